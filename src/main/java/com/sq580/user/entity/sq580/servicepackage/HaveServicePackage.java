/*
 * Wraps a single int read by Gson from the orderMsg key. It is 0 when the key is absent, and the
 * class attaches no meaning to its values.
 */
package com.sq580.user.entity.sq580.servicepackage;

import com.google.gson.annotations.SerializedName;

public class HaveServicePackage {
    @SerializedName("orderMsg")
    private int orderMsg;

    public int getOrderMsg() {
        return orderMsg;
    }

    public void setOrderMsg(int orderMsg) {
        this.orderMsg = orderMsg;
    }
}
