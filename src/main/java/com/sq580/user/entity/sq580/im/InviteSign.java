/*
 * Value object holding three string identifiers and a display name, serialized by Gson under the
 * lowercase keys given in the annotations. Fields are assigned only in the constructor and no
 * setters exist, so changing any value means building a new instance.
 */
package com.sq580.user.entity.sq580.im;

import com.google.gson.annotations.SerializedName;

public class InviteSign {
    @SerializedName("doctoruid")
    private String doctoruid;
    @SerializedName("targetsid")
    private String targetsid;
    @SerializedName("targettid")
    private String targettid;
    @SerializedName("socialname")
    private String socialname;

    /**
     * Stores the four arguments exactly as given, with no null or empty checks, so any of the
     * getters may return null.
     */
    public InviteSign(String doctoruid, String targetsid, String targettid, String socialname) {
        this.doctoruid = doctoruid;
        this.targetsid = targetsid;
        this.targettid = targettid;
        this.socialname = socialname;
    }

    public String getSocialname() {
        return socialname;
    }

    public String getDoctoruid() {
        return doctoruid;
    }

    public String getTargetsid() {
        return targetsid;
    }

    public String getTargettid() {
        return targettid;
    }

    @Override
    public String toString() {
        // Prints every field, with a null field shown as the text null, which makes it suitable
        // only for logging and debugging.
        return "InviteSign{" +
                "doctoruid='" + doctoruid + '\'' +
                ", targetsid='" + targetsid + '\'' +
                ", targettid='" + targettid + '\'' +
                ", socialname='" + socialname + '\'' +
                '}';
    }
}
