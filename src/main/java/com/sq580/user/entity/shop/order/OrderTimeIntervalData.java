/*
 * Response wrapper holding a list of TimeInterval entries from "data", alongside DataErrorMes. The
 * list is null when the key is absent and is returned as the same object, not a copy.
 */
package com.sq580.user.entity.shop.order;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.DataErrorMes;
import java.util.List;

public class OrderTimeIntervalData extends DataErrorMes {
    @SerializedName("data")
    private List<TimeInterval> data;

    public List<TimeInterval> getData() {
        return data;
    }

    public void setData(List<TimeInterval> data) {
        this.data = data;
    }
}
