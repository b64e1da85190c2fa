/*
 * Vaccine request body that Gson serializes and data binding partly observes. The three-argument
 * constructor joins the vaccine array into one comma-separated string, and the empty constructor
 * leaves every field null or 0 for setters to fill. Only children and vaccineStr have @Bindable
 * getters whose setters notify observers. vaccineStr and otherVaccineStr carry no @SerializedName
 * and are kept apart from the serialized vaccines and vaccineNames.
 */
package com.sq580.user.entity.netbody.sq580;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

public class VaccineBespeakBody extends BaseObservable {
    @SerializedName("time")
    private String time;
    @SerializedName("children")
    private String children;
    @SerializedName("vaccines")
    private String vaccines;
    /**
     * hospitalCode, phone and vaccineNames are reachable only through plain setters, which send no
     * notifications.
     */
    @SerializedName("hospitalCode")
    private String hospitalCode;
    @SerializedName("phone")
    private String phone;
    @SerializedName("vaccineNames")
    private String vaccineNames;
    /**
     * personId is a long, so it stays 0 until setPersonId runs.
     */
    @SerializedName("personId")
    private long personId;

    private String vaccineStr;
    private String otherVaccineStr;

    public VaccineBespeakBody() {
    }

    public VaccineBespeakBody(String date, String childrenName, String[] vaccineArray) {
        this.time = date;
        this.children = childrenName;
        // For {"a", "b"} this yields "a,b"; an empty array yields "", and a null array leaves
        // vaccines null instead of failing.
        this.vaccines = vaccineArray == null ? null : TextUtils.join(",", vaccineArray);
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getVaccines() {
        return vaccines;
    }

    public void setVaccines(String vaccines) {
        this.vaccines = vaccines;
    }

    @Bindable
    public String getChildren() {
        return children;
    }

    public void setChildren(String children) {
        this.children = children;
        notifyPropertyChanged(15);
    }

    @Bindable
    public String getVaccineStr() {
        return vaccineStr;
    }

    public void setVaccineStr(String vaccineStr) {
        this.vaccineStr = vaccineStr;
        notifyPropertyChanged(115);
    }

    public String getOtherVaccineStr() {
        return otherVaccineStr;
    }

    public void setOtherVaccineStr(String otherVaccineStr) {
        this.otherVaccineStr = otherVaccineStr;
    }

    public String getHospitalCode() {
        return hospitalCode;
    }

    public void setHospitalCode(String hospitalCode) {
        this.hospitalCode = hospitalCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getVaccineNames() {
        return vaccineNames;
    }

    public void setVaccineNames(String vaccineNames) {
        this.vaccineNames = vaccineNames;
    }

    public long getPersonId() {
        return personId;
    }

    public void setPersonId(long personId) {
        this.personId = personId;
    }
}
