/*
 * Reads a response whose "data" object holds one "answer" string. getData() is null when "data" is
 * absent, so check it before calling getAnswer().
 */
package com.sq580.user.entity.sq580;

import com.google.gson.annotations.SerializedName;

public class QueryByIdData {

    @SerializedName("data")
    private Answer data;

    public Answer getData() {
        return data;
    }

    public static class Answer {

        @SerializedName("answer")
        private String answer;

        public String getAnswer() {
            return answer;
        }

    }
}
