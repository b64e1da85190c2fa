/*
 * Carries one entry that Gson reads from JSON: five string fields, each bound to its own key, with
 * no constructor and no checks. Instances arrive through PhysiqueTypeData's list.
 */
package com.sq580.user.entity.healtharchive;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PhysiqueType implements Serializable {

    /**
     * All five values are strings, cid included; a key missing from the JSON leaves its field
     * null.
     */
    @SerializedName("character")
    private String character;
    @SerializedName("cid")
    private String cid;
    @SerializedName("cname")
    private String cname;
    @SerializedName("living")
    private String living;
    @SerializedName("medicine")
    private String medicine;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getCharacter() {
        return character;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    public String getLiving() {
        return living;
    }

    public void setLiving(String living) {
        this.living = living;
    }

    public String getMedicine() {
        return medicine;
    }

    public void setMedicine(String medicine) {
        this.medicine = medicine;
    }
}
