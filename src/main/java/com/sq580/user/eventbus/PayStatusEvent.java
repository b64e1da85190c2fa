/*
 * Holds one success flag; the field and the getter share the name isSuccess.
 */
package com.sq580.user.eventbus;

public class PayStatusEvent
{
    public boolean isSuccess;

    public PayStatusEvent(boolean success)
    {
        this.isSuccess = success;
    }

    public boolean isSuccess()
    {
        return isSuccess;
    }
}
