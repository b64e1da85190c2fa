/*
 * Binds a received voice message. The voice url is stored as the tag of the voice layout and marks
 * which message the row currently shows. If the file is not yet on disk for the adapter's
 * currentObjectId and the message uid, downVoiceFile fetches it with OkHttpUtils into
 * DownloadManager's directory; otherwise the row is shown as ready. Each bind also creates a
 * PlayImVoiceListener for the message, adds it to the adapter's mPlayImVoiceListeners and sets it
 * on the voice layout. Status 4 is written when the file is available and 5 on failure.
 */
package com.sq580.user.ui.activity.im.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sq580.lib.easynet.OkHttpUtils;
import com.sq580.lib.easynet.callback.FileCallBack;
import com.sq580.lib.easynet.request.RequestCall;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.im.VoiceData;
import com.sq580.user.listener.PlayImVoiceListener;
import com.sq580.user.manager.DownloadManager;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;

public class ReceiveVoiceHolder<T> extends BaseAvatarHolder<T>
{
    public AVLoadingIndicatorView mProgressBar;
    public TextView mVoiceLengthTv;
    public ImageView mVoiceIv;
    public ImageView mFailReceivedIv;
    public LinearLayout mVoiceLl;
    /**
     * The download started for the message this holder showed last, kept so a rebind can cancel
     * it.
     */
    public RequestCall mRequestCall;

    public ReceiveVoiceHolder(View itemView, ItemClickListener itemClickListener)
    {
        super(itemView, itemClickListener);

        mProgressBar = itemView.findViewById(R.id.progress_load);
        mVoiceIv = itemView.findViewById(R.id.iv_voice);
        mVoiceLengthTv = itemView.findViewById(R.id.tv_voice_length);
        mVoiceLl = itemView.findViewById(R.id.layout_voice);
        mFailReceivedIv = itemView.findViewById(R.id.iv_fail_receive);
        mFailReceivedIv.setOnClickListener(this);
    }

    @Override
    public void bindTypeData(Object bean, BaseImAdapter adapter, int position)
    {
        String message = adapter.getContent(bean);
        String targetUrl = adapter.getVoiceUrl(bean);
        int length = adapter.getVoiceLength(bean);
        String mUUID = adapter.getMesUid(bean);

        // The tag is set before any download starts, because loadError and onResponse compare
        // against it to ignore results for a message the row no longer shows.
        mVoiceLl.setTag(targetUrl);
        if (!DownloadManager.checkTargetPathExist(adapter.currentObjectId, targetUrl, mUUID))
        {
            downVoiceFile(targetUrl, length, mUUID, adapter, bean);
        }
        else
        {
            loadSuccess(length, adapter, bean);
        }
        // Every bind adds a new listener to adapter.mPlayImVoiceListeners, and it replaces the
        // layout's previous click listener.
        PlayImVoiceListener playImVoiceListener = new PlayImVoiceListener(adapter.mContext, new VoiceData(message, targetUrl, mUUID), mVoiceIv);
        adapter.mPlayImVoiceListeners.add(playImVoiceListener);
        mVoiceLl.setOnClickListener(playImVoiceListener);
    }

    public final void downVoiceFile(final String targetUrl, final int length, String mUUID, final BaseImAdapter baseImAdapter, final Object bean)
    {
        String path = DownloadManager.getDownLoadFileDirPath(mUUID);
        String name = DownloadManager.getDownLoadFileName(targetUrl);


        // Status 5 means an earlier attempt failed; such a message is shown as failed without a
        // new request.
        int status = baseImAdapter.getMesStatus(bean);
        // Cancel a download still running for the previously bound message
        if (mRequestCall != null)
        {
            // Only a call that has already been executed is cancelled.
            if (mRequestCall.getCall() != null)
            {
                Call call = mRequestCall.getCall();
                if (call.isExecuted())
                {
                    mRequestCall.cancel();
                }
            }
        }
        if (status == 5)
        {
            // The tag was just set to targetUrl, so loadError's tag check passes and the failure
            // state is drawn at once.
            loadError(targetUrl, baseImAdapter, bean);
        }
        else
        {
            mRequestCall = OkHttpUtils
                    .get()
                    .url(targetUrl)
                    .tag(baseImAdapter.mUUID)
                    .build();
            mRequestCall.execute(new FileCallBack(path, name)
            {
                private String voiceUrl = "";

                @Override
                public void onBefore(Request request)
                {
                    ReceiveVoiceHolder.this.loadStart();
                    // The url is taken from the actual request, so onError compares what was
                    // really fetched against the current tag.
                    voiceUrl = request.url().toString();
                }

                @Override
                public void inProgress(float progress, long filesize)
                {

                }

                @Override
                public void onError(int id, String response, Call call, Exception e)
                {
                    loadError(voiceUrl, baseImAdapter, bean);
                }

                @Override
                public void onResponse(File file)
                {
                    // A download whose url no longer matches the tag belongs to a message the row
                    // has moved away from. Example: a row bound to A is rebound to B before A
                    // finishes; A's response then sets A's status to 4 and leaves B's views alone.
                    if (targetUrl != null && targetUrl.equals(mVoiceLl.getTag()))
                    {
                        loadSuccess(length, baseImAdapter, bean);
                    }
                    else
                    {
                        baseImAdapter.setMesStatus(bean, 4);
                    }
                }
            });
        }
    }

    private void loadStart()
    {
        mProgressBar.setVisibility(View.VISIBLE);
        mVoiceLengthTv.setVisibility(View.GONE);
        // INVISIBLE keeps the voice icon's space, so the bubble does not shrink while loading.
        mVoiceIv.setVisibility(View.INVISIBLE);
        mFailReceivedIv.setVisibility(View.GONE);

    }

    public final void loadSuccess(int length, BaseImAdapter baseImAdapter, Object bean)
    {
        mProgressBar.setVisibility(View.GONE);
        mVoiceLengthTv.setVisibility(View.VISIBLE);
        // The length is shown with two apostrophes as a seconds mark; a length of 12 reads 12''.
        mVoiceLengthTv.setText(length + "''");
        mVoiceIv.setVisibility(View.VISIBLE);
        mFailReceivedIv.setVisibility(View.GONE);
        baseImAdapter.setMesStatus(bean, 4);
    }

    // Only shows the error if this holder is still bound to the failed url
    public final void loadError(String voiceUrl, BaseImAdapter baseImAdapter, Object bean)
    {
        if (mVoiceLl.getTag() != null && mVoiceLl.getTag().equals(voiceUrl))
        {
            mProgressBar.setVisibility(View.GONE);
            mVoiceLengthTv.setVisibility(View.GONE);
            mVoiceIv.setVisibility(View.INVISIBLE);
            mFailReceivedIv.setVisibility(View.VISIBLE);
            baseImAdapter.setMesStatus(bean, 5);
        }
    }
}
