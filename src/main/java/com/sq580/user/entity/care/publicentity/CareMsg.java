/*
 * A care message read by Gson whose four fields, msgTime included, stay plain strings and are not
 * parsed into dates or codes. With no setters, the values only come from JSON.
 */
package com.sq580.user.entity.care.publicentity;

import com.google.gson.annotations.SerializedName;

public class CareMsg {

    @SerializedName("msgTime")
    private String msgTime;

    @SerializedName("title")
    private String title;

    @SerializedName("content")
    private String content;

    @SerializedName("type")
    private String type;

    public String getMsgTime() {
        return msgTime;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }
}
