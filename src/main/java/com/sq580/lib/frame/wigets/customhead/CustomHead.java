/*
 * Builds the title bar in code: a white 48dp toolbar row holds the left, centre and right areas,
 * and the bottom line sits below it. Every setter writes into the child views and then calls
 * refreshView, which sets each child's visibility from what it now holds. The constructor applies
 * the XML attributes through the same setters, so initView must create the views before any setter
 * runs.
 */
package com.sq580.lib.frame.wigets.customhead;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sq580.lib.frame.utils.text.AfterTExtChangeWatcher;
import com.sq580.user.R;

/**
 * Title bar: a left image/text (back), a title with an optional subtitle, a right image/text and a
 * bottom line. Setters store the values and show them at once; refreshView() shows each part only
 * when it holds something. Text set on getRightTv() directly shows (or hides, when empty) at once
 * too. Clicks on the left and right areas go to the ToolBarListener.
 */
public class CustomHead extends RelativeLayout {

    private RelativeLayout mToolbarRl;
    private LinearLayout mLeftLl, mRightLl;
    private ImageView mLeftIv, mRightIv;
    private TextView mLeftTv, mRightTv, mTitleTv, mSubTitleTv;
    private View mLine;
    private ToolBarListener mToolBarListener;
    private boolean mShowLine = true;

    public CustomHead(Context context) {
        this(context, null);
    }

