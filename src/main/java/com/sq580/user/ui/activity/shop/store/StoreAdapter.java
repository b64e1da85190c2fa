/*
 * Binds Good items into item_recommend_shop rows: createCustomViewHolder inflates a row and gives
 * the adapter's item click listener to a holder that looks up its five views once, and bindView
 * fills them from the item at each position. Empty name and introduction are set to "" explicitly
 * because holders are reused and would otherwise keep an earlier row's text.
 */
package com.sq580.user.ui.activity.shop.store;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.entity.shop.Good;
import com.sq580.user.utils.GlideUtil;
import com.sq580.user.utils.ShopFormatUtil;
import com.sq580.user.widgets.viewholder.BaseBindViewHolder;

public class StoreAdapter extends BaseAdapter<Good, StoreAdapter.ViewHolder> {

    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getView(R.layout.item_recommend_shop, parent), getItemClickListener());
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        Good good = getItem(position);
        GlideUtil.loadUrl(good.getGoodImageSmall(), holder.mShopIv, R.drawable.ic_good_empty);

        if (!TextUtils.isEmpty(good.getName())) {
            holder.mShopNameTv.setText(good.getName());
        } else {
            holder.mShopNameTv.setText("");
        }

        if (!TextUtils.isEmpty(good.getIntroduction())) {
            holder.mShopDescTv.setText(good.getIntroduction());
        } else {
            holder.mShopDescTv.setText("");
        }

        // A price of exactly 0 shows the free label; any other price goes through customFormat
        // with the pattern ¥0.##.
        if (good.getPrice() == 0) {
            holder.mShopPriceTv.setText("免费");
        } else {
            holder.mShopPriceTv.setText(ShopFormatUtil.customFormat("¥0.##", good.getPrice()));
        }

        // Above 10000 visits, the count is divided by 10000 and the tip gets a "w" suffix, so
        // 25000 fills the tip with 25000 / 10000; exactly 10000 still shows the full count.
        if (good.getVisitCount() > 10000) {
            holder.mShopPopularityTv.setText(String.format(AppContext.getInstance().getString(R.string.popularity_tip) + "w", good.getVisitCount() / 10000));
        } else {
            holder.mShopPopularityTv.setText(String.format(AppContext.getInstance().getString(R.string.popularity_tip), good.getVisitCount()));
        }
    }

    public static class ViewHolder extends BaseBindViewHolder {
        public ImageView mShopIv;
        public TextView mShopNameTv;
        public TextView mShopDescTv;
        public TextView mShopPriceTv;
        public TextView mShopPopularityTv;

        public ViewHolder(View itemView, ItemClickListener iCallBackForListItemChild) {
            super(itemView, iCallBackForListItemChild);
            mShopIv = itemView.findViewById(R.id.shop_iv);
            mShopNameTv = itemView.findViewById(R.id.shop_name_tv);
            mShopDescTv = itemView.findViewById(R.id.shop_desc_tv);
            mShopPriceTv = itemView.findViewById(R.id.shop_price_tv);
            mShopPopularityTv = itemView.findViewById(R.id.shop_popularity_tv);
            // The holder itself, as a BaseBindViewHolder, receives clicks on the whole row.
            itemView.setOnClickListener(this);
        }
    }
}
