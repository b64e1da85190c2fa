/*
 * Connects BBloodMeasureActivity's annotated fields to its layout. The constructor looks up the
 * start, progress and sd views, throwing if one is missing or of the wrong type, and routes clicks
 * on start to startClick. unbind clears those fields and the listener; it may run only once,
 * because a second call throws IllegalStateException.
 */
package com.sq580.user.ui.activity.tool.bluetooth.bluetoothblood;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sq580.user.R;

public class BBloodMeasureActivity_ViewBinding<T extends BBloodMeasureActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can still remove the click listener after the target's field is cleared.
     */
    private View startView;

    public BBloodMeasureActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.start, "field 'start' and method 'startClick'");
        target.start = Utils.castView(view, R.id.start, "field 'start'", TextView.class);
        startView = view;
        // The debouncing listener ignores clicks that come too soon after the previous one, so a
        // quick double tap does not call startClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startClick();
            }
        });
        target.progressbar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressbar'", ProgressBar.class);
        target.jd = Utils.findRequiredViewAsType(source, R.id.sd, "field 'jd'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.start = null;
        target.progressbar = null;
        target.jd = null;

        startView.setOnClickListener(null);
        startView = null;
    }
}
