/*
 * Draws a grey header band above each RecyclerView row whose tag differs from the previous row's
 * tag, reading tags from the list given to setDataList. getItemOffsets reserves mTitleHeight of
 * top space for such rows, and onDraw paints the band, the tag text and a thin divider into that
 * space. Both passes skip rows without a layout position, do nothing when the list fails
 * ValidateUtil.isValidate, stop at positions past the list when the adapter count differs from its
 * data, and treat position 0 as a group start. List entries are cast to ItemDecorationTag and
 * looked up by layout position, so the list must be in adapter order.
 */
package com.sq580.user.ui.activity.care.bloodpressure.main;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.utils.PixelUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDataAdapter;
import com.sq580.user.widgets.decoration.ItemDecorationTag;

import java.util.List;

public class CareDateDecoration<T extends ItemDecorationTag> extends RecyclerView.ItemDecoration {

    /**
     * Band height in pixels, 25dp converted once in the constructor; used both as the reserved
     * offset and as the drawn band height, which keeps the two in step.
     */
    public int mTitleHeight;
    public static int COLOR_TITLE_BG = Color.parseColor("#F8F8F8");
    public static int COLOR_TITLE_FONT = Color.parseColor("#9b9b9b");
    public int mTitleFontSize;
    public Rect mBounds;
    public Paint mPaint;
    /**
     * Raw list whose entries are cast to ItemDecorationTag by adapter position.
     */
    public List mDataList;

    /**
     * Paints the 1dp divider at the bottom edge of each band.
     */
    public Paint mLinePaint;

    public CareDateDecoration(Context context) {
        mLinePaint = new Paint();
        mLinePaint.setColor(Color.parseColor("#EFEEF3"));

        mPaint = new Paint();
        mBounds = new Rect();
        // applyDimension multiplies dp by the screen density, so on a density-3.0 screen 25dp
        // gives 75px; the int cast truncates any fraction.
        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, context.getResources().getDisplayMetrics());
        // SP scaling follows the user's font size setting, unlike the dp band height.
        mTitleFontSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());
        mPaint.setTextSize(mTitleFontSize);
        mPaint.setAntiAlias(true);
    }

    public void setDataList(List datalist) {
        mDataList = datalist;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = params.getViewLayoutPosition();
            // A position of -1 means the view has no layout position, so it has no tag to read.
            if (position == -1 || !ValidateUtil.isValidate(mDataList)) {
                continue;
            }

            // This returns rather than continues, so the whole pass ends and children after this
            // one in child order get no header.
            if (hasLoadMore(parent) && position >= mDataList.size()) {
                return;
            }

            String currentTag = ((ItemDecorationTag) mDataList.get(position)).getTag();
            // The empty string is never compared at position 0, because the check below
            // short-circuits on position == 0.
            String preTag = position > 0 ? ((ItemDecorationTag) mDataList.get(position - 1)).getTag() : "";

            // Example: tags "A", "A", "B" draw headers above positions 0 and 2 only.
            if (position == 0 || !currentTag.equals(preTag)) {
                //在头部中间画daystring
                if (TextUtils.isEmpty(currentTag)) { // 是空就不划了
                    continue;
                }

                drawTitleArea(c, left, right, child, params, position);


            }

        }
    }

    /**
     * The band fills the gap getItemOffsets left above the child, from its top minus top margin up
     * by mTitleHeight.
     */
    public final void drawTitleArea(Canvas c, int left, int right, View child, RecyclerView.LayoutParams params, int position) {
        //头部背景
        mPaint.setColor(COLOR_TITLE_BG);
        c.drawRect(left, child.getTop() - params.topMargin - mTitleHeight, right, child.getTop() - params.topMargin, mPaint);
        //title
        mPaint.setColor(COLOR_TITLE_FONT);
        String tag = ((ItemDecorationTag) mDataList.get(position)).getTag();
        mPaint.getTextBounds(tag, 0, tag.length(), mBounds);
        // Text starts 12dp from the canvas edge, not the parent padding. With a band of 75 and
        // text height 30, the baseline sits 75/2 - 30/2 = 22px above the band bottom, which
        // centres the text vertically.
        c.drawText(tag, PixelUtil.dp2px(12), child.getTop() - params.topMargin - (mTitleHeight / 2 - mBounds.height() / 2), mPaint);

        // The divider starts at x 0 instead of left and is drawn last, so it sits on top of the
        // band's bottom 1dp.
        c.drawRect(0, child.getTop() - params.topMargin - PixelUtil.dp2px(1), right, child.getTop() - params.topMargin, mLinePaint);
    }


    /**
     * Nothing is drawn here, so headers scroll with their rows instead of staying pinned.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        int position = params.getViewLayoutPosition();
        if (position == -1 || !ValidateUtil.isValidate(mDataList)) {
            return;
        }
        if (hasLoadMore(parent) && position >= mDataList.size()) {
            return;
        }
        String currentTag = ((ItemDecorationTag) mDataList.get(position)).getTag();
        // Position 0 with an empty tag gets no space. A later row whose tag changed gets space
        // even when that tag is empty, although onDraw paints nothing there.
        if (position == 0) {
            if (!TextUtils.isEmpty(currentTag)) {
                outRect.set(0, mTitleHeight, 0, 0);
            } else {
                outRect.set(0, 0, 0, 0);
            }
            return;
        }
        String preTag = ((ItemDecorationTag) mDataList.get(position - 1)).getTag();
        if (!currentTag.equals(preTag)) {
            outRect.set(0, mTitleHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }


    /**
     * True only for a BaseDataAdapter whose item count differs from its data size, for example 20
     * data items with a count of 21; any other adapter gives false.
     */
    public final boolean hasLoadMore(RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter instanceof BaseDataAdapter) {
            return ((BaseDataAdapter) adapter).getData().size() != adapter.getItemCount();
        }
        return false;
    }
}
