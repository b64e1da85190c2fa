/*
 * Request body that sends an operate string for an order record, with an optional doctor code; all
 * three values are strings.
 */
package com.sq580.user.entity.netbody.sq580.servicepack;

import com.google.gson.annotations.SerializedName;

public class ServiceConfirmOrRejectBody {
    @SerializedName("orderRecordId")
    private String orderRecordId;

    @SerializedName("operate")
    private String operate;

    @SerializedName("doctorCode")
    private String doctorCode;

    /**
     * doctorCode stays null in this form.
     */
    public ServiceConfirmOrRejectBody(String orderRecordId, String operate) {
        this.orderRecordId = orderRecordId;
        this.operate = operate;
    }

    public ServiceConfirmOrRejectBody(String orderRecordId, String operate, String doctorCode) {
        this.orderRecordId = orderRecordId;
        this.operate = operate;
        this.doctorCode = doctorCode;
    }
}
