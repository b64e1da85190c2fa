/*
 * Reads JSON shaped as data holding a cities list of ArchiveCityBean. Each level is null when its
 * key is missing, so callers check both getData and getCities.
 */
package com.sq580.user.entity.healtharchive;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ArchiveAreaData {

    @SerializedName("data")
    private AreaData data;

    public AreaData getData() {
        return data;
    }

    public static class AreaData {

        @SerializedName("cities")
        private List<ArchiveCityBean> cities;

        public List<ArchiveCityBean> getCities() {
            return cities;
        }

    }
}
