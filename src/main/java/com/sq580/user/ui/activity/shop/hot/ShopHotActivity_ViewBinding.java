/*
 * Connects ShopHotActivity to its layout. It looks up the unread dot, the order entry and the
 * title view by id and stores them in the activity's fields. Clicks on the order entry and the
 * back image go to onBkClick through debouncing listeners, which drop rapid repeat taps. unbind
 * reverses all of this and drops the target, so it works once; a second call throws
 * IllegalStateException.
 */
package com.sq580.user.ui.activity.shop.hot;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sq580.user.R;

public class ShopHotActivity_ViewBinding<T extends ShopHotActivity> implements Unbinder {
  protected T target;

  private View shopOrderRlView;

  /**
   * The back image has no activity field, so this reference is the only way unbind can remove its
   * listener.
   */
  private View topbarLeftImgView;

  public ShopHotActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mShopUnreadIv = Utils.findRequiredViewAsType(source, R.id.shop_unread_iv, "field 'mShopUnreadIv'", ImageView.class);
    // A required lookup throws if the id is missing; the message names both the field and the
    // click method tied to this view.
    view = Utils.findRequiredView(source, R.id.shop_order_rl, "field 'mShopOrderRl' and method 'onBkClick'");
    target.mShopOrderRl = Utils.castView(view, R.id.shop_order_rl, "field 'mShopOrderRl'", RelativeLayout.class);
    shopOrderRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBkClick(v);
      }
    });
    target.mTopbarTitleTv = Utils.findRequiredViewAsType(source, R.id.topbar_title_tv, "field 'mTopbarTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.topbar_left_img, "method 'onBkClick'");
    topbarLeftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBkClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mShopUnreadIv = null;
    target.mShopOrderRl = null;
    target.mTopbarTitleTv = null;

    shopOrderRlView.setOnClickListener(null);
    shopOrderRlView = null;
    topbarLeftImgView.setOnClickListener(null);
    topbarLeftImgView = null;

    this.target = null;
  }
}
