/*
 * Loads pages of a store's hot goods through ShopController, keyed by the activity's target id and
 * the page number. It then updates the screen title and hands the goods to the shared paging
 * handlers.
 */
package com.sq580.user.ui.activity.shop.store.presenter;

import android.text.TextUtils;

import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDataDBAdapter;
import com.sq580.user.controller.ShopController;
import com.sq580.user.entity.netbody.shop.GetHotGoodListBody;
import com.sq580.user.entity.shop.GoodData;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.ui.activity.shop.store.StoreActivity;

import okhttp3.Call;

public class HotStoreIml extends BaseStorePresenter {

    public HotStoreIml(StoreActivity storeActivity) {
        super(storeActivity);
    }

    @Override
    public void loadData(String aid, final boolean isFirst) {
        // Reset only for a first load; loadSuc moves mPage forward after each successful page.
        if (isFirst) {
            mPage = 1;
        }
        final StoreActivity storeActivity = (StoreActivity) mWeakReference.get();
        if (null != storeActivity) {
            final OptimumRecyclerView optimumRecyclerView = storeActivity.getOpRv();
            final BaseDataDBAdapter dbAdapter = storeActivity.getAdapter();
            String id = storeActivity.getTargetId();
            // The body is sent as JSON with the page as a number, together with the activity's
            // mUUID.
            ShopController.INSTANCE.getHotGoods(GsonUtil.toJson(new GetHotGoodListBody(id, mPage)), storeActivity.mUUID, new GenericsCallback<GoodData>(storeActivity) {
                @Override
                public void onCallResponse(GoodData goodData) {
                    // The title is only replaced when the reply carries a non-empty store
                    // abbreviation, so an empty one keeps the current title.
                    if (!TextUtils.isEmpty(goodData.getStoreAbbreviation())) {
                        storeActivity.setTitleTv(goodData.getStoreAbbreviation());
                    }
                    loadSuc(isFirst, optimumRecyclerView, dbAdapter, goodData.getData(), goodData.getTotal());
                }

                @Override
                public void onCallError(int code, String msg, Call call, Exception e) {
                    // A failed first load shows the empty view. A failed later load reports a
                    // load-more error and keeps mPage unchanged.
                    loadFail(isFirst, optimumRecyclerView, dbAdapter);
                }
            });
        }
    }

}
