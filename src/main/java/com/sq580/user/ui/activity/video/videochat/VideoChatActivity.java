/*
 * Runs one side of a two-party video call. Launch extras supply the call identity, and the
 * application's shared AvManager is used to enter the room and to drive camera, microphone, audio
 * output, full-screen and hang-up controls from one click handler. Peer changes arrive as EventBus
 * events on the main thread, next to two broadcast receivers that live from initViews to
 * onDestroy. A join switches to the in-call view and starts a one-second duration task. A leave or
 * call-ended event shows a single end dialog, guarded by callEnded, and a hang-up reports a reason
 * code through ApiClient.
 */
package com.sq580.user.ui.activity.video.videochat;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.entity.VedioCallEndData.VedioCallEndBean;
import com.sq580.user.ui.activity.video.invitation.VideoInvitationActivity;
import com.sq580.user.ui.base.BaseActivity;
import com.tencent.av.opengl.ui.GLRootView;
import com.tencent.av.sdk.AVAudioCtrl;
import com.zhy.android.percent.support.PercentLinearLayout;
import com.zhy.android.percent.support.PercentRelativeLayout;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AvManager;
import unnamed.EnterRoomEvent;
import unnamed.CallEndedEvent;
import unnamed.ApiClient;
import unnamed.ChatReceiverNetwork;
import unnamed.ChatReceiverVideo;
import unnamed.HangUpCallback;
import unnamed.CallEndedCallback;
import unnamed.MemberJoinCallback;
import unnamed.PeerLeftCallback;
import unnamed.DurationTask;
import unnamed.BackPressCallback;
import unnamed.MemberClickListener;
import unnamed.EnterRoomCallback;
import unnamed.OrientationListener;
import unnamed.RoomState;
import unnamed.VideoController;

public class VideoChatActivity extends BaseActivity {
    private static final String TAG = VideoChatActivity.class.getSimpleName();

    /**
     * Taken from the application in initViews. Every room, camera and audio call on this screen
     * goes through this shared instance, and onDestroy exits the room and releases it.
     */
    private AvManager avManager; // 音视频管理类
    private VideoController videoController;//Ui控制器

    /**
     * The views below stay null until ButterKnife.bind(this) runs at the start of initViews.
     */
    @BindView(R.id.gl_root_view)
    public GLRootView mGLRootView;
    @BindView(R.id.vediolayerui)
    public RelativeLayout mVedioLayerUirl;
    @BindView(R.id.swap_ll)//交换
    public PercentLinearLayout mSwapll;
    @BindView(R.id.swap_imagview)//交换
    public ImageView mSWAPImagView;
    @BindView(R.id.tools_ll)
    public PercentLinearLayout mToolsll;
    @BindView(R.id.duration_textview)
    public TextView mDurationTextview;
    @BindView(R.id.vedionchatnow)
    public PercentRelativeLayout mVedionChatNowRelativelayout;
    @BindView(R.id.wait_vedio)
    public LinearLayout mWaitVedioll;
    @BindView(R.id.mute_switch_ll)
    public PercentLinearLayout mMuteSwitchll;
    @BindView(R.id.mute_switch_imageview)
    public ImageView mMuteSwitchImageview;
    @BindView(R.id.mute_switch_textview)
    public TextView mMuteSwitchTextview;
    @BindView(R.id.camer_switch_lll)
    public PercentLinearLayout mCamerSwitchll;
    @BindView(R.id.camer_switch_imageview)
    public ImageView mCamerSwitchImageview;
    @BindView(R.id.camer_switch_textview)
    public TextView mCamerSwitchTextview;
    @BindView(R.id.loudspeaker_switch_lll)
    public PercentLinearLayout mLoudspeakerSwitchll;
    @BindView(R.id.loudspeaker_switch_imageview)
    public ImageView mLoudspeakerSwitchImageview;
    @BindView(R.id.loudspeaker_switch_textview)
    public TextView mLoudspeakerSwitchTextview;
    @BindView(R.id.full_screen_switch_lll)
    public PercentLinearLayout mFullScreenSwitchll;
    @BindView(R.id.full_screen_switch_imageview)
    public ImageView mFullScreenSwitchImageview;
    @BindView(R.id.full_screen_switch_textview)
    public TextView mFullScreenSwitchTextview;
    @BindView(R.id.hand_up_button)
    public Button mHandUpButton;

