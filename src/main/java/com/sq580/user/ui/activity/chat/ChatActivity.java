/*
 * Runs a one-to-one chat screen between the user and a doctor. It reads the conversation from the
 * launch extras, loads message history from the server in pages into a ChatAdapter, and appends
 * messages pushed over EventBus for the same room. Typed text becomes a local chat bean that is
 * shown at once, announced as a ChatSendEvent and then posted to the server. Images and voice go
 * through UploadTask instead. The roomId, doctorId, title and recentMsg set in getBundleExtras are
 * read later by the history, send and video-room requests, and video calls are driven through the
 * application's AvManager.
 */
package com.sq580.user.ui.activity.chat;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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
import com.orhanobut.logger.Logger;
import com.sq580.library.util.CommonUtils;
import com.sq580.library.util.TimeUtil;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.entity.ChatMsg;
import com.sq580.user.entity.RecentAllMes;
import com.sq580.user.entity.ReviceAloneChatMsg;
import com.sq580.user.entity.SendMesData;
import com.sq580.user.ui.base.BaseRvWithHeadActivity;
import com.tendcloud.tenddata.TCAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppVersionUtil;
import unnamed.AvManager;
import unnamed.EnterTeamChatEvent;
import unnamed.ChatDataEvent;
import unnamed.ChatSendEvent;
import unnamed.ChatListener;
import unnamed.ChatItem;
import unnamed.ApiConfig;
import unnamed.ApiClient;
import unnamed.RoomReceiver;
import unnamed.HistoryCallback;
import unnamed.SendCallback;
import unnamed.ImageChosenRunnable;
import unnamed.VideoRoomCallback;
import unnamed.UserInfoCallback;
import unnamed.ToolbarMenuListener;
import unnamed.ToolbarNavListener;
import unnamed.ListTouchListener;
import unnamed.ItemClickListener2;
import unnamed.InputTextWatcher;
import unnamed.ChatSessionListener;
import unnamed.ScrollListener;
import unnamed.UploadTask;
import unnamed.VoiceTouchListener;
import unnamed.ChatAdapter;
import unnamed.RoomState;
import unnamed.AppLogger;
import unnamed.ChatClient;
import unnamed.ChatMsgFactory;

/**
 * 医患聊天
 */

@SuppressLint("ClickableViewAccessibility")
@TargetApi(14)
public class ChatActivity extends BaseRvWithHeadActivity implements SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener, ImageChooserListener {

    /**
     * Used as the Logger tag when entering a video room.
     */
    private final String TAG = getClass().getSimpleName();
    private boolean isRecording = false;
    /**
     * The current position
     */
    private int currentPosition = 0;
    /**
     * History loaded
     */
    private int loadedCount = 0;
    /**
     * Shown and hidden by the emoji button together with toolPanel; hidden again when the input
     * field is tapped, voice mode is chosen or an image upload starts.
     */
    private LinearLayout messageList;
    private LinearLayout toolPanel;
    private Button emojiButton;
    private EditText inputEdit;
    private Button voiceButton;
    private Button switchToVoiceButton;
    private Button switchToTextButton;
    private Button sendButton;
    private TextView albumView;
    private TextView cameraView;
    /**
     * Filled by initVoiceFrames with five drawables in a fixed order.
     */
    private Drawable[] voiceFrames;
    /**
     * Taken from the application in initViews; enterVideoRoom and leaveVideoRoom check it for null
     * before using it.
     */
    private AvManager videoCallManager;
    /**
     * Screen-dim wake lock created in initViews; onPause releases it only if it is held.
     */
    private PowerManager.WakeLock wakeLock;
    // choose image
    private ImageChooserManager imageChooser;
    /**
     * Path returned by the last choose() call, kept so that recreateChooser can reinitialize a new
     * chooser with the same file.
     */
    private String chosenFilePath;
    /**
     * Request code of the last chooser started; recreateChooser reuses it.
     */
    private int chooserType;
    /**
     * Shared instance from ChatClient.getInstance; its listener is set in initChatClient and
     * cleared in finish.
     */
    public ChatClient chatClient;
    private RecyclerView recyclerView2;
    private ChatAdapter chatAdapter;
    /**
     * Backing list handed to the adapter in initViews.
     */
    private List<ChatMsg.AloneChatMessages.AloneChatBean> messages;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    private ClipboardManager clipboard;
    /**
     * Conversation passed in the extras; stays null when the extra is missing, and sendChatMessage
     * reads its icon inside a try block.
     */
    RecentAllMes.RecentMsg recentMsg = null;
    private String headImageUrl = "";
    private String roomIconUrl = "";
    /**
     * These stay empty until getBundleExtras finds a recentMsg; an empty roomId makes loadHistory
     * ask by doctorid instead of roomid.
     */
    private String roomId = "", title = "", doctorId = "";
    /**
     * Registered in getBundleExtras for four room actions and unregistered in onDestroy.
     */
    private BroadcastReceiver roomReceiver = new RoomReceiver(this);
    private boolean roomReady = false;
    @BindView(R.id.tv_title)
    public TextView mTitileTexeView;

