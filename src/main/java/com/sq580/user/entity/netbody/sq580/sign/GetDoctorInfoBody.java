/*
 * Request body whose only content is the uid passed to its constructor, serialized under the key
 * uid.
 */
package com.sq580.user.entity.netbody.sq580.sign;

import com.google.gson.annotations.SerializedName;

public class GetDoctorInfoBody {
    @SerializedName("uid")
    private String uid;

    public GetDoctorInfoBody(String uid) {
        this.uid = uid;
    }
}
