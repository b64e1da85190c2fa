/*
 * A tag with a name, tagUuid, int id and select flag. Its only constructor takes one argument, so
 * Gson has no no-arg constructor to call and creates parsed instances without running any
 * constructor.
 */
package com.sq580.user.entity.sq580.v3.tag;

import com.google.gson.annotations.SerializedName;

public class Tag {

    @SerializedName("select")
    private boolean select;

    @SerializedName("name")
    private String name;

    @SerializedName("tagUuid")
    private String tagUuid;

    @SerializedName("id")
    private int id;

    /**
     * Sets only the name. For a tag built here, tagUuid stays null, id stays 0 and select stays
     * false.
     */
    public Tag(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public String getTagUuid() {
        return tagUuid;
    }

    public int getId() {
        return id;
    }
}
