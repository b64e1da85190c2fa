/*
 * Response wrapper adding an OrderStatus, read from the JSON key data, to DataErrorMes. toString
 * shows only data, so inherited fields do not appear in logs.
 */
package com.sq580.user.entity.shop;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.DataErrorMes;

public class OrderStatusData extends DataErrorMes {
    @SerializedName("data")
    private OrderStatus data;

    public OrderStatus getData() {
        return data;
    }

    public void setData(OrderStatus data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "OrderStatusData{" +
                "data=" + data +
                '}';
    }
}
