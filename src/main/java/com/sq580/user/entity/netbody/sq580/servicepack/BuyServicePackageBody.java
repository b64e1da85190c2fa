/*
 * Request body for creating a service package order: a package code and an optional family
 * member's ID card number, both readable and writable through accessors.
 */
package com.sq580.user.entity.netbody.sq580.servicepack;

import com.google.gson.annotations.SerializedName;

/**
 * 创建服务包订单
 */
public class BuyServicePackageBody {

    /**
     * 服务包代码
     */
    @SerializedName("packCode")
    private String packCode;

    /**
     * 家庭成员身份证
     */
    @SerializedName("idCard")
    private String idCard;


    /**
     * Leaves both fields null, to be filled later through the setters.
     */
    public BuyServicePackageBody() {
    }

    /**
     * Leaves idCard null and sets only the package code.
     */
    public BuyServicePackageBody(String packCode) {
        this.packCode = packCode;
    }

    public BuyServicePackageBody(String packCode, String idCard) {
        this.packCode = packCode;
        this.idCard = idCard;
    }

    public String getPackCode() {
        return packCode;
    }

    public void setPackCode(String packCode) {
        this.packCode = packCode;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }
}
