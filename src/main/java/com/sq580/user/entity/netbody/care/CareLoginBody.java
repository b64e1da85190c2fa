/*
 * Login request body whose token is read from HttpUrl.TOKEN when the object is created, with
 * userType fixed at 1.
 */
package com.sq580.user.entity.netbody.care;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.HttpUrl;

public class CareLoginBody {
    @SerializedName("token")
    private String token = HttpUrl.TOKEN;
    @SerializedName("userType")
    private int userType = 1;
}
