/*
 * Wraps a response of an error code, a message and a list of VaccineDataBean entries. With no
 * @SerializedName, any JSON mapping relies on the field names as written.
 */
package com.sq580.user.entity;

import java.util.List;

public class VaccineData {

    private int err;
    private String msg;
    private List<VaccineDataBean> data;

    public List<VaccineDataBean> getData() {
        return data;
    }

    public int getErr() {
        return err;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(List<VaccineDataBean> data) {
        this.data = data;
    }

    public void setErr(int err) {
        this.err = err;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
