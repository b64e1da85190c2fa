/*
 * Holds a schedule response of header strings, a flag, err, msg, total and a list of
 * ReservationSchduleBean entries, each field mapped to a JSON key through a Gson @SerializedName
 * annotation. Most fields have a getter and a setter that read or write them directly, while
 * startDate, endDate and realname have getters only. The class and its list elements are both
 * Serializable, so a whole instance can go through Java serialization provided the runtime list is
 * serializable too.
 */
package com.sq580.user.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ReservationScheduleChildData implements Serializable
{

    @SerializedName("hasepi")
    private boolean hasepi;
    /**
     * bookingdate and today start as empty strings rather than null, so reading them before any
     * value is assigned gives ""; a setter can still store null.
     */
    @SerializedName("bookingdate")
    private String bookingdate = "";
    @SerializedName("err")
    private int err;
    @SerializedName("dept")
    private String dept;
    @SerializedName("msg")
    private String msg;
    @SerializedName("deptdesc")
    private String deptdesc;
    @SerializedName("remark")
    private String remark;
    @SerializedName("today")
    private String today = "";
    @SerializedName("total")
    private int total;
    /**
     * The declared type List is not Serializable itself; Java serialization succeeds only if the
     * actual list object, such as an ArrayList, is.
     */
    @SerializedName("schedule")
    private List<ReservationSchduleBean> schedule;
    @SerializedName("sname")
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

    /**
     * These three fields have no setters, so code can fill them only through reflection, as Gson
     * does using the keys in the annotations. Otherwise they stay null.
     */
    @SerializedName("startDate")
    private String startDate;

    @SerializedName("endDate")
    private String endDate;

    @SerializedName("realname")
    private String realname;

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getRealname() {
        return realname;
    }
}
