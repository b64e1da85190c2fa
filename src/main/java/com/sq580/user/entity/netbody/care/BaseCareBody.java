/*
 * Base of most care request bodies: holds the care token and user id, which Gson writes as
 * careToken and careUserId next to each subclass's own fields.
 */
package com.sq580.user.entity.netbody.care;

import com.google.gson.annotations.SerializedName;

/********************************************************
 * 基本参数类
 *
 ********************************************************/
public class BaseCareBody {
    @SerializedName("careToken")
    private String careToken;
    @SerializedName("careUserId")
    private String careUserId;

    /**
     * Stores both values unchecked; the subclasses here pass either the HttpUrl statics or values
     * from their callers.
     */
    public BaseCareBody(String careToken, String careUserId) {
        this.careToken = careToken;
        this.careUserId = careUserId;
    }
}
