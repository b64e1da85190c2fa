/*
 * Gson model of the err, msg and errExt envelope of a server response. GenericsCallback parses it
 * before the payload to decide between success and failure.
 */
package com.sq580.user.net;

import com.google.gson.annotations.SerializedName;
import com.sq580.lib.frame.net.base.ErrExt;

public class DataErrorMes {

    /**
     * The default of -1 survives when the body has no err field, and GenericsCallback treats -1 as
     * success.
     */
    @SerializedName("err")
    private int err = -1;
    @SerializedName("msg")
    private String msg;
    @SerializedName("errExt")
    private ErrExt errExt;

    public void setErr(int err) {
        this.err = err;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


    public int getErr() {
        return err;
    }

    public String getMsg() {
        return msg;
    }

    public ErrExt getErrExt() {
        return errExt;
    }

    public void setErrExt(ErrExt errExt) {
        this.errExt = errExt;
    }

    @Override
    public String toString() {
        return "DataErrorMes{" +
                "err=" + err +
                ", msg='" + msg + '\'' +
                ", errExt=" + errExt +
                '}';
    }
}
