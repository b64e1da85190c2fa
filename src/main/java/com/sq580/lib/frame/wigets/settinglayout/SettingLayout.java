/*
 * Builds a settings row in code: a horizontal bar of icon, label, value and arrow views with fixed
 * sizes and colours, filled from the sl_ attributes in the constructor. Later only the label can
 * be changed, through setLeftStr. The value text view is exposed through getRightTv, and the icons
 * are fixed once built.
 */
package com.sq580.lib.frame.wigets.settinglayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sq580.user.R;

/**
 * Settings row: an optional left icon, the left text, the right text (a value) and an optional
 * arrow, all from its attributes.
 */
public class SettingLayout extends LinearLayout {

    private final TextView mLeftTv, mRightTv;

    public SettingLayout(Context context) {
        this(context, null);
    }

    public SettingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(15);
        setPadding(pad, 0, pad, 0);
        setMinimumHeight(dp(50));
        // The super constructor has already applied any background from XML, so white is used only
        // when none was given.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        ImageView leftIv = new ImageView(context);
        mLeftTv = new TextView(context);
        mLeftTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mLeftTv.setTextColor(Color.parseColor("#333333"));
        mLeftTv.setPadding(dp(8), 0, 0, 0);
        mRightTv = new TextView(context);
        mRightTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mRightTv.setTextColor(Color.parseColor("#999999"));
        mRightTv.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        ImageView arrowIv = new ImageView(context);
        addView(leftIv);
        addView(mLeftTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Zero width with weight 1 gives the value all the space the other views leave, which
        // pushes the arrow to the end and lets END gravity right-align the text.
        addView(mRightTv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(arrowIv);
        Drawable leftIcon = null, arrow = null;
        // With no attributes, as from the one-argument constructor, both texts stay empty and both
        // icons are hidden.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingLayout);
            mLeftTv.setText(a.getString(R.styleable.SettingLayout_sl_leftStr));
            mRightTv.setText(a.getString(R.styleable.SettingLayout_sl_rightStr));
            leftIcon = a.getDrawable(R.styleable.SettingLayout_sl_leftIcon);
            arrow = a.getDrawable(R.styleable.SettingLayout_sl_rightIcon);
            // Returns the TypedArray to the system, so it must not be read after this line.
            a.recycle();
        }
        leftIv.setImageDrawable(leftIcon);
        // GONE rather than INVISIBLE, so a missing icon takes no room.
        leftIv.setVisibility(leftIcon == null ? GONE : VISIBLE);
        arrowIv.setImageDrawable(arrow);
        arrowIv.setVisibility(arrow == null ? GONE : VISIBLE);
    }

    private int dp(float dp) {
        // The result is truncated, so dp(15) at density 1.5 gives 22 pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public void setLeftStr(CharSequence leftStr) {
        mLeftTv.setText(leftStr);
    }

    public TextView getRightTv() {
        return mRightTv;
    }
}
