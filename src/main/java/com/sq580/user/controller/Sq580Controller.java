/*
 * Sends the user app's requests to a community-health backend: each method fixes an endpoint URL
 * and passes parameters, a tag and a typed GenericsCallback to NetRequest, choosing among get,
 * post, postAddParam, postJson and postFiles. Callers get results only through the callback's
 * onCallResponse or onCallError, because the request methods return nothing. Three parse helpers
 * take a raw BaseResponse instead, wrap its body in a JSON object under one named field and decode
 * it with Gson. A few methods build their own callback and write results into the shared
 * TempBean.INSTANCE cache. On the sign-info login path, that caching also posts ClearInquiryEvent
 * and notifies an ILoginCallback.
 */
package com.sq580.user.controller;

import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.sq580.lib.easynet.OkHttpUtils;
import com.sq580.lib.easynet.builder.PostFormBuilder;
import com.sq580.lib.easynet.callback.BaseResponse;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.net.SqException;
import com.sq580.user.entity.healtharchive.ArchiveAreaData;
import com.sq580.user.entity.netbody.sq580.BaseBody;
import com.sq580.user.entity.ReservationBookingChildData;
import com.sq580.user.entity.ReservationScheduleChildData;
import com.sq580.user.entity.reservation.ReservationTimesLotChildData;
import com.sq580.user.entity.reservation.v3.DepartmentTypeData;
import com.sq580.user.entity.sq580.BookingRecordData;
import com.sq580.user.entity.BusiData;
import com.sq580.user.entity.sq580.HeadPathData;
import com.sq580.user.entity.sq580.NotifySetting;
import com.sq580.user.entity.sq580.QueryByIdData;
import com.sq580.user.entity.UserInfo;
import com.sq580.user.entity.sq580.VersionInfo;
import com.sq580.user.entity.sq580.bloodrecord.BloodRecordData;
import com.sq580.user.entity.sq580.doctorpush.PushMesData;
import com.sq580.user.entity.sq580.drug.DrugData;
import com.sq580.user.entity.sq580.health.HealthBabyData;
import com.sq580.user.entity.sq580.health.HealthBloodPressureData;
import com.sq580.user.entity.sq580.health.HealthBloodSugarData;
import com.sq580.user.entity.sq580.health.HealthDeliveryLeftDayData;
import com.sq580.user.entity.sq580.information.InformationData;
import com.sq580.user.entity.sq580.reservation.EpiRecordData;
import com.sq580.user.entity.sq580.reservation.EpiScheduleData;
import com.sq580.user.entity.sq580.reservation.EpiTimeLotData;
import com.sq580.user.entity.VaccineData;
import com.sq580.user.entity.sq580.epi.EpiBookingData;
import com.sq580.user.entity.sq580.sign.SignInfoData;
import com.sq580.user.entity.sq580.sign.SignStatus;
import com.sq580.user.entity.sq580.socialhomepage.SocialBaseResult;
import com.sq580.user.entity.sq580.socialhomepage.SocialBuss;
import com.sq580.user.entity.sq580.socialhomepage.SocialNotice;
import com.sq580.user.entity.sq580.v3.tag.TagResult;
import com.sq580.user.entity.sq580.v3.teamdoctors.TeamDoctors;
import com.sq580.user.entity.sq580.v4.PhysiqueSendData;
import com.sq580.user.entity.sq580.v4.SocialHomePageData;
import com.sq580.user.entity.sq580.v4.UserHomePageData;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.eventbus.ClearInquiryEvent;
import com.sq580.user.net.DataErrorMes;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.net.NetRequest;
import com.sq580.user.ui.base.presenter.ILoginCallback;
import com.sq580.user.utils.AccountUtil;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single-constant enum, so every caller goes through Sq580Controller.INSTANCE; it declares no
 * fields, so calls share no state inside it, and any cached data lives in TempBean.
 */
public enum Sq580Controller
{
    INSTANCE;

    /**
     * 获取版本信息
     */
    public void getVersionInfo( Map<String, String> parameters, Object tag, GenericsCallback<VersionInfo> genericsCallback )
    {
        // A GET, so the parameters go to NetRequest.get rather than into a request body; the tag
        // is handed on unchanged, as in every method here.
        NetRequest.get( "https://www.community-health.example/user/version2", parameters, tag, genericsCallback );
    }

