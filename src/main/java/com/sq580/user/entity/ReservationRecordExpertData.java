/*
 * Bundles a list of ReservationRecordExpertBookingBean entries with err, msg, total and a typename
 * header. It is shaped exactly like ReservationRecordDepartmentData but uses a different element
 * type, storing values as given and computing nothing.
 */
package com.sq580.user.entity;

import java.util.List;

public class ReservationRecordExpertData
{

    private int err;
    private String msg;
    private int total;
    private String typename;
    /**
     * Null until set; getBooking returns the same list instance, not a copy.
     */
    private List<ReservationRecordExpertBookingBean> booking;

    public List<ReservationRecordExpertBookingBean> getBooking()
    {
        return booking;
    }

    public int getErr()
    {
        return err;
    }

    public String getMsg()
    {
        return msg;
    }

    public int getTotal()
    {
        return total;
    }

    public String getTypename()
    {
        return typename;
    }

    public void setBooking(List<ReservationRecordExpertBookingBean> booking)
    {
        this.booking = booking;
    }

    public void setErr(int err)
    {
        this.err = err;
    }

    public void setMsg(String msg)
    {
        this.msg = msg;
    }

    public void setTotal(int total)
    {
        this.total = total;
    }

    public void setTypename(String typename)
    {
        this.typename = typename;
    }
}
