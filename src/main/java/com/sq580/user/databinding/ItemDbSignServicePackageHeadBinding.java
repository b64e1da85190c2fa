/*
 * Declares the binding for the expandable service package header row,
 * item_db_sign_service_package_head. It exposes the layout's id-named views as final fields that
 * the subclass constructor passes in: select icon, title, price, detail toggle, service item list
 * and container layouts. It also holds the per-row variables an adapter sets: package detail,
 * position, first-loading flag and click listener. Callers get an instance from inflate and set
 * the variables; the subclass then refreshes the views and routes clicks to the listener.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.servicepackage.ServicePackageDetail;

public abstract class ItemDbSignServicePackageHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkDetailTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView selectIv;

  @NonNull
  public final RecyclerView serviceItemRv;

  @NonNull
  public final LinearLayout servicePackLl;

  @NonNull
  public final RelativeLayout servicePackageContentRl;

  @NonNull
  public final TextView servicePackageTitleTv;

  public ServicePackageDetail mItem;

  public Integer mPosition;

  /**
   * The subclass stores this flag without scheduling a rebind.
   */
  public Boolean mIsFirstLoading;

  public OnItemClickListener mItemClick;

  /**
   * Each view argument comes from the slot array that the subclass builds with mapBindings. The
   * fields are final, so they stay fixed for the binding's life.
   */
  public ItemDbSignServicePackageHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView checkDetailTv, TextView priceTv, ImageView selectIv,
      RecyclerView serviceItemRv, LinearLayout servicePackLl, RelativeLayout servicePackageContentRl,
      TextView servicePackageTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkDetailTv = checkDetailTv;
    this.priceTv = priceTv;
    this.selectIv = selectIv;
    this.serviceItemRv = serviceItemRv;
    this.servicePackLl = servicePackLl;
    this.servicePackageContentRl = servicePackageContentRl;
    this.servicePackageTitleTv = servicePackageTitleTv;
  }

  /**
   * Returns whatever was last stored, which is null if the flag was never set.
   */
  public Boolean getIsFirstLoading() {
    return mIsFirstLoading;
  }

  @NonNull
  public static ItemDbSignServicePackageHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDbSignServicePackageHeadBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The runtime resolves this layout id to its registered implementing class.
    return ViewDataBinding.<ItemDbSignServicePackageHeadBinding>inflateInternal(inflater, R.layout.item_db_sign_service_package_head, parent, attachToParent, component);
  }
}