    /**
     * 获取业务列表
     */
    public void getBusiList( Map<String, String> parameters, Object tag, GenericsCallback<BusiData> genericsCallback )
    {
        // Uses postAddParam, like most user-scoped calls here, while the sign-up, password and
        // verification-code calls use plain post.
        NetRequest.postAddParam( "https://www.community-health.example/user/busilist", parameters, tag, genericsCallback );
    }

    /**
     * 获取忘记密码验证码
     */
    public void getForgetPasswordVerificationCode( Map<String, String> parameters, Object tag, GenericsCallback<UserInfo> genericsCallback )
    {
        // Plain post with the caller's map; the reply is decoded as UserInfo.
        NetRequest.post( "https://www.community-health.example/modifyverifycode", parameters, tag, genericsCallback );
    }

    /**
     * 设置密码
     */
    public void setPassword( Map<String, String> parameters, Object tag, GenericsCallback<DataErrorMes> genericsCallback )
    {
        // The reply is decoded as DataErrorMes rather than UserInfo, so the caller only learns
        // success or the error message.
        NetRequest.post( "https://www.community-health.example/signup", parameters, tag, genericsCallback );
    }

    /**
     * 重置密码
     */
    public void resetPassword( Map<String, String> parameters, Object tag, GenericsCallback<UserInfo> genericsCallback )
    {
        // Plain post; the reply is decoded as UserInfo.
        NetRequest.post( "https://www.community-health.example/resetPasswd", parameters, tag, genericsCallback );
    }

    /**
     * 获取签约信息
     */
    public void getSignInfo( UUID uuid, final ILoginCallback ILoginCallback )
    {
        // The body is a BaseBody built from HttpUrl.TOKEN as it stands at call time, so the token
        // must already hold the session value before this login step runs.
        String param = GsonUtil.toJson( new BaseBody( HttpUrl.TOKEN ) );
        // The UUID is passed as the request tag, and the callback is built here, so the caller
        // sees only the ILoginCallback outcome.
        NetRequest.postJson( "https://www.community-health.example/v3/user/signinfo", param, uuid, new GenericsCallback<SignInfoData>( true )
        {
            @Override
            public void onCallResponse( SignInfoData signInfoData )
            {
                // signInfoData.getData() is logged and cached without a check, so this path
                // expects the reply to carry data.
                Logger.t( EventBus.TAG ).i( "getSignInfo=\n" + signInfoData.getData().toString() );
                // The sign info is cached before the event is posted and before the login callback
                // runs, so any code reacting to either already reads the new value from TempBean.
                TempBean.INSTANCE.setSignInfo( signInfoData.getData() );
                // ClearInquiryEvent goes to the default EventBus on every successful fetch,
                // whether or not a login callback was given.
                EventBus.getDefault().post( new ClearInquiryEvent() );
                // The callback is optional; with null, the method still caches the data and posts
                // the event.
                if ( ILoginCallback != null )
                {
                    ILoginCallback.onLoginSuccess();
                }
            }

            @Override
            public void onCallError( int errCode, String errMes, final Call call, final Exception e )
            {
                Logger.t( EventBus.TAG ).i( "errorCode=" + errCode + "\t\terrorMes=" + errMes );
                // A failed sign-info fetch counts as a failed login: the account connection is
                // dropped first, then the callback, if any, receives the error code and message.
                AccountUtil.disConnect();// 登陆失败时断开连接
                if ( ILoginCallback != null )
                {
                    ILoginCallback.onLoginError( errCode, errMes );
                }
            }
        } );
    }


    /**
     * 获取签约信息
     */
    public void getSignInfo( String param, Object tag, GenericsCallback<SignInfoData> callback )
    {
        // Same endpoint as the login overload, but the caller supplies the JSON and the callback,
        // and nothing is cached or posted.
        NetRequest.postJson( "https://www.community-health.example/v3/user/signinfo", param, tag, callback );
    }

    /**
     * 获取个人信息并缓存
     */
    public void getUserInfo()
    {
        // Convenience form with a null tag and a built-in callback that caches the result; callers
        // of this version get no notification when it finishes.
        getUserInfo( null, new GenericsCallback<UserInfo>( true )
        {
            @Override
            public void onCallResponse( UserInfo userInfo )
            {
                // Replaces the cached UserInfo in TempBean with the fresh copy.
                TempBean.INSTANCE.setUserInfo( userInfo );
            }

            @Override
            public void onCallError( int errCode, String errMes, final Call call, final Exception e )
            {
                // Errors are only logged at warn level, so the cached user info stays as it was
                // after a failure.
                Logger.t( EventBus.TAG ).w( "errorCode=" + errCode + "\t\terrorMes=" + errMes );
            }
        } );
    }

