/*
 * Holds a list of nested DataBean records, each with ordtype, typename and an integer hasorder,
 * alongside err, msg and total. It has the same outer shape as ReservationQueryData, but its
 * DataBean is a different, smaller nested class.
 */
package com.sq580.user.entity;

import java.util.List;

public class ReservationTypeData
{

    private int err;
    private String msg;
    private int total;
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
     * Shares only its simple name with ReservationQueryData.DataBean, so code that uses both must
     * qualify each with its outer class name.
     */
    public static class DataBean
    {

        /**
         * An int here as in ReservationQueryData.DataBean, defaulting to 0 when never set.
         */
        private int hasorder;
        private String ordtype;
        private String typename;

        public int getHasorder()
        {
            return hasorder;
        }

        public String getOrdtype()
        {
            return ordtype;
        }

        public String getTypename()
        {
            return typename;
        }

        public void setHasorder(int hasorder)
        {
            this.hasorder = hasorder;
        }

        public void setOrdtype(String ordtype)
        {
            this.ordtype = ordtype;
        }

        public void setTypename(String typename)
        {
            this.typename = typename;
        }
    }
}
