/*
 * Holds one bookable vaccine time slot. Gson fills begin, end, books and resources from JSON keys
 * of the same names. tagString and isSelect carry no @SerializedName and keep their initial values
 * until a setter changes them.
 */
package com.sq580.user.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 疫苗复合预约
 */
public class EpiTimeLotData$TimeslotBean
{
    @SerializedName("begin")
    private String begin;
    
    @SerializedName("books")
    private int books;
    
    @SerializedName("end")
    private String end;
    
    @SerializedName("resources")
    private int resources;
    
    /**
     * Starts as an empty string rather than null, so toString and any caller reading getTagString
     * see "" until setTagString runs.
     */
    private String tagString = "";
    
    /**
     * Selection starts as false and changes only through setSelect.
     */
    private boolean isSelect = false;
    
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
    
    public String getTagString()
    {
        return tagString;
    }
    
    public boolean isSelect()
    {
        return isSelect;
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
    
    public void setSelect(boolean isSelect)
    {
        this.isSelect = isSelect;
    }
    
    public void setTagString(String tagString)
    {
        this.tagString = tagString;
    }
    
    @Override
    public String toString()
    {
        // Prints the fields in the order begin, end, resources, books, which differs from the
        // declaration order. String values are wrapped in single quotes.
        return "TimeslotBean{" + "begin='" + begin + '\'' + ", end='" + end + '\'' + ", resources=" + resources
            + ", books=" + books + ", tagString='" + tagString + '\'' + ", isSelect=" + isSelect + '}';
    }
}
