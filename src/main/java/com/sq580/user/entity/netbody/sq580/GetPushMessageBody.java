/*
 * Paged push-message query whose token comes from HttpUrl.TOKEN and whose size is always
 * BaseBody.LIMIT (20), so only the page varies.
 */
package com.sq580.user.entity.netbody.sq580;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.HttpUrl;

public class GetPushMessageBody extends BaseBody {
    @SerializedName("page")
    private int page;
    @SerializedName("size")
    private int size;

    private final int SIZE = BaseBody.LIMIT;

    public GetPushMessageBody(int page) {
        super(HttpUrl.TOKEN);
        this.page = page;
        this.size = SIZE;
    }
}