    public CustomHead(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must run before the attribute setters, which write into the views created here.
        initView(context);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomHead);
            setTitleStr(a.getString(R.styleable.CustomHead_ch_titleStr));
            setSubTitleStr(a.getString(R.styleable.CustomHead_ch_subTitleStr));
            setLeftStr(a.getString(R.styleable.CustomHead_ch_leftStr));
            setRightStr(a.getString(R.styleable.CustomHead_ch_rightStr));
            setLeftRes(a.getResourceId(R.styleable.CustomHead_ch_leftRes, 0));
            setRightRes(a.getResourceId(R.styleable.CustomHead_ch_rightRes, 0));
            // Read after the setters, so their refreshView calls still see the default true; the
            // refreshView below applies the attribute value.
            mShowLine = a.getBoolean(R.styleable.CustomHead_ch_showLine, true);
            a.recycle();
        }
        // Also runs for construction without attributes, which hides every empty part.
        refreshView();
    }

    private void initView(Context context) {
        int height = dp(48), pad = dp(12);
        mToolbarRl = new RelativeLayout(context);
        // The id lets the line's BELOW rule find this row.
        mToolbarRl.setId(R.id.custom_toolbar_rl);
        mToolbarRl.setBackgroundColor(Color.WHITE);
        addView(mToolbarRl, new LayoutParams(LayoutParams.MATCH_PARENT, height));

        mLeftLl = row(context, pad);
        mLeftIv = new ImageView(context);
        // The icon goes first, so the left text sits to the right of the icon; the right row uses
        // the reverse order.
        mLeftTv = text(context, 15, Color.parseColor("#27C6C6"));
        mLeftLl.addView(mLeftIv);
        mLeftLl.addView(mLeftTv);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        mToolbarRl.addView(mLeftLl, lp);
        // The listener is on the whole row, padding included, so the tap area is wider than the
        // icon or text.
        mLeftLl.setOnClickListener(v -> {
            if (mToolBarListener != null) {
                mToolBarListener.clickLeft();
            }
        });

        mRightLl = row(context, pad);
        mRightTv = text(context, 15, Color.parseColor("#27C6C6"));
        mRightIv = new ImageView(context);
        // Only the text's visibility follows its content; the right image is updated only through
        // refreshView.
        mRightTv.addTextChangedListener(new AfterTExtChangeWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mRightTv.setVisibility(TextUtils.isEmpty(s) ? GONE : VISIBLE);
            }
        });
        mRightLl.addView(mRightTv);
        mRightLl.addView(mRightIv);
        lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        mToolbarRl.addView(mRightLl, lp);
        mRightLl.setOnClickListener(v -> {
            if (mToolBarListener != null) {
                mToolBarListener.clickRight();
            }
        });

        LinearLayout center = new LinearLayout(context);
        center.setOrientation(LinearLayout.VERTICAL);
        center.setGravity(Gravity.CENTER);
        mTitleTv = text(context, 17, Color.parseColor("#333333"));
        // The 220dp cap, together with the single line and end ellipsis from text(), keeps a long
        // title from running under the side areas.
        mTitleTv.setMaxWidth(dp(220));
        mSubTitleTv = text(context, 12, Color.parseColor("#999999"));
        // Wrapped, so a text set after layout (a store's name from its answer) measures again.
        center.addView(mTitleTv, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        center.addView(mSubTitleTv, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // Centred in the full toolbar width, whatever the widths of the left and right areas.
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        mToolbarRl.addView(center, lp);

        mLine = new View(context);
        mLine.setBackgroundColor(Color.parseColor("#E5E5E5"));
        // Half a dp is truncated, so at density 1 it is 0 pixels and the floor of 1 keeps the line
        // visible; at density 3 it is 1.5 and gives 1.
        LayoutParams lineLp = new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, dp(0.5f)));
        lineLp.addRule(BELOW, R.id.custom_toolbar_rl);
        addView(mLine, lineLp);
    }

    private LinearLayout row(Context context, int pad) {
        LinearLayout ll = new LinearLayout(context);
        ll.setGravity(Gravity.CENTER_VERTICAL);
        ll.setPadding(pad, 0, pad, 0);
        return ll;
    }

    private TextView text(Context context, int sp, int color) {
        TextView tv = new TextView(context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        // Every text here stays on one line and ends with an ellipsis when cut.
        tv.setSingleLine();
        tv.setEllipsize(TextUtils.TruncateAt.END);
        return tv;
    }

    private int dp(float dp) {
        // Truncates where PixelUtil rounds, so the same dp value can differ by one pixel between
        // the two.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Shows each part only when it holds a text or an image, and the line as set.
     */
    public void refreshView() {
        // The title is never hidden; an empty title simply takes no width.
        mLeftIv.setVisibility(mLeftIv.getDrawable() != null ? VISIBLE : GONE);
        mLeftTv.setVisibility(TextUtils.isEmpty(mLeftTv.getText()) ? GONE : VISIBLE);
        mRightIv.setVisibility(mRightIv.getDrawable() != null ? VISIBLE : GONE);
        mRightTv.setVisibility(TextUtils.isEmpty(mRightTv.getText()) ? GONE : VISIBLE);
        mSubTitleTv.setVisibility(TextUtils.isEmpty(mSubTitleTv.getText()) ? GONE : VISIBLE);
        mLine.setVisibility(mShowLine ? VISIBLE : GONE);
    }

    public void setToolBarListener(ToolBarListener toolBarListener) {
        mToolBarListener = toolBarListener;
    }

    /**
     * No refreshView is needed, since the title's visibility never changes.
     */
    public void setTitleStr(CharSequence title) {
        mTitleTv.setText(title);
    }

    public void setSubTitleStr(CharSequence subTitle) {
        mSubTitleTv.setText(subTitle);
        refreshView();
    }

    public void setLeftStr(CharSequence left) {
        mLeftTv.setText(left);
        refreshView();
    }

    /**
     * 0 clears the image, which refreshView then hides; any other value must be a drawable
     * resource id.
     */
    public void setLeftRes(int resId) {
        if (resId == 0) {
            mLeftIv.setImageDrawable(null);
        } else {
            mLeftIv.setImageResource(resId);
        }
        refreshView();
    }

    public void setRightStr(CharSequence right) {
        mRightTv.setText(right);
        refreshView();
    }

    public void setRightRes(int resId) {
        if (resId == 0) {
            mRightIv.setImageDrawable(null);
        } else {
            mRightIv.setImageResource(resId);
        }
        refreshView();
    }

    public void setShowLine(boolean showLine) {
        mShowLine = showLine;
        refreshView();
    }

    public boolean isShowLine() {
        return mShowLine;
    }

    /**
     * An image changed through this view bypasses refreshView, so call refreshView afterwards to
     * update its visibility.
     */
    public ImageView getLeftIv() {
        return mLeftIv;
    }

    public TextView getLeftTv() {
        return mLeftTv;
    }

    public ImageView getRightIv() {
        return mRightIv;
    }

    /**
     * Text set on this view updates its own visibility through the watcher; text set through
     * getLeftTv does not.
     */
    public TextView getRightTv() {
        return mRightTv;
    }

    public TextView getTitleTv() {
        return mTitleTv;
    }
}
