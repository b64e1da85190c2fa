/*
 * Gson model of an alert: its title, its text and its button labels.
 */
package com.sq580.user.entity.webview.illnesscheck;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class AlertContent {

    /**
     * buttons is a list and button is a single string; either can be null, depending on which key
     * the JSON sends.
     */
    @SerializedName("buttons")
    private List<String> buttons;

    @SerializedName("button")
    private String button;

    @SerializedName("title")
    private String title;

    @SerializedName("text")
    private String text;

    public List<String> getButtons() {
        return buttons;
    }

    public String getButton() {
        return button;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
