/*
 * Response wrapper adding the DevConfig found under JSON key "data" to the fields inherited from
 * DataErrorMes; it is null when that key is absent.
 */
package com.sq580.user.entity.care.watch;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.DataErrorMes;

public class DevConfigData extends DataErrorMes {
    @SerializedName("data")
    private DevConfig data;

    public DevConfig getData() {
        return data;
    }

    public void setData(DevConfig data) {
        this.data = data;
    }
}
