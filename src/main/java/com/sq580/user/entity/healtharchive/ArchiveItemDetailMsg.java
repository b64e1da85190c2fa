/*
 * A single name and value pair of strings read by Gson. It is Serializable so it can be carried
 * inside ArchiveDetailMsg.
 */
package com.sq580.user.entity.healtharchive;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class ArchiveItemDetailMsg implements Serializable {

    @SerializedName("value")
    private String value;

    @SerializedName("name")
    private String name;

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
