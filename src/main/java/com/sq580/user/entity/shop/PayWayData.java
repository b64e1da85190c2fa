/*
 * Response wrapper pairing DataErrorMes with one PayWay parsed from the JSON key data. toString
 * prints only data, so inherited fields stay out of logs.
 */
package com.sq580.user.entity.shop;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.DataErrorMes;

public class PayWayData extends DataErrorMes
{
    @SerializedName("data")
    private PayWay data;

    public PayWay getData()
    {
        return data;
    }

    public void setData(PayWay data)
    {
        this.data = data;
    }

    @Override
    public String toString()
    {
        return "PayWayData{" +
                "data=" + data +
                '}';
    }
}
