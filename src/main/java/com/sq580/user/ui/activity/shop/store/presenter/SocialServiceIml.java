/*
 * Loads pages of the service list through the shop Retrofit client. Each request is built from the
 * page, the current location and, when the stored sign info is signed and has a current entry,
 * that entry's sid. Replies and errors go to the shared paging handlers, with the subscription
 * bound to the activity's lifecycle.
 */
package com.sq580.user.ui.activity.shop.store.presenter;

import com.sq580.lib.frame.net.base.PageWrapper;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.net.util.RxNetUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDataDBAdapter;
import com.sq580.user.entity.netbody.shop.OtherServiceBody;
import com.sq580.user.entity.sq580.LonLat;
import com.sq580.user.entity.sq580.sign.SignInfo;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.activity.shop.store.StoreActivity;
import com.sq580.user.utils.LocationUtil;

import java.util.List;

public class SocialServiceIml extends BaseStorePresenter {

    public SocialServiceIml(StoreActivity storeActivity) {
        super(storeActivity);
    }

    @Override
    public void loadData(String aid, final boolean isFirst) {
        if (isFirst) {
            // A first load restarts at page 1; later loads use the page that loadSuc left.
            mPage = 1;
        }
        final StoreActivity storeActivity = (StoreActivity) mWeakReference.get();
        if (null != storeActivity) {
            final OptimumRecyclerView optimumRecyclerView = storeActivity.getOpRv();
            final BaseDataDBAdapter dbAdapter = storeActivity.getAdapter();
            OtherServiceBody otherServiceBody;
            // Sign info and location are read on each call, so a change between pages alters the
            // next request.
            SignInfo signInfo = TempBean.INSTANCE.getSignInfo();
            LonLat lonLat = LocationUtil.getLonLat();
            // The longer form needs all three checks to pass: sign info present, signed, and a
            // current entry. It adds the fixed "20" argument and the sid; otherwise only the page
            // and coordinates are sent.
            if (null != signInfo && signInfo.isSigned() && null != signInfo.getCurrentSignInfo()) {
                otherServiceBody = new OtherServiceBody(String.valueOf(mPage), "20", lonLat.getLongitude(), lonLat.getLatitude(), signInfo.getCurrentSignInfo().getSid());
            } else {
                otherServiceBody = new OtherServiceBody(String.valueOf(mPage), lonLat.getLongitude(), lonLat.getLatitude());
            }
            NetManager.INSTANCE.getShopClient().getServiceList(otherServiceBody).compose(RxNetUtil.handleArrayResultOnMain()).compose(storeActivity.bindToLifecycle()).subscribe(new Sq580Observer<PageWrapper>(storeActivity) {
                @Override
                public void onResponse(PageWrapper pageWrapper) {
                    loadSuc(isFirst, optimumRecyclerView, dbAdapter, (List) pageWrapper.getData(), pageWrapper.getTotal());
                }

                @Override
                public void onError(int code, String msg) {
                    // A failure keeps mPage, so retrying asks for the same page.
                    loadFail(isFirst, optimumRecyclerView, dbAdapter);
                }
            });
        }
    }

}
