/*
 * Loads pages of the health device list for a store activity through the shop Retrofit client. The
 * subscription is tied to the activity's lifecycle, and each page or error goes to the shared
 * handlers in BaseStorePresenter.
 */
package com.sq580.user.ui.activity.shop.store.presenter;

import com.sq580.lib.frame.net.base.PageWrapper;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.net.util.RxNetUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDataDBAdapter;
import com.sq580.user.entity.netbody.shop.RecommendBody;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.activity.shop.store.StoreActivity;

import java.util.List;

public class HealthDevIml extends BaseStorePresenter {

    public HealthDevIml(StoreActivity storeActivity) {
        super(storeActivity);
    }

    @Override
    public void loadData(String aid, final boolean isFirst) {
        // Only a first load restarts at page 1; later calls reuse the page that loadSuc advanced
        // to.
        if (isFirst) {
            mPage = 1;
        }
        // If the activity has already been cleared from the weak reference, no request is sent.
        final StoreActivity storeActivity = (StoreActivity) mWeakReference.get();
        if (null != storeActivity) {
            final OptimumRecyclerView optimumRecyclerView = storeActivity.getOpRv();
            final BaseDataDBAdapter dbAdapter = storeActivity.getAdapter();
            NetManager.INSTANCE.getShopClient().getHealthDevList(new RecommendBody(String.valueOf(mPage))).compose(RxNetUtil.handleArrayResultOnMain()).compose(storeActivity.bindToLifecycle()).subscribe(new Sq580Observer<PageWrapper>(storeActivity) {
                @Override
                public void onResponse(PageWrapper pageWrapper) {
                    // The page's data and total go to loadSuc, which decides whether more pages
                    // remain.
                    loadSuc(isFirst, optimumRecyclerView, dbAdapter, (List) pageWrapper.getData(), pageWrapper.getTotal());
                }

                @Override
                public void onError(int code, String msg) {
                    loadFail(isFirst, optimumRecyclerView, dbAdapter);
                }
            });
        }
    }

}
