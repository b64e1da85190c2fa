/*
 * Request body for ordering service packages from a signing package: a packCodes string and the
 * family member's uid, both required by the only constructor.
 */
package com.sq580.user.entity.netbody.sq580.servicepack;

import com.google.gson.annotations.SerializedName;

/**
 * 通过签约包创建服务包订单
 */
public class SignBuyServicePackageBody {


    /**
     * 服务包代码
     */
    @SerializedName("packCodes")
    private String packCodes;


    /**
     * 家庭成员的ID
     */
    @SerializedName("uid")
    private String uid;


    public SignBuyServicePackageBody(String packCodes, String uid) {
        this.packCodes = packCodes;
        this.uid = uid;
    }
}
