/*
 * Serializable record of a finished booking: a type number, a booking time text, a hospital and a
 * position. All four are given to the constructor and can be changed through setters. toString
 * prints them under the label BookSuccess rather than the class name.
 */
package com.sq580.user.entity.reservation;

import java.io.Serializable;

public class ReservationBookSuccess implements Serializable {

    /**
     * An int whose meaning is left to callers; no code here checks its range.
     */
    private int type;
    private String bookTimeStr;
    private String bookHospital;
    private String position;

    /**
     * Stores the values as given, so a null string is kept and later shows as 'null' in toString.
     */
    public ReservationBookSuccess(int type, String bookTimeStr, String bookHospital, String position) {
        this.type = type;
        this.bookTimeStr = bookTimeStr;
        this.bookHospital = bookHospital;
        this.position = position;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBookTimeStr() {
        return bookTimeStr;
    }

    public void setBookTimeStr(String bookTimeStr) {
        this.bookTimeStr = bookTimeStr;
    }

    public String getBookHospital() {
        return bookHospital;
    }

    public void setBookHospital(String bookHospital) {
        this.bookHospital = bookHospital;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    @Override
    public String toString() {
        return "BookSuccess{" +
                "type=" + type +
                ", bookTimeStr='" + bookTimeStr + '\'' +
                ", bookHospital='" + bookHospital + '\'' +
                ", position='" + position + '\'' +
                '}';
    }
}
