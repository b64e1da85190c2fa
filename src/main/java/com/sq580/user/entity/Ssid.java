/*
 * Holds an _id string, a view flag and an int process. _id starts as "", so get_id() returns an
 * empty string, not null, until it is set.
 */
package com.sq580.user.entity;

import java.io.Serializable;

public class Ssid implements Serializable {
    private String _id = "";
    private boolean view;
    private int process;

    public int getProcess() {
        return process;
    }

    public String get_id() {
        return _id;
    }

    public boolean isView() {
        return view;
    }

    public void setProcess(int process) {
        this.process = process;
    }

    public void setView(boolean view) {
        this.view = view;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
