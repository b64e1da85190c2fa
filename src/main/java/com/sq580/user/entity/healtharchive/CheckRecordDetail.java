/*
 * A check record read by Gson. checkDate is a long, so it defaults to 0 when missing, while
 * checkData and remark stay null.
 */
package com.sq580.user.entity.healtharchive;

import com.google.gson.annotations.SerializedName;

public class CheckRecordDetail {

    @SerializedName("checkDate")
    private long checkDate;

    @SerializedName("checkData")
    private String checkData;

    @SerializedName("remark")
    private String remark;

    public long getCheckDate() {
        return checkDate;
    }

    public String getCheckData() {
        return checkData;
    }

    public String getRemark() {
        return remark;
    }
}
