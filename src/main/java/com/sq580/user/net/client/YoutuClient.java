/*
 * Declares one Retrofit endpoint that posts an IdCardOcrNetBody to an ID-card OCR path and emits
 * IdCardOcrResult, unwrapped.
 */
package com.sq580.user.net.client;

import com.sq580.user.entity.netbody.youtu.IdCardOcrNetBody;
import com.sq580.user.entity.youtu.IdCardOcrResult;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface YoutuClient {
    @POST("/youtu/ocrapi/idcardocr")
    Observable<IdCardOcrResult> idCardOcr(@Body IdCardOcrNetBody netBody);
}
