package com.sq580.user.entity.care.watch;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.DataErrorMes;

import java.util.List;

/**
 * Wraps the "data" array of SosData. It is null, not empty, when the key is missing.
 */
public class SosListData extends DataErrorMes {

    @SerializedName("data")
    private List<SosData> data;

    public List<SosData> getData() {
        return data;
    }

    public void setData(List<SosData> data) {
        this.data = data;
    }
}
