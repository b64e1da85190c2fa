/*
 * Binds wallet orders to list rows that show the type description, the creation time and a signed
 * amount. Each ViewHolder looks up its views once and registers itself as the row layout's click
 * listener. The ItemClickListener passed to the adapter constructor is handed to both the base
 * adapter and every holder.
 */
package com.sq580.user.ui.activity.wallet.detail.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;
import com.sq580.user.R;
import com.sq580.user.entity.wallet.Order;

public class WalletDetailListAdapter extends BaseAdapter<Order, WalletDetailListAdapter.ViewHolder>
{
    public WalletDetailListAdapter(ItemClickListener itemClickListener)
    {
        super(itemClickListener);
    }

    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType)
    {
        return new ViewHolder(getView(R.layout.item_wallet_detail, parent), getItemClickListener());
    }

    @Override
    public void bindView(ViewHolder holder, int position)
    {
        Order order = getItem(position);

        if (!TextUtils.isEmpty(order.getOrderTypeDesc()))
        {
            holder.mMoneyTypeTv.setText(order.getOrderTypeDesc());
        }
        else
        {
            holder.mMoneyTypeTv.setText("");
        }

        // Uses the order's creation time, not the order date shown on the detail screen, in the
        // same pattern precise to the second.
        holder.mTimeTv.setText(TimeUtil.longToString(order.getCreateDateTime(), "yyyy-MM-dd HH:mm:ss"));

        // Type 1 gives "-amount" in the title color and type 2 gives "+amount" in the theme color.
        // Any other type shows the bare amount and sets no color, so the view keeps whatever color
        // it already had.
        if (order.getOrderType() == 1)
        {
            holder.mPriceTv.setText("-" + order.getPayAmount());
            holder.mPriceTv.setTextColor(ContextCompat.getColor(getContext(), R.color.default_title_tv_color));
        }
        else if (order.getOrderType() == 2)
        {
            holder.mPriceTv.setTextColor(ContextCompat.getColor(getContext(), R.color.default_theme_color));
            holder.mPriceTv.setText("+" + order.getPayAmount());
        }
        else
        {
            holder.mPriceTv.setText("" + order.getPayAmount());
        }
    }

    public static class ViewHolder extends BaseViewHolder
    {
        public TextView mMoneyTypeTv;
        public TextView mTimeTv;
        public TextView mPriceTv;
        public RelativeLayout mWalletDetailLl;

        public ViewHolder(View itemView, ItemClickListener clickListener)
        {
            super(itemView, clickListener);
            mMoneyTypeTv = (TextView)itemView.findViewById(R.id.money_type_tv);
            mTimeTv = (TextView)itemView.findViewById(R.id.time_tv);
            mPriceTv = (TextView)itemView.findViewById(R.id.price_tv);
            mWalletDetailLl = (RelativeLayout)itemView.findViewById(R.id.wallet_detail_ll);
            // The holder, which its base class makes a View.OnClickListener, handles taps on this
            // row layout.
            mWalletDetailLl.setOnClickListener(this);
        }
    }
}
