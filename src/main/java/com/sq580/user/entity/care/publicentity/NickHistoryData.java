/*
 * Reads a list of strings from the JSON key data; it is null if the key is absent.
 */
package com.sq580.user.entity.care.publicentity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class NickHistoryData {

    @SerializedName("data")
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
