/*
 * A team chat screen that reads its room from the launch extras, loads history from the server in
 * pages of ten and shows incoming messages whose room matches. Outgoing text, voice and image
 * messages are built locally by createMessage, appended to the adapter and scrolled into view
 * before any network call. After that, dispatchMessage posts a ChatSendEvent and uploads through
 * ApiClient, and the upload callbacks receive the same message object; images pass through
 * SendImageTask instead. getBundleExtras has to run before initViews, because roomId, teamTitle
 * and recentMsg feed the adapter, the title and the first load. Image picking uses
 * ImageChooserManager, and its type and file path are kept in fields so the manager can be rebuilt
 * when a result arrives without it.
 */
package com.sq580.user.ui.activity.teamchat;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.kbeanie.imagechooser.api.ChosenImage;
import com.kbeanie.imagechooser.api.ChosenImages;
import com.kbeanie.imagechooser.api.ImageChooserListener;
import com.kbeanie.imagechooser.api.ImageChooserManager;
import com.malinskiy.superrecyclerview.swipe.SparseItemRemoveAnimator;
import com.sq580.library.util.CollectionUtils;
import com.sq580.library.util.CommonUtils;
import com.sq580.library.util.TimeUtil;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.entity.RecentAllMes.RecentMsg;
import com.sq580.user.entity.ReviceTeamChatData.ReviceTeamChatBean;
import com.sq580.user.entity.SendMesData;
import com.sq580.user.entity.TeamChatMsg.ChatroomEntity;
import com.sq580.user.entity.TeamChatMsg.ChatroomEntity.TeammembersBean;
import com.sq580.user.entity.TeamChatMsg.TeamChatBean;
import com.sq580.user.entity.TeamChatMsg.TeamChatBean.TeamChatContent;
import com.sq580.user.entity.TeamChatMsg.TeamChatBean.TeamChatTag;
import com.sq580.user.ui.base.BaseRvWithHeadActivity;
import com.tendcloud.tenddata.TCAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiClient;
import unnamed.ApiConfig;
import unnamed.AppVersionUtil;
import unnamed.ChatClient;
import unnamed.ChatItemClickListener;
import unnamed.ChatMessageItem;
import unnamed.ChatMsgFactory;
import unnamed.ChatSendEvent;
import unnamed.DoctorLeaveEvent;
import unnamed.EnterTeamChatEvent;
import unnamed.HeadLoadCallback;
import unnamed.ImageChosenRunnable2;
import unnamed.InputTextWatcher2;
import unnamed.LoadMessagesCallback;
import unnamed.RecordStateListener;
import unnamed.RecordTouchListener;
import unnamed.ScrollListener2;
import unnamed.SendImageTask;
import unnamed.TeamChatAdapter;
import unnamed.TeamChatDataEvent;
import unnamed.TeamChatTouchListener;
import unnamed.UploadTextCallback;
import unnamed.UploadVoiceCallback;
import unnamed.AppLogger;

