/*
 * Response body for a vaccine time-slot query. Gson maps err, msg and sname, and decodes the
 * timeslot array into EpiTimeLotData$TimeslotBean entries. getTimeslot and setTimeslot hand the
 * list over by reference.
 */
package com.sq580.user.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 疫苗复合预约
 */
public class EpiTimeLotData
{
    @SerializedName("err")
    private int err;
    
    @SerializedName("msg")
    private String msg;
    
    @SerializedName("sname")
    private String sname;
    
    /**
     * Gson leaves this null when the response has no timeslot key, so iterating it unchecked would
     * throw a NullPointerException.
     */
    @SerializedName("timeslot")
    private List<EpiTimeLotData$TimeslotBean> timeslot;
    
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
    
    public List<EpiTimeLotData$TimeslotBean> getTimeslot()
    {
        return timeslot;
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
    
    public void setTimeslot(List<EpiTimeLotData$TimeslotBean> timeslot)
    {
        this.timeslot = timeslot;
    }
    
    @Override
    public String toString()
    {
        // Embeds the list's own toString, which prints each slot through TimeslotBean.toString.
        return "EpiTimeLotData{" + "err=" + err + ", msg='" + msg + '\'' + ", sname='" + sname + '\'' + ", timeslot="
            + timeslot + '}';
    }
    
}
