/*
 * Three named int constants, copied at compile time into every class reading them.
 */
package com.sq580.lib.tiempickdialog;

public abstract class R$dimen {
    public static final int picker_height = 2131166105;
    public static final int picker_line_mar = 2131166106;
    public static final int textview_default_padding = 2131166121;
}
