/*
 * Loads goods pages from ShopController.getSelfStoreList for the store activity, sets the screen
 * title from the reply and feeds the goods to the shared paging handlers. Unlike the store and
 * hot-goods presenters, the request carries no target id, only the page.
 */
package com.sq580.user.ui.activity.shop.store.presenter;

import android.text.TextUtils;

import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDataDBAdapter;
import com.sq580.user.controller.ShopController;
import com.sq580.user.entity.netbody.shop.RecommendBody;
import com.sq580.user.entity.shop.Good;
import com.sq580.user.entity.shop.SelfStoreShopData;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.ui.activity.shop.store.StoreActivity;

import java.util.List;

import okhttp3.Call;

public class SelfStoreIml extends BaseStorePresenter {

    public SelfStoreIml(StoreActivity storeActivity) {
        super(storeActivity);
    }

    @Override
    public void loadData(String aid, final boolean isFirst) {
        // Only a first load resets the page; loadSuc increments it after each success.
        if (isFirst) {
            mPage = 1;
        }
        final StoreActivity storeActivity = (StoreActivity) mWeakReference.get();
        if (null != storeActivity) {
            final OptimumRecyclerView optimumRecyclerView = storeActivity.getOpRv();
            final BaseDataDBAdapter dbAdapter = storeActivity.getAdapter();
            // The page number is sent as a string inside a JSON body, along with the activity's
            // mUUID.
            ShopController.INSTANCE.getSelfStoreList(GsonUtil.toJson(new RecommendBody(String.valueOf(mPage))), storeActivity.mUUID, new GenericsCallback<SelfStoreShopData>(storeActivity) {
                @Override
                public void onCallResponse(SelfStoreShopData selfStoreShopData) {
                    // An empty abbreviation leaves the current title unchanged.
                    if (!TextUtils.isEmpty(selfStoreShopData.getData().getStoreAbbreviation())) {
                        storeActivity.setTitleTv(selfStoreShopData.getData().getStoreAbbreviation());
                    }
                    // Goods come from the nested data object, while the total used for the
                    // more-pages check comes from the outer reply.
                    List<Good> datas = selfStoreShopData.getData().getGoodList();
                    loadSuc(isFirst, optimumRecyclerView, dbAdapter, datas, selfStoreShopData.getTotal());
                }

                @Override
                public void onCallError(int code, String msg, Call call, Exception e) {
                    loadFail(isFirst, optimumRecyclerView, dbAdapter);
                }
            });
        }
    }

}
