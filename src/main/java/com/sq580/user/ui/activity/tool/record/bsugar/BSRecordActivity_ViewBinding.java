/*
 * Wires BSRecordActivity's views from its layout root and routes back and share clicks to
 * backClick and shareClick. unbind clears every view field, removes both click listeners and drops
 * the target, so the activity and its views are no longer referenced.
 */
package com.sq580.user.ui.activity.tool.record.bsugar;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sq580.library.view.CustomViewPager;
import com.sq580.user.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public class BSRecordActivity_ViewBinding<T extends BSRecordActivity> implements Unbinder
{
    protected T target;
    /**
     * Kept so unbind can detach the back listener from the same view it was set on.
     */
    private View backView;
    private View shareView;

    public BSRecordActivity_ViewBinding(final T target, View source)
    {
        this.target = target;

        target.mSegmentedGroup = Utils.findRequiredViewAsType(source, R.id.segmented, "field 'mSegmentedGroup'", SegmentedGroup.class);
        target.mListRb = Utils.findRequiredViewAsType(source, R.id.radio_button_list, "field 'mListRb'", RadioButton.class);
        target.mChartsRt = Utils.findRequiredViewAsType(source, R.id.radio_button_chart, "field 'mChartsRt'", RadioButton.class);
        target.mCustomViewPager = Utils.findRequiredViewAsType(source, R.id.bp_record_main_content, "field 'mCustomViewPager'", CustomViewPager.class);
        // Looked up as a plain view first because it serves both the mBackIv field and the
        // backClick handler, then cast for the field.
        View topbar_left_img = Utils.findRequiredView(source, R.id.topbar_left_img, "field 'mBackIv' and method 'backClick'");
        target.mBackIv = Utils.castView(topbar_left_img, R.id.topbar_left_img, "field 'mBackIv'", ImageView.class);
        backView = topbar_left_img;
        // The debouncing listener passes each click to backClick but drops clicks that arrive in
        // quick succession, so finish is not run twice from a double tap.
        backView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.backClick();
            }
        });
        // Like the back view, this one feeds both a field and a handler: the share text view and
        // shareClick.
        View topbar_right_tv = Utils.findRequiredView(source, R.id.topbar_right_tv, "field 'mShareTv' and method 'shareClick'");
        target.mShareTv = Utils.castView(topbar_right_tv, R.id.topbar_right_tv, "field 'mShareTv'", TextView.class);
        shareView = topbar_right_tv;
        shareView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.shareClick();
            }
        });
    }

    @Override
    public void unbind()
    {
        T target = this.target;
        // Running unbind a second time throws, because target was set to null at the end of the
        // first run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mSegmentedGroup = null;
        target.mListRb = null;
        target.mChartsRt = null;
        target.mCustomViewPager = null;
        target.mBackIv = null;
        target.mShareTv = null;

        // Listeners are removed before the view references are dropped, so a click after unbinding
        // reaches no handler.
        backView.setOnClickListener(null);
        backView = null;
        shareView.setOnClickListener(null);
        shareView = null;

        this.target = null;
    }
}
