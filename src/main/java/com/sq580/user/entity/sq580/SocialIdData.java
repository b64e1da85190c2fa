/*
 * Wraps the SocialId value found under the JSON data key.
 */
package com.sq580.user.entity.sq580;

import com.google.gson.annotations.SerializedName;

public class SocialIdData {

    @SerializedName("data")
    private SocialId data;

    public SocialId getData() {
        return data;
    }

    public void setData(SocialId data) {
        this.data = data;
    }
}
