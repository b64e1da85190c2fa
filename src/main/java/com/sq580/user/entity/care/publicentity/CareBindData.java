/*
 * Gson response wrapper that adds a single CareBind payload under "data" to the fields inherited
 * from DataErrorMes.
 */
package com.sq580.user.entity.care.publicentity;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.DataErrorMes;

public class CareBindData extends DataErrorMes {

    @SerializedName("data")
    private CareBind data;

    public CareBind getData() {
        return data;
    }

    public void setData(CareBind data) {
        this.data = data;
    }
}
