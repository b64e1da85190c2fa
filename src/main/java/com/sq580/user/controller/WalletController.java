/*
 * Sends the wallet and bank-card API requests, each with the caller's parameters moved into the
 * URL query by appendParams together with the session token, user id and app version. The request
 * body parameter map is then null, or for the image upload an empty text-field list beside the
 * files. Bind without image, unbind and rebind build the request themselves so they can raise the
 * connect, write and read timeouts before running it.
 */
package com.sq580.user.controller;

import android.net.Uri;

import com.sq580.lib.easynet.builder.PostFormBuilder;
import com.sq580.lib.easynet.request.RequestCall;
import com.sq580.user.AppContext;
import com.sq580.user.entity.wallet.BankImgExistData;
import com.sq580.user.entity.wallet.BindCardData;
import com.sq580.user.entity.wallet.BindCardSendMsgData;
import com.sq580.user.entity.wallet.GetBankListData;
import com.sq580.user.entity.wallet.GetOrderDetailData;
import com.sq580.user.entity.wallet.GetOrderListData;
import com.sq580.user.entity.wallet.WalletInfoData;
import com.sq580.user.net.DataErrorMes;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.net.NetRequest;
import com.sq580.user.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public enum WalletController {
    INSTANCE;

    /**
     * 正常获取钱包数据
     */
    public void getWalletInfo(Map<String, String> params, Object tag, GenericsCallback<WalletInfoData> callback) {
        // All parameters go into the query string, so no body map is passed.
        String url = appendParams("https://www.health.example/proxy/user/pay/api/wallet/getWalletInfo", params);
        NetRequest.postAddParam(url, null, tag, callback);
    }

    /**
     * 获取钱包标识
     */
    public void getWalletFlag(Map<String, String> params, Object tag, GenericsCallback<WalletInfoData> callback) {
        String url = appendParams("https://www.health.example/proxy/user/pay/api/wallet/getIdentifyCode", params);
        NetRequest.postAddParam(url, null, tag, callback);
    }

    /**
     * 设置钱包标识
     */
    public void setWalletFlag(Map<String, String> params, Object tag, GenericsCallback<DataErrorMes> callback) {
        String url = appendParams("https://www.health.example/proxy/user/pay/api/wallet/setFlag", params);
        NetRequest.postAddParam(url, null, tag, callback);
    }

    /**
     * 检查银行卡图片是否存在
     */
    public void checkBankImgExist(Map<String, String> params, Object tag, GenericsCallback<BankImgExistData> callback) {
        String url = appendParams("https://www.health.example/proxy/user/pay/api/wallet/oBankImgExist", params);
        NetRequest.postAddParam(url, null, tag, callback);
    }

    /**
     * 发送银行卡验证码
     */
    public void getBankSendMsg(Map<String, String> params, Object tag, GenericsCallback<BindCardSendMsgData> callback) {
        String url = appendParams("https://www.health.example/proxy/user/pay/api/wallet/bindCardSendMsg", params);
        NetRequest.postAddParam(url, null, tag, callback);
    }

    /**
     * 获取银行列表
     */
    public void getBankList(Map<String, String> params, Object tag, GenericsCallback<GetBankListData> callback) {
        String url = appendParams("https://www.health.example/proxy/user/pay/api/wallet/getBanks", params);
        NetRequest.postAddParam(url, null, tag, callback);
    }

    /**
     * 绑定银行卡(带图片)
     */
    public void bindCardWithImg(Map<String, String> params, List<PostFormBuilder.FileInput> files, Object tag, GenericsCallback<BindCardData> callback) {
        // Fields already travel in the URL, so the multipart form carries only the files and an
        // empty list of text fields.
        String url = appendParams("https://www.health.example/proxy/user/pay/api/wallet/bindCardByImage", params);
        List<PostFormBuilder.TextInput> inputList = new ArrayList<>();
        NetRequest.postFiles(url, files, inputList, tag, callback);
    }

    /**
     * 绑定银行卡(不带图片)
     */
    public void bankCardNoImg(Map<String, String> params, Object tag, GenericsCallback<BindCardData> callback) {
        // postAddParamRequestCall returns a call that has not yet been sent; if it is null nothing
        // runs and the callback is never invoked. Each timeout is 60 * 1000 ms, that is 60
        // seconds.
        RequestCall requestCall = NetRequest.postAddParamRequestCall(appendParams("https://www.health.example/proxy/user/pay/api/wallet/bindCard", params), null, tag, callback);
        if (requestCall != null) {
            requestCall.connTimeOut(60 * 1000L).writeTimeOut(60 * 1000L).readTimeOut(60 * 1000L);
            requestCall.execute(callback);
        }
    }

    /**
     * 拿用户的订单列表
     */
    public void getOrderList(Map<String, String> params, Object tag, GenericsCallback<GetOrderListData> callback) {
        String url = appendParams("https://www.health.example/proxy/user/pay/api/wallet/getOrderList", params);
        NetRequest.postAddParam(url, null, tag, callback);
    }

    /**
     * 订单详情
     */
    public void getOrderDetail(Map<String, String> params, Object tag, GenericsCallback<GetOrderDetailData> callback) {
        String url = appendParams("https://www.health.example/proxy/user/pay/api/wallet/getOrderDetail", params);
        NetRequest.postAddParam(url, null, tag, callback);
    }

    /**
     * 解绑银行卡
     */
    public void unBindCard(Map<String, String> params, Object tag, GenericsCallback<DataErrorMes> callback) {
        // Same build-then-execute pattern and 60-second timeouts as bankCardNoImg.
        RequestCall requestCall = NetRequest.postAddParamRequestCall(appendParams("https://www.health.example/proxy/user/pay/api/wallet/unBindCard", params), null, tag, callback);
        if (requestCall != null) {
            requestCall.connTimeOut(60 * 1000L).writeTimeOut(60 * 1000L).readTimeOut(60 * 1000L);
            requestCall.execute(callback);
        }
    }

    /**
     * 重新绑卡
     */
    public void modifyBindCard(Map<String, String> params, Object tag, GenericsCallback<BindCardData> callback) {
        // Same build-then-execute pattern and 60-second timeouts as bankCardNoImg.
        RequestCall requestCall = NetRequest.postAddParamRequestCall(appendParams("https://www.health.example/proxy/user/pay/api/wallet/modifyBindCard", params), null, tag, callback);
        if (requestCall != null) {
            requestCall.connTimeOut(60 * 1000L).writeTimeOut(60 * 1000L).readTimeOut(60 * 1000L);
            requestCall.execute(callback);
        }
    }


    /**
     * 拼接参数
     */
    public String appendParams(String url, Map<String, String> params) {
        if (url == null || params == null || params.isEmpty()) {
            return url;
        }
        params.put("token", HttpUrl.TOKEN);
        params.put("id", HttpUrl.USER_ID);
        params.put("version", AppUtil.getVersionName(AppContext.getInstance()));
        Uri.Builder ub = Uri.parse(url).buildUpon();
        for (String key : params.keySet()) {
            // appendQueryParameter encodes each key and value, so callers pass raw values.
            ub.appendQueryParameter(key, params.get(key));
        }
        return ub.build().toString();
    }
}
