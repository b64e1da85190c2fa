/*
 * Gson model of a signing state made of process, socialid and teamid; it is Serializable, so it
 * can travel through Java serialization.
 */
package com.sq580.user.entity.webview;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class SignedStatus implements Serializable {

    @SerializedName("process")
    private int process;

    @SerializedName("socialid")
    private String socialid;

    @SerializedName("teamid")
    private String teamid;

    /**
     * process is left at 0 by this constructor; note the argument order is teamid, then socialid.
     */
    public SignedStatus(String teamid, String socialid) {
        this.teamid = teamid;
        this.socialid = socialid;
    }

    public SignedStatus(int process, String teamid, String socialid) {
        this.process = process;
        this.teamid = teamid;
        this.socialid = socialid;
    }

    public int getProcess() {
        return process;
    }

    /**
     * process is the only mutable field; teamid and socialid stay fixed once constructed.
     */
    public void setProcess(int process) {
        this.process = process;
    }

    public String getSocialid() {
        return socialid;
    }

    public String getTeamid() {
        return teamid;
    }
}
