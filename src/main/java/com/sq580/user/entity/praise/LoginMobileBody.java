/*
 * Observable form model holding a mobile number and an account string for users without a mobile.
 * Both come from the constructor, and each setter stores the value and notifies observers with a
 * fixed property id so bound views refresh.
 */
package com.sq580.user.entity.praise;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class LoginMobileBody extends BaseObservable {

    private String mobile;
    private String noMobileAccount;

    public LoginMobileBody(String mobile, String noMobileAccount) {
        this.mobile = mobile;
        this.noMobileAccount = noMobileAccount;
    }

    @Bindable
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyPropertyChanged(66);
    }

    @Bindable
    public String getNoMobileAccount() {
        return noMobileAccount;
    }

    public void setNoMobileAccount(String noMobileAccount) {
        this.noMobileAccount = noMobileAccount;
        notifyPropertyChanged(70);
    }
}
