/*
 * Lists devices, one row per DeviceData item, showing the device text and a pair marker only for
 * paired items. Rows are created by createHolder, which inflates the row layout and gives each
 * ViewHolder the adapter's click listener. Binding goes through fillItem, which reads the item at
 * the position and sets both views.
 */
package com.sq580.user.ui.activity.tool.bluetooth.bluetoothdevice.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sq580.user.R;
import com.sq580.user.entity.sq580.bloodrecord.DeviceData;

import unnamed.BaseItemAdapter;
import unnamed.BaseViewHolder;
import unnamed.ItemClickListener;

public class DeviceAdapter extends BaseItemAdapter {
    public DeviceAdapter(ItemClickListener listener) {
        super(listener);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    protected void onBindItemViewHolder(BaseViewHolder holder, int position) {
        // The cast holds because every holder comes from createHolder; a subclass returning
        // another holder type from onCreateItemViewHolder would throw ClassCastException here.
        fillItem((ViewHolder) holder, position);
    }

    protected void fillItem(ViewHolder holder, int position) {

        DeviceData deviceData = (DeviceData) getItemData(position);

        holder.tvName.setText(deviceData.getDevice());
        // Both branches set visibility because holders are reused, so a recycled row must not keep
        // an earlier item's marker; GONE also frees the marker's space.
        if (deviceData.isPair()) {
            holder.tvPair.setVisibility(View.VISIBLE);
        } else {
            holder.tvPair.setVisibility(View.GONE);
        }

    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(R.layout.item_blood_device, parent), getItemClickListener());
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_device_name)
        TextView tvName;
        @BindView(R.id.tv_device_pair)
        TextView tvPair;

        public ViewHolder(View itemView, ItemClickListener listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
            // The holder registers itself as the row's click handler, so a tap on any part of the
            // row reaches the listener passed in.
            itemView.setOnClickListener(this);
        }
    }
}
