/*
 * Gson-mapped holder for a shop item's spec data: the JSON keys propertyList and skuGroup fill the
 * two lists, which stay null when a key is absent. Being Serializable, it can be put into a Bundle
 * or an Intent extra.
 */
package com.sq580.user.widgets.popuwindow.shop.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class SpecsBean implements Serializable {
    /**
     * The SerializedName values are the JSON keys, so renaming a field does not change the
     * mapping.
     */
    @SerializedName("propertyList")
    private List<PropertyListBean> propertyList;
    @SerializedName("skuGroup")
    private List<SkuGroupBean> skuGroup;

    public List<PropertyListBean> getPropertyList() {
        return propertyList;
    }

    public void setPropertyList(List<PropertyListBean> propertyList) {
        this.propertyList = propertyList;
    }

    public List<SkuGroupBean> getSkuGroup() {
        return skuGroup;
    }

    public void setSkuGroup(List<SkuGroupBean> skuGroup) {
        this.skuGroup = skuGroup;
    }
}
