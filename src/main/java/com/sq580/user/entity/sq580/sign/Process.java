/*
 * Wraps a single integer read from the JSON key process, which reads 0 when that key is absent.
 */
package com.sq580.user.entity.sq580.sign;

import com.google.gson.annotations.SerializedName;

public class Process {
    @SerializedName("process")
    private int process;

    public int getProcess() {
        return process;
    }

    public void setProcess(int process) {
        this.process = process;
    }
}
