/*
 * Binds the views of a SignActivity layout to the activity's fields, routes clicks on six views to
 * its methods, and undoes all of it in unbind. The constructor looks up each view by id in the
 * source view and stores it in the target's field. It also keeps each clickable view in a private
 * field so unbind can remove that view's listener later. Call unbind at most once, after
 * construction. It clears the target's fields, the listeners and the target reference, in that
 * order.
 */
package com.sq580.user.ui.activity.sign;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sq580.user.R;

public class SignActivity_ViewBinding<T extends SignActivity> implements Unbinder {
  /**
   * Held until unbind sets it to null, and that null is how unbind detects a second call.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's listener. The other view fields below serve the
   * same purpose.
   */
  private View determineBtnView;

  private View epiBookView;

  private View departmentView;

  private View measureView;

  private View goSocialView;

  private View noSelectBtnView;

  public SignActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view, and its value is copied into the matching field before the
    // listener is set.
    View view;
    target.mSignStatusTv = Utils.findRequiredViewAsType(source, R.id.sign_status_tv, "field 'mSignStatusTv'", TextView.class);
    target.mNoSelectLl = Utils.findRequiredViewAsType(source, R.id.no_select_ll, "field 'mNoSelectLl'", LinearLayout.class);
    target.mIsSelectLl = Utils.findRequiredViewAsType(source, R.id.is_select_ll, "field 'mIsSelectLl'", LinearLayout.class);
    target.mTeamMemberRv = Utils.findRequiredViewAsType(source, R.id.teamdoctor_recycler_view, "field 'mTeamMemberRv'", RecyclerView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mTagRv = Utils.findRequiredViewAsType(source, R.id.tag_recyclerview, "field 'mTagRv'", RecyclerView.class);
    target.mSocialNameTv = Utils.findRequiredViewAsType(source, R.id.social_name_tv, "field 'mSocialNameTv'", TextView.class);
    // The description string names the method in the error raised when the required id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.determine_btn, "method 'clickSetMark'");
    determineBtnView = view;
    // DebouncingOnClickListener forwards clicks to doClick and filters out rapid repeat clicks, so
    // clickSetMark does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSetMark();
      }
    });
    // The five views from here on share target.onClick, which gets the clicked view, so one
    // handler serves all of them.
    view = Utils.findRequiredView(source, R.id.epi_book_tv, "method 'onClick'");
    epiBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.department_tv, "method 'onClick'");
    departmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.measure_tv, "method 'onClick'");
    measureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_social_tv, "method 'onClick'");
    goSocialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_select_btn, "method 'onClick'");
    noSelectBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws here, before any field is touched, instead of calling
    // setOnClickListener on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSignStatusTv = null;
    target.mNoSelectLl = null;
    target.mIsSelectLl = null;
    target.mTeamMemberRv = null;
    target.mScrollView = null;
    target.mTagRv = null;
    target.mSocialNameTv = null;

    // Removing each listener drops the anonymous object that captured target, so the views stop
    // holding the activity.
    determineBtnView.setOnClickListener(null);
    determineBtnView = null;
    epiBookView.setOnClickListener(null);
    epiBookView = null;
    departmentView.setOnClickListener(null);
    departmentView = null;
    measureView.setOnClickListener(null);
    measureView = null;
    goSocialView.setOnClickListener(null);
    goSocialView = null;
    noSelectBtnView.setOnClickListener(null);
    noSelectBtnView = null;

    this.target = null;
  }
}
