/*
 * Serializable response describing a booking calendar: an error code and message, several date
 * strings, a remark and a list of per-day ScheduleBean entries. All dates stay strings exactly as
 * received, so any parsing or comparison happens in calling code. Both this class and ScheduleBean
 * implement Serializable, which Java serialization needs for the whole object, including the
 * schedule list, to be written. The only constructors take every field and there is no no-argument
 * constructor, so Gson builds these objects without running a constructor; no field relies on an
 * initializer, so the result is the same.
 */
package com.sq580.user.entity.sq580.reservation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EpiScheduleData implements Serializable{

    /**
     * The error code and message are mapped directly in this class rather than inherited, unlike
     * EpiRecordData, which gets its error fields from DataErrorMes.
     */
    @SerializedName("err")
    private int err;
    @SerializedName("msg")
    private String msg;
    @SerializedName("bookingdate")
    private String bookingdate;
    @SerializedName("today")
    private String today;
    @SerializedName("startDate")
    private String startDate;
    @SerializedName("endDate")
    private String endDate;
    @SerializedName("remark")
    private String remark;
    @SerializedName("schedule")
    private List<ScheduleBean> schedule;

    /**
     * Assigns all eight fields exactly as passed, without validating the dates or copying the
     * schedule list.
     */
    public EpiScheduleData(int err, String msg, String bookingdate, String today, String startDate, String endDate, String remark, List<ScheduleBean> schedule) {
        this.err = err;
        this.msg = msg;
        this.bookingdate = bookingdate;
        this.today = today;
        this.startDate = startDate;
        this.endDate = endDate;
        this.remark = remark;
        this.schedule = schedule;
    }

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

    /**
     * Returns the stored list reference, so changes made through it alter this object; null if the
     * JSON had no "schedule" key.
     */
    public List<ScheduleBean> getSchedule() {
        return schedule;
    }



    @Override
    public String toString() {
        // Leaves out startDate and endDate, so two objects that differ only in those fields print
        // identically.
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
     * Declared static so it can be created and deserialized without an outer EpiScheduleData
     * instance.
     */
    public static class ScheduleBean implements Serializable{

        @SerializedName("date")
        private String date;
        /**
         * resource and books are stored independently as received; nothing in this class checks
         * one against the other.
         */
        @SerializedName("resource")
        private int resource;
        @SerializedName("certification")
        private String certification;
        @SerializedName("books")
        private int books;
        /**
         * available and holiday come straight from the JSON and are not computed from resource or
         * books, so they may disagree with those counts.
         */
        @SerializedName("available")
        private boolean available;
        @SerializedName("holiday")
        private boolean holiday;

        /**
         * Full-field constructor; as with the outer class, there is no no-argument constructor.
         */
        public ScheduleBean(String date, int resource, String certification, int books, boolean available, boolean holiday) {
            this.date = date;
            this.resource = resource;
            this.certification = certification;
            this.books = books;
            this.available = available;
            this.holiday = holiday;
        }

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
