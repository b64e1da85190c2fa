/*
 * Groups a user's signing state as parsed by Gson: a signed flag, the current signing record, a
 * SignApplication and a list of tag strings.
 */
package com.sq580.user.entity.sq580.sign;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 签约状态：是否签约、签约信息、签约申请以及标签
 */
public class SignInfo {
    /**
     * signed defaults to false, and the object fields and tags default to null, whenever their
     * keys are absent, so callers need to check before dereferencing.
     */
    @SerializedName("signed")
    private boolean signed;
    /**
     * The JSON key signedinfo differs from the field name, so the Java name can change only if the
     * annotation stays.
     */
    @SerializedName("signedinfo")
    private CurrentSignInfo currentSignInfo;
    @SerializedName("signedapplication")
    private SignApplication signedapplication;
    @SerializedName("tags")
    private List<String> tags;

    public boolean isSigned() {
        return signed;
    }

    public void setSigned(boolean signed) {
        this.signed = signed;
    }

    public CurrentSignInfo getCurrentSignInfo() {
        return currentSignInfo;
    }

    public void setCurrentSignInfo(CurrentSignInfo currentSignInfo) {
        this.currentSignInfo = currentSignInfo;
    }

    public SignApplication getSignedapplication() {
        return signedapplication;
    }

    public void setSignedapplication(SignApplication signedapplication) {
        this.signedapplication = signedapplication;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    @Override
    public String toString() {
        return "SignInfo{" +
                "signed=" + signed +
                ", currentSignInfo=" + currentSignInfo +
                ", signedapplication=" + signedapplication +
                ", tags=" + tags +
                '}';
    }
}
