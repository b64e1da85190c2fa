/*
 * Gson model of the fields doctorname, headdir and doctoruid, read from JSON keys of the same
 * lowercase names; each is null when its key is missing.
 */
package com.sq580.user.entity.webview;

import com.google.gson.annotations.SerializedName;

public class GoAloneChat {

    @SerializedName("doctorname")
    private String doctorname;

    @SerializedName("headdir")
    private String headdir;

    @SerializedName("doctoruid")
    private String doctoruid;

    public String getDoctorname() {
        return doctorname;
    }

    public String getHeaddir() {
        return headdir;
    }

    public String getDoctoruid() {
        return doctoruid;
    }
}
