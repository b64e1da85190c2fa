/*
 * Lists orders with status 1 and no order type. It reloads from page 1 on a RefreshOrderEvent
 * unless the enter key is 1, and handles OverdueEvent the same way the status 0 list does.
 */
package com.sq580.user.ui.activity.shop.order.fragment;

import com.sq580.user.entity.shop.order.OrderCenter;
import com.sq580.user.eventbus.RefreshOrderEvent;
import com.sq580.user.eventbus.shop.OverdueEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UnPaidOrdersFragment extends BaseOrderFragment {
    @Override
    public int getStatus() {
        return 1;
    }

    @Override
    public String getOrderType() {
        return "";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOrder(RefreshOrderEvent refreshOrderEvent) {
        if (refreshOrderEvent.getEnterKey() != 1) {
            loadData(true, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void overdueEvent(OverdueEvent overdueEvent) {
        // Every row whose id matches gets pay status 2 and status 4, and the whole list is
        // redrawn; the row stays in the list until the next reload.
        for (int i = 0; i < mOrderCenterList.size(); i++) {
            if (((OrderCenter) mOrderCenterList.get(i)).getOrderId() == overdueEvent.getOrderId()) {
                mAdapter.getItem(i).setPayStatus(2);
                mAdapter.getItem(i).setStatus(4);
                mAdapter.notifyDataSetChanged();
            }
        }
    }
}
