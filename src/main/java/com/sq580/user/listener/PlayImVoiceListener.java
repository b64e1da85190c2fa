/*
 * Plays a chat voice message when its view is tapped and animates that message's voice icon while
 * it plays. The static fields hold one listener, one message and one playing flag shared by every
 * instance, so a tap on any message first stops whatever is playing. onClick works out the file
 * path from the message URL and calls startPlayRecord, which routes sound to the speaker or the
 * earpiece, warns when the volume is low and prepares a MediaPlayer. On completion the player
 * calls stopPlayRecord, which resets the icon, releases the player and clears the playing flag.
 */
package com.sq580.user.listener;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.orhanobut.logger.Logger;
import com.sq580.user.R;
import com.sq580.user.common.Constants;
import com.sq580.user.entity.sq580.im.VoiceData;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.ui.activity.im.base.BaseImAdapter;

import java.io.File;
import java.io.FileInputStream;

/**
 * im 点击播放语音监听
 */
public class PlayImVoiceListener implements View.OnClickListener {
    /**
     * 当前播放类实例
     */
    public static PlayImVoiceListener mCurrentPlayListener;
    /** 当前播放的消息实例 **/
    public static VoiceData mCurrentMsg;
    /** 是否正在播放 **/
    public static boolean isPlaying = false;
    /**
     * Set by onClick to the path it resolved just before playback, so it names the file of the
     * most recent tap.
     */
    public static String playIngLoacal = "";
    public Context mContext;
    public ImageView mVoiceIv;
    public VoiceData message;
    /**
     * 语音动画
     */
    public AnimationDrawable mAnim = null;
    /**
     * 语音对象
     */
    public MediaPlayer mMediaPlayer = null;
    /**
     * The user id captured when the listener is built; the animation methods compare it with the
     * message uid to pick the right or left icon.
     */
    public String mCurrentObjectId = "";
    /**
     * The static fields are shared by every instance, so building a listener marks it and its
     * message as current only while nothing is playing.
     */
    public PlayImVoiceListener(Context mContext, VoiceData message, ImageView voice) {
        mVoiceIv = voice;
        this.message = message;
        this.mContext = mContext;
        if (!isPlaying) {
            mCurrentMsg = message;
            mCurrentPlayListener = this;
        }
        mCurrentObjectId = HttpUrl.USER_ID;
    }
    /**
     * 播放语音
     *
     * @param filePath
     * 语音文件路径
     */
    public void startPlayRecord(String filePath, boolean isSpeed) {
        File file = new File(filePath);
        // A missing file returns before any MediaPlayer is created, so mMediaPlayer keeps its old
        // value and nothing starts.
        if (!file.exists()) {
            Log.i("PlayImVoiceListener", "startPlayRecord: 要播放的录音不存在");
            return;
        }
        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        mMediaPlayer = new MediaPlayer();
        // True plays loudly through the speaker on the ring stream; false switches to in-call mode
        // and the voice-call stream so the sound comes from the earpiece.
        if (isSpeed) {
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.setSpeakerphoneOn(true);
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
            float volumeRatio = audioManager.getStreamVolume(AudioManager.STREAM_RING) / (float) audioManager.getStreamMaxVolume(AudioManager.STREAM_RING);
            // The volume check is a percentage of the maximum: for example, volume 1 of 7 gives
            // 14.3, below 15, and shows the toast; 2 of 7 gives 28.6 and does not.
            if (volumeRatio * 100 < 15) {
                Toast.makeText(mContext, "请调大手机音量后播放", Toast.LENGTH_SHORT).show();
            }
        } else {
            audioManager.setSpeakerphoneOn(false);
            audioManager.setMode(AudioManager.MODE_IN_CALL);
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
            float volumeRatio = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL) / (float) audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
            if (volumeRatio * 100 < 15) {
                Toast.makeText(mContext, "请调大手机音量后播放", Toast.LENGTH_SHORT).show();
            }
        }

