/*
 * Holds a score, a remark and an order id, written under "score", "remark" and "orderId". The
 * order id is fixed at construction. The remark is bound to a text view and notifies on change,
 * while the score is set in code and stays 0 until setScore runs.
 */
package com.sq580.user.entity.netbody.sq580.servicepack;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

public class ConductEvaluateBody extends BaseObservable {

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

    @Bindable
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(82);
    }
}
