/*
 * Holds the answer to an update check: whether a newer version exists, its version string, a
 * download url, release notes and a force flag, mapped by Gson from hasNew, version, url,
 * releasenote and forceupdate. Both booleans default to false, so hasNew and forceupdate read as
 * false when never set.
 */
package com.sq580.user.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VersionInfo implements Serializable {

    @SerializedName("hasNew")
    private boolean hasNew;

    @SerializedName("version")
    private String version;

    @SerializedName("url")
    private String url;

    @SerializedName("releasenote")
    private String releasenote;

    @SerializedName("forceupdate")
    private boolean forceupdate;

    public String getReleasenote() {
        return releasenote;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public boolean isForceupdate() {
        return forceupdate;
    }

    public boolean isHasNew() {
        return hasNew;
    }

    public void setForceupdate(boolean forceupdate) {
        this.forceupdate = forceupdate;
    }

    public void setHasNew(boolean hasNew) {
        this.hasNew = hasNew;
    }

    public void setReleasenote(String releasenote) {
        this.releasenote = releasenote;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Uses a bracket format unlike the brace format of the other entities, and prints strings
        // without quotes, so a null value shows as the bare word null.
        return "VersionInfo [hasNew=" + hasNew + ", version=" + version + ", url=" + url + ", releasenote=" + releasenote + ", forceupdate=" + forceupdate + "]";
    }

}
