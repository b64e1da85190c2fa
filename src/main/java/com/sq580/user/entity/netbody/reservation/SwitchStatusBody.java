/*
 * Body carrying a function name. Whatever fields BaseBody defines are serialized with it.
 */
package com.sq580.user.entity.netbody.reservation;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.entity.netbody.sq580.BaseBody;

public class SwitchStatusBody extends BaseBody {

    @SerializedName("function")
    private String function;

    public SwitchStatusBody(String function) {
        this.function = function;
    }
}
