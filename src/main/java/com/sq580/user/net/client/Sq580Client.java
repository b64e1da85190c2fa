/*
 * Declares the Retrofit endpoints the app calls on its main backend: sign-on and registration,
 * signing with doctors, family members, service packages with their orders and records, wallet,
 * vaccines, community lookup and remote video inquiry. Retrofit builds an implementation from
 * these annotations, and each method maps one HTTP path, serialising a @Body object or appending
 * @Query values. Methods returning Observable send nothing until subscribed. The two returning
 * Call run only through execute(), which blocks the caller, or enqueue(). Most responses arrive
 * wrapped in BaseRsp, but several endpoints return their model directly, so callers must handle
 * both shapes.
 */
package com.sq580.user.net.client;

import com.sq580.lib.frame.net.base.BaseRsp;
import com.sq580.lib.frame.net.base.StandardArrayResponse;
import com.sq580.user.entity.netbody.reservation.SwitchStatus;
import com.sq580.user.entity.netbody.reservation.SwitchStatusBody;
import com.sq580.user.entity.netbody.sq580.BaseBody;
import com.sq580.user.entity.netbody.sq580.GetSignonInfoBody;
import com.sq580.user.entity.netbody.sq580.GetUserInfoBody;
import com.sq580.user.entity.netbody.sq580.LoginByVrCodeBody;
import com.sq580.user.entity.netbody.sq580.RegisterAccountBody;
import com.sq580.user.entity.netbody.sq580.VaccineBespeakBody;
import com.sq580.user.entity.netbody.sq580.districts.DistrictsBody;
import com.sq580.user.entity.netbody.sq580.doctorteaminfo.GetDoctorTeamInfoBody;
import com.sq580.user.entity.netbody.sq580.familymemeber.AddFamilyMemberBody;
import com.sq580.user.entity.netbody.sq580.familymemeber.FamilyMemberDetailBody;
import com.sq580.user.entity.netbody.sq580.familymemeber.FamilyMemberListBody;
import com.sq580.user.entity.netbody.sq580.familymemeber.LoginFamilyMemberBody;
import com.sq580.user.entity.netbody.sq580.familymemeber.RemoveFamilyMemberBody;
import com.sq580.user.entity.netbody.sq580.familymemeber.UpdateFamilyMemberBody;
import com.sq580.user.entity.netbody.sq580.mydoctor.CancelSignedBody;
import com.sq580.user.entity.netbody.sq580.mydoctor.GetMyDoctorMemberBody;
import com.sq580.user.entity.netbody.sq580.reservation.VaccinesBody;
import com.sq580.user.entity.netbody.sq580.servicepack.BuyServicePackageBody;
import com.sq580.user.entity.netbody.sq580.servicepack.ConductEvaluateBody;
import com.sq580.user.entity.netbody.sq580.servicepack.DeleteServiceOrderBody;
import com.sq580.user.entity.netbody.sq580.servicepack.GetPackDetailBody;
import com.sq580.user.entity.netbody.sq580.servicepack.GetPackListBody;
import com.sq580.user.entity.netbody.sq580.servicepack.GetServiceOrderBody;
import com.sq580.user.entity.netbody.sq580.servicepack.GetServiceOrderDetailBody;
import com.sq580.user.entity.netbody.sq580.servicepack.GetServicePackTagBody;
import com.sq580.user.entity.netbody.sq580.servicepack.GetServiceRecordBody;
import com.sq580.user.entity.netbody.sq580.servicepack.GetSignPackListBody;
import com.sq580.user.entity.netbody.sq580.servicepack.GetSubOrderBody;
import com.sq580.user.entity.netbody.sq580.servicepack.ServiceConfirmOrRejectBody;
import com.sq580.user.entity.netbody.sq580.servicepack.ServiceRecordEvaluationBody;
import com.sq580.user.entity.netbody.sq580.servicepack.SignBuyServicePackageBody;
import com.sq580.user.entity.netbody.sq580.sign.GetBackSignBody;
import com.sq580.user.entity.netbody.sq580.sign.GetDoctorInfoBody;
import com.sq580.user.entity.netbody.sq580.sign.GetSignConfigReq;
import com.sq580.user.entity.netbody.sq580.telemedicine.InquiryDoctorBody;
import com.sq580.user.entity.netbody.sq580.telemedicine.RemoteInquireBody;
import com.sq580.user.entity.netbody.sq580.telemedicine.RemoteInquireDetailBody;
import com.sq580.user.entity.netbody.sq580.telemedicine.RemoteInquireListBody;
import com.sq580.user.entity.sq580.LoginInfo;
import com.sq580.user.entity.sq580.VersionInfo;
import com.sq580.user.entity.sq580.WalletBalance;
import com.sq580.user.entity.sq580.doctorteaminfo.DoctorTeamInfo;
import com.sq580.user.entity.sq580.familymember.FamilyMember;
import com.sq580.user.entity.sq580.familymember.FamilyMemberDetail;
import com.sq580.user.entity.sq580.mydoctor.MyDoctorMemberData;
import com.sq580.user.entity.sq580.querycity.City;
import com.sq580.user.entity.sq580.querycity.SocialListData;
import com.sq580.user.entity.sq580.epi.EpiBookingData;
import com.sq580.user.entity.sq580.reservation.epi.VaccineListData;
import com.sq580.user.entity.sq580.servicepackage.HaveServicePackage;
import com.sq580.user.entity.sq580.servicepackage.ServiceEvaluateInfo;
import com.sq580.user.entity.sq580.servicepackage.ServiceItemOrder;
import com.sq580.user.entity.sq580.servicepackage.ServicePackage;
import com.sq580.user.entity.sq580.servicepackage.ServicePackageDetail;
import com.sq580.user.entity.sq580.servicepackage.ServicePackageOrder;
import com.sq580.user.entity.sq580.servicepackage.ServiceRecord;
import com.sq580.user.entity.sq580.servicepackage.ServiceRecordConfirm;
import com.sq580.user.entity.sq580.shareillness.Doctor;
import com.sq580.user.entity.sq580.sign.DoctorInfo;
import com.sq580.user.entity.sq580.sign.GetBackSignData;
import com.sq580.user.entity.sq580.sign.Instruction;
import com.sq580.user.entity.sq580.sign.SignConfig;
import com.sq580.user.entity.sq580.sign.SignInfo;
import com.sq580.user.entity.sq580.socialhomepage.BizType;
import com.sq580.user.entity.sq580.telemedicine.RemoteInquire;
import com.sq580.user.entity.sq580.telemedicine.Rooms;
import com.sq580.user.entity.sq580.telemedicine.TelemedicineRecordDetail;
import com.sq580.user.entity.sq580.telemedicine.TelemedicineRecordList;
import com.sq580.user.entity.sq580.telemedicine.UserSig;
import com.sq580.user.entity.sq580.v3.DistrictsResult;
import com.sq580.user.entity.sq580.v3.tag.Tag;
import com.sq580.user.entity.sq580.v4.SocialHomePage;
import com.sq580.user.entity.wallet.WalletInfo;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Paths with a leading slash resolve from the host root of the Retrofit base URL and drop any base
 * path. The one relative path, getInstruction's, is appended to the base URL's path instead.
 */
