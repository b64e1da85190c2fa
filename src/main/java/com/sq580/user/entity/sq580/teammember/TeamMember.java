/*
 * Describes one team member as returned in TeamMemberData's members list, parsed by Gson and
 * Serializable so it can travel through Java serialization. It holds a uid, a TeamMemberType,
 * realname and nick strings, a headdir with a separate newHeadDir, and an int status.
 */
package com.sq580.user.entity.sq580.teammember;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TeamMember implements Serializable {
    @SerializedName("uid")
    private String uid;
    /**
     * type is parsed as TeamMemberType, so how the JSON value maps onto it depends on that type's
     * own definition; it is serialized along with this object, so it has to be serializable too.
     */
    @SerializedName("type")
    private TeamMemberType type;
    @SerializedName("realname")
    private String realname;
    @SerializedName("nick")
    private String nick;
    @SerializedName("headdir")
    private String headdir;
    /**
     * status is a primitive int and reads as 0 when absent.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("newHeadDir")
    private String newHeadDir;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setType(TeamMemberType type) {
        this.type = type;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setHeaddir(String headdir) {
        this.headdir = headdir;
    }

    public String getUid() {
        return uid;
    }

    public TeamMemberType getType() {
        return type;
    }

    public String getRealname() {
        return realname;
    }

    public String getNick() {
        return nick;
    }

    public String getHeaddir() {
        return headdir;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getNewHeadDir() {
        return newHeadDir;
    }

    public void setNewHeadDir(String newHeadDir) {
        this.newHeadDir = newHeadDir;
    }

    @Override
    public String toString() {
        return "TeamMember{" +
                "uid='" + uid + '\'' +
                ", type=" + type +
                ", realname='" + realname + '\'' +
                ", nick='" + nick + '\'' +
                ", headdir='" + headdir + '\'' +
                ", status=" + status +
                ", newHeadDir='" + newHeadDir + '\'' +
                '}';
    }
}
