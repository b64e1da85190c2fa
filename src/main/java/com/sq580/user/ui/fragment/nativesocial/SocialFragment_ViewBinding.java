/*
 * Connects a fragment's view fields to views found by id in an inflated layout, and wires their
 * click events. The constructor looks up each required view, casts it and assigns it to a field on
 * the target fragment. Eleven of the views get a click listener that forwards to the fragment's
 * single onButterkinfeClick handler. The binding keeps the target and each clicked view so that
 * unbind() can later null the fragment's fields, detach every listener and then drop the target;
 * unbind() may run only once per binding.
 */
package com.sq580.user.ui.fragment.nativesocial;

import android.support.v4.widget.Space;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallavel.ptrlib.PtrClassicFrameLayout;
import com.sq580.user.R;

/**
 * One instance binds one fragment to one root view; the type parameter lets the same binding serve
 * subclasses of SocialFragment.
 */
public class SocialFragment_ViewBinding<T extends SocialFragment> implements Unbinder {
  /**
   * Lookups run in a fixed order, and the first required id missing from source throws, leaving
   * the target partly bound. Each clickable view is fetched once into the shared local view, cast
   * into its field, saved in a viewN field and then given its listener.
   */
  public SocialFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only to build the error message when the id is absent or the
    // view has the wrong type.
    target.mSocialBannerIv = Utils.findRequiredViewAsType(source, R.id.social_banner_iv, "field 'mSocialBannerIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.social_loc_tv, "field 'mSocialLocTv' and method 'onButterkinfeClick'");
    target.mSocialLocTv = Utils.castView(view, R.id.social_loc_tv, "field 'mSocialLocTv'", TextView.class);
    // The view is kept in view2 because unbind() must clear this exact view's listener after the
    // fragment field has already been nulled.
    view2 = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding, and every
    // clickable view calls the same handler, which must tell them apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButterkinfeClick(v);
      }
    });
    // The avatar list is bound without a listener, so clicks on its items are not routed through
    // this binding.
    target.mSocialAvatarRv = Utils.findRequiredViewAsType(source, R.id.social_avatar_rv, "field 'mSocialAvatarRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.check_doctor_tv, "field 'mCheckDoctorTv' and method 'onButterkinfeClick'");
    target.mCheckDoctorTv = Utils.castView(view, R.id.check_doctor_tv, "field 'mCheckDoctorTv'", TextView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButterkinfeClick(v);
      }
    });
    // Only the view is passed to the handler, so this image and the text views above reach the
    // handler by the same path.
    view = Utils.findRequiredView(source, R.id.social_consult_iv, "field 'mSocialConsultIv' and method 'onButterkinfeClick'");
    target.mSocialConsultIv = Utils.castView(view, R.id.social_consult_iv, "field 'mSocialConsultIv'", ImageView.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButterkinfeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_shop_iv, "field 'mServiceShopIv' and method 'onButterkinfeClick'");
    target.mServiceShopIv = Utils.castView(view, R.id.service_shop_iv, "field 'mServiceShopIv'", ImageView.class);
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButterkinfeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.prevention_tv, "field 'mPreventionTv' and method 'onButterkinfeClick'");
    target.mPreventionTv = Utils.castView(view, R.id.prevention_tv, "field 'mPreventionTv'", TextView.class);
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButterkinfeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.department_tv, "field 'mDepartmentTv' and method 'onButterkinfeClick'");
    target.mDepartmentTv = Utils.castView(view, R.id.department_tv, "field 'mDepartmentTv'", TextView.class);
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButterkinfeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.doctors_scheduling_tv, "field 'mDoctorsSchedulingTv' and method 'onButterkinfeClick'");
    target.mDoctorsSchedulingTv = Utils.castView(view, R.id.doctors_scheduling_tv, "field 'mDoctorsSchedulingTv'", TextView.class);
    view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButterkinfeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.drug_tv, "field 'mDrugTv' and method 'onButterkinfeClick'");
    target.mDrugTv = Utils.castView(view, R.id.drug_tv, "field 'mDrugTv'", TextView.class);
    view9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButterkinfeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.information_desk_ll, "field 'mInformationDeskLl' and method 'onButterkinfeClick'");
    target.mInformationDeskLl = Utils.castView(view, R.id.information_desk_ll, "field 'mInformationDeskLl'", TextView.class);
    view10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButterkinfeClick(v);
      }
    });
    // The spacer, list and label below are plain lookups; for the recommendation block, clicks are
    // taken by the enclosing RelativeLayout, not by the label.
    target.mSocialHotRecSpace = Utils.findRequiredViewAsType(source, R.id.social_hot_rec_space, "field 'mSocialHotRecSpace'", Space.class);
    target.mSocialHotRecRv = Utils.findRequiredViewAsType(source, R.id.social_hot_rec_rv, "field 'mSocialHotRecRv'", RecyclerView.class);
    target.mRecCheckMoreTv = Utils.findRequiredViewAsType(source, R.id.rec_check_more_tv, "field 'mRecCheckMoreTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rec_check_more_rl, "field 'mRecCheckMoreRl' and method 'onButterkinfeClick'");
    target.mRecCheckMoreRl = Utils.castView(view, R.id.rec_check_more_rl, "field 'mRecCheckMoreRl'", RelativeLayout.class);
    view11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButterkinfeClick(v);
      }
    });
    target.mHotRecLl = Utils.findRequiredViewAsType(source, R.id.hot_rec_ll, "field 'mHotRecLl'", LinearLayout.class);
    target.mSocialConsultSpace = Utils.findRequiredViewAsType(source, R.id.social_consult_space, "field 'mSocialConsultSpace'", Space.class);
    target.mSocialConsultRv = Utils.findRequiredViewAsType(source, R.id.social_consult_rv, "field 'mSocialConsultRv'", RecyclerView.class);
    target.mConsultCheckMoreTv = Utils.findRequiredViewAsType(source, R.id.consult_check_more_tv, "field 'mConsultCheckMoreTv'", TextView.class);
    // This is the last of the eleven clickable views, and its saved reference goes into view12.
    view = Utils.findRequiredView(source, R.id.consult_check_more_rl, "field 'mConsultCheckMoreRl' and method 'onButterkinfeClick'");
    target.mConsultCheckMoreRl = Utils.castView(view, R.id.consult_check_more_rl, "field 'mConsultCheckMoreRl'", RelativeLayout.class);
    view12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButterkinfeClick(v);
      }
    });
    target.mConsultLl = Utils.findRequiredViewAsType(source, R.id.consult_ll, "field 'mConsultLl'", LinearLayout.class);
    // The pull-to-refresh container is only bound here; any refresh callback must be attached by
    // the fragment itself.
    target.mPtrLayout = Utils.findRequiredViewAsType(source, R.id.ptr_layout, "field 'mPtrLayout'", PtrClassicFrameLayout.class);
    target.mHotRecEmptyTv = Utils.findRequiredViewAsType(source, R.id.hot_rec_empty_tv, "field 'mHotRecEmptyTv'", TextView.class);
    target.mConsultEmptyTv = Utils.findRequiredViewAsType(source, R.id.consult_empty_tv, "field 'mConsultEmptyTv'", TextView.class);
    target.mNetErrorLl = Utils.findRequiredViewAsType(source, R.id.net_error_ll, "field 'mNetErrorLl'", LinearLayout.class);
    target.mEmptyStatusTv = Utils.findRequiredViewAsType(source, R.id.empty_status_tv, "field 'mEmptyStatusTv'", TextView.class);
    target.mHotRecLoadingIv = Utils.findRequiredViewAsType(source, R.id.hot_rec_loading_iv, "field 'mHotRecLoadingIv'", ImageView.class);
    // This is the final lookup, so a fragment whose layout lacks this id fails here after all the
    // earlier fields are already set.
    target.mDoctorLl = Utils.findRequiredViewAsType(source, R.id.doctor_ll, "field 'mDoctorLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws rather than dereferencing cleared view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are nulled through the local copy of target, so clearing this.target is left until
    // the very end.
    target.mSocialBannerIv = null;
    target.mSocialLocTv = null;
    target.mSocialAvatarRv = null;
    target.mCheckDoctorTv = null;
    target.mSocialConsultIv = null;
    target.mServiceShopIv = null;
    target.mPreventionTv = null;
    target.mDepartmentTv = null;
    target.mDoctorsSchedulingTv = null;
    target.mDrugTv = null;
    target.mInformationDeskLl = null;
    target.mSocialHotRecSpace = null;
    target.mSocialHotRecRv = null;
    target.mRecCheckMoreTv = null;
    target.mRecCheckMoreRl = null;
    target.mHotRecLl = null;
    target.mSocialConsultSpace = null;
    target.mSocialConsultRv = null;
    target.mConsultCheckMoreTv = null;
    target.mConsultCheckMoreRl = null;
    target.mConsultLl = null;
    target.mPtrLayout = null;
    target.mHotRecEmptyTv = null;
    target.mConsultEmptyTv = null;
    target.mNetErrorLl = null;
    target.mEmptyStatusTv = null;
    target.mHotRecLoadingIv = null;
    target.mDoctorLl = null;

    // Each anonymous listener captures target, so a view that outlives the fragment would keep it
    // reachable until its listener is removed. Setting the listener to null breaks that link
    // before the saved reference is dropped.
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
    view9.setOnClickListener(null);
    view9 = null;
    view10.setOnClickListener(null);
    view10 = null;
    view11.setOnClickListener(null);
    view11 = null;
    view12.setOnClickListener(null);
    view12 = null;

    // Clearing target last marks the binding as spent, which is what makes a repeated unbind()
    // fail fast.
    this.target = null;
  }

  /**
   * Holds the fragment between construction and unbind(); while set, it is the only sign that
   * bindings are still active.
   */
  protected T target;

  /**
   * view2 to view12 hold the eleven clickable views in binding order: location text, doctor check,
   * consult image, service shop, prevention, department, doctor scheduling, drug, information
   * desk, and the two check-more rows.
   */
  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  private View view7;

  private View view8;

  private View view9;

  private View view10;

  private View view11;

  /**
   * view12 holds the consult check-more row; like the others it is non-null only between
   * construction and unbind().
   */
  private View view12;
}
