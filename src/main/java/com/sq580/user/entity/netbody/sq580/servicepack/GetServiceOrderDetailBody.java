/*
 * Request body carrying one int order id under the JSON key "id".
 */
package com.sq580.user.entity.netbody.sq580.servicepack;

import com.google.gson.annotations.SerializedName;

public class GetServiceOrderDetailBody {
    @SerializedName("id")
    private int id;


    public GetServiceOrderDetailBody(int id) {
        this.id = id;
    }
}
