/*
 * Loads pages of a venue's goods through ShopController, keyed by the id passed to loadData rather
 * than the activity's target id. It then titles the screen with the venue name and passes the
 * goods to the shared paging handlers.
 */
package com.sq580.user.ui.activity.shop.store.presenter;

import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDataDBAdapter;
import com.sq580.user.controller.ShopController;
import com.sq580.user.entity.netbody.shop.VenueShopBody;
import com.sq580.user.entity.shop.Good;
import com.sq580.user.entity.shop.VenueShopData;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.ui.activity.shop.store.StoreActivity;

import java.util.List;

import okhttp3.Call;

public class VenueIml extends BaseStorePresenter {

    public VenueIml(StoreActivity storeActivity) {
        super(storeActivity);
    }

    @Override
    public void loadData(String id, final boolean isFirst) {
        // A first load restarts at page 1; loadSuc moves mPage on after each successful page.
        if (isFirst) {
            mPage = 1;
        }
        final StoreActivity storeActivity = (StoreActivity) mWeakReference.get();
        if (null != storeActivity) {
            final OptimumRecyclerView optimumRecyclerView = storeActivity.getOpRv();
            final BaseDataDBAdapter dbAdapter = storeActivity.getAdapter();
            // The page goes into the JSON body as a string next to the id, and the activity's
            // mUUID is passed along.
            ShopController.INSTANCE.getVenueShopList(GsonUtil.toJson(new VenueShopBody(String.valueOf(mPage), id)), storeActivity.mUUID, new GenericsCallback<VenueShopData>(storeActivity) {
                @Override
                public void onCallResponse(VenueShopData venueShopData) {
                    storeActivity.setTitleTv(venueShopData.getData().getName());
                    List<Good> datas = venueShopData.getData().getGoodList();
                    loadSuc(isFirst, optimumRecyclerView, dbAdapter, datas, venueShopData.getTotal());
                }

                @Override
                public void onCallError(int code, String msg, Call call, Exception e) {
                    // A first-load failure shows the empty view; later failures only report a
                    // load-more error and keep the page.
                    loadFail(isFirst, optimumRecyclerView, dbAdapter);
                }
            });
        }
    }

}
