/*
 * Carries a single int network type, readable through the field or through getNetType.
 */
package com.sq580.user.eventbus.network;

/**
 * 网络状态变化 事件
 */
public class NetWorkTypeEvent {
    public int netType; //当前的网络类型

    public NetWorkTypeEvent(int type) {
        netType = type;
    }

    public int getNetType() {
        return netType;
    }
}
