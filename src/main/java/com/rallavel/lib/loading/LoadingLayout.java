/*
 * Abstract RelativeLayout base for LoadingInterface views; it adds only a three-argument
 * constructor, leaving the interface's methods to concrete subclasses.
 */
package com.rallavel.lib.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import unnamed.LoadingInterface;

public abstract class LoadingLayout extends RelativeLayout implements LoadingInterface {
    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
