/*
 * Pairs a MessageBean with a ChatData in one holder. Both are stored by reference without checks,
 * so either may be null. The public fields let receivers bypass the getters.
 */
package com.sq580.user.eventbus.socket;

import com.sq580.user.entity.sq580.v3.MessageBean;
import com.sq580.user.entity.sq580.v3.chat.ChatData;

public class ReceiveSocketChatEvent {

    public MessageBean mMessageBean;
    public ChatData mChatData;

    public ReceiveSocketChatEvent(MessageBean messageBean, ChatData chatData) {
        mMessageBean = messageBean;
        mChatData = chatData;
    }

    public MessageBean getMessageBean() {
        return mMessageBean;
    }

    public ChatData getChatData() {
        return mChatData;
    }
}
