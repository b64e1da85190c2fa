/*
 * Carries one int unread count; zero or negative values are accepted unchanged.
 */
package com.sq580.user.eventbus;

public class ShowRedEvent
{
    //收到消息之后是否显示红点
    public int unReadCount;

    public ShowRedEvent(int unReadCount)
    {
        this.unReadCount = unReadCount;
    }

    public int getUnReadCount()
    {
        return unReadCount;
    }
}
