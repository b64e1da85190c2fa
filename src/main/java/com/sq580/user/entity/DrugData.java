/*
 * Holds an err code, a msg and a list of drug entries. The entries use the DrugBean from
 * com.sq580.user.entity.sq580.drug, not the class of the same name in this package, and data stays
 * null until set.
 */
package com.sq580.user.entity;

import com.sq580.user.entity.sq580.drug.DrugBean;

import java.util.List;

public class DrugData {

    private int err;
    private String msg;
    private List<DrugBean> data;

    public int getErr() {
        return err;
    }

    public String getMsg() {
        return msg;
    }

    public List<DrugBean> getData() {
        return data;
    }

    public void setErr(int err) {
        this.err = err;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DrugBean> data) {
        this.data = data;
    }
}
