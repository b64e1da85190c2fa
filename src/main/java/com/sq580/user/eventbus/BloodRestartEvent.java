/*
 * Memberless class whose instances carry no data beyond their type.
 */
package com.sq580.user.eventbus;

public class BloodRestartEvent
{
    //重新进入血压测量
}
