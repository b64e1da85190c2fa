/*
 * Displays a service package order's records as a list, with a header row built from the order
 * followed by the sub-order items fetched from the server. The order arrives serialized in the
 * launch bundle through newInstance and is read back in getBundleExtras, which has to run before
 * initViews because initViews reads it at once. initViews sets up the two-view-type adapter,
 * clears the order's new-record flag on the server when it is set, and then loads the data. The
 * same getData reload runs on an empty-view tap and on each ServiceConfirmEvent.
 */
package com.sq580.user.ui.activity.servicepackage;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sq580.lib.frame.net.base.BaseRsp;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseMixtureDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.databinding.ActServiceRecordBinding;
import com.sq580.user.entity.netbody.sq580.servicepack.GetSubOrderBody;
import com.sq580.user.entity.sq580.servicepackage.ServiceItemOrder;
import com.sq580.user.entity.sq580.servicepackage.ServicePackageOrder;
import com.sq580.user.eventbus.servicepackage.ResetServicePkgReadStatusEvent;
import com.sq580.user.eventbus.servicepackage.ServiceConfirmEvent;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.base.BaseActivity;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceRecordActivity extends BaseActivity<ActServiceRecordBinding> implements OnItemClickListener<ServiceItemOrder>, View.OnClickListener {

    public ServicePackageOrder mServicePackageOrder;
    /**
     * Header row object that carries the package order so the header layout can bind it; the one
     * instance is reused on every reload.
     */
    public ServiceItemOrder mHeadItemOrder = new ServiceItemOrder();
    public BaseMixtureDBAdapter mAdapter;
    /**
     * Adapter position of the last row opened, set in onItemClick.
     */
    public int mEnterPosition;

    private static final int TYPE_HEAD_INFO = 0;

    public static void newInstance(BaseCompatActivity context, ServicePackageOrder servicePackageOrder) {
        Bundle bundle = new Bundle();
        // The key must match the one read in getBundleExtras, or mServicePackageOrder stays null
        // and initViews fails on it.
        bundle.putSerializable("servicePackageOrder", servicePackageOrder);
        context.readyGo(ServiceRecordActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        mServicePackageOrder = (ServicePackageOrder) extras.getSerializable("servicePackageOrder");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.optimumRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.optimumRv.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.optimumRv.setEmptyOnClick(this);
        final SparseIntArray layoutMap = new SparseIntArray();
        layoutMap.put(TYPE_HEAD_INFO, R.layout.item_db_service_record_detail_info);
        layoutMap.put(1, R.layout.item_db_service_brspeak_service_item);
        // First row is the package info header, the rest are service items
        mAdapter = new BaseMixtureDBAdapter(this, layoutMap) {
            @Override
            public int getItemViewType(int position) {
                return position == 0 ? TYPE_HEAD_INFO : 1;
            }
        };
        mBinding.optimumRv.setAdapter(mAdapter);

        mHeadItemOrder.setServicePackageOrder(mServicePackageOrder);
        // The reset request is sent only while the order reports new records, so reopening an
        // already-read order costs no request.
        if (mServicePackageOrder.isHasNewRecord()) {
            resetReadStatus();
        }
        getData();

    }

    public void resetReadStatus() {
        // On success the local flag is cleared as well and ResetServicePkgReadStatusEvent is
        // posted; errors are ignored, so the flag stays set and the reset is tried again on the
        // next open.
        NetManager.INSTANCE.getSq580Service().resetStatus(new GetSubOrderBody(mServicePackageOrder.getOrderId()))
                .compose(transformerCodeOnMain()).subscribe(new Sq580Observer<BaseRsp>(this) {
            @Override
            public void onResponse(BaseRsp baseRsp) {
                mServicePackageOrder.setHasNewRecord(false);
                postEvent(new ResetServicePkgReadStatusEvent());
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    private void getData() {
        NetManager.INSTANCE.getSq580Service().getSubOrder(new GetSubOrderBody(mServicePackageOrder.getOrderId()))
                .compose(transformerOnMain()).subscribe(new Sq580Observer<List<ServiceItemOrder>>(this) {
            @Override
            public void onResponse(List<ServiceItemOrder> serviceItemOrders) {
                // Putting the header at index 0 matches getItemViewType's rule that position 0 is
                // the header, so 3 returned items become 4 rows and the items sit at rows 1 to 3.
                serviceItemOrders.add(0, mHeadItemOrder);
                mAdapter.update(serviceItemOrders);
            }

            @Override
            public void onError(int code, String msg) {
                // On failure the list is emptied and the empty view gets this type code; tapping
                // that view reaches onClick, which retries.
                mBinding.optimumRv.setEmptyType(2147483647L);
                mAdapter.clear();
            }
        });
    }

    @Override
    public void onItemClick(View holder, int position, ServiceItemOrder itemOrder) {
        // Position 0 is the header and has no sub-order to open, so taps on it do nothing.
        if (position != 0) {
            mEnterPosition = position;
            ServiceDetailActivity.newInstance(this, itemOrder.getItemName(), itemOrder.getOrderSubId());
        }

    }

    @Override
    public void onClick(View v) {
        mBinding.optimumRv.showLoadingView();
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveServiceConfirmEvent(ServiceConfirmEvent serviceConfirmEvent) {
        // Every confirm event reloads the list, but only status 1 also shows the toast.
        if (serviceConfirmEvent.getServiceStatus() == 1) {
            showToast("已清空该服务记录");
        }
        mBinding.optimumRv.showLoadingView();
        getData();
    }
}
