/*
 * An observable request body whose mobile and verify code can be bound to views, while guid is
 * fixed by the constructor. Each setter stores its value and then calls notifyPropertyChanged so
 * bound views refresh.
 */
package com.sq580.user.entity.netbody.praise;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

public class BindMobileBody extends BaseObservable {

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("verifyCode")
    private String verifyCode;

    @SerializedName("guid")
    private String guid;

    /**
     * Only guid is set here; mobile and verifyCode stay null until their setters run.
     */
    public BindMobileBody(String guid) {
        this.guid = guid;
    }

    @Bindable
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        // The value is stored before the notification, so observers reading getMobile see the new
        // value.
        notifyPropertyChanged(66);
    }

    @Bindable
    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
        notifyPropertyChanged(116);
    }
}
