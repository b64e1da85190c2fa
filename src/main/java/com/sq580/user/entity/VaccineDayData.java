/*
 * Describes one day entry: a Date, an int type, a selected flag and an optional
 * EpiScheduleData.ScheduleBean. type starts at -1 and isSelect at false, so a fresh instance reads
 * as untyped and unselected until the setters run.
 */
package com.sq580.user.entity;

import java.util.Date;

public class VaccineDayData {
    /**
     * -1 is the value before setType is called, so code that branches on type must treat it as
     * unset.
     */
    private int type = -1;
    private Date mDate;
    private boolean isSelect = false;
    private EpiScheduleData.ScheduleBean mScheduleBean;

    public Date getDate() {
        return mDate;
    }

    public EpiScheduleData.ScheduleBean getScheduleBean() {
        return mScheduleBean;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setDate(Date date) {
        mDate = date;
    }

    public void setScheduleBean(EpiScheduleData.ScheduleBean scheduleBean) {
        this.mScheduleBean = scheduleBean;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "VaccineDayData{" +
                "type=" + type +
                ", mDate=" + mDate +
                ", isSelect=" + isSelect +
                ", mScheduleBean=" + mScheduleBean +
                '}';
    }
}
