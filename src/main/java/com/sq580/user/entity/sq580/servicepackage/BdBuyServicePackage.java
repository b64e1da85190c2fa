/*
 * Holds either a ServicePackageDetail with an idCard string, or a ServicePackageOrder, together
 * with a myServicePackageEnter flag. It has no JSON annotations and is built through its two
 * constructors. It implements Serializable so it can be written with Java serialization. Each
 * constructor sets a different field, so code that reads an instance has to check whether the
 * detail or the order is present.
 */
package com.sq580.user.entity.sq580.servicepackage;

import java.io.Serializable;

public class BdBuyServicePackage implements Serializable {
    private ServicePackageDetail servicePackageDetail;
    private ServicePackageOrder servicePackageOrder;
    private boolean myServicePackageEnter;
    private String idCard;

    /**
     * Sets the detail, the flag and idCard, and leaves servicePackageOrder null.
     */
    public BdBuyServicePackage(ServicePackageDetail servicePackageDetail, boolean myServicePackageEnter, String idCard) {
        this.servicePackageDetail = servicePackageDetail;
        this.myServicePackageEnter = myServicePackageEnter;
        this.idCard = idCard;
    }

    /**
     * Sets the order and the flag, and leaves servicePackageDetail and idCard null.
     */
    public BdBuyServicePackage(ServicePackageOrder servicePackageOrder, boolean myServicePackageEnter) {
        this.servicePackageOrder = servicePackageOrder;
        this.myServicePackageEnter = myServicePackageEnter;
    }
    public ServicePackageOrder getServicePackageOrder() {
        return servicePackageOrder;
    }

    public void setServicePackageOrder(ServicePackageOrder servicePackageOrder) {
        this.servicePackageOrder = servicePackageOrder;
    }

    public ServicePackageDetail getServicePackageDetail() {
        return servicePackageDetail;
    }

    public void setServicePackageDetail(ServicePackageDetail servicePackageDetail) {
        this.servicePackageDetail = servicePackageDetail;
    }

    public boolean isMyServicePackageEnter() {
        return myServicePackageEnter;
    }

    public void setMyServicePackageEnter(boolean myServicePackageEnter) {
        this.myServicePackageEnter = myServicePackageEnter;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }
}
