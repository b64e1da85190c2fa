/*
 * Empty marker class whose arrival is the whole message.
 */
package com.sq580.user.eventbus.care;

public class RefreshSosEvent {
}
