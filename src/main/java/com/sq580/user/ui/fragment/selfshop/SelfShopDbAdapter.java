/*
 * Drives a mixed shop list whose row types come from each Good's position, flags and title
 * content. Two of those types get single-span grid cells, and the slider click listener is
 * attached to the binding of type 1 rows. The three size setters only store counts in fields.
 */
package com.sq580.user.ui.fragment.selfshop;

import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.recyclerview.widget.GridLayoutManager;

import com.daimajia.slider.library.sliderTypes.BaseSliderView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseMixtureDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.entity.shop.Good;

public class SelfShopDbAdapter extends BaseMixtureDBAdapter<Good> {
    public int mHealthDevSize;
    public int mServiceSize;
    public int mInsuranceSize;

    @Override
    public int getItemViewType(int position) {
        Good good = getItem(position);
        // Checks run in order: position 0 is always type 1 whatever its flags, then loading rows,
        // then "more" rows, then titled rows. Anything unmatched, including a named titled row
        // with an unknown category, falls to the base type.
        if (position == 0) {
            return 1;
        } else if (good.isLoading()) {
            return 3;
        } else if (good.isMore()) {
            if (!TextUtils.isEmpty(good.getTitleContent()) && good.getTitleContent().equals("健康设备")) {
                return 5;
            } else {
                return 4;
            }
        } else if (!TextUtils.isEmpty(good.getTitleContent())) {
            // A titled entry with no name is type 2; named ones map to 6, 7 or 8 by their category
            // literal.
            if (TextUtils.isEmpty(good.getName())) {
                return 2;
            } else {
                switch (good.getTitleContent()) {
                    case "健康设备":
                        return 6;
                    case "社区服务":
                        return 7;
                    case "健康保险":
                        return 8;
                }
            }
        }
        return super.getItemViewType(position);
    }

    @Override
    public GridLayoutManager.SpanSizeLookup getGridSpanSizeLookup() {
        return new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Types 5 and 6 take one span, and every other type takes two.
                if (getItemViewType(position) == 5 || getItemViewType(position) == 6) {
                    return 1;
                }
                return 2;
            }
        };
    }

    public SelfShopDbAdapter(OnItemClickListener itemClickListener, BaseSliderView.OnSliderClickListener onSliderClickListener, SparseIntArray map) {
        super(itemClickListener, map);
        setDecorator((holder, typePosition, type) -> {
            if (type == 1) {
                // binding variable id of the slider click handler
                holder.getBinding().setVariable(72, onSliderClickListener);
            }
            // Runs for every type, so variable changes are applied to the views right away rather
            // than on the next frame.
            holder.getBinding().executePendingBindings();
        });
    }

    public void setHealthDevSize(int healthDevSize) {
        mHealthDevSize = healthDevSize;
    }

    public void setServiceSize(int serviceSize) {
        mServiceSize = serviceSize;
    }

    public void setInsuranceSize(int insuranceSize) {
        mInsuranceSize = insuranceSize;
    }
}
