/*
 * Binds BPRecordActivity's list/chart radio toggle, view pager and header views from the given
 * root, and wires the back and share views to debounced handlers that take no arguments. The
 * constructor fetches everything at once; unbind, allowed once, nulls the activity's fields and
 * removes both listeners through viewBack and viewShare.
 */
package com.sq580.user.ui.activity.toolkit.record.bpressure;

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

public class BPRecordActivity_ViewBinding implements Unbinder {
  public BPRecordActivity target;

  public View viewBack;

  public View viewShare;

  public BPRecordActivity_ViewBinding(final BPRecordActivity target, View source) {
    this.target = target;

    View view;
    target.mSegmentedGroup = Utils.findRequiredViewAsType(source, R.id.segment_radio_group, "field 'mSegmentedGroup'", SegmentedGroup.class);
    target.mListRb = Utils.findRequiredViewAsType(source, R.id.rb_list, "field 'mListRb'", RadioButton.class);
    target.mChartsRb = Utils.findRequiredViewAsType(source, R.id.rb_charts, "field 'mChartsRb'", RadioButton.class);
    // NoSlideViewPager comes from an external library; the cast throws if the layout uses a
    // different class at this id.
    target.mCustomViewPager = Utils.findRequiredViewAsType(source, R.id.custom_view_pager, "field 'mCustomViewPager'", NoSlideViewPager.class);
    // Fetched as a View first so the same instance is stored as mBackIv and given the listener;
    // the quoted string goes into the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBackIv' and method 'backClick'");
    target.mBackIv = Utils.castView(view, R.id.iv_back, "field 'mBackIv'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'mShareTv' and method 'shareClick'");
    target.mShareTv = Utils.castView(view, R.id.tv_share, "field 'mShareTv'", TextView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClick();
      }
    });
  }

  @Override
  public void unbind() {
    BPRecordActivity target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSegmentedGroup = null;
    target.mListRb = null;
    target.mChartsRb = null;
    target.mCustomViewPager = null;
    target.mBackIv = null;
    target.mShareTv = null;

    // Detaching listeners stops the views from keeping the activity reachable through the
    // callbacks.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