    /**
     * 获取个人信息
     */
    public void getUserInfo( Object tag, GenericsCallback<UserInfo> callback )
    {
        // Sends no parameters of its own (null map); whatever postAddParam adds is the whole
        // request.
        NetRequest.postAddParam( "https://www.community-health.example/user/getuserinfo", null, tag, callback );
    }

    /**
     * 修改头像地址
     */
    public void changeHeadDir( Map<String, String> parameters, Object tag, GenericsCallback<UserInfo> callback )
    {
        // Hits the same /updateUser endpoint as updateUserData, but as form parameters through
        // postAddParam instead of a JSON body.
        NetRequest.postAddParam( "https://www.community-health.example/updateUser", parameters, tag, callback );
    }

    /**
     * 上传头像
     */
    public void httpUploadHeadpic( Map<String, String> params, String key, Object tag, GenericsCallback<HeadPathData> callback )
    {
        // The key is appended to the upload path with no separator in between, so it must carry
        // its own leading slash if the server path needs one.
        NetRequest.postAddParam( "https://www.community-health.example/upload" + key, params, tag, callback );
    }

    /**
     * 获取手机验证码
     */
    public void getVerificationCode( Map<String, String> parameters, Object tag, GenericsCallback<UserInfo> callback )
    {
        // Plain post, like the other verification-code requests.
        NetRequest.post( "https://www.community-health.example/verifycode", parameters, tag, callback );
    }

    /**
     * 修改手机号
     */
    public void changePhoneNumber( Map<String, String> parameters, Object tag, GenericsCallback<UserInfo> callback )
    {
        // Form parameters via postAddParam; the reply is decoded as UserInfo.
        NetRequest.postAddParam( "https://www.community-health.example/user/mobile/update", parameters, tag, callback );
    }

    /**
     * 更新资料信息
     */
    public void updateUserData( String json, Object tag, GenericsCallback<UserInfo> callback )
    {
        // The caller's JSON string is sent as the body as is; this method does not build or check
        // it.
        NetRequest.postJson( "https://www.community-health.example/updateUser", json, tag, callback );
    }

    /**
     * 获取疫苗接种日程-国家免疫方案
     */
    public void getEpiBookSchedule( Map<String, String> parameters, Object tag, GenericsCallback<EpiScheduleData> callback )
    {
        // The vaccine booking calls below all use postAddParam on the same EPI_booking path prefix
        // and differ only in the last path segment and the callback type.
        NetRequest.postAddParam( "https://www.community-health.example/user/EPI_booking/schedule", parameters, tag, callback );
    }

    /**
     * 获取预约具体时间
     */
    public void getEpiBookTimeslot( Map<String, String> parameters, Object tag, GenericsCallback<EpiTimeLotData> callback )
    {
        // Callback type EpiTimeLotData determines how the timeslot reply is decoded.
        NetRequest.postAddParam( "https://www.community-health.example/user/EPI_booking/timeslot", parameters, tag, callback );
    }

    /**
     * 预约疫苗
     */
    public void bookEpiBook( Map<String, String> parameters, Object tag, GenericsCallback<EpiBookingData> callback )
    {
        // The booking reply is decoded as EpiBookingData.
        NetRequest.postAddParam( "https://www.community-health.example/user/EPI_booking/booking", parameters, tag, callback );
    }


    /**
     * 疫苗取消预约
     */
    public void epiBookCancelBook( Map<String, String> parameters, Object tag, GenericsCallback<DataErrorMes> callback )
    {
        // Cancelling yields only a DataErrorMes, so the caller learns success or the error text,
        // not updated booking data.
        NetRequest.postAddParam( "https://www.community-health.example/user/EPI_booking/cancel", parameters, tag, callback );
    }

    /**
     * 获取疫苗预约记录
     */
    public void getEpiBookRecord( Map<String, String> parameters, Object tag, GenericsCallback<EpiRecordData> callback )
    {
        // Booking history is decoded as EpiRecordData.
        NetRequest.postAddParam( "https://www.community-health.example/user/EPI_booking/record", parameters, tag, callback );
    }

