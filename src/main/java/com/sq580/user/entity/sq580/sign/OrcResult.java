/*
 * Holds realname, idcard and address strings. There are setters but no getters, so the values are
 * set in code and can be read back only by reflection, such as Gson serialization under the
 * annotated keys.
 */
package com.sq580.user.entity.sq580.sign;

import com.google.gson.annotations.SerializedName;

public class OrcResult {

    @SerializedName("realname")
    private String realname;

    @SerializedName("idcard")
    private String idcard;

    @SerializedName("address")
    private String address;

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
