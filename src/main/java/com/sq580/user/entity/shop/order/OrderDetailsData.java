/*
 * Response wrapper for one order: Gson fills data with a single OrderDetail from "data", alongside
 * what DataErrorMes declares. data is null when that key is absent.
 */
package com.sq580.user.entity.shop.order;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.DataErrorMes;

public class OrderDetailsData extends DataErrorMes {
    @SerializedName("data")
    private OrderDetail data;

    public OrderDetail getData() {
        return data;
    }

    public void setData(OrderDetail data) {
        this.data = data;
    }
}
