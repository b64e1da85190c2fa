/*
 * Gson model with an event id and a label, read from the JSON keys eventId and label; each is null
 * if its key is absent.
 */
package com.sq580.user.entity.webview;

import com.google.gson.annotations.SerializedName;

public class DoTalkingdata {

    @SerializedName("eventId")
    private String eventId;

    @SerializedName("label")
    private String label;

    public String getEventId() {
        return eventId;
    }

    public String getLabel() {
        return label;
    }
}
