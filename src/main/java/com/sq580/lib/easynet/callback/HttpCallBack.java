/*
 * Per request through OkHttpUtils.execute the order is onBefore, then any inProgress calls made
 * while parsing, then onResponse or onError, then onJudgeAfter.
 */
package com.sq580.lib.easynet.callback;

import okhttp3.Call;
import okhttp3.Request;

/**
 * 请求回调：parseNetworkResponse 在后台线程解析，其余回调在主线程
 */
public abstract class HttpCallBack<T> {

    /**
     * 请求发出前（主线程）
     */
    public void onBefore(Request request) {
    }

    /**
     * 上传/下载进度（主线程），progress 为 0~1
     */
    public void inProgress(float progress, long total) {
    }

    public void inProgress(float progress) {
    }

    /**
     * 后台线程解析应答，抛出的异常交给 onError
     */
    public abstract T parseNetworkResponse(BaseResponse response) throws Exception;

    public abstract void onResponse(T response);

    public abstract void onError(int errorCode, String errorMsg, Call call, Exception e);

    /**
     * 每次请求结束（成功或失败）后调用，默认转给 onAfter
     */
    public void onJudgeAfter() {
        onAfter();
    }

    public void onAfter() {
    }
}
