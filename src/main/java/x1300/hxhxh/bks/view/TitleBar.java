/*
 * Builds a horizontal bar in code: a centred title, then an image button hidden until asked for.
 * The setters return the bar so calls can be chained, and the children keep that order, title
 * first and image second.
 */
package x1300.hxhxh.bks.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A screen's title with an optional image button on the right.
 */
public class TitleBar extends LinearLayout {

    private final TextView titleView;
    private final ImageView rightImage;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        titleView.setTextSize(18);
        titleView.setGravity(Gravity.CENTER);
        // Zero width with weight 1 lets the title fill whatever room the image leaves, so its
        // centred text sits between the left edge and the image.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        rightImage = new ImageView(context);
        // GONE rather than INVISIBLE, so the hidden image takes no room and the title spans the
        // whole bar.
        rightImage.setVisibility(GONE);
        addView(rightImage);
    }

    public TitleBar setTitleText(String title) {
        titleView.setText(title);
        return this;
    }

    public TitleBar showRightImage(boolean show) {
        rightImage.setVisibility(show ? VISIBLE : GONE);
        return this;
    }

    public TitleBar setRightViewImage(int resId) {
        rightImage.setImageResource(resId);
        return this;
    }

    public void setOnRightImageClickListener(View.OnClickListener listener) {
        rightImage.setOnClickListener(listener);
    }
}
