/*
 * Loads pages of one store's goods through ShopController, using the activity's target id as a
 * numeric store id. It then sets the screen title to the store abbreviation and passes the goods
 * to the shared paging handlers.
 */
package com.sq580.user.ui.activity.shop.store.presenter;

import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDataDBAdapter;
import com.sq580.user.controller.ShopController;
import com.sq580.user.entity.netbody.shop.StoreShopBody;
import com.sq580.user.entity.shop.Good;
import com.sq580.user.entity.shop.StoreShopData;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.ui.activity.shop.store.StoreActivity;

import java.util.List;

import okhttp3.Call;

public class StoreIml extends BaseStorePresenter {

    public StoreIml(StoreActivity storeActivity) {
        super(storeActivity);
    }

    @Override
    public void loadData(String aid, final boolean isFirst) {
        // Only a first load goes back to page 1; each success advances mPage through loadSuc.
        if (isFirst) {
            mPage = 1;
        }
        final StoreActivity storeActivity = (StoreActivity) mWeakReference.get();
        if (null != storeActivity) {
            final OptimumRecyclerView optimumRecyclerView = storeActivity.getOpRv();
            final BaseDataDBAdapter dbAdapter = storeActivity.getAdapter();
            String id = storeActivity.getTargetId();
            // Integer.parseInt throws NumberFormatException on a non-numeric or null target id,
            // before any request is made.
            int sid = Integer.parseInt(id);
            ShopController.INSTANCE.getStoreShopList(GsonUtil.toJson(new StoreShopBody(String.valueOf(mPage), sid)), storeActivity.mUUID, new GenericsCallback<StoreShopData>(storeActivity) {
                @Override
                public void onCallResponse(StoreShopData storeShopData) {
                    // Unlike the other presenters that read an abbreviation, this one sets the
                    // title without checking for an empty value.
                    storeActivity.setTitleTv(storeShopData.getData().getStoreAbbreviation());
                    List<Good> datas = storeShopData.getData().getGoodList();
                    // The total comes from the outer reply and the goods from its nested data.
                    loadSuc(isFirst, optimumRecyclerView, dbAdapter, datas, storeShopData.getTotal());
                }

                @Override
                public void onCallError(int code, String msg, Call call, Exception e) {
                    loadFail(isFirst, optimumRecyclerView, dbAdapter);
                }
            });
        }
    }

}
