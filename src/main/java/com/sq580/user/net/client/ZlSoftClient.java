/*
 * Declares Retrofit endpoints on a separate service: a token login, then queries for file state,
 * service package info and sign status that all take one shared body type.
 */
package com.sq580.user.net.client;

import com.sq580.lib.frame.net.base.BaseRsp;
import com.sq580.user.entity.netbody.zlsoft.ZlSoftFileStatusBody;
import com.sq580.user.entity.netbody.zlsoft.ZlSoftLoginBody;
import com.sq580.user.entity.zlsoft.FileState;
import com.sq580.user.entity.zlsoft.ServicePackItemResponse;
import com.sq580.user.entity.zlsoft.ZlSoftLoginInfo;
import com.sq580.user.entity.zlsoft.ZlSoftSignStatus;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ZlSoftClient {
    /**
     * Returns a Call rather than an Observable, so the token can be fetched synchronously through
     * execute().
     */
    @POST("/api/SQ580/GetToken")
    Call<BaseRsp<ZlSoftLoginInfo>> login(@Body ZlSoftLoginBody body);

    @POST("/api/CommunityWebApi/GetFileState")
    Observable<BaseRsp<FileState>> getFileState(@Body ZlSoftFileStatusBody body);

    @POST("/api/CommunityWebApi/GetServicePackageInfo")
    Observable<BaseRsp<ServicePackItemResponse>> getServicePackageInfo(@Body ZlSoftFileStatusBody body);

    /**
     * Like the two queries above, takes a ZlSoftFileStatusBody.
     */
    @POST("/api/SQ580/GetPersonSignStatus")
    Observable<BaseRsp<ZlSoftSignStatus>> getSignStatus(@Body ZlSoftFileStatusBody body);

}
