/*
 * Holds a mobile number and verification code under the keys "mobile" and "verifyCode", and also
 * serves as a data-binding source. Bound views read the @Bindable getters, and each setter
 * notifies observers, so a two-way binding sees each edit as it happens.
 */
package com.sq580.user.entity.netbody.sq580;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

public class LoginByVrCodeBody extends BaseObservable {

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("verifyCode")
    private String verifyCode;

    public LoginByVrCodeBody(String mobile, String verifyCode) {
        this.mobile = mobile;
        this.verifyCode = verifyCode;
    }

    @Bindable
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        // Observers are notified after the assignment, so a view that re-reads getMobile sees the
        // new number and not the old one.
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
