/*
 * Listener BridgeWebViewClient notifies at each page-load start and finish.
 */
package com.sq580.jsbridge.utils;

/**
 * Told when a page of the bridge view starts and finishes loading.
 */
public interface ILoadUrlStatus {

    void loadStart();

    void loadFinish();
}