    /**
     * 获取疫苗信息
     */
    public void getEpiVaccine( Object tag, GenericsCallback<VaccineData> callback )
    {
        // Passes an empty map rather than null, unlike getUserInfo, so this request carries no
        // caller parameters.
        NetRequest.postAddParam( "https://www.community-health.example/social/vaccines", new HashMap<>(), tag, callback );
    }

    /**
     * 获取科别类型
     */
    public void getDepartmentType( String json, Object tag, GenericsCallback<DepartmentTypeData> callback )
    {
        // JSON body supplied by the caller; the reply is decoded as DepartmentTypeData.
        NetRequest.postJson( "https://www.community-health.example/v3/user/ord/getordtype", json, tag, callback );
    }

    /**
     * 获取预约排班
     */
    public void getReservationScheduleChild( Map<String, String> params, String key, Object tag, GenericsCallback<ReservationScheduleChildData> genericsCallback )
    {
        // The key is the whole path after the host, e.g. key "/a/b" gives the host followed by
        // /a/b; the next three methods share this shape and differ only in callback type, which
        // decides how each reply is decoded.
        NetRequest.postAddParam( "https://www.community-health.example" + key, params, tag, genericsCallback );
    }

    /**
     * 获取时间段
     */
    public void getReservationTimesLot( Map<String, String> params, String key, Object tag, GenericsCallback<ReservationTimesLotChildData> genericsCallback )
    {
        // Same host-plus-key URL building as getReservationScheduleChild; the reply is decoded as
        // ReservationTimesLotChildData.
        NetRequest.postAddParam( "https://www.community-health.example" + key, params, tag, genericsCallback );
    }

    /**
     * 开始预约
     */
    public void reservationBooking( Map<String, String> params, String key, Object tag, GenericsCallback<ReservationBookingChildData> genericsCallback )
    {
        // The booking reply is decoded as ReservationBookingChildData.
        NetRequest.postAddParam( "https://www.community-health.example" + key, params, tag, genericsCallback );
    }

    /**
     * 取消预约
     */
    public void reservationCancelChildBook( Map<String, String> params, String key, Object tag, GenericsCallback<DataErrorMes> callback )
    {
        // Cancelling returns only a DataErrorMes.
        NetRequest.postAddParam( "https://www.community-health.example" + key, params, tag, callback );
    }

    /**
     * 获取预约记录
     */
    public void getBookingRecord( String json, Object tag, GenericsCallback<BookingRecordData> genericsCallback )
    {
        // Booking records are fetched with a caller-built JSON body.
        NetRequest.postJson( "https://www.community-health.example/v3/user/ord/bookingrecord", json, tag, genericsCallback );
    }

    /**
     * 设置是否接受推送
     */
    public void setNotify( Map<String, String> params, Object tag, GenericsCallback<DataErrorMes> callback )
    {
        // Writes the push-notification preference; notifySet below reads the settings back from a
        // separate endpoint.
        NetRequest.postAddParam( "https://www.community-health.example/user/soft/set", params, tag, callback );
    }

    /**
     * 获取消息提醒推送
     */
    public void notifySet( Map<String, String> parameters, Object tag, GenericsCallback<NotifySetting> callback )
    {
        // Reads the settings; parseNotifySetting handles a raw response whose body needs wrapping.
        NetRequest.postAddParam( "https://www.community-health.example/user/soft/attr/find", parameters, tag, callback );
    }

    /**
     * 解析消息提醒设置
     */
    public NotifySetting parseNotifySetting( BaseResponse baseResponse, String errorMessage ) throws Exception
    {
        // The shared error check runs before any parsing, so a failed response is handled there
        // and not by the decode below.
        GenericsCallback.checkErrorMes( baseResponse );
        // The anonymous TypeToken subclass keeps the full NotifySetting type for Gson at run time.
        Type type = new TypeToken<NotifySetting>()
        {
        }.getType();
        // The bare body is wrapped as an object with one field, e.g. a body [x] becomes
        // {"notifyset":[x]}, so it fills the NotifySetting field mapped to "notifyset".
        NotifySetting notifySetting = GsonUtil.fromJson( "{\"notifyset\":" + baseResponse.getResponseBodyToString() + "}", type );
        // A null decode result becomes an SqException with ERROR_PARSE and the caller's own
        // message, so callers never get null back.
        if ( notifySetting == null )
        {
            throw new SqException( OkHttpUtils.ERROR_PARSE, errorMessage );
        }
        return notifySetting;
    }


