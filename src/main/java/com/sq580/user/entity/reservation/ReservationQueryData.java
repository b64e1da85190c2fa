/*
 * Response model for a reservation query: an error code, a message, a total count and a list of
 * DataBean entries. Each entry holds several string fields and an int hasorder. No field has a
 * default, so the ints start at 0 and the strings and the list start at null until a setter or a
 * JSON mapper fills them.
 */
package com.sq580.user.entity.reservation;

import java.util.List;

public class ReservationQueryData {

    private int err;
    private String msg;
    /**
     * Nothing ties this to data.size(), so callers should not assume the two match.
     */
    private int total;
    /**
     * Null when the response omits the array, so callers should check it before iterating.
     */
    private List<DataBean> data;

    public int getErr() {
        return err;
    }

    public void setErr(int err) {
        this.err = err;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested so that a JSON mapper can create entries without needing an outer instance.
     */
    public static class DataBean {

        private String socialid;
        private String ordtype;
        private String orddetpid;
        private String dept;
        private String thumimage;
        private String description;
        private int hasorder;

        public String getSocialid() {
            return socialid;
        }

        public void setSocialid(String socialid) {
            this.socialid = socialid;
        }

        public String getOrdtype() {
            return ordtype;
        }

        public void setOrdtype(String ordtype) {
            this.ordtype = ordtype;
        }

        public String getOrddetpid() {
            return orddetpid;
        }

        public void setOrddetpid(String orddetpid) {
            this.orddetpid = orddetpid;
        }

        public String getDept() {
            return dept;
        }

        public void setDept(String dept) {
            this.dept = dept;
        }

        public String getThumimage() {
            return thumimage;
        }

        public void setThumimage(String thumimage) {
            this.thumimage = thumimage;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getHasorder() {
            return hasorder;
        }

        public void setHasorder(int hasorder) {
            this.hasorder = hasorder;
        }
    }
}
