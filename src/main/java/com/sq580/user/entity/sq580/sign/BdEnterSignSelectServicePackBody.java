/*
 * Bundles choices made while picking service packages: a tag code, a tag string, a social id and a
 * list of chosen package details. Each constructor fills only part of these fields, and the
 * setters fill in the rest. Serializable lets the whole body be passed as one object.
 */
package com.sq580.user.entity.sq580.sign;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.entity.sq580.servicepackage.ServicePackageDetail;

import java.io.Serializable;
import java.util.List;

public class BdEnterSignSelectServicePackBody implements Serializable {
    @SerializedName("mSelectTagCode")
    private String mSelectTagCode;
    @SerializedName("mSelectTagStr")
    private String mSelectTagStr;
    @SerializedName("mSocialId")
    private String mSocialId;
    private List<ServicePackageDetail> mSelectServicePackList;

    /**
     * Leaves the package list null. Code that reads the list must check for null or call
     * setSelectServicePackList first.
     */
    public BdEnterSignSelectServicePackBody(String selectTagCode, String selectTagStr, String socialId) {
        this.mSelectTagCode = selectTagCode;
        this.mSelectTagStr = selectTagStr;
        this.mSocialId = socialId;
    }

    /**
     * Leaves mSelectTagCode null. The tag code is set only by the other constructor or by
     * setSelectTagCode.
     */
    public BdEnterSignSelectServicePackBody(String selectTagStr, String socialId, List<ServicePackageDetail> selectServicePackList) {
        this.mSelectTagStr = selectTagStr;
        this.mSocialId = socialId;
        this.mSelectServicePackList = selectServicePackList;
    }

    public String getSelectTagCode() {
        return mSelectTagCode;
    }

    public void setSelectTagCode(String selectTagCode) {
        this.mSelectTagCode = selectTagCode;
    }

    public String getSelectTagStr() {
        return mSelectTagStr;
    }

    public void setSelectTagStr(String selectTagStr) {
        this.mSelectTagStr = selectTagStr;
    }

    public String getSocialId() {
        return mSocialId;
    }

    public void setSocialId(String socialId) {
        this.mSocialId = socialId;
    }

    public List<ServicePackageDetail> getSelectServicePackList() {
        return mSelectServicePackList;
    }

    public void setSelectServicePackList(List<ServicePackageDetail> selectServicePackList) {
        this.mSelectServicePackList = selectServicePackList;
    }
}
