/*
 * One product property: its name and its list of ItemBean values, which Gson reads from the item
 * key.
 */
package com.sq580.user.widgets.popuwindow.shop.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PropertyListBean implements Serializable {
    @SerializedName("name")
    private String name;
    @SerializedName("item")
    private List<ItemBean> item;

    /**
     * The names of this property's values, in order, as the tag group shows them.
     */
    public List<String> getItemStr() {
        // A new list on every call; a missing item list gives an empty result, and changes to the
        // result do not touch item.
        List<String> names = new ArrayList<>();
        if (item != null) {
            for (ItemBean bean : item) {
                names.add(bean.getName());
            }
        }
        return names;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ItemBean> getItem() {
        return item;
    }

    public void setItem(List<ItemBean> item) {
        this.item = item;
    }
}
