/*
 * Binds the order-entry screen's views from an inflated layout into OrdersWriteActivity's fields
 * and attaches debounced click listeners, using ButterKnife's lookup helpers. Every lookup runs in
 * the constructor against the given root, so each id must exist there or construction throws with
 * the quoted description in the message. Three clicked views are also kept in this object's own
 * fields so that unbind, which may run only once, can detach their listeners after clearing the
 * activity's view fields.
 */
package com.sq580.user.ui.activity.shop.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sq580.user.R;

public class OrdersWriteActivity_ViewBinding implements Unbinder {
  public OrdersWriteActivity target;

  /**
   * Kept so unbind can remove the listeners; the date view and confirm button get no activity
   * field, so viewDate and viewConfirm are the only handles to them.
   */
  public View viewDateSelect;

  public View viewDate;

  public View viewConfirm;

  /**
   * target is final because the anonymous listeners call back into it after the constructor
   * returns.
   */
  public OrdersWriteActivity_ViewBinding(final OrdersWriteActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup searches source for the id and casts to the given class; a missing id or wrong
    // type throws rather than leaving a null field.
    target.ivNotice = Utils.findRequiredViewAsType(source, R.id.iv_notice, "field 'ivNotice'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopDesc = Utils.findRequiredViewAsType(source, R.id.tv_shop_desc, "field 'tvShopDesc'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.imgShopLogo = Utils.findRequiredViewAsType(source, R.id.img_shop_logo, "field 'imgShopLogo'", ImageView.class);
    target.tvObjectTip = Utils.findRequiredViewAsType(source, R.id.tv_object_tip, "field 'tvObjectTip'", TextView.class);
    target.tvContactTip = Utils.findRequiredViewAsType(source, R.id.tv_contact_tip, "field 'tvContactTip'", TextView.class);
    target.edServiceUser = Utils.findRequiredViewAsType(source, R.id.ed_service_user, "field 'edServiceUser'", EditText.class);
    target.edServiceMobile = Utils.findRequiredViewAsType(source, R.id.ed_service_mobile, "field 'edServiceMobile'", EditText.class);
    // The date row is both a field and a click target, so it is fetched once as a View and then
    // cast, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.ll_date_select, "field 'llDateSelect' and method 'confirmClick'");
    target.llDateSelect = Utils.castView(view, R.id.ll_date_select, "field 'llDateSelect'", LinearLayout.class);
    viewDateSelect = view;
    // The debouncing listener collapses rapid repeat taps into one call; this row and btn_confirm
    // both call confirmClick with the tapped view, so that method must tell them apart by the view
    // it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClick(p0);
      }
    });
    target.mTvServiceDate = Utils.findRequiredViewAsType(source, R.id.tv_service_date, "field 'mTvServiceDate'", TextView.class);
    target.spaceMessage = Utils.findRequiredViewAsType(source, R.id.space_message, "field 'spaceMessage'", Space.class);
    target.edConsignee = Utils.findRequiredViewAsType(source, R.id.ed_consignee, "field 'edConsignee'", EditText.class);
    target.edConsigneeMobile = Utils.findRequiredViewAsType(source, R.id.ed_consignee_mobile, "field 'edConsigneeMobile'", EditText.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.edAddress = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'edAddress'", EditText.class);
    // Bound as plain View with no cast, unlike the typed lookups around it.
    target.contentServer = Utils.findRequiredView(source, R.id.content_server, "field 'contentServer'");
    target.contentGoods = Utils.findRequiredView(source, R.id.content_goods, "field 'contentGoods'");
    target.llSupplyMsg = Utils.findRequiredViewAsType(source, R.id.ll_supply_msg, "field 'llSupplyMsg'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.mSelectedTypeLl = Utils.findRequiredViewAsType(source, R.id.ll_selected_type, "field 'mSelectedTypeLl'", LinearLayout.class);
    target.mSelectedTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_selected_type, "field 'mSelectedTypeTv'", TextView.class);
    // dateClick takes no argument, so the tapped view is dropped here.
    view = Utils.findRequiredView(source, R.id.date_view, "method 'dateClick'");
    viewDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'confirmClick'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is nulled so its fields can still be cleared; a second
    // call finds null and throws.
    OrdersWriteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNotice = null;
    target.tvShopName = null;
    target.tvShopDesc = null;
    target.tvPrice = null;
    target.imgShopLogo = null;
    target.tvObjectTip = null;
    target.tvContactTip = null;
    target.edServiceUser = null;
    target.edServiceMobile = null;
    target.llDateSelect = null;
    target.mTvServiceDate = null;
    target.spaceMessage = null;
    target.edConsignee = null;
    target.edConsigneeMobile = null;
    target.tvArea = null;
    target.edAddress = null;
    target.contentServer = null;
    target.contentGoods = null;
    target.llSupplyMsg = null;
    target.rvList = null;
    target.mSelectedTypeLl = null;
    target.mSelectedTypeTv = null;

    // Removing listeners stops the views from holding the anonymous callbacks, which reach the
    // activity through target.
    viewDateSelect.setOnClickListener(null);
    viewDateSelect = null;
    viewDate.setOnClickListener(null);
    viewDate = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
