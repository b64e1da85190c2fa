/*
 * Base for chat row holders that show a sender avatar and a time label, then hand off to the
 * subclass's bindTypeData for the message body. Clicks on the avatar go to the same holder click
 * handling as the row.
 */
package com.sq580.user.ui.activity.im.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.user.R;
import com.sq580.user.utils.GlideUtil;

public abstract class BaseAvatarHolder<T> extends BaseNormalHolder<T> {

    public TextView mTimeTv;
    public ImageView mAvatarIv;

    public BaseAvatarHolder(View itemView, ItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
        mAvatarIv = itemView.findViewById(R.id.iv_avatar);
        mTimeTv = itemView.findViewById(R.id.tv_time);

        mAvatarIv.setOnClickListener(this);
    }

    @Override
    public void bindData(T item, BaseImAdapter<T> adapter, int position) {
        String avatarUrl;
        // Own messages take the avatar from the adapter's mImgUrl, and other messages take the
        // per-message icon from getMesIcon.
        boolean isSelfMsg = adapter.isSelfMes(item);
        if (isSelfMsg) {
            avatarUrl = adapter.mImgUrl;
        } else {
            avatarUrl = adapter.getMesIcon(item);
        }
        GlideUtil.loadAvatarUrlWithRadius(avatarUrl, mAvatarIv);

        // The time label shows only when this message's time is stored as a value in the adapter's
        // time map. BaseImActivity.doAnalyzeTime fills that map with the earliest time of each
        // minute, so a run of messages within one minute shows its time once.
        if (adapter.getTimeMap().containsValue(adapter.getTime(item))) {
            mTimeTv.setVisibility(View.VISIBLE);
        } else {
            mTimeTv.setVisibility(View.GONE);
        }
        mTimeTv.setText(TimeUtil.getChatTimeByServerTime(adapter.getTime(item)));
        bindTypeData(item, adapter, position);
    }

    public abstract void bindTypeData(Object item, BaseImAdapter adapter, int position);
}
