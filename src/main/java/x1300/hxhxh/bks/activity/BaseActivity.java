/*
 * Base for the app's screens. onCreate fixes the order: the subclass's layout, then view binding,
 * then the subclass's init. onDestroy releases the binding.
 */
package x1300.hxhxh.bks.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import x1300.hxhxh.bks.http.RequestFactory;

/**
 * Sets the layout (bindLayout), binds the views with ButterKnife, then calls init.
 */
public abstract class BaseActivity extends FragmentActivity {

    /**
     * The activity itself, for subclasses that need an Activity rather than a plain Context.
     */
    protected Activity mContext;
    /**
     * Each screen gets its own RequestFactory, ready before init runs.
     */
    protected RequestFactory requestFactory = new RequestFactory();
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        bindLayout();
        // Binding must follow bindLayout, because it looks the views up in the content just set.
        // It must also come before init, which reads the bound fields.
        unbinder = ButterKnife.bind(this);
        init();
    }

    protected abstract void bindLayout();

    protected abstract void init();

    protected void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the binding made in onCreate. The same Unbinder must not be released twice.
        unbinder.unbind();
    }
}
