/*
 * Empty marker class; its type is the only information it carries.
 */
package com.sq580.user.eventbus.bindmobile;

public class BindMobileEvent {
}
