/*
 * Same wrapping as StoreShopData, with "data" nesting a "goodList" of Good records and a top-level
 * "total". The nested object reads "name" rather than "storeAbbreviation".
 */
package com.sq580.user.entity.shop;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.DataErrorMes;
import java.util.List;

public class VenueShopData extends DataErrorMes {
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
     * Keyed "name", so a reply that sends storeAbbreviation in this object leaves getName() null.
     */
    public static class StoreGoods {
        @SerializedName("name")
        private String name;
        @SerializedName("goodList")
        private List<Good> goodList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<Good> getGoodList() {
            return goodList;
        }

        public void setGoodList(List<Good> goodList) {
            this.goodList = goodList;
        }
    }
}
