/*
 * One calendar day in the vaccine booking picker. It pairs a Date with an int type code, a
 * selection flag and a ReservationSchduleBean. Every value is set only through the setters, and
 * the getters return the same references.
 */
package com.sq580.user.entity;

import java.util.Date;

/**
 * 疫苗预约时间，筛选出可以预约的时间进行显示
 */
public class ReservationDayData
{

    private Date mDate;

    /**
     * Starts at -1, so a day whose type was never set can be told apart from any assigned code.
     */
    private int type = -1;

    /**
     * Starts false and changes only through setSelect.
     */
    private boolean isSelect = false;

    /**
     * Held by reference, and null until setmScheduleBean is called.
     */
    private ReservationSchduleBean mScheduleBean;

    public Date getDate()
    {
        return mDate;
    }

    public int getType()
    {
        return type;
    }

    public ReservationSchduleBean getmScheduleBean()
    {
        return mScheduleBean;
    }

    public boolean isSelect()
    {
        return isSelect;
    }

    public void setDate(Date date)
    {
        mDate = date;
    }

    public void setSelect(boolean select)
    {
        isSelect = select;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public void setmScheduleBean(ReservationSchduleBean mScheduleBean)
    {
        this.mScheduleBean = mScheduleBean;
    }

    @Override
    public String toString()
    {
        // Prints mDate through Date.toString and the schedule bean through its own toString.
        return "VaccineDayData{" + "type=" + type + ", mDate=" + mDate + ", isSelect=" + isSelect + ", mScheduleBean="
            + mScheduleBean + '}';
    }
}
