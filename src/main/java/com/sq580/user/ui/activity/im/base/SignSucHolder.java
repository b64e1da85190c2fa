/*
 * Binds the centred notice row shown once a signing is completed.
 */
package com.sq580.user.ui.activity.im.base;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.user.R;

/**
 * Centred notice row that a signing has been completed ("mt-signed").
 */
public class SignSucHolder<T> extends BaseNormalHolder<T> {
    public TextView mMessageTv;

    public SignSucHolder(View itemView, ItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
        mMessageTv = itemView.findViewById(R.id.tv_message);
    }

    @Override
    public void bindData(T messageRecord, BaseImAdapter<T> adapter, int position) {
        String content = adapter.getContent(messageRecord);
        // Null or empty content falls back to the fixed text "签约完成", so the row is never blank.
        mMessageTv.setText(TextUtils.isEmpty(content) ? "签约完成" : content);
    }
}
