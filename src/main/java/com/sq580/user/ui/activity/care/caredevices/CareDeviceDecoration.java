/*
 * Groups a RecyclerView's items under tag headers. getItemOffsets reserves a band of mTitleHeight
 * above every item whose tag differs from the previous item's tag, and above position 0. onDraw
 * paints a white band with the tag text into that gap. Both methods index the same mDataList by
 * adapter layout position, so setDataList must be given a list that lines up with the adapter
 * before layout runs.
 */
package com.sq580.user.ui.activity.care.caredevices;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.utils.PixelUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.user.widgets.decoration.ItemDecorationTag;

import java.util.ArrayList;
import java.util.List;

/**
 * Elements of mDataList are cast to T only to read getTag; two items share a header exactly when
 * their tags are equal strings.
 */
public class CareDeviceDecoration<T extends ItemDecorationTag> extends RecyclerView.ItemDecoration {

    /**
     * Static and not final, so a change here recolours the bands of every instance.
     */
    public static int COLOR_TITLE_BG = Color.parseColor("#FFFFFF");

    public static int COLOR_TITLE_FONT = Color.parseColor("#666666");

    public Paint mPaint;

    public Rect mBounds;

    public int mTitleHeight;//title高度

    public Paint mLinePaint;

    /**
     * Indexed by adapter layout position in both getItemOffsets and onDraw.
     */
    public List mDataList = new ArrayList();

    public int mTitleFontSize;


    public CareDeviceDecoration(Context context) {
        mLinePaint = new Paint();
        mLinePaint.setColor(Color.parseColor("#9B9B9B"));
        mPaint = new Paint();
        mBounds = new Rect();
        // The band height is 25dp, converted to pixels for the current screen density; the int
        // cast drops the fraction.
        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, context.getResources().getDisplayMetrics());
        mTitleFontSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics());
        mPaint.setTextSize(mTitleFontSize);
        mPaint.setAntiAlias(true);
    }

    //设置用于分组标题的数据列表
    public void setDataList(List list) {
        // Keeps the caller's list object, so later changes to that list show up in the next layout
        // and draw.
        mDataList = list;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // Only attached children are visited, so headers are drawn just for rows currently laid
        // out.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = params.getViewLayoutPosition();
            // -1 means the view has no layout position, for example while it is being removed, so
            // it is skipped.
            if (position != -1) {
                if (ValidateUtil.isValidate(mDataList)) {
                    String curTitle = ((T) mDataList.get(position)).getTag();
                    String prevTitle = position > 0 ? ((T) mDataList.get(position - 1)).getTag() : "";
                    // Position 0 always gets a header even though prevTitle is the empty string
                    // there.
                    if (position == 0 || !curTitle.equals(prevTitle)) {
                        drawTitleArea(c, left, right, child, params, curTitle, position);
                    }
                }
            }
        }
    }

    public final void drawTitleArea(Canvas c, int left, int right, View child, RecyclerView.LayoutParams params, String title, int position) {
        //绘制背景
        mPaint.setColor(COLOR_TITLE_BG);
        // The rectangle sits directly above the child's top margin and is mTitleHeight tall, which
        // is exactly the gap getItemOffsets reserved.
        c.drawRect(left, child.getTop() - params.topMargin - mTitleHeight, right, child.getTop() - params.topMargin, mPaint);
        //绘制文字
        mPaint.setColor(COLOR_TITLE_FONT);
        //获取文字的宽高
        mPaint.getTextBounds(title, 0, title.length(), mBounds);
        // The baseline is lifted from the band's bottom by half the band height minus half the
        // text height: with a 50px band and 20px text bounds it sits 15px above the bottom edge.
        // The x position is a fixed 12dp, not the list's left padding.
        c.drawText(title, PixelUtil.dp2px(12), child.getTop() - params.topMargin - (mTitleHeight / 2 - mBounds.height() / 2), mPaint);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        int position = params.getViewLayoutPosition();
        if (position != -1) {
            // Unlike onDraw, this reads the list with no validity check, so position must be a
            // valid index into mDataList.
            String title = ((T) mDataList.get(position)).getTag();
            if (position == 0) {
                outRect.set(0, mTitleHeight, 0, 0);
            } else {
                String preTitle = ((T) mDataList.get(position - 1)).getTag();
                // Equal tags mean the item stays under the previous header and gets no extra top
                // offset.
                if (!title.equals(preTitle)) {
                    //与上一条目的Title不一致，说明是新的Title,需要预留出item的Decoration
                    outRect.set(0, mTitleHeight, 0, 0);
                } else {
                    //与上一条目的Title一致，说明是同一个Title，不需要要预留出item的Decoration
                    outRect.set(0, 0, 0, 0);
                }
            }
        }
    }

}
