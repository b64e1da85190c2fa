/*
 * Shows a received video message as text only: bindTypeData takes the content string from the
 * adapter and puts it in the message view. Null or empty content is replaced with an empty string,
 * so a reused row is cleared.
 */
package com.sq580.user.ui.activity.im.base;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.user.R;

public class ReceiveVideoHolder<T> extends BaseAvatarHolder<T>
{
    public TextView  mMessageTv;

    public ReceiveVideoHolder(View itemView, ItemClickListener itemClickListener)
    {
        super(itemView, itemClickListener);
        mMessageTv = itemView.findViewById(R.id.tv_message);
    }

    @Override
    public void bindTypeData(Object bean, BaseImAdapter adapter, int position)
    {
        String message = adapter.getContent(bean);
        mMessageTv.setText(TextUtils.isEmpty(message) ? "" : message);

    }
}
