/*
 * Reads a nested response: "data" holds a DataBean whose "qstlist" is a list of QstlistBean, each
 * an id and a question string. Reaching a question takes getData().getQstlist().get(i), and data
 * and qstlist can each be null when their key is missing.
 */
package com.sq580.user.entity.sq580.information;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class InformationData {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("qstlist")
        private List<QstlistBean> qstlist;

        public List<QstlistBean> getQstlist() {
            return qstlist;
        }


        public static class QstlistBean {

            @SerializedName("id")
            private String id;

            @SerializedName("question")
            private String question;

            public String getId() {
                return id;
            }

            public String getQuestion() {
                return question;
            }

        }
    }
}
