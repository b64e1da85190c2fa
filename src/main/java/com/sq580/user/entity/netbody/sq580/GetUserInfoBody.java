/*
 * Editable user profile that doubles as a request body: Gson serializes the annotated fields while
 * data binding observes the @Bindable getters. Every constructor fills token and id from the
 * HttpUrl values current at construction time, and the longer constructors also preset the
 * editable fields. Setters whose getter is @Bindable call notifyPropertyChanged so bound views
 * re-read the value; the gender, birthday and idcard setters only assign.
 */
package com.sq580.user.entity.netbody.sq580;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.HttpUrl;

public class GetUserInfoBody extends BaseObservable {
    @SerializedName("token")
    private String token;
    @SerializedName("id")
    private String id;
    @SerializedName("realname")
    private String realname;
    @SerializedName("gender")
    private String gender;
    @SerializedName("birthday")
    private String birthday;
    @SerializedName("idcard")
    private String idcard;
    @SerializedName("street")
    private String street;
    @SerializedName("address")
    private String address;
    @SerializedName("contractMobile")
    private String contractMobile;
    @SerializedName("contractPhone")
    private String contractPhone;
    private String tempIdCard;

    /**
     * Leaves every profile field null; only token and id are filled, from the HttpUrl values at
     * this moment.
     */
    public GetUserInfoBody() {
        token = HttpUrl.TOKEN;
        id = HttpUrl.USER_ID;
    }

    /**
     * Sets six profile fields and leaves gender, birthday and tempIdCard null.
     */
    public GetUserInfoBody(String realname, String street, String address, String contractMobile, String contractPhone, String idcard) {
        token = HttpUrl.TOKEN;
        id = HttpUrl.USER_ID;
        this.realname = realname;
        this.street = street;
        this.address = address;
        this.contractMobile = contractMobile;
        this.contractPhone = contractPhone;
        this.idcard = idcard;
    }

    /**
     * Same as the six-argument form, with tempIdCard also filled.
     */
    public GetUserInfoBody(String realname, String street, String address, String contractMobile, String contractPhone, String idcard, String tempIdCard) {
        token = HttpUrl.TOKEN;
        id = HttpUrl.USER_ID;
        this.realname = realname;
        this.street = street;
        this.address = address;
        this.contractMobile = contractMobile;
        this.contractPhone = contractPhone;
        this.idcard = idcard;
        this.tempIdCard = tempIdCard;
    }

    @Bindable
    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
        // Fires property id 79 so observers of this object refresh; SignBody's setRealname sends
        // the same id.
        notifyPropertyChanged(79);
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getIdcard() {
        return idcard;
    }

    /**
     * Unlike setTempIdCard, this setter sends no change notification, so observers are not told
     * when idcard changes.
     */
    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    @Bindable
    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
        notifyPropertyChanged(105);
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(5);
    }

    @Bindable
    public String getTempIdCard() {
        return tempIdCard;
    }

    public void setTempIdCard(String tempIdCard) {
        this.tempIdCard = tempIdCard;
        notifyPropertyChanged(108);
    }

    @Bindable
    public String getContractPhone() {
        return contractPhone;
    }

    public void setContractPhone(String contractPhone) {
        this.contractPhone = contractPhone;
        notifyPropertyChanged(20);
    }

    @Bindable
    public String getContractMobile() {
        return contractMobile;
    }

    public void setContractMobile(String contractMobile) {
        this.contractMobile = contractMobile;
        notifyPropertyChanged(19);
    }
}
