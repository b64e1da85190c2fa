/*
 * Serializable Gson model for one service pack row whose JSON uses upper-case underscore keys,
 * each mapped by an annotation onto a camel-case field. All nine fields are Strings and the class
 * only stores them; a key absent from the JSON leaves its field null.
 */
package com.sq580.user.entity.zlsoft;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServicePackItem implements Serializable
{

    /**
     * Annotation names must match the response keys exactly, including case. Renaming the Java
     * field is free, but changing the annotation string silently breaks the mapping and leaves the
     * field null.
     */
    @SerializedName("SERVICE_PACK_ID")
    private String servicePackId;
    @SerializedName("SERVICE_PACK_NAME")
    private String servicePackName;
    @SerializedName("APPLICABLE_OBJECT_NAME")
    private String applicableObjectName;
    @SerializedName("SERVICE_PACK_TYPE_NAME")
    private String servicePackTypeName;
    /**
     * Gson's String adapter also accepts JSON numbers, so a numeric price arrives as its text; for
     * example, 120.5 becomes "120.5".
     */
    @SerializedName("SERVICE_PACK_PRICE")
    private String servicePackPrice;
    @SerializedName("AFFILIATED_ORGID_NAME")
    private String affiliatedOrgidName;
    /**
     * Stored as the raw text from the response with no date parsing, so the format is whatever the
     * server sends.
     */
    @SerializedName("CREATE_TIME")
    private String createTime;
    @SerializedName("ITEM_NAME")
    private String itemName;
    @SerializedName("ASYEARS_OF_SERVICE")
    private String asyearsOfService;

    public String getServicePackId()
    {
        return servicePackId;
    }

    public void setServicePackId(String servicePackId)
    {
        this.servicePackId = servicePackId;
    }

    public String getServicePackName()
    {
        return servicePackName;
    }

    public void setServicePackName(String servicePackName)
    {
        this.servicePackName = servicePackName;
    }

    public String getApplicableObjectName()
    {
        return applicableObjectName;
    }

    public void setApplicableObjectName(String applicableObjectName)
    {
        this.applicableObjectName = applicableObjectName;
    }

    public String getServicePackTypeName()
    {
        return servicePackTypeName;
    }

    public void setServicePackTypeName(String servicePackTypeName)
    {
        this.servicePackTypeName = servicePackTypeName;
    }

    public String getServicePackPrice()
    {
        return servicePackPrice;
    }

    public void setServicePackPrice(String servicePackPrice)
    {
        this.servicePackPrice = servicePackPrice;
    }

    public String getAffiliatedOrgidName()
    {
        return affiliatedOrgidName;
    }

    public void setAffiliatedOrgidName(String affiliatedOrgidName)
    {
        this.affiliatedOrgidName = affiliatedOrgidName;
    }

    public String getCreateTime()
    {
        return createTime;
    }

    public void setCreateTime(String createTime)
    {
        this.createTime = createTime;
    }

    public String getItemName()
    {
        return itemName;
    }

    public void setItemName(String itemName)
    {
        this.itemName = itemName;
    }

    public String getAsyearsOfService()
    {
        return asyearsOfService;
    }

    public void setAsyearsOfService(String asyearsOfService)
    {
        this.asyearsOfService = asyearsOfService;
    }

}
