/*
 * Shows an empty-list state: the constructor looks up the status icon and text views once, and
 * setEmptyTv writes the message, optionally followed by a tappable suffix that calls the listener
 * given at construction.
 */
package com.sq580.user.widgets.viewholder;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.view.CustomizedClickableSpan;
import com.sq580.user.AppContext;
import com.sq580.user.R;

public class DefaultEmptyViewHolder extends BaseBindViewHolder {
    public DefaultEmptyViewHolder(View itemView, View.OnClickListener listener) {
        super(itemView);
        mEmptyStatusIv = (ImageView) itemView.findViewById(R.id.empty_status_iv);
        mEmptyStatusTv = (TextView) itemView.findViewById(R.id.empty_status_tv);
        mOnClickListener = listener;
    }

    public void setEmptyTv(String text) {
        // An empty suffix takes the plain-text branch, so no link is added.
        setEmptyTv(text, "");
    }

    public void setEmptyTv(String text, String ext) {
        mEmptyStatusTv.setTextColor(AppContext.getInstance().getResources().getColor(R.color.default_title_tv_color));

        if (!TextUtils.isEmpty(ext)) {
            SpannableString spannableString = new SpannableString(text + ext);
            CustomizedClickableSpan span = new CustomizedClickableSpan(R.color.default_theme_color, itemView.getContext().getApplicationContext(), mOnClickListener);
            // The span covers ext alone: text "No data" (7 chars) plus ext "Retry" makes indices 7
            // to 12 clickable.
            spannableString.setSpan(span, text.length(), text.length() + ext.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mEmptyStatusTv.setText(spannableString);
            // Without LinkMovementMethod the clickable span would not receive taps.
            mEmptyStatusTv.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            mEmptyStatusTv.setText(text);
        }
    }

    public ImageView mEmptyStatusIv;
    public TextView mEmptyStatusTv;
    public View.OnClickListener mOnClickListener;
}
