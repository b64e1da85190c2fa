/*
 * Singleton enum that sends care-device requests. Each method posts a JSON body to a fixed
 * care-service endpoint through NetRequest.postCareWithHeader and passes the tag and the typed
 * callback, so the response is parsed into the callback's generic type. Most methods leave
 * dispatch to NetRequest. The bind-by-QR, bind-by-ID and heart-rate-now calls add a trailing true,
 * get back a RequestCall, set longer timeouts on it and execute it themselves. getDeviceList
 * builds its own body from HttpUrl.CARE_TOKEN and HttpUrl.CARE_USERID, so a care login must have
 * filled those statics before it is called.
 */
package com.sq580.user.controller;

import com.sq580.lib.easynet.request.RequestCall;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.user.entity.care.bp.CareBloodPressureData;
import com.sq580.user.entity.care.bp.GetDeviceConfigData;
import com.sq580.user.entity.care.bs.CareBloodSugarData;
import com.sq580.user.entity.care.publicentity.CareBindData;
import com.sq580.user.entity.care.publicentity.CareDevicesData;
import com.sq580.user.entity.care.publicentity.CareMsgData;
import com.sq580.user.entity.care.publicentity.CareMsgSetRead;
import com.sq580.user.entity.care.publicentity.CarePeopleData;
import com.sq580.user.entity.care.publicentity.NickHistoryData;
import com.sq580.user.entity.care.watch.CareLocationData;
import com.sq580.user.entity.care.watch.DevConfigData;
import com.sq580.user.entity.care.watch.FuncListData;
import com.sq580.user.entity.care.watch.HeartNowData;
import com.sq580.user.entity.care.watch.HeartRateListData;
import com.sq580.user.entity.care.watch.SosListData;
import com.sq580.user.entity.care.watch.WatchPathData;
import com.sq580.user.entity.netbody.care.GetDeviceListBody;
import com.sq580.user.net.DataErrorMes;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.net.NetRequest;


public enum CareController {

    /**
     * The only constant; the enum holds no fields, so calls share no state here.
     */
    INSTANCE;

    /**
     * Uses 5 as the default ableBind value.
     */
    public void getDeviceList(Object tag, GenericsCallback<CareDevicesData> genericsCallback) {
        getDeviceList(5, tag, genericsCallback);
    }

    /**
     * The int is turned into text by concatenation, so 5 is sent as "5". The token and user id are
     * read when the method is called, not cached.
     */
    public void getDeviceList(int ableBind, Object tag, GenericsCallback<CareDevicesData> genericsCallback) {
        NetRequest.postCareWithHeader("https://care.health.example/v4/user/healthTool/care/userApi/getMyDevList", GsonUtil.toJson(new GetDeviceListBody(HttpUrl.CARE_TOKEN, HttpUrl.CARE_USERID, "" + ableBind)), tag, genericsCallback);
    }

    public void careQrCodeBind(Object tag, String json, GenericsCallback<CareBindData> genericsCallback) {
        // The trailing-true overload returns a RequestCall that this method configures and
        // executes itself.
        RequestCall requestCall = NetRequest.postCareWithHeader("https://care.health.example/v4/user/healthTool/care/device/bindDeviceQRForLinkTop", json, tag, genericsCallback, true);
        // When no RequestCall is returned, nothing is sent here and this method never calls the
        // callback.
        if (requestCall != null) {
            // 10 * 1000l gives 10000 ms for connect and write, and 60 * 1000l gives 60000 ms for
            // the read. The long suffix keeps the products as long values.
            requestCall.connTimeOut(10 * 1000l).writeTimeOut(10 * 1000l).readTimeOut(60 * 1000l);
            // The same callback given to postCareWithHeader receives the result.
            requestCall.execute(genericsCallback);
        }
    }

    public void careNormalBind(String json, Object tag, GenericsCallback<CareBindData> genericsCallback) {
        // Same timeout setup as the QR bind, but posts to the device-ID bind endpoint.
        RequestCall requestCall = NetRequest.postCareWithHeader("https://care.health.example/v4/user/healthTool/care/device/bindDeviceIDForLinkTop", json, tag, genericsCallback, true);
        if (requestCall != null) {
            requestCall.connTimeOut(10 * 1000l).writeTimeOut(10 * 1000l).readTimeOut(60 * 1000l);
            requestCall.execute(genericsCallback);
        }
    }

