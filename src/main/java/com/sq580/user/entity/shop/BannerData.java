/*
 * Extends DataErrorMes with a "data" array of Banner items; getData() is null when the reply omits
 * that key.
 */
package com.sq580.user.entity.shop;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.DataErrorMes;
import java.util.List;

public class BannerData extends DataErrorMes {
    @SerializedName("data")
    private List<Banner> data;

    public List<Banner> getData() {
        return data;
    }

    public void setData(List<Banner> data) {
        this.data = data;
    }
}
