/*
 * A city read by Gson with its name, code and a list of ArchiveArea. areas is null when the key is
 * missing, and there are no setters.
 */
package com.sq580.user.entity.healtharchive;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ArchiveCityBean {

    @SerializedName("name")
    private String name;

    @SerializedName("code")
    private String code;

    @SerializedName("areas")
    private List<ArchiveArea> areas;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public List<ArchiveArea> getAreas() {
        return areas;
    }
}
