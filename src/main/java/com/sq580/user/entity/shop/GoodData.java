/*
 * Extends DataErrorMes with a "data" array of Good records plus "total" and "storeAbbreviation"
 * read beside it at the top level. Nothing here ties total to data.size(), so a page of 10 goods
 * can report a total of 57.
 */
package com.sq580.user.entity.shop;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.DataErrorMes;
import java.util.List;

public class GoodData extends DataErrorMes {
    @SerializedName("data")
    private List<Good> data;
    @SerializedName("total")
    private int total;
    @SerializedName("storeAbbreviation")
    private String storeAbbreviation;

    public List<Good> getData() {
        return data;
    }

    public void setData(List<Good> data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getStoreAbbreviation() {
        return storeAbbreviation;
    }

    public void setStoreAbbreviation(String storeAbbreviation) {
        this.storeAbbreviation = storeAbbreviation;
    }
}
