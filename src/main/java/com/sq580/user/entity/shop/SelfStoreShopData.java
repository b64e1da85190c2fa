/*
 * Extends DataErrorMes with a "data" object, StoreGoods, and a top-level "total". StoreGoods nests
 * the store abbreviation and a "goodList" of Good records. Unlike GoodData, the list sits one
 * level down, so callers reach it through getData().getGoodList(), and getData() is null when the
 * reply lacks the object.
 */
package com.sq580.user.entity.shop;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.DataErrorMes;
import java.util.List;

public class SelfStoreShopData extends DataErrorMes {
    @SerializedName("data")
    private StoreGoods data;
    @SerializedName("total")
    private int total;

    public StoreGoods getData() {
        return data;
    }

    public void setData(StoreGoods data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Has the same two keys as StoreShopData.StoreGoods but is a separate nested type, so an
     * instance of one cannot be passed as the other.
     */
    public static class StoreGoods {
        @SerializedName("storeAbbreviation")
        private String storeAbbreviation;
        @SerializedName("goodList")
        private List<Good> goodList;

        public String getStoreAbbreviation() {
            return storeAbbreviation;
        }

        public void setStoreAbbreviation(String storeAbbreviation) {
            this.storeAbbreviation = storeAbbreviation;
        }

        public List<Good> getGoodList() {
            return goodList;
        }

        public void setGoodList(List<Good> goodList) {
            this.goodList = goodList;
        }
    }
}
