/*
 * Response wrapper adding a list of Order rows and a totalSize to the inherited DataErrorMes
 * fields. totalSize is read from the JSON, not derived from data.size(), so a page can hold fewer
 * rows than the total.
 */
package com.sq580.user.entity.wallet;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.DataErrorMes;
import java.util.List;

public class GetOrderListData extends DataErrorMes {
    @SerializedName("data")
    private List<Order> data;
    @SerializedName("totalSize")
    private int totalSize;

    public List<Order> getData() {
        return data;
    }

    public void setData(List<Order> data) {
        this.data = data;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }
}
