package com.sq580.user.entity.netbody.sq580.servicepack;

import com.google.gson.annotations.SerializedName;

public class ConductEvaluateBody {

    @SerializedName("score")
    private int score;

    @SerializedName("remark")
    private String remark;

    @SerializedName("orderId")
    private String orderId;

    public ConductEvaluateBody(String orderId) {
        this.orderId = orderId;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
