/*
 * Lists orders with status 2 and order type "good_type1", so its request differs from the
 * "good_type2" list only in the order type; it reloads on a RefreshOrderEvent unless the enter key
 * is 1.
 */
package com.sq580.user.ui.activity.shop.order.fragment;

import com.sq580.user.eventbus.RefreshOrderEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UsedOrdersFragment extends BaseOrderFragment {

    @Override
    public int getStatus() {
        return 2;
    }

    @Override
    public String getOrderType() {
        return "good_type1";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOrder(RefreshOrderEvent refreshOrderEvent) {
        if (refreshOrderEvent.getEnterKey() != 1) {
            loadData(true, true);
        }
    }

}
