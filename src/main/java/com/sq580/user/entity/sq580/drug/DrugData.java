/*
 * Wraps the "data" array as a list of DrugBean; the list is null when the key is absent.
 */
package com.sq580.user.entity.sq580.drug;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DrugData {

    @SerializedName("data")
    private List<DrugBean> data;

    public List<DrugBean> getData() {
        return data;
    }
}
