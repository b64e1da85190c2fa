/*
 * Hands this package's PtrHandler the library's default pull checks, leaving subclasses only
 * onRefreshBegin.
 */
package com.sq580.lib.frame.wigets.recyclerview.ptrlib;

import android.view.View;

/**
 * A handler that lets the frame refresh when its content is scrolled to its top.
 */
public abstract class PtrDefaultHandler implements PtrHandler {
    public static boolean canChildScrollUp(View view) {
        return in.srain.cube.views.ptr.PtrDefaultHandler.canChildScrollUp(view);
    }

    /**
     * This package's PtrFrameLayout extends the library frame, so it passes straight through.
     */
    public static boolean checkContentCanBePulledDown(PtrFrameLayout frame, View content, View header) {
        return in.srain.cube.views.ptr.PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A refresh may start only once the content can't scroll further up, as the library's
        // check decides.
        return checkContentCanBePulledDown(frame, content, header);
    }
}
