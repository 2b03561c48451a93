/*
 * Behaves exactly as EditText; having only the layout-inflation constructor, it is created from
 * XML, not from code.
 */
package x1300.hxhxh.bks.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The number field of the login forms.
 */
public class ClearEditText extends EditText {

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
