/*
 * Holds one int type in a public, mutable field plus a getter.
 */
package com.sq580.user.eventbus;

public class JumpMainEvent
{
    public int type;

    public JumpMainEvent(int type)
    {
        this.type = type;
    }

    public int getType()
    {
        return type;
    }
}
