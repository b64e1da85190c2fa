/*
 * Carries the result of an app version check: whether a newer version exists, its version string,
 * a download url, release notes and a force-update flag. Gson fills each field from its
 * @SerializedName key. The class is Serializable, so the whole result can be passed along.
 */
package com.sq580.user.entity.sq580;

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
    /**
     * Also a primitive that defaults to false when the key is missing, so an update is optional
     * unless the reply sets it.
     */
    @SerializedName("forceupdate")
    private boolean forceupdate;

    public void setHasNew(boolean hasNew) {
        this.hasNew = hasNew;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setReleasenote(String releasenote) {
        this.releasenote = releasenote;
    }

    public void setForceupdate(boolean forceupdate) {
        this.forceupdate = forceupdate;
    }

    public boolean isHasNew() {
        return hasNew;
    }

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }

    public String getReleasenote() {
        return releasenote;
    }

    public boolean isForceupdate() {
        return forceupdate;
    }

    @Override
    public String toString() {
        // Fields are joined as they are without quotes, so a null url prints as url=null.
        return "VersionInfo [hasNew=" + hasNew + ", version=" + version + ", url=" + url + ", releasenote=" + releasenote
                + ", forceupdate=" + forceupdate + "]";
    }
}
