/*
 * Gson model of a list of image urls plus a current string, read from the JSON keys urls and
 * current.
 */
package com.sq580.user.entity.webview;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ImageAction {

    @SerializedName("urls")
    private List<String> urls;

    @SerializedName("current")
    private String current;

    public List<String> getUrls() {
        return urls;
    }

    public String getCurrent() {
        return current;
    }
}