public interface Sq580Client {
    /**
     * v4登录
     *
     * @param body
     * @return
     */
    @POST("/v4/sso/signoninfo")
    Observable<LoginInfo> getSignonInfo(@Body GetSignonInfoBody body);

    /**
     * v3首页数据
     *
     * @param body
     */
    @POST("/v3/user/signinfo")
    Observable<BaseRsp<SignInfo>> getSignInfo(@Body BaseBody body);

    /**
     * v3首页数据（同步）
     *
     * @param body
     */
    @POST("/v3/user/signinfo")
    Call<BaseRsp<SignInfo>> syncGetSignInfo(@Body BaseBody body);

    /**
     * v4登录（同步）
     *
     * @param body
     * @return
     */
    @POST("/v4/sso/signoninfo")
    Call<LoginInfo> syncGetSignonInfo(@Body GetSignonInfoBody body);

    /**
     * 版本更新
     *
     * @param version
     * @return
     */
    @GET("/user/version2")
    Observable<VersionInfo> getVersionDetail(@Query("version") String version);

    /**
     * 签约
     *
     * @param userJson
     * @param doctorsJson
     * @return
     */
    @Multipart
    @POST("/v3/user/signed")
    Observable<BaseRsp<com.sq580.user.entity.sq580.sign.Process>> goSign(@Part MultipartBody.Part userJson, @Part MultipartBody.Part... doctorsJson);

