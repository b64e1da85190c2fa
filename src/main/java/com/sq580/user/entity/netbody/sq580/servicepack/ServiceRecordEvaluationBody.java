/*
 * Holds an evaluation of a service record, namely a remark, an int score and the record id. Gson
 * serializes it, and BaseObservable lets data binding observe it.
 */
package com.sq580.user.entity.netbody.sq580.servicepack;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

public class ServiceRecordEvaluationBody extends BaseObservable {
    @SerializedName("evaluateRemark")
    private String evaluateRemark;

    @SerializedName("evaluateScore")
    private int evaluateScore;

    @SerializedName("orderRecordId")
    private int orderRecordId;

    /**
     * The score starts at 0 and the remark at null until they are set.
     */
    public ServiceRecordEvaluationBody(int orderRecordId) {
        this.orderRecordId = orderRecordId;
    }

    /**
     * Marked bindable so layouts can observe the remark; the setter below notifies observers using
     * the matching generated id.
     */
    @Bindable
    public String getEvaluateRemark() {
        return evaluateRemark;
    }

    public void setEvaluateRemark(String evaluateRemark) {
        this.evaluateRemark = evaluateRemark;
        // data binding id of evaluateRemark
        notifyPropertyChanged(30);
    }

    public int getEvaluateScore() {
        return evaluateScore;
    }

    /**
     * This setter does not call notifyPropertyChanged, so views bound to the score are not
     * refreshed by it.
     */
    public void setEvaluateScore(int evaluateScore) {
        this.evaluateScore = evaluateScore;
    }

    public int getOrderRecordId() {
        return orderRecordId;
    }

    public void setOrderRecordId(int orderRecordId) {
        this.orderRecordId = orderRecordId;
    }
}
