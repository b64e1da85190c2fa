/*
 * Shows an incoming video-call invitation screen that starts ringing as soon as it opens. It fills
 * the caller's name and avatar from the invite bean read out of the extras, and registers a
 * receiver for four room and context broadcasts. The user can accept the call through the accept
 * API, reject it plainly or with a typed reply through the reject API, or press back to confirm
 * ignoring it. A call-ended event from EventBus stops the ringing and shows a confirm dialog.
 * initViews reads inviteBean, so it relies on getBundleExtras having stored the bean first.
 */
package com.sq580.user.ui.activity.video.invitation;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.orhanobut.logger.Logger;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.entity.InviteVideoReviceData;
import com.sq580.user.entity.VedioCallEndData;
import com.sq580.user.ui.activity.video.videochat.VideoChatActivity;
import com.sq580.user.ui.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AvManager;
import unnamed.ApiConfig;
import unnamed.ApiClient;
import unnamed.ReplyMessageListener;
import unnamed.AvatarLoadListener;
import unnamed.VideoRoomReceiver;
import unnamed.RejectWithReasonCallback;
import unnamed.RejectChatCallback;
import unnamed.AllowChatCallback;
import unnamed.CallEndedConfirmCallback;
import unnamed.ExitConfirmCallback;
import unnamed.HangupTimeoutTask;
import unnamed.RoomState;
import unnamed.ReplyMessagePopup;
import unnamed.CallEndedEvent;

public class VideoInvitationActivity extends BaseActivity {
  /**
   * This static flag is shared across the app and is true from getBundleExtras until finish, so
   * other code can check whether an invitation screen is up.
   */
  public static boolean isActive = false;
  private static final String TAG = VideoInvitationActivity.class.getSimpleName();
  @BindView(R.id.invitation_rl_reply) public LinearLayout mReplyLinearlayout;
  @BindView(R.id.invitation_tv_name) public TextView mNameTextview;
  @BindView(R.id.invitation_iv_avatar) public ImageView mAvatarImageview;
  @BindView(R.id.invitation_btn_allow) public Button mAllowChatButton;
  @BindView(R.id.invitation_btn_reject) public Button mRejectChatButton;
  private ReplyMessagePopup replyPopup;
  private AvManager roomManager;
  /**
   * These three ids stay at their defaults until initViews copies them from inviteBean, so a
   * reject sent without a bean carries an empty session id.
   */
  private String roomId = "";
  private int videoRoomId;
  private String videoSessionId = "";
  /**
   * The receiver is created along with the activity, so the null check in onDestroy always passes;
   * it is registered in initViews.
   */
  private BroadcastReceiver receiver = new VideoRoomReceiver(this);
  public boolean hasResponded = false;
  InviteVideoReviceData.InviteVideoReviceBean inviteBean;
  /**
   * 挂断处理task
   */
  public HangupTimeoutTask hangupTask;

  /**
   * Builds the callee-side bundle, with isCaller false and relationId set to the numeric video
   * room id from the invite, and passes it to readyGoThenKill for the chat screen.
   */
  public void jumpToVideoChat() {
    Bundle bundle = new Bundle();
    bundle.putBoolean("isCaller", false);
    bundle.putInt("relationId", videoRoomId);
    bundle.putString("selfIdentifier", ApiConfig.selfIdentifier);
    bundle.putString("videoSessionId", videoSessionId);
    readyGoThenKill(VideoChatActivity.class, bundle);
  }

  /**
   * 进房
   */
  public void enterRoom(int videoroomid) {
    // Clears the shared call start time to -1 before a new room entry.
    RoomState.callStartTime = -1;
    // Each level is null-checked, and the audio service starts only when the manager, its context
    // and its audio control all exist.
    if (roomManager != null && roomManager.getAvContext() != null &&
        roomManager.getAvContext().getAudioCtrl() != null) {
      roomManager.getAvContext().getAudioCtrl().startTRAEService();
    }
    if (roomManager != null) {
      Logger.t(TAG).i("enterRoom,ROOMID=" + videoroomid);
      roomManager.enterRoom(videoroomid, "videocall580");
      // Posts message 1 to mHandler five seconds later, but only when a room entry was attempted.
      mHandler.sendEmptyMessageDelayed(1, 5000);

    }
  }

  /**
   * 带回复内容拒绝视频邀请
   *
   * @param reason 回复内容
   */
  public void rejectChat(String reason) {
    // The popup is dismissed and the ringing paused before the request. Reason code "3" matches
    // the plain reject, and reason + "" turns a null reason into the text "null".
    replyPopup.dismiss();
    AppContext.getInstance().getRingPlayer().pause(); // 停止响铃
    showNoTitleLoadingDialog("拒绝视频聊天中");
    Map<String, String> params = new HashMap<>();
    params.put("videosessionid", videoSessionId);
    params.put("reason", "3");
    params.put("content", reason + "");
    ApiClient.rejectVideoCall(params, mUUID, new RejectWithReasonCallback(this));
  }

  public void leaveRoom() {
    // This is the reverse of enterRoom: the audio service stops and the room is exited only when a
    // context exists, but stopContext runs whenever the manager exists.
    if (roomManager != null) {
      if (roomManager.getAvContext() != null) {
        if (roomManager.getAvContext().getAudioCtrl() != null) {
          roomManager.getAvContext().getAudioCtrl().stopTRAEService();
        }
        roomManager.exitRoom();
      }
      roomManager.stopContext();
    }
  }

