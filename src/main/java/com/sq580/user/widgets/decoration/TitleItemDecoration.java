/*
 * getItemOffsets reserves a band above each title position and onDraw paints it there, both asking
 * hasTitle with the view's layout position. Sizes are fixed at construction: a 28 dp band, a 15 dp
 * text inset and 13 sp text.
 */
package com.sq580.user.widgets.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a title band (the prefix then the item's tag) above the first item of each run of equal
 * tags. The data list must match the adapter positions; setDatas gives it a new list.
 */
public class TitleItemDecoration<T extends ItemDecorationTag> extends RecyclerView.ItemDecoration {

    /**
     * Read only during layout and drawing, so a list given through setDatas takes effect on the
     * next pass.
     */
    private List<T> mDatas;
    private final String mPrefix;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused for text measuring so onDraw allocates no Rect.
     */
    private final Rect mBounds = new Rect();
    private final int mTitleHeight, mTextLeft;

    public TitleItemDecoration(Context context, List<T> datas, String prefix) {
        // A null list or prefix becomes empty, so an empty list simply yields no titles.
        mDatas = datas == null ? new ArrayList<>() : datas;
        mPrefix = prefix == null ? "" : prefix;
        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, context.getResources().getDisplayMetrics());
        mTextLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, context.getResources().getDisplayMetrics()));
    }

    public void setDatas(List<T> datas) {
        mDatas = datas == null ? new ArrayList<>() : datas;
    }

    /**
     * A title goes above position 0 and above each item whose tag differs from the one before it.
     */
    public boolean hasTitle(int position) {
        // Positions outside the list, such as -1, get no title.
        if (position < 0 || position >= mDatas.size()) {
            return false;
        }
        // Example with tags A, A, B: titles go above 0 and 2. getTag must not return null, since
        // equals is called on it.
        return position == 0 || !mDatas.get(position).getTag().equals(mDatas.get(position - 1).getTag());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // Only the top offset changes, pushing the item down by the band height.
        outRect.set(0, hasTitle(position) ? mTitleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The band spans the parent's width between its paddings.
        int left = parent.getPaddingLeft(), right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = params.getViewLayoutPosition();
            if (!hasTitle(position)) {
                continue;
            }
            // The band sits directly above the child's top margin, in the space getItemOffsets
            // made.
            int bottom = child.getTop() - params.topMargin;
            // One Paint draws both band and text, so the colour is set before each.
            mPaint.setColor(Color.parseColor("#F5F5F5"));
            c.drawRect(left, bottom - mTitleHeight, right, bottom, mPaint);
            String title = mPrefix + mDatas.get(position).getTag();
            mPaint.setColor(Color.parseColor("#666666"));
            mPaint.getTextBounds(title, 0, title.length(), mBounds);
            // The baseline is lifted by half the spare height; with a 56 px band and 20 px text it
            // sits 18 px above the band's bottom.
            c.drawText(title, left + mTextLeft, bottom - (mTitleHeight - mBounds.height()) / 2f, mPaint);
        }
    }
}
