/*
 * Request body naming a room id and optionally a remote id on top of BaseBody's fields. The
 * one-argument constructor leaves remoteId at 0, which Gson still serializes.
 */
package com.sq580.user.entity.netbody.sq580.telemedicine;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.entity.netbody.sq580.BaseBody;

public class RemoteInquireBody extends BaseBody {
    @SerializedName("roomid")
    private int roomid;
    @SerializedName("remoteId")
    private int remoteId;

    public RemoteInquireBody(int roomid) {
        this.roomid = roomid;
    }

    public RemoteInquireBody(int roomid, int remoteId) {
        this.roomid = roomid;
        this.remoteId = remoteId;
    }
}
