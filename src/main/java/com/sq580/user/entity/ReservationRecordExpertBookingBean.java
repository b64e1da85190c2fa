/*
 * Holds one booking record as strings, two boolean flags and an integer status. It mirrors
 * ReservationRecordDepartmentBookingBean field for field while remaining a distinct type. Getters
 * return the stored values and setters overwrite them without checks.
 */
package com.sq580.user.entity;

public class ReservationRecordExpertBookingBean
{

    /**
     * Both flags default to false and status to 0 when their setters are never called.
     */
    private boolean available;
    /**
     * begin and end are unparsed strings; neither their order nor their format is checked here.
     */
    private String begin;
    private String certification;
    private boolean confirmed;
    private String dept;
    private String end;
    /**
     * The record carries ordnumber but no orddetpid, unlike ReservationRecordChildBookingBean.
     */
    private String ordnumber;
    private String patient;
    private String sname;
    private int status;

    public String getBegin()
    {
        return begin;
    }

    public String getCertification()
    {
        return certification;
    }

    public String getDept()
    {
        return dept;
    }

    public String getEnd()
    {
        return end;
    }

    public String getOrdnumber()
    {
        return ordnumber;
    }

    public String getPatient()
    {
        return patient;
    }

    public String getSname()
    {
        return sname;
    }

    public int getStatus()
    {
        return status;
    }

    public boolean isAvailable()
    {
        return available;
    }

    public boolean isConfirmed()
    {
        return confirmed;
    }

    public void setAvailable(boolean available)
    {
        this.available = available;
    }

    public void setBegin(String begin)
    {
        this.begin = begin;
    }

    public void setCertification(String certification)
    {
        this.certification = certification;
    }

    public void setConfirmed(boolean confirmed)
    {
        this.confirmed = confirmed;
    }

    public void setDept(String dept)
    {
        this.dept = dept;
    }

    public void setEnd(String end)
    {
        this.end = end;
    }

    public void setOrdnumber(String ordnumber)
    {
        this.ordnumber = ordnumber;
    }

    public void setPatient(String patient)
    {
        this.patient = patient;
    }

    public void setSname(String sname)
    {
        this.sname = sname;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }
}
