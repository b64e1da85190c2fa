/*
 * A Gson data class for a reply carrying err, msg, int32uid and usersig, filled from the
 * @SerializedName keys. Unlike the team reply classes, it does not implement Serializable.
 */
package com.sq580.user.entity.sq580;

import com.google.gson.annotations.SerializedName;

public class UserSig {

    @SerializedName("err")
    private int err;
    @SerializedName("msg")
    private String msg;
    /**
     * Held in a Java int, so a value outside the 32-bit range fails to parse instead of wrapping.
     */
    @SerializedName("int32uid")
    private int int32uid;
    @SerializedName("usersig")
    private String usersig;

    public void setErr(int err) {
        this.err = err;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setInt32uid(int int32uid) {
        this.int32uid = int32uid;
    }

    public void setUsersig(String usersig) {
        this.usersig = usersig;
    }

    public int getErr() {
        return err;
    }

    public String getMsg() {
        return msg;
    }

    public int getInt32uid() {
        return int32uid;
    }

    public String getUsersig() {
        return usersig;
    }

    @Override
    public String toString() {
        return "UserSig{" +
                "err=" + err +
                ", msg='" + msg + '\'' +
                ", int32uid=" + int32uid +
                ", usersig='" + usersig + '\'' +
                '}';
    }
}
