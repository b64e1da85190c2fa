/*
 * Sends a list of FuncReqVoBody settings for one device with caller-given care credentials. The
 * list is stored by reference, so any change to it before serialization is sent.
 */
package com.sq580.user.entity.netbody.care;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SetFuncValueBody extends BaseCareBody {
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("funcReqVoList")
    private List<FuncReqVoBody> funcReqVoList;

    public SetFuncValueBody(String careToken, String careUserId, String deviceId, List<FuncReqVoBody> funcReqVoList) {
        super(careToken, careUserId);
        this.deviceId = deviceId;
        this.funcReqVoList = funcReqVoList;
    }
}
