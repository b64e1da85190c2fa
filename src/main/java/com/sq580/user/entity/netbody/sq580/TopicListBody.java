/*
 * Paged topic request whose token, page and size all come from the caller, unlike
 * GetPushMessageBody, which fixes size at BaseBody.LIMIT.
 */
package com.sq580.user.entity.netbody.sq580;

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
