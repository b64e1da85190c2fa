/*
 * Holds one time slot read by Gson: begin and end as longs, and resources and books as ints. It
 * also has two unannotated fields, tagString and isSelect, that start as an empty string and
 * false. Every method is a plain accessor except toString, which prints all six fields.
 */
package com.sq580.user.entity.sq580.reservation.epi;

import com.google.gson.annotations.SerializedName;

public class EpiTimeSlotBean {
    @SerializedName("begin")
    private long begin;
    @SerializedName("end")
    private long end;
    @SerializedName("resources")
    private int resources;
    @SerializedName("books")
    private int books;

    /**
     * The class has an implicit no-argument constructor, so Gson runs these initializers before it
     * fills fields from JSON. The fields keep "" and false unless the JSON has keys with exactly
     * these names.
     */
    private String tagString = "";
    private boolean isSelect = false;

    public long getBegin() {
        return begin;
    }

    public void setBegin(long begin) {
        this.begin = begin;
    }

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public int getResources() {
        return resources;
    }

    public void setResources(int resources) {
        this.resources = resources;
    }

    public int getBooks() {
        return books;
    }

    public void setBooks(int books) {
        this.books = books;
    }

    public String getTagString() {
        return tagString;
    }

    public void setTagString(String tagString) {
        this.tagString = tagString;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public String toString() {
        return "EpiTimeSlotBean{" +
                "begin=" + begin +
                ", end=" + end +
                ", resources=" + resources +
                ", books=" + books +
                ", tagString='" + tagString + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }
}
