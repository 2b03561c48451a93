package x1300.hxhxh.bks.activity;

/**
 * Base of the secondary screens, which the user leaves with Back.
 */
public abstract class BaseSwipeActivity extends BaseActivity {
}
