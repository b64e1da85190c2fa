/*
 * Wraps the TimeLocation entries read from the key timeLocations; it is null when the key is
 * missing.
 */
package com.sq580.user.entity.care.watch;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class TimeLocationList {

    @SerializedName("timeLocations")
    private List<TimeLocation> timeLocations;

    public List<TimeLocation> getTimeLocations() {
        return timeLocations;
    }
}
