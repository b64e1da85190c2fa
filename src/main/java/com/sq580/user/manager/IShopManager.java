/*
 * Contract for shop order actions: building JSON bodies for cancel and refund requests, sending
 * cancellations with a UUID tag and a callback, opening the payment or wallet screen, and checking
 * whether an insurance protocol dialog must be shown.
 */
package com.sq580.user.manager;

import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.user.net.GenericsCallback;

import java.util.UUID;

public interface IShopManager {


    void cancelOrder(UUID tag, String jsonBody, GenericsCallback genericsCallback);

    String getCancelJsonBody(String orderNo, String orderStatus, String remark);

    String getReFundJsonBody(String orderNo, String auditStatus, String remark);

    void goToPayAct(BaseCompatActivity activity, int orderType, String orderNo, double totalPrice);

    void goToWalletAct(BaseCompatActivity activity);

    /**
     * 取消实体的订单
     */
    void cancelPhysicalOrder(UUID tag, String jsonBody, GenericsCallback genericsCallback);

    /**
     * check是否需要支付弹框
     *
     * @return true 弹框show出来了
     */
    boolean checkInsuranceProtocol(BaseCompatActivity activity);
}
