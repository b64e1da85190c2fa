/*
 * Connects the community home screen's views to fields of a NativeSocialFragment by resource id,
 * and forwards clicks from fifteen views to its onButterkinfeClick method. The constructor assigns
 * fields in a fixed lookup order, and it stores each clickable view in a private field of its own
 * as well as in the fragment's field. unbind nulls all the fragment fields it set, detaches the
 * fifteen listeners through the private copies and finally clears target. A binding supports
 * exactly one unbind; calling unbind again throws.
 */
package com.sq580.user.ui.fragment.nativesocial;

import android.support.v4.widget.NestedScrollView;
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
 * The fragment is held in target only between construction and unbind.
 */
public class NativeSocialFragment_ViewBinding<T extends NativeSocialFragment> implements Unbinder {
  /**
   * Null after unbind, which the guard at the start of unbind relies on.
   */
  protected T target;

  /**
   * These private copies mirror the clickable fragment fields. unbind nulls the fragment fields
   * before removing listeners, so it needs these copies to reach the views.
   */
  private View viewLocCityTv;

  private View viewQrcodeScanIv;

  private View viewSocialBannerIv;

  private View viewSocialLocTv;

  private View viewDoctorsSchedulingLl;

  private View viewDrugLl;

  private View viewInformationDeskLl;

  private View viewContactSocialLl;

  private View viewFamilyDoctorRl;

  private View viewMyDoctorRl;

  private View viewWatchSocialDoctorLl;

  private View viewEpiBookRl;

  private View viewDepartmentRl;

  private View viewTaxPreferenceRl;

  private View viewMoreTopicTv;

