/*
 * Turns a percentage of the text size into TextView's letter spacing, which Android measures in
 * ems.
 */
package x1300.hxhxh.bks.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView whose letters stand apart by the spacing given to setSpacing.
 */
public class LetterSpacingTextView extends TextView {

    public LetterSpacingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Spacing in hundredths of the text size. */
    public void setSpacing(float spacing) {
        // Example: setSpacing(8) gives 0.08 em.
        setLetterSpacing(spacing / 100);
    }
}
