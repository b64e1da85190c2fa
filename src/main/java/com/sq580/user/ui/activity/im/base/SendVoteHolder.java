/*
 * Binds a sent like message, turning its content into one sentence that names the doctor, or
 * showing the raw content when it lacks the expected form.
 */
package com.sq580.user.ui.activity.im.base;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.user.R;

/**
 * Chat row for a like ("residentvote") this user gave the doctor. The content holds the doctor's
 * name after a 7-character prefix, before the first "@@".
 */
public class SendVoteHolder<T> extends BaseSendHolder<T> {
    public TextView mMessageTv;

    public SendVoteHolder(View itemView, ItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
        mMessageTv = itemView.findViewById(R.id.tv_message);
    }

    @Override
    public void bindTypeData(Object bean, BaseImAdapter adapter, int position) {
        String content = adapter.getContent(bean);
        // The indexOf check keeps substring(7) in range. Content whose first "@@" is at index 9
        // shows characters 7 and 8. If "@@" is at index 7, the name is empty and the text reads
        // "您为医生点赞!".
        if (TextUtils.isEmpty(content) || !content.contains("@@") || content.indexOf("@@") < 7) {
            mMessageTv.setText(TextUtils.isEmpty(content) ? "" : content);
        } else {
            mMessageTv.setText("您为" + content.split("@@")[0].substring(7) + "医生点赞!");
        }
    }
}
