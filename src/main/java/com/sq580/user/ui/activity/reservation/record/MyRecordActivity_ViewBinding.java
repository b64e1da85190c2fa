/*
 * Binds MyRecordActivity's top-bar back image, two radio buttons, segmented group and view pager
 * through ButterKnife, with the back image's debounced click calling backClick. Only the back
 * image keeps a private reference, because it alone has a listener that unbind must detach before
 * clearing the activity's fields.
 */
package com.sq580.user.ui.activity.reservation.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sq580.library.view.CustomViewPager;
import com.sq580.user.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public class MyRecordActivity_ViewBinding<T extends MyRecordActivity> implements Unbinder {
  protected T target;

  private View topbarLeftImgView;

  public MyRecordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The back view is both stored in mTopbarLeftImg and wired to backClick, which takes no view
    // argument.
    view = Utils.findRequiredView(source, R.id.topbar_left_img, "field 'mTopbarLeftImg' and method 'backClick'");
    target.mTopbarLeftImg = Utils.castView(view, R.id.topbar_left_img, "field 'mTopbarLeftImg'", ImageView.class);
    topbarLeftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backClick();
      }
    });
    // findRequiredViewAsType throws if the view is missing or of another class, which here
    // includes the library CustomViewPager and SegmentedGroup types.
    target.mRadioButtonEpi = Utils.findRequiredViewAsType(source, R.id.radio_button_epi, "field 'mRadioButtonEpi'", RadioButton.class);
    target.mRadioButtonDepartment = Utils.findRequiredViewAsType(source, R.id.radio_button_department, "field 'mRadioButtonDepartment'", RadioButton.class);
    target.mSegmentedGroup = Utils.findRequiredViewAsType(source, R.id.segmented, "field 'mSegmentedGroup'", SegmentedGroup.class);
    target.mCustomViewPager = Utils.findRequiredViewAsType(source, R.id.bp_record_main_content, "field 'mCustomViewPager'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopbarLeftImg = null;
    target.mRadioButtonEpi = null;
    target.mRadioButtonDepartment = null;
    target.mSegmentedGroup = null;
    target.mCustomViewPager = null;

    topbarLeftImgView.setOnClickListener(null);
    topbarLeftImgView = null;

    // Nulling target last makes any later unbind call fail the check at its start.
    this.target = null;
  }
}
