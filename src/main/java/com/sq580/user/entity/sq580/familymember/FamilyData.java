/*
 * Describes one family member and how the current user relates to them: whether there are family
 * members at all, whether this entry is the householder or the user, and optionally the
 * householder's signing sid and team id. The short constructor leaves those two ids null, and the
 * long one sets all five fields. The class is Serializable, so it can be passed as a whole.
 */
package com.sq580.user.entity.sq580.familymember;

import java.io.Serializable;

public class FamilyData implements Serializable {
    /**
     * With the default Java serialization, serializing this object also writes this field, so
     * FamilyMember must be Serializable too unless the field is null.
     */
    private FamilyMember familyMember;
    private boolean haveFamilyMember;
    private boolean isHouseHolderOrOwn;
    private String houseHolderSignSocialSid;
    private String houseHolderSignTeamId;

    /**
     * Leaves houseHolderSignSocialSid and houseHolderSignTeamId null; use the five-argument form
     * when those are known.
     */
    public FamilyData(FamilyMember familyMember, boolean haveFamilyMember, boolean isHouseHolderOrOwn) {
        this.familyMember = familyMember;
        this.haveFamilyMember = haveFamilyMember;
        this.isHouseHolderOrOwn = isHouseHolderOrOwn;
    }

    public FamilyData(FamilyMember familyMember, boolean haveFamilyMember, boolean isHouseHolderOrOwn, String houseHolderSignSocialSid, String houseHolderSignTeamId) {
        this.familyMember = familyMember;
        this.haveFamilyMember = haveFamilyMember;
        this.isHouseHolderOrOwn = isHouseHolderOrOwn;
        this.houseHolderSignSocialSid = houseHolderSignSocialSid;
        this.houseHolderSignTeamId = houseHolderSignTeamId;
    }

    public FamilyMember getFamilyMember() {
        return familyMember;
    }

    public void setFamilyMember(FamilyMember familyMember) {
        this.familyMember = familyMember;
    }

    public boolean isHaveFamilyMember() {
        return haveFamilyMember;
    }

    public void setHaveFamilyMember(boolean haveFamilyMember) {
        this.haveFamilyMember = haveFamilyMember;
    }

    /**
     * The getter and setter use the JavaBean is-prefix form for a field whose own name already
     * starts with is, so the setter is setHouseHolderOrOwn and not setIsHouseHolderOrOwn.
     */
    public boolean isHouseHolderOrOwn() {
        return isHouseHolderOrOwn;
    }

    public void setHouseHolderOrOwn(boolean houseHolderOrOwn) {
        isHouseHolderOrOwn = houseHolderOrOwn;
    }

    public String getHouseHolderSignSocialSid() {
        return houseHolderSignSocialSid;
    }

    public void setHouseHolderSignSocialSid(String houseHolderSignSocialSid) {
        this.houseHolderSignSocialSid = houseHolderSignSocialSid;
    }

    public String getHouseHolderSignTeamId() {
        return houseHolderSignTeamId;
    }

    public void setHouseHolderSignTeamId(String houseHolderSignTeamId) {
        this.houseHolderSignTeamId = houseHolderSignTeamId;
    }
}
