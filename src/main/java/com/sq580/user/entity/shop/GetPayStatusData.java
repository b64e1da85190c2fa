/*
 * Extends DataErrorMes with one OrderPayStatus object under "data"; getData() returns null when
 * the reply omits it.
 */
package com.sq580.user.entity.shop;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.DataErrorMes;

public class GetPayStatusData extends DataErrorMes {
    @SerializedName("data")
    private OrderPayStatus data;

    public OrderPayStatus getData() {
        return data;
    }

    public void setData(OrderPayStatus data) {
        this.data = data;
    }
}
