/*
 * Pairs a sid string with a hasEPI value, both read by Gson from annotated keys.
 */
package com.sq580.user.entity;

import com.google.gson.annotations.SerializedName;

public class SocialEpiData {
    @SerializedName("sid")
    private String sid;
    /**
     * Typed as String rather than boolean, so callers compare text; Gson's string adapter turns a
     * JSON true into "true".
     */
    @SerializedName("hasEPI")
    private String hasEPI;

    public String getHasEPI() {
        return hasEPI;
    }

    public String getSid() {
        return sid;
    }

    public void setHasEPI(String hasEPI) {
        this.hasEPI = hasEPI;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    @Override
    public String toString() {
        return "SocialEpiData{" +
                "sid='" + sid + '\'' +
                ", hasEPI='" + hasEPI + '\'' +
                '}';
    }
}
