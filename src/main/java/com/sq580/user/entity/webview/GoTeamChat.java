/*
 * Gson model whose only field, teaminfo, holds a nested object with teamname, leadername and
 * teamid.
 */
package com.sq580.user.entity.webview;

import com.google.gson.annotations.SerializedName;

public class GoTeamChat {

    @SerializedName("teaminfo")
    private Teaminfo teaminfo;

    public Teaminfo getTeaminfo() {
        return teaminfo;
    }

    /**
     * Null when the JSON has no teaminfo object, so getTeaminfo returns null in that case.
     */
    public static class Teaminfo {

        @SerializedName("teamname")
        private String teamname;

        @SerializedName("leadername")
        private String leadername;

        @SerializedName("teamid")
        private String teamid;

        public String getTeamname() {
            return teamname;
        }

        public String getLeadername() {
            return leadername;
        }

        public String getTeamid() {
            return teamid;
        }

    }
}
