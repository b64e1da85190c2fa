package com.sq580.user.listener;

public interface ICityAreaListener {
    /**
     * Gives province, city and area as plain names, in that order.
     */
    void onCityArea(String province, String city, String area);
}
