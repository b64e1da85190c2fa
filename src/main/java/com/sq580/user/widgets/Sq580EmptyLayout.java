/*
 * Shows the empty state for a list screen. After inflation it keeps references to an icon view and
 * a tip view. setEmptyType maps a numeric code to one drawable and a tip, and the tip may end in a
 * tappable phrase. setEmptyTv builds that phrase as a clickable span wired to the listener stored
 * by setOnClickListener, so the listener must be set before setEmptyType for taps to reach it. A
 * code with no matching branch leaves the current icon and text as they were.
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

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.empty.EmptyLayout;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.view.CustomizedClickableSpan;
import com.sq580.user.R;

/**
 * 说明:
 * 无任何图标无tip，则是空白折叠页面
 */
public class Sq580EmptyLayout extends EmptyLayout {
    /**
     * Both view fields stay null until onFinishInflate runs, so calling setEmptyType before
     * inflation finishes would fail on them.
     */
    public TextView mEmptyTipTv;
    public ImageView mEmptyIv;
    /**
     * Each new clickable span captures this listener when it is created; assigning a new listener
     * later does not change a span that already exists.
     */
    public View.OnClickListener mOnClickListener;
    /**
     * Holds the span from the latest call that had a non-empty link phrase; each such call builds
     * a fresh span rather than reusing this one.
     */
    public CustomizedClickableSpan mClickableSpan;

    public Sq580EmptyLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Sq580EmptyLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onFinishInflate() {
        // super runs first so the inflated children exist before the two lookups by id.
        super.onFinishInflate();
        mEmptyIv = (ImageView) findViewById(R.id.empty_status_iv);
        mEmptyTipTv = (TextView) findViewById(R.id.empty_status_tv);
    }

