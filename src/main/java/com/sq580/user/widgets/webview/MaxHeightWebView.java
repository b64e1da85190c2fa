/*
 * Caps a WebView's measured height at 40% of the screen height, keeping the measured width and any
 * smaller height.
 */
package com.sq580.user.widgets.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.sq580.user.AppContext;

public class MaxHeightWebView extends WebView {
    public MaxHeightWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Limit the height to 40% of the screen height
        int max_height = (int) (AppContext.getInstance().getResources().getDisplayMetrics().heightPixels * 0.4);

        if (max_height > -1) {
            // Example: on a 1920-pixel-high screen the cap is 768, so content measuring 1000 is
            // clipped to 768.
            if (getMeasuredHeight() > max_height) {
                setMeasuredDimension(getMeasuredWidth(), max_height);
            }
        }
    }
}
