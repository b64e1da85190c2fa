/*
 * Lists orders with status 0 and an empty order type. A RefreshOrderEvent whose enter key is not 1
 * reloads the list from page 1 with the loading view shown. An OverdueEvent marks the matching
 * order in place.
 */
package com.sq580.user.ui.activity.shop.order.fragment;

import com.sq580.user.entity.shop.order.OrderCenter;
import com.sq580.user.eventbus.RefreshOrderEvent;
import com.sq580.user.eventbus.shop.OverdueEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllOrdersFragment extends BaseOrderFragment {
    @Override
    public int getStatus() {
        return 0;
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
        // Reads ids from mOrderCenterList but edits adapter items at the same index, which relies
        // on loadData handing that list to the adapter.
        for (int i = 0; i < mOrderCenterList.size(); i++) {
            if (((OrderCenter) mOrderCenterList.get(i)).getOrderId() == overdueEvent.getOrderId()) {
                mAdapter.getItem(i).setPayStatus(2);
                mAdapter.getItem(i).setStatus(4);
                mAdapter.notifyDataSetChanged();
            }
        }
    }
}
