/*
 * Request body carrying a token and topic id, written out by Gson under the annotated keys; no
 * getters exist.
 */
package com.sq580.user.entity.netbody;

import com.google.gson.annotations.SerializedName;

public class TopicDetailsBody {
    @SerializedName("token")
    private String token;
    @SerializedName("topicid")
    private String topicid;

    public TopicDetailsBody(String token, String topicid) {
        this.token = token;
        this.topicid = topicid;
    }
}