    @Override
    public void setEmptyType(long emptyType) {
        // Codes are matched one at a time against consecutive descending constants. Each branch
        // sets exactly one image and one tip. A link is added only where the second argument is
        // non-empty.
        if (emptyType == 2147483647L) {
            mEmptyIv.setImageResource(R.drawable.ic_list_status_net_error);
            setEmptyTv(mEmptyTipTv, "网络出问题了，", "点击重试");
        } else if (emptyType == 2147483646L) {
            mEmptyIv.setImageResource(R.drawable.ic_list_empty_result);
            setEmptyTv(mEmptyTipTv, "亲，暂无数据", "重新加载");
        } else if (emptyType == 2147483645L) {
            // Clearing the drawable and passing two empty strings produces the blank state, with
            // neither an icon nor any text.
            mEmptyIv.setImageDrawable(null);
            setEmptyTv(mEmptyTipTv, "", "");
        } else if (emptyType == 2147483644L) {
            mEmptyIv.setImageResource(R.drawable.ic_list_status_search_result);
            setEmptyTv(mEmptyTipTv, "没有更多的搜索结果～", "");
        } else if (emptyType == 2147483643L) {
            mEmptyIv.setImageResource(R.drawable.ic_list_empty_result);
            // The trailing newline in the message pushes the link phrase onto its own line beneath
            // it; the same layout is used in two later branches.
            setEmptyTv(mEmptyTipTv, "该社区没有可购买的服务\n", "查看其它社区服务");
        } else if (emptyType == 2147483642L) {
            mEmptyIv.setImageResource(R.drawable.ic_list_record_empty_result);
            setEmptyTv(mEmptyTipTv, "没有预约记录\n", "我要去预约");
        } else if (emptyType == 2147483641L) {
            mEmptyIv.setImageResource(R.drawable.ic_list_record_empty_result);
            setEmptyTv(mEmptyTipTv, "没有预约记录～", "");
        } else if (emptyType == 2147483640L) {
            mEmptyIv.setImageResource(R.drawable.ic_list_wallet_empty_result);
            setEmptyTv(mEmptyTipTv, "暂无钱包明细", "");
        } else if (emptyType == 2147483639L) {
            mEmptyIv.setImageResource(R.drawable.ic_list_order_empty_result);
            setEmptyTv(mEmptyTipTv, "暂无订单列表，", "去商场逛逛吧");
        } else if (emptyType == 2147483638L) {
            mEmptyIv.setImageResource(R.drawable.ic_list_empty_result);
            setEmptyTv(mEmptyTipTv, "暂无订单列表", "");
        } else if (emptyType == 2147483637L) {
            mEmptyIv.setImageResource(R.drawable.ic_list_empty_result);
            setEmptyTv(mEmptyTipTv, "该社区没有可购买的服务\n", "去商城看看");
        } else if (emptyType == 2147483636L) {
            mEmptyIv.setImageResource(R.drawable.ic_list_measure_empty_result);
            setEmptyTv(mEmptyTipTv, "还没有测量数据哦~", "");
        } else if (emptyType == 2147483635L) {
            mEmptyIv.setImageResource(R.drawable.ic_list_empty_result);
            setEmptyTv(mEmptyTipTv, "暂无数据", "");
        } else if (emptyType == 2147483634L) {
            mEmptyIv.setImageResource(R.drawable.ic_empty_archive);
            setEmptyTv(mEmptyTipTv, "还没有健康档案", "");
        } else if (emptyType == 2147483633L) {
            mEmptyIv.setImageResource(R.drawable.ic_list_status_empty_result);
            setEmptyTv(mEmptyTipTv, "其他社区中心没有该药物", "");
        } else if (emptyType == 2147483632L) {
            mEmptyIv.setImageResource(R.drawable.ic_empty_archive);
            setEmptyTv(mEmptyTipTv, "暂时没有医生在线，请稍后再进入", "");
        } else if (emptyType == 2147483631L) {
            mEmptyIv.setImageResource(R.drawable.ic_empty_archive);
            setEmptyTv(mEmptyTipTv, "您还没有诊疗记录哦", "");
        } else if (emptyType == 2147483630L) {
            mEmptyIv.setImageResource(R.drawable.ic_list_status_search_result);
            setEmptyTv(mEmptyTipTv, "未搜索到相关城市", "");
        } else if (emptyType == 2147483629L) {
            mEmptyIv.setImageResource(R.drawable.ic_list_empty_result);
            setEmptyTv(mEmptyTipTv, "您定位的地址还没有签约医院", "");
        } else if (emptyType == 2147483628L) {
            mEmptyIv.setImageResource(R.drawable.ic_list_status_search_result);
            setEmptyTv(mEmptyTipTv, "未搜索到相关服务中心", "");
        } else if (emptyType == 2147483627L) {
            mEmptyIv.setImageResource(R.drawable.ic_empty_archive);
            setEmptyTv(mEmptyTipTv, "还没有服务包哦！", "");
        } else if (emptyType == 2147483626L) {
            mEmptyIv.setImageResource(R.drawable.ic_empty_archive);
            setEmptyTv(mEmptyTipTv, "该服务项还没开始哦~", "");
        } else if (emptyType == 2147483625L) {
            mEmptyIv.setImageResource(R.drawable.ic_list_empty_result);
            setEmptyTv(mEmptyTipTv, "暂无内容", "");
        } else if (emptyType == 2147483624L) {
            mEmptyIv.setImageResource(R.drawable.ic_list_empty_result);
            setEmptyTv(mEmptyTipTv, "暂无步数", "");
        }
    }

    /**
     * With a non-empty clickableStr, the shown text is str followed by clickableStr, and only that
     * tail is clickable. For example, the network case has a 7-char str and a 4-char link, so the
     * span covers offsets 7 to 11. With an empty clickableStr, the plain str is set and no span is
     * made.
     */
    private void setEmptyTv(TextView textView, String str, String clickableStr) {
        if (!TextUtils.isEmpty(clickableStr)) {
            SpannableString spannableString = new SpannableString(str + clickableStr);
            mClickableSpan = new CustomizedClickableSpan(
                    R.color.default_theme_color,
                    this.getContext().getApplicationContext(),
                    mOnClickListener);
            // SPAN_INCLUSIVE_EXCLUSIVE means text inserted at the span's start would join the
            // clickable part, but text appended at its end would not.
            spannableString.setSpan(mClickableSpan, str.length(), str.length() + clickableStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
            // Without LinkMovementMethod the TextView would not pass touches to the span, and the
            // link phrase would not respond.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            textView.setText(str);
        }
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // super is not called, so the listener is never attached to the layout itself. It takes
        // effect only through spans created by later setEmptyTv calls.
        mOnClickListener = listener;
    }

}
