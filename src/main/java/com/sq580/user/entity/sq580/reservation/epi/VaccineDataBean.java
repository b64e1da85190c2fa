/*
 * Holds one vaccine entry parsed by Gson: two long ids, hospital and province codes, a name, a
 * description and several int fields. It also has an isCheck flag with no annotation. It extends
 * BaseObservable from the Android data binding library, and each setter here only assigns its
 * field. toString prints all twelve fields, including isCheck.
 */
package com.sq580.user.entity.sq580.reservation.epi;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

public class VaccineDataBean extends BaseObservable {
    /**
     * id and vaccinesId are separate long fields read from different keys, and this class does not
     * relate one to the other.
     */
    @SerializedName("id")
    private long id;
    @SerializedName("hospitalCode")
    private String hospitalCode;
    /**
     * Read from vaccineName into the shorter field vaccine, which is exposed as getVaccine and
     * setVaccine.
     */
    @SerializedName("vaccineName")
    private String vaccine;
    @SerializedName("vaccineType")
    private int vaccineType;
    @SerializedName("description")
    private String description;
    /**
     * An int rather than a boolean, read from isEnable. getIsEnable returns the raw number, and
     * the class tests no value of it.
     */
    @SerializedName("isEnable")
    private int isEnable;
    @SerializedName("bookNum")
    private int bookNum;
    @SerializedName("provinceCode")
    private String provinceCode;
    /**
     * An int with no range check; it is 0 when the key is absent.
     */
    @SerializedName("month")
    private int month;
    @SerializedName("vaccinesId")
    private long vaccinesId;
    /**
     * Like isEnable, an int whose values the class does not interpret.
     */
    @SerializedName("isStandard")
    private int isStandard;

    /**
     * Has no annotation, so Gson maps it by the name isCheck. The initializer runs because the
     * default constructor exists, which leaves the flag false unless the JSON has that key. Its
     * accessors are isCheck and setCheck.
     */
    private boolean isCheck=false;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getHospitalCode() {
        return hospitalCode;
    }

    public void setHospitalCode(String hospitalCode) {
        this.hospitalCode = hospitalCode;
    }

    public String getVaccine() {
        return vaccine;
    }

    public void setVaccine(String vaccine) {
        this.vaccine = vaccine;
    }

    public int getVaccineType() {
        return vaccineType;
    }

    public void setVaccineType(int vaccineType) {
        this.vaccineType = vaccineType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(int isEnable) {
        this.isEnable = isEnable;
    }

    public int getBookNum() {
        return bookNum;
    }

    public void setBookNum(int bookNum) {
        this.bookNum = bookNum;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public long getVaccinesId() {
        return vaccinesId;
    }

    public void setVaccinesId(long vaccinesId) {
        this.vaccinesId = vaccinesId;
    }

    public int getIsStandard() {
        return isStandard;
    }

    public void setIsStandard(int isStandard) {
        this.isStandard = isStandard;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    @Override
    public String toString() {
        return "VaccineDataBean{" +
                "id=" + id +
                ", hospitalCode='" + hospitalCode + '\'' +
                ", vaccine='" + vaccine + '\'' +
                ", vaccineType=" + vaccineType +
                ", description='" + description + '\'' +
                ", isEnable=" + isEnable +
                ", bookNum=" + bookNum +
                ", provinceCode='" + provinceCode + '\'' +
                ", month=" + month +
                ", vaccinesId=" + vaccinesId +
                ", isStandard=" + isStandard +
                ", isCheck=" + isCheck +
                '}';
    }
}
