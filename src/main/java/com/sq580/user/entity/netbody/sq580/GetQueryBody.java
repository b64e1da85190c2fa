/*
 * Request body carrying only an "sid" string, with no token.
 */
package com.sq580.user.entity.netbody.sq580;

import com.google.gson.annotations.SerializedName;

public class GetQueryBody {
    @SerializedName("sid")
    private String sid;

    public GetQueryBody(String sid) {
        this.sid = sid;
    }
}
