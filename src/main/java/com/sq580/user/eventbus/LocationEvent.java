/*
 * Carries one city name String, stored unchecked, so null passes through.
 */
package com.sq580.user.eventbus;

public class LocationEvent
{
    public String cityName;

    public LocationEvent(String cityName)
    {
        this.cityName = cityName;
    }

    public String getCityName()
    {
        return cityName;
    }
}
