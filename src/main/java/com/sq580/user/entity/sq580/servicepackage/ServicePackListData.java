/*
 * Wraps a list of ServicePackage in the field mServicePackageList. The accessors are named without
 * the m prefix, and the getter returns the stored list, or null if it was never set.
 */
package com.sq580.user.entity.sq580.servicepackage;

import java.util.List;

public class ServicePackListData {
    private List<ServicePackage> mServicePackageList;

    public List<ServicePackage> getServicePackageList() {
        return mServicePackageList;
    }

    public void setServicePackageList(List<ServicePackage> mServicePackageList) {
        this.mServicePackageList = mServicePackageList;
    }
}
