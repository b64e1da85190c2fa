/*
 * Wraps the JSON key data as a list of PhysiqueType entries; the list stays null when that key is
 * absent.
 */
package com.sq580.user.entity.healtharchive;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PhysiqueTypeData {

    @SerializedName("data")
    private List<PhysiqueType> data;

    public List<PhysiqueType> getData() {
        return data;
    }

    public void setData(List<PhysiqueType> data) {
        this.data = data;
    }

}
