/*
 * Request body pairing a caller-given token with a "topicid"; it uses the same JSON keys as
 * GetTopicBody but does not extend BaseBody.
 */
package com.sq580.user.entity.netbody.sq580;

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
