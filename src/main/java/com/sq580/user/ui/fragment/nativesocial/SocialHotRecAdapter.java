/*
 * Binds shop goods to cards with a thumbnail, name, introduction, price and visit count. Every
 * text view is written on every bind, and the name's left icon is set or cleared each time,
 * because holders are recycled and must not keep values from a previous good. Price and popularity
 * text come from format string resources fetched through the application instance.
 */
package com.sq580.user.ui.fragment.nativesocial;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.entity.shop.Good;
import com.sq580.user.utils.GlideUtil;

public class SocialHotRecAdapter extends BaseAdapter<Good, SocialHotRecAdapter.ViewHolder> {
    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getView(R.layout.item_hot_social_serve, parent), getItemClickListener());
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        Good good = getItem(position);
        // Passes the empty-good drawable as the default image for the small picture URL.
        GlideUtil.loadUrl(good.getGoodImageSmall(), holder.mNoticeIv, R.drawable.ic_good_empty);
        if (!TextUtils.isEmpty(good.getName())) {
            holder.mShopNameTv.setText(good.getName());
        } else {
            holder.mShopNameTv.setText("");
        }
        // Only a store role of 2 shows the logo to the left of the name; every other role clears
        // it.
        if (good.getStoreRole() == 2) {
            Drawable drawableLeft = ContextCompat.getDrawable(getContext(), R.drawable.ic_shop_580_logo);
            if (drawableLeft != null) {
                // setCompoundDrawables draws with the drawable's own bounds, which start empty, so
                // they are set to its minimum size first; without this the icon would not show.
                drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            }
            holder.mShopNameTv.setCompoundDrawables(drawableLeft, null, null, null);
        } else {
            holder.mShopNameTv.setCompoundDrawables(null, null, null, null);
        }
        if (!TextUtils.isEmpty(good.getIntroduction())) {
            holder.mShopDescTv.setText(good.getIntroduction());
        } else {
            holder.mShopDescTv.setText("");
        }
        // A price of exactly 0 shows a fixed literal instead of the formatted price.
        if (good.getPrice() == 0) {
            holder.mPriceTv.setText("免费");
        } else {
            holder.mPriceTv.setText(String.format(AppContext.getInstance().getString(R.string.price_tip), good.getPrice()));
        }
        // The visit count is formatted into the popularity template whatever its value, including
        // zero.
        holder.mPopularityTv.setText(String.format(AppContext.getInstance().getString(R.string.popularity_tip), good.getVisitCount()));
    }

    public static class ViewHolder extends BaseViewHolder {
        public ImageView mNoticeIv;
        public TextView mShopNameTv;
        public TextView mShopDescTv;
        public TextView mPriceTv;
        public TextView mPopularityTv;
        public LinearLayout mSocialServeLl;

        public ViewHolder(View view, ItemClickListener itemClickListener) {
            super(view, itemClickListener);
            mNoticeIv = view.findViewById(R.id.notice_iv);
            mShopNameTv = view.findViewById(R.id.shop_name_tv);
            mShopDescTv = view.findViewById(R.id.shop_desc_tv);
            mPriceTv = view.findViewById(R.id.price_tv);
            mPopularityTv = view.findViewById(R.id.popularity_tv);
            mSocialServeLl = view.findViewById(R.id.social_serve_ll);
            view.setOnClickListener(this);
        }
    }
}
