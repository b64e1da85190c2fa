/*
 * Nine named int constants in an abstract class that is never instantiated; as compile-time
 * constants, their values are copied into each class that reads them.
 */
package com.sq580.lib.tiempickdialog;

public abstract class R$id {
    public static final int day = 2131296681;
    public static final int hour = 2131296956;
    public static final int minute = 2131297263;
    public static final int month = 2131297269;
    public static final int toolbar = 2131297953;
    public static final int tv_cancel = 2131297988;
    public static final int tv_sure = 2131298047;
    public static final int tv_title = 2131298053;
    public static final int year = 2131298179;
}
