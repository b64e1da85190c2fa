/*
 * Shared paged order list: each subclass supplies only a status code and an order type, and
 * loadData sends both in every list request. The page index starts at 1, goes back to 1 on
 * refresh, and moves on after each page while the adapter holds fewer items than the server's
 * total. Each response either replaces or extends mOrderCenterList, which is then handed to the
 * adapter. A tap on a row opens the order detail, while the pay and cancel buttons go through
 * checkOrderStatus, which can first ask the server whether the order has expired.
 */
package com.sq580.user.ui.activity.shop.order.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreContainer;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreHandler;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrFrameLayout;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnRefreshListener;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.controller.ShopController;
import com.sq580.user.entity.netbody.shop.GetOrderListBody;
import com.sq580.user.entity.netbody.shop.PayWayBody;
import com.sq580.user.entity.shop.CheckOrderOverdueData;
import com.sq580.user.entity.shop.order.OrderCenter;
import com.sq580.user.entity.shop.order.OrderCenterData;
import com.sq580.user.eventbus.shop.OverdueEvent;
import com.sq580.user.manager.ShopManager;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.ui.activity.shop.order.CancelOrderActivity;
import com.sq580.user.ui.activity.shop.order.OrdersDetailsActivity;
import com.sq580.user.ui.activity.shop.order.adapter.OrderCenterAdapter;
import com.sq580.user.ui.base.BaseFragment;
import com.sq580.user.ui.base.BaseRvHelperFragment;
import com.sq580.user.utils.TalkingDataUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public abstract class BaseOrderFragment extends BaseRvHelperFragment implements View.OnClickListener, OnRefreshListener, LoadMoreHandler {
    /**
     * Held in a field so the request callback in checkOrderStatus can dismiss the dialog that
     * method opened.
     */
    public LoadingDialog loadingDialog;
    /**
     * Next page to request; 1 means the first page.
     */
    public int mPageIndex = 1;
    public OrderCenterAdapter mAdapter;
    /**
     * Handed to the adapter through update; subclasses read it by index when they handle
     * OverdueEvent.
     */
    public List mOrderCenterList;

    public abstract int getStatus();

    public abstract String getOrderType();

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(AppContext.getInstance());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fra_reservation_epi;
    }

    @Override
    public void initViews(View view) {
        mOrderCenterList = new ArrayList();
        mAdapter = new OrderCenterAdapter(new BaseFragment.ItemClickIml(this));

        mOptimumRecyclerView.setEmptyOnClick(this);
        mOptimumRecyclerView.setAdapter(mAdapter);
        setOnRefreshListener(this);
        setLoadmorehandler(this);
        // The first load after the views are created does not show the loading view.
        loadData(true, false);
    }

    /**
     * When isRefresh is true, loading starts again from page 1 and the list is replaced; when show
     * is true, the loading view is shown while the request runs.
     */
    public void loadData(boolean isRefresh, boolean show) {
        if (isRefresh) {
            mPageIndex = 1;
        }
        if (show) {
            mOptimumRecyclerView.showLoadingView();
        }
        String data = GsonUtil.toJson(new GetOrderListBody(getStatus(), mPageIndex, getOrderType()));
        ShopController.INSTANCE.getOrderList(data, mUUID, new GenericsCallback<OrderCenterData>(this) {
            @Override
            public void onCallResponse(OrderCenterData response) {
                List<OrderCenter> orderCenterList = response.getData();
                int total = response.getTotal();
                if (ValidateUtil.isValidate(orderCenterList)) {
                    if (isRefresh) {
                        mOrderCenterList = orderCenterList;
                    } else {
                        mOrderCenterList.addAll(orderCenterList);
                    }
                    mAdapter.update(mOrderCenterList);
                    // Example: with a total of 25 and pages of 10, after pages 1 and 2 the adapter
                    // holds 20, so load-more stays on and the index becomes 3. After page 3 it
                    // holds 25, and load-more is turned off.
                    if (mAdapter.getData().size() < total) {
                        mOptimumRecyclerView.loadMoreFinish(false, true);
                        mPageIndex++;
                    } else {
                        mOptimumRecyclerView.loadMoreFinish(false, false);
                    }
                } else {
                    // An empty page gets an empty-state code chosen by status (status 0 has its
                    // own, 1 and 2 share one), which onClick checks later; the adapter is then
                    // cleared.
                    if (getStatus() == 0) {//全部
                        mOptimumRecyclerView.setEmptyType(2147483639L);
                    } else if (getStatus() == 2) {
                        mOptimumRecyclerView.setEmptyType(2147483638L);
                    } else if (getStatus() == 1) {
                        mOptimumRecyclerView.setEmptyType(2147483638L);
                    }
                    mAdapter.clear();
                }
            }

            @Override
            public void onCallError(int errorCode, String msg, Call call, Exception e) {
                // A failure on the first page shows the error empty state, which onClick treats as
                // a retry. On later pages only the load-more footer reports the error, and the
                // rows already loaded stay.
                if (mPageIndex == 1) {
                    mOptimumRecyclerView.setEmptyType(2147483647L);
                    mAdapter.clear();
                } else {
                    mOptimumRecyclerView.loadMoreError(-1, "");
                }
            }
        });
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        loadData(true, false);
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        loadData(false, false);
    }

    @Override
    public void onClick(View v) {
        // Only the empty-state text reacts, and what it does depends on the empty type last set by
        // loadData. The retry path keeps the current page index.
        if (v.getId() == R.id.empty_status_tv) {
            if (mOptimumRecyclerView.getEmptyType() == 2147483639L) {
                getUserSign();
            } else if (mOptimumRecyclerView.getEmptyType() == 2147483647L) {
                loadData(false, true);
            }
        }
    }

    public final void getUserSign() {
    }

    public final void checkOrderStatus(final OrderCenter orderCenter, final boolean isToPay) {

        // Only an order with status 1 and pay status 2 is checked with the server; any other order
        // goes straight to payment or cancellation.
        if (orderCenter.getStatus() == 1 && orderCenter.getPayStatus() == 2) {
            loadingDialog = LoadingDialog.newInstance(mContext, "查询订单信息...", false);
            String data = GsonUtil.toJson(new PayWayBody(String.valueOf(orderCenter.getOrderId())));
            ShopController.INSTANCE.checkOrderIsOverdue(data, mUUID, new GenericsCallback<CheckOrderOverdueData>(BaseOrderFragment.this) {
                @Override
                public void onCallResponse(CheckOrderOverdueData response) {
                    if (response.getData() != null) {
                        // isOverdue 0 continues to payment or cancellation. isOverdue 1 posts an
                        // OverdueEvent, which the subclasses use to mark the order, and shows a
                        // toast. Null data or any other value does nothing.
                        if (response.getData().getIsOverdue() == 0) {
                            goToPayOrCancelAct(isToPay, orderCenter);
                        } else if (response.getData().getIsOverdue() == 1) {
                            postEvent(new OverdueEvent(orderCenter.getOrderId()));
                            showToast("订单已过期");
                        }
                    }
                }

                @Override
                public void onCallError(int errorCode, String msg, Call call, Exception e) {
                    showToast(msg);
                }

                @Override
                public void onAfter() {
                    loadingDialog.dismiss();
                }
            });
        } else {
            goToPayOrCancelAct(isToPay, orderCenter);
        }
    }

    /**
     * With isToPay true this opens payment with the order id and amount; with false it opens the
     * cancel screen for the order.
     */
    public final void goToPayOrCancelAct(boolean isToPay, OrderCenter orderCenter) {
        if (isToPay) {
            ShopManager.INSTANCE.getIShopManager().goToPayAct(mContext, 0, String.valueOf(orderCenter.getOrderId()), orderCenter.getOrderAmount());
        } else {
            CancelOrderActivity.newInstant(mContext, orderCenter);
        }
    }

    @Override
    public void onItemClick(View v, int position) {
        // The bundle is used only when the row itself opens the detail screen. The cancel and pay
        // buttons go through checkOrderStatus with isToPay false and true.
        Bundle bundle = new Bundle();
        final OrderCenter orderCenter = mAdapter.getItem(position);
        bundle.putString("order_id", String.valueOf(orderCenter.getOrderId()));

        int vId = v.getId();
        if (vId == R.id.btn_cancel) {
            TalkingDataUtil.onEvent("shop", "商城-取消订单");
            checkOrderStatus(orderCenter, false);
        } else if (vId == R.id.item_order) {
            readyGo(OrdersDetailsActivity.class, bundle);
        } else if (vId == R.id.btn_pay) {
            TalkingDataUtil.onEvent("shop", "商城-付款入口");
            checkOrderStatus(orderCenter, true);
        }
    }
}
