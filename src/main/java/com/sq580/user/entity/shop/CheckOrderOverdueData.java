/*
 * Response wrapper adding a CheckOrderOverdue payload from the JSON key data to DataErrorMes; data
 * is null when absent.
 */
package com.sq580.user.entity.shop;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.DataErrorMes;

public class CheckOrderOverdueData extends DataErrorMes {

    @SerializedName("data")
    private CheckOrderOverdue data;

    public CheckOrderOverdue getData() {
        return data;
    }

    public void setData(CheckOrderOverdue data) {
        this.data = data;
    }

}
