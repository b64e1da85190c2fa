/*
 * Gson model of a blood pressure reading whose values sit in a nested args object.
 */
package com.sq580.user.entity.webview;

import com.google.gson.annotations.SerializedName;

public class BloodPressureData {

    @SerializedName("args")
    private Args args;

    public Args getArgs() {
        return args;
    }

    public static class Args {

        /**
         * sys, dia and pul stay strings, so nothing is parsed into numbers here, and a missing key
         * leaves null.
         */
        @SerializedName("sys")
        private String sys;

        @SerializedName("dia")
        private String dia;

        @SerializedName("pul")
        private String pul;

        public String getSys() {
            return sys;
        }

        public String getDia() {
            return dia;
        }

        public String getPul() {
            return pul;
        }

    }
}
