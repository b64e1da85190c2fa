/*
 * Holds a built Request with optional per-call timeouts; buildCall makes the OkHttp Call, and
 * execute builds one and hands it to OkHttpUtils. Timeouts are in milliseconds and apply only when
 * positive. If any is set, the call uses a client derived from the shared one with those values;
 * otherwise it uses the shared client.
 */
package com.sq580.lib.easynet.request;

import com.sq580.lib.easynet.OkHttpUtils;
import com.sq580.lib.easynet.callback.HttpCallBack;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 一个待执行的请求，可单独设置超时
 */
public class RequestCall {

    private final Request mRequest;
    /**
     * 0, the default, means the shared client's timeout applies.
     */
    private long mConnTimeOut;
    private long mReadTimeOut;
    private long mWriteTimeOut;
    private Call mCall;

    public RequestCall(Request request) {
        mRequest = request;
    }

    public RequestCall connTimeOut(long connTimeOut) {
        mConnTimeOut = connTimeOut;
        return this;
    }

    public RequestCall readTimeOut(long readTimeOut) {
        mReadTimeOut = readTimeOut;
        return this;
    }

    public RequestCall writeTimeOut(long writeTimeOut) {
        mWriteTimeOut = writeTimeOut;
        return this;
    }

    public Request getRequest() {
        return mRequest;
    }

    public Call buildCall() {
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
        // Example: readTimeOut(30000) alone gives a derived client with a 30-second read timeout
        // and the shared connect and write timeouts.
        if (mConnTimeOut > 0 || mReadTimeOut > 0 || mWriteTimeOut > 0) {
            OkHttpClient.Builder builder = client.newBuilder();
            if (mConnTimeOut > 0) {
                builder.connectTimeout(mConnTimeOut, TimeUnit.MILLISECONDS);
            }
            if (mReadTimeOut > 0) {
                builder.readTimeout(mReadTimeOut, TimeUnit.MILLISECONDS);
            }
            if (mWriteTimeOut > 0) {
                builder.writeTimeout(mWriteTimeOut, TimeUnit.MILLISECONDS);
            }
            client = builder.build();
        }
        // Each build makes a new Call and replaces mCall, so cancel and getCall refer to the
        // latest one.
        mCall = client.newCall(mRequest);
        return mCall;
    }

    public Call getCall() {
        return mCall;
    }

    /**
     * Building first gives a fresh Call on every execute, which OkHttpUtils.execute needs.
     */
    public void execute(HttpCallBack callBack) {
        buildCall();
        OkHttpUtils.getInstance().execute(this, callBack);
    }

    public void cancel() {
        // Before any build there is nothing to cancel.
        if (mCall != null) {
            mCall.cancel();
        }
    }
}
