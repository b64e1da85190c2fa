/*
 * Envelope whose data key Gson parses into a SocialHomePage. getData returns null when the key is
 * absent.
 */
package com.sq580.user.entity.sq580.v4;

import com.google.gson.annotations.SerializedName;

public class SocialHomePageData {

    @SerializedName("data")
    private SocialHomePage data;

    public SocialHomePage getData() {
        return data;
    }
}
