/*
 * Pairs one field's description (property, dataType, placeholder and selectItem options) with its
 * current value list, all read from matching keys and all open to setters. It is Serializable
 * because Good holds a list of these, so every Good that carries such fields depends on it. Each
 * member is a String or a List of String, which can be written.
 */
package com.sq580.user.entity.shop;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * A supplementary field of an order form. dataType "1" is typed text, "3" a date, "4" a choice from selectItem.
 */
public class ExpandDescribe implements Serializable {
    @SerializedName("property")
    private String property;
    /**
     * A string code, so compare it as text: "1".equals(dataType) matches, but an integer 1 never
     * will.
     */
    @SerializedName("dataType")
    private String dataType;
    /**
     * An int from the reply rather than a boolean; a missing key reads as 0.
     */
    @SerializedName("isMandatory")
    private int isMandatory;
    @SerializedName("placeholder")
    private String placeholder;
    /**
     * The options offered when dataType calls for a choice; null when the reply omits them.
     */
    @SerializedName("selectItem")
    private List<String> selectItem;
    /**
     * A list rather than one string, so a field can carry several entries; it is null until the
     * reply or setValue supplies it.
     */
    @SerializedName("value")
    private List<String> value;

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public int getIsMandatory() {
        return isMandatory;
    }

    public void setIsMandatory(int isMandatory) {
        this.isMandatory = isMandatory;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public List<String> getSelectItem() {
        return selectItem;
    }

    public void setSelectItem(List<String> selectItem) {
        this.selectItem = selectItem;
    }

    public List<String> getValue() {
        return value;
    }

    public void setValue(List<String> value) {
        this.value = value;
    }
}
