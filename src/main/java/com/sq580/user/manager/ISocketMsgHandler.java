package com.sq580.user.manager;

/**
 * Entry point for socket messages. Each implementation switches on type and parses the data string
 * itself.
 */
public interface ISocketMsgHandler {

    /**
     * 处理socket 消息
     *
     * @param type 消息类型
     * @param data 消息体
     */
    void handlerMsg(int type, String data);
}
