/*
 * Holds a chat message body: text, a URL, an int length, width, height and an icon string. Text,
 * URL, length and icon have setters, so a body can be built locally as well as parsed from JSON.
 * Width and height have only getters, so they come from parsing alone.
 */
package com.sq580.user.entity.sq580.v3.chat;

import com.google.gson.annotations.SerializedName;

public class ChatContent {

    @SerializedName("text")
    private String text;

    @SerializedName("newUrl")
    private String newUrl;

    @SerializedName("length")
    private int length;

    /**
     * width and height stay 0 when the JSON omits them. Callers deriving a ratio must guard
     * against zero, since width 0 and height 0 would give 0/0.
     */
    @SerializedName("width")
    private int width;

    @SerializedName("height")
    private int height;

    @SerializedName("newIco")
    private String newIco;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getNewUrl() {
        return newUrl;
    }

    public void setNewUrl(String newUrl) {
        this.newUrl = newUrl;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getNewIco() {
        return newIco;
    }

    public void setNewIco(String newIco) {
        this.newIco = newIco;
    }
}
