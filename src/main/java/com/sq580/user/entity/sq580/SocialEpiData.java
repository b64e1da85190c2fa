/*
 * Pairs a sid with a hasEPI flag, both read from JSON through @SerializedName.
 */
package com.sq580.user.entity.sq580;

import com.google.gson.annotations.SerializedName;

public class SocialEpiData {
    @SerializedName("sid")
    private String sid;
    /**
     * The flag is kept as the raw string from JSON; nothing here converts it to a boolean.
     */
    @SerializedName("hasEPI")
    private String hasEPI;

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setHasEPI(String hasEPI) {
        this.hasEPI = hasEPI;
    }

    public String getSid() {
        return sid;
    }

    public String getHasEPI() {
        return hasEPI;
    }

    @Override
    public String toString() {
        return "SocialEpiData{" +
                "sid='" + sid + '\'' +
                ", hasEPI='" + hasEPI + '\'' +
                '}';
    }
}
