/*
 * Reads the wallet "balance" as a double, which is 0.0 when the key is absent.
 */
package com.sq580.user.entity.sq580;

import com.google.gson.annotations.SerializedName;

public class WalletBalance {

    @SerializedName("balance")
    private double balance;

    public double getBalance() {
        return balance;
    }
}