  /**
   * target is final because every anonymous listener below captures it. A required lookup whose id
   * is missing throws, with the description string naming the field and method. Fields bound
   * before the failure remain assigned.
   */
  public NativeSocialFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.native_social_nsv, "field 'mNestedScrollView'", NestedScrollView.class);
    // Field names need not match ids, as here with mLocCityTv and loc_city_tv. The description
    // string carries the field name so a failed lookup reports it.
    view = Utils.findRequiredView(source, R.id.loc_city_tv, "field 'mLocCityTv' and method 'onButterkinfeClick'");
    target.mLocCityTv = Utils.castView(view, R.id.loc_city_tv, "field 'mLocCityTv'", TextView.class);
    viewLocCityTv = view;
    // Debouncing ignores a click that arrives while the previous accepted click is still being
    // re-enabled, so quick repeated taps open a screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All fifteen clickable views call this one method, so the fragment must work out the
        // source from v.
        target.onButterkinfeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qrcode_scan_iv, "field 'mQrCodeIv' and method 'onButterkinfeClick'");
    target.mQrCodeIv = Utils.castView(view, R.id.qrcode_scan_iv, "field 'mQrCodeIv'", ImageView.class);
    viewQrcodeScanIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButterkinfeClick(v);
      }
    });
    // The pull-to-refresh container and the list, under the id list, are bound without listeners;
    // their behaviour is set up by the fragment.
    target.mPtrLayout = Utils.findRequiredViewAsType(source, R.id.ptr_layout, "field 'mPtrLayout'", PtrClassicFrameLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.social_banner_iv, "field 'mSocialBannerIv' and method 'onButterkinfeClick'");
    target.mSocialBannerIv = Utils.castView(view, R.id.social_banner_iv, "field 'mSocialBannerIv'", ImageView.class);
    viewSocialBannerIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButterkinfeClick(v);
      }
    });
    target.mSocialNameTv = Utils.findRequiredViewAsType(source, R.id.social_name_tv, "field 'mSocialNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.social_loc_tv, "field 'mSocialLocTv' and method 'onButterkinfeClick'");
    target.mSocialLocTv = Utils.castView(view, R.id.social_loc_tv, "field 'mSocialLocTv'", TextView.class);
    viewSocialLocTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButterkinfeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.doctors_scheduling_ll, "field 'mDoctorsSchedulingLl' and method 'onButterkinfeClick'");
    target.mDoctorsSchedulingLl = Utils.castView(view, R.id.doctors_scheduling_ll, "field 'mDoctorsSchedulingLl'", LinearLayout.class);
    viewDoctorsSchedulingLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButterkinfeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.drug_ll, "field 'mDrugLl' and method 'onButterkinfeClick'");
    target.mDrugLl = Utils.castView(view, R.id.drug_ll, "field 'mDrugLl'", LinearLayout.class);
    viewDrugLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButterkinfeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.information_desk_ll, "field 'mInformationDeskLl' and method 'onButterkinfeClick'");
    target.mInformationDeskLl = Utils.castView(view, R.id.information_desk_ll, "field 'mInformationDeskLl'", LinearLayout.class);
    viewInformationDeskLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButterkinfeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_social_ll, "field 'mContactSocialLl' and method 'onButterkinfeClick'");
    target.mContactSocialLl = Utils.castView(view, R.id.contact_social_ll, "field 'mContactSocialLl'", LinearLayout.class);
    viewContactSocialLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButterkinfeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.family_doctor_rl, "field 'mFamilyDoctorRl' and method 'onButterkinfeClick'");
    target.mFamilyDoctorRl = Utils.castView(view, R.id.family_doctor_rl, "field 'mFamilyDoctorRl'", RelativeLayout.class);
    viewFamilyDoctorRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButterkinfeClick(v);
      }
    });
    // mMyDoctorAllLl has no listener. Clicks in this area come from my_doctor_rl, which is bound
    // next under the field name mDoctorRl.
    target.mMyDoctorAllLl = Utils.findRequiredViewAsType(source, R.id.my_doctor_all_ll, "field 'mMyDoctorAllLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.my_doctor_rl, "field 'mDoctorRl' and method 'onButterkinfeClick'");
    target.mDoctorRl = Utils.castView(view, R.id.my_doctor_rl, "field 'mDoctorRl'", RelativeLayout.class);
    viewMyDoctorRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButterkinfeClick(v);
      }
    });
    // The id watch_social_doctor_ll is bound to the field mSocialDoctorLl, so renaming either one
    // means updating both the lookup and the description.
    view = Utils.findRequiredView(source, R.id.watch_social_doctor_ll, "field 'mSocialDoctorLl' and method 'onButterkinfeClick'");
    target.mSocialDoctorLl = Utils.castView(view, R.id.watch_social_doctor_ll, "field 'mSocialDoctorLl'", LinearLayout.class);
    viewWatchSocialDoctorLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButterkinfeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.epi_book_rl, "field 'mEpiBookRl' and method 'onButterkinfeClick'");
    target.mEpiBookRl = Utils.castView(view, R.id.epi_book_rl, "field 'mEpiBookRl'", RelativeLayout.class);
    viewEpiBookRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButterkinfeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.department_rl, "field 'mDepartmentRl' and method 'onButterkinfeClick'");
    target.mDepartmentRl = Utils.castView(view, R.id.department_rl, "field 'mDepartmentRl'", RelativeLayout.class);
    viewDepartmentRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButterkinfeClick(v);
      }
    });
    // The id tax_Preference_rl uses mixed case, and so does tax_Preference_buss_iv below. A layout
    // rename must match both lookups exactly.
    view = Utils.findRequiredView(source, R.id.tax_Preference_rl, "field 'mTaxPreferenceRl' and method 'onButterkinfeClick'");
    target.mTaxPreferenceRl = Utils.castView(view, R.id.tax_Preference_rl, "field 'mTaxPreferenceRl'", RelativeLayout.class);
    viewTaxPreferenceRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButterkinfeClick(v);
      }
    });
    // These three image views are bound for display only and get no listener.
    target.mDrugBussIv = Utils.findRequiredViewAsType(source, R.id.drug_buss_iv, "field 'mDrugBussIv'", ImageView.class);
    target.mDepartmentBussIv = Utils.findRequiredViewAsType(source, R.id.department_buss_iv, "field 'mDepartmentBussIv'", ImageView.class);
    target.mTaxPreferenceBussIv = Utils.findRequiredViewAsType(source, R.id.tax_Preference_buss_iv, "field 'mTaxPreferenceBussIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.more_topic_tv, "field 'mMoreTopicTv' and method 'onButterkinfeClick'");
    target.mMoreTopicTv = Utils.castView(view, R.id.more_topic_tv, "field 'mMoreTopicTv'", TextView.class);
    viewMoreTopicTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButterkinfeClick(v);
      }
    });
    // The empty-state and network-error views are bound last, without listeners. The fragment
    // switches their contents or visibility itself.
    target.mEmptyRl = Utils.findRequiredViewAsType(source, R.id.empty_rl, "field 'mEmptyRl'", RelativeLayout.class);
    target.mNetErrorLl = Utils.findRequiredViewAsType(source, R.id.net_error_ll, "field 'mNetErrorLl'", LinearLayout.class);
    target.mEmptyStatusTv = Utils.findRequiredViewAsType(source, R.id.empty_status_tv, "field 'mEmptyStatusTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields drops the fragment's references to views, so a view hierarchy torn down
    // with the layout is not kept alive by the fragment.
    target.mNestedScrollView = null;
    target.mLocCityTv = null;
    target.mQrCodeIv = null;
    target.mPtrLayout = null;
    target.mRecyclerView = null;
    target.mSocialBannerIv = null;
    target.mSocialNameTv = null;
    target.mSocialLocTv = null;
    target.mDoctorsSchedulingLl = null;
    target.mDrugLl = null;
    target.mInformationDeskLl = null;
    target.mContactSocialLl = null;
    target.mFamilyDoctorRl = null;
    target.mMyDoctorAllLl = null;
    target.mDoctorRl = null;
    target.mSocialDoctorLl = null;
    target.mEpiBookRl = null;
    target.mDepartmentRl = null;
    target.mTaxPreferenceRl = null;
    target.mDrugBussIv = null;
    target.mDepartmentBussIv = null;
    target.mTaxPreferenceBussIv = null;
    target.mMoreTopicTv = null;
    target.mEmptyRl = null;
    target.mNetErrorLl = null;
    target.mEmptyStatusTv = null;

    // Setting a null listener releases the anonymous listener and its captured target. After that,
    // the views no longer keep the fragment reachable.
    viewLocCityTv.setOnClickListener(null);
    viewLocCityTv = null;
    viewQrcodeScanIv.setOnClickListener(null);
    viewQrcodeScanIv = null;
    viewSocialBannerIv.setOnClickListener(null);
    viewSocialBannerIv = null;
    viewSocialLocTv.setOnClickListener(null);
    viewSocialLocTv = null;
    viewDoctorsSchedulingLl.setOnClickListener(null);
    viewDoctorsSchedulingLl = null;
    viewDrugLl.setOnClickListener(null);
    viewDrugLl = null;
    viewInformationDeskLl.setOnClickListener(null);
    viewInformationDeskLl = null;
    viewContactSocialLl.setOnClickListener(null);
    viewContactSocialLl = null;
    viewFamilyDoctorRl.setOnClickListener(null);
    viewFamilyDoctorRl = null;
    viewMyDoctorRl.setOnClickListener(null);
    viewMyDoctorRl = null;
    viewWatchSocialDoctorLl.setOnClickListener(null);
    viewWatchSocialDoctorLl = null;
    viewEpiBookRl.setOnClickListener(null);
    viewEpiBookRl = null;
    viewDepartmentRl.setOnClickListener(null);
    viewDepartmentRl = null;
    viewTaxPreferenceRl.setOnClickListener(null);
    viewTaxPreferenceRl = null;
    viewMoreTopicTv.setOnClickListener(null);
    viewMoreTopicTv = null;

    // Clearing target last marks this binding as used; any later unbind call throws at the guard.
    this.target = null;
  }
}
