/*
 * Mutable order-submission body filled field by field through setters, since it has no constructor
 * taking values. Gson writes each field under its annotated key, including the list of
 * ExpandDescribe entries. The identifiers and the quantity are all Strings, so numeric values must
 * be converted before they are set.
 */
package com.sq580.user.entity.netbody.shop;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.entity.shop.ExpandDescribe;

import java.util.List;

public class OrderSubmitBody {
    @SerializedName("skuId")
    private String skuId;
    @SerializedName("goodId")
    private String goodId;
    /**
     * The quantity is a String, so "2" is sent as the JSON string "2" and not as a number.
     */
    @SerializedName("num")
    private String num;
    /**
     * The id of the chosen service time slot.
     */
    @SerializedName("goodServiceTimeItemId")
    private String goodServiceTimeItemId;
    @SerializedName("serviceUserName")
    private String serviceUserName;
    @SerializedName("serviceUserContact")
    private String serviceUserContact;
    @SerializedName("serviceUserMsg")
    private String serviceUserMsg;
    @SerializedName("area")
    private String area;
    @SerializedName("address")
    private String address;
    @SerializedName("recommendAccount")
    private String recommendAccount;
    @SerializedName("recommendName")
    private String recommendName;
    @SerializedName("recommendAttribution")
    private String recommendAttribution;
    /**
     * Holds the list reference passed to the setter; later changes to that list by the caller show
     * up in the serialized body.
     */
    @SerializedName("expandDescribe")
    private List<ExpandDescribe> expandDescribe;


    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getGoodServiceTimeItemId() {
        return goodServiceTimeItemId;
    }

    public void setGoodServiceTimeItemId(String goodServiceTimeItemId) {
        this.goodServiceTimeItemId = goodServiceTimeItemId;
    }

    public String getServiceUserName() {
        return serviceUserName;
    }

    public void setServiceUserName(String serviceUserName) {
        this.serviceUserName = serviceUserName;
    }

    public String getServiceUserContact() {
        return serviceUserContact;
    }

    public void setServiceUserContact(String serviceUserContact) {
        this.serviceUserContact = serviceUserContact;
    }

    public String getServiceUserMsg() {
        return serviceUserMsg;
    }

    public void setServiceUserMsg(String serviceUserMsg) {
        this.serviceUserMsg = serviceUserMsg;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRecommendAccount() {
        return recommendAccount;
    }

    public void setRecommendAccount(String recommendAccount) {
        this.recommendAccount = recommendAccount;
    }

    public String getRecommendName() {
        return recommendName;
    }

    public void setRecommendName(String recommendName) {
        this.recommendName = recommendName;
    }

    public String getRecommendAttribution() {
        return recommendAttribution;
    }

    public void setRecommendAttribution(String recommendAttribution) {
        this.recommendAttribution = recommendAttribution;
    }

    /**
     * Returns the same list the body holds, not a copy.
     */
    public List<ExpandDescribe> getExpandDescribe() {
        return expandDescribe;
    }

    /**
     * Stores the caller's list directly, so the list is not copied.
     */
    public void setExpandDescribe(List<ExpandDescribe> expandDescribe) {
        this.expandDescribe = expandDescribe;
    }


    /**
     * Prints the scalar fields from goodId onwards; skuId and expandDescribe are not part of this
     * text.
     */
    @Override
    public String toString() {
        return "OrderSubmitBody{" +
                "goodId='" + goodId + '\'' +
                ", num='" + num + '\'' +
                ", goodServiceTimeItemId='" + goodServiceTimeItemId + '\'' +
                ", serviceUserName='" + serviceUserName + '\'' +
                ", serviceUserContact='" + serviceUserContact + '\'' +
                ", serviceUserMsg='" + serviceUserMsg + '\'' +
                ", area='" + area + '\'' +
                ", address='" + address + '\'' +
                ", recommendAccount='" + recommendAccount + '\'' +
                ", recommendName='" + recommendName + '\'' +
                ", recommendAttribution='" + recommendAttribution + '\'' +
                '}';
    }
}