    /**
     * 修改密码获取验证码
     */
    public void changePwdGetVerifyCode( Map<String, String> parameters, Object tag, GenericsCallback<UserInfo> callback )
    {
        // Plain post, like the other verification-code requests.
        NetRequest.post( "https://www.community-health.example/verifycodeforfgpasswd", parameters, tag, callback );
    }

    /**
     * 验证码修改密码
     */
    public void changePwdByVerifyCode( Map<String, String> parameters, Object tag, GenericsCallback<UserInfo> callback )
    {
        // Plain post of the verification code with the new password parameters; the reply is
        // decoded as UserInfo.
        NetRequest.post( "https://www.community-health.example/updatepassword", parameters, tag, callback );
    }

    /**
     * 打标签
     */
    public void sendMark( Map<String, String> parameters, Object tag, GenericsCallback<UserInfo> callback )
    {
        // Writes tags through postAddParam; getMark reads them back from a different endpoint.
        NetRequest.postAddParam( "https://www.community-health.example/user/user/mark", parameters, tag, callback );
    }

    /**
     * 获取标签
     */
    public void getMark( Map<String, String> parameters, Object tag, GenericsCallback<TagResult> callback )
    {
        // Reads tags; parseTagsData handles a raw response whose body needs wrapping.
        NetRequest.postAddParam( "https://www.community-health.example/user/patienttag/find", parameters, tag, callback );
    }

    /**
     * 解析标签数据
     */
    public TagResult parseTagsData( BaseResponse baseResponse, String errorMessage ) throws Exception
    {
        // Runs the shared error check first, as parseNotifySetting does.
        GenericsCallback.checkErrorMes( baseResponse );
        // The TypeToken keeps the TagResult type for Gson at run time.
        Type type = new TypeToken<TagResult>()
        {
        }.getType();
        // The body is wrapped under "tags", e.g. [t1,t2] becomes {"tags":[t1,t2]}, before decoding
        // into TagResult.
        TagResult tagsData = GsonUtil.fromJson( "{\"tags\":" + baseResponse.getResponseBodyToString() + "}", type );
        // A null decode result becomes an ERROR_PARSE SqException with the caller's message.
        if ( tagsData == null )
        {
            throw new SqException( OkHttpUtils.ERROR_PARSE, errorMessage );
        }
        return tagsData;
    }

    /**
     * 获取团队成员
     */
    public void getTeamMember( String json, Object tag, GenericsCallback<TeamDoctors> callback )
    {
        // The team member list is requested with a caller-built JSON body.
        NetRequest.postJson( "https://www.community-health.example/v3/social/teammember", json, tag, callback );
    }

    /**
     * 签约（上传签名文件及参数）
     */
    public void sign( String params, File file, Object tag, GenericsCallback<SignStatus> callback )
    {
        // Multipart upload: the file goes in the form field "signature" under its own file name;
        // file must not be null, since getName is called on it.
        List<PostFormBuilder.FileInput> fileInputList = new ArrayList<>();
        fileInputList.add( new PostFormBuilder.FileInput( "signature", file.getName(), file ) );

        List<PostFormBuilder.TextInput> textInputList = new ArrayList<>();
        try
        {
            // Each top-level key of the params JSON becomes a text form field, e.g.
            // {"a":"1","b":"2"} gives fields a=1 and b=2.
            JSONObject jsonObject = new JSONObject( params );
            Iterator iterator = jsonObject.keys();

            while ( iterator.hasNext() )
            {
                String key = ( String ) iterator.next();
                textInputList.add( new PostFormBuilder.TextInput( key, jsonObject.getString( key ) ) );
            }
        }
        catch ( JSONException e )
        {
            e.printStackTrace();
        }

        // The file list and the text fields go in a single postFiles request.
        NetRequest.postFiles( "https://www.community-health.example/v3/user/signed", fileInputList, textInputList, tag, callback );
    }

    /**
     * 获取最近社区
     */
    public void getNearestsocial( Map<String, String> parameters, Object tag, GenericsCallback<SocialBaseResult> callback )
    {
        // This is the only request here that passes an extra long argument, 5000L, to
        // NetRequest.get.
        NetRequest.get( "https://www.community-health.example/v3/social/nearestsocial", parameters, tag, 5000L, callback );
    }

