/*
 * Binds the header row's banner image and its container from the row view into HeadViewHolder's
 * fields, and fails if either id is missing or the view has the wrong type. unbind nulls both
 * fields and clears the target, so calling it a second time throws IllegalStateException.
 */
package com.sq580.user.ui.activity.shop.hot;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sq580.user.R;

public class SocialServeAdapter$HeadViewHolder_ViewBinding<T extends SocialServeAdapter.HeadViewHolder> implements Unbinder {
  protected T target;

  public SocialServeAdapter$HeadViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mShopHotIv = Utils.findRequiredViewAsType(source, R.id.shop_hot_iv, "field 'mShopHotIv'", ImageView.class);
    target.mShopHotLl = Utils.findRequiredViewAsType(source, R.id.shop_hot_ll, "field 'mShopHotLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mShopHotIv = null;
    target.mShopHotLl = null;

    this.target = null;
  }
}
