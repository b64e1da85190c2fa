/*
 * Retrofit interface for the care-device backend: logging in, listing and binding or unbinding
 * watches, listing and removing cared-for people, reading device info, configuration and step
 * counts, and setting or listing SOS contacts. Each method POSTs its serialized body to a fixed
 * path under a v3 or v4 prefix and returns an RxJava Observable of BaseRsp that wraps the payload.
 * The Retrofit RxJava adapter sends nothing until the Observable is subscribed. Because the paths
 * start with "/", they replace any path in the base URL and resolve against its host root.
 */
package com.sq580.user.net.client;

import com.sq580.lib.frame.net.base.BaseRsp;
import com.sq580.user.entity.care.publicentity.CareDevice;
import com.sq580.user.entity.care.publicentity.CareLogin;
import com.sq580.user.entity.care.publicentity.CarePeople;
import com.sq580.user.entity.care.watch.BindThinkraceDevice;
import com.sq580.user.entity.care.watch.DevConfig;
import com.sq580.user.entity.care.watch.SosData;
import com.sq580.user.entity.care.watch.Step;
import com.sq580.user.entity.care.watch.WatchDevice;
import com.sq580.user.entity.netbody.care.BindThinkraceDeviceBody;
import com.sq580.user.entity.netbody.care.CareLoginBody;
import com.sq580.user.entity.netbody.care.DelCarePeopleBody;
import com.sq580.user.entity.netbody.care.GetCarePeopleBody;
import com.sq580.user.entity.netbody.care.GetDevConfigBody;
import com.sq580.user.entity.netbody.care.GetDevStepsCountBody;
import com.sq580.user.entity.netbody.care.GetDevStepsListBody;
import com.sq580.user.entity.netbody.care.GetDeviceListBody;
import com.sq580.user.entity.netbody.care.SetSosContactBody;
import com.sq580.user.entity.netbody.care.UnBindBody;
import com.sq580.user.entity.netbody.care.UpdateSosContactBody;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Methods that return BaseRsp<Void> report success only through the BaseRsp wrapper, since there
 * is no payload.
 */
public interface CareClient {
    @POST("/v4/user/healthTool/care/user/login")
    Observable<BaseRsp<CareLogin>> careLogin(@Body CareLoginBody careLoginBody);

    @POST("/v4/user/healthTool/care/userApi/getMyDevList")
    Observable<BaseRsp<List<CareDevice>>> getCareDeviceList(@Body GetDeviceListBody deviceListBody);

    @POST("/v4/user/healthTool/care/device/unBindDevice")
    Observable<BaseRsp<Void>> careUnBindDevice(@Body UnBindBody unBindBody);

    @POST("/v4/user/healthTool/care/device/bindDeviceQRForThinkRace")
    Observable<BaseRsp<BindThinkraceDevice>> bindThinkraceDevice(@Body BindThinkraceDeviceBody careQrBody);

    /**
     * This endpoint and the device-info, config, step-now and SOS-list calls use the v3 prefix,
     * while the rest use v4, so moving one path does not move the others.
     */
    @POST("/v3/user/healthTool/care/userApi/getCareUserList")
    Observable<BaseRsp<List<CarePeople>>> getCareUserList(@Body GetCarePeopleBody careBody);

    @POST("/v4/user/healthTool/care/userApi/delAssistCareUser")
    Observable<BaseRsp<Void>> delCarePeople(@Body DelCarePeopleBody careBody);

    /**
     * GetDevConfigBody is shared by this call, getDevConfig and getSosList, so a field added to it
     * reaches all three endpoints.
     */
    @POST("/v3/user/healthTool/care/deviceInfo/getDeviceInfo")
    Observable<BaseRsp<WatchDevice>> getWatchDeviceInfo(@Body GetDevConfigBody body);

    @POST("/v3/user/healthTool/care/deviceInfo/getDevConfig")
    Observable<BaseRsp<DevConfig>> getDevConfig(@Body GetDevConfigBody body);

    @POST("/v3/user/healthTool/care/deviceInfo/getStepNow")
    Observable<BaseRsp<Step>> getDevCountSteps(@Body GetDevStepsCountBody body);

    @POST("/v4/user/healthTool/care/deviceInfo/getDevStepsList")
    Observable<BaseRsp<List<Step>>> getDevStepsList(@Body GetDevStepsListBody body);

    /**
     * setSos and updateSos take different body types but both return a plain String payload.
     */
    @POST("/v4/user/healthTool/care/deviceInfo/setSos")
    Observable<BaseRsp<String>> setSosContact(@Body SetSosContactBody body);

    @POST("/v4/user/healthTool/care/deviceInfo/updateSos")
    Observable<BaseRsp<String>> updateSosContact(@Body UpdateSosContactBody body);

    @POST("/v3/user/healthTool/care/deviceInfo/getSosList")
    Observable<BaseRsp<List<SosData>>> getSosList(@Body GetDevConfigBody body);
}
