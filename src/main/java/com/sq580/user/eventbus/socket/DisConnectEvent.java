/*
 * Empty marker class with no fields or behaviour beyond its type.
 */
package com.sq580.user.eventbus.socket;

public class DisConnectEvent {
}
