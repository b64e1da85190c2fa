/*
 * One element of SystemPushData's rows, with the same four string keys as SocialPush. crtime stays
 * the raw string, and with no setters nothing changes after Gson fills the object.
 */
package com.sq580.user.entity.push;

import com.google.gson.annotations.SerializedName;

public class SystemPush {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("content")
    private String content;

    @SerializedName("crtime")
    private String crtime;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCrtime() {
        return crtime;
    }
}
