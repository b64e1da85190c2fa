/*
 * Subclasses choose the picture and message for a type in setEmptyType, which here takes a long.
 * Only the three-argument constructor is declared, so subclasses must call it.
 */
package com.sq580.lib.frame.wigets.recyclerview.rvhelper.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The empty-state view of an OptimumRecyclerView; each type (counting down from
 * Integer.MAX_VALUE) is one picture and message.
 */
public abstract class EmptyLayout extends LinearLayout {
    public EmptyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void setEmptyType(long emptyType);
}
