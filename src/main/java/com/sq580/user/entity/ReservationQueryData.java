/*
 * Holds one response made of an integer err, a msg string, an integer total and a list of nested
 * DataBean records. Each record holds string fields such as dept, ordtype and description, plus an
 * integer hasorder. The outer object and each record are plain mutable holders: every getter
 * returns the field as stored and every setter replaces it. Nothing is checked or copied, so
 * callers share the same list instance.
 */
package com.sq580.user.entity;

import java.util.List;

public class ReservationQueryData
{

    private int err;
    private String msg;
    private int total;
    /**
     * Null until setData is called; getData returns this same list object, so a change made
     * through it is seen by every holder of the reference.
     */
    private List<DataBean> data;

    public List<DataBean> getData()
    {
        return data;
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

    public void setData(List<DataBean> data)
    {
        this.data = data;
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

    /**
     * Static nested type, so records can be built without an outer instance. It is a different
     * class from ReservationTypeData.DataBean even though both have the same simple name.
     */
    public static class DataBean
    {

        private String dept;
        private int hasorder;
        private String orddetpid;
        private String ordtype;
        private String socialid;
        private String thumimage;
        private String description;

        public String getDescription()
        {
            return description;
        }
        public void setDescription(String description) {
            this.description = description;
        }

        public String getDept()
        {
            return dept;
        }

        public int getHasorder()
        {
            return hasorder;
        }

        public String getOrddetpid()
        {
            return orddetpid;
        }

        public String getOrdtype()
        {
            return ordtype;
        }

        public String getSocialid()
        {
            return socialid;
        }

        public String getThumimage()
        {
            return thumimage;
        }

        public void setDept(String dept)
        {
            this.dept = dept;
        }

        public void setHasorder(int hasorder)
        {
            this.hasorder = hasorder;
        }

        public void setOrddetpid(String orddetpid)
        {
            this.orddetpid = orddetpid;
        }

        public void setOrdtype(String ordtype)
        {
            this.ordtype = ordtype;
        }

        public void setSocialid(String socialid)
        {
            this.socialid = socialid;
        }

        public void setThumimage(String thumimage)
        {
            this.thumimage = thumimage;
        }
    }
}
