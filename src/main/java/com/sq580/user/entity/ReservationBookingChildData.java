/*
 * Pediatric booking response with err, msg, certification, sname, dept and ordnumber, plus
 * position. It has no @SerializedName, so any JSON mapping uses the field names. position has a
 * getter but no setter, so only reflection-based decoding such as Gson can fill it.
 */
package com.sq580.user.entity;

/**
 * 儿科字段解析
 */
public class ReservationBookingChildData
{

    private int err;
    private String msg;
    private String certification;
    private String sname;
    private String dept;
    private String ordnumber;

    public String getCertification()
    {
        return certification;
    }

    public String getDept()
    {
        return dept;
    }

    public int getErr()
    {
        return err;
    }

    public String getMsg()
    {
        return msg;
    }

    public String getOrdnumber()
    {
        return ordnumber;
    }

    public String getSname()
    {
        return sname;
    }

    public void setCertification(String certification)
    {
        this.certification = certification;
    }

    public void setDept(String dept)
    {
        this.dept = dept;
    }

    public void setErr(int err)
    {
        this.err = err;
    }

    public void setMsg(String msg)
    {
        this.msg = msg;
    }

    public void setOrdnumber(String ordnumber)
    {
        this.ordnumber = ordnumber;
    }

    public void setSname(String sname)
    {
        this.sname = sname;
    }

    /**
     * Declared after the accessors, but Gson and reflection treat it the same as the fields above.
     * Without a decoder writing it, it stays null.
     */
    private String position;

    public String getPosition() {
        return position;
    }
}
