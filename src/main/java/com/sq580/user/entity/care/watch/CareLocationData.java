/*
 * Response wrapper adding the JSON "data" object, parsed by Gson as a TimeLocationList, to the
 * fields inherited from DataErrorMes; an absent key leaves it null.
 */
package com.sq580.user.entity.care.watch;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.DataErrorMes;

public class CareLocationData extends DataErrorMes {
    @SerializedName("data")
    private TimeLocationList data;

    public TimeLocationList getData() {
        return data;
    }

    public void setData(TimeLocationList data) {
        this.data = data;
    }
}
