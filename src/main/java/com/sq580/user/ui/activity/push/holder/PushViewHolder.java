/*
 * Binds one push message to the shared row layout through the adapter's getters, so the same
 * holder serves both social and system rows. Title and content pass through html2Text before
 * display. The time label's visibility depends on the adapter's time map. The image is loaded only
 * when the adapter returns a non-empty URL.
 */
package com.sq580.user.ui.activity.push.holder;

import android.text.TextUtils;
import android.view.View;

import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.user.ui.activity.push.adapter.BasePushAdapter;
import com.sq580.user.utils.GlideUtil;

public class PushViewHolder<T> extends BasePushHolder<T>
{
    public PushViewHolder(View itemView, ItemClickListener listener)
    {
        super(itemView, listener);
    }

    @Override
    public void bindData(T data, BasePushAdapter adapter, int position)
    {
        // Entities other than "&nbsp;" are shown as-is.
        mTitleTv.setText(html2Text(adapter.getMessageTitle(data)).replace("&nbsp;", " "));
        mContentTv.setText(html2Text(adapter.getMessageContent(data)).replace("&nbsp;", " "));

        // only the latest message of each minute shows its time
        if (adapter.getTimeMap().containsValue(adapter.getMessageTime(data)))
        {
            // The match is on the exact raw time string. Of several messages within one minute,
            // only the one equal to the stored latest string is visible. containsValue scans every
            // map entry on each bind.
            mPushTime.setVisibility(View.VISIBLE);
        }
        else
        {
            mPushTime.setVisibility(View.GONE);
        }
        // The text is set even when the label is hidden, so a recycled row never keeps an old
        // time.
        mPushTime.setText(TimeUtil.getChatTimeByServerTime(adapter.getMessageTime(data)));

        if (TextUtils.isEmpty(adapter.getMessageImage(data)))
        {
            // INVISIBLE, unlike GONE, keeps the image's space in the layout.
            mPushIv.setVisibility(View.INVISIBLE);
        }
        else
        {
            mPushIv.setVisibility(View.VISIBLE);
            // Reached only for a non-empty URL; the same getter is called twice.
            GlideUtil.loadUrl(adapter.getMessageImage(data), mPushIv);
        }
    }
}
