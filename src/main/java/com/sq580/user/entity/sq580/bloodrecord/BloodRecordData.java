/*
 * Wraps the "records" array as a list of RecordsBean; the list is null when the key is missing.
 */
package com.sq580.user.entity.sq580.bloodrecord;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class BloodRecordData {

    @SerializedName("records")
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }
}
