/*
 * Binds a sent voice message: it shows the recording's length and makes the voice area play it on
 * tap. The adapter supplies the message's fields. Each bind builds a play listener from the
 * content, voice URL and message uid, and hands the voice icon to it. The listener is registered
 * with the adapter as well as set on the view.
 */
package com.sq580.user.ui.activity.im.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.im.VoiceData;
import com.sq580.user.listener.PlayImVoiceListener;

/**
 * Chat row for a voice message this user sent: its length, and a tap plays the recording.
 */
public class SendVoiceHolder<T> extends BaseSendHolder<T> {
    public TextView mVoiceLengthTv;
    public ImageView mVoiceIv;
    public LinearLayout mVoiceLl;

    public SendVoiceHolder(View itemView, ItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
        mVoiceIv = itemView.findViewById(R.id.iv_voice);
        mVoiceLengthTv = itemView.findViewById(R.id.tv_voice_length);
        mVoiceLl = itemView.findViewById(R.id.layout_voice);
    }

    @Override
    public void bindTypeData(Object bean, BaseImAdapter adapter, int position) {
        // The length is followed by two apostrophes, so a length of 12 shows as 12''.
        mVoiceLengthTv.setText(adapter.getVoiceLength(bean) + "''");
        PlayImVoiceListener playImVoiceListener = new PlayImVoiceListener(adapter.mContext,
                new VoiceData(adapter.getContent(bean), adapter.getVoiceUrl(bean), adapter.getMesUid(bean)), mVoiceIv);
        // Each bind adds a new listener to the adapter's list. A recycled row that is bound again
        // adds another one.
        adapter.mPlayImVoiceListeners.add(playImVoiceListener);
        mVoiceLl.setOnClickListener(playImVoiceListener);
    }
}
