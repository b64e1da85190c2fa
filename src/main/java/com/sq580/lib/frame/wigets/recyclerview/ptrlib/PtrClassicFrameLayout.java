/*
 * Pull-to-refresh frame whose three constructors all install the library's classic default header,
 * both as the header view and as a UI handler that follows the pull.
 */
package com.sq580.lib.frame.wigets.recyclerview.ptrlib;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;

/**
 * A frame with the classic arrow-and-text header until another header is set.
 */
public class PtrClassicFrameLayout extends PtrFrameLayout {
    public PtrClassicDefaultHeader mPtrClassicHeader;

    public PtrClassicFrameLayout(Context context) {
        super(context);
        initViews();
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        mPtrClassicHeader = new PtrClassicDefaultHeader(getContext());
        // The classic header implements the library's own PtrUIHandler, so this call goes to the
        // inherited overload and skips this package's wrapper.
        setHeaderView(mPtrClassicHeader);
        addPtrUIHandler(mPtrClassicHeader);
    }

    public PtrClassicDefaultHeader getHeader() {
        return mPtrClassicHeader;
    }
}
