/*
 * Describes one service package, filled by Gson from the annotated keys and Serializable for Java
 * serialization. Two fields, type and socialImg, have no annotation and are meant to be set in
 * code. The int constructor sets only type and leaves every JSON field at its default, so a caller
 * can build an instance that carries nothing but a type. All other methods are plain accessors
 * with no checks.
 */
package com.sq580.user.entity.sq580.servicepackage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServicePackage implements Serializable {
    @SerializedName("packCode")
    private String packCode;//套餐编号
    @SerializedName("packName")
    private String packName;//套餐名称
    @SerializedName("crowdTag")
    private String crowdTag;//适用人群
    /**
     * amount and realAmount are separate doubles read from separate keys, and the class does not
     * compute one from the other. For a package with amount 50.0 and a discount of 10.0,
     * realAmount is 40.0 only if the JSON sends 40.0.
     */
    @SerializedName("amount")
    private double amount;//套餐价格
    @SerializedName("realAmount")
    private double realAmount;//折后金额
    @SerializedName("itemCount")
    private int itemCount;//服务项目数量

    /**
     * A boxed Long, so it stays null rather than 0 when the key is absent or either constructor is
     * used. Unboxing getId() into a long would then throw NullPointerException.
     */
    @SerializedName("id")
    private Long id;//id
    @SerializedName("packLevel")
    private int packLevel;//服务级别
    @SerializedName("orgCode")
    private String orgCode;//医院代码
    @SerializedName("packStatus")
    private int packStatus;//套餐状态
    @SerializedName("packMsg")
    private String packMsg;//套餐介绍
    @SerializedName("itemBaseCode")
    private String itemBaseCode;//对应的服务套餐明细
    /**
     * An int, not a boolean; the class assigns no meaning to its values.
     */
    @SerializedName("isHot")
    private int isHot;//是否界面显示
    /**
     * shortTitle and packName are separate keys with separate getters, and neither is used as a
     * fallback for the other.
     */
    @SerializedName("shortTitle")
    private String shortTitle;//套餐名称

    /**
     * Has no annotation, so Gson maps it by the name type. It is 0 unless it is set by the int
     * constructor, by setType, or by a type key in the JSON.
     */
    private int type;
    /**
     * Also unannotated and set by neither constructor. It stays null until setSocialImg is called
     * or a socialImg key fills it.
     */
    private String socialImg;

    /**
     * Gson uses this constructor. It sets nothing, so every field holds its Java default (null, 0
     * or 0.0) until the JSON is applied.
     */
    public ServicePackage() {
    }

    /**
     * Sets only type, which leaves id null and every JSON field at its default.
     */
    public ServicePackage(int type) {
        this.type = type;
    }

    public String getPackCode() {
        return packCode;
    }

    public void setPackCode(String packCode) {
        this.packCode = packCode;
    }

    public String getPackName() {
        return packName;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public double getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(double realAmount) {
        this.realAmount = realAmount;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSocialImg() {
        return socialImg;
    }

    public void setSocialImg(String socialImg) {
        this.socialImg = socialImg;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCrowdTag() {
        return crowdTag;
    }

    public void setCrowdTag(String crowdTag) {
        this.crowdTag = crowdTag;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getPackLevel() {
        return packLevel;
    }

    public void setPackLevel(int packLevel) {
        this.packLevel = packLevel;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public int getPackStatus() {
        return packStatus;
    }

    public void setPackStatus(int packStatus) {
        this.packStatus = packStatus;
    }

    public String getPackMsg() {
        return packMsg;
    }

    public void setPackMsg(String packMsg) {
        this.packMsg = packMsg;
    }

    public String getItemBaseCode() {
        return itemBaseCode;
    }

    public void setItemBaseCode(String itemBaseCode) {
        this.itemBaseCode = itemBaseCode;
    }

    public int getIsHot() {
        return isHot;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public void setShortTitle(String shortTitle) {
        this.shortTitle = shortTitle;
    }
}
