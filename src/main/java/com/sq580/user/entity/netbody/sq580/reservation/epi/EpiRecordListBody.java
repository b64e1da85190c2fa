/*
 * Paged list request in which the caller supplies both the page number and the page size; no
 * default size applies.
 */
package com.sq580.user.entity.netbody.sq580.reservation.epi;

import com.google.gson.annotations.SerializedName;

public class EpiRecordListBody {
    @SerializedName("pageNum")
    private int pageNum;
    @SerializedName("pageSize")
    private int pageSize;

    public EpiRecordListBody(int pageNum, int pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }
}
