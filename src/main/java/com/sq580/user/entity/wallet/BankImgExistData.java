/*
 * Response wrapper adding a BankImgExist under key data to the fields inherited from DataErrorMes.
 * data is null when the key is absent.
 */
package com.sq580.user.entity.wallet;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.DataErrorMes;

public class BankImgExistData extends DataErrorMes {
    @SerializedName("data")
    private BankImgExist data;

    public BankImgExist getData() {
        return data;
    }

    public void setData(BankImgExist data) {
        this.data = data;
    }
}
