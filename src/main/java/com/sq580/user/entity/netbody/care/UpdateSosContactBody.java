/*
 * Request body that updates an SOS contact's name and phone, identified by id. The care token and
 * user id come from HttpUrl through the BaseCareBody constructor.
 */
package com.sq580.user.entity.netbody.care;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.HttpUrl;

public class UpdateSosContactBody extends BaseCareBody {
    @SerializedName("sosName")
    private String sosName;
    @SerializedName("sosPhone")
    private String sosPhone;
    /**
     * Declared as a primitive long, so Gson writes a JSON number, and a body built with 0 still
     * sends 0.
     */
    @SerializedName("id")
    private long id;

    public UpdateSosContactBody(String sosName, String sosPhone, long id) {
        super(HttpUrl.CARE_TOKEN, HttpUrl.CARE_USERID);
        this.sosName = sosName;
        this.sosPhone = sosPhone;
        this.id = id;
    }
}
