/*
 * Bound card record parsed by Gson: an int id, card number and type, bank name, icon and logo
 * strings, and three limits kept as strings. Every field has a getter and setter, so a row can
 * also be built by hand. It implements Serializable, and all its fields are primitives or Strings,
 * so a whole row can be passed along.
 */
package com.sq580.user.entity.wallet;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A bound bank card. noData marks the "use a new card" row of the pay screen's card list.
 */
public class CardsData implements Serializable {
    /**
     * 0 when the key is missing. A hand-built row that never calls setCardId also reads 0.
     */
    @SerializedName("cardId")
    private int cardId;
    @SerializedName("cardNo")
    private String cardNo;
    @SerializedName("cardType")
    private String cardType;
    @SerializedName("oBankName")
    private String oBankName;
    @SerializedName("iconUrl")
    private String iconUrl;
    @SerializedName("logoUrl")
    private String logoUrl;
    /**
     * The three limits stay strings as sent. Nothing here parses them, so comparing one against an
     * amount needs parsing first, and each may be null.
     */
    @SerializedName("singlePayLimit")
    private String singlePayLimit;
    @SerializedName("dayPayLimit")
    private String dayPayLimit;
    @SerializedName("monthPayCountLimit")
    private String monthPayCountLimit;
    private boolean noData;

    public int getCardId() {
        return cardId;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    /**
     * The accessors use an upper-case O, but the JSON key is still oBankName from the annotation.
     */
    public String getOBankName() {
        return oBankName;
    }

    public void setOBankName(String oBankName) {
        this.oBankName = oBankName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getSinglePayLimit() {
        return singlePayLimit;
    }

    public void setSinglePayLimit(String singlePayLimit) {
        this.singlePayLimit = singlePayLimit;
    }

    public String getDayPayLimit() {
        return dayPayLimit;
    }

    public void setDayPayLimit(String dayPayLimit) {
        this.dayPayLimit = dayPayLimit;
    }

    public String getMonthPayCountLimit() {
        return monthPayCountLimit;
    }

    public void setMonthPayCountLimit(String monthPayCountLimit) {
        this.monthPayCountLimit = monthPayCountLimit;
    }

    public boolean isNoData() {
        return noData;
    }

    public void setNoData(boolean noData) {
        this.noData = noData;
    }
}
