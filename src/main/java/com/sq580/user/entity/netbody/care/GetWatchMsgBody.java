/*
 * Paged message request: the caller gives pageIndex as text, pageSize stays at the string 20, and
 * the care credentials come from HttpUrl.
 */
package com.sq580.user.entity.netbody.care;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.HttpUrl;

public class GetWatchMsgBody extends BaseCareBody {
    @SerializedName("pageIndex")
    private String pageIndex;
    @SerializedName("pageSize")
    private String pageSize = "20";

    public GetWatchMsgBody(String pageIndex) {
        super(HttpUrl.CARE_TOKEN, HttpUrl.CARE_USERID);
        this.pageIndex = pageIndex;
    }
}
