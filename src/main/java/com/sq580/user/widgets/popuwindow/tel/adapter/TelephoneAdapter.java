/*
 * Adapter showing one row per phone string, with zero rows when the array is null. Each holder
 * sets itself as the click handler of the number text view and gives the listener to its base
 * class. As a result, only that text view is wired for taps.
 */
package com.sq580.user.widgets.popuwindow.tel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;
import com.sq580.user.R;

public class TelephoneAdapter extends RecyclerView.Adapter<TelephoneAdapter.ViewHolder> {

    public String[] mPhones;//手机号
    public ItemClickListener mItemClickListener;//点击事件接口

    public TelephoneAdapter(String[] mPhones, ItemClickListener itemClickListener) {
        this.mPhones = mPhones;
        mItemClickListener =itemClickListener;
    }

    @Override
    public int getItemCount() {
        return mPhones == null ? 0 : mPhones.length;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_phonenum, viewGroup, false);
        return new ViewHolder(view,mItemClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // The raw string is shown, extension part included; cleaning happens only when dialing.
        viewHolder.mPhonenumTv.setText(mPhones[position]);
    }

    public static class ViewHolder extends BaseViewHolder{

        public TextView mPhonenumTv;

        public ViewHolder(View view, ItemClickListener itemClickListener) {
            super(view, itemClickListener);

            mPhonenumTv = view.findViewById(R.id.phonenum_tv);
            // The holder acts as the OnClickListener, so it must implement View.OnClickListener
            // through BaseViewHolder.
            mPhonenumTv.setOnClickListener(this);
        }
    }
}