    /**
     * Builds the local copy of an outgoing message, stamped with the current user id, status 0 and
     * the current time. For voice and image the message string is the uploaded file address, so it
     * fills the icon and url fields as well as the text. The tag key and value come from
     * ChatMsgFactory for the given type, and an analytics event is recorded through TCAgent on
     * every call.
     */
    private ChatMsg.AloneChatMessages.AloneChatBean buildChatBean(String message, String type) {
        TCAgent.onEvent(this, "chat", "私聊-发言");
        ChatMsg.AloneChatMessages.AloneChatBean chatBean = new ChatMsg.AloneChatMessages.AloneChatBean();
        chatBean.setUid(ApiConfig.userId);
        ChatMsg.AloneChatMessages.AloneChatBean.AloneChatBeanContent content = new ChatMsg.AloneChatMessages.AloneChatBean.AloneChatBeanContent();
        content.setText(message);
        if (type.equals("voice")) {
            content.setIco(message);
            content.setUrl(message);
        } else if (type.equals("image")) {
            content.setIco(message);
            content.setUrl(message);
        }
        chatBean.setContent(content);
        ChatMsg.AloneChatMessages.AloneChatBean.AloneChatBeanTag tags = new ChatMsg.AloneChatMessages.AloneChatBean.AloneChatBeanTag();
        tags.setKey(ChatMsgFactory.getTagKey(type));
        tags.setValue(ChatMsgFactory.getTagValue(type));
        chatBean.setTags(tags);
        chatBean.setStatus(0);
        // The current millis are turned into a Date and formatted back with the same pattern,
        // which gives text of the form yyyy-MM-ddTHH:mm:ss.SSS followed by a zone offset such as
        // +0800.
        String crtile = TimeUtil.dateToString(TimeUtil.longToDate(System.currentTimeMillis(),
                "yyyy-MM-dd'T'HH:mm:ss.SSSZ"), "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        chatBean.setCrtime(crtile);
        return chatBean;
    }

    /**
     * Sends a bean that is already built and shown. The text is first wrapped into the HTML form
     * used for images or voice. A ChatSendEvent carrying send data for the doctor is posted next,
     * and the network request comes last. Its SendCallback holds the bean, so the reply can be
     * tied to that message.
     */
    private void sendChatMessage(final ChatMsg.AloneChatMessages.AloneChatBean chatBean, String message,
                                 final String type, final int length) {
        if (type.equals("image")) {
            // An image address becomes an img tag with the chat_img class and a click handler. For
            // voice, message a.mp3 with length 5 gives an img whose data-network is a.mp3 and
            // data-time is 5. Other types are sent as typed.
            message = "<img class=\"chat_img\" src=\"" + message + "\" onclick=\"showChatImg(this);\"/>";
        } else if (type.equals("voice")) {
            message = "<img data-network=\"" + message + "\" data-time=\"" + length + "\" src=\"./images/voice/audio3_l.png\" />";
        }
        // A failure here, such as a NullPointerException when recentMsg is null, is only printed
        // and does not stop the network send below.
        try {
            SendMesData senData = ChatMsgFactory.buildSendData(title, recentMsg.getIco(), chatBean);
            // The uid of the send data is overwritten with the doctor id, so the event is
            // addressed to the other party.
            senData.setUid(doctorId);
            postEvent(new ChatSendEvent(senData, roomId));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map<String, String> params = new HashMap<>();
        params.put("roomid", roomId);
        params.put("content", message);
        params.put("type", type);
        // The request identifies the chat only by roomid, with the wrapped content and the type
        // string.
        ApiClient.sendChatMessage(params, mUUID, new SendCallback(this, chatBean));
    }

    public ImageView headerIcon;
    public RelativeLayout headerLayout;
    public TextView headerTitle;

    /**
     * Appends a pushed message only if its room id equals this screen's roomId; messages for other
     * rooms are dropped silently. Null data or null inner data is logged and ignored, and a null
     * result from ChatMsgFactory.toChatBean adds nothing.
     */
    private void handleReceivedChat(ReviceAloneChatMsg data) {
        if (data == null || data.getData() == null) {
            AppLogger.log("post Eventbus get Chatmsg is null");
            return;
        }
        AppLogger.log("chatAct data=" + data.getData().toString());
        if (data.getData().getData().getRoomid().equals(roomId)) {
            ChatMsg.AloneChatMessages.AloneChatBean chatBean = ChatMsgFactory.toChatBean(data);
            if (chatBean != null) {
                // The index getItemCount() places the message at the end, and the list then
                // scrolls to the new last index.
                chatAdapter.insertMessage(chatBean, chatAdapter.getItemCount());
                scrollToPosition2(chatAdapter.getItemCount() - 1);
            }
        }
    }

    /**
     * Upload recorded voice to server
     *
     * @param voiceLocalPath
     */
    private void uploadVoice(final String voiceLocalPath, final int voiceLenght) {
        // Uploads a recorded voice file. The server file name is the local name with .mp3 removed,
        // so rec12.mp3 becomes rec12, and the length passed on is the caller's duration, not the
        // file size logged below.
        AppLogger.log("voice local path =" + voiceLocalPath + " vioce length=" + voiceLenght);
        File voiceFileUpload = new File(voiceLocalPath);
        AppLogger.log("voiceLenght=" + voiceFileUpload.length());
        // Async upload process
        Map<String, String> params = new HashMap<>();
        params.put("uid", ApiConfig.userId);
        params.put("fixName", voiceFileUpload.getName().replace(".mp3", ""));
        // ApiClient.buildUrl appends the parameters to the upload endpoint after the type=user&
        // prefix.
        String url = ApiClient.buildUrl(ApiConfig.baseUrl + "/upload?type=user&", params);
        AppLogger.log("uploadurl>" + url);
        // uploadFile
        new UploadTask(ChatActivity.this, voiceLocalPath, url, "voice", voiceLenght).execute();
    }

    /**
     * Requests one page of at most 10 messages starting at offset, and the results come back
     * through HistoryCallback. The app version is added only when it is known. The room is
     * identified by roomid when one is set and by doctorid otherwise.
     */
    private void loadHistory(int offset) {
        AppLogger.log("bySkipFind=" + offset);
        AppLogger.log("mAdapterSize=" + chatAdapter.getItemCount());
        Map<String, String> params = new HashMap<>();
        params.put("skip", offset + "");
        params.put("limit", "10");
        String version = AppVersionUtil.getVersion(AppContext.getInstance());
        if (!TextUtils.isEmpty(version)) {
            params.put("ver", version);
        }
        if (TextUtils.isEmpty(roomId)) {
            params.put("doctorid", doctorId);
        } else {
            params.put("roomid", roomId);
        }
        ApiClient.getChatHistory(params, mUUID, new HistoryCallback(this));
    }

    /**
     * Upload image service
     *
     * @param imagePath
     */
    private void uploadImage(String imagePath) {
        // Closes the panels before uploading; the file is named by the current millis and sent as
        // type image with length 0.
        if (messageList.getVisibility() == View.VISIBLE) {
            messageList.setVisibility(View.GONE);
            toolPanel.setVisibility(View.GONE);
        }
        Map<String, String> params = new HashMap<>();
        params.put("uid", ApiConfig.userId);
        params.put("fixName", System.currentTimeMillis() + "");
        String url = ApiClient.buildUrl(ApiConfig.baseUrl + "/upload?type=user&", params);
        // Async
        AppLogger.log("uploadurl>" + url);
        new UploadTask(ChatActivity.this, imagePath, url, "image", 0).execute();
    }

    /**
     * Positions outside 0 to itemCount-1 are ignored, so on an empty adapter the request for
     * itemCount-1, which is -1, does nothing. Otherwise the position is recorded, e() is called on
     * the list and the base class scrolls to it.
     */
    private void scrollToPosition2(int position) {
        if (position < 0 || position >= chatAdapter.getItemCount()) {
            return;
        }
        currentPosition = position;
        recyclerView2.e();
        scrollToPosition(position);
    }

    /**
     * Must run after voiceButton is looked up in initViews, because it attaches the voice touch
     * listener; it also loads the voice frames and connects the chat client.
     */
    private void bindHeaderViews() {
        headerLayout = (RelativeLayout) findViewById(R.id.header_layout);
        headerTitle = (TextView) findViewById(R.id.header_title);
        headerIcon = (ImageView) findViewById(R.id.header_icon);
        voiceButton.setOnTouchListener(new VoiceTouchListener(ChatActivity.this));
        initVoiceFrames();
        initChatClient();
    }

    /**
     * Init voice frames
     */
    private void initVoiceFrames() {
        voiceFrames = new Drawable[]{
                getResources().getDrawable(R.drawable.voice_remind),
                getResources().getDrawable(R.drawable.voice_remind_stop),
                getResources().getDrawable(R.drawable.video_end_down),
                getResources().getDrawable(R.drawable.voice_loadbg_stop),
                getResources().getDrawable(R.drawable.voice_loaded)
        };
    }

    /**
     * Registers a ChatSessionListener on the shared client; finish sets the listener back to null.
     */
    private void initChatClient() {
        chatClient = ChatClient.getInstance(ChatActivity.this);
        chatClient.setListener(new ChatSessionListener(this));
    }

    /**
     * Reuses mToast when it exists but inflates a fresh system_img_toast view on every call,
     * centred and with short duration.
     */
    private Toast getToast2() {
        if (mToast == null) {
            mToast = new Toast(this);
        }
        View view = LayoutInflater.from(this).inflate(R.layout.system_img_toast, null);
        mToast.setView(view);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.setDuration(Toast.LENGTH_SHORT);
        return mToast;
    }

    /**
     * Starts gallery picking with request code 291 and clears files left by earlier choices. The
     * returned path is stored for recreateChooser, and exceptions are only printed.
     */
    private void chooseImage() {
        // pick from gallery
        chooserType = 291;
        imageChooser = new ImageChooserManager(this, 291, true);
        imageChooser.setImageChooserListener(this);
        imageChooser.clearOldFiles();
        try {
            chosenFilePath = imageChooser.choose();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as chooseImage but with code 294, and old files are not cleared first.
     */
    private void takePhoto() {
        // capture with camera
        chooserType = 294;
        imageChooser = new ImageChooserManager(this, 294, true);
        imageChooser.setImageChooserListener(this);
        try {
            chosenFilePath = imageChooser.choose();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called when a result arrives while imageChooser is null. It rebuilds the chooser with the
     * stored type and reinitializes it with the stored path, so submit can find the file.
     */
    private void recreateChooser() {
        imageChooser = new ImageChooserManager(this, chooserType, true);
        imageChooser.setImageChooserListener(this);
        imageChooser.reinitialize(chosenFilePath);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    /**
     * Asks the server about the video room id held in ApiConfig for this chat room;
     * VideoRoomCallback handles the reply.
     */
    public void queryVideoRoom() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("videoroomid", String.valueOf(ApiConfig.videoRoomId));
        params.put("roomid", roomId);
        ApiClient.queryVideoRoom(params, mUUID, new VideoRoomCallback(ChatActivity.this));
    }

    /**
     * 进入房间
     */
    public void enterVideoRoom(int roomID) {
        // The room's enter timestamp is reset to -1 before entering.
        RoomState.enterTimestamp = -1L;
        // The audio service starts only if the manager, its AV context and its audio control all
        // exist.
        if (videoCallManager != null && videoCallManager.getAVContext() != null) {
            if (videoCallManager.getAVContext().getAudioCtrl() != null) {
                videoCallManager.getAVContext().getAudioCtrl().startTRAEService();
            }
        }
        if (videoCallManager != null) {
            Logger.t(TAG).i("enterRoom,roomId=" + roomID);
            videoCallManager.enterRoom(roomID, "videocall580");
            // After the enter call, message 1 is queued on mHandler to arrive 5000 ms later.
            mHandler.sendEmptyMessageDelayed(1, 5 * 1000);
        }
    }

    /**
     * 退出视频会议
     */
    public void leaveVideoRoom() {
        // The audio stop and the room exit need an AV context, while stopContext runs whenever the
        // manager exists.
        if (videoCallManager != null) {
            if (videoCallManager.getAVContext() != null) {
                if (videoCallManager.getAVContext().getAudioCtrl() != null) {
                    videoCallManager.getAVContext().getAudioCtrl().stopTRAEService();
                }
                videoCallManager.exitRoom();
            }
            videoCallManager.stopContext();
        }
    }

    /**
     * Shows the soft keyboard for inputEdit only when the window's soft input mode equals the
     * hidden state and some view has focus; otherwise it does nothing.
     */
    public void showKeyboard() {
        if (getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            // Keyboard is hidden
            if (getCurrentFocus() != null) {
                InputMethodManager manager = (InputMethodManager) getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                manager.showSoftInput(inputEdit, 0);
            }
        }
    }

    /**
     * Shows a toast instead of opening the camera when CommonUtils.checkSdCard fails.
     */
    public void openCamera() {
        if (!CommonUtils.checkSdCard()) {
            showToast("发送图片需要sdcard支持！");
        } else {
            takePhoto();
        }
    }

    /**
     * Same check as openCamera, but it opens the gallery picker.
     */
    public void openAlbum() {
        if (!CommonUtils.checkSdCard()) {
            showToast("发送图片需要sdcard支持！");
        } else {
            chooseImage();
        }
    }

    /**
     * Calls super first, then removes the chat client listener and stops a playing ChatItem
     * player. It then sets each item's callback to null and empties the adapter's item list. Any
     * exception in this cleanup is only printed.
     */
    @Override
    public void finish() {
        super.finish();
        try {
            // Clear callbacks.
            chatClient.setListener((ChatListener) null);
            if (ChatItem.playing) {
                ChatItem.player.stop();
            }
            for (ChatItem item : chatAdapter.getChatItems()) {
                item.callback = null;
            }
            chatAdapter.getChatItems().clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // When the sender uid equals the current user, the doctor is the uid in the nested data;
        // otherwise the sender is the doctor. Without the extra, roomId stays empty but is still
        // stored as the current room and announced.
        recentMsg = (RecentAllMes.RecentMsg) extras.getSerializable("recentMSgData");
        if (recentMsg != null) {
            // The icon url is the base url, a slash and the relative icon path.
            roomIconUrl = ApiConfig.baseUrl + "/" + recentMsg.getIco();
            roomId = recentMsg.getData().getRoomid();
            title = recentMsg.getTitle();
            if (recentMsg.getUid().equals(ApiConfig.userId)) {
                doctorId = recentMsg.getData().getUid();
            } else {
                doctorId = recentMsg.getUid();
            }
        }
        // Records the open room on the application and tells subscribers through an
        // EnterTeamChatEvent.
        AppContext.getInstance().setCurrentRoomId(roomId);
        postEvent(new EnterTeamChatEvent(roomId));
        // Listen for room broadcasts
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.sq580.user.ACTION_ROOM_CREATE_COMPLETE");
        filter.addAction("com.sq580.user.ACTION_CLOSE_ROOM_COMPLETE");
        filter.addAction("com.sq580.user.ACTION_START_CONTEXT_COMPLETE");
        filter.addAction("com.sq580.user.ACTION_CLOSE_CONTEXT_COMPLETE");
        registerReceiver(roomReceiver, filter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_new2;
    }

    /**
     * Runs on the main thread for each ChatDataEvent, so adapter changes in handleReceivedChat
     * happen on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getReviceAloneChatData(ChatDataEvent data) {
        handleReceivedChat(data.getMsg());
    }

    /**
     * Looks up views, wires listeners and builds the adapter, then starts the first history load
     * through onRefresh. The chatAdapter must exist before that call, because onRefresh reads its
     * item count.
     */
    @Override
    protected void initViews() {
        // Refresh user info
        if (AppContext.getInstance().getProfile() == null) {
            // An empty parameter map is sent; UserInfoCallback handles the reply.
            Map<String, String> params = new HashMap<String, String>();
            ApiClient.getProfile(params, mUUID, new UserInfoCallback(ChatActivity.this));
        }
        videoCallManager = ((AppContext) this.getApplication()).getAvManager();
        // ToolBar
        mToolbar.inflateMenu(R.menu.menu_teamvideo);
        mToolbar.setOnMenuItemClickListener(new ToolbarMenuListener(this));
        mToolbar.setNavigationOnClickListener(new ToolbarNavListener(this));
        clipboard = (ClipboardManager) getSystemService(Activity.CLIPBOARD_SERVICE);
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "demo");
        messageList = (LinearLayout) findViewById(R.id.ll_message);
        toolPanel = (LinearLayout) findViewById(R.id.llyt);
        inputEdit = (EditText) findViewById(R.id.et_sendmessage);
        emojiButton = (Button) findViewById(R.id.emoji_btn);
        voiceButton = (Button) findViewById(R.id.voice_btn);
        switchToVoiceButton = (Button) findViewById(R.id.switch_to_vmode);
        switchToTextButton = (Button) findViewById(R.id.switch_to_kmode);
        sendButton = (Button) findViewById(R.id.send_btn);
        albumView = (TextView) findViewById(R.id.btn_photo);
        cameraView = (TextView) findViewById(R.id.btn_camera);
        // Set main view
        bindHeaderViews();
        // Set listener for buttons
        emojiButton.setOnClickListener(this);
        inputEdit.setOnClickListener(this);
        switchToVoiceButton.setOnClickListener(this);
        switchToTextButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        albumView.setOnClickListener(this);
        cameraView.setOnClickListener(this);

        if (!TextUtils.isEmpty(title)) {
            mTitileTexeView.setText(title);
        }

        // The inner list of superRecyclerView, kept for scrollToPosition2.
        recyclerView2 = this.superRecyclerView.getRecyclerView();
        recyclerView2.addOnScrollListener(new ScrollListener(this));
        itemRemoveAnimator = new SparseItemRemoveAnimator();
        this.superRecyclerView.getRecyclerView().setItemAnimator(itemRemoveAnimator);
        this.superRecyclerView.setRefreshListener(this);
        this.superRecyclerView.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light
                , android.R.color.holo_green_light, android.R.color.holo_red_light);
        messages = new ArrayList<>();
        // Update head image
        try {
            // If user info or its headdir cannot be read, the catch builds a default url of the
            // form baseUrl/upload/user/<userId>/image/headimg.jpg.
            String headImg = AppContext.getInstance().getUserInfo().getHeaddir();
            headImageUrl = ApiConfig.baseUrl + "/" + headImg;
        } catch (Exception e) {
            e.printStackTrace();
            headImageUrl = ApiConfig.baseUrl + "/upload/user/" + ApiConfig.userId + "/image/headimg.jpg";
        }
        // The adapter shares the messages list and gets the user id, the room id and both avatar
        // urls.
        chatAdapter = new ChatAdapter(AppContext.getInstance(), messages, ApiConfig.userId, roomId, headImageUrl, roomIconUrl);
        this.superRecyclerView.setAdapter(chatAdapter);
        this.superRecyclerView.setOnTouchListener(new ListTouchListener(this));
        chatAdapter.setOnItemClickListener(new ItemClickListener2(this));
        inputEdit.addTextChangedListener(new InputTextWatcher(this));
        // Begin loading messages
        onRefresh();
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppLogger.log("OnActivityResult");
        AppLogger.log("File Path : " + chosenFilePath);
        AppLogger.log("Chooser Type: " + chooserType);
        // Only OK results with one of the two chooser request codes are forwarded. The chooser is
        // rebuilt first if it is null.
        if (resultCode == RESULT_OK) {
            if (requestCode == 291
                    || requestCode == 294) {
                if (imageChooser == null) {
                    recreateChooser();
                }
                imageChooser.submit(requestCode, data);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_photo:
                openAlbum();
                break;
            case R.id.btn_camera:
                openCamera();
                break;
            case R.id.emoji_btn:
                // When messageList is gone, both panels open and the keyboard hides; when it is
                // visible, only messageList is hidden and toolPanel is left as it is.
                if (messageList.getVisibility() == View.GONE) {
                    messageList.setVisibility(View.VISIBLE);
                    toolPanel.setVisibility(View.VISIBLE);
                    hideSoftInputView();
                } else {
                    messageList.setVisibility(View.GONE);
                }
                break;
            case R.id.et_sendmessage:
                // Tapping the input scrolls to the last message and closes both panels if they are
                // open.
                scrollToPosition2(chatAdapter.getItemCount() - 1);
                if (messageList.getVisibility() == View.VISIBLE) {
                    toolPanel.setVisibility(View.GONE);
                    messageList.setVisibility(View.GONE);
                }
                break;
            case R.id.switch_to_vmode:
                // Voice mode hides the text field and the message panel, shows the hold-to-talk
                // button and hides the keyboard.
                inputEdit.setVisibility(View.GONE);
                messageList.setVisibility(View.GONE);
                switchToVoiceButton.setVisibility(View.GONE);
                switchToTextButton.setVisibility(View.VISIBLE);
                voiceButton.setVisibility(View.VISIBLE);
                hideSoftInputView();
                break;
            case R.id.switch_to_kmode:
                // Text mode restores the field, focuses it, opens the keyboard and scrolls to the
                // newest message.
                inputEdit.setVisibility(View.VISIBLE);
                switchToTextButton.setVisibility(View.GONE);
                switchToVoiceButton.setVisibility(View.VISIBLE);
                voiceButton.setVisibility(View.GONE);
                inputEdit.requestFocus();
                messageList.setVisibility(View.GONE);
                showKeyboard();
                scrollToPosition2(chatAdapter.getItemCount() - 1);
                break;
            case R.id.send_btn:
                // Checks run in order: empty text, then whitespace only, then more than 200
                // characters. Each shows a toast and sends nothing, so 201 characters are rejected
                // while 200 are sent.
                String content = inputEdit.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    showToast("消息不能为空");
                } else if (TextUtils.isEmpty(content.trim())) {
                    showToast("消息不能全部为空");
                } else {
                    if (content.length() > 200) {
                        showToast("消息过长,请输入200以内的内容!");
                    } else {
                        // The bean is added and scrolled to before the request is made, so it
                        // appears at once, and the field is cleared afterwards.
                        ChatMsg.AloneChatMessages.AloneChatBean chatBeanTem = buildChatBean(content, "normal");
                        chatAdapter.addMessage(chatBeanTem);
                        scrollToPosition2(chatAdapter.getItemCount() - 1);
                        sendChatMessage(chatBeanTem, content, "normal", 0);
                        inputEdit.setText("");
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in getBundleExtras.
        if (roomReceiver != null) {
            unregisterReceiver(roomReceiver);
        }
    }

    @Override
    public void onError(String s) {
        // Do nothing yet
    }

    @Override
    public void onImageChosen(final ChosenImage image) {
        // runOnUiThread runs the ImageChosenRunnable on the UI thread, whatever thread the chooser
        // calls from.
        runOnUiThread(new ImageChosenRunnable(this, image));
    }

    @Override
    public void onImagesChosen(ChosenImages images) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The lock is released only if held, so a lock that was never acquired does not throw
        // here.
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    @Override
    public void onRefresh() {
        // The current item count is the skip for the next page. An empty list asks from 0, and
        // with 25 items shown the request skips 25. A count of 0 or less goes through
        // loadHistory(0).
        loadedCount = chatAdapter.getItemCount();
        if (loadedCount <= 0) {
            loadHistory(0);
        } else {
            loadHistory(loadedCount);
        }
    }
}