        // The stream is closed when the block ends; any exception from reset, setDataSource or
        // prepare is only logged, so the caller gets no error.
        try (FileInputStream fis = new FileInputStream(new File(filePath))) {
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(fis.getFD());
            mMediaPlayer.prepare();
            mMediaPlayer.setOnPreparedListener((MediaPlayer.OnPreparedListener) mp -> {
                isPlaying = true;
                mCurrentMsg = message;
                mp.start();
                startRecordAnimation();
            });
            mMediaPlayer.setOnCompletionListener((MediaPlayer.OnCompletionListener) mp -> stopPlayRecord());
            // This instance becomes the shared current listener, so the next tap on any message
            // stops this player.
            mCurrentPlayListener = this;
        } catch (Exception e) {
            Logger.t("PlayImVoiceListener").i("播放错误:" + e.getMessage());
        }
    }
    /**
     * 停止播放语音
     */
    public void stopPlayRecord() {
        stopRecordAnimation();
        // IllegalStateException, which stop throws when the player is not in a state that can be
        // stopped, is caught so that isPlaying is still reset below.
        try {
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
                mMediaPlayer.release();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        isPlaying = false;
    }
    /**
     * 开始播放动画
     */
    public final void startRecordAnimation() {
        // A message whose uid equals the captured user id uses the right-side animation; an empty
        // or different uid uses the left side.
        if (!TextUtils.isEmpty(message.getUid()) && message.getUid().equals(mCurrentObjectId)) {
            mVoiceIv.setImageResource(R.drawable.anim_chat_voice_right);
        } else {
            mVoiceIv.setImageResource(R.drawable.anim_chat_voice_left);
        }
        // The cast needs the drawable set just above to be an AnimationDrawable; mAnim is kept so
        // stopRecordAnimation can stop it.
        mAnim = (AnimationDrawable) mVoiceIv.getDrawable();
        mAnim.start();
    }


    /**
     * 结束播放动画
     */
    public final void stopRecordAnimation() {
        // Same side rule as startRecordAnimation, but it sets the static last frame instead of an
        // animation.
        if (!TextUtils.isEmpty(message.getUid()) && message.getUid().equals(mCurrentObjectId)) {
            if (mVoiceIv != null) {
                mVoiceIv.setImageResource(R.drawable.ic_voice_right3);
            }
        } else {
            if (mVoiceIv != null) {
                mVoiceIv.setImageResource(R.drawable.ic_voice_left3);
            }
        }
        if (mAnim != null) {
            mAnim.stop();
        }
    }

    @Override
    public void onClick(View v) {
        // While anything is playing, the shared current listener is stopped first, whichever
        // message it belongs to.
        if (isPlaying) {
            mCurrentPlayListener.stopPlayRecord();
            // A tap on the message that is already playing only stops it and clears mCurrentMsg;
            // it does not start it again.
            if (mCurrentMsg != null && mCurrentMsg.hashCode() == message.hashCode()) {
                mCurrentMsg = null;
                return;
            }
        }
        Logger.t("PlayImVoiceListener").i("点击到播放语音:\n" + message.toString());
        String filePath;
        // A URL under the voice directory is already a local recording path and is played as it
        // stands.
        if (message.getUrl().contains(Constants.SQ580_VOICE_DIR)) {// 表示当前语音是录音，直接点击播放
            filePath = message.getUrl();
        } else {//表示是缓存的语音文件
            // Any other URL maps to a cached file: the record directory for the message uid joined
            // with the local name taken from the URL.
            filePath = Constants.getRecordFileDir(message.getUid()) + File.separator + BaseImAdapter.getVoiceLocalPath(message.getUrl());
        }
        Logger.t("PlayImVoiceListener").i("语音储存地址:" + filePath);
        playIngLoacal = filePath;
        // Passing true always sends playback from a tap through the speaker.
        startPlayRecord(filePath, true);
    }
}
