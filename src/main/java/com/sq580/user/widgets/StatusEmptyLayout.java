/*
 * Provides an empty-state view on the status-view EmptyLayout, keyed by an int code.
 * onFinishInflate finds the icon and tip views. setEmptyType switches on the code to choose a
 * drawable and a tip. setEmptyTv turns an optional trailing phrase into a clickable span bound to
 * the stored listener. On the link path it also sets the text size and clears the press highlight.
 */
package com.sq580.user.widgets;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sq580.lib.frame.wigets.statusview.CustomizedClickableSpan;
import com.sq580.lib.frame.wigets.statusview.empty.EmptyLayout;
import com.sq580.user.R;

/**
 * 说明:
 * 无任何图标无tip，则是空白折叠页面
 */
public class StatusEmptyLayout extends EmptyLayout {
    public TextView mEmptyTipTv;
    public ImageView mEmptyIv;
    /**
     * The listener is read when a span is created, so setOnClickListener has to come before
     * setEmptyType for the link to work.
     */
    public View.OnClickListener mOnClickListener;
    public CustomizedClickableSpan mClickableSpan;

    public StatusEmptyLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusEmptyLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onFinishInflate() {
        // super runs first so the children exist before findViewById looks them up.
        super.onFinishInflate();
        mEmptyIv = (ImageView) findViewById(R.id.empty_status_iv);
        mEmptyTipTv = (TextView) findViewById(R.id.empty_status_tv);
    }

    @Override
    public void setEmptyType(int emptyType) {
        // Codes outside the listed cases fall to default and leave the icon and text unchanged.
        switch (emptyType) {
            case 2147483647: //网络异常
                mEmptyIv.setImageResource(R.drawable.ic_list_status_net_error);
                setEmptyTv(mEmptyTipTv, "网络出问题了，", "点击重试");
                break;
            case 2147483646:  //数据异常
                mEmptyIv.setImageResource(R.drawable.ic_list_status_empty_result);
                setEmptyTv(mEmptyTipTv, "亲，暂无数据", "重新加载");
                break;
            case 2147483645: //空白折叠页面，无任何图 无任何提示
                mEmptyIv.setImageDrawable(null);
                setEmptyTv(mEmptyTipTv, "", "");
                break;
            case 2147483644: //预约无数据
                mEmptyIv.setImageResource(R.drawable.ic_list_empty_result);
                setEmptyTv(mEmptyTipTv, "暂无预约", "");
                break;
            case 2147483643: // 接种提醒无数据
                mEmptyIv.setImageResource(R.drawable.ic_list_empty_result);
                setEmptyTv(mEmptyTipTv, "暂无疫苗，请咨询医院", "");
                break;
            case 2147483642://未完善个人身份证信息
                // The identity prompt and the signing prompt share this icon; they differ only in
                // the message and the link phrase.
                mEmptyIv.setImageResource(R.drawable.icon_doctor_head);
                setEmptyTv(mEmptyTipTv, "您尚未完善您的个人身份证信息，", "点击完善");
                break;
            case 2147483641://未签约
                mEmptyIv.setImageResource(R.drawable.icon_doctor_head);
                setEmptyTv(mEmptyTipTv, "您尚未签约家庭医生，", "点击签约");
                break;
            case 2147483640://   社区没有服务包
                mEmptyIv.setImageResource(R.drawable.ic_empty_archive);
                setEmptyTv(mEmptyTipTv, "该社区还没有服务包哦！", "");
                break;
            default:
                break;
        }
    }

    /**
     * Fills in the theme color and size 14 for callers that need no styling of their own.
     */
    public final void setEmptyTv(TextView textView, String str, String clickableStr) {
        setEmptyTv(textView, str, clickableStr, R.color.default_theme_color, 14);
    }

    /**
     * The span runs from str.length() to str.length() + clickableStr.length(). For example, the
     * signing message is 10 chars and its link is 4, so offsets 10 to 14 are clickable.
     */
    public final void setEmptyTv(TextView textView, String str, String clickableStr, int color, int textSize) {
        if (!TextUtils.isEmpty(clickableStr)) {
            SpannableString spannableString = new SpannableString(str + clickableStr);
            mClickableSpan = new CustomizedClickableSpan(
                    color,
                    this.getContext().getApplicationContext(),
                    mOnClickListener);
            spannableString.setSpan(mClickableSpan, str.length(), str.length() + clickableStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
            // setTextSize(int) reads the number as scaled pixels. It is applied only on the link
            // path, so a plain tip keeps whatever size the view already had.
            textView.setTextSize(textSize);
            // A transparent highlight stops the TextView from tinting the link while it is
            // pressed.
            textView.setHighlightColor(getResources().getColor(android.R.color.transparent));
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            textView.setText(str);
        }
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // super is not called here either, so taps on the layout itself do nothing; only the span
        // forwards to this listener.
        mOnClickListener = listener;
    }
}
