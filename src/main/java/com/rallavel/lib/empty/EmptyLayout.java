/*
 * Abstract LinearLayout base for views implementing EmptyInterface; it offers one three-argument
 * constructor and redeclares setEmptyType abstract, so concrete subclasses must implement it.
 */
package com.rallavel.lib.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.EmptyInterface;

public abstract class EmptyLayout extends LinearLayout implements EmptyInterface{
    public EmptyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public abstract void setEmptyType(int type);

}
