/*
 * Turns JSON messages that a page inside the app's bridge web view sends into native actions, and
 * sends answers back to the page through the bridge callback. handleAction parses each message
 * into an action name and an args string, then switches on the action: it opens native screens,
 * shows dialogs, calls phone numbers, manages the soft keyboard, or replies with token, user or
 * sign data. Actions it does not know go to an empty overridable handleAction overload, and
 * activity results go through handleResultData to a second empty hook, so subclasses add their own
 * behaviour. The activity is held only weakly and is fetched again on every call, and the keyboard
 * manager is created once and then reused.
 */
package com.sq580.user.ui.activity.webview.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import com.orhanobut.logger.Logger;
import com.sq580.jsbridge.CallBackFunction;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.net.retorfit.BaseObserver;
import com.sq580.lib.frame.utils.UtilConfig;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.customdialog.CustomButtonCallback;
import com.sq580.lib.frame.wigets.customdialog.CustomDialog;
import com.sq580.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.user.controller.Sq580Controller;
import com.sq580.user.controller.Sq580UserController;
import com.sq580.user.entity.praise.AccountMes;
import com.sq580.user.entity.sq580.LoginInfo;
import com.sq580.user.entity.UserInfo;
import com.sq580.user.entity.sq580.sign.SignInfo;
import com.sq580.user.entity.sq580.v3.MessageBean;
import com.sq580.user.entity.sq580.v3.MessageData;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.entity.webview.DoTalkingdata;
import com.sq580.user.entity.webview.FromPage;
import com.sq580.user.entity.webview.GoAloneChat;
import com.sq580.user.entity.webview.GoTeamChat;
import com.sq580.user.entity.webview.ImageAction;
import com.sq580.user.entity.webview.NewWebView;
import com.sq580.user.entity.webview.OutUrl;
import com.sq580.user.entity.webview.RefreshToken;
import com.sq580.user.entity.webview.ReturnToken;
import com.sq580.user.entity.webview.TelList;
import com.sq580.user.entity.webview.WebUserInfo;
import com.sq580.user.entity.webview.illnesscheck.AlertContent;
import com.sq580.user.eventbus.sq580.webview.ErrorTokenEvent;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.net.WebUrl;
import com.sq580.user.ui.activity.familymember.FamilyMemberListActivity;
import com.sq580.user.ui.activity.illnesscheckagreement.IllnessCheckAgreementActivity;
import com.sq580.user.ui.activity.im.chat.ChatActivity;
import com.sq580.user.ui.activity.im.teamchat.TeamChatActivity;
import com.sq580.user.ui.activity.main.MainActivity;
import com.sq580.user.ui.activity.querysocial.QueryCityActivity;
import com.sq580.user.ui.activity.querysocial.QuerySocialActivity;
import com.sq580.user.ui.activity.usermanager.LoginActivity;
import com.sq580.user.ui.activity.webview.BaseWvActivity;
import com.sq580.user.ui.activity.webview.WebViewActivity;
import com.sq580.user.ui.activity.webview.utils.SendActionUtil;
import com.sq580.user.ui.base.ImageBrowserActivity;
import com.sq580.user.utils.AccountUtil;
import com.sq580.user.utils.TalkingDataUtil;
import com.sq580.user.widgets.popuwindow.tel.TelephonePop;
import com.tencent.mm.opensdk.modelmsg.WXMusicObject;

import io.reactivex.rxjava3.core.Observable;

import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base presenter for bridge web view screens. Subclasses extend it by overriding the two empty
 * hooks, not the dispatcher itself.
 */
public class BaseWvIml implements IWebViewPresenter {
    /**
     * Read again at the start of every handleAction. Once the activity has been collected, get()
     * returns null and the message is dropped without any reply to the page.
     */
    public WeakReference mActivityWeakReference;
    /**
     * Null until the first keyboard action. showKeyBoard and hideKeyBoard both fill it from the
     * activity they are given and share it afterwards.
     */
    public InputMethodManager imm;

    /**
     * Wraps the activity in a WeakReference so this presenter does not keep a finished screen in
     * memory.
     */
    public BaseWvIml(BaseWvActivity activity) {
        mActivityWeakReference = new WeakReference<>(activity);
    }

