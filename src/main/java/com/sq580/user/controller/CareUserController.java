/*
 * Handles care-service login. careLogin posts a freshly built CareLoginBody as JSON.
 * saveCareLoginMes is an RxJava transformer: for each CareLogin passing through, it stores the
 * token and user id in HttpUrl's static fields and the whole object in TempBean, then emits it
 * unchanged. CareController.getDeviceList reads those statics later.
 */
package com.sq580.user.controller;

import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.user.entity.care.publicentity.CareLogin;
import com.sq580.user.entity.care.publicentity.CareLoginData;
import com.sq580.user.entity.netbody.care.CareLoginBody;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.net.NetRequest;

import io.reactivex.rxjava3.core.ObservableTransformer;


public enum  CareUserController {

    INSTANCE;

    public void careLogin(Object tag, GenericsCallback<CareLoginData> callback) {
        // Built with the no-argument constructor; no fields are set here.
        CareLoginBody careLoginBody = new CareLoginBody();
        // Uses plain postJson rather than the care-header variant.
        NetRequest.postJson("https://care.health.example/v4/user/healthTool/care/user/login", GsonUtil.toJson(careLoginBody), tag, callback);
    }

    // Stores the care token, user id and login data while passing the login through
    public static  ObservableTransformer saveCareLoginMes() {
        // The cast gives the returned transformer concrete types. The stores run only when an item
        // is emitted after subscription.
        return (ObservableTransformer<CareLogin, CareLogin>) upstream -> upstream.map(careLogin -> {
            HttpUrl.CARE_TOKEN = careLogin.getCareToken();
            HttpUrl.CARE_USERID = careLogin.getCareUserId();
            TempBean.INSTANCE.setCareLogin(careLogin);
            return careLogin;
        });
    }
}
