/*
 * A page of pushed messages: total comes from its own key and the messages from "data". total is
 * not derived from the list's size, and the list is null when absent.
 */
package com.sq580.user.entity.sq580.doctorpush;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class PushMesData {

    @SerializedName("total")
    private int total;

    @SerializedName("data")
    private List<PushMes> data;

    public int getTotal() {
        return total;
    }

    public List<PushMes> getData() {
        return data;
    }
}
