/*
 * Response wrapper holding one Good parsed from the JSON key data, beside whatever DataErrorMes
 * contributes; null when absent.
 */
package com.sq580.user.entity.shop;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.DataErrorMes;

public class GoodDetailData extends DataErrorMes
{
    @SerializedName("data")
    private Good data;

    public Good getData()
    {
        return data;
    }

    public void setData(Good data)
    {
        this.data = data;
    }
}
