/*
 * Response wrapper holding one BankCardPay from the JSON key data beside DataErrorMes fields; data
 * is null when absent.
 */
package com.sq580.user.entity.shop.order;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.DataErrorMes;

public class BankCardPayData extends DataErrorMes
{
    @SerializedName("data")
    private BankCardPay data;

    public BankCardPay getData()
    {
        return data;
    }

    public void setData(BankCardPay data)
    {
        this.data = data;
    }
}
