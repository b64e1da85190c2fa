/*
 * Carries an order's log: the good's name, the order number, and the OrderRecord entries Gson
 * reads from "logList". getLogList hands back the stored list itself and setLogList keeps the
 * reference it gets, so later changes to that list show up here.
 */
package com.sq580.user.entity.shop.order;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class OrderRecordContent {
    @SerializedName("goodName")
    private String goodName;
    @SerializedName("orderNum")
    private String orderNum;
    /**
     * logList is null, not empty, when the key is missing, and its entries stay in the server's
     * order.
     */
    @SerializedName("logList")
    private List<OrderRecord> logList;

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public List<OrderRecord> getLogList() {
        return logList;
    }

    public void setLogList(List<OrderRecord> logList) {
        this.logList = logList;
    }
}
