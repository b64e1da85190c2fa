/*
 * Reads a single int remoteId from the JSON. It stays 0 if the key is missing.
 */
package com.sq580.user.entity.sq580.telemedicine;

import com.google.gson.annotations.SerializedName;

public class RemoteInquire {

    @SerializedName("remoteId")
    private int remoteId;

    public int getRemoteId() {
        return remoteId;
    }
}
