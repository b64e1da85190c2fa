/*
 * Draws a 10 dp light grey band above every second row of a RecyclerView. getItemOffsets reserves
 * the band's height above the chosen rows, and onDraw paints a rectangle and a thin line into that
 * reserved space. Both methods use the same rule to choose rows, so the two must change together.
 */
package com.sq580.user.ui.activity.health;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.utils.PixelUtil;

public class HealthManagerDecoration extends RecyclerView.ItemDecoration {

    public Paint mPaint;
    public Paint mLinePaint;
    public int mTitleHeight;
    public static int COLOR_TITLE_BG = Color.parseColor("#FAFAFA");

    public HealthManagerDecoration(Context context) {
        mLinePaint = new Paint();
        mLinePaint.setColor(Color.parseColor("#efeef3"));
        mPaint = new Paint();
        // 10 dp converted to pixels for this display, used both as the top offset and as the
        // band's height.
        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
        mPaint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth();
        final int childCount = parent.getChildCount();
        View child;
        for (int i = 0; i < childCount; i++) {
            child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = params.getViewLayoutPosition();
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            // Shifts to a 1-based position, so layout positions 1, 3 and 5 become 2, 4 and 6 and
            // get a band, while position 0 becomes 1 and does not.
            position++;

            if (position >= 2 && position % 2 == 0) {
                drawTitleArea(c, left, right, child, params, position - 1);
            }
        }
    }

    private void drawTitleArea(Canvas c, int left, int right, View child,
                               RecyclerView.LayoutParams params, int position) {
        mPaint.setColor(COLOR_TITLE_BG);
        // The band fills from child.getTop() - topMargin - mTitleHeight down to child.getTop() -
        // topMargin, from the left padding to the full width.
        c.drawRect(left, child.getTop() - params.topMargin - mTitleHeight, right,
                   child.getTop() - params.topMargin, mPaint);
        // The line runs from x 0, 1 dp above the band's bottom, to the right edge at the band's
        // bottom.
        c.drawLine(0, child.getTop() - params.topMargin - PixelUtil.dp2px(1),
                   right, child.getTop() - params.topMargin, mLinePaint);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 通过这个方法来为每个Item设置偏移量,用来显示Header
        super.getItemOffsets(outRect, view, parent, state);
        int pos = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // Views without a position keep whatever offsets the superclass set.
        if (pos != RecyclerView.NO_POSITION) {
            pos++;
            // Same rule as onDraw; only the top offset is set, so the band sits above the row.
            if (pos >= 2 && pos % 2 == 0) {
                outRect.set(0, mTitleHeight, 0, 0);
            } else {
                outRect.set(0, 0, 0, 0);
            }
        }
    }
}
