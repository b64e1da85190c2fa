/*
 * Shows cancel reasons as a single-choice list and enables the confirm button only while one
 * reason is chosen. Each click keeps three things in step: the items' selected flags,
 * mSelectPosition, and mCheckMap, which maps the chosen reason id (as text) to its reason text. A
 * click clears the map and unchecks the previously chosen row if it is on screen. It then either
 * selects the tapped row or, if that row was already chosen, deselects it. Callers read the choice
 * through getCheckMap.
 */
package com.sq580.user.ui.activity.shop.order.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseMixtureAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;
import com.sq580.user.R;
import com.sq580.user.entity.shop.CancelOrderReasonData;

import java.util.HashMap;

import mehdi.sakout.fancybuttons.FancyButton;

public class CancelOrderAdapter extends BaseMixtureAdapter<CancelOrderReasonData.CancelReason> {
    public OptimumRecyclerView mOptimumRecyclerView;
    public FancyButton mBtnConfirm;
    /**
     * Raw map keyed by reason id as a string. It never holds more than one entry, because every
     * click clears it before adding.
     */
    public HashMap mCheckMap;
    /**
     * -1 means no reason is selected.
     */
    public int mSelectPosition = -1;

    public CancelOrderAdapter(FancyButton mBtnConfirm, OptimumRecyclerView optimumRecyclerView) {
        this.mBtnConfirm = mBtnConfirm;
        this.mOptimumRecyclerView = optimumRecyclerView;
        mCheckMap = new HashMap();
        // Seeds the selection from items already flagged as selected; if there are none it stays
        // -1.
        getCheckPosition();
    }

    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getView(R.layout.item_order_remove, parent), getItemClickListener());
    }

    @Override
    public void bindView(final BaseViewHolder holder, final int position) {
        String contentStr = getItem(position).getCancelReason();
        final int contentId = getItem(position).getCancelReasonId();
        if (holder instanceof ViewHolder) {
           final ViewHolder viewHolder = (ViewHolder) holder;
            Drawable drawable;
            // The icon follows the item's flag, so recycled rows are redrawn with the correct
            // check state.
            if (getData().get(position).isSelected()) {
                drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_check_on);
            } else {
                drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_check_false);
            }
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            viewHolder.mReasonTv.setCompoundDrawables(drawable, null, null, null);
            if (!TextUtils.isEmpty(contentStr)) {
                viewHolder.mReasonTv.setText(contentStr);
            }
            // This listener replaces the one the ViewHolder constructor set, so taps on the reason
            // text run this selection logic instead.
            viewHolder.mReasonTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCheckMap.clear();
                    // Starts as the unchecked icon. It is applied to the previous row, and it
                    // stays on the tapped row when that row is being deselected.
                    Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_check_false);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    if (mSelectPosition != position) {
                        mCheckMap.put(contentId + "", contentStr);
                        // If the previous row is off screen, no holder is found and only its flag
                        // is cleared; bindView redraws it from that flag when it scrolls back into
                        // view.
                        ViewHolder lastHolder = (ViewHolder) mOptimumRecyclerView.getRecyclerView().findViewHolderForLayoutPosition(mSelectPosition);
                        if (lastHolder != null) {
                            lastHolder.mReasonTv.setCompoundDrawables(drawable, null, null, null);
                        }
                        drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_check_on);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        if (mSelectPosition >= 0) {
                            getData().get(mSelectPosition).setSelected(false);
                        }
                        mSelectPosition = position;
                        getData().get(position).setSelected(true);
                    } else {
                        getData().get(position).setSelected(false);
                        mSelectPosition = -1;
                    }
                    viewHolder.mReasonTv.setCompoundDrawables(drawable, null, null, null);
                    // Example: tapping row 2 with nothing chosen adds one entry, sets the position
                    // to 2 and enables the button. Tapping row 2 again leaves the map empty,
                    // resets the position to -1 and disables the button.
                    if (mCheckMap.size() > 0) {
                        mBtnConfirm.setClickable(true);
                        mBtnConfirm.setTextColor(ContextCompat.getColor(getContext(), R.color.text_white));
                    } else {
                        mBtnConfirm.setClickable(false);
                        mBtnConfirm.setTextColor(ContextCompat.getColor(getContext(), R.color.tv_color_translucent));
                    }
                }
            });

        }
    }

    public HashMap getCheckMap() {
        return mCheckMap;
    }

    /**
     * Scans every item and keeps the index of the last flagged one.
     */
    public final void getCheckPosition() {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isSelected()) {
                mSelectPosition = i;
            }
        }
    }

    public static class ViewHolder extends BaseViewHolder {
        public TextView mReasonTv;

        public ViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            mReasonTv = itemView.findViewById(R.id.reason_tv);
            mReasonTv.setOnClickListener(this);

        }
    }
}
