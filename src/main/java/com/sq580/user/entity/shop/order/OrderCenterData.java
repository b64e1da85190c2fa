/*
 * Wraps one page of order-center results: Gson fills data from the "data" array and total from
 * "total", alongside whatever DataErrorMes declares.
 */
package com.sq580.user.entity.shop.order;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.DataErrorMes;
import java.util.List;

public class OrderCenterData extends DataErrorMes {
    @SerializedName("data")
    private List<OrderCenter> data;
    /**
     * total is read from its own key and is never computed from data.size(), so the two can
     * differ.
     */
    @SerializedName("total")
    private int total;

    public List<OrderCenter> getData() {
        return data;
    }

    public void setData(List<OrderCenter> data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
