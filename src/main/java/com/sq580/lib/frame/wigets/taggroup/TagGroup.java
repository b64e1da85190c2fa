/*
 * Creates one TextView per tag string and places them left to right. A tag wraps to a new row when
 * it would pass the content width, and the same gap is used between tags and between rows. Plain
 * mode only reports taps. setDisableClick rebuilds the tags in a checkable mode, where
 * mCheckedPosition, a child index, decides every tag's colour. refreshTag repaints a tag's outline
 * and text whenever that state changes. onMeasure and onLayout apply the same wrapping rule, so
 * the rows that are measured are the rows that are placed.
 */
package com.sq580.lib.frame.wigets.taggroup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

/**
 * Tags laid out in rows that wrap. A tap on a tag tells the OnTagClickListener; with
 * setDisableClick the tags also act as one single-choice group: a tap checks an enabled tag (and
 * unchecks the others), a tap on the checked tag unchecks it, and the OnMultiTagCheckedListener
 * gets the tag and its position (-1 when nothing is checked any more). Disabled tags take no taps.
 */
public class TagGroup extends ViewGroup {

    public interface OnTagClickListener {
        void onTagClick(String tag, boolean checkable);
    }

    public interface OnMultiTagCheckedListener {
        void onMultiTagChecked(String tagName, int checkedPosition);
    }

    /**
     * Outline and text colours for normal, checked and disabled tags.
     */
    private static final int COLOR_NORMAL = Color.parseColor("#666666");
    private static final int COLOR_CHECKED = Color.parseColor("#27C6C6");
    private static final int COLOR_DISABLED = Color.parseColor("#CCCCCC");

    private OnTagClickListener mOnTagClickListener;
    private OnMultiTagCheckedListener mOnMultiTagCheckedListener;
    private boolean mCheckable;
    /**
     * Index of the checked child, or -1 for none; it matters only while mCheckable is true.
     */
    private int mCheckedPosition = -1;
    /**
     * One gap, used both between tags in a row and between rows.
     */
    private final int mSpacing;

    public TagGroup(Context context) {
        this(context, null);
    }

    public TagGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSpacing = dp(8);
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    public void setOnMultiTagCheckedListener(OnMultiTagCheckedListener listener) {
        mOnMultiTagCheckedListener = listener;
    }

    public void setTags(String... tags) {
        setTags(Arrays.asList(tags));
    }

    public void setTags(List<String> tags) {
        // Every call starts over in plain mode with nothing checked, so setDisableClick sets its
        // own state only after calling this.
        mCheckable = false;
        mCheckedPosition = -1;
        removeAllViews();
        // A null list leaves the group empty.
        if (tags == null) {
            return;
        }
        for (String tag : tags) {
            addView(createTag(tag));
        }
    }

    /**
     * Shows the tags as a checkable group: those in checkList checked, those in disableList
     * grey and not clickable.
     */
    public void setDisableClick(List<String> tags, List<String> checkList, List<String> disableList) {
        setTags(tags);
        mCheckable = true;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tv = (TextView) getChildAt(i);
            String text = tv.getText().toString();
            // Tags are matched by their shown text, so tags with the same text are disabled
            // together.
            tv.setEnabled(disableList == null || !disableList.contains(text));
            // Only the first tag found in checkList is checked, which keeps a single choice: tags
            // [A, B, C] with checkList [C, B] check B at position 1.
            if (checkList != null && checkList.contains(text) && mCheckedPosition == -1) {
                mCheckedPosition = i;
            }
            // Repaints now, because createTag painted each tag before its enabled state and check
            // were known.
            refreshTag(tv, i);
        }
    }

    private TextView createTag(String tag) {
        TextView tv = new TextView(getContext());
        tv.setText(tag);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(dp(12), dp(4), dp(12), dp(4));
        tv.setOnClickListener(this::onTagClicked);
        // -2 can never equal mCheckedPosition, which is -1 or an index, so a new tag is always
        // painted unchecked.
        refreshTag(tv, -2);
        return tv;
    }

    private void refreshTag(TextView tv, int position) {
        // Disabled takes priority over checked, so a disabled tag in checkList still shows the
        // disabled colour.
        int color = !tv.isEnabled() ? COLOR_DISABLED : position == mCheckedPosition ? COLOR_CHECKED : COLOR_NORMAL;
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(dp(14));
        // The stroke is at least one pixel, because dp(0.5f) truncates to 0 below density 2; at
        // density 1.5 it is 0.75.
        bg.setStroke(Math.max(1, dp(0.5f)), color);
        bg.setColor(Color.WHITE);
        tv.setBackground(bg);
        tv.setTextColor(color);
    }

    private void onTagClicked(View v) {
        // A tap on a disabled tag changes nothing and calls no listener.
        if (!v.isEnabled()) {
            return;
        }
        TextView tv = (TextView) v;
        int position = indexOfChild(v);
        String tag = tv.getText().toString();
        if (mCheckable) {
            // Works as a toggle: with tag 2 checked, tapping 2 gives -1 and tapping 0 gives 0.
            mCheckedPosition = position == mCheckedPosition ? -1 : position;
            // Every tag is repainted, because the previously checked tag must lose its colour.
            for (int i = 0; i < getChildCount(); i++) {
                refreshTag((TextView) getChildAt(i), i);
            }
            if (mOnMultiTagCheckedListener != null) {
                // Gets the tapped tag's text even when the tap unchecked it and the position is
                // -1.
                mOnMultiTagCheckedListener.onMultiTagChecked(tag, mCheckedPosition);
            }
        }
        // Called for every enabled tap in both modes, after the check state has been updated.
        if (mOnTagClickListener != null) {
            mOnTagClickListener.onTagClick(tag, mCheckable);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an unspecified width there is no limit, so no tag ever wraps.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0, usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // x > 0 keeps at least one tag per row, so a tag wider than the row gets a row to
            // itself. Take a 300 px limit, spacing 16 and tags 120, 120 and 100 wide. The second
            // tag ends at 256 and stays on the first row. The third would end at 372, so it starts
            // a new row.
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight + mSpacing;
                rowHeight = 0;
            }
            x += w + mSpacing;
            // x carries a gap after each tag, which is taken off to get the width of the widest
            // row.
            usedWidth = Math.max(usedWidth, x - mSpacing);
            rowHeight = Math.max(rowHeight, h);
        }
        // EXACTLY keeps the given width. Otherwise the widest row plus padding is used, and
        // resolveSize caps it at an AT_MOST limit.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : usedWidth + getPaddingLeft() + getPaddingRight();
        // With no visible tags, the height is only the vertical padding.
        int height = y + rowHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Works in the group's own coordinates and must wrap exactly where onMeasure did, or the
        // measured height will not match the rows placed.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + mSpacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + mSpacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
