/*
 * Page of TelemedicineRecord entries read from key remoteinquires, plus a separate total. The list
 * is null when the key is missing, and total is not computed from its size.
 */
package com.sq580.user.entity.sq580.telemedicine;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class TelemedicineRecordList {

    @SerializedName("remoteinquires")
    private List<TelemedicineRecord> remoteinquires;

    @SerializedName("total")
    private int total;

    public List<TelemedicineRecord> getRemoteinquires() {
        return remoteinquires;
    }

    public int getTotal() {
        return total;
    }
}
