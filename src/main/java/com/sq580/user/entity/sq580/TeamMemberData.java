/*
 * Gson data classes for a team member list reply: a status code, a message and a list of members.
 * Each member carries uid, realname, nick and headdir strings, plus a type given as a key/value
 * object. Fields are filled from the @SerializedName keys. All three classes implement
 * Serializable, so the list can be serialized as one tree.
 */
package com.sq580.user.entity.sq580;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TeamMemberData implements Serializable {

    @SerializedName("err")
    private int err;
    @SerializedName("msg")
    private String msg;
    /**
     * Null rather than empty when the reply carries no members key.
     */
    @SerializedName("members")
    private List<TeamMemberBean> members;

    public void setErr(int err) {
        this.err = err;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMembers(List<TeamMemberBean> members) {
        this.members = members;
    }

    public int getErr() {
        return err;
    }

    public String getMsg() {
        return msg;
    }

    public List<TeamMemberBean> getMembers() {
        return members;
    }

    @Override
    public String toString() {
        // Example: err 0, msg null and no members print "TeamMemberData{err=0, msg='null',
        // members=null}". A list prints each member through its own toString inside square
        // brackets.
        return "TeamMemberData{" +
                "err=" + err +
                ", msg='" + msg + '\'' +
                ", members=" + members +
                '}';
    }

    /**
     * Static nested, so Gson can build it with no enclosing TeamMemberData instance. Fields the
     * reply omits stay null.
     */
    public static class TeamMemberBean implements Serializable {

        @SerializedName("uid")
        private String uid;
        /**
         * A JSON object, not a plain string; if the reply sends a string here, Gson fails the
         * whole parse with JsonSyntaxException.
         */
        @SerializedName("type")
        private TeamMemberType type;
        @SerializedName("realname")
        private String realname;
        @SerializedName("nick")
        private String nick;
        @SerializedName("headdir")
        private String headdir;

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

        @Override
        public String toString() {
            return "TeamMemberBean{" +
                    "uid='" + uid + '\'' +
                    ", type=" + type +
                    ", realname='" + realname + '\'' +
                    ", nick='" + nick + '\'' +
                    ", headdir='" + headdir + '\'' +
                    '}';
        }

        /**
         * Same key/value shape as the chat history tag class, but a separate type, so the two are
         * not interchangeable in code.
         */
        public static class TeamMemberType implements Serializable {

            @SerializedName("key")
            private String key;
            @SerializedName("value")
            private String value;

            public void setKey(String key) {
                this.key = key;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }

            @Override
            public String toString() {
                return "TeamMemberType{" +
                        "key='" + key + '\'' +
                        ", value='" + value + '\'' +
                        '}';
            }
        }
    }
}
