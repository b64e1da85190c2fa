/*
 * Process-wide OkHttp front end. Builders make RequestCalls; RequestCall.execute builds the Call
 * and hands it here, where it is enqueued and its outcome reported through an HttpCallBack.
 * Parsing runs on OkHttp's callback thread, while onBefore, onResponse, onError and onJudgeAfter
 * are posted to the main looper through mDelivery. For a non-null callback each request ends in
 * one onResponse or one onError, each followed by onJudgeAfter. The single instance holds one
 * client that initClient can swap; calls already built keep the client they were built with.
 */
package com.sq580.lib.easynet;

import android.os.Handler;
import android.os.Looper;

import com.sq580.lib.easynet.builder.GetBuilder;
import com.sq580.lib.easynet.builder.PostFormBuilder;
import com.sq580.lib.easynet.builder.PostJsonBuilder;
import com.sq580.lib.easynet.callback.BaseResponse;
import com.sq580.lib.easynet.callback.HttpCallBack;
import com.sq580.lib.easynet.request.RequestCall;
import com.sq580.lib.frame.net.SqException;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * 基于 OkHttp 的请求入口：解析在后台线程，回调交给主线程
 */
public class OkHttpUtils {

    /**
     * 网络连接失败
     */
    public static final int ERROR_NETWORK = -100;
    /**
     * 解析失败
     */
    public static final int ERROR_PARSE = -107;

    private static volatile OkHttpUtils sInstance;

    private OkHttpClient mOkHttpClient;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Posts to one main-looper Handler, which runs tasks in post order, so onBefore, posted before
     * the call is enqueued, runs before any outcome.
     */
    private final Executor mDelivery = mHandler::post;

    private OkHttpUtils(OkHttpClient client) {
        mOkHttpClient = client == null ? new OkHttpClient() : client;
    }

    /**
     * The first call creates the instance, using a default OkHttpClient if client is null. Later
     * calls replace the client only when given a non-null one, which lets getInstance reuse the
     * current client.
     */
    public static OkHttpUtils initClient(OkHttpClient client) {
        synchronized (OkHttpUtils.class) {
            if (sInstance == null) {
                sInstance = new OkHttpUtils(client);
            } else if (client != null) {
                sInstance.mOkHttpClient = client;
            }
        }
        return sInstance;
    }

    public static OkHttpUtils getInstance() {
        return initClient(null);
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    public Executor getDelivery() {
        return mDelivery;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static PostJsonBuilder postJson() {
        return new PostJsonBuilder();
    }

    @SuppressWarnings("unchecked")
    public void execute(final RequestCall requestCall, final HttpCallBack callBack) {
        final HttpCallBack cb = callBack;
        mDelivery.execute(() -> {
            if (cb != null) {
                cb.onBefore(requestCall.getRequest());
            }
        });
        requestCall.getCall().enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postError(call, ERROR_NETWORK, "网络连接失败", e, cb);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // A cancel that lands after the response arrived is still reported as
                    // ERROR_NETWORK.
                    if (call.isCanceled()) {
                        postError(call, ERROR_NETWORK, "请求已取消", new IOException("Canceled"), cb);
                        return;
                    }
                    if (!response.isSuccessful()) {
                        // Example: a 404 reaches onError as code 404 with the server's status
                        // message.
                        postError(call, response.code(), response.message(), new IOException("request failed, response's code is : " + response.code()), cb);
                        return;
                    }
                    // Parsing here keeps heavy work off the main thread; the result is captured
                    // and only delivered afterwards.
                    Object result = cb == null ? null : cb.parseNetworkResponse(new BaseResponse(response));
                    mDelivery.execute(() -> {
                        if (cb != null) {
                            cb.onResponse(result);
                            cb.onJudgeAfter();
                        }
                    });
                } catch (SqException e) {
                    postError(call, e.getErrorCode(), e.getErrorMessage(), e, cb);
                } catch (Exception e) {
                    postError(call, ERROR_PARSE, "解释数据错误", e, cb);
                } finally {
                    // The body is closed whether or not parsing read it, so a parser must finish
                    // with the body before returning, as FileCallBack does.
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }
        });
    }

    /**
     * 不发请求，直接在主线程回调错误
     */
    public void postError(int errorCode, String errorMsg, HttpCallBack callBack) {
        // Here the Call passed to onError is null.
        postError(null, errorCode, errorMsg, new SqException(errorCode, errorMsg), callBack);
    }

    private void postError(Call call, int errorCode, String errorMsg, Exception e, HttpCallBack callBack) {
        if (callBack == null) {
            return;
        }
        mDelivery.execute(() -> {
            callBack.onError(errorCode, errorMsg, call, e);
            callBack.onJudgeAfter();
        });
    }

    /**
     * 取消所有带此标签的请求
     */
    public void cancelTag(Object tag) {
        // Both queued and running calls are checked; a null tag cancels nothing. A cancelled call
        // then reports through onFailure or the isCanceled check as ERROR_NETWORK.
        for (Call call : mOkHttpClient.dispatcher().queuedCalls()) {
            if (tag != null && tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : mOkHttpClient.dispatcher().runningCalls()) {
            if (tag != null && tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}
