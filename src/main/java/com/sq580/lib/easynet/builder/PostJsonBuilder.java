/*
 * Posts a raw JSON string as the body with a UTF-8 JSON content type; without addJsonStr, or after
 * passing null, the body is empty.
 */
package com.sq580.lib.easynet.builder;

import com.sq580.lib.easynet.request.RequestCall;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PostJsonBuilder extends OkHttpRequestBuilder<PostJsonBuilder> {

    public static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");

    private String jsonStr = "";

    public PostJsonBuilder addJsonStr(String jsonStr) {
        this.jsonStr = jsonStr == null ? "" : jsonStr;
        return this;
    }

    @Override
    public RequestCall build() {
        return new RequestCall(requestBuilder().post(RequestBody.create(jsonStr, MEDIA_TYPE_JSON)).build());
    }
}
