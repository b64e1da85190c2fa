/*
 * Holds one service package parsed by Gson, each field filled from the key named in its
 * @SerializedName. Price, level, status, message and item list have only getters, so they keep
 * whatever the JSON supplied. The select and open flags and the user, doctor, hospital and social
 * name strings have setters, so callers can change them in place after parsing. Keys missing from
 * the JSON leave null for strings and lists, 0 for numbers and false for flags.
 */
package com.sq580.user.entity.sq580.servicepackage;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ServicePackageDetail {

    /**
     * Parsed from a JSON array. The getter returns this same list, so a caller that edits it
     * changes this package. It is null, not empty, when the key is absent.
     */
    @SerializedName("items")
    private List<ServiceItem> items;

    @SerializedName("packCode")
    private String packCode;

    /**
     * realAmount and amount are read from separate keys. Nothing here computes one from the other.
     */
    @SerializedName("realAmount")
    private double realAmount;

    @SerializedName("select")
    private boolean select;

    @SerializedName("open")
    private boolean open;

    @SerializedName("socialName")
    private String socialName;

    /**
     * Stored apart from items. Nothing keeps it equal to items.size(), and setItemCount changes it
     * alone.
     */
    @SerializedName("itemCount")
    private int itemCount;

    @SerializedName("crowdTag")
    private List<String> crowdTag;

    @SerializedName("userTel")
    private String userTel;

    @SerializedName("signHospital")
    private String signHospital;

    @SerializedName("doctorName")
    private String doctorName;

    @SerializedName("packName")
    private String packName;

    /**
     * An int read as sent, so a missing key and an explicit 0 both read as 0.
     */
    @SerializedName("orderStatus")
    private int orderStatus;

    @SerializedName("userName")
    private String userName;

    @SerializedName("hot")
    private int hot;

    @SerializedName("packMsg")
    private String packMsg;

    @SerializedName("packLevel")
    private int packLevel;

    @SerializedName("amount")
    private double amount;

    public List<ServiceItem> getItems() {
        return items;
    }

    public String getPackCode() {
        return packCode;
    }

    public double getRealAmount() {
        return realAmount;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public String getSocialName() {
        return socialName;
    }

    public void setSocialName(String socialName) {
        this.socialName = socialName;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public List<String> getCrowdTag() {
        return crowdTag;
    }

    public String getUserTel() {
        return userTel;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }

    public String getSignHospital() {
        return signHospital;
    }

    public void setSignHospital(String signHospital) {
        this.signHospital = signHospital;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getPackName() {
        return packName;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Returns the raw int parsed from key hot, 0 when the key is missing.
     */
    public int isHot() {
        return hot;
    }

    public String getPackMsg() {
        return packMsg;
    }

    public int getPackLevel() {
        return packLevel;
    }

    public double getAmount() {
        return amount;
    }
}
