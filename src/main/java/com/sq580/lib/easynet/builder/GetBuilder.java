/*
 * Builds a GET request, appending params to the url as encoded query parameters after any already
 * there.
 */
package com.sq580.lib.easynet.builder;

import com.sq580.lib.easynet.request.RequestCall;

import java.util.Map;

import okhttp3.HttpUrl;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

    @Override
    public RequestCall build() {
        if (params != null && !params.isEmpty()) {
            HttpUrl.Builder ub = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                ub.addQueryParameter(e.getKey(), e.getValue());
            }
            url = ub.build().toString();
        }
        return new RequestCall(requestBuilder().get().build());
    }
}
