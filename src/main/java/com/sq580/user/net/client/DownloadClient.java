/*
 * Fetches any URL, taken whole from the caller, as a raw response body.
 */
package com.sq580.user.net.client;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadClient {

    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);

}