    /**
     * 撤销签约
     *
     * @param body
     * @return
     */
    @POST("/v3/user/cancelsigned")
    Observable<BaseRsp<Void>> cancelSigned(@Body CancelSignedBody body);

    /**
     * 发现
     *
     * @return
     */
    @POST("/v4/social/getSocialIdAndTeamId")
    Observable<BaseRsp<DoctorTeamInfo>> getDoctorTeamInfo(@Body GetDoctorTeamInfoBody body);

    /**
     * 发现添加成员
     *
     * @return
     */
    @POST("/v4/user/family/addMember")
    Observable<BaseRsp<Void>> addFamilyMember(@Body AddFamilyMemberBody body);

    /**
     * 发现成员信息列表
     *
     * @return
     */
    @POST("/v4/user/family/list")
    Observable<BaseRsp<List<FamilyMember>>> getFamilyMemberList(@Body FamilyMemberListBody body);

    /**
     * 发现成员信息详情
     *
     * @return
     */
    @POST("/v4/user/family/detail")
    Observable<BaseRsp<FamilyMemberDetail>> getFamilyMemberDetail(@Body FamilyMemberDetailBody body);

    /**
     * 发现成员修改
     *
     * @return
     */
    @POST("/v4/user/family/updateMember")
    Observable<BaseRsp<Void>> updateFamilyMember(@Body UpdateFamilyMemberBody body);

    /**
     * 发现成员删除
     *
     * @return
     */
    @POST("/v4/user/family/removeMember")
    Observable<BaseRsp<Void>> removeFamilyMember(@Body RemoveFamilyMemberBody body);

    /**
     * 服务包列表
     *
     * @return
     */
    @POST("/v4/user/servicePkg/getPackList")
    Observable<BaseRsp<StandardArrayResponse<ServicePackage>>> getPackList(@Body GetPackListBody body);

    /**
     * 服务包购买
     *
     * @return
     */
    @POST("/v4/user/servicePkg/addOrder")
    Observable<BaseRsp<Void>> buyServicePackage(@Body BuyServicePackageBody body);

    /**
     * 签约服务包购买
     *
     * @return
     */
    @POST("/v4/user/servicePkg/addMultiOrder")
    Observable<BaseRsp<Void>> buyServicePackage(@Body SignBuyServicePackageBody body);


    /**
     * 服务包订单判断
     *
     * @return
     */
    @POST("/v4/user/servicePkg/orderCheck")
    Observable<BaseRsp<HaveServicePackage>> checkServicePackage(@Body BuyServicePackageBody body);

    /**
     * 服务包订单列表
     *
     * @return
     */
    @POST("/v4/user/servicePkg/getOrderList")
    Observable<BaseRsp<StandardArrayResponse<ServicePackageOrder>>> getServiceOrderList(@Body GetServiceOrderBody body);

    /**
     * 服务包详情
     *
     * @return
     */
    @POST("/v4/user/servicePkg/getPackDetail")
    Observable<BaseRsp<ServicePackageDetail>> getPackDetail(@Body GetPackDetailBody body);

    /**
     * 服务包订单详情
     *
     * @return
     */
    @POST("/v4/user/servicePkg/getOrderDetail")
    Observable<BaseRsp<ServicePackageDetail>> getServiceOrderDetail(@Body GetServiceOrderDetailBody body);

    /**
     * 服务包删除
     *
     * @return
     */
    @POST("/v4/user/servicePkg/deleteOrder")
    Observable<BaseRsp<Void>> deleteServiceOrder(@Body DeleteServiceOrderBody body);

    /**
     * 我的医生
     *
     * @return
     */
    @POST("/v3/social/teammember")
    Observable<BaseRsp<MyDoctorMemberData>> getMyDoctor(@Body GetMyDoctorMemberBody body);

    /**
     * 获取钱包信息
     *
     * @param token
     * @return
     */
    @POST("/proxy/user/pay/api/wallet/getWalletInfo")
    Observable<BaseRsp<WalletInfo>> getWalletInfo(@Query("token") String token);

    /**
     * 获取钱包余额信息
     *
     * @param body
     * @return
     */
    @POST("/v3/user/wallet/balance")
    Observable<BaseRsp<WalletBalance>> getWalletBalance(@Body BaseBody body);

    /**
     * Signs on as a family member and, like the v4 sign-on calls, yields a bare LoginInfo rather
     * than a BaseRsp wrapper.
     */
    @POST("/user/account/child/signon")
    Observable<LoginInfo> loginFamilyMember(@Body LoginFamilyMemberBody body);

