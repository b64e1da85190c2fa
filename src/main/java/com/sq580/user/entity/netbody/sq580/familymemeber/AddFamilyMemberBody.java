package com.sq580.user.entity.netbody.sq580.familymemeber;

import com.google.gson.annotations.SerializedName;

public class AddFamilyMemberBody {

    @SerializedName("realname")
    private String realname;

    @SerializedName("idCard")
    private String idCard;

    @SerializedName("relation")
    private int relation;

    @SerializedName("householderId")
    private long householderId;

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public int getRelation() {
        return relation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public void setHouseholderId(long householderId) {
        this.householderId = householderId;
    }
}
