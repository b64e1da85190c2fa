/*
 * Paged service order request with pageSize fixed at 20; each longer constructor adds one more
 * filter, first type and then idCard.
 */
package com.sq580.user.entity.netbody.sq580.servicepack;

import com.google.gson.annotations.SerializedName;

public class GetServiceOrderBody {
    @SerializedName("pageSize")
    private int pageSize = 20;

    @SerializedName("pageNum")
    private int pageNum;

    @SerializedName("type")
    private String type;

    /**
     * 家庭成员的ID号码
     */
    @SerializedName("idCard")
    private String idCard;

    /**
     * Sets only the page number; type and idCard stay null.
     */
    public GetServiceOrderBody(int pageNum) {
        this.pageNum = pageNum;
    }

    public GetServiceOrderBody(int pageNum, String type) {
        this.pageNum = pageNum;
        this.type = type;
    }

    public GetServiceOrderBody(int pageNum, String type, String idCard) {
        this.pageNum = pageNum;
        this.type = type;
        this.idCard = idCard;
    }
}
