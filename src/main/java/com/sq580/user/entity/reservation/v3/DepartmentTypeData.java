/*
 * Gson response body for department types. The server splits them into four lists of
 * DepartmentType, one per category, alongside whatever DataErrorMes contributes. Each list's
 * comment names the label that DepartmentType.getTag returns for items of that category.
 */
package com.sq580.user.entity.reservation.v3;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.DataErrorMes;

import java.util.List;

public class DepartmentTypeData extends DataErrorMes {
    // 儿保
    @SerializedName("chdhdata")
    private List<DepartmentType> chdhdata;
    // 专家
    @SerializedName("drsdata")
    private List<DepartmentType> drsdata;
    // 科室
    @SerializedName("hdeptdata")
    private List<DepartmentType> hdeptdata;
    // 其他
    @SerializedName("otherdata")
    private List<DepartmentType> otherdata;

    /**
     * Each list getter returns null, not an empty list, when its key is absent from the response,
     * so check before iterating.
     */
    public List<DepartmentType> getChdhdata() {
        return chdhdata;
    }

    public void setChdhdata(List<DepartmentType> chdhdata) {
        this.chdhdata = chdhdata;
    }

    /**
     * Items here normally reach the default branch of DepartmentType.getTag.
     */
    public List<DepartmentType> getDrsdata() {
        return drsdata;
    }

    public void setDrsdata(List<DepartmentType> drsdata) {
        this.drsdata = drsdata;
    }

    public List<DepartmentType> getHdeptdata() {
        return hdeptdata;
    }

    public void setHdeptdata(List<DepartmentType> hdeptdata) {
        this.hdeptdata = hdeptdata;
    }

    public List<DepartmentType> getOtherdata() {
        return otherdata;
    }

    public void setOtherdata(List<DepartmentType> otherdata) {
        this.otherdata = otherdata;
    }

    /**
     * Lists print through List.toString, which calls DepartmentType.toString on each element.
     */
    @Override
    public String toString() {
        return "DepartmentTypeData{" +
                "chdhdata=" + chdhdata +
                ", drsdata=" + drsdata +
                ", hdeptdata=" + hdeptdata +
                ", otherdata=" + otherdata +
                '}';
    }
}
