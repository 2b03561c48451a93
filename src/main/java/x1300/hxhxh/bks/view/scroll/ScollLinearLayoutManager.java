/*
 * Lays list items out left to right and swaps the default smooth scroll for one that moves toward
 * the target at a fixed slow pace, so a far target takes time in proportion to the distance.
 */
package x1300.hxhxh.bks.view.scroll;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal list whose smooth scroll moves slowly, for the endless picture strip.
 */
public class ScollLinearLayoutManager extends LinearLayoutManager {

    public ScollLinearLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // LinearSmoothScroller's own pace is 25 ms per inch of screen; a density-2 screen gets 15
        // ms per pixel here, about two hundred times slower at 320 dpi.
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel: about 33 dp a second.
                return 30f / displayMetrics.density;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