    @Override
    public void handleAction(String data, CallBackFunction function) {
        BaseWvActivity activity = (BaseWvActivity) mActivityWeakReference.get();
        String action = "";
        String argsString = "";
        JSONObject json = null;
        Logger.i(data);
        try {
            json = new JSONObject(data);
            action = json.getString("action");
            if (json.has("args")) {
                // toString() keeps args as JSON text. For example {"args":{"tel":"1"}} gives the
                // string {"tel":"1"}, which the cases then pass to GsonUtil.fromJson with their
                // own entity class.
                argsString = json.get("args").toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // All three conditions must hold. A null activity means the screen is gone, so neither
        // navigation nor callbacks are attempted.
        if (json != null && !TextUtils.isEmpty(action) && activity != null) {
            // One bundle per message. Each case that launches an activity fills only the keys its
            // target screen reads.
            Bundle bundle = new Bundle();
            switch (action) {
                case "RT_ERROR":
                    // Uses the same doNetError call, with code 9032, as the refresh-token failure
                    // path below.
                    activity.doNetError(9032, "");
                    break;
                case "GET_REFRESH_TOKEN":
                    // Replies to the page only when a non-empty refresh token exists. Otherwise no
                    // callback fires and the activity takes the error path instead.
                    AccountMes accountMes = Sq580UserController.INSTANCE.getAccountMes();
                    String refreshToken = accountMes != null ? accountMes.getRefreshToken() : null;
                    if (!TextUtils.isEmpty(refreshToken)) {
                        function.onCallBack(GsonUtil.toJson(new RefreshToken(refreshToken)));
                    } else {
                        activity.doNetError(9032, "");
                    }
                    break;
                case "CALL_TEL_LIST":
                    // Full-width commas and enumeration commas are turned into ASCII commas before
                    // splitting. For example "123，456、789" gives three numbers and shows the
                    // chooser popup titled with telList.getTitle(), while a single number is
                    // dialled straight away with an empty title.
                    TelList telList = GsonUtil.fromJson(argsString, TelList.class);
                    String telNumberSingleSocial = telList.getTel();
                    if (TextUtils.isEmpty(telNumberSingleSocial)) {
                        // The toast tells the user that the community has no registered phone
                        // number.
                        activity.showToast("该社区还没有登记电话号码!");
                    } else {
                        telNumberSingleSocial = telNumberSingleSocial.replace("，", ",");
                        telNumberSingleSocial = telNumberSingleSocial.replace("、", ",");
                        String[] telArray = telNumberSingleSocial.split(",");
                        if (telArray.length == 1) {
                            TelephonePop.newIntance(activity, telArray, "").call(0);
                        } else {
                            TelephonePop.newIntance(activity, telArray, telList.getTitle()).showPopupWindow();
                        }
                    }
                    break;
                case "ADD_FAMILY_MEMBER":
                    FamilyMemberListActivity.newInstant(activity, 0);
                    break;
                case "REQ_GROUPCHAT":
                    // isLogin opens the login screen when the user is signed out, so the chat is
                    // opened only for a signed-in user.
                    if (isLogin(activity, action, argsString)) {
                        GoTeamChat goTeamChat = GsonUtil.fromJson(argsString, GoTeamChat.class);
                        if (goTeamChat != null) {
                            MessageBean messageBean = new MessageBean();
                            // The recent-message title is built as team name, underscore, leader
                            // name. roomid is set to an empty string, so the chat screen gets a
                            // MessageData object rather than null.
                            messageBean.setTitle(goTeamChat.getTeaminfo().getTeamname() + "_" + goTeamChat.getTeaminfo().getLeadername());
                            messageBean.setTeamid(goTeamChat.getTeaminfo().getTeamid());
                            MessageData data1 = new MessageData();
                            data1.setRoomid("");
                            messageBean.setData(data1);
                            bundle.putString("teamId", goTeamChat.getTeaminfo().getTeamid());
                            bundle.putSerializable("teamChatRecentMsg", messageBean);
                            activity.readyGo(TeamChatActivity.class, bundle);
                        }
                    }
                    break;
                case "REQ_ALONECHAT":
                    if (isLogin(activity, action, argsString)) {
                        // The doctor's name becomes the title, the head image becomes the icon,
                        // and the doctor uid goes into MessageData. The bean is passed under the
                        // key "recentMSgData".
                        GoAloneChat goAloneChat = GsonUtil.fromJson(argsString, GoAloneChat.class);
                        MessageBean messageBeanAlone = new MessageBean();
                        messageBeanAlone.setTitle(goAloneChat.getDoctorname());
                        messageBeanAlone.setNewIco(goAloneChat.getHeaddir());
                        MessageData datas = new MessageData();
                        datas.setUid(goAloneChat.getDoctoruid());
                        messageBeanAlone.setData(datas);
                        bundle.putSerializable("recentMSgData", messageBeanAlone);
                        activity.readyGo(ChatActivity.class, bundle);
                    }
                    break;
                case "NEW_WEBVIEW_OUTERURL":
                    // Only targets containing "m.amap.com" open a new web view. Any other target
                    // is ignored without a reply.
                    OutUrl outUrlNative = GsonUtil.fromJson(argsString, OutUrl.class);
                    String targetNative = outUrlNative.getTarget();
                    if (targetNative.contains("m.amap.com")) {
                        Bundle outBundle = WebViewActivity.newInstance(true, activity, outUrlNative.getTarget(), 6);
                        outBundle.putBoolean("hasTitle", outUrlNative.isNativeHeader());
                        // Takes everything from the first "name=" to the end of the URL. For
                        // example "...?name=A&x=1" gives "A&x=1", which is then URL-decoded and
                        // used as the title.
                        String optString = targetNative.contains("name=") ? targetNative.substring(targetNative.indexOf("name="), targetNative.length()).replace("name=", "") : "";
                        outBundle.putString("titileStr", URLDecoder.decode(optString));
                        activity.readyGo(WebViewActivity.class, outBundle);
                    }
                    break;
                case "WebView_New":
                case "WEBVIEW_NEW":
                    // Both spellings of the action name are accepted. A null parse result opens
                    // nothing.
                    NewWebView newWebView = GsonUtil.fromJson(argsString, NewWebView.class);
                    if (newWebView != null) {
                        String targetUrl = newWebView.getTargetUrl();
                        // Host params always go before any fragment. For example "a.html?x=1#top"
                        // becomes base + "a.html?x=1" + params + "#top". A target without "?" gets
                        // the first-params variant appended instead.
                        if (targetUrl.contains("?")) {
                            if (targetUrl.contains("#")) {
                                String beforeString = targetUrl.substring(0, targetUrl.indexOf("#"));
                                String last = targetUrl.substring(targetUrl.indexOf("#"), targetUrl.length());
                                bundle.putString("url", "https://hybrid.health-portal.example/user/MSUI/" + beforeString + WebUrl.getWebHostParams() + last);
                            } else {
                                bundle.putString("url", "https://hybrid.health-portal.example/user/MSUI/" + targetUrl + WebUrl.getWebHostParams());
                            }
                        } else {
                            bundle.putString("url", "https://hybrid.health-portal.example/user/MSUI/" + targetUrl + WebUrl.getWebHostFirstParams());
                        }
                        // The community picker is a native screen, so this returns before any web
                        // view opens. It asks for a city first when HttpUrl.CITY is empty, and the
                        // activity's mUUID goes with it.
                        if (targetUrl.contains("pages/community/select-social.html")) {
                            if (TextUtils.isEmpty(HttpUrl.CITY)) {
                                QueryCityActivity.newInstance(activity, HttpUrl.CITY, true, false, activity.mUUID.toString(), 0, 0);
                            } else {
                                QuerySocialActivity.newInstance(activity, activity.mUUID.toString(), HttpUrl.CITY, 0, 0);
                            }
                            return;
                        } else if (targetUrl.contains("pages/community/doctors.html") || targetUrl.contains("pages/community/doctor.html")) {
                            // The doctor pages also receive the current family member, but only
                            // when the host activity is a WebViewActivity.
                            bundle.putInt("type", 11);
                            if (activity instanceof WebViewActivity) {
                                bundle.putSerializable("familyMember", ((WebViewActivity) activity).getFamilyMember());
                            }
                        } else if (targetUrl.contains("pages/community/doctor-team.html")) {
                            bundle.putInt("type", 13);
                        } else if (targetUrl.contains("pages/bloodpressure/record-result.html")) {
                            // The two record-result pages also set lossBack to true. The blood
                            // pressure and blood sugar index pages share type 14.
                            bundle.putInt("type", 2);
                            bundle.putBoolean("lossBack", true);
                        } else if (targetUrl.contains("pages/bloodsugar/record-result.html")) {
                            bundle.putInt("type", 3);
                            bundle.putBoolean("lossBack", true);
                        } else if (targetUrl.contains("pages/bloodpressure/index.html")) {
                            bundle.putInt("type", 14);
                        } else if (targetUrl.contains("pages/bloodsugar/index.html")) {
                            bundle.putInt("type", 14);
                        }
                        // Pages that match none of the checks still open, with only the "url" key
                        // set.
                        activity.readyGo(WebViewActivity.class, bundle);
                    }
                    break;
                case "WebView_Close":
                case "WEBVIEW_CLOSE":
                    // Both spellings close the host activity.
                    activity.finish();
                    break;
                case "EVENT_SHOW_KEYBOARD"://显示键盘
                    showKeyBoard(activity);
                    break;
                case "EVENT_HIDE_KEYBOARD"://隐藏键盘
                    hideKeyBoard(activity);
                    break;
                case "RETURN_TOKEN":
                    // The token from the page is stored globally through HttpUrl.setToken. A null
                    // parse result leaves the stored token unchanged.
                    ReturnToken returnToken = GsonUtil.fromJson(argsString, ReturnToken.class);
                    if (returnToken != null) {
                        HttpUrl.setToken(returnToken.getToken());
                    }
                    break;
                case "GET_USERINFO":
                    // May answer at once from the cache or only after a network request. See
                    // getUserInfo.
                    getUserInfo(activity, function);
                    break;
                case "GET_SIGNINFO":
                    TempBean bean = TempBean.INSTANCE;
                    SignInfo signInfo = bean.getSignInfo();
                    // The page receives the literal "NA" when no sign info is cached. If
                    // serialisation returns an empty string, no callback fires at all.
                    if (signInfo == null) {
                        function.onCallBack("NA");
                    } else {
                        String signInfoJson = GsonUtil.toJson(signInfo);
                        if (!TextUtils.isEmpty(signInfoJson)) {
                            function.onCallBack(signInfoJson);
                        }
                    }
                    break;
                case "TALKINGDATA":
                    DoTalkingdata doTalkingdata = GsonUtil.fromJson(argsString, DoTalkingdata.class);
                    if (doTalkingdata != null) {
                        // Forwards the page's event id and label directly to TalkingDataUtil.
                        TalkingDataUtil.onEvent(doTalkingdata.getEventId(), doTalkingdata.getLabel());
                    }
                    break;
                case "SHOW_TERMS":
                    IllnessCheckAgreementActivity.newInstance(activity, false);
                    break;
                case "SHOW_ALERT":
                case "SHOW_CONFIRM":
                    WXMusicObject music = new WXMusicObject();
                    music.musicUrl = "";
                    music.musicDataUrl = "";
                    // If args cannot be parsed, the case returns without showing a dialog or
                    // calling back.
                    AlertContent alertContent = GsonUtil.fromJson(argsString, AlertContent.class);
                    if (alertContent == null) {
                        return;
                    }
                    List<String> buttons = alertContent.getButtons();
                    // "确认" (confirm) is the label used when the page gives no single button label.
                    String button = TextUtils.isEmpty(alertContent.getButton()) ? "确认" : alertContent.getButton();
                    CustomDialog dialog;
                    // With a valid buttons list, buttons[0] becomes the negative button and
                    // buttons[1] the positive one. The page receives "1" for positive and "0" for
                    // negative, and the dialog then closes.
                    if (ValidateUtil.isValidate(buttons)) {
                        CustomButtonCallback callback = (dialog1, action1) -> {
                            switch (action1) {
                                case POSITIVE:
                                    function.onCallBack("1");
                                    break;
                                case NEGATIVE:
                                    function.onCallBack("0");
                                    break;
                                default:
                                    break;
                            }
                            dialog1.dismiss();
                        };
                        dialog = new CustomDialog.Builder(activity)
                                .style(1)
                                .title(alertContent.getTitle())
                                .content(alertContent.getText())
                                .negativeText(buttons.get(0))
                                .positiveText(buttons.get(1))
                                .onPositive(callback)
                                .onNegative(callback)
                                .build();
                    } else {
                        // The single-button dialog only closes and never calls back to the page.
                        dialog = new CustomDialog.Builder(activity)
                                .style(2)
                                .title(alertContent.getTitle())
                                .content("")
                                .onlyPositiveText(button)
                                .onPositive((dialog1, action12) -> dialog1.dismiss())
                                .build();
                    }
                    // The content is set again after build, with alertContent.getText() parsed as
                    // HTML. This also fills the empty content of the single-button style.
                    dialog.getContentTextView().setText(Html.fromHtml(alertContent.getText()));
                    dialog.show();
                    break;
                case "PREVIEW_IMAGE":
                case "preview_image":
                    // Every URL is copied, and the start index is the last entry equal to current.
                    // For example, urls [a,b,c] with current "b" start at index 1. Without a list,
                    // only current is shown, at index 0.
                    ImageAction imageAction = GsonUtil.fromJson(argsString, ImageAction.class);
                    ArrayList<String> imageAtionUrls = new ArrayList<>();
                    int currentPostiton = 0;
                    if (ValidateUtil.isValidate(imageAction.getUrls())) {
                        for (int i = 0; i < imageAction.getUrls().size(); i++) {
                            String url = imageAction.getUrls().get(i);
                            imageAtionUrls.add(imageAction.getUrls().get(i));
                            if (!TextUtils.isEmpty(imageAction.getCurrent()) && imageAction.getCurrent().equals(url)) {
                                currentPostiton = i;
                            }
                        }
                    } else {
                        imageAtionUrls.add(imageAction.getCurrent());
                    }
                    ImageBrowserActivity.startImageBrowser(activity, currentPostiton, imageAtionUrls);
                    break;
                case "COMMON_REDIRECT":
                case "Common_Redirect":
                    // from only triggers an analytics event: "bloodpressure" and "bloodsugar" each
                    // log a fixed event id and label. page decides where to navigate.
                    FromPage from = GsonUtil.fromJson(argsString, FromPage.class);
                    if (from != null) {
                        String fromStr = from.getFrom();
                        if (!TextUtils.isEmpty(fromStr)) {
                            switch (fromStr) {
                                case "bloodpressure":
                                    TalkingDataUtil.onEvent("hypertension", "咨询医生血压");
                                    break;
                                case "bloodsugar":
                                    TalkingDataUtil.onEvent("hyperglycemia", "咨询医生血糖");
                                    break;
                                default:
                                    break;
                            }
                        }
                        String page = from.getPage();
                        if (!TextUtils.isEmpty(page)) {
                            switch (page) {
                                case "message":
                                    // "message" clears the activity stack and opens MainActivity,
                                    // killing this screen. "LOGIN" opens the login screen with
                                    // that same tag.
                                    UtilConfig.clearToTop();
                                    activity.readyGoThenKill(MainActivity.class);
                                    break;
                                case "LOGIN":
                                    LoginActivity.newInstance(activity, "LOGIN");
                                    break;
                                default:
                                    break;
                            }
                            if (from.getPage().contains("image:")) {
                                ArrayList<String> ls = new ArrayList<>();
                                ls.add(from.getPage().substring(6, from.getPage().length()));
                                ImageBrowserActivity.startImageBrowser(activity, 0, ls);
                            }
                        }
                    }
                    break;
                case "TOKEN_ERROR":
                    // Does nothing for a signed-out user. Otherwise the user confirms the notice
                    // ("page has expired, please retry") before a new login is tried.
                    if (!AccountUtil.checkLoginStatus()) {
                        return;
                    }
                    activity.showOnlyConfirmCallback("页面已失效，请重试", new CustomButtonCallback() {
                        @Override
                        public void onClick(CustomDialog dialog, CustomDialogAction action) {
                            dialog.dismiss();
                            AccountMes accountMes = Sq580UserController.INSTANCE.getAccountMes();
                            if (accountMes != null) {
                                final LoadingDialog loadingDialog = LoadingDialog.newInstance(activity, "加载中...", false);
                                // Signs in again through handleLoginByRtToken, bound to the
                                // activity lifecycle. Success and failure both dismiss the loading
                                // dialog and post ErrorTokenEvent, so subscribers react the same
                                // way to both.
                                Observable.just(accountMes)
                                        .compose(activity.bindToLifecycle())
                                        .compose(Sq580UserController.handleLoginByRtToken())
                                        .subscribe(new BaseObserver<SignInfo>() {
                                            @Override
                                            public void handleError(int ercode, String message) {
                                                loadingDialog.dismiss();
                                                EventBus.getDefault().post(new ErrorTokenEvent());
                                            }

                                            @Override
                                            public void onNext(SignInfo respond) {
                                                loadingDialog.dismiss();
                                                EventBus.getDefault().post(new ErrorTokenEvent());
                                            }
                                        });
                            }
                        }
                    });
                    break;
                default:
                    // Unknown actions get the parsed pieces and the live activity, so an override
                    // does not need to parse JSON again.
                    handleAction(action, argsString, function, activity);
                    break;
            }
        }
    }

    /**
     * Empty by default, so actions unknown to the base class are ignored unless a subclass
     * overrides this.
     */
    public void handleAction(String action, String argsString, CallBackFunction function, BaseWvActivity activity) {
    }


    /**
     * Creates the shared manager on first use, then forces the soft keyboard onto the bridge web
     * view.
     */
    public final void showKeyBoard(BaseWvActivity activity) {
        if (imm == null) {
            imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        imm.showSoftInput(activity.getBridgeWebView(), InputMethodManager.SHOW_FORCED);
    }

    /**
     * 隐藏键盘
     */
    public final void hideKeyBoard(BaseWvActivity activity) {
        // Hides the keyboard only when some view has focus. Any exception from the manager is
        // printed and swallowed, so the bridge call still returns normally.
        if (imm == null) {
            imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        try {
            if (activity.getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses cached TempBean data when it exists, so the page gets its reply at once. Otherwise it
     * shows a loading dialog and fetches. headDir always comes from the cached login info and is
     * empty when none is valid.
     */
    public void getUserInfo(BaseWvActivity activity, final CallBackFunction function) {
        TempBean bean = TempBean.INSTANCE;
        UserInfo userInfo = bean.getUserInfo();
        LoginInfo loginInfo = bean.getLoginInfo();
        String headDir = "";
        if (ValidateUtil.isValidate(loginInfo)) {
            headDir = loginInfo.getNewHeadDir();
        }
        if (userInfo != null) {
            function.onCallBack(GsonUtil.toJson(new WebUserInfo(userInfo.getRealname(), userInfo.getBirthday(), userInfo.getGender(), userInfo.getStreet(), userInfo.getAddress(), userInfo.getIdcard(), headDir)));
        } else {
            activity.showNoTitleLoadingDialog("获取用户信息中...");
            // The head path is copied into a local variable that does not change, so the anonymous
            // callback can capture it.
            String finalHeadDir = headDir;
            Sq580Controller.INSTANCE.getUserInfo(activity.mUUID, new GenericsCallback<UserInfo>(activity) {
                @Override
                public void onCallResponse(UserInfo userInfo) {
                    activity.hideDialog();
                    // Caches the fetched user, so the next GET_USERINFO is answered straight from
                    // TempBean without a request.
                    TempBean.INSTANCE.setUserInfo(userInfo);
                    function.onCallBack(GsonUtil.toJson(new WebUserInfo(userInfo.getRealname(), userInfo.getBirthday(), userInfo.getGender(), userInfo.getStreet(), userInfo.getAddress(), userInfo.getIdcard(), finalHeadDir)));
                }

                @Override
                public void onCallError(int ecCode, String ecMes, Call call, Exception e) {
                    activity.hideDialog();
                    Logger.t("BaseWvIml").i("errorCode=" + ecCode + "\t\terrorMes=" + ecMes);
                    // On error the page still gets a reply: a WebUserInfo whose seven fields are
                    // all empty strings.
                    function.onCallBack(GsonUtil.toJson(new WebUserInfo("", "", "", "", "", "", "")));
                }
            });
        }
    }

    /**
     * Returns true only for a signed-in user. Otherwise it opens the login screen, passing the
     * pending action (encoded by SendActionUtil) and this activity's uuid, and returns false.
     */
    public boolean isLogin(BaseWvActivity activity, String action, String arg) {
        if (!AccountUtil.checkLoginStatus()) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("fromOtherFuction", true);
            bundle.putString("fromOtherFuctionAction", SendActionUtil.getActionStr(action, arg));
            bundle.putString("fromUuid", activity.mUUID.toString());
            activity.readyGo(LoginActivity.class, bundle);
        } else {
            return true;
        }
        return false;
    }

    @Override
    public void handleResultData(int requestCode, int resultCode, Intent data, CallBackFunction function) {
        // Requests 100 and 101 need RESULT_OK, while 200 needs a result code equal to 200 itself.
        // Every other combination is dropped before reaching the hook.
        switch (requestCode) {
            case 100:
                if (resultCode == Activity.RESULT_OK) {
                    handleResultData(data, function);
                }
                break;
            case 101:
                if (resultCode == Activity.RESULT_OK) {
                    handleResultData(data, function);
                }
                break;
            case 200:
                if (resultCode == 200) {
                    handleResultData(data, function);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Empty hook that receives the result Intent. Subclasses decide what to send back to the page
     * through function.
     */
    public void handleResultData(Intent data, CallBackFunction function) {
    }
}
