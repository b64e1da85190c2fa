/*
 * Article-list query for one hospital. It always requests page 1 with page size 3, because neither
 * value has a setter or constructor parameter.
 */
package com.sq580.user.entity.netbody.reservation;

import com.google.gson.annotations.SerializedName;

public class QuerySignArticleListBody {


    @SerializedName("pageNum")
    private int pageNum =1;
    @SerializedName("pageSize")
    private int pageSize =3;

    @SerializedName("hospitalCode")
    private String hospitalCode;

    public QuerySignArticleListBody(String hospitalCode) {
        this.hospitalCode = hospitalCode;
    }
}
