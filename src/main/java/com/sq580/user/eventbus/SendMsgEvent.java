/*
 * Wraps the given MessageBean reference without copying, so sender and receiver share one object.
 */
package com.sq580.user.eventbus;

import com.sq580.user.entity.sq580.v3.MessageBean;

public class SendMsgEvent
{
    public MessageBean mMessageBean;

    public SendMsgEvent(MessageBean messageBean)
    {
        this.mMessageBean = messageBean;
    }

    public MessageBean getMessageBean()
    {
        return mMessageBean;
    }
}
