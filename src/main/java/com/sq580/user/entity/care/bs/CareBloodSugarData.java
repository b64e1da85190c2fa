/*
 * A list of blood sugar values with a separate total, read by Gson. Missing keys leave data null
 * and total 0.
 */
package com.sq580.user.entity.care.bs;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class CareBloodSugarData {

    @SerializedName("data")
    private List<CareBloodSugarVal> data;

    @SerializedName("total")
    private int total;

    public List<CareBloodSugarVal> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }
}
