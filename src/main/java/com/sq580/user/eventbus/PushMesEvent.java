/*
 * Memberless class; no data travels with an instance, only its type.
 */
package com.sq580.user.eventbus;

public class PushMesEvent
{
}
