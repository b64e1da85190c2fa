/*
 * Request body for a paged listing: Gson writes the token, page number and page size, all set once
 * by the constructor.
 */
package com.sq580.user.entity.netbody;

import com.google.gson.annotations.SerializedName;

public class TopicListBody {
    @SerializedName("token")
    private String token;
    @SerializedName("page")
    private int page;
    @SerializedName("size")
    private int size;

    public TopicListBody(String token, int page, int size) {
        this.token = token;
        this.page = page;
        this.size = size;
    }
}
