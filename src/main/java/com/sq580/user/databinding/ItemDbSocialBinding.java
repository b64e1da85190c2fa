/*
 * Declares the view handles and bound variables for the item_db_social row layout: a distance
 * label, an image, the clickable RelativeLayout root and a title container. The inflate overloads
 * build it from that layout. A subclass fills the views from mItem and forwards clicks on the root
 * together with mPosition and mItemClick.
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

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.querycity.Social;

public abstract class ItemDbSocialBinding extends ViewDataBinding {
  @NonNull
  public final TextView distanceTv;
  @NonNull
  public final ImageView socialIv;
  @NonNull
  public final RelativeLayout socialRl;
  @NonNull
  public final LinearLayout titleLl;

  /**
   * Social entry that supplies the title, distance, banner, position text and business tags shown
   * in the row.
   */
  public Social mItem;

  public Integer mPosition;

  /**
   * Receives clicks on the root together with mPosition and mItem; while it is null, clicks do
   * nothing.
   */
  public OnItemClickListener mItemClick;

  public ItemDbSocialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView distanceTv, ImageView socialIv, RelativeLayout socialRl, LinearLayout titleLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distanceTv = distanceTv;
    this.socialIv = socialIv;
    this.socialRl = socialRl;
    this.titleLl = titleLl;
  }

  @NonNull
  public static ItemDbSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the given component for adapter lookup; the shorter overload passes the default one.
   */
  public static ItemDbSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDbSocialBinding>inflateInternal(inflater, R.layout.item_db_social, root, attachToRoot, component);
  }
}
