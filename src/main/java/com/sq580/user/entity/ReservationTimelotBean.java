/*
 * Describes one time slot by begin and end strings and two integer counts, books and resources. It
 * also holds tagString and isSelect, which sit alongside the slot data and are read and written
 * through their own accessors.
 */
package com.sq580.user.entity;

public class ReservationTimelotBean
{

    private String begin;
    private int books;
    private String end;
    private int resources;
    private String tagString = "";
    /**
     * The field is named isSelect while its accessors are isSelect() and setSelect(), so the
     * JavaBeans property name is select; it starts false, as tagString starts at "".
     */
    private boolean isSelect = false;


    public String getTagString()
    {
        return tagString;
    }

    public void setTagString(String tagString)
    {
        this.tagString = tagString;
    }

    public boolean isSelect()
    {
        return isSelect;
    }

    public void setSelect(boolean select)
    {
        isSelect = select;
    }

    public String getBegin()
    {
        return begin;
    }

    public int getBooks()
    {
        return books;
    }

    public String getEnd()
    {
        return end;
    }

    public int getResources()
    {
        return resources;
    }

    public void setBegin(String begin)
    {
        this.begin = begin;
    }

    public void setBooks(int books)
    {
        this.books = books;
    }

    public void setEnd(String end)
    {
        this.end = end;
    }

    public void setResources(int resources)
    {
        this.resources = resources;
    }
}
