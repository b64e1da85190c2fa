/*
 * Request body carrying only a "questionid" string, without any token.
 */
package com.sq580.user.entity.netbody.sq580;

import com.google.gson.annotations.SerializedName;

public class QueryByIdBody {
    @SerializedName("questionid")
    private String questionid;

    public QueryByIdBody(String questionid) {
        this.questionid = questionid;
    }
}