    /**
     * Submits an evaluation at the service package path level; the BaseRsp wrapper holds Void
     * data, so nothing beyond the wrapper comes back.
     */
    @POST("/v4/user/servicePkg/evaluate")
    Observable<BaseRsp<Void>> conductEvaluate(@Body ConductEvaluateBody body);

    /**
     * Searches communities page by page. Retrofit omits province, city or title when they are
     * null, but page and both coordinates are primitives and are always sent. Longitude goes in
     * location[0] and latitude in location[1], so swapping the arguments swaps them on the wire.
     * The result is SocialListData, with no BaseRsp wrapper.
     */
    @GET("/social/search/social")
    Observable<SocialListData> getSocialList(@Query("province") String queryProvince, @Query("city") String queryCity, @Query("title") String title, @Query("page") int page,
            @Query("location[0]") double longitude,
            @Query("location[1]") double latitude

    );

    /**
     * Lists the item orders under one service package order, keyed by a GetSubOrderBody that
     * resetStatus also takes.
     */
    @POST("/v4/user/servicePkg/getSubOrder")
    Observable<BaseRsp<List<ServiceItemOrder>>> getSubOrder(@Body GetSubOrderBody body);

    /**
     * Sends a confirm-or-reject decision on a service record and returns the resulting
     * ServiceRecordConfirm.
     */
    @POST("/v4/user/servicePkg/record/confirm_or_reject")
    Observable<BaseRsp<ServiceRecordConfirm>> serviceConfirmOrReject(@Body ServiceConfirmOrRejectBody body);

    /**
     * Posts to the record-level evaluate path, which is separate from conductEvaluate's
     * package-level path, and returns ServiceEvaluateInfo.
     */
    @POST("/v4/user/servicePkg/record/evaluate")
    Observable<BaseRsp<ServiceEvaluateInfo>> serviceRecordEvaluate(@Body ServiceRecordEvaluationBody body);

    /**
     * Resets the view status on the record path, reusing getSubOrder's body type; no data comes
     * back.
     */
    @POST("/v4/user/servicePkg/record/view/status/reset")
    Observable<BaseRsp<Void>> resetStatus(@Body GetSubOrderBody body);

    /**
     * Queries the function status selected by the SwitchStatusBody and returns it as SwitchStatus.
     */
    @POST("/v4/common/function/status")
    Observable<BaseRsp<SwitchStatus>> getSwitchStatus(@Body SwitchStatusBody body);

    /**
     * 疫苗列表
     *
     * @return
     */
    @POST("/social/vaccines2")
    Observable<BaseRsp<VaccineListData>> getVaccinesList(@Body VaccinesBody body);

    /**
     * The fixed query string requests page 1 with three items and random=1, so this call takes no
     * location.
     */
    @GET("/v4/social/homepage?page=1&size=3&random=1")
    Observable<BaseRsp<SocialHomePage>> getRandomSocial();

    /**
     * Uses the same path as getRandomSocial but with random=0. The coordinates, passed here as
     * strings, are appended after the fixed query, with longitude first as location[0].
     */
    @GET("/v4/social/homepage?page=1&size=3&random=0")
    Observable<BaseRsp<SocialHomePage>> getSocialByLonLat(@Query("location[0]") String longitude,
            @Query("location[1]") String latitude);

    /**
     * Takes the same body and result type as getPackList but posts to the home-page variant of the
     * path.
     */
    @POST("/v4/user/home/servicePkg/getPackList")
    Observable<BaseRsp<StandardArrayResponse<ServicePackage>>> getSocialPackList(@Body GetPackListBody body);

    /**
     * This path has no leading slash, so it is appended to the base URL's path rather than the
     * host root. socialid travels in the query string, and the POST carries no body.
     */
    @POST("user/social/contract/find")
    Observable<Instruction> getInstruction(@Query("socialid") String socialid);

    /**
     * The community id goes in the sid query parameter, and the POST carries no body.
     */
    @POST("/v3/social/familydoctors")
    Observable<BaseRsp<List<Doctor>>> getDoctor(@Query("sid") String sid);

    /**
     * Fetches one doctor's details, selected through a JSON body.
     */
    @POST("/v3/social/doctorinfo")
    Observable<BaseRsp<DoctorInfo>> getDoctorInfo(@Body GetDoctorInfoBody body);

