/*
 * Adds a "uid" field to the inherited token; both values come from the caller rather than from
 * HttpUrl.
 */
package com.sq580.user.entity.netbody.sq580;

import com.google.gson.annotations.SerializedName;

public class BaseUidBody extends BaseBody {
    @SerializedName("uid")
    private String uid;

    public BaseUidBody(String token, String uid) {
        super(token);
        this.uid = uid;
    }
}
