/*
 * Reads "sbp", "dbp" and "pulse" as primitive ints with getters only, so a missing reading is 0
 * rather than null.
 */
package com.sq580.user.entity.sq580.servicepackage;

import com.google.gson.annotations.SerializedName;

public class BpVal {

    @SerializedName("sbp")
    private int sbp;

    @SerializedName("dbp")
    private int dbp;

    @SerializedName("pulse")
    private int pulse;

    public int getSbp() {
        return sbp;
    }

    public int getDbp() {
        return dbp;
    }

    public int getPulse() {
        return pulse;
    }
}
