/*
 * Mutable body holding a token, nine int scores and a "QAData" string, all filled through setters
 * because there is no explicit constructor. Unlike BaseBody subclasses, nothing fills the token
 * automatically, so it stays null until setToken is called.
 */
package com.sq580.user.entity.netbody.sq580;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every field is a String or an int, so the whole object can be written through Java
 * serialization, for example as an Intent extra.
 */
public class SendPhysiqueBody implements Serializable {
    @SerializedName("token")
    private String token;
    /**
     * The nine int fields default to 0 and are serialized as 0 when never set, so a zero score and
     * an unset one look the same in the JSON.
     */
    @SerializedName("mildPhysical")
    private int mildPhysical;

    @SerializedName("faintPhysical")
    private int faintPhysical;

    @SerializedName("yangQuality")
    private int yangQuality;

    @SerializedName("yinQuality")
    private int yinQuality;

    @SerializedName("phlegmDampness")
    private int phlegmDampness;

    @SerializedName("dampnessHeat")
    private int dampnessHeat;

    @SerializedName("bloodStasis")
    private int bloodStasis;

    @SerializedName("qiDepression")
    private int qiDepression;

    @SerializedName("teBingQuality")
    private int teBingQuality;

    /**
     * Serialized under the capitalized key "QAData"; the getter and setter keep that
     * capitalization in their names.
     */
    @SerializedName("QAData")
    private String QAData;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }


    public int getMildPhysical() {
        return mildPhysical;
    }

    public void setMildPhysical(int mildPhysical) {
        this.mildPhysical = mildPhysical;
    }

    public int getFaintPhysical() {
        return faintPhysical;
    }

    public void setFaintPhysical(int faintPhysical) {
        this.faintPhysical = faintPhysical;
    }

    public int getYangQuality() {
        return yangQuality;
    }

    public void setYangQuality(int yangQuality) {
        this.yangQuality = yangQuality;
    }

    public int getYinQuality() {
        return yinQuality;
    }

    public void setYinQuality(int yinQuality) {
        this.yinQuality = yinQuality;
    }

    public int getPhlegmDampness() {
        return phlegmDampness;
    }

    public void setPhlegmDampness(int phlegmDampness) {
        this.phlegmDampness = phlegmDampness;
    }

    public int getDampnessHeat() {
        return dampnessHeat;
    }

    public void setDampnessHeat(int dampnessHeat) {
        this.dampnessHeat = dampnessHeat;
    }

    public int getBloodStasis() {
        return bloodStasis;
    }

    public void setBloodStasis(int bloodStasis) {
        this.bloodStasis = bloodStasis;
    }

    public int getQiDepression() {
        return qiDepression;
    }

    public void setQiDepression(int qiDepression) {
        this.qiDepression = qiDepression;
    }

    public int getTeBingQuality() {
        return teBingQuality;
    }

    public void setTeBingQuality(int teBingQuality) {
        this.teBingQuality = teBingQuality;
    }

    public String getQAData() {
        return QAData;
    }

    public void setQAData(String QAData) {
        this.QAData = QAData;
    }
}
