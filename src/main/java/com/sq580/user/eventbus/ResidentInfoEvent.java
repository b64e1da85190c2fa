/*
 * Abstract and memberless, so only subclasses can ever be instantiated.
 */
package com.sq580.user.eventbus;

public abstract class ResidentInfoEvent
{
}
