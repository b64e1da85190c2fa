package com.sq580.user.eventbus.sq580.sign;

import java.util.List;

/**
 * 选择签约服务
 */
public class SelectSignServicePackageEvent {
    public List mServicePackageDetailList;
    public String mCodeStr;
    public double mTotalPrice;


    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list reach
     * subscribers; the list holds no declared element type.
     */
    public SelectSignServicePackageEvent(List list, String servicePackageStr, double totalPrice) {
        mServicePackageDetailList = list;
        mCodeStr = servicePackageStr;
        mTotalPrice = totalPrice;
    }

    public List getServicePackageDetailList() {
        return mServicePackageDetailList;
    }

    public String getCodeStr() {
        return mCodeStr;
    }

    public double getTotalPrice() {
        return mTotalPrice;
    }
}
