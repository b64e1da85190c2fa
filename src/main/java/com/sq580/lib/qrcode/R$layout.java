/*
 * Named int constants, copied at compile time into any class reading them.
 */
package com.sq580.lib.qrcode;

public abstract class R$layout {
    public static final int activity_capture = 2131493016;
    public static final int activity_result = 2131493022;
}