    /**
     * 社区首页
     */
    public void getSocialMsg( Map<String, String> parameters, Object tag, GenericsCallback<SocialHomePageData> callback )
    {
        // A v4 endpoint whose reply is decoded as SocialHomePageData.
        NetRequest.get( "https://www.community-health.example/v4/social/homepage", parameters, tag, callback );
    }

    /**
     * 社区基本信息
     */
    public void getSocialBase( Map<String, String> parameters, Object tag, GenericsCallback<SocialBaseResult> callback )
    {
        // Reuses SocialBaseResult, the same reply type as getNearestsocial.
        NetRequest.get( "https://www.community-health.example/v3/user/socialbase", parameters, tag, callback );
    }

    /**
     * 社区公告
     */
    public void getSocialTopic( Map<String, String> parameters, Object tag, GenericsCallback<SocialNotice> callback )
    {
        // GET request; the reply is decoded as SocialNotice.
        NetRequest.get( "https://www.community-health.example/user/socialtopic", parameters, tag, callback );
    }

    /**
     * 社区服务
     */
    public void getSocialBusineesses( Map<String, String> parameters, Object tag, GenericsCallback<SocialBuss> callback )
    {
        // GET request; the reply is decoded as SocialBuss.
        NetRequest.get( "https://www.community-health.example/social/socialbusinesses", parameters, tag, callback );
    }

    /**
     * 药品信息查询
     */
    public void getDrugSearch( String json, Object tag, GenericsCallback<DrugData> callback )
    {
        // Both drug methods decode into DrugData and differ only in endpoint.
        NetRequest.postJson( "https://www.community-health.example/social/findmedicines", json, tag, callback );
    }

    /**
     * 药品信息查询结果
     */
    public void getDrugResult( String json, Object tag, GenericsCallback<DrugData> callback )
    {
        // A different endpoint from getDrugSearch, with the same DrugData reply type.
        NetRequest.postJson( "https://www.community-health.example/social/findmediinothersid", json, tag, callback );
    }

    /**
     * 社区咨询查询
     */
    public void getQueryMsg( String json, Object tag, GenericsCallback<InformationData> callback )
    {
        // Helpdesk query list; querybyid below fetches the answer for one entry.
        NetRequest.postJson( "https://www.community-health.example/social/socialhelpdesk/query", json, tag, callback );
    }

    /**
     * 按id查询咨询答复
     */
    public void getQueryAnswerMsg( String json, Object tag, GenericsCallback<QueryByIdData> callback )
    {
        // The reply is decoded as QueryByIdData.
        NetRequest.postJson( "https://www.community-health.example/social/socialhelpdesk/querybyid", json, tag, callback );
    }

    /**
     * 用户主页(我)
     */
    public void getUserHomePage( String json, Object tag, GenericsCallback<UserHomePageData> callback )
    {
        // A v4 endpoint with a caller-built JSON body.
        NetRequest.postJson( "https://www.community-health.example/v4/user/homepage", json, tag, callback );
    }

    /**
     * 获取宝宝年龄
     */
    public void getBabyAge( String json, Object tag, GenericsCallback<HealthBabyData> callback )
    {
        // The four health-tool calls below share the v3 healthTool path and each has its own reply
        // type.
        NetRequest.postJson( "https://www.community-health.example/v3/user/healthTool/getBabyAge", json, tag, callback );
    }

    /**
     * 获取血压信息
     */
    public void getBloodPressure( String json, Object tag, GenericsCallback<HealthBloodPressureData> callback )
    {
        // The reply is decoded as HealthBloodPressureData.
        NetRequest.postJson( "https://www.community-health.example/v3/user/healthTool/getBloodPressure", json, tag, callback );
    }

    /**
     * 获取血糖信息
     */
    public void getBloodSugar( String json, Object tag, GenericsCallback<HealthBloodSugarData> callback )
    {
        // The reply is decoded as HealthBloodSugarData.
        NetRequest.postJson( "https://www.community-health.example/v3/user/healthTool/getBloodSugar", json, tag, callback );
    }

    /**
     * 获取预产期天数
     */
    public void getDeliveryLeftDay( String json, Object tag, GenericsCallback<HealthDeliveryLeftDayData> callback )
    {
        // The reply is decoded as HealthDeliveryLeftDayData.
        NetRequest.postJson( "https://www.community-health.example/v3/user/healthTool/getDeliveryLeftDay", json, tag, callback );
    }

