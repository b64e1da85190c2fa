/*
 * Wraps one DistrictsDetail under the JSON key "data", next to an "encrypt" int that the
 * constructor never sets, so it is sent as 0.
 */
package com.sq580.user.entity.netbody.sq580.districts;

import com.google.gson.annotations.SerializedName;

public class DistrictsBody {
    @SerializedName("encrypt")
    private int encrypt;

    @SerializedName("data")
    private DistrictsDetail districtsDetail;

    public DistrictsBody(DistrictsDetail districtsDetail) {
        this.districtsDetail = districtsDetail;
    }
}
