/*
 * Page of SocialPush rows alongside the reply's "total" integer. An absent "rows" key leaves
 * getRows() null, not an empty list, and total is not tied to that list's size.
 */
package com.sq580.user.entity.push;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class SocialPushData {

    @SerializedName("rows")
    private List<SocialPush> rows;

    @SerializedName("total")
    private int total;

    public List<SocialPush> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }
}
