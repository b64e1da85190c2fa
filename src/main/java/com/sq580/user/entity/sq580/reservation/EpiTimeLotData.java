/*
 * Time-slot response: an error code, a message, a name and a list of TimeslotBean entries, each
 * giving begin and end strings and two counts. Each TimeslotBean also holds two unannotated UI
 * fields, tagString and isSelect, which callers set after the list is loaded. The outer class
 * declares no constructor, so Gson uses the default one and its fields start at 0 or null.
 */
package com.sq580.user.entity.sq580.reservation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EpiTimeLotData {

    @SerializedName("err")
    private int err;
    @SerializedName("msg")
    private String msg;
    @SerializedName("sname")
    private String sname;
    /**
     * Null when the JSON has no "timeslot" key; the getter returns the same list, so changing a
     * slot's selection through it updates this object.
     */
    @SerializedName("timeslot")
    private List<TimeslotBean> timeslot;

    public void setErr(int err) {
        this.err = err;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public void setTimeslot(List<TimeslotBean> timeslot) {
        this.timeslot = timeslot;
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

    public List<TimeslotBean> getTimeslot() {
        return timeslot;
    }

    @Override
    public String toString() {
        return "EpiTimeLotData{" +
                "err=" + err +
                ", msg='" + msg + '\'' +
                ", sname='" + sname + '\'' +
                ", timeslot=" + timeslot +
                '}';
    }

    public static class TimeslotBean {

        @SerializedName("begin")
        private String begin;
        @SerializedName("end")
        private String end;
        @SerializedName("resources")
        private int resources;
        @SerializedName("books")
        private int books;

        /**
         * These two fields hold local state, not response data; because Gson calls the no-argument
         * constructor below, deserialized slots also start with "" and false unless the JSON has
         * matching keys.
         */
        private String tagString;
        private boolean isSelect;

        /**
         * Starting tagString at "" rather than null means getTagString and toString give an empty
         * string for slots that were never tagged.
         */
        public TimeslotBean() {
            this.tagString = "";
            this.isSelect = false;
        }

        public void setBegin(String begin) {
            this.begin = begin;
        }

        public void setEnd(String end) {
            this.end = end;
        }

        public void setResources(int resources) {
            this.resources = resources;
        }

        public void setBooks(int books) {
            this.books = books;
        }

        public String getBegin() {
            return begin;
        }

        public String getEnd() {
            return end;
        }

        public int getResources() {
            return resources;
        }

        public int getBooks() {
            return books;
        }

        public String getTagString() {
            return tagString;
        }

        public void setTagString(String tagString) {
            this.tagString = tagString;
        }

        public boolean isSelect() {
            return isSelect;
        }

        /**
         * Selection is stored per slot, and nothing here clears isSelect on other slots, so
         * limiting how many slots are selected is up to the caller.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * Includes the two local fields, so the printed form also shows the tag and selection
         * state.
         */
        @Override
        public String toString() {
            return "TimeslotBean{" +
                    "begin='" + begin + '\'' +
                    ", end='" + end + '\'' +
                    ", resources=" + resources +
                    ", books=" + books +
                    ", tagString='" + tagString + '\'' +
                    ", isSelect=" + isSelect +
                    '}';
        }
    }
}
