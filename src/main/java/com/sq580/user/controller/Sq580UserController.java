/*
 * Implements the login flows as RxJava transformers that take account or verify-code input,
 * exchange it for tokens, fetch the sign-on and sign info, and leave the session ready for other
 * requests. Token results are written both to the static fields on HttpUrl that other requests
 * read and, as an AES-encrypted JSON AccountMes, to shared preferences under ACCOUNT_MES_KEY,
 * which getAccountMes reads back. Every chain ends in handleLoginAndSignInfo, which runs
 * handleLoginInfo to start push, socket and follow-up requests, then caches SignInfo and seeds
 * local health data. A non-zero error code at any step is turned into an SqException that ends the
 * chain.
 */
package com.sq580.user.controller;

import android.text.TextUtils;
import android.util.Base64;

import cn.jpush.android.api.JPushInterface;

import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.net.SqException;
import com.sq580.lib.frame.net.base.BaseRsp;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.net.util.JsonObjectUtil;
import com.sq580.lib.frame.net.util.RxNetUtil;
import com.sq580.lib.frame.utils.SpUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.utils.encrypt.AESUtil;
import com.sq580.user.AppContext;
import com.sq580.user.common.PreferencesConstants;
import com.sq580.user.database.DaoUtil;
import com.sq580.user.database.HealthServiceDao;
import com.sq580.user.entity.netbody.care.CareLoginBody;
import com.sq580.user.entity.netbody.praise.AuthorizeReqBody;
import com.sq580.user.entity.netbody.praise.CodeGetTokenBody;
import com.sq580.user.entity.netbody.praise.RtTokenGetTokenBody;
import com.sq580.user.entity.netbody.praise.VerifyCodeLoginBody;
import com.sq580.user.entity.netbody.sq580.BaseBody;
import com.sq580.user.entity.netbody.sq580.GetSignonInfoBody;
import com.sq580.user.entity.netbody.sq580.LoginByVrCodeBody;
import com.sq580.user.entity.praise.AccountMes;
import com.sq580.user.entity.praise.AuthorizeCode;
import com.sq580.user.entity.praise.TokenMes;
import com.sq580.user.entity.sq580.LoginInfo;
import com.sq580.user.entity.UserInfo;
import com.sq580.user.entity.sq580.sign.SignInfo;
import com.sq580.user.entity.sq580.telemedicine.UserSig;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.eventbus.ClearInquiryEvent;
import com.sq580.user.manager.InitManager;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.net.NetRequest;
import com.sq580.user.net.retrofit.DefaultImlObserver;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.utils.JPushUtil;
import com.sq580.user.utils.JwtUtil;
import com.sq580.user.utils.SocketUtil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public enum Sq580UserController {
    INSTANCE;

    public void loginGetVerifyCode(Map<String, String> params, Object tag, GenericsCallback<UserInfo> callback) {
        NetRequest.post("https://www.health.example/verifycodeformbsignon", params, tag, callback);
    }

    /**
     * 子帐号登录
     */
    public void childAccountLogin(Map<String, String> params, Object tag, GenericsCallback<LoginInfo> callback) {
        NetRequest.postAddParam("https://www.health.example/user/account/child/signon", params, tag, callback);
    }

    /**
     * Reads back what saveAccountMes stored; any exception from decrypting or parsing yields null,
     * so callers must handle a missing account.
     */
    public AccountMes getAccountMes() {
        String json = SpUtil.getString(PreferencesConstants.ACCOUNT_MES_KEY, "");
        try {
            return GsonUtil.fromJson(AESUtil.decode(json), AccountMes.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Falls back to "" when no stored account can be read.
     */
    public String getPraiseAccount() {
        AccountMes accountMes = getAccountMes();
        return accountMes != null ? accountMes.getAccountStr() : "";
    }

    /**
     * The LoginInfo is always cached in TempBean, but the global token and user id are only
     * replaced when the new value is non-empty, so an empty field keeps the previous session's
     * value.
     */
    public static void setHostUrlByLoginInfo(LoginInfo loginInfo) {
        TempBean.INSTANCE.setLoginInfo(loginInfo);
        if (!TextUtils.isEmpty(loginInfo.getToken())) {
            HttpUrl.TOKEN = loginInfo.getToken();
        }
        if (!TextUtils.isEmpty(loginInfo.getId())) {
            HttpUrl.USER_ID = loginInfo.getId();
        }
    }

    /**
     * The same upstream feeds both sides of the zip, once directly and once inside getToken, so it
     * is subscribed twice and must emit the same AccountMes each time. saveTokenMes sets
     * HttpUrl.TOKEN before the sign-on request, which is built with an empty GetSignonInfoBody.
     */
    public static ObservableTransformer handleLoginByPraise() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .zipWith(getToken(upstream), (accountMes, data) -> saveTokenMes((AccountMes) accountMes, (BaseRsp<TokenMes>) data))
                .flatMap((Function<TokenMes, ObservableSource<LoginInfo>>) tokenMesRsp -> NetManager.INSTANCE.getSq580Service().getSignonInfo(new GetSignonInfoBody()))
                .compose(handleLoginAndSignInfo());
    }

    /**
     * Same pipeline as handleLoginByPraise, but the token comes from a verify-code login instead
     * of account and password.
     */
    public static ObservableTransformer handleLoginByPraiseVrCode() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .zipWith(getTokenByVrCode(upstream), (accountMes, data) -> saveTokenMes((AccountMes) accountMes, (BaseRsp<TokenMes>) data))
                .flatMap((Function<TokenMes, ObservableSource<LoginInfo>>) tokenMesRsp -> NetManager.INSTANCE.getSq580Service().getSignonInfo(new GetSignonInfoBody()))
                .compose(handleLoginAndSignInfo());
    }

    /**
     * Skips the token exchange: loginByVrCode returns LoginInfo directly, and the
     * LoginByVrCodeBody overload of saveTokenMes stores the mobile number with it.
     */
    public static ObservableTransformer handleLoginByVrCode() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .zipWith(getLoginInfoByVrCode(upstream), (loginByVrCodeBody, loginInfo) -> saveTokenMes((LoginByVrCodeBody) loginByVrCodeBody, (LoginInfo) loginInfo))
                .compose(handleLoginAndSignInfo());
    }

    /**
     * Same pipeline as handleLoginByPraise, but a stored refresh token is exchanged for new
     * tokens.
     */
    public static ObservableTransformer handleLoginByRtToken() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .zipWith(getTokenByRtToken(upstream), (accountMes, data) -> saveTokenMes((AccountMes) accountMes, (BaseRsp<TokenMes>)data))
                .flatMap((Function<TokenMes, ObservableSource<LoginInfo>>) tokenMesRsp -> NetManager.INSTANCE.getSq580Service().getSignonInfo(new GetSignonInfoBody()))
                .compose(handleLoginAndSignInfo());
    }

    /**
     * handleLoginInfo must run before the sign-info request: it throws on a failed login, stopping
     * the chain, and it sets HttpUrl.USER_ID, which the health-data lookup below filters on. The
     * following flatMap takes a plain SignInfo, so the response is unwrapped from BaseRsp by
     * handleResultOnMain.
     */
    public static ObservableTransformer handleLoginAndSignInfo() {
        return upstream -> upstream
                .flatMap((Function<LoginInfo, Observable<BaseRsp<SignInfo>>>) loginInfo -> {
                    handleLoginInfo(loginInfo);
                    return NetManager.INSTANCE.getSq580Service().getSignInfo(new BaseBody(loginInfo.getToken()));
                })
                .compose(RxNetUtil.handleResultOnMain())
                .flatMap((Function<SignInfo, ObservableSource<SignInfo>>) signInfo -> {
                    TempBean.INSTANCE.setSignInfo(signInfo);//缓存签约信息
                    //该用户在数据库中没有健康数据时，初始化插入
                    if (!ValidateUtil.isValidate(DaoUtil.INSTANCE.getDaoSession().getHealthServiceDao().queryBuilder()
                            .where(HealthServiceDao.Properties.Uid.eq(HttpUrl.USER_ID)).list())) {
                        // Seeds default health data only when the query returns no rows for this
                        // user id, so repeated logins do not insert it again.
                        InitManager.INSTANCE.insertHealthDataByUid(HttpUrl.USER_ID);
                    }
                    EventBus.getDefault().post(new ClearInquiryEvent());//清除一下问诊数据
                    return Observable.just(signInfo);
                });
    }

    public static Observable<LoginInfo> getLoginInfoByVrCode(Observable<LoginByVrCodeBody> upstream) {
        return upstream.flatMap((Function<LoginByVrCodeBody, Observable<LoginInfo>>) loginByVrCodeBody -> NetManager.INSTANCE.getSq580Service().loginByVrCode(loginByVrCodeBody));
    }

    /**
     * The timestamp is taken once, when the method is called, not on each emission. The same value
     * is sent Base64-encoded as the sign for the code request and as plain text in the token
     * request. trim removes the line break that Base64.DEFAULT appends. The password is sent as an
     * upper-case MD5 string.
     */
    public static Observable<BaseRsp<TokenMes>> getToken(Observable<AccountMes> upstream) {
        String timestamp = String.valueOf(System.currentTimeMillis());
        String sign = "";
        try {
            sign = Base64.encodeToString(timestamp.getBytes("utf-8"), Base64.DEFAULT).trim();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String finalSign = sign;

        return upstream.flatMap((Function<AccountMes, Observable<BaseRsp<AuthorizeCode>>>)
                accountMes -> NetManager.INSTANCE.getPraiseClient().getCode(new AuthorizeReqBody(finalSign,
                        accountMes.getAccountStr(),
                        JsonObjectUtil.getMd5Str(accountMes.getPassword()).toUpperCase())))
                .flatMap((Function<BaseRsp<AuthorizeCode>, ObservableSource<BaseRsp<TokenMes>>>) authorizeCodeBaseRsp -> {
            // A failed code request ends the chain here, before getData is read and the token
            // request is made.
            if (authorizeCodeBaseRsp.getErr() != 0) {
                throw new SqException(authorizeCodeBaseRsp.getErr(), authorizeCodeBaseRsp.getMsg());
            }
            return NetManager.INSTANCE.getPraiseClient().getToken(new CodeGetTokenBody(authorizeCodeBaseRsp.getData().getCode(), timestamp));
        });
    }

    /**
     * The sign is built the same way as in getToken, but the response's error code is not checked
     * here; saveTokenMes checks it when the zip combines the results.
     */
    public static Observable<BaseRsp<TokenMes>> getTokenByVrCode(Observable<AccountMes> upstream) {
        String timestamp = String.valueOf(System.currentTimeMillis());
        String sign = "";
        try {
            sign = Base64.encodeToString(timestamp.getBytes("utf-8"), Base64.DEFAULT).trim();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String finalSign = sign;

        return upstream.flatMap((Function<AccountMes, Observable<BaseRsp<TokenMes>>>)
                accountMes -> NetManager.INSTANCE.getPraiseClient().verifyCodeLogin(new VerifyCodeLoginBody(finalSign,
                        accountMes.getAccountStr(),
                        accountMes.getVerifyCode())));
    }

    /**
     * Unlike the other token methods, a fresh timestamp is read for each emitted account. The
     * trailing flatMap passes the response through unchanged.
     */
    public static Observable<BaseRsp<TokenMes>> getTokenByRtToken(Observable<AccountMes> upstream) {
        return upstream.flatMap((Function<AccountMes, Observable<BaseRsp<TokenMes>>>)
                accountMes -> NetManager.INSTANCE.getPraiseClient().refreshToken(new RtTokenGetTokenBody(String.valueOf(System.currentTimeMillis()), accountMes.getRefreshToken())))
                .flatMap(tokenMesBaseRsp -> Observable.just(tokenMesBaseRsp));
    }

    /**
     * The stored account gets the mobile number, an empty password and the login token as its
     * access token; no refresh token is set, so a later refresh-token login has none to use.
     */
    public static LoginInfo saveTokenMes(LoginByVrCodeBody loginByVrCodeBody, LoginInfo loginInfo) {
        //缓存账号信息，并给loginInfo设置手机号
        AccountMes accountMes = new AccountMes(loginByVrCodeBody.getMobile(), "");
        accountMes.setAccessToken(loginInfo.getToken());
        saveAccountMes(accountMes);
        loginInfo.setMobile(loginByVrCodeBody.getMobile());
        return loginInfo;
    }

    /**
     * Runs inside the zip, so the exception below fails the whole login. The id token is checked
     * before anything is cached.
     */
    public static TokenMes saveTokenMes(AccountMes accountMes, BaseRsp<TokenMes> data) {
        if (data.getErr() != 0) {
            throw new SqException(data.getErr(), data.getMsg());
        }
        JwtUtil.checkIdToken(data.getData().getIdToken());
        //缓存token信息
        TokenMes tokenMes = data.getData();
        accountMes.setAccessToken(tokenMes.getAccessToken());
        accountMes.setRefreshToken(tokenMes.getRefreshToken());
        TempBean.INSTANCE.setAccountMes(accountMes);
        saveAccountMes(accountMes);
        //更新全局token
        HttpUrl.TOKEN = tokenMes.getAccessToken();
        HttpUrl.SHOP_TOKEN = tokenMes.getAccessToken();
        HttpUrl.CARE_TOKEN = tokenMes.getAccessToken();
        HttpUrl.REFRESH_TOKEN = tokenMes.getRefreshToken();
        return tokenMes;
    }

    /**
     * The condition also passes a failed response whose message is empty: err=3 with msg ""
     * continues as a success, while err=3 with msg "x" throws. setHostUrlByLoginInfo runs first so
     * the new token and user id are set before NetManager.init and the requests that follow. Those
     * requests are started here and not awaited; their results arrive later through their own
     * observers.
     */
    public static void handleLoginInfo(LoginInfo loginInfo) {
        if (loginInfo.getErr() == 0 || TextUtils.isEmpty(loginInfo.getMsg())) {
            setHostUrlByLoginInfo(loginInfo);
            NetManager.INSTANCE.init();
            if (JPushInterface.isPushStopped(AppContext.getInstance())) {
                JPushInterface.resumePush(AppContext.getInstance());
            } //放开极光
            JPushUtil.INSTANCE.setJPushAlias();
            SocketUtil.INSTANCE.startSocketService();
            // Its result is stored by CareUserController.saveCareLoginMes and not passed back to
            // the login chain.
            NetManager.INSTANCE.getCareClient().careLogin(new CareLoginBody())
                    .compose(RxNetUtil.handleResultOnMain())
                    .compose(CareUserController.saveCareLoginMes())
                    .subscribe(new DefaultImlObserver());
            Sq580Controller.INSTANCE.getHealthArchiveArea(null);//拿数据
            Sq580Controller.INSTANCE.getUserInfo();//拿用户信息
            NetManager.INSTANCE.getSq580Service().getUserSig(new BaseBody())
                    .compose(RxNetUtil.handleResultOnIO())
                    .subscribe(new Sq580Observer<UserSig>(true) {
                        @Override
                        public void onResponse(UserSig userSig) {
                            HttpUrl.VEDIO_INT32UID = userSig.getInt32Uid();
                            HttpUrl.VEDIO_USER_SIG = userSig.getUserSig();
                        }

                        // Errors are ignored, so the video fields keep whatever values they held
                        // before.
                        @Override
                        public void onError(int err, String msg) {
                        }
                    });
        } else {
            throw new SqException(loginInfo.getErr(), loginInfo.getMsg());
        }
    }

    /**
     * If encoding throws, the empty string is still written, replacing any account stored before.
     */
    public static void saveAccountMes(AccountMes accountMes) {
        String json = "";
        try {
            json = AESUtil.encode(GsonUtil.toJson(accountMes));
        } catch (Exception e) {
            e.printStackTrace();
        }
        SpUtil.putString(PreferencesConstants.ACCOUNT_MES_KEY, json);//缓存账号
    }
}
