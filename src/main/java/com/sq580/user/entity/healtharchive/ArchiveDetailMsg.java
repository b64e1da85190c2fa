/*
 * A named group of ArchiveItemDetailMsg values read by Gson. The listed items are Serializable
 * too, so the whole group can be serialized.
 */
package com.sq580.user.entity.healtharchive;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class ArchiveDetailMsg implements Serializable {

    @SerializedName("values")
    private List<ArchiveItemDetailMsg> values;

    @SerializedName("name")
    private String name;

    public List<ArchiveItemDetailMsg> getValues() {
        return values;
    }

    public String getName() {
        return name;
    }
}
