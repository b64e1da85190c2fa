/*
 * Response wrapper adding a ShopLogin payload, read from the JSON key data, to DataErrorMes. data
 * is null when the key is absent, and toString prints only that field.
 */
package com.sq580.user.entity.shop;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.DataErrorMes;

public class ShopLoginData extends DataErrorMes
{
    @SerializedName("data")
    private ShopLogin data;

    public ShopLogin getData()
    {
        return data;
    }

    public void setData(ShopLogin data)
    {
        this.data = data;
    }

    @Override
    public String toString()
    {
        return "ShopLoginData{" +
                "data=" + data +
                '}';
    }
}