    /**
     * 验证码登录
     */
    @POST("/v4/sso/signonwithverifycode")
    Observable<LoginInfo> loginByVrCode(@Body LoginByVrCodeBody body);

    /**
     * Lists a community's business types. Paging is fixed at page 1 with 10 rows, so entries past
     * the tenth are never requested.
     */
    @GET("/social/socialbusinesses?page=1&rows=10")
    Observable<BaseRsp<List<BizType>>> getSocialBusinesses(
            @Query("socialid") String socialid);

    /**
     * 注册账号
     */
    @POST("/v4/sso/signup")
    Observable<BaseRsp<Void>> registerAccount(@Body RegisterAccountBody body);

    /**
     * 获取补签信息
     */
    @POST("/v4/user/sign/getBackSign")
    Observable<BaseRsp<GetBackSignData>> getBackSign(@Body GetBackSignBody body);

    /**
     * Posts user data and parses the response into the same GetBackSignData model that getBackSign
     * uses.
     */
    @POST("/updateUser")
    Observable<BaseRsp<GetBackSignData>> updateUserInfo(@Body GetUserInfoBody body);

    /**
     * 获取签约配置
     */
    @POST("/v4/common/sign/expire/get")
    Observable<BaseRsp<SignConfig>> getSignConfig(@Body GetSignConfigReq body);

    /**
     * 查询市
     *
     * @return
     */
    @GET("/v3/social/cities")
    Observable<BaseRsp<List<City>>> queryCity();

    /**
     * 获取地域信息
     *
     * @return
     */
    @POST("/v3/districts")
    Observable<BaseRsp<List<DistrictsResult>>> getDistrictsMsg(@Body DistrictsBody body);

    /**
     * Fetches a UserSig for remote inquiry, sending only the common BaseBody.
     */
    @POST("/v4/user/remoteinquire/getUserSig")
    Observable<BaseRsp<UserSig>> getUserSig(@Body BaseBody body);

    /**
     * Lists rooms for remote inquiry, filtered by the InquiryDoctorBody.
     */
    @POST("/v4/user/remoteinquire/roomlist")
    Observable<BaseRsp<Rooms>> getInquiryDoctorList(@Body InquiryDoctorBody body);

    /**
     * Starts a video call. quitVideo takes the same RemoteInquireBody type, so one body shape both
     * starts and ends a call.
     */
    @POST("/v4/user/remoteinquire/videocall")
    Observable<BaseRsp<RemoteInquire>> videoCall(@Body RemoteInquireBody body);

    /**
     * Leaves the video call; only the BaseRsp wrapper comes back.
     */
    @POST("/v4/user/remoteinquire/quitvideo")
    Observable<BaseRsp<Void>> quitVideo(@Body RemoteInquireBody body);

    /**
     * Fetches the detail of one remote inquiry record.
     */
    @POST("/v4/user/remoteinquire/recorddetail")
    Observable<BaseRsp<TelemedicineRecordDetail>> getRemoteInquiryDetail(@Body RemoteInquireDetailBody body);

    /**
     * Lists remote inquiry records as a single TelemedicineRecordList object.
     */
    @POST("/v4/user/remoteinquire/recordlist")
    Observable<BaseRsp<TelemedicineRecordList>> getRemoteInquiryList(@Body RemoteInquireListBody body);

    /**
     * Fetches tags for the given GetServicePackTagBody from a social-level path.
     */
    @POST("/v4/social/tagList")
    Observable<BaseRsp<List<Tag>>> getTagList(@Body GetServicePackTagBody body);

    /**
     * 疫苗接种
     *
     * @param epiBookingBody
     * @return
     */
    @POST("/user/EPI_booking/booking")
    Observable<EpiBookingData> epiBooking(@Body VaccineBespeakBody epiBookingBody);

    /**
     * Returns the matching service records as a plain list inside BaseRsp.
     */
    @POST("/v4/user/servicePkg/getServiceRecord")
    Observable<BaseRsp<List<ServiceRecord>>> getServiceRecord(@Body GetServiceRecordBody body);

    /**
     * Returns packages together with their items, each as a ServicePackageDetail, from the
     * getPackAndItem path.
     */
    @POST("/v4/user/servicePkg/getPackAndItem")
    Observable<BaseRsp<List<ServicePackageDetail>>> getSignServicePackList(@Body GetSignPackListBody body);
}
