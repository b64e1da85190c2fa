/*
 * A list of blood pressure values with a separate total, read by Gson. Missing keys leave data
 * null and total 0.
 */
package com.sq580.user.entity.care.bp;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class CareBloodPressureData {

    @SerializedName("data")
    private List<CareBloodPressureVal> data;

    @SerializedName("total")
    private int total;

    public List<CareBloodPressureVal> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }
}