    /**
     * 获取血压等记录
     */
    public void bloodPressureRewordData( Map<String, String> parameters, Object tag, GenericsCallback<BloodRecordData> callback )
    {
        // Form request whose raw reply can be decoded with parsePressureRewordData.
        NetRequest.postAddParam( "https://www.community-health.example/user/bodyrecord/find", parameters, tag, callback );
    }

    /**
     * 解析血压等记录
     */
    public BloodRecordData parsePressureRewordData( BaseResponse baseResponse, String errorMessage ) throws Exception
    {
        // Runs the shared error check before parsing.
        GenericsCallback.checkErrorMes( baseResponse );
        // The TypeToken keeps the BloodRecordData type for Gson at run time.
        Type type = new TypeToken<BloodRecordData>()
        {
        }.getType();
        // The bare body is wrapped under "records", e.g. [r] becomes {"records":[r]}, before
        // decoding.
        BloodRecordData bloodRecordData = GsonUtil.fromJson( "{\"records\":" + baseResponse.getResponseBodyToString() + "}", type );
        // A null decode result becomes an ERROR_PARSE SqException with the caller's message.
        if ( bloodRecordData == null )
        {
            throw new SqException( OkHttpUtils.ERROR_PARSE, errorMessage );
        }
        return bloodRecordData;
    }

    /**
     * 获取推送消息列表
     */
    public void getTopicList( String json, Object tag, GenericsCallback<PushMesData> callback )
    {
        // The four doctortopic methods share one path prefix; only the list call has a typed
        // reply, the others return DataErrorMes.
        NetRequest.postJson( "https://www.community-health.example/social/doctortopic/getlist", json, tag, callback );
    }

    /**
     * 获取推送消息的详情
     */
    public void getTopicDetails( String json, Object tag, GenericsCallback<DataErrorMes> callback )
    {
        // The topic details are decoded only as DataErrorMes.
        NetRequest.postJson( "https://www.community-health.example/social/doctortopic/gettopic", json, tag, callback );
    }

    /**
     * 推送文章点赞
     */
    public void topicVote( String json, Object tag, GenericsCallback<DataErrorMes> callback )
    {
        // Voting and cancelling a vote are separate endpoints, so the caller picks one by the
        // current vote state.
        NetRequest.postJson( "https://www.community-health.example/social/doctortopic/vote", json, tag, callback );
    }

    /**
     * 推送文章取消点赞
     */
    public void topicCancelVote( String json, Object tag, GenericsCallback<DataErrorMes> callback )
    {
        // Returns only success or an error message.
        NetRequest.postJson( "https://www.community-health.example/social/doctortopic/cancelvote", json, tag, callback );
    }

    /**
     * 分享统计
     */
    public void shareAnalyze( String json )
    {
        // Fire-and-forget: null tag and empty handlers, so both the result and any failure are
        // dropped and the caller is never told.
        NetRequest.postJson( "https://www.community-health.example/v4/common/shareActive", json, null, new GenericsCallback<DataErrorMes>( true )
        {
            @Override
            public void onCallResponse( DataErrorMes dataErrorMes )
            {

            }

            @Override
            public void onCallError( int errCode, String errMes, final Call call, final Exception e )
            {

            }
        } );
    }

    /**
     * 疾病诊断 区域数据
     */
    public void getHealthArchiveArea( Object tag )
    {
        // A different host from every other call, with null parameters; the caller gives only a
        // tag.
        NetRequest.post( "https://doc.community-health.example/app/diagnosis/areacode", null, tag, new GenericsCallback<ArchiveAreaData>( true )
        {
            @Override
            public void onCallResponse( ArchiveAreaData archiveAreaData )
            {
                // Replaces the cached area data in TempBean, which is the only place the result
                // goes.
                TempBean.INSTANCE.setArchiveArea( archiveAreaData );
            }

            @Override
            public void onCallError( int errCode, String errMes, final Call call, final Exception e )
            {
                // Failures are only logged, so TempBean keeps any area data it already held.
                Logger.t( EventBus.TAG ).w( "errorCode=" + errCode + "\t\terrorMes=" + errMes );
            }
        } );
    }

    /**
     * 上传体质报告
     */
    public void uploadPhysiqueData( String params, Object tag, GenericsCallback<PhysiqueSendData> callback )
    {
        // The report goes as a caller-built JSON string; the reply is decoded as PhysiqueSendData.
        NetRequest.postJson( "https://www.community-health.example/v4/user/habitus/upload", params, tag, callback );
    }

}
