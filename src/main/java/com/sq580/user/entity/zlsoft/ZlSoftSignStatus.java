/*
 * Gson holder for one String under a non-ASCII key that must match exactly; no boolean conversion
 * occurs.
 */
package com.sq580.user.entity.zlsoft;

import com.google.gson.annotations.SerializedName;

public class ZlSoftSignStatus
{
    @SerializedName("是否签约")
    private String isSign;

    public String getIsSign()
    {
        return isSign;
    }

    public void setIsSign(String issign)
    {
        this.isSign = issign;
    }
}
