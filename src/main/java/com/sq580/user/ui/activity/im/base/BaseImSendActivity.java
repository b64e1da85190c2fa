/*
 * Provides the shared input bar for a chat screen: typed text with a send button, hold-to-talk
 * voice recording, and photo picking from the camera or gallery. initSpecialView wires the views,
 * the recorder callbacks and the text watcher, then loads any saved draft into the input.
 * onDestroy saves the input back as a draft and detaches the recorder listener. Each input path
 * ends in an abstract hook (sendContentMessage, sendVoiceMessage, sendImageMessage) that the
 * concrete chat screen implements. The draft lookup is keyed by getChatTag and getChatTypeKey. A
 * screen-dim wake lock is taken when recording starts and released when the finger lifts,
 * recording fails or the activity pauses.
 */
package com.sq580.user.ui.activity.im.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.orhanobut.logger.Logger;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;
import com.sq580.lib.lame.MP3Recorder;
import com.sq580.lib.lame.Mp3RecordListener;
import com.sq580.user.R;
import com.sq580.user.common.Constants;
import com.sq580.user.database.ChatDraft;
import com.sq580.user.database.ChatDraftDao;
import com.sq580.user.database.DaoUtil;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.eventbus.ChatDraftEvent;
import com.sq580.user.listener.PlayImVoiceListener;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.utils.BitMapUtil;
import com.sq580.user.utils.GlideEngine;
import com.sq580.user.utils.ImageLoaderUtils;
import com.sq580.user.utils.PictureUtil;
import com.sq580.user.widgets.popuwindow.wallet.PictureSelectPop;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;

/**
 * CD is the chat record type that adapter T displays; subclasses supply the chat identity and the
 * actual send calls.
 */
public abstract class BaseImSendActivity<T extends BaseImAdapter<CD>, CD> extends BaseImActivity<T, CD> implements View.OnClickListener {
    public UltimaTextView mChatSendMesBt;
    public Button mChatKeyBoardBt;
    public Button mChatSpeakerBt;
    public Button mKeepClickSpeakerBt;
    public EditText mContentEt;
    /**
     * Created in initVoiceView; acquired on finger down over the speak button and released on
     * finger up, on recording failure or in onPause.
     */
    public PowerManager.WakeLock wakeLock;
    public Toast mVoiceToast;
    public RelativeLayout recordRelativeLayout;
    /**
     * Five volume-level icons indexed by onVolumeChanged; the last one is also used for every
     * louder level.
     */
    public Drawable[] recordAnims;
    /**
     * Obtained in initRecordManager; its listener is cleared in onDestroy.
     */
    public MP3Recorder mMP3Recorder;
    public PictureSelectPop mPictureSelectPop;
    /**
     * onDestroy cancels it when present so a late compression result does not reach a destroyed
     * screen.
     */
    public CompressImageTask mCompressImageTask;
    public TextView voiceTextView;
    public ImageView mRecordIv;
    public ImageView mCameraIv;
    public ChatDraftDao mChatDraftDao;
    /**
     * Draft row for this chat; once it is non-null, insertChatDraf does nothing.
     */
    public ChatDraft mChatDraft;

