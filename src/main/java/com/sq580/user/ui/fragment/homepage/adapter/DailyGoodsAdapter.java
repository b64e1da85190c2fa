/*
 * Binds Good entries to daily-recommendation cells in a RecyclerView. createCustomViewHolder
 * inflates the cell and hands the base adapter's click listener to the holder. bindView then fills
 * in the thumbnail, the name and the price.
 */
package com.sq580.user.ui.fragment.homepage.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;
import com.sq580.user.R;
import com.sq580.user.entity.shop.Good;
import com.sq580.user.utils.GlideUtil;
import com.sq580.user.utils.ShopFormatUtil;

public class DailyGoodsAdapter extends BaseAdapter<Good, DailyGoodsAdapter.ViewHolder> {

    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getView(R.layout.item_daily_recommendation, parent), getItemClickListener());
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        Good alldailyList = getItem(position);
        // The small image is loaded by URL, with the empty-goods drawable as the fallback image.
        GlideUtil.loadUrl(alldailyList.getGoodImageSmall(), holder.goodIv,
                R.drawable.ic_good_empty);
        if (!TextUtils.isEmpty(alldailyList.getName())) {
            holder.nameTv.setText(alldailyList.getName());
        } else {
            holder.nameTv.setText("");
        }
        // Only a price exactly equal to zero shows the free label. Every other price goes through
        // the pattern of a yen sign plus "0.##", so in DecimalFormat notation 12.5 reads ¥12.5 and
        // 3.0 reads ¥3.
        if (alldailyList.getPrice() == 0.00) {
            holder.priceTv.setText("免费");
        } else {
            holder.priceTv.setText(ShopFormatUtil.customFormat("\u00A50.##", alldailyList.getPrice()));
        }
    }

    public static class ViewHolder extends BaseViewHolder {
        public TextView nameTv;
        public TextView priceTv;
        public ImageView goodIv;

        public ViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            goodIv = itemView.findViewById(R.id.good_iv);
            nameTv = itemView.findViewById(R.id.name_tv);
            priceTv = itemView.findViewById(R.id.price_tv);
            // The holder registers itself as the click handler, which compiles only because
            // BaseViewHolder implements View.OnClickListener. Taps therefore reach the listener
            // that was passed to super.
            itemView.setOnClickListener(this);
        }
    }

}
