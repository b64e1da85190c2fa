/*
 * A request body holding only an id, written by Gson under the key id; there is no getter.
 */
package com.sq580.user.entity.healtharchive;

import com.google.gson.annotations.SerializedName;

public class ArchiveItemBody {

    @SerializedName("id")
    private String id;

    public ArchiveItemBody(String id) {
        this.id = id;
    }

}
