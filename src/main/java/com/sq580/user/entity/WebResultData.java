/*
 * Represents a JSON message with an action name, an integer process value and a nested ArgsEntity
 * of arguments, all mapped by Gson through @SerializedName keys. action starts as "" and process
 * as 0, and in ArgsEntity every String starts as "" with status 0. When Gson builds objects
 * through their no-argument constructors, keys a message leaves out therefore read as empty rather
 * than null. args itself has no default and stays null when its key is absent, so getArgs() must
 * be checked before use.
 */
package com.sq580.user.entity;

import com.google.gson.annotations.SerializedName;

public class WebResultData {

    /**
     * Starts as "", so a message without an action key yields an empty string that compares
     * cleanly with equals.
     */
    @SerializedName("action")
    private String action = "";

    /**
     * Defaults to 0, so a missing key and an explicit 0 cannot be told apart.
     */
    @SerializedName("process")
    private int process = 0;

    /**
     * No initializer: null unless the JSON carries args or setArgs is called.
     */
    @SerializedName("args")
    private ArgsEntity args;

    public String getAction() {
        return action;
    }
    public void setAction(String action) {
        this.action = action;
    }
    public int getProcess() {
        return process;
    }
    public void setProcess(int process) {
        this.process = process;
    }
    public ArgsEntity getArgs() {
        return args;
    }
    public void setArgs(ArgsEntity args) {
        this.args = args;
    }

    @Override
    public String toString() {
        // Appends args through string concatenation, so a missing args shows as "null" instead of
        // throwing.
        return "WebResultData{" +
                "action='" + action + '\'' +
                ", process=" + process +
                ", args=" + args +
                '}';
    }

    /**
     * Collects in one flat type every argument the message can carry; a given message fills only
     * the keys it sends, and the rest keep their defaults.
     */
    public static class ArgsEntity {

        @SerializedName("socialid")
        private String socialid = "";

        @SerializedName("doctoruid")
        private String doctoruid = "";

        /**
         * The only numeric argument; it defaults to 0 like process, so an absent status reads as
         * 0.
         */
        @SerializedName("status")
        private int status = 0;

        @SerializedName("realname")
        private String realname = "";

        @SerializedName("idcard")
        private String idcard = "";

        @SerializedName("birthday")
        private String birthday = "";

        @SerializedName("gender")
        private String gender = "";

        @SerializedName("street")
        private String street = "";

        @SerializedName("address")
        private String address = "";

        /**
         * page, from, targetUrl and sourceUrl are stored as plain strings; nothing in this class
         * checks or builds them.
         */
        @SerializedName("page")
        private String page = "";

        @SerializedName("from")
        private String from = "";

        @SerializedName("targetUrl")
        private String targetUrl = "";

        @SerializedName("sourceUrl")
        private String sourceUrl = "";

        @SerializedName("teamIntro")
        private String teamIntro = "";

        @SerializedName("teamName")
        private String teamName = "";

        @SerializedName("socialName")
        private String socialName = "";

        @SerializedName("eventId")
        private String eventId = "";

        @SerializedName("label")
        private String label = "";

        @SerializedName("type")
        private String type = "";

        public String getAddress() {
            return address;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getDoctoruid() {
            return doctoruid;
        }

        public String getEventId() {
            return eventId;
        }

        public String getFrom() {
            return from;
        }

        public String getGender() {
            return gender;
        }

        public String getIdcard() {
            return idcard;
        }

        public String getLabel() {
            return label;
        }

        public String getPage() {
            return page;
        }

        public String getRealname() {
            return realname;
        }

        public String getSocialName() {
            return socialName;
        }

        public String getSocialid() {
            return socialid;
        }

        public String getSourceUrl() {
            return sourceUrl;
        }

        public int getStatus() {
            return status;
        }

        public String getStreet() {
            return street;
        }

        public String getTargetUrl() {
            return targetUrl;
        }

        public String getTeamIntro() {
            return teamIntro;
        }

        public String getTeamName() {
            return teamName;
        }

        public String getType() {
            return type;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setDoctoruid(String doctoruid) {
            this.doctoruid = doctoruid;
        }

        public void setEventId(String eventId) {
            this.eventId = eventId;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public void setSocialName(String socialName) {
            this.socialName = socialName;
        }

        public void setSocialid(String socialid) {
            this.socialid = socialid;
        }

        public void setSourceUrl(String sourceUrl) {
            this.sourceUrl = sourceUrl;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public void setTargetUrl(String targetUrl) {
            this.targetUrl = targetUrl;
        }

        public void setTeamIntro(String teamIntro) {
            this.teamIntro = teamIntro;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public String toString() {
            // Prints the first twelve arguments, through sourceUrl. from, teamIntro, teamName,
            // socialName, eventId, label and type are left out, so logs of this object do not show
            // them.
            return "ArgsEntity{" +
                    "socialid='" + socialid + '\'' +
                    ", doctoruid='" + doctoruid + '\'' +
                    ", status=" + status +
                    ", realname='" + realname + '\'' +
                    ", idcard='" + idcard + '\'' +
                    ", birthday='" + birthday + '\'' +
                    ", gender='" + gender + '\'' +
                    ", street='" + street + '\'' +
                    ", address='" + address + '\'' +
                    ", page='" + page + '\'' +
                    ", targetUrl='" + targetUrl + '\'' +
                    ", sourceUrl='" + sourceUrl + '\'' +
                    '}';
        }
    }
}
