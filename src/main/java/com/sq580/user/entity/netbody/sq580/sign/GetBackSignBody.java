/*
 * Request body carrying an ID card number, a real name and a token, observable so that data-bound
 * form fields can fill it. Each setter stores the value and then notifies observers with a fixed
 * property id; the token is preset and has no setter.
 */
package com.sq580.user.entity.netbody.sq580.sign;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.HttpUrl;

public class GetBackSignBody extends BaseObservable {
    @SerializedName("idCard")
    private String idCard;
    @SerializedName("realname")
    private String realname;
    @SerializedName("token")
    private String token = HttpUrl.TOKEN;

    @Bindable
    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
        notifyPropertyChanged(40);
    }

    @Bindable
    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
        notifyPropertyChanged(79);
    }
}
