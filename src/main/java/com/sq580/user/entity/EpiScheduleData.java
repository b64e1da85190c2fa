/*
 * Gson-mapped schedule response with an err code, a msg, the strings bookingdate, today and
 * remark, and a list of ScheduleBean entries under schedule. Each entry pairs a date string and a
 * certification with int resource and books counts and with available and holiday flags. Dates
 * stay strings and nothing is checked or derived here, so comparing today with an entry's date is
 * left to the caller.
 */
package com.sq580.user.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EpiScheduleData {

    @SerializedName("err")
    private int err;
    @SerializedName("msg")
    private String msg;
    @SerializedName("bookingdate")
    private String bookingdate;
    @SerializedName("today")
    private String today;
    @SerializedName("remark")
    private String remark;
    @SerializedName("schedule")
    private List<ScheduleBean> schedule;

    public String getBookingdate() {
        return bookingdate;
    }

    public int getErr() {
        return err;
    }

    public String getMsg() {
        return msg;
    }

    public String getRemark() {
        return remark;
    }

    public List<ScheduleBean> getSchedule() {
        return schedule;
    }

    public String getToday() {
        return today;
    }

    public void setBookingdate(String bookingdate) {
        this.bookingdate = bookingdate;
    }

    public void setErr(int err) {
        this.err = err;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSchedule(List<ScheduleBean> schedule) {
        this.schedule = schedule;
    }

    public void setToday(String today) {
        this.today = today;
    }

    /**
     * Prints all six top-level fields; the schedule list expands through each entry's own
     * toString.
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
     * Static nested class holding one schedule entry; its fields start at 0, false or null until
     * filled.
     */
    public static class ScheduleBean {

        @SerializedName("certification")
        private String certification;
        @SerializedName("date")
        private String date;
        /**
         * resource and books are separate ints and no relation between them is enforced here, so
         * any comparison, such as books against resource, belongs to the caller.
         */
        @SerializedName("resource")
        private int resource;
        @SerializedName("books")
        private int books;
        /**
         * Both flags stay false when their keys are missing.
         */
        @SerializedName("available")
        private boolean available;
        @SerializedName("holiday")
        private boolean holiday;

        public int getBooks() {
            return books;
        }

        public String getCertification() {
            return certification;
        }

        public String getDate() {
            return date;
        }

        public int getResource() {
            return resource;
        }

        public boolean isAvailable() {
            return available;
        }

        public boolean isHoliday() {
            return holiday;
        }

        public void setAvailable(boolean available) {
            this.available = available;
        }

        public void setBooks(int books) {
            this.books = books;
        }

        public void setCertification(String certification) {
            this.certification = certification;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setHoliday(boolean holiday) {
            this.holiday = holiday;
        }

        public void setResource(int resource) {
            this.resource = resource;
        }

        /**
         * The output order differs from the declaration order, with date first and certification
         * third; all six fields are included.
         */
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
