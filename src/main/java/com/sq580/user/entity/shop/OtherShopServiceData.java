/*
 * Extends DataErrorMes with a "data" array of Good records; getData() is null when the reply omits
 * the key.
 */
package com.sq580.user.entity.shop;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.DataErrorMes;
import java.util.List;

public class OtherShopServiceData extends DataErrorMes {
    @SerializedName("data")
    private List<Good> data;

    public List<Good> getData() {
        return data;
    }

    public void setData(List<Good> data) {
        this.data = data;
    }
}
