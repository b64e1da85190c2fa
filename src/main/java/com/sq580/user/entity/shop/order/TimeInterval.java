/*
 * Gson-mapped, Serializable description of one service time slot for a good. It holds the good id,
 * a slot item id, a text hour-minute span, a count, a service date-time held as a long, and a
 * selection flag. Because the class is Serializable, an instance can be written with Java
 * serialization, and all six fields are primitives or String. The class only stores values; it
 * does no parsing or validation.
 */
package com.sq580.user.entity.shop.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TimeInterval implements Serializable
{
    @SerializedName("goodId")
    private int goodId;

    /**
     * Kept as the raw string from JSON; nothing here splits it into hours and minutes.
     */
    @SerializedName("goodServiceHourMinute")
    private String goodServiceHourMinute;//时间间隔

    @SerializedName("goodServiceTimeItemId")
    private int goodServiceTimeItemId;

    /**
     * num is a primitive int, so it stays 0 when the JSON omits it.
     */
    @SerializedName("num")
    private int num;

    /**
     * The long is stored exactly as received, with no unit conversion.
     */
    @SerializedName("serviceDateTime")
    private long serviceDateTime;

    /**
     * isSelect is also read from the JSON key isSelect and defaults to false when that key is
     * missing. setSelect can change it after parsing.
     */
    @SerializedName("isSelect")
    private boolean isSelect;

    public int getGoodId()
    {
        return goodId;
    }

    public void setGoodId(int goodId)
    {
        this.goodId = goodId;
    }

    public String getGoodServiceHourMinute()
    {
        return goodServiceHourMinute;
    }

    public void setGoodServiceHourMinute(String goodServiceHourMinute)
    {
        this.goodServiceHourMinute = goodServiceHourMinute;
    }

    public int getGoodServiceTimeItemId()
    {
        return goodServiceTimeItemId;
    }

    public void setGoodServiceTimeItemId(int goodServiceTimeItemId)
    {
        this.goodServiceTimeItemId = goodServiceTimeItemId;
    }

    public int getNum()
    {
        return num;
    }

    public void setNum(int num)
    {
        this.num = num;
    }

    public long getServiceDateTime()
    {
        return serviceDateTime;
    }

    public void setServiceDateTime(long serviceDateTime)
    {
        this.serviceDateTime = serviceDateTime;
    }

    public boolean isSelect()
    {
        return isSelect;
    }

    public void setSelect(boolean select)
    {
        isSelect = select;
    }
}
