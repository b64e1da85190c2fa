/*
 * A shop login flow built on the shared UserSession token. getShopStatus checks the token with the
 * server, and doShopNetLogin fetches a new token and stores it in UserSession.token. shopLogin
 * either forces a fresh login or logs in only when the check finds no valid token. All results
 * arrive asynchronously through the callbacks passed in.
 */
package com.sq580.user.controller;

import android.text.TextUtils;

import com.sq580.user.entity.netbody.shop.BaseShopBody;
import com.sq580.user.entity.netbody.sq580.BaseBody;
import com.sq580.user.entity.shop.ShopLoginData;

import java.util.UUID;

import unnamed.ApiResult;
import unnamed.CareLoginCallback;
import unnamed.HealthCallback;
import unnamed.HttpError;
import unnamed.LoginStatusCallback;
import unnamed.NetworkClient;
import unnamed.RequestBuilder;
import unnamed.UserSession;

/**
 * A single-constant enum, so INSTANCE is the one shared controller; it holds no fields of its own.
 */
public enum ShopUserController {
    INSTANCE;

    public void getShopStatus(UUID tag, final LoginStatusCallback callback) {
        // With no token there is nothing to validate, so the callback reports "not logged in" at
        // once, without a request. The first callback argument is true on every path here.
        if (TextUtils.isEmpty(UserSession.token)) {
            callback.onStatus(true, false);
        } else {
            BaseBody baseBody = new BaseBody(UserSession.token);
            NetworkClient.post(UserSession.serverUrl + "/token/api/validtoken", RequestBuilder.build(baseBody),
                    tag,
                    new HealthCallback<ApiResult>(true) {
                        @Override
                        protected void handleResponse(ApiResult response) {
                            callback.onStatus(true, true);
                        }

                        @Override
                        protected void onFailure(int code, String msg, HttpError error, Exception e) {
                            callback.onStatus(true, false);
                        }
                    });
        }
    }

    public void shopLogin(final UUID tag, boolean net, final CareLoginCallback loginCallback) {
        // net true skips the status check and always posts a new login. net false reuses a
        // still-valid token and falls back to a network login only when validation fails or no
        // token is stored.
        if (net) {
            doShopNetLogin(tag, loginCallback);
        } else {
            getShopStatus(tag, new LoginStatusCallback() {
                @Override
                public void onStatus(boolean isNet, boolean isLogin) {
                    if (isLogin) {
                        loginCallback.onLoginSuccess();
                    } else {
                        doShopNetLogin(tag, loginCallback);
                    }
                }
            });
        }
    }

    public void doShopNetLogin(UUID tag, final CareLoginCallback callback) {
        BaseShopBody baseShopBody = new BaseShopBody(UserSession.appKey, "");
        NetworkClient.post(UserSession.serverUrl + "/user/api/login", RequestBuilder.build(baseShopBody),
                tag,
                new HealthCallback<ShopLoginData>(true) {
                    @Override
                    protected void handleResponse(ShopLoginData data) {
                        // Storing the token here is what lets later getShopStatus calls send it
                        // for validation.
                        UserSession.token = data.getData().getToken();
                        callback.onLoginSuccess();
                    }

                    @Override
                    protected void onFailure(int code, String msg, HttpError error, Exception e) {
                        callback.onLoginFailure(code, msg);
                    }
                });
    }
}