  @OnClick(R.id.invitation_btn_allow) public void clickAollowChat() {
    AppContext.getInstance().getRingPlayer().pause(); // 停止响铃
    hideDialog();
    // On API 23 and above only a toast appears and no accept request is sent; the ringing is
    // paused and any dialog is hidden in both branches.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      showToast("Android6.0+系统暂不支持视频聊天，给你带来不便，实在抱歉。");
    } else {
      // The loading dialog is kept in mBaseDialog, and the accept request goes out with an empty
      // parameter map.
      mBaseDialog = LoadingDialog.newInstance(this, getString(R.string.loading_txt4), true);
      ApiClient.acceptVideoCall(new HashMap<>(), mUUID, new AllowChatCallback(this));
    }
  }

  /**
   * Sends the same reject request as rejectChat but with empty content, and handles the result
   * with a different callback.
   */
  @OnClick(R.id.invitation_btn_reject) public void clickRejectChat() {
    AppContext.getInstance().getRingPlayer().pause(); // 停止响铃
    showNoTitleLoadingDialog(getString(R.string.exit_room));
    Map<String, String> params = new HashMap<>();
    params.put("videosessionid", videoSessionId);
    params.put("reason", "3");
    params.put("content", "");
    ApiClient.rejectVideoCall(params, mUUID, new RejectChatCallback(this));
  }

  @OnClick(R.id.invitation_rl_reply) public void clickReplyMessage() {
    // Anchors the reply popup at the bottom of the window's decor view; its listener was given
    // this activity in initViews.
    replyPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
  }

  @Override public void finish() {
    super.finish();
    isActive = false;
  }

  @Override protected void getBundleExtras(Bundle extras) {
    super.getBundleExtras(extras);
    isActive = true;
    // A missing key gives null, which initViews checks; a value of another type would make the
    // cast throw.
    inviteBean =
        (InviteVideoReviceData.InviteVideoReviceBean) extras.getSerializable("inviteVideoReviceBean");

  }

  /**
   * With ThreadMode.MAIN, EventBus delivers this on the UI thread, so the dialog can be shown
   * directly.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void getHandleVedioCallEd(CallEndedEvent event) {
    showCallEnded(event.getData());
  }

  private void showCallEnded(VedioCallEndData.VedioCallEndBean data) {
    Logger.t(TAG).i(data.toString());
    AppContext.getInstance().getRingPlayer().pause(); // 停止响铃
    showOnlyConfirmCallback(getString(R.string.callend), getString(R.string.confirm),
        new CallEndedConfirmCallback(VideoInvitationActivity.this));
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_video_invitation;
  }

  @Override protected void initViews(Bundle savedInstanceState) {
    ButterKnife.bind(this);

    AppContext.getInstance().getRingPlayer().start(); // 开始响铃
    roomManager = AppContext.getInstance().getAvManager();
    replyPopup = new ReplyMessagePopup(VideoInvitationActivity.this, new ReplyMessageListener(this));
    // The same fallback drawable covers an empty URI, a failed load and loading in progress.
    // RGB_565 uses 2 bytes per pixel instead of 4, and the fade-in lasts 300 ms.
    DisplayImageOptions options = new DisplayImageOptions.Builder().showImageForEmptyUri(
        R.drawable.avatar_error_nonurl)
        .showImageOnFail(R.drawable.avatar_error_nonurl)
        .showImageOnLoading(R.drawable.avatar_error_nonurl)
        .cacheOnDisk(true)
        .cacheInMemory(true)
        .bitmapConfig(Bitmap.Config.RGB_565)
        .considerExifParams(true)
        .displayer(new FadeInBitmapDisplayer(300))
        .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
        .build();
    if (inviteBean != null) {
      // The URL joins the base and header with "/": base "B" and header "h.png" give "B/h.png". An
      // empty name is shown as "未知".
      String avatar = ApiConfig.imageBaseUrl + "/" + inviteBean.getHeader();
      String fromName = TextUtils.isEmpty(inviteBean.getName()) ? "未知" : inviteBean.getName();
      roomId = inviteBean.getRoomid();
      // Integer.parseInt throws NumberFormatException if the video room id is null or not numeric.
      videoRoomId = Integer.parseInt(inviteBean.getVideoroomid());
      videoSessionId = inviteBean.getVideosessionid();
      mNameTextview.setText(fromName);
      // ImageLoader is initialised with defaults each time the views are set up, before the avatar
      // is displayed.
      ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
      ImageLoader.getInstance()
          .displayImage(avatar, mAvatarImageview, options, new AvatarLoadListener(this));
    }
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("com.sq580.user.ACTION_ROOM_CREATE_COMPLETE");
    intentFilter.addAction("com.sq580.user.ACTION_CLOSE_ROOM_COMPLETE");
    intentFilter.addAction("com.sq580.user.ACTION_START_CONTEXT_COMPLETE");
    intentFilter.addAction("com.sq580.user.ACTION_CLOSE_CONTEXT_COMPLETE");
    registerReceiver(receiver, intentFilter);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Removes any queued hangupTask from mHandler so it cannot run after destruction.
    if (hangupTask != null) {
      mHandler.removeCallbacks(hangupTask);
    }
    if (receiver != null) {
      unregisterReceiver(receiver);
    }
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    boolean b = false;
    // The back key is consumed and a confirm dialog shown instead of closing; returning true stops
    // the default back handling, while other keys go to the base class.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      showNoTitleCallback(getString(R.string.ignoring_chat_prompt),
          getString(R.string.confirm), getString(R.string.cancel),
          new ExitConfirmCallback(VideoInvitationActivity.this));
      b = true;
    } else {
      b = super.onKeyDown(keyCode, event);
    }


    return b;
  }
}
