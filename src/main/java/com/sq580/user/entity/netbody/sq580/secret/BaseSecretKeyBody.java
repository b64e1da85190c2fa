/*
 * Base request body holding an app version, a long timestamp and a businessType string;
 * SecretKeyBody adds the secret key.
 */
package com.sq580.user.entity.netbody.sq580.secret;

import com.google.gson.annotations.SerializedName;

public class BaseSecretKeyBody {

    @SerializedName("appVersion")
    private String appVersion;
    @SerializedName("timestamp")
    private long timestamp;
    /**
     * 取时间戳使用，值可自定义，保持一致即可，如“jk_checkauth”
     */
    @SerializedName("businessType")
    private String businessType;

    /**
     * All three values are set only here, because the class has no setters.
     */
    public BaseSecretKeyBody(String appVersion, long timestamp, String businessType) {
        this.appVersion = appVersion;
        this.timestamp = timestamp;
        this.businessType = businessType;
    }
}
