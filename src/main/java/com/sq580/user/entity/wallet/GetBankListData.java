/*
 * Response wrapper adding a list of Bank entries under key data to the inherited DataErrorMes
 * fields. The list is null when the key is missing.
 */
package com.sq580.user.entity.wallet;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.DataErrorMes;
import java.util.List;

public class GetBankListData extends DataErrorMes {
    @SerializedName("data")
    private List<Bank> data;

    public List<Bank> getData() {
        return data;
    }

    public void setData(List<Bank> data) {
        this.data = data;
    }
}
