/*
 * Response wrapper mapping the JSON "data" array to a List of TimeLocation points, kept in the
 * order the array gives; it is null when the key is absent.
 */
package com.sq580.user.entity.care.watch;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.DataErrorMes;

import java.util.List;

public class WatchPathData extends DataErrorMes {

    @SerializedName("data")
    private List<TimeLocation> data;

    public List<TimeLocation> getData() {
        return data;
    }

    public void setData(List<TimeLocation> data) {
        this.data = data;
    }
}
