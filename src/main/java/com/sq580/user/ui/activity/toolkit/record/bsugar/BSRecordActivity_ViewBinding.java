/*
 * Wires the blood-sugar record screen by filling the activity's segmented group, two radio
 * buttons, pager and title-bar views from source. It attaches debounced listeners that forward
 * back and share taps to the activity. The binder keeps its own references to the two clickable
 * views, so unbind can detach their listeners after clearing the activity's fields.
 */
package com.sq580.user.ui.activity.toolkit.record.bsugar;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallavel.lib.baseui.NoSlideViewPager;
import com.sq580.user.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public class BSRecordActivity_ViewBinding implements Unbinder {
  public BSRecordActivity target;

  /**
   * Held apart from mBackIv so that unbind can still reach this view's listener after the activity
   * field is nulled.
   */
  public View backView;

  public View shareView;

  public BSRecordActivity_ViewBinding(final BSRecordActivity target, View source) {
    this.target = target;

    View view;
    target.mSegmentedGroup = Utils.findRequiredViewAsType(source, R.id.segmentedGroup, "field 'mSegmentedGroup'", SegmentedGroup.class);
    target.mListRb = Utils.findRequiredViewAsType(source, R.id.rb_list, "field 'mListRb'", RadioButton.class);
    target.mChartsRt = Utils.findRequiredViewAsType(source, R.id.rb_charts, "field 'mChartsRt'", RadioButton.class);
    target.mCustomViewPager = Utils.findRequiredViewAsType(source, R.id.customViewPager, "field 'mCustomViewPager'", NoSlideViewPager.class);
    // Fetched untyped first because the same view is both a field and a click source. castView
    // then checks that it is an ImageView and fails with the field name otherwise.
    view = Utils.findRequiredView(source, R.id.titlebar_back_iv, "field 'mBackIv' and method 'backClick'");
    target.mBackIv = Utils.castView(view, R.id.titlebar_back_iv, "field 'mBackIv'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.titlebar_share_tv, "field 'mShareTv' and method 'shareClick'");
    target.mShareTv = Utils.castView(view, R.id.titlebar_share_tv, "field 'mShareTv'", TextView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareClick();
      }
    });
  }

  @Override
  public void unbind() {
    BSRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSegmentedGroup = null;
    target.mListRb = null;
    target.mChartsRt = null;
    target.mCustomViewPager = null;
    target.mBackIv = null;
    target.mShareTv = null;

    // Each anonymous listener captured the activity. Removing the listeners stops the views from
    // keeping the activity reachable after unbind.
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
