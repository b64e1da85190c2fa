/*
 * Serializable bean describing one service pack with a selection flag, an id, a name, a price and
 * descriptive texts. It carries no Gson annotations, so Gson would use the Java field names as
 * JSON keys. Every value, price included, is kept as a String, so no numeric parsing or formatting
 * happens here.
 */
package com.sq580.user.entity.zlsoft;

import java.io.Serializable;

public class ServicePack implements Serializable
{
    /**
     * Selection flag, defaulting to false. The accessors follow the boolean bean pattern
     * isCheck/setCheck, so bean-style tools see a property named check, while Gson's field-based
     * mapping uses isCheck.
     */
    private boolean isCheck;
    private String packId;

    private String packName;

    /**
     * Kept as text, so comparing or summing prices needs parsing by the caller.
     */
    private String price;

    private String servicePackType;

    private String objectName;

    private String serviceItemContent;

    private String orgidName;

    public boolean isCheck()
    {
        return isCheck;
    }

    public void setCheck(boolean check)
    {
        isCheck = check;
    }

    public String getPackId()
    {
        return packId;
    }

    public void setPackId(String packId)
    {
        this.packId = packId;
    }

    public String getPackName()
    {
        return packName;
    }

    public void setPackName(String packName)
    {
        this.packName = packName;
    }

    public String getPrice()
    {
        return price;
    }

    public void setPrice(String price)
    {
        this.price = price;
    }

    public String getServicePackType()
    {
        return servicePackType;
    }

    public void setServicePackType(String servicePackType)
    {
        this.servicePackType = servicePackType;
    }

    public String getObjectName()
    {
        return objectName;
    }

    public void setObjectName(String objectName)
    {
        this.objectName = objectName;
    }

    public String getServiceItemContent()
    {
        return serviceItemContent;
    }

    public void setServiceItemContent(String serviceItemContent)
    {
        this.serviceItemContent = serviceItemContent;
    }

    public String getOrgidName()
    {
        return orgidName;
    }

    public void setOrgidName(String orgidName)
    {
        this.orgidName = orgidName;
    }

    /**
     * Lists every field in declaration order with the strings quoted; a null string prints as
     * 'null' inside the quotes, which looks the same as the text null.
     */
    @Override
    public String toString()
    {
        return "ServicePack{" +
                "isCheck=" + isCheck +
                ", packId='" + packId + '\'' +
                ", packName='" + packName + '\'' +
                ", price='" + price + '\'' +
                ", servicePackType='" + servicePackType + '\'' +
                ", objectName='" + objectName + '\'' +
                ", serviceItemContent='" + serviceItemContent + '\'' +
                ", orgidName='" + orgidName + '\'' +
                '}';
    }
}
