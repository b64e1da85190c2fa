/*
 * Gson model of a blood sugar entry whose type and value arrive nested under args; both stay
 * strings, and args is null when that key is absent.
 */
package com.sq580.user.entity.webview;

import com.google.gson.annotations.SerializedName;

public class BloodSugarData {

    @SerializedName("args")
    private Args args;

    public Args getArgs() {
        return args;
    }

    public static class Args {

        @SerializedName("type")
        private String type;

        @SerializedName("value")
        private String value;

        public String getType() {
            return type;
        }

        public String getValue() {
            return value;
        }

    }
}
