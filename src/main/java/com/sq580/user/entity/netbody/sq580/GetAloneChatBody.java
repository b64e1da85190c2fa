/*
 * Paged chat request for one doctor: hands the current token, the page and the fixed value 20 to
 * GetMesListBody, then adds "doctor_uid".
 */
package com.sq580.user.entity.netbody.sq580;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.HttpUrl;

public class GetAloneChatBody extends GetMesListBody {
    @SerializedName("doctor_uid")
    private String doctorUid;

    public GetAloneChatBody(int page, String doctorUid) {
        super(HttpUrl.TOKEN, page, 20);
        this.doctorUid = doctorUid;
    }
}
