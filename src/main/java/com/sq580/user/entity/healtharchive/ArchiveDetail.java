/*
 * Holds one health-archive entry that Gson fills from JSON through the five annotated keys and
 * that code can also build through the five-argument constructor. The other fields carry no key
 * annotation, so under Gson's default naming their JSON keys equal their field names. Every
 * accessor reads or writes its field directly with no checks, so null strings and zero numbers
 * pass through unchanged.
 */
package com.sq580.user.entity.healtharchive;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ArchiveDetail implements Serializable {
    /**
     * Only these five fields fix their JSON keys by annotation, so renaming one of them leaves the
     * JSON key intact but still changes its Java-serialized form.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("checkDate")
    private long checkDate;
    @SerializedName("type")
    private int type;
    @SerializedName("hospitalName")
    private String hospitalName;
    @SerializedName("doctorName")
    private String doctorName;
    /**
     * From here down the field names are the JSON keys, so renaming any of these changes the key
     * Gson reads and writes.
     */
    private String idCardNo;
    private String mobile;
    private String name;
    private int monthSet;
    private int daySet;
    private boolean lastDaySet;
    private boolean lastDayOfMonthSet;

    /**
     * Sets only five fields; checkDate, doctorName, mobile and the four set values keep their Java
     * defaults (0, null, false) until a setter or Gson fills them.
     */
    public ArchiveDetail(String id, int type, String hospitalName, String name, String idCardNo) {
        this.id = id;
        this.type = type;
        this.hospitalName = hospitalName;
        this.name = name;
        this.idCardNo = idCardNo;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public boolean isLastDayOfMonthSet() {
        return lastDayOfMonthSet;
    }

    public void setLastDayOfMonthSet(boolean lastDayOfMonthSet) {
        this.lastDayOfMonthSet = lastDayOfMonthSet;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(long checkDate) {
        this.checkDate = checkDate;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public int getMonthSet() {
        return monthSet;
    }

    public void setMonthSet(int monthSet) {
        this.monthSet = monthSet;
    }

    public int getDaySet() {
        return daySet;
    }

    public void setDaySet(int daySet) {
        this.daySet = daySet;
    }

    public boolean isLastDaySet() {
        return lastDaySet;
    }

    public void setLastDaySet(boolean lastDaySet) {
        this.lastDaySet = lastDaySet;
    }

    /**
     * Builds a debug string by concatenation, so a null string prints as null inside its quotes.
     */
    @Override
    public String toString() {
        return "ArchiveDetail{" + "id='" + id + '\'' + ", checkDate=" + checkDate + ", type=" + type + ", hospitalName='" + hospitalName + '\'' + ", idCardNo='" + idCardNo + '\'' + ", mobile='" + mobile + '\'' + ", name='" + name + '\'' + ", monthSet=" + monthSet + ", daySet=" + daySet + ", lastDaySet=" + lastDaySet + ", lastDayOfMonthSet=" + lastDayOfMonthSet + '}';
    }
}
