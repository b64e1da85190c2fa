/*
 * Page of SystemPush rows alongside the reply's "total" integer. getRows() is null when "rows" is
 * absent, and nothing here relates total to the list's length.
 */
package com.sq580.user.entity.push;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class SystemPushData {

    @SerializedName("rows")
    private List<SystemPush> rows;

    @SerializedName("total")
    private int total;

    public List<SystemPush> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }
}
