/*
 * Pairs a cid string with a double score parsed from the JSON. score is 0.0 when the key is
 * missing.
 */
package com.sq580.user.entity.sq580.v4;

import com.google.gson.annotations.SerializedName;

public class TCMConstitution {

    @SerializedName("cid")
    private String cid;

    @SerializedName("score")
    private double score;

    public String getCid() {
        return cid;
    }

    public double getScore() {
        return score;
    }
}