/**
 * Acts as its own refresh listener, click handler and image chooser listener; helper objects such
 * as RecordTouchListener, ScrollListener2 and the upload callbacks are constructed with this
 * activity.
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
@SuppressLint("ClickableViewAccessibility")
public class TeamChatActivity extends BaseRvWithHeadActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, ImageChooserListener {

    /**
     * Taken from ChatClient.getInstance in initRecordHelper; finish clears its listener and then
     * sets it to null.
     */
    public ChatClient recordHelper;
    public RelativeLayout recordHintLayout;
    public TextView recordHintText;
    public ImageView recordHintIcon;

    /**
     * Shown by setSystemTipsVisible, which runs whenever a DoctorLeaveEvent arrives.
     */
    @BindView(R.id.layout_system_tips)
    public LinearLayout mSystemTipsLinearLayout;

    /**
     * Five volume drawables, ordered from rc_ic_volume_1 to rc_ic_volume_5, loaded once in
     * loadVoiceFrames.
     */
    private Drawable[] voiceFrames;
    /**
     * Screen-dim wake lock created in initViews; onPause releases it only if it is currently held.
     */
    private PowerManager.WakeLock wakeLock;
    private ClipboardManager clipboardManager;

    private EditText inputEditText;
    private Button moreButton;
    private Button recordButton;
    private Button toVoiceButton;
    private Button toTextButton;
    private Button sendButton;
    private TextView takePhotoView;
    private TextView pickImageView;
    private RecyclerView recyclerView3;

    private LinearLayout moreLayout;
    private LinearLayout moreSubLayout;

    /**
     * Backing list for the adapter, created in initViews before the adapter is built.
     */
    private List<TeamChatBean> messages;
    private boolean loading = false;
    /**
     * Index of the last valid position that scrollToPosition3 scrolled to.
     */
    private int selectedPosition = 0;
    /**
     * Skip offset for history paging, set by onRefresh to the adapter's current item count.
     */
    private int messageSkip = 0;
    private TeamChatAdapter chatAdapter;

    private RecentMsg recentMsg;

    /**
     * These three start as empty strings; getBundleExtras overwrites them in order and stops at
     * the first exception, so fields after the failing line keep their defaults.
     */
    private String teamId = "";
    private String roomId = "";
    private String teamTitle = "";

    /**
     * Chooser state kept in fields so reinitChooser can rebuild the manager from chooserType and
     * chosenFilePath.
     */
    private ImageChooserManager chooserManager;
    private int chooserType;
    private String chosenFilePath;

    private boolean voiceRecording = false;
    private String searchKey;

    // 聊天组信息包
    private ChatroomEntity chatroom;

    private String draftText = "";// 草稿箱Text

    /**
     * 默认的图片已发送
     */
    private boolean imageSending = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_chat_new;
    }

    /**
     * 获取意图过传入的值
     */
    @Override
    protected void getBundleExtras(Bundle extras) {

        // Any exception here, such as a missing "teamChatRecentMsg" leaving recentMsg null, is
        // printed and swallowed; searchKey falls back to "" when its key is absent.
        try {

            recentMsg = (RecentMsg) extras.getSerializable("teamChatRecentMsg");
            teamId = extras.getString("teamId");
            roomId = recentMsg.getData().getRoomid();
            teamTitle = recentMsg.getTitle();
            searchKey = extras.getString("drugDirectorySearchKey", "");

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs even when reading the extras failed, so the stored room id may be the empty
        // default.
        AppContext.getInstance().setCurrentRoomId(roomId);

        // 进入讨论组页面
        postEvent(new EnterTeamChatEvent(roomId));

    }

    @Override
    protected void initViews() {

        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);

        // Tagged "demo"; this method only creates the lock, and onPause is where it is released.
        wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "demo");

        moreLayout = (LinearLayout) this.findViewById(R.id.ll_more);
        moreSubLayout = (LinearLayout) this.findViewById(R.id.ll_more_sub);

        inputEditText = (EditText) this.findViewById(R.id.et_sendmessage);
        moreButton = (Button) this.findViewById(R.id.btn_more);
        recordButton = (Button) this.findViewById(R.id.btn_press_to_speak);
        toVoiceButton = (Button) this.findViewById(R.id.btn_set_mode_voice);
        toTextButton = (Button) this.findViewById(R.id.btn_set_mode_text);
        sendButton = (Button) this.findViewById(R.id.btn_send);


        takePhotoView = (TextView) this.findViewById(R.id.tv_take_photo);
        pickImageView = (TextView) this.findViewById(R.id.tv_pick_photo);


        // Must come after recordButton is looked up above, because bindRecordHint attaches its
        // touch listener to that button.
        bindRecordHint();

        moreButton.setOnClickListener(this);
        inputEditText.setOnClickListener(this);
        toVoiceButton.setOnClickListener(this);
        toTextButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        takePhotoView.setOnClickListener(this);
        pickImageView.setOnClickListener(this);

        // The title and head image callback are set only when a title came in the extras.
        if (!TextUtils.isEmpty(teamTitle)) {
            setDoubleImageTitle(teamTitle + "", R.mipmap.cs_36, "", new HeadLoadCallback(this));
        }

        // The inner RecyclerView of superRecyclerView; scrollToPosition3 uses it.
        recyclerView3 = superRecyclerView.getRecyclerView();
        recyclerView3.addOnScrollListener(new ScrollListener2(TeamChatActivity.this));


        itemRemoveAnimator = new SparseItemRemoveAnimator();
        superRecyclerView.getRecyclerView().setItemAnimator(itemRemoveAnimator);
        superRecyclerView.setRefreshListener(this);
        superRecyclerView.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light, android.R.color.holo_green_light, android.R.color.holo_red_light);

        // Created before the adapter, which receives this list.
        messages = new ArrayList<>();
        String headimg;
        // The head URL is baseUrl + "/" + headdir, e.g. headdir "upload/a.jpg" gives
        // baseUrl/upload/a.jpg; on any exception the fallback is
        // baseUrl/upload/user/<uid>/image/headimg.jpg.
        try {
            String headdir = AppContext.getInstance().getUserInfo().getHeaddir();
            headimg = ApiConfig.baseUrl + "/" + headdir;
        } catch (Exception e) {
            e.printStackTrace();
            headimg = ApiConfig.uid + "" == null ? null : ApiConfig.baseUrl + "/upload/user/" + ApiConfig.uid + "/image/" + "headimg.jpg";
        }

        // The adapter gets the application context, the message list, the current uid, the room id
        // and the absolute head URL built above.
        chatAdapter = new TeamChatAdapter(AppContext.getInstance(), messages, ApiConfig.uid, roomId, headimg);

        superRecyclerView.setAdapter(chatAdapter);
        superRecyclerView.setOnTouchListener(new TeamChatTouchListener(this));
        chatAdapter.setOnItemClickListener(new ChatItemClickListener(this));
        inputEditText.addTextChangedListener(new InputTextWatcher2(TeamChatActivity.this));

        // 获取历史消息
        onRefresh();

        // The search key is put into the input after the first history request has been sent.
        if (!TextUtils.isEmpty(searchKey)) {
            inputEditText.setText(searchKey);
        }

    }

    /**
     * Delivered on the main thread; handleReceivedMessage does the room filtering.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getReviceTeamchatData(TeamChatDataEvent event) {
        handleReceivedMessage(event.getChatBean());
    }


    /**
     * Finds the recording hint views, attaches the record touch listener, loads the volume frames
     * and sets up the record helper.
     */
    private void bindRecordHint() {

        recordHintLayout = (RelativeLayout) findViewById(R.id.recording_container);
        recordHintText = (TextView) findViewById(R.id.recording_hint);
        recordHintIcon = (ImageView) findViewById(R.id.recording_icon);


        RecordTouchListener recordListener = new RecordTouchListener(TeamChatActivity.this);
        recordButton.setOnTouchListener(recordListener);

        loadVoiceFrames();
        initRecordHelper();

    }


    private void loadVoiceFrames() {

        int resH1 = R.mipmap.rc_ic_volume_1;
        int resH2 = R.mipmap.rc_ic_volume_2;
        int resH3 = R.mipmap.rc_ic_volume_3;
        int resH4 = R.mipmap.rc_ic_volume_4;
        int resH5 = R.mipmap.rc_ic_volume_5;
        Drawable drawbleH1 = getResources().getDrawable(resH1);
        Drawable drawbleH2 = getResources().getDrawable(resH2);
        Drawable drawbleH3 = getResources().getDrawable(resH3);
        Drawable drawbleH4 = getResources().getDrawable(resH4);
        Drawable drawbleH5 = getResources().getDrawable(resH5);
        voiceFrames = new Drawable[]{drawbleH1, drawbleH2, drawbleH3, drawbleH4, drawbleH5};
    }


    /**
     * Uses the shared ChatClient instance and installs a RecordStateListener bound to this
     * activity.
     */
    private void initRecordHelper() {
        recordHelper = ChatClient.getInstance(TeamChatActivity.this);
        recordHelper.setRecordListener(new RecordStateListener(this));
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    private TeamChatBean createMessage(String msg, String tagName, int length) {

        TeamChatBean chatMessage = new TeamChatBean();

        long timeNow = System.currentTimeMillis();

        chatMessage.setUid(ApiConfig.uid);

        chatMessage.setSender(AppContext.getInstance().getUserInfo().getNick());

        chatMessage.setSelf(true);

        TeamChatContent content = new TeamChatContent();

        content.setText(msg);
        content.setLength(length);

        TeamChatTag tag = new TeamChatTag();
        tag.setKey(tagName);

        if (tagName.equals("normal")) {
            tag.setValue("文本");
        } else if (tagName.equals("voice")) {
            tag.setValue("语音");
            content.setIco(msg);
            content.setUrl(msg);
        } else if (tagName.equals("image")) {
            tag.setValue("图片");
            content.setIco(msg);
            content.setUrl(msg);
        }

        chatMessage.setTags(tag);
        chatMessage.setContent(content);

        chatMessage.setStatus(0);

        // The current time goes through longToDate and back through dateToString with the same
        // pattern, giving a string with milliseconds and a zone offset.
        Date date = TimeUtil.longToDate(timeNow, "yyyy-MM-dd'T'HH:mm:ss.SSSZ");

        String crtimeString = TimeUtil.dateToString(date, "yyyy-MM-dd'T'HH:mm:ss.SSSZ");

        chatMessage.setCrtime(crtimeString);

        String headimg;
        // The value stored here is the relative headdir, unlike the absolute URL in initViews; the
        // fallback is also relative, /upload/user/<uid>/image/headimg.jpg.
        try {
            headimg = AppContext.getInstance().getUserInfo().getHeaddir();
        } catch (Exception e) {
            e.printStackTrace();
            headimg = "/upload/user/" + ApiConfig.uid + "/image/" + "headimg.jpg";
        }

        chatMessage.setIco(headimg);

        return chatMessage;
    }

    /**
     * Ignores null events and events for any other room, then appends the converted message at the
     * end and scrolls to it.
     */
    private void handleReceivedMessage(ReviceTeamChatBean reviceMsg) {

        if (reviceMsg == null) {
            return;
        }

        if (!reviceMsg.getData().getRoomid().equals(roomId)) {
            return;
        }

        TeamChatBean chatMessage = ChatMsgFactory.toTeamChatBean(reviceMsg);

        // When chatroom holds members, the icon is taken from the member whose uid matches; the
        // loop does not break, so the last match wins.
        if (chatroom != null && CollectionUtils.isNotNull(chatroom.getTeammembers())) {

            List<TeammembersBean> teammembers = chatroom.getTeammembers();

            for (int i = 0; i < teammembers.size(); i++) {
                if (teammembers.get(i).getUid().equals(chatMessage.getUid())) {
                    chatMessage.setIco(teammembers.get(i).getIco());
                }
            }

        }


        chatAdapter.addMessage(chatMessage, chatAdapter.getItemCount());

        scrollToPosition3(chatAdapter.getItemCount() - 1);
    }

    /**
     * Records an analytics event, posts a ChatSendEvent (its failures are printed and ignored, and
     * the upload still runs), then uploads. For image or voice, the content URL is built from a
     * millisecond timestamp: image a.png at 1000 gives baseUrl/upload/user/<uid>/image/1000.png,
     * and voice gives .../audio/1000.mp3. Text sends localContent with no file.
     */
    private void dispatchMessage(TeamChatBean chatMessage, File voiceFile, String localContent, String tag) {

        TCAgent.onEvent(TeamChatActivity.this, "chat", "讨论组内-发言");

        Map params = new HashMap();
        params.put("roomid", roomId);
        params.put("tag", tag);
        params.put("length", chatMessage.getContent().getLength() + "");

        /**
         * 发送消息
         */
        try {
            SendMesData sendMesData = ChatMsgFactory.toSendMesData(teamTitle, chatMessage);
            postEvent(new ChatSendEvent(sendMesData, roomId));
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (tag.equals("image") || tag.equals("voice")) {
            long fixName = System.currentTimeMillis();
            params.put("fixName", fixName + "");

            // Here voiceFile holds the image and must be non-null; for a name with no dot,
            // lastIndexOf returns -1, so the whole name becomes the extension.
            if (tag.equals("image")) {
                String name = voiceFile.getName();
                String type = name.substring(name.lastIndexOf(".") + 1);

                params.put("content", ApiConfig.baseUrl + "/upload/user/" + ApiConfig.uid + "/image/" + fixName + "." + type);
            } else if (tag.equals("voice")) {
                params.put("content", ApiConfig.baseUrl + "/upload/user/" + ApiConfig.uid + "/audio/" + fixName + ".mp3");
            }

            ApiClient.sendTeamChatMessage(params, voiceFile, mUUID, new UploadVoiceCallback(this, chatMessage));


        } else {
            // 文本
            params.put("content", localContent);
            ApiClient.sendTeamChatMessage(params, (File) null, mUUID, new UploadTextCallback(this, chatMessage));
        }
    }

    /**
     * The local path serves as the message text, icon and url until upload, and the file is passed
     * to dispatchMessage for sending.
     */
    private void sendVoice(String localPath, int length) {
        AppLogger.d("voice local path =" + localPath + " length=" + length);
        File file = new File(localPath);

        TeamChatBean chatMessage = createMessage(localPath, "voice", length);

        chatAdapter.addMessage(chatMessage);

        scrollToPosition3(chatAdapter.getItemCount() - 1);

        dispatchMessage(chatMessage, file, localPath, "voice");
    }

    /**
     * Requests ten messages after skip from the room in recentMsg, so recentMsg must be non-null.
     * Only skip <= 0 asks for members: 0 gives needmembers=true, while 25 shown items give skip=25
     * and needmembers=false. The app version is sent only when it can be read.
     */
    private void loadMessages(int skip) {


        AppLogger.d("skip=" + skip);

        AppLogger.d("mAdapterSize=" + chatAdapter.getItemCount());


        boolean needMembers = false;

        if (skip <= 0) {
            needMembers = true;
        }

        Map params = new HashMap();

        params.put("roomid", recentMsg.getData().getRoomid());
        params.put("skip", skip + "");
        params.put("limit", "10");
        params.put("needmembers", needMembers + "");

        String ver = AppVersionUtil.getVersionName(AppContext.getInstance());

        if (!TextUtils.isEmpty(ver)) {
            params.put("ver", ver);
        }

        ApiClient.getTeamChatMessages(params, mUUID, new LoadMessagesCallback(this));
    }

    /**
     * An index outside 0..count-1 only shows a toast, and an empty adapter gives -1 and lands
     * here. A valid index is recorded, recyclerView3.e() is called, and then the base scroll runs.
     */
    private void scrollToPosition3(int index) {

        if (index < 0 || index >= chatAdapter.getItemCount()) {
            showToast("超出范围了");
        } else {
            selectedPosition = index;
            recyclerView3.e();
            scrollToPosition(index);
        }
    }

    private void sendImage(String localPath) {
        if (moreLayout.getVisibility() == View.VISIBLE) {
            moreLayout.setVisibility(View.GONE);
            moreSubLayout.setVisibility(View.GONE);
        }

        TeamChatBean chatMessage = createMessage("file://" + localPath, "image", 0);

        chatAdapter.addMessage(chatMessage);

        scrollToPosition3(chatAdapter.getItemCount() - 1);

        new SendImageTask(TeamChatActivity.this, chatMessage, localPath).execute();
    }

    /**
     * 菜单点击监听
     */
    @Override
    public void onClick(View view) {
        // Handles the input bar: photo sources, the more panel, switching between voice and text
        // mode, and sending text.
        switch (view.getId()) {
            case R.id.tv_take_photo:// 拍照
                takePhotoFromCamera();

                break;
            case R.id.tv_pick_photo:// 从图库选择
                chooseImageFromAlbum();

                break;
            case R.id.btn_more:// 更多按钮
                // Opening shows both panels and hides the keyboard, while closing hides only
                // moreLayout.
                if (moreLayout.getVisibility() == View.GONE) {
                    moreLayout.setVisibility(View.VISIBLE);
                    moreSubLayout.setVisibility(View.VISIBLE);
                    hideSoftInputView();
                } else {
                    moreLayout.setVisibility(View.GONE);
                }
                break;

            case R.id.et_sendmessage:// 点击编辑
                scrollToPosition3(chatAdapter.getItemCount() - 1);
                if (moreLayout.getVisibility() == View.VISIBLE) {
                    moreSubLayout.setVisibility(View.GONE);
                    moreLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.btn_set_mode_voice:// 切换语音输入按钮
                inputEditText.setVisibility(View.GONE);
                moreLayout.setVisibility(View.GONE);
                toVoiceButton.setVisibility(View.GONE);
                toTextButton.setVisibility(View.VISIBLE);
                recordButton.setVisibility(View.VISIBLE);
                hideSoftInputView();
                break;
            case R.id.btn_set_mode_text:// 切换文字输入按钮
                inputEditText.setVisibility(View.VISIBLE);
                toTextButton.setVisibility(View.GONE);
                toVoiceButton.setVisibility(View.VISIBLE);
                recordButton.setVisibility(View.GONE);
                inputEditText.requestFocus();
                moreLayout.setVisibility(View.GONE);
                showSoftInput2();
                break;
            case R.id.btn_send:// 发送文本按钮
                String content = inputEditText.getText().toString();

                // Checks run in order: "" hits the first toast, "   " the second, and 201
                // characters the third; each break leaves the switch without sending.
                if (TextUtils.isEmpty(content)) {
                    showToast("消息不能为空");
                    break;
                } else if (TextUtils.isEmpty(content.trim())) {
                    showToast("消息不能全部为空");
                    break;
                } else if (content.length() > 200) {
                    showToast("消息过长,请输入200以内的内容!");
                    break;
                }

                TeamChatBean chatMessage = createMessage(content, "normal", 0);

                chatAdapter.addMessage(chatMessage);

                scrollToPosition3(chatAdapter.getItemCount() - 1);

                dispatchMessage(chatMessage, null, content, "normal");

                // The input is cleared only after the message has been added and dispatched.
                inputEditText.setText("");
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    /**
     * The skip equals the adapter count, so a first load with 0 items calls loadMessages(0) and
     * fetches members, and any count up to 0 maps to 0.
     */
    @Override
    public void onRefresh() {
        messageSkip = chatAdapter.getItemCount();
        if (messageSkip <= 0) {
            loadMessages(0);
        } else {
            loadMessages(messageSkip);
        }
    }

    // 构建toast
    private Toast buildToast() {

        if (mToast == null) {
            mToast = new Toast(TeamChatActivity.this);
        }
        View toastView = LayoutInflater.from(TeamChatActivity.this).inflate(R.layout.layout_toast_header, null);
        mToast.setView(toastView);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.setDuration(50);

        return mToast;
    }


    /**
     * 拍照选择器
     */
    private void takePhotoChooser() {
        // The same number serves as chooserType and as the manager's type, and onActivityResult
        // matches it as a request code; old files are cleared before choosing, and the returned
        // path is kept for rebuilding.
        chooserType = 291;
        chooserManager = new ImageChooserManager(this, 291, true);

        chooserManager.setImageChooserListener(this);

        chooserManager.clearOldFiles();

        try {
            chosenFilePath = chooserManager.choose();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 图片选择器
     */
    private void pickImageChooser() {
        // Same flow as takePhotoChooser with type 294 and no clearOldFiles call.
        chooserType = 294;
        chooserManager = new ImageChooserManager(this, 294, true);
        chooserManager.setImageChooserListener(this);
        try {
            chosenFilePath = chooserManager.choose();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only RESULT_OK results for the two chooser codes are handled; if chooserManager is null, it
     * is rebuilt from the stored type and path before submit.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppLogger.d("OnActivityResult");
        AppLogger.d("File Path : " + chosenFilePath);
        AppLogger.d("Chooser Type: " + chooserType);
        if (resultCode == RESULT_OK) {
            if ((requestCode == 291) || (requestCode == 294)) {
                if (chooserManager == null) {
                    reinitChooser();
                }
                chooserManager.submit(requestCode, data);
            }
        }

    }

    /**
     * Rebuilds the manager with the saved type and hands it the saved file path through
     * reinitialize.
     */
    private void reinitChooser() {
        chooserManager = new ImageChooserManager(this, chooserType, true);
        chooserManager.setImageChooserListener(this);
        chooserManager.reinitialize(chosenFilePath);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    /**
     * 选择或拍摄后回调
     */
    @Override
    public void onImageChosen(final ChosenImage image) {

        runOnUiThread(new ImageChosenRunnable2(this, image));
    }

    /**
     * Chooser errors produce no feedback here.
     */
    @Override
    public void onError(String reason) {

    }

    /**
     * Multi-image results are not handled here; only single-image callbacks go on to sending.
     */
    @Override
    public void onImagesChosen(ChosenImages arg0) {

    }

    public void setSystemTipsVisible(boolean visible) {
        if (visible) {
            mSystemTipsLinearLayout.setVisibility(View.VISIBLE);
        } else {
            mSystemTipsLinearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Both photo entry points show a toast and stop when CommonUtils.checkSdCard returns false.
     */
    public void chooseImageFromAlbum() {
        if (!CommonUtils.checkSdCard()) {
            showToast("发送图片需要sdcard支持！");
            return;
        }
        pickImageChooser();
    }

    public void takePhotoFromCamera() {
        if (!CommonUtils.checkSdCard()) {
            showToast("发送图片需要sdcard支持！");
            return;
        }
        takePhotoChooser();
    }

    /**
     * The whole softInputMode value is compared, so the keyboard is shown only when it equals
     * SOFT_INPUT_STATE_HIDDEN with no other bits set and some view has focus.
     */
    public void showSoftInput2() {
        if (getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN && getCurrentFocus() != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(inputEditText, 0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doctorLeaveMsg(DoctorLeaveEvent event) {
        setSystemTipsVisible(true);
    }

    /**
     * After the base finish, drops the record helper, stops the shared voice player if it is
     * playing, nulls each item's context and empties the item list; any exception is printed so
     * finishing still completes.
     */
    @Override
    public void finish() {
        super.finish();

        try {
            recordHelper.setRecordListener(null);
            recordHelper = null;

            if (ChatMessageItem.isPlaying) {
                ChatMessageItem.voicePlayer.stop();
            }

            for (ChatMessageItem item : chatAdapter.getMessageItems()) {
                item.context = null;
            }
            chatAdapter.getMessageItems().clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
