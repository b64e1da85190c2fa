/*
 * Shared base for chat screens. It sets up a bottom-stacked message list with an adapter the
 * subclass supplies, switches the audio mode from a sensor reading while voice messages play, and
 * groups message times per minute for the adapter's time labels. initSpecialView runs the audio
 * and sensor setup, then initTopView, then initRecyclerView. initRecyclerView calls the subclass's
 * initAdapter, which must leave mAdapter set before it is handed to the list. The sensor listener
 * is registered in onResume and removed in onPause, and onDestroy releases the voice players and
 * downloads that the adapter holds.
 */
package com.sq580.user.ui.activity.im.base;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnRefreshListener;
import com.sq580.user.entity.sq580.LoginInfo;
import com.sq580.user.manager.DownloadManager;
import com.sq580.user.entity.sq580.v3.MessageBean;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.listener.PlayImVoiceListener;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.user.ui.base.BaseRvHelperHeadActivity;

import java.util.HashMap;

public abstract class BaseImActivity<T extends BaseImAdapter<CD>, CD> extends BaseRvHelperHeadActivity implements OnRefreshListener, SensorEventListener {

    public RecyclerView mRecyclerView;
    public T mAdapter;
    public BaseActivity.ItemClickIml mItemClickIml;
    public MessageBean mMessageBean = null;
    public String mImgUrl = "";
    public String mRoomId = "";
    public String mTitleContent = "";
    public int skip = 0;
    public AudioManager audioManager;
    public SensorManager mSensorManager;
    public Sensor mSensor;

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void initSpecialView(Bundle savedInstanceState) {
        super.initSpecialView(savedInstanceState);
        initAudioAndSensor();
        initTopView();
        initRecyclerView();
    }

    /**
     * Empty hook for subclasses to build the header area. It runs after the audio setup and before
     * the list is created.
     */
    public void initTopView() {
    }

    @Override
    public void onResume() {
        if (mSensorManager != null) {
            // Registering here and unregistering in onPause means sensor events arrive only while
            // the screen is in the foreground.
            mSensorManager.registerListener(this, this.mSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Everything sits inside one try, so a failure here, such as mAdapter still being null,
        // cannot stop super.onDestroy from running.
        try {
            if (PlayImVoiceListener.mCurrentPlayListener != null) {
                PlayImVoiceListener.mCurrentPlayListener.stopPlayRecord();
            }
            // 清除ui引用
            for (Object playImVoiceListener : mAdapter.getPlayImVoiceListeners()) {
                ((PlayImVoiceListener) playImVoiceListener).mVoiceIv = null;
            }
            mAdapter.getPlayImVoiceListeners().clear();
            // Pending downloads are cancelled, so none of them keeps running for a closed screen.
            for (Object downloadManager : mAdapter.getDownloadManagers()) {
                ((DownloadManager) downloadManager).cancel(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    public final void initRecyclerView() {
        LoginInfo loginInfo = TempBean.INSTANCE.getLoginInfo();
        // The signed-in user's new head image path becomes mImgUrl, or an empty string when there
        // is no valid login info. It is set before initAdapter so the subclass can pass it to the
        // adapter.
        mImgUrl = ValidateUtil.isValidate(loginInfo) ? loginInfo.getNewHeadDir() : "";
        mItemClickIml = new BaseActivity.ItemClickIml(this);
        initAdapter();
        mRecyclerView = mOptimumRecyclerView.getRecyclerView();
        ((LinearLayoutManager) mLayoutManager).setStackFromEnd(true);
        mRecyclerView.setLayoutManager(mLayoutManager);
        setOnRefreshListener(this);
        mOptimumRecyclerView.setAdapter(mAdapter);
        // Any touch on the list hides the keyboard. Returning false leaves the event unconsumed,
        // so scrolling and item clicks still work.
        mRecyclerView.setOnTouchListener((v, event) -> {
            hideSoftInputView();
            return false;
        });
    }

    public void moveEnd() {
        // Scrolls the list to the adapter's last item.
        mOptimumRecyclerView.move(mAdapter.getItemCount() - 1);
    }

    public abstract void initAdapter();

    public final void initAudioAndSensor() {
        this.audioManager = ((AudioManager) getSystemService(Context.AUDIO_SERVICE));
        this.mSensorManager = ((SensorManager) getSystemService(Context.SENSOR_SERVICE));
        // The audio manager, sensor manager and sensor are cached here for onSensorChanged and for
        // the registration in onResume and onPause.
        this.mSensor = mSensorManager.getDefaultSensor(8);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float volume = event.values[0];
        // A reading equal to the sensor's maximum range selects normal audio mode, and any other
        // reading selects MODE_IN_CALL. For example, with a maximum of 5.0, a reading of 5.0 gives
        // normal mode and 0.0 gives in-call mode.
        if (volume == mSensor.getMaximumRange()) {
            this.audioManager.setMode(AudioManager.MODE_NORMAL);
        } else {
            this.audioManager.setMode(AudioManager.MODE_IN_CALL);
            if (PlayImVoiceListener.isPlaying) {
                // When a voice message is playing, it is stopped and started again from its stored
                // local path, so playback continues under the audio mode just set. A failure here
                // is only logged.
                try {
                    PlayImVoiceListener.mCurrentPlayListener.stopPlayRecord();
                    PlayImVoiceListener.mCurrentPlayListener.startPlayRecord(PlayImVoiceListener.playIngLoacal, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public void doAnalyzeTime(CD item) {
        // 将相同时间的消息存入同一个HashMap里面，yyyy/MM/dd HH:mm为一个key,
        // 值为该分钟内最早的消息时间
        HashMap<String, String> timeHashMap = (HashMap<String, String>) mAdapter.getTimeMap();
        String time = mAdapter.getTime(item);
        // The key drops the seconds, so one minute is the grouping unit. The earliest-time
        // comparison below uses the millisecond values from utcStrToLong, not the strings.
        String str = TimeUtil.dateToStr(TimeUtil.strToDate(time), "yyyy/MM/dd HH:mm");
        long itemCurrentTime = TimeUtil.utcStrToLong(time);
        if (timeHashMap.containsKey(str)) {
            String tempMapTime = timeHashMap.get(str);
            long mapCurrentTime = TimeUtil.utcStrToLong(tempMapTime);
            // For example, if 10:05:40 is processed before 10:05:10, the minute key first stores
            // 10:05:40 and is then replaced by 10:05:10. A later message never replaces the stored
            // value, and an equal time keeps the string stored first.
            if (itemCurrentTime < mapCurrentTime) {
                timeHashMap.put(str, time);
            }
        } else {
            timeHashMap.put(str, time);
        }
    }

}
