/*
 * Response wrapper that parses its "data" object into one OtherSqId and inherits the rest from
 * DataErrorMes; data is null when absent.
 */
package com.sq580.user.entity.sq580;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.DataErrorMes;

/**
 * 获取其它社区的社区乐ID
 */
public class OtherSqShopData extends DataErrorMes {

    @SerializedName("data")
    private OtherSqId data;

    public OtherSqId getData() {
        return data;
    }

    public void setData(OtherSqId data) {
        this.data = data;
    }
}
