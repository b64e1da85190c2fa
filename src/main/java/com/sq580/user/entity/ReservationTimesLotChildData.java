/*
 * Wraps a list of ReservationTimelotBean entries with dept, sname, err, msg and total, storing
 * each value as given with no checks. The child, department and expert time-slot data classes have
 * identical fields but are separate types.
 */
package com.sq580.user.entity;

import java.util.List;

public class ReservationTimesLotChildData
{

    private String dept;
    private int err;
    private String msg;
    private String sname;
    private int total;
    /**
     * Null until setTimeslot runs; getTimeslot returns the same list, so marking a slot selected
     * through it changes the shared object.
     */
    private List<ReservationTimelotBean> timeslot;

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

    public String getSname()
    {
        return sname;
    }

    public int getTotal()
    {
        return total;
    }

    public List<ReservationTimelotBean> getTimeslot()
    {
        return timeslot;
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

    public void setSname(String sname)
    {
        this.sname = sname;
    }

    public void setTotal(int total)
    {
        this.total = total;
    }

    public void setTimeslot(List<ReservationTimelotBean> timeslot)
    {
        this.timeslot = timeslot;
    }

}
