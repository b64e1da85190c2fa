/*
 * Gson response wrapper that adds one CareLogin payload under "data" to the fields inherited from
 * DataErrorMes.
 */
package com.sq580.user.entity.care.publicentity;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.DataErrorMes;

public class CareLoginData extends DataErrorMes {

    @SerializedName("data")
    private CareLogin data;

    public CareLogin getData() {
        return data;
    }

    public void setData(CareLogin data) {
        this.data = data;
    }
}
