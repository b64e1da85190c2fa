/*
 * Gson binding for one operation record of an order: a creation time held as a long, an operation
 * message, and the id of the order it belongs to. When keys are missing, createDateTime and
 * orderId stay 0 and opMessage stays null; the class adds no checks or conversions.
 */
package com.sq580.user.entity.shop.order;

import com.google.gson.annotations.SerializedName;

public class OrderRecord
{
    @SerializedName("createDateTime")
    private long createDateTime;//创建时间

    @SerializedName("opMessage")
    private String opMessage;     //操作信息

    @SerializedName("orderId")
    private int orderId;                 //orderId订单Id

    public long getCreateDateTime()
    {
        return createDateTime;
    }

    public void setCreateDateTime(long createDateTime)
    {
        this.createDateTime = createDateTime;
    }

    public String getOpMessage()
    {
        return opMessage;
    }

    public void setOpMessage(String opMessage)
    {
        this.opMessage = opMessage;
    }

    public int getOrderId()
    {
        return orderId;
    }

    public void setOrderId(int orderId)
    {
        this.orderId = orderId;
    }
}
