/*
 * Gathers realname, idCard, relation and householderId for one JSON body, with realname and idCard
 * bound to input views. Only those two setters notify observers. relation and householderId are
 * plain fields set in code, so a view bound to relation would not refresh when setRelation runs.
 */
package com.sq580.user.entity.netbody.sq580.familymemeber;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

public class AddFamilyMemberBody extends BaseObservable {

    @SerializedName("realname")
    private String realname;

    @SerializedName("idCard")
    private String idCard;

    @SerializedName("relation")
    private int relation;

    /**
     * There is no getter, so the value leaves the object only through serialization; it stays 0
     * unless setHouseholderId is called first.
     */
    @SerializedName("householderId")
    private long householderId;

    @Bindable
    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
        notifyPropertyChanged(79);
    }

    @Bindable
    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
        notifyPropertyChanged(40);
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
