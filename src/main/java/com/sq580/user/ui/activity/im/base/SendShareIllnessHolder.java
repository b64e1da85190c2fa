/*
 * Holds a sent share message that has no per-message data to bind. The constructor hides the
 * inherited resend icon and spinner and sets the holder as the click listener of the content
 * block; bindTypeData leaves every view as it is.
 */
package com.sq580.user.ui.activity.im.base;

import android.view.View;
import android.widget.LinearLayout;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.user.R;

public class SendShareIllnessHolder<T> extends BaseSendHolder<T>
{
    public LinearLayout mContentLayout;

    public SendShareIllnessHolder(View itemView, ItemClickListener clickListener)
    {
        super(itemView, clickListener);
        mFailResendIv.setVisibility(View.INVISIBLE);
        mProgressBar.setVisibility(View.INVISIBLE);
        mContentLayout = itemView.findViewById(R.id.share_illness_ll);
        mContentLayout.setOnClickListener(this);
    }

    @Override
    public void bindTypeData(Object bean, BaseImAdapter adapter, int position)
    {

    }
}
