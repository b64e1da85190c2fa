/*
 * Gson-mapped holder for one string read from or written to the JSON key filestate, with plain
 * accessors.
 */
package com.sq580.user.entity.zlsoft;

import com.google.gson.annotations.SerializedName;

public class FileState
{
    @SerializedName("filestate")
    private String filestate;

    public String getFilestate()
    {
        return filestate;
    }

    public void setFilestate(String filestate)
    {
        this.filestate = filestate;
    }
}
