/*
 * Paged package list request for a socialId, with three constructors: the default page size of 20,
 * optional comma-separated tag ids, or a custom page size.
 */
package com.sq580.user.entity.netbody.sq580.servicepack;

import com.google.gson.annotations.SerializedName;

public class GetPackListBody {
    @SerializedName("pageSize")
    private int pageSize = 20;

    @SerializedName("socialId")
    private String socialId;

    @SerializedName("pageNum")
    private int pageNum;

    /**
     * 标签查询使用，主要是传递标签ID，多个标签时，使用逗号进行分割
     */
    @SerializedName("tagIds")
    private String tagIds;

    public GetPackListBody(String socialId, int pageNum) {
        this.socialId = socialId;
        this.pageNum = pageNum;
    }

    /**
     * Keeps pageSize at 20; several tags are joined with commas in one string, for example "3,7".
     */
    public GetPackListBody(String socialId, int pageNum, String tagIds) {
        this.socialId = socialId;
        this.pageNum = pageNum;
        this.tagIds = tagIds;
    }

    /**
     * Replaces the default page size of 20 and leaves tagIds unset.
     */
    public GetPackListBody(String socialId, int pageNum, int pageSize) {
        this.socialId = socialId;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }
}
