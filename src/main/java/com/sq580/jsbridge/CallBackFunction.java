/*
 * Reply channel a BridgeHandler uses to answer the page's message.
 */
package com.sq580.jsbridge;

/**
 * Carries a reply to the other side of the bridge.
 */
public interface CallBackFunction {

    void onCallBack(String data);
}
