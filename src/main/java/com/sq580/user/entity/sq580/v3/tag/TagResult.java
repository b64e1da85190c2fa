/*
 * Wraps the JSON "tags" array as a list of Tag objects. The list stays null when the key is
 * absent, and toString prints it.
 */
package com.sq580.user.entity.sq580.v3.tag;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TagResult {
    @SerializedName("tags")
    private List<Tag> mTagList;

    public List<Tag> getTagList() {
        return mTagList;
    }

    public void setTagList(List<Tag> tagList) {
        mTagList = tagList;
    }

    @Override
    public String toString() {
        return "TagResult{" +
                "mTagList=" + mTagList +
                '}';
    }
}
