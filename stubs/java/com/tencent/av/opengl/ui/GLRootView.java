package com.tencent.av.opengl.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for Tencent AV SDK's GLRootView (not served): the video surface; here a plain black view, no video is rendered. */
public class GLRootView extends View {
    public GLRootView(Context context) {
        this(context, null);
    }

    public GLRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF000000);
    }
}
