/*
 * One named int constant, copied at compile time into each class reading it.
 */
package com.sq580.lib.qrcode;

public abstract class R$string {
    public static final int tips_decode_null = 2131886702;
}
