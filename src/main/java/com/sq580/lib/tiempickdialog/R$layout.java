/*
 * One named int constant, copied at compile time into each class reading it.
 */
package com.sq580.lib.tiempickdialog;

public abstract class R$layout {
    public static final int timepicker_layout = 2131493448;
}
