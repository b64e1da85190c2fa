/*
 * Maps one diagnosis record from JSON: a date held as a long number and three text fields, with
 * plain accessors and a debug toString.
 */
package com.sq580.user.entity.healtharchive;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SicknessDetail implements Serializable {
    /**
     * As a primitive long, diagnoseDate reads as 0 when the key is missing, so a zero value cannot
     * be told apart from an absent date.
     */
    @SerializedName("diagnoseDate")
    private long diagnoseDate;
    @SerializedName("diagnose")
    private String diagnose;
    @SerializedName("recipeData")
    private String recipeData;
    @SerializedName("remark")
    private String remark;

    public long getDiagnoseDate() {
        return diagnoseDate;
    }

    public void setDiagnoseDate(long diagnoseDate) {
        this.diagnoseDate = diagnoseDate;
    }

    public String getDiagnose() {
        return diagnose;
    }

    public void setDiagnose(String diagnose) {
        this.diagnose = diagnose;
    }

    public String getRecipeData() {
        return recipeData;
    }

    public void setRecipeData(String recipeData) {
        this.recipeData = recipeData;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Concatenates all four fields; a null string prints as null inside its quotes.
     */
    @Override
    public String toString() {
        return "SicknessDetail{" + "diagnoseDate=" + diagnoseDate + ", diagnose='" + diagnose + '\'' + ", recipeData='" + recipeData + '\'' + ", remark='" + remark + '\'' + '}';
    }
}
