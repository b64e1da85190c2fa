/*
 * Extends BaseSecretKeyBody with a secretKey, and Gson also writes inherited fields, so one JSON
 * object carries all four values.
 */
package com.sq580.user.entity.netbody.sq580.secret;

import com.google.gson.annotations.SerializedName;

public class SecretKeyBody extends BaseSecretKeyBody {

    @SerializedName("secretKey")
    private String secretKey;

    public SecretKeyBody(String appVersion, long timestamp, String businessType, String secretKey) {
        super(appVersion, timestamp, businessType);

        this.secretKey = secretKey;
    }

    /**
     * The only setter, so the key can be replaced after construction while the inherited values
     * stay fixed.
     */
    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }
}
