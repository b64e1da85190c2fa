/*
 * Maps one stay record from JSON: an in date and an out date stored as long numbers, plus
 * diagnosis, discharge summary and remark text. It has plain accessors and a debug toString.
 */
package com.sq580.user.entity.healtharchive;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StayRecordDetail implements Serializable {
    /**
     * A missing key leaves this primitive at 0 rather than null, and the same holds for
     * stayOutDate.
     */
    @SerializedName("stayInDate")
    private long stayInDate;
    /**
     * The two dates are stored independently; no code here compares them or their order.
     */
    @SerializedName("stayOutDate")
    private long stayOutDate;
    @SerializedName("diagnose")
    private String diagnose;
    @SerializedName("dischargeSummary")
    private String dischargeSummary;
    @SerializedName("remark")
    private String remark;

    public long getStayInDate() {
        return stayInDate;
    }

    public void setStayInDate(long stayInDate) {
        this.stayInDate = stayInDate;
    }

    public long getStayOutDate() {
        return stayOutDate;
    }

    public void setStayOutDate(long stayOutDate) {
        this.stayOutDate = stayOutDate;
    }

    public String getDiagnose() {
        return diagnose;
    }

    public void setDiagnose(String diagnose) {
        this.diagnose = diagnose;
    }

    public String getDischargeSummary() {
        return dischargeSummary;
    }

    public void setDischargeSummary(String dischargeSummary) {
        this.dischargeSummary = dischargeSummary;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Lists all five fields in declaration order; null text prints as null inside its quotes.
     */
    @Override
    public String toString() {
        return "StayRecordDetail{" + "stayInDate=" + stayInDate + ", stayOutDate=" + stayOutDate + ", diagnose='" + diagnose + '\'' + ", dischargeSummary='" + dischargeSummary + '\'' + ", remark='" + remark + '\'' + '}';
    }
}
