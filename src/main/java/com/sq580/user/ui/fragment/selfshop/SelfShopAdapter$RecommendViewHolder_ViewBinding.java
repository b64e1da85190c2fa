/*
 * Binds the five views of a recommended-goods row into its holder's fields by id, and nulls them
 * on unbind so the holder no longer points into the item view. Binding happens once in the
 * constructor; a second unbind throws because target is already null.
 */
package com.sq580.user.ui.fragment.selfshop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sq580.user.R;

public class SelfShopAdapter$RecommendViewHolder_ViewBinding<T extends SelfShopAdapter.RecommendViewHolder>
        implements Unbinder {
    protected T target;

    public SelfShopAdapter$RecommendViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Lookups fail fast: a missing id or a wrong view type throws here instead of leaving a
        // null field for the adapter's bind code to hit later.
        target.mShopIv = Utils.findRequiredViewAsType(source, R.id.shop_iv, "field 'mShopIv'", ImageView.class);
        target.mShopNameTv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'mShopNameTv'", TextView.class);
        target.mShopDescTv = Utils.findRequiredViewAsType(source, R.id.shop_desc_tv, "field 'mShopDescTv'", TextView.class);
        target.mShopPriceTv = Utils.findRequiredViewAsType(source, R.id.shop_price_tv, "field 'mShopPriceTv'", TextView.class);
        target.mShopPopularityTv = Utils.findRequiredViewAsType(source, R.id.shop_popularity_tv, "field 'mShopPopularityTv'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mShopIv = null;
        target.mShopNameTv = null;
        target.mShopDescTv = null;
        target.mShopPriceTv = null;
        target.mShopPopularityTv = null;

        // Dropping the target is what makes a repeated unbind throw instead of silently doing
        // nothing.
        this.target = null;
    }
}
