/*
 * One selectable value of a product property, read from JSON by Gson, plus two flags the selection
 * UI keeps. Serializable, so it can travel in a Bundle or Intent.
 */
package com.sq580.user.widgets.popuwindow.shop.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class ItemBean implements Serializable {
    @SerializedName("propertyValueId")
    private int propertyValueId;
    @SerializedName("name")
    private String name;
    /**
     * check and disable carry no SerializedName; Gson still maps fields by name, so they stay
     * false unless the JSON has keys with those names.
     */
    private boolean check;
    private boolean disable;

    public int getPropertyValueId() {
        return propertyValueId;
    }

    public void setPropertyValueId(int propertyValueId) {
        this.propertyValueId = propertyValueId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isDisable() {
        return disable;
    }

    public void setDisable(boolean disable) {
        this.disable = disable;
    }
}
