/*
 * setList rebuilds the grid from scratch on each call: it removes the old views, adds a new
 * horizontal row every three pictures and a fixed-size ImageView per URL, and starts one Glide
 * load for each. The click listener is read when a tap happens, so it can be set before or after
 * setList.
 */
package com.sq580.user.widgets.imageview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Picture grid of up to nine URLs, three to a row (one picture alone shows larger). A tap on a
 * picture tells the OnItemClickListener its position.
 */
public class MultiImageView extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * URLs past the ninth are ignored, so 12 URLs show as three full rows.
     */
    private static final int MAX_COUNT = 9, PER_ROW = 3;
    private OnItemClickListener mOnItemClickListener;

    public MultiImageView(Context context) {
        this(context, null);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setList(List<String> urls) {
        removeAllViews();
        // A null or empty list leaves the view empty.
        if (urls == null || urls.isEmpty()) {
            return;
        }
        int gap = dp(4);
        int count = Math.min(MAX_COUNT, urls.size());
        LinearLayout row = null;
        for (int i = 0; i < count; i++) {
            // Positions 0, 3 and 6 start rows; 5 URLs give a row of three and a row of two.
            if (i % PER_ROW == 0) {
                row = new LinearLayout(getContext());
                LayoutParams rowLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                // Gap only between rows, not above the first.
                rowLp.topMargin = i == 0 ? 0 : gap;
                addView(row, rowLp);
            }
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv.setBackgroundColor(Color.parseColor("#EEEEEE"));
            // A single picture is 180 dp square; any larger count uses 96 dp.
            int side = count == 1 ? dp(180) : dp(96);
            LayoutParams lp = new LayoutParams(side, side);
            // Every picture, the last in a row included, takes a right gap.
            lp.rightMargin = gap;
            row.addView(iv, lp);
            // Copied into a final local so each lambda keeps its own index.
            final int position = i;
            iv.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
            Glide.with(getContext()).load(urls.get(i)).into(iv);
        }
    }

    /**
     * Converts dp to whole pixels, truncating the fraction.
     */
    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
