/*
 * Gson wrapper writing one value under the key servicePackId; only the constructor sets it.
 */
package com.sq580.user.entity.zlsoft;

import com.google.gson.annotations.SerializedName;

public class ServicePackId
{

    @SerializedName("servicePackId")
    private String servicePackId;

    public ServicePackId(String servicePackId)
    {
        this.servicePackId = servicePackId;
    }
}