    public void getCareNickNameList(String json, Object tag, GenericsCallback<NickHistoryData> genericsCallback) {
        NetRequest.postCareWithHeader("https://care.health.example/v3/user/healthTool/care/userApi/getMyNickNameList", json, tag, genericsCallback);
    }

    public void bindDeviceNickName(String json, Object tag, GenericsCallback<DataErrorMes> genericsCallback) {
        NetRequest.postCareWithHeader("https://care.health.example/v3/user/healthTool/care/device/bindNickName", json, tag, genericsCallback);
    }

    public void unBindDevice(String json, Object tag, GenericsCallback<DataErrorMes> genericsCallback) {
        NetRequest.postCareWithHeader("https://care.health.example/v3/user/healthTool/care/device/unBindUser", json, tag, genericsCallback);
    }

    /**
     * Posts the caller's JSON unchanged. The callers build the body, so the token and user id must
     * already be inside it.
     */
    public void careLocationIn(String json, Object tag, GenericsCallback<CareLocationData> genericsCallback) {
        NetRequest.postCareWithHeader("https://care.health.example/v3/user/healthTool/care/deviceInfo/locateIn", json, tag, genericsCallback);
    }

    public void testHeartNow(String json, Object tag, GenericsCallback<HeartNowData> genericsCallback) {
        RequestCall requestCall = NetRequest.postCareWithHeader("https://care.health.example/v3/user/healthTool/care/deviceInfo/getHeartBeatNow", json, tag, genericsCallback, true);
        if (requestCall != null) {
            // The read timeout is 120 * 1000l = 120000 ms, twice the bind methods' 60000 ms and
            // the longest wait in this class.
            requestCall.connTimeOut(10 * 1000l).writeTimeOut(10 * 1000l).readTimeOut(120 * 1000l);
            requestCall.execute(genericsCallback);
        }
    }

    public void getCarePeopleList(String json, Object tag, GenericsCallback<CarePeopleData> genericsCallback) {
        NetRequest.postCareWithHeader("https://care.health.example/v3/user/healthTool/care/userApi/getCareUserList", json, tag, genericsCallback);
    }

    public void delCarePeople(String json, Object tag, GenericsCallback<DataErrorMes> genericsCallback) {
        NetRequest.postCareWithHeader("https://care.health.example/v3/user/healthTool/care/userApi/delCareUser", json, tag, genericsCallback);
    }

    public void addCarePeople(String json, Object tag, GenericsCallback<DataErrorMes> genericsCallback) {
        NetRequest.postCareWithHeader("https://care.health.example/v3/user/healthTool/care/userApi/addCareUser", json, tag, genericsCallback);
    }

    public void getSosList(String json, Object tag, GenericsCallback<SosListData> genericsCallback) {
        NetRequest.postCareWithHeader("https://care.health.example/v3/user/healthTool/care/deviceInfo/getSosList", json, tag, genericsCallback);
    }

    public void getHeartRateList(String json, Object tag, GenericsCallback<HeartRateListData> genericsCallback) {
        NetRequest.postCareWithHeader("https://care.health.example/v3/user/healthTool/care/deviceInfo/getHeartRateList", json, tag, genericsCallback);
    }

    public void getDevConfig(String json, Object tag, GenericsCallback<DevConfigData> genericsCallback) {
        NetRequest.postCareWithHeader("https://care.health.example/v3/user/healthTool/care/deviceInfo/getDevConfig", json, tag, genericsCallback);
    }

    public void getTrackList(String json, Object tag, GenericsCallback<WatchPathData> genericsCallback) {
        NetRequest.postCareWithHeader("https://care.health.example/v3/user/healthTool/care/deviceInfo/getTrackList", json, tag, genericsCallback);
    }

    /**
     * Unlike its neighbours, this path has no deviceInfo segment.
     */
    public void getFuncList(String json, Object tag, GenericsCallback<FuncListData> genericsCallback) {
        NetRequest.postCareWithHeader("https://care.health.example/v3/user/healthTool/care/getFuncList", json, tag, genericsCallback);
    }


