/*
 * Request body that adds one remote inquiry id, serialized as remoteinquire_id, to the fields
 * inherited from BaseBody.
 */
package com.sq580.user.entity.netbody.sq580.telemedicine;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.entity.netbody.sq580.BaseBody;

public class RemoteInquireDetailBody extends BaseBody {
    @SerializedName("remoteinquire_id")
    private int remoteinquire_id;

    public RemoteInquireDetailBody(int remoteinquire_id) {
        this.remoteinquire_id = remoteinquire_id;
    }
}
