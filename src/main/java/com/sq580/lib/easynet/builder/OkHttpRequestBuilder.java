/*
 * Fluent base for the request builders: T is the concrete builder, so every setter returns the
 * subclass type and chains mix base and subclass calls. Subclasses gather their own inputs and
 * call requestBuilder() inside build() to get a Request.Builder already carrying url, tag and
 * headers.
 */
package com.sq580.lib.easynet.builder;

import com.sq580.lib.easynet.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Request;

/**
 * 请求构造的公共部分：地址、标签、请求头、参数
 */
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {

    protected String url;
    protected Object tag;
    protected Map<String, String> headers;
    protected Map<String, String> params;

    @SuppressWarnings("unchecked")
    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T tag(Object tag) {
        this.tag = tag;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T headers(Map<String, String> headers) {
        // Keeps the caller's map itself, so a later addHeader writes into that map.
        this.headers = headers;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T addHeader(String key, String value) {
        if (headers == null) {
            headers = new LinkedHashMap<>();
        }
        // The same key again replaces the earlier value; insertion order is the order headers are
        // sent.
        headers.put(key, value);
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T params(Map<String, String> params) {
        // Keeps the caller's map itself, so a later addParams writes into that map.
        this.params = params;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T addParams(String key, String value) {
        if (params == null) {
            params = new LinkedHashMap<>();
        }
        params.put(key, value);
        return (T) this;
    }

    protected Request.Builder requestBuilder() {
        // Request.Builder.url throws if url is null or malformed; a null tag leaves the request
        // untagged, and cancelTag will not match it.
        Request.Builder builder = new Request.Builder().url(url).tag(tag);
        if (headers != null && !headers.isEmpty()) {
            Headers.Builder hb = new Headers.Builder();
            for (Map.Entry<String, String> e : headers.entrySet()) {
                // One header per map entry; builder.headers replaces any headers set earlier on
                // this Request.Builder.
                hb.add(e.getKey(), e.getValue());
            }
            builder.headers(hb.build());
        }
        return builder;
    }

    public abstract RequestCall build();
}
