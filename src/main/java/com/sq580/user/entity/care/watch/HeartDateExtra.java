/*
 * Pair of date strings under the keys "nextDate" and "prevDate", kept as text with no parsing or
 * format check. HeartRateListDataBean carries one as dataExt. toString quotes both values, so a
 * missing date prints as 'null' inside quotes.
 */
package com.sq580.user.entity.care.watch;

import com.google.gson.annotations.SerializedName;

public class HeartDateExtra {

    @SerializedName("nextDate")
    private String nextDate;
    @SerializedName("prevDate")
    private String prevDate;

    public String getNextDate() {
        return nextDate;
    }

    public void setNextDate(String nextDate) {
        this.nextDate = nextDate;
    }

    public String getPrevDate() {
        return prevDate;
    }

    public void setPrevDate(String prevDate) {
        this.prevDate = prevDate;
    }

    @Override
    public String toString() {
        return "HeartDateExtra{" +
                "nextDate='" + nextDate + '\'' +
                ", prevDate='" + prevDate + '\'' +
                '}';
    }
}
