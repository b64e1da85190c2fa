/*
 * Carries one booking record as strings, two boolean flags and an integer status, exposed through
 * plain getters and setters with no validation. It has every field of
 * ReservationRecordDepartmentBookingBean and ReservationRecordExpertBookingBean, plus orddetpid,
 * which only this bean holds.
 */
package com.sq580.user.entity;

public class ReservationRecordChildBookingBean
{

    /**
     * available and confirmed default to false and status to 0 until set, so an unset record reads
     * as neither available nor confirmed.
     */
    private boolean available;
    /**
     * begin and end are kept as raw strings; nothing here parses them or checks that begin
     * precedes end.
     */
    private String begin;
    private String certification;
    private boolean confirmed;
    private String dept;
    private String end;
    /**
     * Only the child booking bean has this field; the department and expert booking beans lack it,
     * so copying between them drops it.
     */
    private String orddetpid;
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

    public String getOrddetpid()
    {
        return orddetpid;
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

    public void setOrddetpid(String orddetpid)
    {
        this.orddetpid = orddetpid;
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
