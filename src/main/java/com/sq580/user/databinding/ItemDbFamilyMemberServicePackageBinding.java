/*
 * Declares the views, variable fields and inflate entry points of a service package row built from
 * R.layout.item_db_family_member_service_package. The concrete subclass supplies serviceItemRv and
 * servicePackageTitleTv from its mapped views, and it decides which variables cause a rebind.
 * isFirstLoading is exposed on this type through a getter and an abstract setter.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.user.R;

public abstract class ItemDbFamilyMemberServicePackageBinding extends ViewDataBinding {
  public final androidx.recyclerview.widget.RecyclerView serviceItemRv;

  public final android.widget.TextView servicePackageTitleTv;

  public com.sq580.user.entity.sq580.servicepackage.ServicePackageDetail mItem;

  public com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener mItemClick;

  public Integer mPosition;

  public Boolean mIsFirstLoading;

  public ItemDbFamilyMemberServicePackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.recyclerview.widget.RecyclerView serviceItemRv,
      android.widget.TextView servicePackageTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceItemRv = serviceItemRv;
    this.servicePackageTitleTv = servicePackageTitleTv;
  }

  /**
   * Returns the value stored last, which is null until the setter runs.
   */
  public Boolean getIsFirstLoading() {
    return mIsFirstLoading;
  }

  public abstract void setIsFirstLoading(@Nullable Boolean IsFirstLoading);

  @NonNull
  public static ItemDbFamilyMemberServicePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDbFamilyMemberServicePackageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<ItemDbFamilyMemberServicePackageBinding>inflateInternal(inflater, R.layout.item_db_family_member_service_package, root, attachToRoot, component);
  }
}
