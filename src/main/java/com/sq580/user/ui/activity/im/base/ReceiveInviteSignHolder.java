/*
 * Shows a received invitation message: each bind parses the message content from the adapter as
 * InviteSign JSON, shows its social name, and sets the holder as the click listener of the message
 * area.
 */
package com.sq580.user.ui.activity.im.base;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.im.InviteSign;

public class ReceiveInviteSignHolder<T> extends BaseAvatarHolder<T>
{
    public TextView socialNameTv;
    public LinearLayout mMessageLl;

    public ReceiveInviteSignHolder(View itemView, ItemClickListener itemClickListener)
    {
        super(itemView, itemClickListener);
        socialNameTv = itemView.findViewById(R.id.social_name_tv);
        mMessageLl = itemView.findViewById(R.id.message_rl);
    }

    @Override
    public void bindTypeData(Object messageBean, BaseImAdapter adapter, int position)
    {
        String message = adapter.getContent(messageBean);
        InviteSign inviteSign = GsonUtil.fromJson(message, InviteSign.class);
        // An empty or missing name is written as an empty string, so a recycled row does not keep
        // the previous invitation's name.
        if (!TextUtils.isEmpty(inviteSign.getSocialname()))
        {
            socialNameTv.setText(inviteSign.getSocialname());
        }
        else
        {
            socialNameTv.setText("");
        }
        mMessageLl.setOnClickListener(this);
    }
}
