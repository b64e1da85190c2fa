/*
 * Wraps an OkHttp Response and caches the body text on first read, so later calls return the same
 * string. A missing body reads as "" and has length -1.
 */
package com.sq580.lib.easynet.callback;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Response;

/**
 * 一次请求的应答；正文只能读一次，读成字符串后缓存
 */
public class BaseResponse {

    private final Response mResponse;
    private String mBodyString;

    public BaseResponse(Response response) {
        mResponse = response;
    }

    public Response getResponse() {
        return mResponse;
    }

    public int getCode() {
        return mResponse.code();
    }

    public String getResponseBodyToString() throws IOException {
        if (mBodyString == null) {
            // string() consumes the body, so the cached value is what any later call gets.
            mBodyString = mResponse.body() == null ? "" : mResponse.body().string();
        }
        return mBodyString;
    }

    public InputStream getByteStream() {
        // Uses the same single-use body, so call this instead of getResponseBodyToString, not
        // after it.
        return mResponse.body().byteStream();
    }

    public long getContentLength() {
        return mResponse.body() == null ? -1 : mResponse.body().contentLength();
    }
}
