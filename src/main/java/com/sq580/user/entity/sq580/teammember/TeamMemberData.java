/*
 * Carries a team-member list response: an err code, a msg string and the members list, declared
 * directly on this class rather than inherited, all filled by Gson.
 */
package com.sq580.user.entity.sq580.teammember;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TeamMemberData implements Serializable {
    @SerializedName("err")
    private int err;
    @SerializedName("msg")
    private String msg;
    /**
     * members is null if the key is absent and empty if the JSON array is empty, so callers have
     * to handle both cases.
     */
    @SerializedName("members")
    private List<TeamMember> members;


    public void setErr(int err) {
        this.err = err;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMembers(List<TeamMember> members) {
        this.members = members;
    }

    public int getErr() {
        return err;
    }

    public String getMsg() {
        return msg;
    }

    public List<TeamMember> getMembers() {
        return members;
    }

    @Override
    public String toString() {
        return "TeamMemberData{" +
                "err=" + err +
                ", msg='" + msg + '\'' +
                ", members=" + members +
                '}';
    }
}
