/*
 * Holds the int existImage. A missing key and an explicit 0 both read as 0.
 */
package com.sq580.user.entity.wallet;

import com.google.gson.annotations.SerializedName;

public class BankImgExist {
    @SerializedName("existImage")
    private int existImage;

    public int getExistImage() {
        return existImage;
    }

    public void setExistImage(int existImage) {
        this.existImage = existImage;
    }
}
