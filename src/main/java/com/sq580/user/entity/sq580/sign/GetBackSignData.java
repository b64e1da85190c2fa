/*
 * Wraps the result of a sign lookup read from JSON: a signed flag, the current signing details, a
 * signing application, user info and a tag list. Each part is read on its own, so any of the
 * objects may be null whatever the signed flag says.
 */
package com.sq580.user.entity.sq580.sign;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.entity.UserInfo;

import java.util.List;

public class GetBackSignData {
    @SerializedName("signed")
    private boolean signed;
    /**
     * The JSON key signedinfo is bound to the field signInfo. The accessors are therefore
     * getSignInfo and setSignInfo, while the key stays signedinfo.
     */
    @SerializedName("signedinfo")
    private CurrentSignInfo signInfo;
    @SerializedName("signedapplication")
    private SignApplication signedapplication;
    @SerializedName("userInfo")
    private UserInfo userInfo;
    /**
     * A tag list separate from CurrentSignInfo's tags. Nothing here keeps the two in step.
     */
    @SerializedName("tags")
    private List<String> tags;

    public boolean isSigned() {
        return signed;
    }

    public void setSigned(boolean signed) {
        this.signed = signed;
    }

    public CurrentSignInfo getSignInfo() {
        return signInfo;
    }

    public void setSignInfo(CurrentSignInfo signInfo) {
        this.signInfo = signInfo;
    }

    public SignApplication getSignedapplication() {
        return signedapplication;
    }

    public void setSignedapplication(SignApplication signedapplication) {
        this.signedapplication = signedapplication;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
