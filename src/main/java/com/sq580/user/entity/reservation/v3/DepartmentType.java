/*
 * Gson-mapped record for one entry of a reservation list. Each field binds to a JSON key through
 * @SerializedName, and plain getters and setters read and write them. getTag turns ordtype into a
 * group label for the item decoration list. DepartmentTypeData holds these records in four lists,
 * and the comments on those lists use the same four labels that getTag returns.
 */
package com.sq580.user.entity.reservation.v3;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.widgets.decoration.ItemDecorationTag;

public class DepartmentType implements ItemDecorationTag {

    @SerializedName("socialid")
    private String socialid;
    @SerializedName("ordtype")
    private String ordtype;
    @SerializedName("orddetpid")
    private String orddetpid;
    @SerializedName("dept")
    private String dept;
    @SerializedName("thumimage")
    private String thumimage;
    @SerializedName("description")
    private String description;
    /**
     * hasorder is a primitive int, so Gson leaves it at 0 when the key is missing from the JSON.
     */
    @SerializedName("hasorder")
    private int hasorder;
    @SerializedName("newThumImage")
    private String newThumImage;

    public String getSocialid() {
        return socialid;
    }

    public void setSocialid(String socialid) {
        this.socialid = socialid;
    }

    public String getOrdtype() {
        return ordtype;
    }

    public void setOrdtype(String ordtype) {
        this.ordtype = ordtype;
    }

    public String getOrddetpid() {
        return orddetpid;
    }

    public void setOrddetpid(String orddetpid) {
        this.orddetpid = orddetpid;
    }

    public String getDept() {
        return dept;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    public String getThumimage() {
        return thumimage;
    }

    public void setThumimage(String thumimage) {
        this.thumimage = thumimage;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getHasorder() {
        return hasorder;
    }

    public void setHasorder(int hasorder) {
        this.hasorder = hasorder;
    }

    public String getNewThumImage() {
        return newThumImage;
    }

    public void setNewThumImage(String newThumImage) {
        this.newThumImage = newThumImage;
    }

    /**
     * Prints all eight fields for logs. Null strings appear quoted, e.g. dept='null'.
     */
    @Override
    public String toString() {
        return "DepartmentType{" +
                "socialid='" + socialid + '\'' +
                ", ordtype='" + ordtype + '\'' +
                ", orddetpid='" + orddetpid + '\'' +
                ", dept='" + dept + '\'' +
                ", thumimage='" + thumimage + '\'' +
                ", description='" + description + '\'' +
                ", hasorder=" + hasorder +
                ", newThumImage='" + newThumImage + '\'' +
                '}';
    }

    /**
     * Called through ItemDecorationTag. The result depends only on ordtype, so two records with
     * the same ordtype always get the same label.
     */
    @Override
    public String getTag() {
        // A switch on a String calls hashCode first, so ordtype must be non-null here. A JSON
        // entry without an ordtype key throws NullPointerException at this line.
        switch (ordtype) {
            case "other":
                return "其他";
            case "hdept":
                return "科室";
            case "chdh":
                return "儿保";
            // Any ordtype other than the three cases above falls to this label, which is the one
            // the drsdata list comment uses.
            default:
                return "专家";
        }
    }
}
