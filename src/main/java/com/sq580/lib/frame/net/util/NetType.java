/*
 * Kinds of connection that NetUtil.getNetType reports and NetStateReceiver posts on EventBus.
 */
package com.sq580.lib.frame.net.util;

/**
 * 网络类型，NetStateReceiver 在网络变化时通过 EventBus 发出
 */
public enum NetType {
    NONE, WIFI, MOBILE, OTHER
}
