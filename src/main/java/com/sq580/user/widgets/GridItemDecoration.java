/*
 * Builder collects the context, colour resource and line size, and the constructor resolves the
 * colour once into the shared Paint. getItemOffsets reserves exactly the space that onDraw later
 * paints, and both decide the right-hand line through lastColumn.
 */
package com.sq580.user.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider lines of a grid: each cell gets a line of the given size and colour on its right (except
 * in the last column) and at its bottom.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    private final int mSize;

    public GridItemDecoration(Builder builder) {
        // The colour resource is resolved once here; later changes to the Builder do not reach
        // this decoration.
        mPaint.setColor(ContextCompat.getColor(builder.context, builder.colorRes));
        mSize = builder.size;
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // Any layout manager that is not a GridLayoutManager counts as a single column.
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    private boolean lastColumn(RecyclerView parent, View view) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            // Reached only under a GridLayoutManager, whose children carry its LayoutParams.
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            // A cell is in the last column when its span index plus its span size reaches the span
            // count; with 3 spans, a cell at index 1 spanning 2 ends at 3 and gets no right line.
            return lp.getSpanIndex() + lp.getSpanSize() == spanCount(parent);
        }
        // Without a grid every item is in the last column, so only bottom lines are drawn.
        return true;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Right gap of mSize except in the last column, bottom gap always.
        outRect.set(0, 0, lastColumn(parent, view) ? 0 : mSize, mSize);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Bounds include the child's margins so the lines sit outside the margin box.
            int left = child.getLeft() - lp.leftMargin;
            int right = child.getRight() + lp.rightMargin;
            int top = child.getTop() - lp.topMargin;
            int bottom = child.getBottom() + lp.bottomMargin;
            // The bottom line runs mSize further right when a right line exists, filling the
            // corner where the two meet.
            c.drawRect(left, bottom, right + (lastColumn(parent, child) ? 0 : mSize), bottom + mSize, mPaint);
            if (!lastColumn(parent, child)) {
                c.drawRect(right, top, right + mSize, bottom, mPaint);
            }
        }
    }

    public static class Builder {
        private final Context context;
        /**
         * Defaults: the platform's darker_gray and a 1 px line.
         */
        private int colorRes = android.R.color.darker_gray;
        private int size = 1;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder color(int colorRes) {
            this.colorRes = colorRes;
            return this;
        }

        public Builder size(int size) {
            this.size = size;
            return this;
        }
    }
}
