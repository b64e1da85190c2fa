/*
 * Links BPRecordActivity's annotated fields and click methods to views found under the given
 * source view, and undoes this on unbind. The two clickable top-bar views are kept in fields so
 * unbind can remove their listeners. Clicks pass through DebouncingOnClickListener, which ignores
 * repeated clicks in quick succession, before calling backClick or shareClick.
 */
package com.sq580.user.ui.activity.tool.record.bpressure;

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

public class BPRecordActivity_ViewBinding<T extends BPRecordActivity> implements Unbinder {
  protected T target;

  private View backView;

  private View shareView;

  public BPRecordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mSegmentedGroup = Utils.findRequiredViewAsType(source, R.id.segmented, "field 'mSegmentedGroup'", SegmentedGroup.class);
    target.mListRb = Utils.findRequiredViewAsType(source, R.id.radio_button_list, "field 'mListRb'", RadioButton.class);
    target.mChartsRb = Utils.findRequiredViewAsType(source, R.id.radio_button_chart, "field 'mChartsRb'", RadioButton.class);
    target.mCustomViewPager = Utils.findRequiredViewAsType(source, R.id.bp_record_main_content, "field 'mCustomViewPager'", CustomViewPager.class);
    // findRequiredView and castView are called separately because one view serves both a field and
    // a click method; the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.topbar_left_img, "field 'mBackIv' and method 'backClick'");
    target.mBackIv = Utils.castView(view, R.id.topbar_left_img, "field 'mBackIv'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.topbar_right_tv, "field 'mShareTv' and method 'shareClick'");
    target.mShareTv = Utils.castView(view, R.id.topbar_right_tv, "field 'mShareTv'", TextView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.shareClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbind works once per binding: target is nulled at the end, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSegmentedGroup = null;
    target.mListRb = null;
    target.mChartsRb = null;
    target.mCustomViewPager = null;
    target.mBackIv = null;
    target.mShareTv = null;

    // Removing the listeners drops the anonymous classes that hold target, so these views no
    // longer reach the activity.
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;

    this.target = null;
  }
}
