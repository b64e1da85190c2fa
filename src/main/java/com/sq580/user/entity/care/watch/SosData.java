/*
 * A record read by Gson with a numeric id and four string fields. Only getters exist, so the
 * values come solely from the parsed JSON.
 */
package com.sq580.user.entity.care.watch;

import com.google.gson.annotations.SerializedName;

public class SosData {

    /**
     * A long, so a missing id reads as 0 rather than null.
     */
    @SerializedName("id")
    private long id;

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("headImg")
    private String headImg;

    @SerializedName("userId")
    private String userId;

    public long getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getUserId() {
        return userId;
    }
}
