/*
 * Response wrapper whose "data" key Gson parses into a List of Func, beside DataErrorMes's fields;
 * an absent key gives null, not an empty list.
 */
package com.sq580.user.entity.care.watch;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.DataErrorMes;

import java.util.List;

public class FuncListData extends DataErrorMes {

    @SerializedName("data")
    private List<Func> data;

    public List<Func> getData() {
        return data;
    }

    public void setData(List<Func> data) {
        this.data = data;
    }
}
