/*
 * Native receiver of one page message: gets its data and a reply channel.
 */
package com.sq580.jsbridge;

/**
 * Answers a message that the page sent through the bridge, under a handler name or as the default.
 */
public interface BridgeHandler {

    void handler(String data, CallBackFunction function);
}
