/*
 * Gson envelope mapping the key package_info to a list of items; an absent key leaves the list
 * null.
 */
package com.sq580.user.entity.zlsoft;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServicePackItemResponse
{

    @SerializedName("package_info")
    private List<ServicePackItem> packageInfo;

    public List<ServicePackItem> getPackageInfo()
    {
        return packageInfo;
    }

    public void setPackageInfo(List<ServicePackItem> packageInfo)
    {
        this.packageInfo = packageInfo;
    }

    /**
     * Items have no toString of their own, so each prints as its class name and hash.
     */
    @Override
    public String toString()
    {
        return "ServicePackItemResponse{" +
                "packageInfo=" + packageInfo +
                '}';
    }
}
