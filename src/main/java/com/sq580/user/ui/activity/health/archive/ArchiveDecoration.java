/*
 * Item decoration that draws a month header above each list row whose ArchiveDetail has monthSet
 * 0. getItemOffsets reserves mMonthHeight pixels above those rows, and onDraw paints a background
 * band and the row's checkDate formatted "yyyy.MM" into that space. Both methods apply the same
 * test to mArchiveDetailList indexed by layout position. That list must therefore stay in step
 * with the adapter's data through setArchiveDetailList.
 */
package com.sq580.user.ui.activity.health.archive;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.utils.PixelUtil;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.user.entity.healtharchive.ArchiveDetail;

import java.util.List;

/**
 * 类描述： 健康档案自定义头部
 */

public class ArchiveDecoration extends RecyclerView.ItemDecoration {
    public static int COLOR_TITLE_BG = Color.parseColor("#FAFAFA");
    public static int COLOR_TITLE_FONT = Color.parseColor("#666666");
    /**
     * A raw list whose elements are cast to ArchiveDetail when read.
     */
    public List mArchiveDetailList;
    public Paint mMonthPaint;
    public int mMonthHeight;
    public int mMonthTextSize;
    /**
     * Reused to measure the label on every draw instead of allocating a new Rect each time.
     */
    public Rect mBounds;

    public ArchiveDecoration(Context context, List archiveDetailList) {
        mArchiveDetailList = archiveDetailList;
        mMonthPaint = new Paint();
        mBounds = new Rect();
        // 初始化一些尺寸
        mMonthHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 34, context.getResources().getDisplayMetrics());
        mMonthTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());
        mMonthPaint.setTextSize(mMonthTextSize);
        mMonthPaint.setAntiAlias(true);
    }

    public void setArchiveDetailList(List archiveDetailList) {
        mArchiveDetailList = archiveDetailList;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // getChildAt(index)中的index是可见Item的索引，不是数据的索引位置
        final int childCount = parent.getChildCount();
        for (int visibleItemIndex = 0; visibleItemIndex < childCount; visibleItemIndex++) {
            final View child = parent.getChildAt(visibleItemIndex);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The layout position is used as the index into mArchiveDetailList, and rows that have
            // no position yet are skipped.
            int dataIndex = params.getViewLayoutPosition();
            if (dataIndex == RecyclerView.NO_POSITION) {
                continue;
            }
            //特定分割图
            if (ValidateUtil.isValidate(mArchiveDetailList) && ((ArchiveDetail) mArchiveDetailList.get(dataIndex)).getMonthSet() == 0) {
                drawMonthArea(c, left, right, child, params, dataIndex);
            }
        }
    }

    /**
     * 绘制每个月的标题
     */
    public final void drawMonthArea(Canvas c, int left, int right, View child, RecyclerView.LayoutParams params, int dataIndex) {
        // 绘制标签的背景颜色
        mMonthPaint.setColor(COLOR_TITLE_BG);
        // The band fills the mMonthHeight pixels above the child's top margin, which is the space
        // that getItemOffsets reserved.
        c.drawRect(left, child.getTop() - params.topMargin - mMonthHeight, right, child.getTop() - params.topMargin, mMonthPaint);
        // 绘制标签的文字
        mMonthPaint.setColor(COLOR_TITLE_FONT);
        String monthStr = TimeUtil.longToString(((ArchiveDetail) mArchiveDetailList.get(dataIndex)).getCheckDate(), "yyyy.MM");
        //计算文本的宽度和高度
        mMonthPaint.getTextBounds(monthStr, 0, monthStr.length(), mBounds);
        // The baseline is the bottom of the band raised by half the band height minus half the
        // text height. For a 68 px band and 20 px text, that is 34 − 10 = 24 px above the band's
        // bottom. The x position is 12dp from the canvas edge, ignoring the parent's padding.
        c.drawText(monthStr, PixelUtil.dp2px(12.0F), child.getTop() - params.topMargin - (mMonthHeight / 2 - mBounds.height() / 2), mMonthPaint);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        final int dataIndex = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        if (dataIndex == RecyclerView.NO_POSITION) {
            return;
        }
        //特定分割图
        if (ValidateUtil.isValidate(mArchiveDetailList) && ((ArchiveDetail) mArchiveDetailList.get(dataIndex)).getMonthSet() == 0) {
            // Only header rows get a top offset; all other rows keep the zero offsets set by
            // super.
            outRect.top = mMonthHeight;
            return;
        }
    }
}
