/*
 * Extends BaseBody with a socialId string, declared protected so subclasses and same-package
 * classes can reach it.
 */
package com.sq580.user.entity.netbody.sq580.reservation;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.entity.netbody.sq580.BaseBody;

public class VaccinesBody extends BaseBody {
    @SerializedName("socialId")
    protected String socialId;

    public VaccinesBody(String socialId) {
        this.socialId = socialId;
    }
}
