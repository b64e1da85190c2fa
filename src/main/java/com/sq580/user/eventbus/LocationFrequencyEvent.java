/*
 * Carries one int selectMode; any int is accepted, with no validation here.
 */
package com.sq580.user.eventbus;

public class LocationFrequencyEvent
{

    public int selectMode;

    public LocationFrequencyEvent(int selectMode)
    {
        this.selectMode = selectMode;
    }

    public int getSelectMode()
    {
        return selectMode;
    }
}
