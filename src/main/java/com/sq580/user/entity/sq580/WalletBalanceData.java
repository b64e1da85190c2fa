/*
 * Adds a WalletBalance payload, read from the JSON data key, to the error fields inherited from
 * DataErrorMes.
 */
package com.sq580.user.entity.sq580;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.DataErrorMes;

public class WalletBalanceData extends DataErrorMes {
    @SerializedName("data")
    private WalletBalance data;

    public WalletBalance getData() {
        return data;
    }

    public void setData(WalletBalance data) {
        this.data = data;
    }
}
