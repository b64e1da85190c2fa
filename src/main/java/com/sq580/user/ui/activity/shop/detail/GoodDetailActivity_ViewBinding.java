/*
 * Wires one view from the layout to GoodDetailActivity. The constructor looks up a required view
 * and sends its debounced clicks to onBkClick. unbind clears the target and detaches that
 * listener, and it throws if the binding was already cleared.
 */
package com.sq580.user.ui.activity.shop.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Provides unbinding capabilities for {@link GoodDetailActivity}.
 */
public class GoodDetailActivity_ViewBinding implements Unbinder {

    public GoodDetailActivity target;

    /**
     * Holds the clicked view so unbind can remove its listener. The activity has no field for this
     * view, so this is the only reference.
     */
    public View clickView;

    public GoodDetailActivity_ViewBinding(final GoodDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, 2131297453, "method 'onBkClick'");
        clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBkClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A null target means unbind has already run, so a second call fails here instead of
        // touching a listener that was already dropped.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        clickView.setOnClickListener(null);
        clickView = null;
    }
}
