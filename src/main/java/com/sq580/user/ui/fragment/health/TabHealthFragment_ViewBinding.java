/*
 * Binds the health tab's views by id into the fragment's fields and routes clicks on the care
 * entry and the four cards to its onClick. The constructor looks up each view as required and
 * keeps the five clickable views so that unbind can detach their listeners. unbind clears every
 * field and can run only once.
 */
package com.sq580.user.ui.fragment.health;

import android.support.v4.widget.Space;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallavel.ptrlib.PtrClassicFrameLayout;
import com.sq580.user.R;

/**
 * target is kept so that unbind can null its fields. The five View fields exist only so their
 * listeners can be removed later.
 */
public class TabHealthFragment_ViewBinding<T extends TabHealthFragment> implements Unbinder {

    protected T target;
    private View careTvView;
    private View childLlView;
    private View babyLlView;
    private View bpressureLlView;
    private View bsugarLlView;

    public TabHealthFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvChild = Utils.findRequiredViewAsType(source, R.id.tv_child, "field 'tvChild'", TextView.class);
        target.llBabyYes = Utils.findRequiredViewAsType(source, R.id.ll_baby_yes, "field 'llBabyYes'", LinearLayout.class);
        target.llBabyNo = Utils.findRequiredViewAsType(source, R.id.ll_baby_no, "field 'llBabyNo'", LinearLayout.class);
        target.tvBabyDay = Utils.findRequiredViewAsType(source, R.id.tv_baby_day, "field 'tvBabyDay'", TextView.class);
        target.llBloodPressure = Utils.findRequiredViewAsType(source, R.id.ll_blood_pressure, "field 'llBloodPressure'", LinearLayout.class);
        target.tvBpTime = Utils.findRequiredViewAsType(source, R.id.tv_bp_time, "field 'tvBpTime'", TextView.class);
        target.tvBpData = Utils.findRequiredViewAsType(source, R.id.tv_bp_data, "field 'tvBpData'", TextView.class);
        target.tvBpStatus = Utils.findRequiredViewAsType(source, R.id.tv_bp_status, "field 'tvBpStatus'", TextView.class);
        target.llBloodSugar = Utils.findRequiredViewAsType(source, R.id.ll_blood_sugar, "field 'llBloodSugar'", LinearLayout.class);
        target.tvBsTime = Utils.findRequiredViewAsType(source, R.id.tv_bs_time, "field 'tvBsTime'", TextView.class);
        target.tvBsData = Utils.findRequiredViewAsType(source, R.id.tv_bs_data, "field 'tvBsData'", TextView.class);
        target.tvBsStatus = Utils.findRequiredViewAsType(source, R.id.tv_bs_status, "field 'tvBsStatus'", TextView.class);
        target.mPtrLayout = Utils.findRequiredViewAsType(source, R.id.ptr_layout, "field 'mPtrLayout'", PtrClassicFrameLayout.class);
        View view;
        // care_tv is both a bound field and a click source, so it is found once and then cast
        // rather than looked up twice.
        view = Utils.findRequiredView(source, R.id.care_tv, "field 'mCareTv' and method 'onClick'");
        target.mCareTv = Utils.castView(view, R.id.care_tv, "field 'mCareTv'", TextView.class);
        careTvView = view;
        // DebouncingOnClickListener collapses rapid repeated taps, so onClick runs once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mCareDividerTv = Utils.findRequiredViewAsType(source, R.id.care_divider_tv, "field 'mCareDividerTv'", Space.class);
        // The four cards have no fields; each only gets a listener that forwards to the same
        // onClick, which switches on the view id.
        view = Utils.findRequiredView(source, R.id.child_ll, "method 'onClick'");
        childLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.baby_ll, "method 'onClick'");
        babyLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bpressure_ll, "method 'onClick'");
        bpressureLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bsugar_ll, "method 'onClick'");
        bsugarLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target null and throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.tvChild = null;
        target.llBabyYes = null;
        target.llBabyNo = null;
        target.tvBabyDay = null;
        target.llBloodPressure = null;
        target.tvBpTime = null;
        target.tvBpData = null;
        target.tvBpStatus = null;
        target.llBloodSugar = null;
        target.tvBsTime = null;
        target.tvBsData = null;
        target.tvBsStatus = null;
        target.mPtrLayout = null;
        target.mCareTv = null;
        target.mCareDividerTv = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // hold the anonymous listeners that capture target.
        careTvView.setOnClickListener(null);
        careTvView = null;
        childLlView.setOnClickListener(null);
        childLlView = null;
        babyLlView.setOnClickListener(null);
        babyLlView = null;
        bpressureLlView.setOnClickListener(null);
        bpressureLlView = null;
        bsugarLlView.setOnClickListener(null);
        bsugarLlView = null;
        this.target = null;
    }
}
