/*
 * Gson-mapped response with an err code, a msg, an sname and a list of BookingsBean entries under
 * the bookings key. Each entry carries ten JSON-keyed values, including begin and end strings, an
 * int status, available and confirmed flags and a list of vaccine strings. All values are stored
 * as received: dates stay strings and nothing is checked, so callers must interpret them. A
 * missing list key leaves the field null, not empty.
 */
package com.sq580.user.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EpiRecordData {

    @SerializedName("err")
    private int err;
    @SerializedName("msg")
    private String msg;
    @SerializedName("sname")
    private String sname;
    @SerializedName("bookings")
    private List<BookingsBean> bookings;

    public List<BookingsBean> getBookings() {
        return bookings;
    }

    public int getErr() {
        return err;
    }

    public String getMsg() {
        return msg;
    }

    public String getSname() {
        return sname;
    }

    public void setBookings(List<BookingsBean> bookings) {
        this.bookings = bookings;
    }

    public void setErr(int err) {
        this.err = err;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    /**
     * The bookings list prints through the list's own toString, which calls BookingsBean.toString
     * for each entry.
     */
    @Override
    public String toString() {
        return "EpiRecordData{" +
                "err=" + err +
                ", msg='" + msg + '\'' +
                ", sname='" + sname + '\'' +
                ", bookings=" + bookings +
                '}';
    }

    /**
     * Static nested class, so a BookingsBean can exist without an outer EpiRecordData instance.
     */
    public static class BookingsBean {

        @SerializedName("certification")
        private String certification;
        @SerializedName("children")
        private String children;
        /**
         * Stays 0 when the key is missing, so a status of 0 cannot be told apart from a missing
         * status.
         */
        @SerializedName("status")
        private int status;
        /**
         * The boolean fields use is-prefixed getters, isAvailable and isConfirmed, following bean
         * naming.
         */
        @SerializedName("available")
        private boolean available;
        @SerializedName("begin")
        private String begin;
        @SerializedName("end")
        private String end;
        @SerializedName("sname")
        private String sname;
        @SerializedName("ordnumber")
        private String ordnumber;
        /**
         * Vaccine entries are plain strings; the list is null when the key is missing.
         */
        @SerializedName("vaccines")
        private List<String> vaccines;
        @SerializedName("confirmed")
        private boolean confirmed;

        public String getBegin() {
            return begin;
        }

        public String getCertification() {
            return certification;
        }

        public String getChildren() {
            return children;
        }

        public String getEnd() {
            return end;
        }

        public String getOrdnumber() {
            return ordnumber;
        }

        public String getSname() {
            return sname;
        }

        public int getStatus() {
            return status;
        }

        public List<String> getVaccines() {
            return vaccines;
        }

        public boolean isAvailable() {
            return available;
        }

        public boolean isConfirmed() {
            return confirmed;
        }

        public void setAvailable(boolean available) {
            this.available = available;
        }

        public void setBegin(String begin) {
            this.begin = begin;
        }

        public void setCertification(String certification) {
            this.certification = certification;
        }

        public void setChildren(String children) {
            this.children = children;
        }

        public void setConfirmed(boolean confirmed) {
            this.confirmed = confirmed;
        }

        public void setEnd(String end) {
            this.end = end;
        }

        public void setOrdnumber(String ordnumber) {
            this.ordnumber = ordnumber;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setVaccines(List<String> vaccines) {
            this.vaccines = vaccines;
        }

        /**
         * Prints seven of the ten fields. ordnumber, vaccines and confirmed are left out, so
         * output built from this string will not show them.
         */
        @Override
        public String toString() {
            return "BookingsBean{" +
                    "certification='" + certification + '\'' +
                    ", children='" + children + '\'' +
                    ", status=" + status +
                    ", available=" + available +
                    ", begin='" + begin + '\'' +
                    ", end='" + end + '\'' +
                    ", sname='" + sname + '\'' +
                    '}';
        }
    }
}
