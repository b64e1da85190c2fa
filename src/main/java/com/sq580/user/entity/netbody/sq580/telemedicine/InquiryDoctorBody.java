/*
 * Paged request body that adds a page number to BaseBody's fields and asks for 20 rows per page, a
 * value with no setter.
 */
package com.sq580.user.entity.netbody.sq580.telemedicine;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.entity.netbody.sq580.BaseBody;

public class InquiryDoctorBody extends BaseBody {
    @SerializedName("rows")
    private int rows = 20;
    @SerializedName("page")
    private int page;

    public InquiryDoctorBody(int page) {
        this.page = page;
    }
}
