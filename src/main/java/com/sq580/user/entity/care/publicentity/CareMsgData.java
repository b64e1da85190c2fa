/*
 * Gson response wrapper for a message query. It adds a totalSize count and a list of CareMsg under
 * "data" to the DataErrorMes fields.
 */
package com.sq580.user.entity.care.publicentity;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.DataErrorMes;

import java.util.List;

public class CareMsgData extends DataErrorMes {

    /**
     * Parsed independently of data; nothing in this class checks it against the list's size.
     */
    @SerializedName("totalSize")
    private int totalSize;
    @SerializedName("data")
    private List<CareMsg> data;

    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public List<CareMsg> getData() {
        return data;
    }

    public void setData(List<CareMsg> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "CareMsgData{" +
                "totalSize=" + totalSize +
                ", data=" + data +
                '}';
    }
}
