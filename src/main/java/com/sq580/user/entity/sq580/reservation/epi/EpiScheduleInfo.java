/*
 * One schedule entry: a long date plus "resource" and "books" ints, fixed after parsing; each
 * number is 0 when its key is absent.
 */
package com.sq580.user.entity.sq580.reservation.epi;

import com.google.gson.annotations.SerializedName;

public class EpiScheduleInfo {

    @SerializedName("date")
    private long date;

    @SerializedName("resource")
    private int resource;

    @SerializedName("books")
    private int books;

    public long getDate() {
        return date;
    }

    public int getResource() {
        return resource;
    }

    public int getBooks() {
        return books;
    }
}
