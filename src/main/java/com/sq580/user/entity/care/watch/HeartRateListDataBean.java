/*
 * Groups the HeartDateExtra under "dataExt" with the TimeHeart list under "timeHeartBeats". Either
 * is null when its key is absent, while an empty JSON array gives an empty list rather than null.
 */
package com.sq580.user.entity.care.watch;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HeartRateListDataBean {

    @SerializedName("dataExt")
    private HeartDateExtra dataExt;
    @SerializedName("timeHeartBeats")
    private List<TimeHeart> timeHeartBeats;

    public HeartDateExtra getDataExt() {
        return dataExt;
    }

    public void setDataExt(HeartDateExtra dataExt) {
        this.dataExt = dataExt;
    }

    public List<TimeHeart> getTimeHeartBeats() {
        return timeHeartBeats;
    }

    public void setTimeHeartBeats(List<TimeHeart> timeHeartBeats) {
        this.timeHeartBeats = timeHeartBeats;
    }

    /**
     * String concatenation turns a null dataExt or list into the text "null", so this prints a
     * partly filled bean without failing.
     */
    @Override
    public String toString() {
        return "HeartRateListDataBean{" +
                "dataExt=" + dataExt +
                ", timeHeartBeats=" + timeHeartBeats +
                '}';
    }
}
