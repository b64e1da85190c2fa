/*
 * Fallback that answers null; the page then receives a response with no responseData.
 */
package com.sq580.jsbridge;

/**
 * Handler for page messages sent with no handler name; by default it answers with no data.
 */
public class DefaultHandler implements BridgeHandler {

    @Override
    public void handler(String data, CallBackFunction function) {
        function.onCallBack(null);
    }
}
