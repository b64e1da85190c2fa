/*
 * Stage callbacks a header gets from PtrFrameLayout: reset, prepare, begin and complete, plus each
 * position change during a pull.
 */
package com.sq580.lib.frame.wigets.recyclerview.ptrlib;

import in.srain.cube.views.ptr.indicator.PtrIndicator;

public interface PtrUIHandler {
    void onUIReset(PtrFrameLayout frame);

    void onUIRefreshPrepare(PtrFrameLayout frame);

    void onUIRefreshBegin(PtrFrameLayout frame);

    void onUIRefreshComplete(PtrFrameLayout frame);

    void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator);
}
