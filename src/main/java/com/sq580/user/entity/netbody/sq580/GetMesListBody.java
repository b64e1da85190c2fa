/*
 * Passes the token to BaseBody's constructor and adds "page" and "limit" beside it, so new
 * GetMesListBody(token, 2, 20) writes "page":2 and "limit":20.
 */
package com.sq580.user.entity.netbody.sq580;

import com.google.gson.annotations.SerializedName;

public class GetMesListBody extends BaseBody {

    @SerializedName("page")
    private int page;

    @SerializedName("limit")
    private int limit;

    public GetMesListBody(String token, int page, int limit) {
        super(token);
        this.page = page;
        this.limit = limit;
    }

}
