/*
 * One item of a service package: cycle, frequency and serviceCount ints, an amount double and an
 * item name, all fixed after parsing. Nothing here computes one value from the others, and each
 * number reads 0 when its key is missing.
 */
package com.sq580.user.entity.sq580.servicepackage;

import com.google.gson.annotations.SerializedName;

public class ServiceItem {

    @SerializedName("cycle")
    private int cycle;

    @SerializedName("amount")
    private double amount;

    @SerializedName("frequency")
    private int frequency;

    @SerializedName("serviceCount")
    private int serviceCount;

    @SerializedName("itemName")
    private String itemName;

    public int getCycle() {
        return cycle;
    }

    public double getAmount() {
        return amount;
    }

    public int getFrequency() {
        return frequency;
    }

    public int getServiceCount() {
        return serviceCount;
    }

    public String getItemName() {
        return itemName;
    }
}
