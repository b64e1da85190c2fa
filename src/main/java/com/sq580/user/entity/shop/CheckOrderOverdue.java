/*
 * Gson binding of one isOverdue flag carried as an int; it reads 0 when the key is missing.
 */
package com.sq580.user.entity.shop;

import com.google.gson.annotations.SerializedName;

public class CheckOrderOverdue {

    @SerializedName("isOverdue")
    private int isOverdue;

    public int getIsOverdue() {
        return isOverdue;
    }

    public void setIsOverdue(int isOverdue) {
        this.isOverdue = isOverdue;
    }

}
