/*
 * Shows a list of PhysiqueType entries, each row being a single image picked from the entry's cid.
 * The base adapter inflates item_physique_type through createCustomViewHolder. bindView then maps
 * the cid codes "100" to "108" onto nine matching drawables. Taps on a row go through the holder
 * to the ItemClickListener handed in at construction.
 */
package com.sq580.user.ui.activity.health.physique.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;
import com.sq580.user.R;
import com.sq580.user.entity.healtharchive.PhysiqueType;

public class PhysiqueTypeAdapter extends BaseAdapter<PhysiqueType, PhysiqueTypeAdapter.ViewHolder> {

    public PhysiqueTypeAdapter(ItemClickListener itemClickListener) {
        super(itemClickListener);
    }

    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        // Every holder receives the same listener the adapter was built with, so all rows report
        // to one click handler.
        return new ViewHolder(getView(R.layout.item_physique_type, parent), getItemClickListener());
    }

    @Override
    public void bindView(ViewHolder holder, int position) {

        // Matching is on exact strings, so a cid such as "99" or " 100" hits no case, and the
        // ImageView keeps whatever drawable it already had. For a recycled holder, that is the
        // icon of an earlier row. For example, cid "103" loads ic_physique_type_103 through
        // ContextCompat, resolved against the adapter's context.
        switch (getItem(position).getCid()) {
            case "100":
                holder.mPhysiqueTypeIv.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_physique_type_100));
                break;
            case "101":
                holder.mPhysiqueTypeIv.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_physique_type_101));
                break;
            case "102":
                holder.mPhysiqueTypeIv.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_physique_type_102));
                break;
            case "103":
                holder.mPhysiqueTypeIv.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_physique_type_103));
                break;
            case "104":
                holder.mPhysiqueTypeIv.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_physique_type_104));
                break;
            case "105":
                holder.mPhysiqueTypeIv.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_physique_type_105));
                break;
            case "106":
                holder.mPhysiqueTypeIv.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_physique_type_106));
                break;
            case "107":
                holder.mPhysiqueTypeIv.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_physique_type_107));
                break;
            case "108":
                holder.mPhysiqueTypeIv.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_physique_type_108));
                break;
        }
    }

    /**
     * Holds the one ImageView a row needs. The view is looked up once when the holder is created,
     * so bindView does not search the view tree on each bind.
     */
    public static class ViewHolder extends BaseViewHolder {

        public ImageView mPhysiqueTypeIv;

        public ViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            mPhysiqueTypeIv = itemView.findViewById(R.id.physique_type_iv);

            // The holder itself is set as the click listener of the whole row. A tap anywhere in
            // the row, not only on the image, therefore reaches the base holder's click handling
            // together with the listener passed to super.
            itemView.setOnClickListener(this);
        }
    }
}
