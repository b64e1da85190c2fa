/*
 * BaseBody subclass sending a caller-given token together with a "topicid".
 */
package com.sq580.user.entity.netbody.sq580;

import com.google.gson.annotations.SerializedName;

public class GetTopicBody extends BaseBody {
    @SerializedName("topicid")
    private String topicid;

    public GetTopicBody(String token, String topicid) {
        super(token);
        this.topicid = topicid;
    }
}
