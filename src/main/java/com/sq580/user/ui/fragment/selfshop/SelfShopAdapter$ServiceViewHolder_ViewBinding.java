/*
 * Fills the seven view fields of a community-service row from its inflated layout, and clears them
 * on unbind. Unbind checks target first, so it may run only once for each binding instance.
 */
package com.sq580.user.ui.fragment.selfshop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sq580.user.R;

public class SelfShopAdapter$ServiceViewHolder_ViewBinding<T extends SelfShopAdapter.ServiceViewHolder>
        implements Unbinder {
    protected T target;

    public SelfShopAdapter$ServiceViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // The ids shop_iv, shop_name_tv and shop_desc_tv also appear in the recommend row's
        // binding, but each lookup searches only inside this holder's own source view.
        target.mShopIv = Utils.findRequiredViewAsType(source, R.id.shop_iv, "field 'mShopIv'", ImageView.class);
        target.mShopNameTv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'mShopNameTv'", TextView.class);
        target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
        target.mShopDescTv = Utils.findRequiredViewAsType(source, R.id.shop_desc_tv, "field 'mShopDescTv'", TextView.class);
        target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
        target.mPopularityTv = Utils.findRequiredViewAsType(source, R.id.popularity_tv, "field 'mPopularityTv'", TextView.class);
        target.mSocialServeLl = Utils.findRequiredViewAsType(source, R.id.social_serve_ll, "field 'mSocialServeLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mShopIv = null;
        target.mShopNameTv = null;
        target.mPriceTv = null;
        target.mShopDescTv = null;
        target.mAddressTv = null;
        target.mPopularityTv = null;
        // Clearing every field, including the container, leaves nothing in the holder that still
        // references the old view tree.
        target.mSocialServeLl = null;

        this.target = null;
    }
}
