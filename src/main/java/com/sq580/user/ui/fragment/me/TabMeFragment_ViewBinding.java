/*
 * Binds the views of a TabMeFragment layout into the fragment's fields by resource id, and sends
 * clicks from nine views to the fragment's single onClick method. The constructor looks up each
 * view in the source view, type-checks it against its field, and keeps every clickable view in a
 * private field so unbind can detach its listener later. unbind nulls the fragment's fields,
 * removes the nine listeners and clears target. Only one unbind per binding works, because a
 * second call finds target null and throws.
 */
package com.sq580.user.ui.fragment.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sq580.user.R;

/**
 * Holds the fragment in target from construction until unbind, which is the only place target is
 * cleared.
 */
public class TabMeFragment_ViewBinding<T extends TabMeFragment> implements Unbinder {
  /**
   * A null value here is how unbind tells that the bindings were already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's listener. For the wallet, account, share, order and
   * setting views the fragment has no field, so these private references are the only way to reach
   * those views.
   */
  private View viewMyDoctorTv;

  private View viewMyRecordTv;

  private View viewHealthFileTv;

  private View viewMyInformationRl;

  private View viewMyWalletLl;

  private View viewMyAccountTv;

  private View viewMyShareTv;

  private View viewMyOrderTv;

  private View viewMySettingTv;

  /**
   * target is final so the anonymous listeners below can capture it. Each required lookup throws
   * when its id is absent from source, and the exception message uses the description string.
   * Binding therefore stops at the first missing id, and fields assigned before it stay set.
   */
  public TabMeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mAvatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'mAvatarIv'", RoundedImageView.class);
    target.mNoLoginTv = Utils.findRequiredViewAsType(source, R.id.no_login_tv, "field 'mNoLoginTv'", TextView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mAgeTv = Utils.findRequiredViewAsType(source, R.id.age_tv, "field 'mAgeTv'", TextView.class);
    target.mSexIv = Utils.findRequiredViewAsType(source, R.id.sex_iv, "field 'mSexIv'", ImageView.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
    // A clickable view is first found as a plain View, then cast for the field. The same untyped
    // reference can then be kept for listener removal.
    view = Utils.findRequiredView(source, R.id.my_doctor_tv, "field 'mMyDoctorTv' and method 'onClick'");
    target.mMyDoctorTv = Utils.castView(view, R.id.my_doctor_tv, "field 'mMyDoctorTv'", TextView.class);
    viewMyDoctorTv = view;
    // The debouncing listener drops a click that arrives before the previous accepted click has
    // been re-enabled, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine views share this one method, so the fragment must tell them apart by v itself.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_record_tv, "field 'mMyRecordTv' and method 'onClick'");
    target.mMyRecordTv = Utils.castView(view, R.id.my_record_tv, "field 'mMyRecordTv'", TextView.class);
    viewMyRecordTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.health_file_tv, "field 'mHealthFileTv' and method 'onClick'");
    target.mHealthFileTv = Utils.castView(view, R.id.health_file_tv, "field 'mHealthFileTv'", TextView.class);
    viewHealthFileTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mSimplyUserinfoLl = Utils.findRequiredViewAsType(source, R.id.simply_userinfo_ll, "field 'mSimplyUserinfoLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.my_information_rl, "field 'mMyInformationRl' and method 'onClick'");
    target.mMyInformationRl = Utils.castView(view, R.id.my_information_rl, "field 'mMyInformationRl'", RelativeLayout.class);
    viewMyInformationRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mWalletBalanceTv = Utils.findRequiredViewAsType(source, R.id.wallet_balance_tv, "field 'mWalletBalanceTv'", TextView.class);
    // The wallet row has no field of its own; only its click is bound here. The balance text
    // inside it is bound separately just above.
    view = Utils.findRequiredView(source, R.id.my_wallet_ll, "method 'onClick'");
    viewMyWalletLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_account_tv, "method 'onClick'");
    viewMyAccountTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_share_tv, "method 'onClick'");
    viewMyShareTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order_tv, "method 'onClick'");
    viewMyOrderTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_setting_tv, "method 'onClick'");
    viewMySettingTv = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAvatarIv = null;
    target.mNoLoginTv = null;
    target.mNameTv = null;
    target.mAgeTv = null;
    target.mSexIv = null;
    target.mPhoneTv = null;
    target.mMyDoctorTv = null;
    target.mMyRecordTv = null;
    target.mHealthFileTv = null;
    target.mSimplyUserinfoLl = null;
    target.mMyInformationRl = null;
    target.mWalletBalanceTv = null;

    // Removing the listener releases the anonymous listener that captured target, so the view no
    // longer keeps the fragment reachable.
    viewMyDoctorTv.setOnClickListener(null);
    viewMyDoctorTv = null;
    viewMyRecordTv.setOnClickListener(null);
    viewMyRecordTv = null;
    viewHealthFileTv.setOnClickListener(null);
    viewHealthFileTv = null;
    viewMyInformationRl.setOnClickListener(null);
    viewMyInformationRl = null;
    viewMyWalletLl.setOnClickListener(null);
    viewMyWalletLl = null;
    viewMyAccountTv.setOnClickListener(null);
    viewMyAccountTv = null;
    viewMyShareTv.setOnClickListener(null);
    viewMyShareTv = null;
    viewMyOrderTv.setOnClickListener(null);
    viewMyOrderTv = null;
    viewMySettingTv.setOnClickListener(null);
    viewMySettingTv = null;

    this.target = null;
  }
}
