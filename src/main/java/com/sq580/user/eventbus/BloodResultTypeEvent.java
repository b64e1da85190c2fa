/*
 * Holds one String type; the public field stays writable despite the getter.
 */
package com.sq580.user.eventbus;

public class BloodResultTypeEvent
{
    public String type;

    public BloodResultTypeEvent(String type)
    {
        this.type = type;
    }

    public String getType()
    {
        return type;
    }
}
