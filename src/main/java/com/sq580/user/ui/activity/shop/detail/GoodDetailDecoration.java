/*
 * Reserves a 25 dp band above adapter position 1, the first row after the header, and paints a
 * labelled title strip into it. getItemOffsets makes the space and onDraw draws the background,
 * the label and a divider line at the band's bottom edge. The constructor's flag picks the label,
 * and setShowTitile turns both the space and the drawing on or off together.
 */
package com.sq580.user.ui.activity.shop.detail;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.utils.PixelUtil;

public class GoodDetailDecoration extends RecyclerView.ItemDecoration {

    public static int COLOR_TITLE_BG = Color.parseColor("#FFFFFF");

    public static int COLOR_TITLE_FONT = Color.parseColor("#666666");

    /**
     * mPaint draws both the band background and the label, switching colour between the two;
     * mLinePaint draws only the divider.
     */
    public Paint mPaint, mLinePaint;

    public int mTitleHeight;

    public int mTitleFontSize;

    public String mTag;

    public Rect mBounds;

    public boolean isShowTitile;

    /**
     * A true isReal picks the community label; false picks the recommendation label. Height and
     * font size are turned from dp/sp to whole pixels for the current display.
     */
    public GoodDetailDecoration(Context context, boolean isReal) {
        mTag = "";
        isShowTitile = true;
        if (isReal) {
            mTag = "该社区的其它服务";
        } else {
            mTag = "猜你喜欢";
        }
        mLinePaint = new Paint();
        mLinePaint.setColor(Color.parseColor("#C7C7C7"));
        mPaint = new Paint();
        mBounds = new Rect();
        float mTitleHeightPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, context.getResources().getDisplayMetrics());
        mTitleHeight = (int) mTitleHeightPx;
        float mTitleFontSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics());
        mTitleFontSize = (int) mTitleFontSizePx;
        mPaint.setTextSize(mTitleFontSize);
        mPaint.setAntiAlias(true);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Children with position -1 (no layout position yet) are skipped. Only the child at
            // position 1 gets a band, and only while the title is enabled.
            int position = params.getViewLayoutPosition();
            if (position != -1) {
                boolean isShowTitle = false;
                if (position == 1) {
                    isShowTitle = true;
                }
                isShowTitle = isShowTitle & isShowTitile;
                if (isShowTitle) {
                    drawTitleArea(canvas, left, right, child, params, position);
                }
            }
        }
    }

    private void drawTitleArea(Canvas c, int left, int right, View child, RecyclerView.LayoutParams params, int position) {
        mPaint.setColor(COLOR_TITLE_BG);
        // The band fills the gap made by getItemOffsets, ending at the child's top edge less its
        // top margin.
        c.drawRect(left, child.getTop() - params.topMargin - mTitleHeight, right, child.getTop() - params.topMargin, mPaint);
        mPaint.setColor(COLOR_TITLE_FONT);
        mPaint.getTextBounds(mTag, 0, mTag.length(), mBounds);
        int x = PixelUtil.dp2px(12);
        // The baseline sits mTitleHeight/2 - textHeight/2 above the band's bottom. With a 50 px
        // band and 24 px text bounds, that is 25 - 12 = 13 px up, which centres the text roughly
        // in the band. The text starts 12 dp from the left.
        c.drawText(mTag, x, child.getTop() - params.topMargin - (mTitleHeight / 2 - mBounds.height() / 2), mPaint);
        c.drawLine(0, child.getTop() - params.topMargin, right, child.getTop() - params.topMargin, mLinePaint);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        int position = params.getViewLayoutPosition();
        if (position != -1) {
            // Only position 1 gets a top offset, of mTitleHeight, and only while the title is
            // shown. Every other child's offset is reset to zero.
            if (position == 1 && isShowTitile) {
                outRect.set(0, mTitleHeight, 0, 0);
            } else {
                outRect.set(0, 0, 0, 0);
            }
        }
    }

    /**
     * Toggles both the reserved space and the drawing. The list needs a new layout pass before the
     * change shows.
     */
    public void setShowTitile(boolean showTitile) {
        isShowTitile = showTitile;
    }
}
