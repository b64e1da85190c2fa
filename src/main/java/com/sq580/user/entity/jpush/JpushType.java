/*
 * Holds a tags list of strings read by Gson; it is null when the key is absent.
 */
package com.sq580.user.entity.jpush;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class JpushType {

    @SerializedName("tags")
    private List<String> tags;

    public List<String> getTags() {
        return tags;
    }
}