    /**
     * Holds the value avManager.switchCamera() returns on each swap click. That value picks which
     * log line is written.
     */
    private boolean frontCamera = true;//当前摄像头方向
    /**
     * Flipped after each microphone click, so true means the last call was enableMic(false).
     */
    private boolean muted = false;//是否静音,默认打开麦克风
    /**
     * Holds what avManager.toggleCamera() returns. True selects the off icon and the white87 text
     * colour.
     */
    private boolean cameraOff = true;
    /**
     * Matches the setAudioOutputMode(1) call in initViews. The loudspeaker click later maps true
     * to mode 1 and false to mode 0.
     */
    private boolean earpieceMode = true; // 听筒模式，默认听筒模式。
    /**
     * True while the tool bars are hidden. Both onClick and toggleToolsVisibility flip it after
     * animating.
     */
    private boolean fullScreen = false;//默认是不全屏的
    private boolean waitingForPeer = false;
    private boolean paused = false;
    /**
     * Receives avManager.getToggleCameraResult() after each camera toggle. A nonzero value makes
     * onClick clear the toggle-camera pending flag.
     */
    private int cameraIndex = 0;
    /**
     * Receives avManager.getSwitchCameraResult() after each swap click. A nonzero value makes
     * onClick clear the switch-camera pending flag.
     */
    private int outputMode = 0;
    private int pendingState = 0;

    /**
     * Created once by initOrientationListener, then enabled in onResume and disabled in onPause.
     */
    OrientationEventListener orientationListener = null;
    public int rotation = 0; // 屏幕旋转方向

    private String identifier = ""; //对方的身份id
    private String selfIdentifier = "";//我的身份的id
    private String videoSessionId = "";
    /**
     * Read from the extras, defaulting to false. It picks the hang-up reason code and decides
     * whether the in-call view shows at once.
     */
    private boolean isCaller = false; //是否是主动的发起人
    /**
     * Set by member events 1 and 2. For the caller it separates hanging up an answered call from
     * cancelling one.
     */
    private boolean peerJoined = false; //对方是否接通

    /**
     * Runs durationTask. onDestroy cancels both and sets them to null.
     */
    Timer timer = new java.util.Timer();
    TimerTask durationTask;

    /**
     * Both receivers are built with this activity when it is constructed, registered in initViews
     * and unregistered in onDestroy.
     */
    private BroadcastReceiver networkReceiver = new ChatReceiverNetwork(this);
    private BroadcastReceiver videoReceiver = new ChatReceiverVideo(this);

    private MemberClickListener memberClickListener = null;

