/*
 * Response wrapper that adds the wallet payload, read from the JSON key data, to what DataErrorMes
 * already carries.
 */
package com.sq580.user.entity.wallet;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.DataErrorMes;

public class WalletInfoData extends DataErrorMes {
    @SerializedName("data")
    private WalletInfo data;

    public WalletInfo getData() {
        return data;
    }

    public void setData(WalletInfo data) {
        this.data = data;
    }
}
