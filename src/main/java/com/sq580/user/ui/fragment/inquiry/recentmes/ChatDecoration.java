/*
 * Reserves a 10dp band above some rows of a message RecyclerView and paints it. getItemOffsets
 * pushes a qualifying row down by mTitleHeight, and onDraw fills the same band with COLOR_TITLE_BG
 * plus a 1dp line. Both read the MessageBean at the row's layout position in mDataList, so
 * setDataList must supply the list the adapter shows before layout. A row whose lookup throws gets
 * no band, because both methods catch every exception.
 */
package com.sq580.user.ui.fragment.inquiry.recentmes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.utils.PixelUtil;
import com.sq580.user.entity.sq580.v3.MessageBean;

import java.util.List;

public class ChatDecoration extends RecyclerView.ItemDecoration {


    /**
     * Fill colour of the band, applied to mPaint before each band is drawn; mLinePaint keeps its
     * own divider colour.
     */
    public static int COLOR_TITLE_BG = Color.parseColor("#FAFAFA");
    public Paint mPaint;
    public Paint mLinePaint;
    public int mTitleHeight;
    public List mDataList;


    public ChatDecoration(Context context) {
        mLinePaint = new Paint();
        mLinePaint.setColor(Color.parseColor("#efeef3"));
        mPaint = new Paint();
        // 10dp scaled by screen density, e.g. 30px at density 3.0; used as both the offset and the
        // painted height.
        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
        mPaint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        //获取左右边界
        int left = parent.getPaddingLeft();
        // The right edge is the full parent width, not width minus right padding, so the band
        // reaches the parent's right border.
        int right = parent.getWidth();

        //获取可见范围内的view个数
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            // The layout position indexes mDataList directly; rows without a position are skipped.
            int position = params.getViewLayoutPosition();
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            try {
                String tag = ((MessageBean)mDataList.get(position)).getTag();
                // A band is drawn only when the row is not first, its tag is empty yet differs
                // from the previous row's tag, and the bean is a conversation (getMessageListEmpty
                // is -1). This test must stay identical to getItemOffsets, or the band paints over
                // row content or leaves a blank gap.
                if (position != 0 && TextUtils.isEmpty(tag) && !tag.equals(
                        ((MessageBean)mDataList.get(position - 1)).getTag()) && ((MessageBean)mDataList.get(position)).getMessageListEmpty() == -1) {
                    drawTitleArea(canvas, left, right, view, params, position);
                }
            } catch (Exception e) {

            }
        }

    }

    /**
     * 绘制标题栏
     */
    private void drawTitleArea(Canvas c, int left, int right, View child, RecyclerView.LayoutParams params, int position) {
        mPaint.setColor(COLOR_TITLE_BG);
        // The band ends at the row's top edge above its margin; e.g. top 200, margin 0 and height
        // 30 give y 170 to 200.
        c.drawRect(left, child.getTop() - params.topMargin - mTitleHeight, right, child.getTop() - params.topMargin, mPaint);
        // The divider starts at x 0, ignoring left padding, and covers the lowest 1dp of the band;
        // it is drawn after the fill so it stays visible.
        c.drawRect(0, child.getTop() - params.topMargin - PixelUtil.dp2px(1), right, child.getTop() - params.topMargin, mLinePaint);
    }

    // 为需要标题栏的条目预留顶部空间
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int pos = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        if (pos == RecyclerView.NO_POSITION) {
            return;
        }
        try {
            String tag = ((MessageBean)mDataList.get(pos)).getTag();
            if (pos != 0 && TextUtils.isEmpty(tag)) {
                // This is the same rule as onDraw, negated: zero offset when the tags match or the
                // bean is an empty placeholder.
                if (tag.equals(((MessageBean)mDataList.get(pos - 1)).getTag()) || ((MessageBean)mDataList.get(pos)).getMessageListEmpty() != -1) {
                    outRect.set(0, 0, 0, 0);
                } else {
                    outRect.set(0, mTitleHeight, 0, 0);
                }
            } else {
                outRect.set(0, 0, 0, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setDataList(List dataList) {
        mDataList = dataList;
    }
}