    @Override
    public void initSpecialView(Bundle savedInstanceState) {
        super.initSpecialView(savedInstanceState);
        mChatDraftDao = DaoUtil.INSTANCE.getDaoSession().getChatDraftDao();
        // Touching the message list hides the keyboard; returning false lets the list still handle
        // the touch and scroll.
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftInputView();
                return false;
            }
        });
        mContentEt = (EditText) findViewById(R.id.edit_user_comment);
        mCameraIv = (ImageView) findViewById(R.id.iv_chat_camera);
        mKeepClickSpeakerBt = (Button) findViewById(R.id.btn_speak);
        mChatSpeakerBt = (Button) findViewById(R.id.btn_chat_voice);
        mChatKeyBoardBt = (Button) findViewById(R.id.btn_chat_keyboard);
        mChatSendMesBt = (UltimaTextView) findViewById(R.id.btn_chat_send);

        mCameraIv.setOnClickListener(this);
        mContentEt.setOnClickListener(this);
        mChatSpeakerBt.setOnClickListener(this);
        mChatKeyBoardBt.setOnClickListener(this);
        mChatSendMesBt.setOnClickListener(this);
        // Must run after mKeepClickSpeakerBt is found above, because it attaches the hold-to-talk
        // touch listener to that button.
        initVoiceView();
        initTextSend();

        // Runs after initTextSend so that restoring a draft fires the watcher and shows the send
        // button instead of the camera icon.
        queryDraft();
    }

    /**
     * Fills the input with the first stored draft for this user and chat, if any; queryCondition
     * runs the database query a second time to read that row.
     */
    public final void queryDraft() {
        if (ValidateUtil.isValidate(queryCondition())) {
            mContentEt.setText(((ChatDraft) queryCondition().get(0)).getContentStr());
        }
    }

    /**
     * Builds the draft lookup: rows for the current user and chat tag, narrowed by team id for
     * "teamchat" or by doctor uid for "alonechat", with getChatTypeKey as the value.
     */
    public List queryCondition() {
        return mChatDraftDao
                .queryBuilder()
                .where(
                        ChatDraftDao.Properties.Uid.eq(HttpUrl.USER_ID),
                        ChatDraftDao.Properties.Tags.eq(getChatTag()),
                        getChatTag().equals("teamchat")?
                                ChatDraftDao.Properties.TeamId.eq(getChatTypeKey()):
                                getChatTag().equals("alonechat")?
                                        ChatDraftDao.Properties.DoctorUid.eq(getChatTypeKey()):null
                )
                .list();
    }

    /**
     * Saves the current input as this chat's draft and posts a ChatDraftEvent, but only when the
     * text differs from what was stored. An existing row is updated in place; otherwise a new row
     * gets the user, tag and doctor or team key. Example: no stored draft and an empty input give
     * oldStr "" and content "", so nothing is written.
     */
    public final void insertChatDraf() {
        if (mChatDraft == null) {
            String oldStr = "";
            if (ValidateUtil.isValidate(queryCondition())) {
                mChatDraft = (ChatDraft) queryCondition().get(0);
                oldStr = mChatDraft.getContentStr();
                mChatDraft.setContentStr(mContentEt.getText().toString());
            } else {
                mChatDraft = new ChatDraft();
                mChatDraft.setContentStr(mContentEt.getText().toString());
                mChatDraft.setUid(HttpUrl.USER_ID);
                switch (getChatTag()) {
                    case "alonechat":
                        mChatDraft.setDoctorUid(getChatTypeKey());
                        break;
                    case "teamchat":
                        mChatDraft.setTeamId(getChatTypeKey());
                        break;
                }

                mChatDraft.setTags(getChatTag());
            }
            // Map id and timestamp are set on both paths but reach the database only if the
            // content changed.
            mChatDraft.setMapId(getChatTypeKey());
            // Timestamp with milliseconds and zone offset.
            mChatDraft.setDraftTime(TimeUtil.dateToStr(new Date(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ"));
            if (!mChatDraft.getContentStr().equals(oldStr)) {
                mChatDraftDao.insertOrReplace(mChatDraft);
                postEvent(new ChatDraftEvent(mChatDraft));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers this room as open; the entry is removed in onDestroy, not in onPause.
        TempBean.INSTANCE.getOpenRoomIdMap().put(mRoomId, mRoomId);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen mid-recording would otherwise keep the screen-dim lock held.
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling stops onPostExecute from calling sendMesToServer after the screen is gone.
        if (mCompressImageTask != null) {
            mCompressImageTask.cancel(true);
        }
        // Saving here keeps unsent text when the chat is closed.
        insertChatDraf();
        // The recorder comes from getInstance, so its listener is cleared to keep callbacks from
        // reaching this destroyed activity.
        mMP3Recorder.setOnRecordChangeListener(null);
        TempBean.INSTANCE.getOpenRoomIdMap().remove(mRoomId);
        super.onDestroy();
    }

    public final void initTextSend() {
        mContentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text swaps the camera icon for the send button.
                if (!TextUtils.isEmpty(s)) {
                    mChatSendMesBt.setVisibility(View.VISIBLE);
                    mCameraIv.setVisibility(View.GONE);
                } else {
                    // On empty text, switches back only if the camera is not already showing, so
                    // repeated empty events change nothing.
                    if (mCameraIv.getVisibility() != View.VISIBLE) {
                        mCameraIv.setVisibility(View.VISIBLE);
                        mChatSendMesBt.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public final void initVoiceView() {
        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        // Screen-dim lock keeps the display on while the speak button is held.
        wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "demo");
        recordRelativeLayout = (RelativeLayout) findViewById(R.id.layout_record);
        voiceTextView = (TextView) findViewById(R.id.tv_voice_tips);
        mRecordIv = (ImageView) findViewById(R.id.iv_record);
        mKeepClickSpeakerBt.setOnTouchListener(new VoiceTouchListener());
        initVoiceAnimRes();
        initRecordManager();
    }

    public final void initVoiceAnimRes() {
        // Five levels; onVolumeChanged maps volumes 0 to 4 onto indices 0 to 4.
        recordAnims = new Drawable[]{getResources().getDrawable(R.drawable.chat_icon_voice2),
                getResources().getDrawable(R.drawable.chat_icon_voice3),
                getResources().getDrawable(R.drawable.chat_icon_voice4),
                getResources().getDrawable(R.drawable.chat_icon_voice5),
                getResources().getDrawable(R.drawable.chat_icon_voice6)};
    }

    public final void initRecordManager() {
        // 获取录音单例
        mMP3Recorder = MP3Recorder.getInstance(this);
        // 获取录音状态与数值改变的监听
        mMP3Recorder.setOnRecordChangeListener(new Mp3RecordListener() {

            @Override
            public void onVolumeChanged(int mVolume) {
                // Volume indexes the icon array directly up to 4; anything higher reuses the last
                // icon, e.g. a volume of 7 shows recordAnims[4].
                if (mVolume <= 4) {// 这些不是固定的 根据需要进行修改
                    mRecordIv.setImageDrawable(recordAnims[mVolume]);
                } else {
                    mRecordIv.setImageDrawable(recordAnims[4]);
                }
            }

            @Override
            public void onTimeChanged(int mTime, String path) {
                Logger.t(BaseImSendActivity.class.getSimpleName()).i("已录音长度:" + mTime);
                // 60秒结束 手动控制
                if (mTime >= 60) {
                    // At 60 seconds the recording is sent from here with its current path and
                    // length, the button is released and made unclickable, and the tip panel is
                    // hidden.
                    mKeepClickSpeakerBt.setPressed(false);
                    mKeepClickSpeakerBt.setClickable(false);
                    recordRelativeLayout.setVisibility(View.INVISIBLE);
                    sendVoiceMessage(path, mTime, null);
                    // Clickability comes back after 1000 ms, so a press right after the cutoff
                    // cannot start a new recording.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mKeepClickSpeakerBt.setClickable(true);
                        }
                    }, 1000);
                }

            }

            @Override
            public void onRecordEnd(final int mTime, final String path) {
                // Posted to mHandler so the panel update and the send run through the handler,
                // whatever thread the recorder calls from.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A length below one second (mTime 0) is dropped with the short-recording
                        // toast instead of being sent.
                        if (mTime < 1) { // 按住说话 大于1秒才发送
                            recordRelativeLayout.setVisibility(View.GONE);
                            showShortToast().show();
                        } else {
                            Logger.t(BaseImSendActivity.class.getSimpleName()).i("准备发送语音");
                            sendVoiceMessage(path, mTime, null);
                        }
                    }
                });

            }
        });

    }

    /**
     * Reuses one Toast instance but inflates a fresh view on each call; callers must call show()
     * on the result.
     */
    public final Toast showShortToast() {
        if (mVoiceToast == null) {
            mVoiceToast = new Toast(BaseImSendActivity.this);
        }
        View view = LayoutInflater.from(this).inflate(R.layout.include_chat_voice_short, null);
        mVoiceToast.setView(view);
        mVoiceToast.setGravity(Gravity.CENTER, 0, 0);
        mVoiceToast.setDuration(Toast.LENGTH_SHORT);
        return mVoiceToast;
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.iv_chat_camera) {
            // The popup is built once and reused; each option first asks for its permission with
            // an explanation, then opens the camera or the gallery.
            if (mPictureSelectPop == null) {
                mPictureSelectPop = new PictureSelectPop(this, (v, pos) -> {
                    int id = v.getId();
                    if (id == R.id.pop_camera) {
                        checkAndShowRequestPermission("开启相机权限",
                                "开启后，可使用相机拍照后发送到聊天界面，以便于医生开展微问诊服务。示例健康在未经许可前，不会访问您的相机",
                                key -> selectImageFromCameraNext(), Manifest.permission.CAMERA);
                    }
                    if (id == R.id.pop_photo) {
                        checkAndShowRequestPermission("开启存储权限",
                                "开启后，可选择手机相册中的相片发送到聊天界面，以便于医生开展微问诊服务。示例健康在未经许可前，不会访问您的存储空间",
                                key -> selectImageFromLocalNext(), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                    // The popup closes whichever option was tapped, without waiting for the
                    // permission result.
                    mPictureSelectPop.dismiss();
                });
            }
            // The keyboard is hidden before the popup is shown.
            hideSoftInputView();
            mPictureSelectPop.showPopupWindow();
        }
        if (i == R.id.btn_chat_voice) {
            // Voice mode: hides the text field and the voice button, shows the keyboard toggle and
            // the hold-to-talk button.
            mContentEt.setVisibility(View.GONE);
            mChatSpeakerBt.setVisibility(View.GONE);
            mChatKeyBoardBt.setVisibility(View.VISIBLE);
            mKeepClickSpeakerBt.setVisibility(View.VISIBLE);
            hideSoftInputView();
        }
        // Reverses voice mode; the soft keyboard itself is not reopened here.
        if (i == R.id.btn_chat_keyboard) {
            mContentEt.setVisibility(View.VISIBLE);
            mChatKeyBoardBt.setVisibility(View.GONE);
            mChatSpeakerBt.setVisibility(View.VISIBLE);
            mKeepClickSpeakerBt.setVisibility(View.GONE);
        }

        if (i == R.id.btn_chat_send) { // 发送文字api
            // Three checks in order: empty text, whitespace-only text (e.g. "   " passes the first
            // check and fails the second), and more than 2000 characters.
            String editString = mContentEt.getText().toString();
            if (TextUtils.isEmpty(editString)) {
                showToast("消息不能为空");
                return;
            }
            if (TextUtils.isEmpty(editString.trim())) {
                showToast("不能发送空消息");
                return;
            }
            if (editString.length() > 2000) {
                showToast("消息过长,请输入2000以内的内容!");
                return;
            }
            // The message is added to the list before the network send so it appears at once;
            // sendContentMessage receives the same object.
            CD itemData = addSendMsgToAdapter(editString, "normal", 0);
            mAdapter.add(itemData);
            moveEnd();
            sendContentMessage(itemData, editString, "normal", 0);
            // Clearing the field fires the text watcher, which brings back the camera icon.
            mContentEt.setText("");
        }
    }

    /**
     * The camera result goes to the same listener as gallery picks.
     */
    private void selectImageFromCameraNext() {
        PictureUtil.openCamera(this).forResult(mImgListener);
    }

    /**
     * Opens a single-image gallery without an in-grid camera; the sandbox engine copies the chosen
     * file into app storage and reports both the source and sandbox paths back to the selector.
     */
    public void selectImageFromLocalNext() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .isDisplayCamera(false)
                .setSelectionMode(1/*单选*/)
                .setSandboxFileEngine((context, srcPath, mineType, call) -> {
                    if (call != null) {
                        // 把沙盒返回路径回调到结果集
                        String sandboxPath = SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType);
                        call.onCallback(srcPath, sandboxPath);
                    }
                })
                .forResult(mImgListener);
    }

    /**
     * Shared result listener for camera and gallery; only the first item is sent, with null chat
     * data. Cancel does nothing.
     */
    public OnResultCallbackListener mImgListener = new OnResultCallbackListener() {
        @Override
        public void onResult(ArrayList result) {
            // 结果回调
            sendImageMessage(ImageLoaderUtils.getPath((LocalMedia) (result.get(0))), null);
        }

        @Override
        public void onCancel() {
            // 取消
        }
    };

    /**
     * 添加会话消息到Adapter中
     *
     * @return 返回添加到adapter中的chatdata对象
     */
    public abstract CD addSendMsgToAdapter(String msg, String type, int voiceLength);

    public abstract String getChatTag();

    public abstract String getChatTypeKey();

    /**
     * Sends typed text; onClick passes type "normal" and a voiceLength of 0.
     */
    public abstract void sendContentMessage(CD chatData, String msg, String type, int voiceLength);

    public abstract void sendImageMessage(String path, CD chatData);

    /**
     * Drives hold-to-talk: finger down starts recording, dragging above the button switches to the
     * cancel tip in red, and lifting either cancels or stops depending on where the finger ends.
     */
    public class VoiceTouchListener implements View.OnTouchListener {

        private VoiceTouchListener() {
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Without microphone permission it asks for it and returns false, so the rest
                    // of this gesture is not delivered here.
                    if (!AndPermission.hasPermissions(BaseImSendActivity.this, Manifest.permission.RECORD_AUDIO)) {
                        checkAndShowRequestPermission("开启麦克风权限",
                                "开启后,可录音后将语音内容发送到聊天界面，以便于医生开展微问诊服务。示例健康在未经许可前，不会访问您的麦克风",
                                null, Manifest.permission.RECORD_AUDIO);
                        return false;
                    }
                    try {
                        v.setPressed(true);
                        wakeLock.acquire();
                        // Stops any voice message that is playing so playback does not overlap the
                        // recording.
                        if (PlayImVoiceListener.isPlaying) {
                            PlayImVoiceListener.mCurrentPlayListener.stopPlayRecord();
                        }
                        recordRelativeLayout.setVisibility(View.VISIBLE);
                        voiceTextView.setText(getString(R.string.voice_cancel_tips));
                        // Records into a directory derived from the current user id.
                        mMP3Recorder.startRecording(Constants.getRecordFileDir(HttpUrl.USER_ID));
                        // Cancels any app toast still showing once recording starts.
                        if (mToast != null && mToast.getView() != null) {
                            mToast.cancel();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        v.setPressed(false);
                        if (wakeLock.isHeld()) {
                            wakeLock.release();
                        }
                        if (mMP3Recorder != null) {
                            mMP3Recorder.cancelRecording();
                        }
                        recordRelativeLayout.setVisibility(View.INVISIBLE);
                        showToast("录音失败");
                        return false;
                    }
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // A negative y means the finger is above the button's top edge, the cancel
                    // zone.
                    if (event.getY() < 0) {
                        voiceTextView.setText(getString(R.string.voice_cancel_tips));
                        voiceTextView.setTextColor(Color.RED);
                    } else {
                        voiceTextView.setText(getString(R.string.voice_up_tips));
                        voiceTextView.setTextColor(Color.WHITE);
                    }
                    return true;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // ACTION_CANCEL is handled like a lift, so an interrupted gesture still ends
                    // the recording.
                    v.setPressed(false);
                    recordRelativeLayout.setVisibility(View.INVISIBLE);
                    try {
                        if (wakeLock.isHeld()) {
                            wakeLock.release();
                        }
                        // Lifting in the cancel zone discards the recording; otherwise it is
                        // stopped normally.
                        if (event.getY() < 0) {
                            mMP3Recorder.cancelRecording();
                        } else {
                            mMP3Recorder.stopRecording();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return true;
                default:
                    return false;
            }
        }

    }


    /**
     * Compresses an image off the main thread, then hands the compressed file to sendMesToServer
     * on the main thread as type "image"; the returned string is unused.
     */
    public class CompressImageTask extends AsyncTask<Void, Void, String> {
        public CD chatData;
        public String local;
        public File file;

        public CompressImageTask(CD chatData, String local) {
            this.chatData = chatData;
            this.local = local;
        }

        @Override
        public String doInBackground(Void... param) {
            file = new File(BitMapUtil.compressPicture(local));
            return "";
        }

        @Override
        public void onPostExecute(String result) {
            // 图片发送文件服务器
            sendMesToServer(chatData, file, local, "image");
        }
    }

    /**
     * Does nothing here; subclasses that upload files override it.
     */
    public void sendMesToServer(CD chatData, File file, String local, String type) {
    }

    /**
     * Called with null chat data both at the 60-second cutoff and on a normal release.
     */
    public abstract void sendVoiceMessage(String path, int time, CD chatData);
}
