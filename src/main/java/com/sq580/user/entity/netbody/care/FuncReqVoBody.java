/*
 * One function setting inside SetFuncValueBody's list: a name, a value kept as text, and a
 * value_type number sent under that exact key.
 */
package com.sq580.user.entity.netbody.care;

import com.google.gson.annotations.SerializedName;

public class FuncReqVoBody {

    @SerializedName("funcName")
    private String funcName;
    @SerializedName("funcValue")
    private String funcValue;
    @SerializedName("value_type")
    private int value_type;

    public FuncReqVoBody(String funcName, String funcValue, int value_type) {
        this.funcName = funcName;
        this.funcValue = funcValue;
        this.value_type = value_type;
    }
}
