/*
 * Holds the body of a chat history entry, nested in TeamChatHistory under the content key. It has
 * text, url, ico and length fields plus newUrl and newIco strings, all bound by Gson through their
 * SerializedName keys.
 */
package com.sq580.user.entity.sq580.teamchathistroy;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TeamChatHistoryContent implements Serializable {
    @SerializedName("text")
    private String text;
    @SerializedName("url")
    private String url;
    @SerializedName("ico")
    private String ico;
    /**
     * length is a primitive int, so it is 0 when the key is missing, and a non-integer value makes
     * parsing fail.
     */
    @SerializedName("length")
    private int length;
    /**
     * newUrl and newIco are fields separate from url and ico; nothing here copies one into the
     * other.
     */
    @SerializedName("newUrl")
    private String newUrl;
    @SerializedName("newIco")
    private String newIco;

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public String getIco() {
        return ico;
    }

    public int getLength() {
        return length;
    }

    public String getNewUrl() {
        return newUrl;
    }

    public void setNewUrl(String newUrl) {
        this.newUrl = newUrl;
    }

    public String getNewIco() {
        return newIco;
    }

    public void setNewIco(String newIco) {
        this.newIco = newIco;
    }

    @Override
    public String toString() {
        return "TeamChatHistoryContent{" +
                "text='" + text + '\'' +
                ", url='" + url + '\'' +
                ", ico='" + ico + '\'' +
                ", length=" + length +
                ", newUrl='" + newUrl + '\'' +
                ", newIco='" + newIco + '\'' +
                '}';
    }
}
