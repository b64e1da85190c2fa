/*
 * Adds send-status display to avatar chat rows: a loading indicator and a resend icon whose clicks
 * go to the holder's own click handling.
 */
package com.sq580.user.ui.activity.im.base;

import android.view.View;
import android.widget.ImageView;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.user.R;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class BaseSendHolder<T> extends BaseAvatarHolder<T> {
    public AVLoadingIndicatorView mProgressBar;
    public ImageView mFailResendIv;

    public BaseSendHolder(View itemView, ItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
        mFailResendIv = (ImageView) itemView.findViewById(R.id.iv_fail_resend);
        mProgressBar = (AVLoadingIndicatorView) itemView.findViewById(R.id.progress_load);
        mFailResendIv.setOnClickListener(this);
    }

    @Override
    public void bindData(T messageRecord, BaseImAdapter<T> adapter, int position) {
        int viewType = adapter.getItemViewType(position);
        // Only these six view types show status: status 0 or 3 shows the loader, 2 or 5 shows the
        // resend icon, and any other value hides both. Other view types leave both views as they
        // were.
        if (viewType == 1 || viewType == 4 || viewType == 2 || viewType == 7 || viewType == 12  || viewType == 8) {
            int status = adapter.getMesStatus(messageRecord);
            if (status == 0) {
                mProgressBar.setVisibility(View.VISIBLE);
                mFailResendIv.setVisibility(View.INVISIBLE);
            } else if (status == 5 || status == 2) {
                mProgressBar.setVisibility(View.INVISIBLE);
                mFailResendIv.setVisibility(View.VISIBLE);
            } else if (status == 3) {
                mProgressBar.setVisibility(View.VISIBLE);
                mFailResendIv.setVisibility(View.INVISIBLE);
            } else {
                mProgressBar.setVisibility(View.INVISIBLE);
                mFailResendIv.setVisibility(View.INVISIBLE);
            }
        }
        // Avatar binding in the parent runs after the status views are set.
        super.bindData(messageRecord, adapter, position);
    }

}
