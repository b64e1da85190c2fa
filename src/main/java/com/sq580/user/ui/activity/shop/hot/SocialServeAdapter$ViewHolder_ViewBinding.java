/*
 * Fills the five views of a SocialServeAdapter.ViewHolder goods row (cover image, name,
 * description, price and popularity) by id from the row view. Each lookup fails if its id is
 * missing or the view has the wrong type. unbind nulls all five fields and clears the target, so a
 * second call throws IllegalStateException.
 */
package com.sq580.user.ui.activity.shop.hot;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sq580.user.R;

public class SocialServeAdapter$ViewHolder_ViewBinding<T extends SocialServeAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SocialServeAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mNoticeIv = Utils.findRequiredViewAsType(source, R.id.notice_iv, "field 'mNoticeIv'", ImageView.class);
    target.mShopNameTv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'mShopNameTv'", TextView.class);
    target.mShopDescTv = Utils.findRequiredViewAsType(source, R.id.shop_desc_tv, "field 'mShopDescTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mPopularityTv = Utils.findRequiredViewAsType(source, R.id.popularity_tv, "field 'mPopularityTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNoticeIv = null;
    target.mShopNameTv = null;
    target.mShopDescTv = null;
    target.mPriceTv = null;
    target.mPopularityTv = null;

    this.target = null;
  }
}
