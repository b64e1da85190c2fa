/*
 * Carries a booking schedule reply parsed by Gson: status fields err and msg, the dates
 * bookingdate, today, startDate and endDate, a remark, and per-day ScheduleBean entries in
 * schedule. Both this class and ScheduleBean implement Serializable, so the whole object, list
 * included, can be put into an Android Bundle or Intent; if the list elements were not
 * Serializable, writing the object would throw NotSerializableException.
 */
package com.sq580.user.entity.sq580.epi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EpiScheduleData implements Serializable {

    @SerializedName("err")
    private int err;
    @SerializedName("msg")
    private String msg;
    /**
     * Dates are kept as the strings the reply sends; no parsing or format check happens here.
     */
    @SerializedName("bookingdate")
    private String bookingdate;
    @SerializedName("today")
    private String today;
    @SerializedName("remark")
    private String remark;
    /**
     * Null when the reply has no schedule key; Gson fills it with ScheduleBean objects in JSON
     * order.
     */
    @SerializedName("schedule")
    private List<ScheduleBean> schedule;
    /**
     * startDate and endDate are the only camel-case keys here; the SerializedName values must
     * match the reply exactly or these fields stay null.
     */
    @SerializedName("startDate")
    private String startDate;//开始时间
    @SerializedName("endDate")
    private String endDate;//结束时间

    public void setErr(int err) {
        this.err = err;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setBookingdate(String bookingdate) {
        this.bookingdate = bookingdate;
    }

    public void setSchedule(List<ScheduleBean> schedule) {
        this.schedule = schedule;
    }

    public int getErr() {
        return err;
    }

    public String getMsg() {
        return msg;
    }

    public String getBookingdate() {
        return bookingdate;
    }

    public String getToday() {
        return today;
    }

    public void setToday(String today) {
        this.today = today;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<ScheduleBean> getSchedule() {
        return schedule;
    }

    /**
     * Leaves out startDate and endDate; schedule prints through each ScheduleBean's toString.
     */
    @Override
    public String toString() {
        return "EpiScheduleData{" +
                "err=" + err +
                ", msg='" + msg + '\'' +
                ", bookingdate='" + bookingdate + '\'' +
                ", today='" + today + '\'' +
                ", remark='" + remark + '\'' +
                ", schedule=" + schedule +
                '}';
    }

    /**
     * One day of the schedule: the date, the two counts resource and books, a certification text
     * and the available and holiday flags, all filled from the JSON keys named beside them.
     */
    public static class ScheduleBean implements Serializable {

        @SerializedName("date")
        private String date;
        /**
         * Ints default to 0 and the two flags to false when their keys are absent, so a missing
         * count reads the same as zero.
         */
        @SerializedName("resource")
        private int resource;
        @SerializedName("certification")
        private String certification;
        @SerializedName("books")
        private int books;
        @SerializedName("available")
        private boolean available;
        @SerializedName("holiday")
        private boolean holiday;

        public void setDate(String date) {
            this.date = date;
        }

        public void setResource(int resource) {
            this.resource = resource;
        }

        public void setCertification(String certification) {
            this.certification = certification;
        }

        public void setBooks(int books) {
            this.books = books;
        }

        public void setAvailable(boolean available) {
            this.available = available;
        }

        public void setHoliday(boolean holiday) {
            this.holiday = holiday;
        }

        public String getDate() {
            return date;
        }

        public int getResource() {
            return resource;
        }

        public String getCertification() {
            return certification;
        }

        public int getBooks() {
            return books;
        }

        public boolean isAvailable() {
            return available;
        }

        public boolean isHoliday() {
            return holiday;
        }

        @Override
        public String toString() {
            return "ScheduleBean{" +
                    "date='" + date + '\'' +
                    ", resource=" + resource +
                    ", certification='" + certification + '\'' +
                    ", books=" + books +
                    ", available=" + available +
                    ", holiday=" + holiday +
                    '}';
        }
    }
}
