/*
 * Describes one schedule entry by a date string, two flags and two integer counts, and serves as
 * the element type of the schedule lists in the three schedule data classes. Each field carries a
 * Gson @SerializedName equal to its own name, so Gson keeps reading and writing the same keys if a
 * field is renamed, as long as the annotation stays.
 */
package com.sq580.user.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implementing Serializable lets Java serialization of a ReservationScheduleChildData include
 * these entries in its schedule list; a non-serializable element would make that fail with
 * NotSerializableException.
 */
public class ReservationSchduleBean implements Serializable
{

    @SerializedName("available")
    private boolean available;
    @SerializedName("books")
    private int books;
    @SerializedName("certification")
    private String certification;
    @SerializedName("date")
    private String date;
    @SerializedName("holiday")
    private boolean holiday;
    @SerializedName("resource")
    private int resource;

    public int getBooks()
    {
        return books;
    }

    public String getCertification()
    {
        return certification;
    }

    public String getDate()
    {
        return date;
    }

    public int getResource()
    {
        return resource;
    }

    public boolean isAvailable()
    {
        return available;
    }

    public boolean isHoliday()
    {
        return holiday;
    }

    public void setAvailable(boolean available)
    {
        this.available = available;
    }

    public void setBooks(int books)
    {
        this.books = books;
    }

    public void setCertification(String certification)
    {
        this.certification = certification;
    }

    public void setDate(String date)
    {
        this.date = date;
    }

    public void setHoliday(boolean holiday)
    {
        this.holiday = holiday;
    }

    public void setResource(int resource)
    {
        this.resource = resource;
    }
}