    /**
     * Shared guard for onMemberStatusChanged and onCallEnded. Whichever ending arrives first shows
     * the only end dialog, and nothing here resets it.
     */
    private boolean callEnded = false;//通话是否结束；

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_chat;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Marks the invitation screen active and copies the call identity. Bundle.getString
        // returns null for a missing key, so an absent id replaces the empty-string default with
        // null.
        super.getBundleExtras(extras);
        VideoInvitationActivity.isActive = true;
        isCaller = extras.getBoolean("isCaller", false);
        selfIdentifier = extras.getString("selfIdentifier");
        identifier = extras.getString("identifier");
        videoSessionId = extras.getString("videoSessionId");
    }

    @Override
    public void finish() {
        // Clears the flag set in getBundleExtras whenever the activity finishes, including the
        // early finish in initViews.
        super.finish();
        VideoInvitationActivity.isActive = false;
    }

    /**
     * 处理EventBus 成员加入状态变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHandleEnterRoom(EnterRoomEvent event) {
        // Passes the event id and user list on unchanged. onMemberStatusChanged acts only on ids 1
        // and 2.
        onMemberStatusChanged(event.getEventId(), event.getUsers());
    }

    /**
     * Views are bound first because the audio setup at the end writes to the loudspeaker views.
     * Receivers and the orientation listener are set up before the room is entered.
     */
    @Override

    protected void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        avManager = ((AppContext) getApplication()).getAvManager();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.sq580.user.ACTION_SURFACE_CREATED");
        filter.addAction("com.sq580.user.ACTION_VIDEO_SHOW");
        filter.addAction("com.sq580.user.ACTION_VIDEO_CLOSE");
        filter.addAction("com.sq580.user.ACTION_ENABLE_CAMERA_COMPLETE");
        filter.addAction("com.sq580.user.ACTION_ENABLE_EXTERNAL_CAPTURE_COMPLETE");
        filter.addAction("com.sq580.user.ACTION_SWITCH_CAMERA_COMPLETE");
        filter.addAction("com.sq580.user.ACTION_MEMBER_CHANGE");
        filter.addAction("com.sq580.user.ACTION_OUTPUT_MODE_CHANGE");
        registerReceiver(videoReceiver, filter);

        IntentFilter filter1 = new IntentFilter();
        filter1.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(networkReceiver, filter1);

        initOrientationListener();

        // A nonzero room state from the presenter is copied into avManager. Zero leaves
        // avManager's own state as it is.
        if (RoomState.getState(mIBasePresenter) != 0) {
            avManager.setRoomState(RoomState.getState(mIBasePresenter));
        }


        // 取得AVContext
        if (avManager.getAvContext() != null) {
            // When a context exists, the room is entered using the content view and an
            // EnterRoomCallback. Without one, the activity finishes and returns, so the audio
            // lines below never call getAudioCtrl on a null context.
            avManager.enterRoom((AppContext) getApplication(), findViewById(android.R.id.content), VideoChatActivity.this, new EnterRoomCallback(VideoChatActivity.this));
            refreshLayout();
        } else {
            finish();
            return;
        }
        // Starts the call in earpiece mode with the microphone on: off icon, output mode 1 and
        // enableMic(true). This matches earpieceMode=true and muted=false.
        mLoudspeakerSwitchImageview.setImageResource(R.drawable.btn_switchoff);
        mLoudspeakerSwitchTextview.setTextColor(getResources().getColor(R.color.white75));
        avManager.getAvContext().getAudioCtrl().setAudioOutputMode(1);  //设置听筒的模式
        avManager.getAvContext().getAudioCtrl().enableMic(true);
        muted = false;

        // The callee switches to the in-call view and starts timing right away. The caller waits
        // for member event 1 to do the same.
        if (!isCaller) {
            //如果用户是被叫用户
            showWaitingLayout();
        }
    }

    @OnClick({
            R.id.swap_imagview
            , R.id.mute_switch_ll
            , R.id.camer_switch_lll
            , R.id.loudspeaker_switch_lll
            , R.id.full_screen_switch_lll
            , R.id.hand_up_button
    })
    public void onClick(View v) {
        // One handler covers all six controls. Each branch changes call state through avManager or
        // the audio control, then mirrors it in icons and text colours.
        switch (v.getId()) {
            case R.id.swap_imagview://转换前置或后置摄像头
                frontCamera = avManager.switchCamera();
                if (frontCamera) {
                    Logger.t(TAG).i("\u5207\u6362\u5230\u524d\u7f6e\u6444\u50cf\u5934");
                } else {
                    Logger.t(TAG).i("\u5207\u6362\u5230\u540e\u7f6e\u6444\u50cf\u5934");
                }
                // The state is refreshed once, and again after the switch-camera pending flag is
                // cleared when the result is nonzero.
                outputMode = avManager.getSwitchCameraResult();
                refreshCameraState();
                if (outputMode != 0) {
                    avManager.setSwitchCameraPending(false);
                    refreshCameraState();
                }
                break;
            case R.id.mute_switch_ll://开关麦克风
                AVAudioCtrl avAudioCtrl = avManager.getAvContext().getAudioCtrl();
                // Example: with muted=false the silence icon and white75 text are shown, the
                // microphone is disabled, and muted then becomes true.
                if (this.muted) {
                    this.mMuteSwitchImageview.setImageResource(R.drawable.btn_switch_sound);
                    this.mMuteSwitchTextview.setTextColor(getResources().getColor(R.color.white87));
                    avAudioCtrl.enableMic(true);
                } else {
                    this.mMuteSwitchImageview.setImageResource(R.drawable.btn_switch_silence);
                    this.mMuteSwitchTextview.setTextColor(getResources().getColor(R.color.white75));
                    avAudioCtrl.enableMic(false);
                }
                this.muted = !this.muted;
                break;
            case R.id.camer_switch_lll://开启或关闭摄像头。
                // The icon and colour follow the value toggleCamera returns, not the previous
                // field value.
                this.cameraOff = avManager.toggleCamera();
                if (this.cameraOff) {
                    Logger.t(TAG).i("\u5173\u95ed\u6444\u50cf\u5934");
                    mCamerSwitchImageview.setImageResource(R.drawable.btn_devoff);
                    mCamerSwitchTextview.setTextColor(getResources().getColor(R.color.white87));
                } else {
                    Logger.t(TAG).i("\u5f00\u542f\u6444\u50cf\u5934");
                    mCamerSwitchImageview.setImageResource(R.drawable.btn_devpon);
                    mCamerSwitchTextview.setTextColor(getResources().getColor(R.color.white75));

                }
                // For a nonzero result the toggle-camera pending flag is cleared and the state is
                // refreshed a second time.
                cameraIndex = avManager.getToggleCameraResult();
                refreshCameraState();
                if (cameraIndex != 0) {
                    avManager.setToggleCameraPending(false);
                    refreshCameraState();
                }
                break;
            case R.id.loudspeaker_switch_lll://切换听筒模式
                earpieceMode = avManager.switchAudioOutputMode();//切换模式
                if (earpieceMode) {
                    Logger.t(TAG).i("\u5f53\u524d\u6a21\u5f0f\u4e3a\u542c\u7b52\u6a21\u5f0f");
                    this.mLoudspeakerSwitchImageview.setImageResource(R.drawable.btn_switchoff);
                    mLoudspeakerSwitchTextview.setTextColor(getResources().getColor(R.color.white75));
                } else {
                    Logger.t(TAG).i("\u5f53\u524d\u6a21\u5f0f\u4e3a\u626c\u58f0\u5668\u6a21\u5f0f");
                    this.mLoudspeakerSwitchImageview.setImageResource(R.drawable.btn_switchon);
                    mLoudspeakerSwitchTextview.setTextColor(getResources().getColor(R.color.white87));
                }
                // The mode sent here follows the returned earpieceMode. Example: false sends 0,
                // and the boolean status is only logged.
                boolean setAudioOutputModeStatus = avManager.getAvContext().getAudioCtrl().setAudioOutputMode(earpieceMode ? 1 : 0);
                Logger.t(TAG).i("setAudioOutputModeStatus=" + setAudioOutputModeStatus);
                break;
            case R.id.full_screen_switch_lll://全屏或者非全屏
                // Example: fullScreen=false hides both bars with the slide-out animations and sets
                // fullScreen to true. A second click reverses this.
                if (!fullScreen) {
                    animateToolsVisibility(false);
                    fullScreen = !fullScreen;
                } else {
                    animateToolsVisibility(true);
                    fullScreen = !fullScreen;
                }
                break;
            case R.id.hand_up_button:
                // Any open dialog is closed before the loading dialog appears. That loading dialog
                // stays up while the hang-up request is in flight.
                hideDialog();
                showNoTitleLoadingDialog(getString(R.string.vedio_call_ing_hang_up_ing_hint));
                hangUpVideo();//挂断电话
                break;
        }
    }


    @Override
    public void onDestroy() {
        // Exits the room before releasing avManager. It then unregisters both receivers and
        // cancels the duration task and timer so no tick runs after destroy.
        super.onDestroy();
        avManager.exitRoom();
        avManager.release();
        if (videoReceiver != null) {
            unregisterReceiver(videoReceiver);
        }
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
        }

        if (timer != null) {
            if (durationTask != null) {
                durationTask.cancel();
            }
            timer.cancel();
            durationTask = null;
            timer = null;
        }
        if (videoController != null) {
            // Clears the controller's running flag and drops the reference, but only when a
            // controller was set.
            videoController.running = false;
            videoController = null;
        }
    }

    /**
     * 返回键弹出确认框，不交给系统默认处理
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and shows a confirm/cancel dialog handled by BackPressCallback
        // instead of closing the screen. Every other key goes to the base class.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            showNoTitleCallback(getString(R.string.app_log_out_hint), getString(R.string.btn_text_confirm), getString(R.string.btn_text_cancel), new BackPressCallback(VideoChatActivity.this));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onResume() {
        // The paused flag and avManager follow the lifecycle, and orientation tracking runs only
        // between onResume and onPause.
        super.onResume();
        paused = false;
        avManager.onResume();
        refreshCameraState();
        if (cameraIndex != 0) {
        }

        enableOrientation();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Mirrors onResume: marks the screen paused, tells avManager, and stops orientation
        // callbacks.
        paused = true;
        avManager.onPause();
        refreshCameraState();

        if (cameraIndex != 0) {
        }
        disableOrientation();
    }

    public void setMemberClickListener(MemberClickListener listener) {
        Log.d(TAG, "setOnMemberClickListener");
        // A null listener is logged and ignored, so any listener set earlier stays in place.
        if (null == listener) {
            Log.e(TAG, "setOnMemberClickListener-->listener is null");
        } else {
            memberClickListener = listener;
        }
    }

    void initOrientationListener() {
        // Builds the listener only on the first call, so later calls reuse it. Turning it on is
        // left to enableOrientation.
        if (orientationListener == null) {
            orientationListener = new OrientationListener(VideoChatActivity.this, super.getApplicationContext(), 2);
        }
    }

    void enableOrientation() {
        // The null checks make enabling and disabling do nothing if initOrientationListener never
        // ran.
        if (orientationListener != null) {
            orientationListener.enable();
        }
    }

    void disableOrientation() {
        if (orientationListener != null) {
            orientationListener.disable();
        }
    }

    /**
     * Function:显示或者隐藏工具栏的动效
     *
     * @param status true 显示 false 隐藏
     */
    private void animateToolsVisibility(boolean status) {
        //显示
        if (status) {
            //设置动画
            Animation topAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_down_top);
            //开始动画
            this.mSwapll.startAnimation(topAnimation);
            //设置动画
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_up_bottom);
            //开始动画
            this.mToolsll.startAnimation(animation);
            //设置可见
            this.mToolsll.setVisibility(View.VISIBLE);
            // The top bar and the tools bar each get their own slide animation. Both are set
            // VISIBLE once the animations start.
            this.mSwapll.setVisibility(View.VISIBLE);
            //隐藏
        } else {
            //设置动画
            Animation topAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_up_top);
            //开始动画
            this.mSwapll.startAnimation(topAnimation);
            //设置动画
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_down_bottom);
            //开始动画
            this.mToolsll.startAnimation(animation);
            //设置不可见
            this.mToolsll.setVisibility(View.GONE);
            // GONE takes both bars out of the layout, not just out of sight.
            this.mSwapll.setVisibility(View.GONE);
        }
    }

    /**
     * Function:切换工具栏显示状态
     */
    public void toggleToolsVisibility() {
        // Passes the current flag as the show argument. Example: fullScreen=true shows the bars
        // and sets it to false, the same as the full-screen click branch.
        animateToolsVisibility(this.fullScreen);
        this.fullScreen = !this.fullScreen; //切换状态

    }

    /**
     * fun：挂断电话
     */
    public void hangUpVideo() {
        // Builds the hang-up request keyed by the session id. Example: a caller whose peer never
        // joined sends reason "1", a caller whose peer joined sends "2", and the callee always
        // sends "4".
        Map<String, String> parmas = new HashMap<>();
        parmas.put("videosessionid", videoSessionId);
        if (isCaller) {//如果是主动拨打的发起人

            if (peerJoined) {
                Logger.t(TAG).i("\u4e3b\u53eb\u6302\u65ad");
                parmas.put("reason", "2");//主动挂断
            } else {
                Logger.t(TAG).i("\u4e3b\u53eb\u53d6\u6d88");
                parmas.put("reason", "1");//取消
            }

        } else {
            //被动接收方
            parmas.put("reason", "4");
        }
        // The content field is always sent empty. The reply goes to HangUpCallback along with this
        // screen's mUUID.
        parmas.put("content", "");
        ApiClient.hangUpVideoSession(parmas, mUUID, new HangUpCallback(VideoChatActivity.this));
    }

    /**
     * 对方状态变化
     */
    private void onMemberStatusChanged(int event, String[] users) {
        Logger.t(TAG).i("some one satus change eventId=" + event + "\n" + Arrays.toString(users));

        //对方加入
        if (event == 1) {
            // Set before the view switch, so a caller hanging up after this point reports reason
            // "2".
            peerJoined = true;
            showWaitingLayout();
            // 通知服务器对方已加入
            Map<String, String> params = new HashMap<>();
            params.put("videosessionid", videoSessionId);
            // The join is reported to the server with the session id, and the reply goes to
            // MemberJoinCallback.
            ApiClient.joinVideoSession(params, mUUID, new MemberJoinCallback(VideoChatActivity.this));

        } else if (event == 2) {
            //对方离开
            peerJoined = false;
            if (!callEnded) {
                //通过通话状态避免重复调用
                callEnded = true;
                // Closes any open dialog, such as the hang-up loading dialog, before the end
                // notice appears. Confirming that notice is handled by PeerLeftCallback.
                hideDialog();
                showOnlyConfirmCallback(getString(R.string.appoint_no_change_hint), getString(R.string.btn_text_confirm), new PeerLeftCallback(VideoChatActivity.this));
            }
        }
    }

    /**
     * Hides the waiting view and shows the in-call view, then schedules a new DurationTask: first
     * run after 1000 ms, then every 1000 ms. It runs once for the callee in initViews and again on
     * each join event.
     */
    private void showWaitingLayout() {
        mWaitVedioll.setVisibility(View.GONE);
        mVedionChatNowRelativelayout.setVisibility(View.VISIBLE);
        // 已取消的计时任务不能再次调度，需要新建
        if (durationTask != null) {
            durationTask.cancel();
        }
        durationTask = new DurationTask(VideoChatActivity.this);
        timer.schedule(durationTask, 1000, 1000);
    }

    /**
     * fun：对方挂断
     */
    private void onCallEnded(VedioCallEndBean vedioCallEndBean) {
        // Logs the ending details. Only the first ending, whether this event or a member-left
        // event, shows the dialog, and its confirm goes to CallEndedCallback.
        Logger.t(TAG).i(vedioCallEndBean.toString());
        if (!callEnded) {
            //通过通话状态避免重复调用
            callEnded = true;
            hideDialog();
            showOnlyConfirmCallback(getString(R.string.appoint_no_change_hint), getString(R.string.btn_text_confirm), new CallEndedCallback(VideoChatActivity.this));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHandleVedioCallEd(CallEndedEvent event) {
        // Unwraps the call-end bean from the event on the main thread and passes it to
        // onCallEnded.
        onCallEnded(event.getCallEndBean());
    }

    private void refreshCameraState() {


    }

    private void resetMuteState() {
    }

    private void refreshLayout() {
    }

}
