/*
 * Binds archive records into item rows through hand-found views, toggling the day header and the
 * connecting lines from each record's daySet mark and showing the record type as a number.
 */
package com.sq580.user.ui.activity.health.archive;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.healtharchive.ArchiveDetail;
import com.sq580.user.widgets.viewholder.BaseBindViewHolder;

public class ArchiveDetailAdapter extends BaseAdapter<ArchiveDetail, ArchiveDetailAdapter.ViewHolder> {

    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        // Each holder gets the adapter's click listener so row taps reach it.
        return new ViewHolder(getView(R.layout.item_archive_detail_content, parent), getItemClickListener());
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        // Every visibility is reset first because recycled holders keep the state from their
        // previous record.
        ArchiveDetail archiveDetail = getItem(position);
        holder.mDayLl.setVisibility(View.GONE);
        holder.mSplitTopLineV.setVisibility(View.GONE);
        holder.mSplitLineV.setVisibility(View.VISIBLE);
        holder.mSplitBottomLineV.setVisibility(View.GONE);
        // Mark 0 starts a day, so the day header and the top line show.
        if (archiveDetail.getDaySet() == 0) {
            holder.mDayLl.setVisibility(View.VISIBLE);
            holder.mSplitTopLineV.setVisibility(View.VISIBLE);
        }
        // Mark 2 ends a day, and the final row is treated the same way: the middle line gives way
        // to the bottom line.
        if (archiveDetail.getDaySet() == 2) {
            holder.mSplitLineV.setVisibility(View.GONE);
            holder.mSplitBottomLineV.setVisibility(View.VISIBLE);
        }
        if (position == getData().size()-1) {
            holder.mSplitLineV.setVisibility(View.GONE);
            holder.mSplitBottomLineV.setVisibility(View.VISIBLE);
        }
        holder.mArchiveTypeTv.setText(String.valueOf(archiveDetail.getType()));
    }

    public static class ViewHolder extends BaseBindViewHolder {
        public TextView mArchiveTypeTv;//类型
        public TextView mArchiveHospitalTv;//医院
        public LinearLayout mDayLl;
        public TextView mDayTv;
        public RelativeLayout mItemRl;
        public View mSplitLineV;
        public View mSplitTopLineV;
        public View mSplitBottomLineV;

        public ViewHolder(View view, ItemClickListener itemClickListener) {
            super(view, itemClickListener);
            mArchiveTypeTv = (TextView) view.findViewById(R.id.archive_type_tv);
            mArchiveHospitalTv = (TextView) view.findViewById(R.id.archive_hospital_tv);
            mDayLl = (LinearLayout) view.findViewById(R.id.day_ll);
            mDayTv = (TextView) view.findViewById(R.id.day_tv);
            mItemRl = (RelativeLayout) view.findViewById(R.id.item_rl);
            mSplitLineV = view.findViewById(R.id.split_line);
            mSplitTopLineV = view.findViewById(R.id.split_top_line);
            mSplitBottomLineV = view.findViewById(R.id.split_bottom_line);
            // Only the item container forwards clicks to the listener given to the holder.
            mItemRl.setOnClickListener(this);
        }
    }
}
