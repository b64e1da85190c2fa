package com.sq580.user.entity;

/**
 * Pairs a vaccine text with a month text and a check flag. The flag starts false and, within this
 * class, changes only through setCheck.
 */
public class VaccineDataBean {

    private String vaccine;
    private String month;
    private boolean isCheck = false;

    public String getMonth() {
        return month;
    }

    public String getVaccine() {
        return vaccine;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setVaccine(String vaccine) {
        this.vaccine = vaccine;
    }

}
