/*
 * Shows the operation log of one shop order. The goods name, order number and order id arrive as
 * extras. initViews binds a header from the first two at once, then schedules getRecordByNet 300
 * ms later. The fetched OrderRecordContent replaces the header binding and fills the list with its
 * log entries; otherwise the list switches to an empty or error view. Tapping that view retries
 * the fetch through onClick.
 */
package com.sq580.user.ui.activity.shop.order;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.user.R;
import com.sq580.user.databinding.ActOrderRecordBinding;
import com.sq580.user.entity.netbody.shop.GetOrderRecordBody;
import com.sq580.user.entity.shop.order.OrderRecordContent;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.base.BaseRvHelperHeadActivity;

/**
 * 操作记录
 */
public class OrderRecordActivity
        extends BaseRvHelperHeadActivity<ActOrderRecordBinding>
        implements View.OnClickListener {
    /**
     * Generic adapter bound to item_order_record and filled from the log list of each response.
     */
    public BaseDBAdapter mAdapter;
    public String mGoodNameStr;
    public String mOrderNumberStr;
    public String mOrderId;

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        mGoodNameStr = extras.getString("goodName", "");
        mOrderNumberStr = extras.getString("orderNumber", "");
        // Same "order_id" key that CancelOrderActivity uses; this is the only value sent to the
        // server.
        mOrderId = extras.getString("order_id", "");
    }

    @Override
    public void initViews(Bundle savedState) {
        mAdapter = new BaseDBAdapter(R.layout.item_order_record);
        mOptimumRecyclerView.setEmptyOnClick(this);
        mOptimumRecyclerView.setAdapter(mAdapter);
        // Placeholder header built from the extras, so the name and number show while the request
        // is pending.
        OrderRecordContent orderRecordContent = new OrderRecordContent();
        orderRecordContent.setGoodName(mGoodNameStr);
        orderRecordContent.setOrderNum(mOrderNumberStr);
        mBinding.setRecordContent(orderRecordContent);
        // The fetch runs on mHandler after 300 ms, not inline in initViews.
        mHandler.postDelayed(this::getRecordByNet, 300);
    }

    public final void getRecordByNet() {
        NetManager.INSTANCE.getShopClient().getOrderRecord(new GetOrderRecordBody(mOrderId))
                .compose(transformerOnMain()).subscribe(new Sq580Observer<OrderRecordContent>(this) {
            @Override
            public void onResponse(OrderRecordContent orderRecordContent) {
                // The server copy replaces the placeholder, so the header then shows the name and
                // number the response carries.
                mBinding.setRecordContent(orderRecordContent);
                if (ValidateUtil.isValidate(orderRecordContent.getLogList())) {
                    mAdapter.update(orderRecordContent.getLogList());
                } else {
                    // With no entries, any rows from an earlier load are cleared and this empty
                    // type is shown; it differs from the type onError uses.
                    mOptimumRecyclerView.setEmptyType(2147483625L);
                    mAdapter.clear();
                }
            }

            @Override
            public void onError(int code, String errorMes) {
                mOptimumRecyclerView.setEmptyType(2147483647L);
                mAdapter.clear();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the empty-status view is handled: it shows the loading view and fetches again, this
        // time without the 300 ms delay.
        switch (view.getId()) {
            // 加载错误显示空白页面点击事件
            case R.id.empty_status_tv:
                mOptimumRecyclerView.showLoadingView();
                getRecordByNet();
                break;

            default:
        }
    }
}
