/*
 * Implements the shop actions behind IShopManager. Cancel and refund requests go to ShopController
 * with a ready JSON string, such as one the get...JsonBody methods build. The payment and wallet
 * screens open through the activity's readyGo. A one-time insurance notice is tracked with a
 * stored preference flag.
 */
package com.sq580.user.manager;

import android.os.Bundle;

import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.SpUtil;
import com.sq580.user.R;
import com.sq580.user.common.PreferencesConstants;
import com.sq580.user.controller.ShopController;
import com.sq580.user.entity.netbody.shop.ApplyForRefundBody;
import com.sq580.user.entity.netbody.shop.CancelOrderBody;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.ui.activity.shop.order.OrdersPaymentActivity;
import com.sq580.user.ui.activity.wallet.WalletMainActivity;

import java.util.UUID;

public class ShopManagerIml implements IShopManager {

    /**
     * An unpaid order is cancelled through the order service.
     */
    @Override
    public void cancelOrder(UUID tag, String jsonBody, GenericsCallback genericsCallback) {
        ShopController.INSTANCE.cancelOrderV43(jsonBody, tag, genericsCallback);
    }

    /**
     * CancelOrderActivity passes the chosen reason id as orderStatus and its text as remark.
     */
    @Override
    public String getCancelJsonBody(String orderNo, String orderStatus, String remark) {
        // CancelOrderBody takes remark before orderStatus, the reverse of this method's
        // parameters, so keep that order when editing.
        return GsonUtil.toJson(new CancelOrderBody(orderNo, remark, orderStatus));
    }

    @Override
    public String getReFundJsonBody(String orderNo, String auditStatus, String remark) {
        // The same swap applies here: remark goes before auditStatus.
        return GsonUtil.toJson(new ApplyForRefundBody(orderNo, remark, auditStatus));
    }

    /**
     * OrdersPaymentActivity offers WeChat pay and, when the wallet switch is on, the bound bank
     * cards. orderType is the screen's enter type (0 order list, 1 new order, -1 order detail).
     */
    @Override
    public void goToPayAct(BaseCompatActivity activity, int orderType, String orderNo, double totalPrice) {
        Bundle bundle = new Bundle();
        // Example: opened from a new order, orderType 1 is stored under pay_enter_key, next to the
        // order number and the total as a double.
        bundle.putInt("pay_enter_key", orderType);
        bundle.putString("order_id", orderNo);
        bundle.putDouble("orderAmount", totalPrice);
        activity.readyGo(OrdersPaymentActivity.class, bundle);
    }

    @Override
    public void goToWalletAct(BaseCompatActivity activity) {
        activity.readyGo(WalletMainActivity.class);
    }

    /**
     * A paid (already shipped or used) order asks for a refund instead of being cancelled.
     */
    @Override
    public void cancelPhysicalOrder(UUID tag, String jsonBody, GenericsCallback genericsCallback) {
        ShopController.INSTANCE.applyForRefund(jsonBody, tag, genericsCallback);
    }

    /**
     * Shows the insurance notice once; the flag is kept after the user confirms it.
     */
    @Override
    public boolean checkInsuranceProtocol(BaseCompatActivity activity) {
        // Returns false at once when the notice was confirmed before, so the caller can carry on
        // without waiting.
        if (SpUtil.getBoolean(PreferencesConstants.HAS_SHOW_INSURANCE_PROTOCOL)) {
            return false;
        }
        activity.showOnlyConfirmCallback(activity.getString(R.string.insurance_protocol_title),
                activity.getString(R.string.insurance_protocol_content), activity.getString(R.string.insurance_protocol_confirm),
                R.color.default_theme_color, (dialog, which) -> {
                    SpUtil.putBoolean(PreferencesConstants.HAS_SHOW_INSURANCE_PROTOCOL, true);
                    dialog.dismiss();
                });
        // true means the dialog is showing. The flag is written only in the confirm callback, so
        // until that runs, every call shows the notice again.
        return true;
    }
}
