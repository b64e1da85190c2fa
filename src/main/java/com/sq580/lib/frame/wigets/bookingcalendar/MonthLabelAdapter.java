/*
 * Supplies the weekday label row for a RecyclerView, one item per string, with a marker shown
 * under at most one label. The host sets the index through setSelectIndex and then calls
 * notifyDataSetChanged, because the setter does not refresh the row.
 */
package com.sq580.lib.frame.wigets.bookingcalendar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.bookingcalendar.R;

public class MonthLabelAdapter extends RecyclerView.Adapter<MonthLabelAdapter.ViewHolder> {
    public String[] mStrings;
    public int mSelectIndex = -1;

    public MonthLabelAdapter(String[] strings) {
        mStrings = strings;
    }

    @Override
    public int getItemCount() {
        // A null array shows no labels.
        return mStrings == null ? 0 : mStrings.length;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_week_label, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mLabelTv.setText(mStrings[position]);
        if (-1 == mSelectIndex) {
            holder.mSelectView.setVisibility(View.INVISIBLE);
        }
        // Each bind sets the marker explicitly because holders are recycled; an index of -1 or one
        // outside the row hides every marker.
        if (position == mSelectIndex) {
            holder.mSelectView.setVisibility(View.VISIBLE);
        } else {
            holder.mSelectView.setVisibility(View.INVISIBLE);
        }
    }

    public void setSelectIndex(int selectIndex) {
        mSelectIndex = selectIndex;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mLabelTv;
        public View mSelectView;

        public ViewHolder(View itemView) {
            super(itemView);
            mLabelTv = itemView.findViewById(R.id.label_tv);
            mSelectView = itemView.findViewById(R.id.select_view);
        }
    }
}
