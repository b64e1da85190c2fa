/*
 * One doctor entry parsed by Gson, holding room and remote ids, display strings and an int status.
 * It is Serializable, and all its fields are primitives or Strings. Only remoteId has a setter, so
 * a caller can attach or replace that id after parsing. Every other value stays as the JSON
 * supplied it.
 */
package com.sq580.user.entity.sq580.telemedicine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class InquiryDoctor implements Serializable {

    @SerializedName("roomid")
    private int roomid;

    /**
     * Defaults to 0 when the JSON omits it. setRemoteId overwrites whatever was parsed.
     */
    @SerializedName("remoteId")
    private int remoteId;

    @SerializedName("department")
    private String department;

    @SerializedName("title")
    private String title;

    @SerializedName("headdir")
    private String headdir;

    @SerializedName("realname")
    private String realname;

    @SerializedName("hospital")
    private String hospital;

    @SerializedName("content")
    private String content;

    /**
     * An int read as sent, 0 when the key is missing.
     */
    @SerializedName("status")
    private int status;

    public int getRoomid() {
        return roomid;
    }

    public int getRemoteId() {
        return remoteId;
    }

    public void setRemoteId(int remoteId) {
        this.remoteId = remoteId;
    }

    public String getDepartment() {
        return department;
    }

    public String getTitle() {
        return title;
    }

    public String getHeaddir() {
        return headdir;
    }

    public String getRealname() {
        return realname;
    }

    public String getHospital() {
        return hospital;
    }

    public String getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }
}
