/*
 * One named int constant, copied at compile time into each class reading it.
 */
package com.sq580.lib.tiempickdialog;

public abstract class R$style {
    public static final int Dialog_NoTitle = 2131951961;
}
