/*
 * Response wrapper mapping the JSON "data" array to a List of TimeHeart. Its toString relies on
 * List.toString, which calls each TimeHeart's toString, so the isShow flags are not printed.
 */
package com.sq580.user.entity.care.watch;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.DataErrorMes;

import java.util.List;

public class HeartNowData extends DataErrorMes {

    @SerializedName("data")
    private List<TimeHeart> data;

    public List<TimeHeart> getData() {
        return data;
    }

    public void setData(List<TimeHeart> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "HeartNowData{" +
                "data=" + data +
                '}';
    }
}
