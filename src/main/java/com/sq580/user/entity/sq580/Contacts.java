/*
 * Gson model of a contacts query response: an err/msg status pair plus a "rows" array, each row
 * parsed into a ContactsBean. Each row nests further objects for its type, tag, team (with that
 * team's leader), user and community. Each of those is read from the JSON key given in its
 * @SerializedName. Every class here implements Serializable, so a whole response or a single row
 * can go through Java serialization. sortLetters is the one field not filled from the server's
 * keys; calling code sets it through setSortLetters.
 */
package com.sq580.user.entity.sq580;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 联系人 返回结果
 */

public class Contacts implements Serializable {
    /**
     * Stays 0 if the key is absent, which matches the success value noted beside it, so a body
     * without err reads as a success.
     */
    @SerializedName("err")
    private int err;//0 服务器返回成功 1 服务器返回错误
    @SerializedName("msg")
    private String msg;
    /**
     * Null rather than an empty list when the key is missing, so code that loops over rows needs a
     * null check.
     */
    @SerializedName("rows")
    private List<ContactsBean> rows;

    public void setErr(int err) {
        this.err = err;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRows(List<ContactsBean> rows) {
        this.rows = rows;
    }

    public int getErr() {
        return err;
    }

    public String getMsg() {
        return msg;
    }

    public List<ContactsBean> getRows() {
        return rows;
    }

    @Override
    public String toString() {
        return "Contacts{" +
                "err=" + err +
                ", msg='" + msg + '\'' +
                ", rows=" + rows +
                '}';
    }

    /**
     * One contact row. Each nested object is null when its key is absent, and each nested type
     * must stay Serializable, or serializing a row would throw NotSerializableException.
     */
    public static class ContactsBean implements Serializable {
        @SerializedName("roomid")
        private String roomid;
        /**
         * Parsed from a JSON object with key and value fields; a plain string under "type" would
         * make Gson fail the whole parse.
         */
        @SerializedName("type")
        private ContactsType type;
        @SerializedName("tag")
        private ContactsTag tag;
        /**
         * Row-level status, separate from the team's and the user's own status fields; a missing
         * key gives 0.
         */
        @SerializedName("status")
        private int status;
        @SerializedName("team")
        private ContactsTeam team;
        @SerializedName("user")
        private ContactsUser user;
        /**
         * Creation time as the raw JSON string, with no parsing.
         */
        @SerializedName("crtime")
        private String crtime;
        @SerializedName("community")
        private ContactsCommunity community;

        private String sortLetters;  //显示数据拼音的首字母

        public void setRoomid(String roomid) {
            this.roomid = roomid;
        }

        public void setType(ContactsType type) {
            this.type = type;
        }

        public void setTag(ContactsTag tag) {
            this.tag = tag;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTeam(ContactsTeam team) {
            this.team = team;
        }

        public void setUser(ContactsUser user) {
            this.user = user;
        }

        public void setCrtime(String crtime) {
            this.crtime = crtime;
        }

        public void setCommunity(ContactsCommunity community) {
            this.community = community;
        }

        public String getRoomid() {
            return roomid;
        }

        public ContactsType getType() {
            return type;
        }

        public ContactsTag getTag() {
            return tag;
        }

        public int getStatus() {
            return status;
        }

        public ContactsTeam getTeam() {
            return team;
        }

        public ContactsUser getUser() {
            return user;
        }

        public String getCrtime() {
            return crtime;
        }

        public ContactsCommunity getCommunity() {
            return community;
        }

        public String getSortLetters() {
            return sortLetters;
        }

        /**
         * Code that reads getSortLetters gets null for any row not passed through this setter
         * first.
         */
        public void setSortLetters(String sortLetters) {
            this.sortLetters = sortLetters;
        }

        @Override
        public String toString() {
            // Unlike the nested types, this uses a bracketed key=value layout and puts sortLetters
            // first. Nested objects print through their own toString, and null ones print as null.
            return "ContactsBean [sortLetters=" + sortLetters + ", roomid=" + roomid + ", type=" + type + ", tag=" + tag + ", status=" + status + ", team=" + team + ", user=" + user + ", crtime=" + crtime + ", community=" + community + "]";
        }

        /**
         * Pair of strings read from the "key" and "value" fields of the row's type object.
         */
        public static class ContactsType implements Serializable {
            @SerializedName("key")
            private String key;// "g" 团组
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
                // Both strings are quoted; a null prints as 'null'.
                return "ContactsType{" +
                        "key='" + key + '\'' +
                        ", value='" + value + '\'' +
                        '}';
            }
        }

        /**
         * Same two-string shape as ContactsType, but a separate class, used for the row's tag
         * object.
         */
        public static class ContactsTag implements Serializable {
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
                return "ContactsTag{" +
                        "key='" + key + '\'' +
                        ", value='" + value + '\'' +
                        '}';
            }
        }

        /**
         * The row's team object; its leader sub-object is parsed into ContactsTeamLeader.
         */
        public static class ContactsTeam implements Serializable {
            @SerializedName("teamid")
            private String teamid;
            @SerializedName("name")
            private String name;
            /**
             * An int, so a missing status key reads as 0.
             */
            @SerializedName("status")
            private int status;
            @SerializedName("leader")
            private ContactsTeamLeader leader;

            public void setTeamid(String teamid) {
                this.teamid = teamid;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setLeader(ContactsTeamLeader leader) {
                this.leader = leader;
            }

            public String getTeamid() {
                return teamid;
            }

            public String getName() {
                return name;
            }

            public int getStatus() {
                return status;
            }

            public ContactsTeamLeader getLeader() {
                return leader;
            }

            @Override
            public String toString() {
                // The leader prints through ContactsTeamLeader.toString, so a team shows its
                // leader nested inside its braces, or leader=null when absent.
                return "ContactsTeam{" +
                        "teamid='" + teamid + '\'' +
                        ", name='" + name + '\'' +
                        ", status=" + status +
                        ", leader=" + leader +
                        '}';
            }

            /**
             * Innermost level of the team: the leader's name, headdir and department strings.
             */
            public static class ContactsTeamLeader implements Serializable {
                @SerializedName("name")
                private String name;
                @SerializedName("headdir")
                private String headdir;
                @SerializedName("department")
                private String department;

                public void setName(String name) {
                    this.name = name;
                }

                public void setHeaddir(String headdir) {
                    this.headdir = headdir;
                }

                public void setDepartment(String department) {
                    this.department = department;
                }

                public String getName() {
                    return name;
                }

                public String getHeaddir() {
                    return headdir;
                }

                public String getDepartment() {
                    return department;
                }

                @Override
                public String toString() {
                    return "ContactsTeamLeader{" +
                            "name='" + name + '\'' +
                            ", headdir='" + headdir + '\'' +
                            ", department='" + department + '\'' +
                            '}';
                }
            }
        }

        /**
         * The row's user object. Its crtime and status are separate from the row-level fields with
         * the same JSON names, because each class reads only its own JSON object.
         */
        public static class ContactsUser implements Serializable {
            @SerializedName("uid")
            private String uid;
            @SerializedName("realname")
            private String realname;
            @SerializedName("ico")
            private String ico;
            @SerializedName("crtime")
            private String crtime;
            @SerializedName("status")
            private int status;
            @SerializedName("hospital")
            private String hospital;
            @SerializedName("jobtitle")
            private String jobtitle;

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public void setIco(String ico) {
                this.ico = ico;
            }

            public void setCrtime(String crtime) {
                this.crtime = crtime;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setHospital(String hospital) {
                this.hospital = hospital;
            }

            public void setJobtitle(String jobtitle) {
                this.jobtitle = jobtitle;
            }

            public String getUid() {
                return uid;
            }

            public String getRealname() {
                return realname;
            }

            public String getIco() {
                return ico;
            }

            public String getCrtime() {
                return crtime;
            }

            public int getStatus() {
                return status;
            }

            public String getHospital() {
                return hospital;
            }

            public String getJobtitle() {
                return jobtitle;
            }

            @Override
            public String toString() {
                return "ContactsUser{" +
                        "uid='" + uid + '\'' +
                        ", realname='" + realname + '\'' +
                        ", ico='" + ico + '\'' +
                        ", crtime='" + crtime + '\'' +
                        ", status=" + status +
                        ", hospital='" + hospital + '\'' +
                        ", jobtitle='" + jobtitle + '\'' +
                        '}';
            }
        }

        /**
         * The community the row belongs to, read from an object with sid and name keys.
         */
        public static class ContactsCommunity implements Serializable {
            @SerializedName("sid")
            private String sid;
            @SerializedName("name")
            private String name;

            public void setSid(String sid) {
                this.sid = sid;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSid() {
                return sid;
            }

            public String getName() {
                return name;
            }

            @Override
            public String toString() {
                return "ContactsCommunity{" +
                        "sid='" + sid + '\'' +
                        ", name='" + name + '\'' +
                        '}';
            }
        }
    }
}
