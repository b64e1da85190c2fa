/*
 * Paged list request built from a page number, with rows fixed at 20 per page and BaseBody's
 * fields inherited.
 */
package com.sq580.user.entity.netbody.sq580.telemedicine;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.entity.netbody.sq580.BaseBody;

public class RemoteInquireListBody extends BaseBody {
    @SerializedName("rows")
    private int rows = 20;
    @SerializedName("page")
    private int page;

    public RemoteInquireListBody(int page) {
        this.page = page;
    }
}
