/*
 * Shows vaccine rows in a RecyclerView. Each row shows the name, recommended month and a check
 * icon that reflects the bean's check flag. Row clicks go through BaseViewHolder to the adapter's
 * item click listener. The booking screen toggles the flags and calls notifyItemChanged to redraw
 * a row.
 */
package com.sq580.user.ui.activity.reservation.vaccine.book;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.reservation.epi.VaccineDataBean;

public class VaccineAdapter extends BaseAdapter<VaccineDataBean, VaccineAdapter.ViewHolder> {



    @Override
    public synchronized VaccineDataBean getItem(int pos) {
        if (getData().size() > pos) {
            return getData().get(pos);
        }
        return null;
    }


    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        // Each holder gets the adapter's item click listener, so a row click is reported with its
        // position.
        return new ViewHolder(getView(R.layout.item_vaccine, parent), getItemClickListener());
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        VaccineDataBean data = getItem(position);
        holder.mVaccineName.setText(data.getVaccine());
        holder.mVaccineTime.setText(data.getMonth());
        // The icon is set in both branches, so recycled rows never keep another row's check state.
        if (data.isCheck()) {
            holder.mVaccineStatu.setImageResource(R.drawable.ic_check_on);
        } else {
            holder.mVaccineStatu.setImageResource(R.drawable.ic_check_false);
        }
    }

    /**
     * Caches the three row views once, so binding does not call findViewById again.
     */
    public static class ViewHolder extends BaseViewHolder {

        public TextView mVaccineName;
        public TextView mVaccineTime;
        public ImageView mVaccineStatu;

        public ViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            mVaccineName = (TextView) itemView.findViewById(R.id.tv_vaccine_name);
            mVaccineTime = (TextView) itemView.findViewById(R.id.tv_vaccine_time);
            mVaccineStatu = (ImageView) itemView.findViewById(R.id.img_vaccine_select);
            // The whole row is clickable and the holder itself is the listener, so a click
            // anywhere in the row counts as an item click.
            itemView.setOnClickListener(this);
        }
    }
}
