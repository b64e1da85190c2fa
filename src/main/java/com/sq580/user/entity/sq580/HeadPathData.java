/*
 * Reads two String lists from "paths" and "newPaths". They are kept apart and never merged, and
 * each is null when its key is missing.
 */
package com.sq580.user.entity.sq580;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class HeadPathData {

    @SerializedName("paths")
    private List<String> paths;

    @SerializedName("newPaths")
    private List<String> newPaths;

    public List<String> getPaths() {
        return paths;
    }

    public List<String> getNewPaths() {
        return newPaths;
    }
}
