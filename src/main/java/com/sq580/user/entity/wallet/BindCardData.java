/*
 * Response wrapper adding a list of CardsData under key data to the inherited DataErrorMes fields.
 * An absent key gives null rather than an empty list.
 */
package com.sq580.user.entity.wallet;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.DataErrorMes;
import java.util.List;

public class BindCardData extends DataErrorMes {
    @SerializedName("data")
    private List<CardsData> data;

    public List<CardsData> getData() {
        return data;
    }

    public void setData(List<CardsData> data) {
        this.data = data;
    }
}
