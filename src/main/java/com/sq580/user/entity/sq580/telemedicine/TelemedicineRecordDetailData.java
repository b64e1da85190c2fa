/*
 * Wraps a single TelemedicineRecordDetail from the data key of a DataErrorMes response; data is
 * null when that key is absent.
 */
package com.sq580.user.entity.sq580.telemedicine;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.DataErrorMes;

public class TelemedicineRecordDetailData extends DataErrorMes {

    @SerializedName("data")
    private TelemedicineRecordDetail data;

    public TelemedicineRecordDetail getData() {
        return data;
    }

    public void setData(TelemedicineRecordDetail data) {
        this.data = data;
    }
}
