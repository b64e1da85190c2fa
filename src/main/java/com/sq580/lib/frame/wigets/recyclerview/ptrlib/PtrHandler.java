/*
 * Decides whether a pull may start and acts when refreshing begins; set through
 * PtrFrameLayout.setPtrHandler.
 */
package com.sq580.lib.frame.wigets.recyclerview.ptrlib;

import android.view.View;

public interface PtrHandler {
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    void onRefreshBegin(PtrFrameLayout frame);
}
