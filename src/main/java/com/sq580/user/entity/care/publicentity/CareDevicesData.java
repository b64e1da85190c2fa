/*
 * Gson response wrapper that adds a list of CareDevice under "data" to the DataErrorMes fields.
 * toString prints the list through each CareDevice's own toString.
 */
package com.sq580.user.entity.care.publicentity;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.DataErrorMes;

import java.util.List;

public class CareDevicesData extends DataErrorMes {

    @SerializedName("data")
    private List<CareDevice> data;

    public List<CareDevice> getData() {
        return data;
    }

    public void setData(List<CareDevice> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "CareDevicesData{" +
                "data=" + data +
                '}';
    }
}
