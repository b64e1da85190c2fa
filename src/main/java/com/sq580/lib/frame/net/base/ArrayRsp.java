/*
 * Holds one page of a paginated server response, which Gson fills from JSON by the serialized
 * names, while Lombok's @Data supplies the accessors, equals, hashCode and toString.
 */
package com.sq580.lib.frame.net.base;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * 功能描述：数组
 */
@Data
public class ArrayRsp<T> {

    @SerializedName("current")
    private Integer current;
    @SerializedName("hitCount")
    private Boolean hitCount;
    @SerializedName("pages")
    private Integer pages;
    @SerializedName("searchCount")
    private Boolean searchCount;
    @SerializedName("size")
    private Integer size;
    @SerializedName("total")
    private Integer total;
    @SerializedName("records")
    private List<T> records;

    /**
     * Lombok's generated equals calls this on the other object. Because of erasure, any ArrayRsp
     * matches whatever its element type is.
     */
    public boolean canEqual(Object o) {
        return o instanceof ArrayRsp;
    }

}
