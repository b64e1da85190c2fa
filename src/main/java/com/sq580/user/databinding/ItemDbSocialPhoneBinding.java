/*
 * Holds the telPhoneTv handle and the bound item, position and click listener for the
 * item_db_social_phone layout, with inflate overloads that build it from that layout. A subclass
 * writes the phone entry into the text view and forwards clicks on it.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.widgets.popuwindow.tel.TelPhoneData;

public abstract class ItemDbSocialPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView telPhoneTv;

  /**
   * Phone entry that is handed whole to the adapter rendering telPhoneTv and passed back to the
   * listener on a click.
   */
  public TelPhoneData mItem;

  public Integer mPosition;

  /**
   * Called when telPhoneTv is clicked; while it is null, clicks do nothing.
   */
  public OnItemClickListener mItemClick;

  public ItemDbSocialPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView telPhoneTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.telPhoneTv = telPhoneTv;
  }

  @NonNull
  public static ItemDbSocialPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDbSocialPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDbSocialPhoneBinding>inflateInternal(inflater, R.layout.item_db_social_phone, root, attachToRoot, component);
  }
}
