/*
 * Carries a response made of an error code, a message, a numeric user id and a signature string,
 * mapped by Gson from the keys err, msg, int32uid and usersig. No field has a default, so the
 * strings are null until set.
 */
package com.sq580.user.entity;

import com.google.gson.annotations.SerializedName;

public class UserSig {
    @SerializedName("err")
    private int err;

    @SerializedName("msg")
    private String msg;

    @SerializedName("int32uid")
    private int int32uid;

    @SerializedName("usersig")
    private String usersig;

    public int getErr() {
        return err;
    }

    public int getInt32uid() {
        return int32uid;
    }

    public String getMsg() {
        return msg;
    }

    public String getUsersig() {
        return usersig;
    }

    public void setErr(int err) {
        this.err = err;
    }

    public void setInt32uid(int int32uid) {
        this.int32uid = int32uid;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setUsersig(String usersig) {
        this.usersig = usersig;
    }

    @Override
    public String toString() {
        // Prints all four fields, including the full usersig text.
        return "UserSig{" +
                "err=" + err +
                ", msg='" + msg + '\'' +
                ", int32uid=" + int32uid +
                ", usersig='" + usersig + '\'' +
                '}';
    }
}
