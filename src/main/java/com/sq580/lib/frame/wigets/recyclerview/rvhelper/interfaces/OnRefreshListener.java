/*
 * Receives the PtrFrameLayout frame with each refresh request.
 */
package com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces;

import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrFrameLayout;

public interface OnRefreshListener {
    void onRefresh(PtrFrameLayout frame);
}
