/*
 * OkHttp interceptor that adds two headers to each request before passing it on down the chain.
 */
package com.sq580.user.net.interceptor;

import com.sq580.user.utils.YoutuSignUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs each Youtu OCR request: the Authorization header carries YoutuSignUtil's signature, valid
 * for EXPIRED_SECONDS, and the body is declared as JSON text.
 */
public class YoutuParamsInterceptor implements Interceptor {

    /**
     * 30 days: 30 × 24 × 60 × 60 = 2,592,000 seconds.
     */
    public static final long EXPIRED_SECONDS = 30 * 24 * 60 * 60;

    @Override
    public Response intercept(Chain chain) throws IOException {
        // A new signature is made for every request, and header replaces any value already set
        // under either name.
        Request request = chain.request().newBuilder()
                .header("Authorization", YoutuSignUtil.appSign(EXPIRED_SECONDS))
                .header("Content-Type", "text/json")
                .build();
        return chain.proceed(request);
    }
}