    public void setFuncValue(String json, Object tag, GenericsCallback<DataErrorMes> genericsCallback) {
        NetRequest.postCareWithHeader("https://care.health.example/v3/user/healthTool/care/deviceInfo/setFuncValue", json, tag, genericsCallback);
    }

    /**
     * Writes the SOS list through the care service. Failures come back through the DataErrorMes
     * callback.
     */
    public void setSosList(String json, Object tag, GenericsCallback<DataErrorMes> genericsCallback) {
        NetRequest.postCareWithHeader("https://care.health.example/v3/user/healthTool/care/setSosList", json, tag, genericsCallback);
    }

    /**
     * Reads the message list. setWatchMsgRead then marks entries as read at a separate endpoint.
     */
    public void getWatchMsgList(String json, Object tag, GenericsCallback<CareMsgData> genericsCallback) {
        NetRequest.postCareWithHeader("https://care.health.example/v3/user/healthTool/care/userApi/getMyMsgList", json, tag, genericsCallback);
    }

    public void setWatchMsgRead(String json, Object tag, GenericsCallback<CareMsgSetRead> genericsCallback) {
        NetRequest.postCareWithHeader("https://care.health.example/v3/user/healthTool/care/userApi/setMsgReaded", json, tag, genericsCallback);
    }

    /**
     * getBpList and getBsList post to the same endpoint. They differ only in the callback type
     * used to parse the reply, so the JSON body is what tells the requests apart.
     */
    public void getBpList(String json, Object tag, GenericsCallback<CareBloodPressureData> genericsCallback) {
        NetRequest.postCareWithHeader("https://care.health.example/v4/user/healthTool/care/deviceInfo/getDeviceInfo", json, tag, genericsCallback);
    }

    public void getBsList(String json, Object tag, GenericsCallback<CareBloodSugarData> genericsCallback) {
        NetRequest.postCareWithHeader("https://care.health.example/v4/user/healthTool/care/deviceInfo/getDeviceInfo", json, tag, genericsCallback);
    }

    /**
     * The v4 counterpart of getDevConfig, at a separate path with its own response type.
     */
    public void getDeviceConfigV4(String json, Object tag, GenericsCallback<GetDeviceConfigData> genericsCallback) {
        NetRequest.postCareWithHeader("https://care.health.example/v4/user/healthTool/care/deviceInfo/getDeviceConfig", json, tag, genericsCallback);
    }

    /**
     * Unlike the v3 bind methods, this uses the plain overload, so NetRequest dispatches it with
     * its default timeouts.
     */
    public void careBindV4(String json, Object tag, GenericsCallback<CareBindData> genericsCallback) {
        NetRequest.postCareWithHeader("https://care.health.example/v4/user/healthTool/care/device/bindDeviceQR", json, tag, genericsCallback);
    }

    /**
     * The v4 unbind posts to unBindDevice, where the v3 method uses unBindUser.
     */
    public void careUnBindDeviceV4(String json, Object tag, GenericsCallback<DataErrorMes> genericsCallback) {
        NetRequest.postCareWithHeader("https://care.health.example/v4/user/healthTool/care/device/unBindDevice", json, tag, genericsCallback);
    }

    /**
     * The v4 add and delete methods use the addAssistCareUser and delAssistCareUser paths, not the
     * v3 addCareUser and delCareUser.
     */
    public void addCarePeopleV4(String json, Object tag, GenericsCallback<DataErrorMes> genericsCallback) {
        NetRequest.postCareWithHeader("https://care.health.example/v4/user/healthTool/care/userApi/addAssistCareUser", json, tag, genericsCallback);
    }

    public void delCarePeopleV4(String json, Object tag, GenericsCallback<DataErrorMes> genericsCallback) {
        NetRequest.postCareWithHeader("https://care.health.example/v4/user/healthTool/care/userApi/delAssistCareUser", json, tag, genericsCallback);
    }

    /**
     * Updates blood-sugar info through the v4 deviceInfo service. Only an error message comes
     * back.
     */
    public void updateBloodSugarInfoV4(String json, Object tag, GenericsCallback<DataErrorMes> genericsCallback) {
        NetRequest.postCareWithHeader("https://care.health.example/v4/user/healthTool/care/deviceInfo/updateBgInfo", json, tag, genericsCallback);
    }

}
