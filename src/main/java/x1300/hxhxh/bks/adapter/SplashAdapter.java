/*
 * Feeds a RecyclerView with fixed-width, full-height image cells that cycle through three splash
 * drawables without end.
 */
package x1300.hxhxh.bks.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import x1300.hxhxh.bks.R;

/**
 * The splash pictures, repeated without end.
 */
public class SplashAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The cycle order; the length of this array sets the period of the repeat.
     */
    private static final int[] PICTURES = {R.drawable.splash1, R.drawable.splash2, R.drawable.splash3};

    private final Context context;

    public SplashAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The width is 160 density-independent pixels turned into pixels. At density 2.0 that
        // gives 320 px, and at 1.5 it gives 240 px.
        imageView.setLayoutParams(new RecyclerView.LayoutParams(
                (int) (160 * context.getResources().getDisplayMetrics().density), ViewGroup.LayoutParams.MATCH_PARENT));
        return new RecyclerView.ViewHolder(imageView) {
        };
    }

    /**
     * Position 4 shows PICTURES[4 % 3] = PICTURES[1], the second picture.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(PICTURES[position % PICTURES.length]);
    }

    @Override
    public int getItemCount() {
        // Integer.MAX_VALUE positions make the list effectively endless, and the modulo in
        // onBindViewHolder repeats the pictures.
        return Integer.MAX_VALUE;
    }
}
