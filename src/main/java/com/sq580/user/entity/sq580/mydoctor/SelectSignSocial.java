/*
 * Selectable entry combining names, ids, description text and two flags, filled either by Gson or
 * by one of the three constructors. It extends BaseObservable for data binding, but its setters
 * only assign fields and call no notify method, so bound views pick up new values only when they
 * are rebound or refreshed by other code.
 */
package com.sq580.user.entity.sq580.mydoctor;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

public class SelectSignSocial extends BaseObservable {
    @SerializedName("name")
    private String name;
    @SerializedName("sid")
    private String sid;
    @SerializedName("teamid")
    private String teamid;
    @SerializedName("teamName")
    private String teamName;
    @SerializedName("depict")
    private String depict;
    /**
     * The field name carries an "is" prefix, so its accessors are isReNew and setReNew; the
     * annotation keeps the JSON key as "isReNew" regardless.
     */
    @SerializedName("isReNew")
    private boolean isReNew;
    @SerializedName("isApplySign")
    private boolean isApplySign;
    @SerializedName("signStr")
    private String signStr;

    /**
     * No-argument constructor that Gson can use; every string starts null and both flags start
     * false until set.
     */
    public SelectSignSocial() {
    }

    /**
     * Assigns all eight fields as passed, with no checks, so a caller can build a fully populated
     * entry without JSON.
     */
    public SelectSignSocial(String name, String sid, String teamid, String teamName, String depict, boolean isReNew, boolean isApplySign, String signStr) {
        this.name = name;
        this.sid = sid;
        this.teamid = teamid;
        this.teamName = teamName;
        this.depict = depict;
        this.isReNew = isReNew;
        this.isApplySign = isApplySign;
        this.signStr = signStr;
    }

    /**
     * Builds an entry that has only a name; ids, team name, description and signStr stay null and
     * both flags stay false.
     */
    public SelectSignSocial(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getTeamid() {
        return teamid;
    }

    public void setTeamid(String teamid) {
        this.teamid = teamid;
    }

    public String getDepict() {
        return depict;
    }

    public void setDepict(String depict) {
        this.depict = depict;
    }

    public boolean isReNew() {
        return isReNew;
    }

    public void setReNew(boolean reNew) {
        isReNew = reNew;
    }

    public boolean isApplySign() {
        return isApplySign;
    }

    public void setApplySign(boolean applySign) {
        isApplySign = applySign;
    }

    public String getSignStr() {
        return signStr;
    }

    public void setSignStr(String signStr) {
        this.signStr = signStr;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }
}
