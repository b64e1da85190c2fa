/*
 * Switches the logged-in account to a child account on request from a web page, as a chain of
 * three network calls each started from the previous one's success. The child login resets
 * connections, host URL and push alias. The user-info fetch stores the profile, restarts the
 * socket and answers the page with status, token and uid. The sign-info fetch stores sign data,
 * seeds local health-service rows if needed, clears inquiries and closes the web view. A failure
 * at login or user-info answers the page with an all-empty WebUserInfo instead.
 */
package com.sq580.user.ui.activity.webview.presenter;

import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.orhanobut.logger.Logger;
import com.sq580.jsbridge.CallBackFunction;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.user.AppContext;
import com.sq580.user.controller.Sq580Controller;
import com.sq580.user.controller.Sq580UserController;
import com.sq580.user.database.DaoUtil;
import com.sq580.user.database.HealthServiceDao;
import com.sq580.user.entity.netbody.sq580.BaseBody;
import com.sq580.user.entity.sq580.LoginInfo;
import com.sq580.user.entity.UserInfo;
import com.sq580.user.entity.sq580.sign.SignInfoData;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.entity.webview.ChangeAccountBean;
import com.sq580.user.entity.webview.SwitchAccount;
import com.sq580.user.entity.webview.WebUserInfo;
import com.sq580.user.eventbus.ClearInquiryEvent;
import com.sq580.user.manager.InitManager;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.ui.activity.webview.BaseWvActivity;
import com.sq580.user.utils.AccountUtil;
import com.sq580.user.utils.AppUtil;
import com.sq580.user.utils.JPushUtil;
import com.sq580.user.utils.SocketUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class ChangeAccountIml extends BaseWvIml {

    public ChangeAccountIml(BaseWvActivity wvActivity) {
        super(wvActivity);
    }

    @Override
    public void handleAction(String action, String message, CallBackFunction function, BaseWvActivity wvActivity) {
        switch (action) {
            // Only SWITCH_ACCOUNT is handled, and a message that parses to null is ignored without
            // a reply.
            case "SWITCH_ACCOUNT":
                SwitchAccount switchAccount = GsonUtil.fromJson(message, SwitchAccount.class);
                if (switchAccount != null) {
                    String childid = switchAccount.getId();
                    // Choosing the id that is already logged in only shows a toast; no request is
                    // made and the page gets no callback.
                    if (HttpUrl.USER_ID.equals(childid)) {
                        wvActivity.showToast("当前账号已登录");
                    } else {
                        postChangeAccount(wvActivity, function, childid);
                    }
                }
                break;
        }
    }

    @Override
    public void handleResultData(Intent data, CallBackFunction function) {
        super.handleResultData(data, function);
    }

    /**
     * Sends the child id and the app version name as form parameters. The request is tied to the
     * activity's mUUID, and the callback is bound to the activity.
     */
    public final void postChangeAccount(final BaseWvActivity wvActivity, final CallBackFunction function, String childid) {
        Map<String, String> params = new HashMap<>();
        params.put("childid", childid);
        params.put("ver", AppUtil.getVersionName(AppContext.getInstance()));
        Logger.i(params.get("ver"));
        Sq580UserController.INSTANCE.childAccountLogin(params, wvActivity.mUUID, new GenericsCallback<LoginInfo>(wvActivity) {
            @Override
            public void onCallResponse(LoginInfo response) {

                // The old connection is torn down before the new login's host URL is applied, so
                // later calls go to the host named by this response.
                AccountUtil.disConnect();
                Sq580UserController.setHostUrlByLoginInfo(response);
                // Push may have been stopped for the previous account, so it is resumed before the
                // alias is set for the new one.
                if (JPushInterface.isPushStopped(AppContext.getInstance())) {
                    JPushInterface.resumePush(AppContext.getInstance());
                }

                JPushUtil.INSTANCE.setJPushAlias();
                // User data is requested only after login succeeds, which keeps the three steps in
                // strict order.
                getUserData(wvActivity, function);
            }

            @Override
            public void onCallError(int errorCode, String errorMes, Call call, Exception e) {
                wvActivity.hideDialog();
                Logger.t(BaseWvIml.class.getSimpleName()).i("errorCode=" + errorCode + "\t\terrorMes=" + errorMes);
                // The error reply holds seven empty strings, so the page sees a blank user rather
                // than no answer.
                function.onCallBack(GsonUtil.toJson(new WebUserInfo("", "", "", "", "", "", "")));
            }
        });
    }

    /**
     * Reads HttpUrl.TOKEN and USER_ID as they stand after the login callback. The reply to the
     * page is therefore built from the new account's values.
     */
    public final void getUserData(final BaseWvActivity wvActivity, final CallBackFunction function) {
        Sq580Controller.INSTANCE.getUserInfo(wvActivity.mUUID, new GenericsCallback<UserInfo>(wvActivity) {
            @Override
            public void onCallResponse(UserInfo response) {
                TempBean.INSTANCE.setUserInfo(response);//保存用户信息
                SocketUtil.INSTANCE.startSocketService();//Socket 重连

                ChangeAccountBean changeAccountBean = new ChangeAccountBean();
                changeAccountBean.setStatus("OK");
                changeAccountBean.setToken(HttpUrl.TOKEN);
                changeAccountBean.setUid(HttpUrl.USER_ID);
                // The page is answered before sign data is fetched, so a later sign failure cannot
                // change this OK reply.
                function.onCallBack(GsonUtil.toJson(changeAccountBean));
                getSignData(wvActivity);
            }

            @Override
            public void onCallError(int errorCode, String errorMes, Call call, Exception e) {
                wvActivity.hideDialog();
                Logger.t(BaseWvIml.class.getSimpleName()).i("errorCode=" + errorCode + "\t\terrorMes=" + errorMes);
                // On failure the reply has the same blank shape as a login failure, so the page
                // cannot tell which step failed.
                function.onCallBack(GsonUtil.toJson(new WebUserInfo("", "", "", "", "", "", "")));
            }
        });
    }

    /**
     * The token goes in the JSON body built from BaseBody. Sign info for the new account ends up
     * in TempBean.
     */
    public final void getSignData(final BaseWvActivity wvActivity) {
        BaseBody baseBody = new BaseBody(HttpUrl.TOKEN);
        Sq580Controller.INSTANCE.getSignInfo(GsonUtil.toJson(baseBody), wvActivity.mUUID, new GenericsCallback<SignInfoData>(wvActivity) {
                    @Override
                    public void onCallResponse(SignInfoData signEntity) {
                        TempBean.INSTANCE.setSignInfo(signEntity.getData());
                        // 当前用户尚无本地健康服务数据时补充插入
                        if (!ValidateUtil.isValidate(DaoUtil.INSTANCE.getDaoSession().getHealthServiceDao().queryBuilder()
                                .where(HealthServiceDao.Properties.Uid.eq(HttpUrl.USER_ID)).list())) {
                            // Health-service rows are inserted only when the query for this uid
                            // returns nothing, so switching back and forth does not duplicate
                            // them.
                            InitManager.INSTANCE.insertHealthDataByUid(HttpUrl.USER_ID);
                        }
                        wvActivity.postEvent(new ClearInquiryEvent());
                        // Closing the web view happens only on success; on a sign error the page
                        // stays open.
                        wvActivity.finish();
                    }

                    @Override
                    public void onCallError(int errorCode, String errorMes, Call call, Exception e) {
                        Logger.t(BaseWvIml.class.getSimpleName()).i("errorCode=" + errorCode + "\t\terrorMes=" + errorMes);
                        // Errors here only log and disconnect; no callback follows, because the
                        // page was already answered with OK.
                        AccountUtil.disConnect();
                    }
                }
        );
    }
}
