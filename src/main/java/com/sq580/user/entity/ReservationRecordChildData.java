/*
 * Wraps a list of ReservationRecordChildBookingBean entries together with err, msg, total and two
 * header strings, item and sname, storing only what it is given. total is an independent field,
 * not computed from the size of bookings, so the two can disagree.
 */
package com.sq580.user.entity;

import java.util.List;

public class ReservationRecordChildData
{

    private int err;
    private String item;
    private String msg;
    private String sname;
    private int total;
    /**
     * Null until setBookings runs; getBookings hands back the same list reference rather than a
     * copy.
     */
    private List<ReservationRecordChildBookingBean> bookings;

    public List<ReservationRecordChildBookingBean> getBookings()
    {
        return bookings;
    }

    public int getErr()
    {
        return err;
    }

    public String getItem()
    {
        return item;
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

    public void setBookings(List<ReservationRecordChildBookingBean> bookings)
    {
        this.bookings = bookings;
    }

    public void setErr(int err)
    {
        this.err = err;
    }

    public void setItem(String item)
    {
        this.item = item;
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
}
