/*
 * Holds a schedule response with the same fields and accessors as ReservationScheduleExpertData,
 * and the fields of ReservationScheduleChildData minus startDate, endDate and realname. Unlike the
 * child class it has no @SerializedName annotations and does not implement Serializable. Its field
 * names are therefore the only key names a reflective mapper would see, and ObjectOutputStream
 * rejects it with NotSerializableException.
 */
package com.sq580.user.entity;

import java.util.List;

public class ReservationScheduleDepartmentData
{

    private boolean hasepi;
    /**
     * Starts as an empty string, as does today, so both read as "" rather than null until
     * assigned.
     */
    private String bookingdate = "";
    private int err;
    private String dept;
    private String msg;
    private String deptdesc;
    private String remark;
    private String today = "";
    private int total;
    /**
     * Null until setSchedule is called; getSchedule returns this exact list, so its elements are
     * shared with the caller.
     */
    private List<ReservationSchduleBean> schedule;
    private String sname;

    public boolean isHasepi()
    {
        return hasepi;
    }

    public void setHasepi(boolean hasepi)
    {
        this.hasepi = hasepi;
    }

    public String getSname()
    {
        return sname;
    }

    public void setSname(String sname)
    {
        this.sname = sname;
    }

    public String getDeptdesc()
    {
        return deptdesc;
    }

    public void setDeptdesc(String deptdesc)
    {
        this.deptdesc = deptdesc;
    }

    public String getBookingdate()
    {
        return bookingdate;
    }

    public int getErr()
    {
        return err;
    }

    public String getDept()
    {
        return dept;
    }

    public String getMsg()
    {
        return msg;
    }

    public String getRemark()
    {
        return remark;
    }

    public String getToday()
    {
        return today;
    }

    public int getTotal()
    {
        return total;
    }

    public List<ReservationSchduleBean> getSchedule()
    {
        return schedule;
    }

    public void setBookingdate(String bookingdate)
    {
        this.bookingdate = bookingdate;
    }

    public void setErr(int err)
    {
        this.err = err;
    }

    public void setDept(String dept)
    {
        this.dept = dept;
    }

    public void setMsg(String msg)
    {
        this.msg = msg;
    }

    public void setRemark(String remark)
    {
        this.remark = remark;
    }

    public void setToday(String today)
    {
        this.today = today;
    }

    public void setTotal(int total)
    {
        this.total = total;
    }

    public void setSchedule(List<ReservationSchduleBean> schedule)
    {
        this.schedule = schedule;
    }
}
