/*
 * Wraps the payload under the data key of a response based on DataErrorMes; Gson fills mSocialBase
 * directly, since it has no setter.
 */
package com.sq580.user.entity.sq580.socialhomepage;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.DataErrorMes;

public class SocialBaseResult extends DataErrorMes {

    @SerializedName("data")
    private SocialBase mSocialBase;

    public SocialBase getSocialBase() {
        return mSocialBase;
    }

    @Override
    public String toString() {
        return "SocialBaseResult{" +
                "mSocialBase=" + mSocialBase +
                '}';
    }
}
