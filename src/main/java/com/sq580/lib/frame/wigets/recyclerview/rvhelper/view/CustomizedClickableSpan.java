/*
 * Lets a span of text reuse an ordinary View.OnClickListener; the colour resource is resolved each
 * time the span is drawn.
 */
package com.sq580.lib.frame.wigets.recyclerview.rvhelper.view;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * A clickable part of a text in the given colour resource, without underline, that calls the
 * given listener.
 */
public class CustomizedClickableSpan extends ClickableSpan {
    public int mColorRes;
    public Context mContext;
    public View.OnClickListener mOnClickListener;

    public CustomizedClickableSpan(int colorRes, Context context, View.OnClickListener onClickListener) {
        mColorRes = colorRes;
        mContext = context;
        mOnClickListener = onClickListener;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Resolved through the stored context on every draw, so a change of resources or theme is
        // picked up.
        ds.setColor(ContextCompat.getColor(mContext, mColorRes));
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        // With a null listener the span stays clickable but does nothing.
        if (mOnClickListener != null) {
            mOnClickListener.onClick(widget);
        }
    }
}
