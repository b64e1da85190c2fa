/*
 * Serializable time slot with begin and end strings, a books count and a resources count, plus two
 * client-side fields: a tag string and a selection flag. The tag starts empty rather than null and
 * the flag starts false, so a new slot can be shown before either is set.
 */
package com.sq580.user.entity.reservation;

import java.io.Serializable;

public class ReservationTimeLotBean implements Serializable {
    private String begin;
    private String end;
    private int books;
    private int resources;

    private String tagString="";

    public String getBegin() {
        return begin;
    }

    public void setBegin(String begin) {
        this.begin = begin;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public int getBooks() {
        return books;
    }

    public void setBooks(int books) {
        this.books = books;
    }

    public int getResources() {
        return resources;
    }

    public void setResources(int resources) {
        this.resources = resources;
    }

    public String getTagString() {
        return tagString;
    }

    public void setTagString(String tagString) {
        this.tagString = tagString;
    }

    /**
     * Declared after the methods, but still initialised with the other fields when the object is
     * built.
     */
    private boolean isSelect=false;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
