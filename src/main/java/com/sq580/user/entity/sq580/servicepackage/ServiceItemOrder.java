/*
 * Holds one service item of an order, read by Gson. It has texts, an id, a completed count, a
 * total count, a status code and the collectCode and collectData strings. The servicePackageOrder
 * field has no annotation and no constructor sets it. It is filled only from a JSON key with that
 * exact name, or through its setter. toString prints every field and calls servicePackageOrder's
 * own toString.
 */
package com.sq580.user.entity.sq580.servicepackage;

import com.google.gson.annotations.SerializedName;

public class ServiceItemOrder {
    @SerializedName("orderSubId")       //订单编号
    private String orderSubId;
    @SerializedName("itemName")         //订单标题
    private String itemName;
    @SerializedName("itemMsg")          //订单描述
    private String itemMsg;
    /**
     * itemComplete and itemTotal are stored as given. For example, 2 and 5 stay 2 and 5, and the
     * class derives no ratio or remaining count from them.
     */
    @SerializedName("itemComplete")     //完成次数
    private int itemComplete;
    @SerializedName("itemTotal")        //服务次数
    private int itemTotal;
    @SerializedName("serviceStatus")    //服务状态
    private int serviceStatus;

    /**
     * Holds a ServicePackageOrder next to the item's own fields. Nothing in this class links it to
     * orderSubId or checks that the two agree.
     */
    private ServicePackageOrder servicePackageOrder;
    //数据采集
    @SerializedName("collectCode")
    private String collectCode;
    @SerializedName("collectData")
    private String collectData;
    public String getOrderSubId() {
        return orderSubId;
    }

    public void setOrderSubId(String orderSubId) {
        this.orderSubId = orderSubId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemMsg() {
        return itemMsg;
    }

    public void setItemMsg(String itemMsg) {
        this.itemMsg = itemMsg;
    }

    public int getItemComplete() {
        return itemComplete;
    }

    public void setItemComplete(int itemComplete) {
        this.itemComplete = itemComplete;
    }

    public int getItemTotal() {
        return itemTotal;
    }

    public void setItemTotal(int itemTotal) {
        this.itemTotal = itemTotal;
    }

    public ServicePackageOrder getServicePackageOrder() {
        return servicePackageOrder;
    }

    public void setServicePackageOrder(ServicePackageOrder servicePackageOrder) {
        this.servicePackageOrder = servicePackageOrder;
    }

    public int getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(int serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public String getCollectCode() {
        return collectCode;
    }

    public void setCollectCode(String collectCode) {
        this.collectCode = collectCode;
    }

    public String getCollectData() {
        return collectData;
    }

    public void setCollectData(String collectData) {
        this.collectData = collectData;
    }

    /**
     * Prints servicePackageOrder last through its toString. Null String fields appear as the text
     * null inside the quotes.
     */
    @Override
    public String toString() {
        return "ServiceItemOrder{" +
                "orderSubId='" + orderSubId + '\'' +
                ", itemName='" + itemName + '\'' +
                ", itemMsg='" + itemMsg + '\'' +
                ", itemComplete=" + itemComplete +
                ", itemTotal=" + itemTotal +
                ", serviceStatus=" + serviceStatus +
                ", collectCode='" + collectCode + '\'' +
                ", collectData='" + collectData + '\'' +
                ", servicePackageOrder=" + servicePackageOrder +
                '}';
    }
}
