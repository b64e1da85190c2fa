/*
 * Passes OkHttpUtils an OkHttpClient with a 10-second connect timeout, 30-second write and read
 * timeouts, and three interceptors. Requests pass ParamsInterceptor, then OnLineInterceptor, then
 * HostSetting.INTERCEPTOR, in the order they are added.
 */
package com.sq580.user.net;

import com.sq580.lib.easynet.OkHttpUtils;
import com.sq580.user.net.interceptor.OnLineInterceptor;
import com.sq580.user.net.interceptor.ParamsInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public enum NetRequestUtil {
    INSTANCE;

    public void init() {
        ParamsInterceptor paramsInterceptor = new ParamsInterceptor();
        OnLineInterceptor onLineInterceptor = new OnLineInterceptor();
        OkHttpUtils.initClient(new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(paramsInterceptor)
                .addInterceptor(onLineInterceptor)
                .addInterceptor(HostSetting.INTERCEPTOR)
                .build());

    }
}
