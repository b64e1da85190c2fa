/*
 * Paged hot-goods query built on BaseShopBody. Each constructor fills a different subset: goodId,
 * sqId or a custom page size.
 */
package com.sq580.user.entity.netbody.shop;

import com.google.gson.annotations.SerializedName;

public class GetHotGoodListBody extends BaseShopBody {
    @SerializedName("goodId")
    private int goodId;

    @SerializedName("pageIndex")
    private int pageIndex;

    @SerializedName("pageSize")
    private int pageSize = 20;

    public GetHotGoodListBody(int goodId, int pageIndex) {
        // Passes an empty sqId with a null token; pageSize keeps its default of 20.
        super("");
        this.goodId = goodId;
        this.pageIndex = pageIndex;

    }

    /**
     * goodId stays 0 and is still sent, because the field is a primitive int.
     */
    public GetHotGoodListBody(String sqId, int pageIndex) {
        super(sqId);
        this.pageIndex = pageIndex;
    }

    /**
     * Both ints follow sqId, with pageSize before pageIndex, so (sqId, 10, 2) means a page size of
     * 10 and page 2.
     */
    public GetHotGoodListBody(String sqId, int pageSize, int pageIndex) {
        super(sqId);
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
    }
}
