/*
 * Response wrapper adding an OrderWrite, imported from the shop package and parsed from the JSON
 * key data, to DataErrorMes. toString prints only data, null when absent.
 */
package com.sq580.user.entity.shop.order;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.entity.shop.OrderWrite;
import com.sq580.user.net.DataErrorMes;

public class OrderWriteData extends DataErrorMes
{
    @SerializedName("data")
    private OrderWrite data;

    public OrderWrite getData()
    {
        return data;
    }

    public void setData(OrderWrite data)
    {
        this.data = data;
    }

    @Override
    public String toString()
    {
        return "OrderWriteData{" +
                "data=" + data +
                '}';
    }
}
