/*
 * Serializable bundle that groups a sign body, a UserSignInfo, a family member, a hospital string
 * and a signed status, each under its own JSON key. Every field starts null and is set only
 * through its setter or by Gson, so readers must handle absent parts. Because the class implements
 * Serializable, the nested types must be serializable too for Java serialization of an instance
 * with those fields filled to succeed.
 */
package com.sq580.user.entity.netbody.sq580.sign;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.entity.netbody.sq580.SignBody;
import com.sq580.user.entity.sq580.familymember.FamilyMember;
import com.sq580.user.entity.webview.SignedStatus;

import java.io.Serializable;

public class UserSignInfoData implements Serializable {

    @SerializedName("signBody")
    private SignBody signBody;
    @SerializedName("userSignInfo")
    private UserSignInfo userSignInfo;
    @SerializedName("familyMember")
    private FamilyMember familyMember;
    @SerializedName("hospitalStr")
    private String hospitalStr;
    @SerializedName("signStatus")
    private SignedStatus signStatus;

    public SignBody getSignBody() {
        return signBody;
    }

    public void setSignBody(SignBody signBody) {
        this.signBody = signBody;
    }

    public UserSignInfo getUserSignInfo() {
        return userSignInfo;
    }

    public void setUserSignInfo(UserSignInfo userSignInfo) {
        this.userSignInfo = userSignInfo;
    }

    public FamilyMember getFamilyMember() {
        return familyMember;
    }

    public void setFamilyMember(FamilyMember familyMember) {
        this.familyMember = familyMember;
    }

    public String getHospitalStr() {
        return hospitalStr;
    }

    public void setHospitalStr(String hospitalStr) {
        this.hospitalStr = hospitalStr;
    }

    public SignedStatus getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(SignedStatus signStatus) {
        this.signStatus = signStatus;
    }
}
