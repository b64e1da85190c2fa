/*
 * A page of Social rows with a total from its own key. total can differ from rows.size(), and rows
 * is null when the key is absent.
 */
package com.sq580.user.entity.sq580.querycity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class SocialListData {

    @SerializedName("rows")
    private List<Social> rows;

    @SerializedName("total")
    private int total;

    public List<Social> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }
}
