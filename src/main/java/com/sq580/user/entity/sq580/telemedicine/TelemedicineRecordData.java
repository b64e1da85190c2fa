/*
 * Wraps a TelemedicineRecordList taken from the data key of a DataErrorMes response; data stays
 * null if the key is absent.
 */
package com.sq580.user.entity.sq580.telemedicine;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.DataErrorMes;

public class TelemedicineRecordData extends DataErrorMes {

    @SerializedName("data")
    private TelemedicineRecordList data;

    public TelemedicineRecordList getData() {
        return data;
    }

    public void setData(TelemedicineRecordList data) {
        this.data = data;
    }
}
