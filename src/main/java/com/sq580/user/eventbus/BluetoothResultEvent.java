/*
 * Abstract with no members, so only subclass instances can exist.
 */
package com.sq580.user.eventbus;

public abstract class BluetoothResultEvent
//蓝牙返回的状态继承去用
{
}
