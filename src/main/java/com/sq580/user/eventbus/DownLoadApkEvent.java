/*
 * Two public ints with no getters and no range checks; the constructor takes type before progress.
 */
package com.sq580.user.eventbus;

public class DownLoadApkEvent
{
    public int downloadType;
    public int downloadProgress;

    public DownLoadApkEvent(int downloadType, int downloadProgress)
    {
        this.downloadType = downloadType;
        this.downloadProgress = downloadProgress;
    }
}
