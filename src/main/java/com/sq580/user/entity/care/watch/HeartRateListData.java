/*
 * Response wrapper whose "data" is a single HeartRateListDataBean object rather than a list;
 * toString nests the bean's own toString, which in turn prints its dataExt and its readings.
 */
package com.sq580.user.entity.care.watch;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.DataErrorMes;

public class HeartRateListData extends DataErrorMes {

    @SerializedName("data")
    private HeartRateListDataBean data;

    public HeartRateListDataBean getData() {
        return data;
    }

    public void setData(HeartRateListDataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "HeartRateListData{" +
                "data=" + data +
                '}';
    }
}
