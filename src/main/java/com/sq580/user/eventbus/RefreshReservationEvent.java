/*
 * Holds one isSelf flag; the no-argument constructor leaves it at the default false.
 */
package com.sq580.user.eventbus;

public class RefreshReservationEvent
{
    public boolean isSelf;

    public RefreshReservationEvent(boolean isSelf)
    {
        this.isSelf = isSelf;
    }

    public RefreshReservationEvent()
    {
    }

    public boolean isSelf()
    {
        return isSelf;
    }
}
