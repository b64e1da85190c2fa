/*
 * Shows the list of device types that can be added for care, plus a final guide row. Each device
 * row's name and icon come from its position, not from the String items. getItemViewType marks the
 * last position with type -1. createCustomViewHolder then inflates the guide layout for that
 * position, and bindView leaves it untouched. The whole device row is clickable, but on the guide
 * row only its text view is.
 */
package com.sq580.user.ui.activity.care.add.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseMixtureAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;
import com.sq580.user.R;
import com.sq580.user.widgets.viewholder.BaseBindViewHolder;

public class CareAddAdapter extends BaseMixtureAdapter<String> {
    public CareAddAdapter(ItemClickListener itemClickListener) {
        super(itemClickListener);
    }

    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup viewGroup, int viewType) {
        // A viewType of -1 comes only from getItemViewType for the last position.
        if (viewType == -1) {
            return new GuidViewHolder(getView(R.layout.item_add_care_device_guid, viewGroup), getItemClickListener());
        }

        return new ViewHolder(getView(R.layout.item_add_care_device, viewGroup), getItemClickListener());
    }

    @Override
    public int getItemViewType(int position) {
        // 最后一项为引导项，类型为 -1
        if (position == getItemCount() - 1) {
            // For example, when getItemCount() returns 10, position 9 is the guide row and
            // positions 0 to 8 are device rows.
            return -1;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void bindView(BaseViewHolder viewHolder, int position) {
        // The guide holder is not a ViewHolder, so without this return the cast below would throw
        // for the last row.
        if (getItemViewType(position) == -1) {
            return;
        }
        ViewHolder holder = (ViewHolder) viewHolder;
        String deviceName = "";
        // Position 0 keeps this default icon. Positions above 8 also keep it and get an empty
        // name.
        int deviceIcon = R.drawable.ic_watch_item;
        // The adapter's String items are never read here, so the displayed order is fixed by these
        // cases. For example, position 3 always shows the 万大夫 blood pressure meter.
        switch (position) {
            case 0:
                deviceName = "凌拓手表";
                break;
            case 1:
                deviceName = "尚锐手表";
                deviceIcon = R.drawable.ic_thinkrace_watch;
                break;
            case 2:
                deviceName = "即爱手表";
                deviceIcon = R.drawable.ic_item_ji_ai_watch;
                break;
            case 3:
                deviceName = "万大夫血压计";
                deviceIcon = R.drawable.ic_bp_item_wandafu;
                break;
            case 4:
                deviceName = "万大夫血糖仪";
                deviceIcon = R.drawable.ic_bs_item_wandafu;
                break;
            case 5:
                deviceName = "爱奥乐血压计";
                deviceIcon = R.drawable.ic_bp_item_bioland;
                break;
            case 6:
                deviceName = "爱奥乐血糖仪";
                deviceIcon = R.drawable.ic_bs_item_bioland;
                break;
            case 7:
                deviceName = "三诺血糖仪";
                deviceIcon = R.drawable.ic_bs_item_sannuo;
                break;
            case 8:
                deviceName = "脉搏波血压计";
                deviceIcon = R.drawable.ic_bp_item_rbp;
                break;

        }
        holder.mDeviceIv.setImageResource(deviceIcon);
        holder.mDeviceNameTv.setText(deviceName);

    }

    public static class GuidViewHolder extends BaseBindViewHolder {
        public TextView mGuideTv;

        public GuidViewHolder(View convertView, ItemClickListener listener) {
            super(convertView, listener);
            __bindViews(convertView);
            // The holder itself is the click handler, so only the guide text reaches the listener.
            mGuideTv.setOnClickListener(this);
        }

        public final void __bindViews(View rootView) {
            this.mGuideTv = (TextView) rootView.findViewById(R.id.guide_tv);
        }

    }

    public static class ViewHolder extends BaseBindViewHolder {
        public ImageView mDeviceIv;
        public TextView mDeviceNameTv;

        public ViewHolder(View convertView, ItemClickListener listener) {
            super(convertView, listener);
            this.mDeviceIv = (ImageView) convertView.findViewById(R.id.device_iv);
            this.mDeviceNameTv = (TextView) convertView.findViewById(R.id.device_name_tv);
            // The whole row forwards clicks through the holder to the listener.
            convertView.setOnClickListener(this);

        }

    }
}
