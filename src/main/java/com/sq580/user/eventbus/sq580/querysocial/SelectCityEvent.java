package com.sq580.user.eventbus.sq580.querysocial;

/**
 * 选择市
 */
public class SelectCityEvent {

    public String cityName;

    /**
     * Stores the city name as given; null is not rejected.
     */
    public SelectCityEvent(String cityName) {
        this.cityName = cityName;
    }

    public String getCityName() {
        return cityName;
    }
}
