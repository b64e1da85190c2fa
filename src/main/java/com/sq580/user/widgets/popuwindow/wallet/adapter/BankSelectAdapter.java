/*
 * Adapter for the bank picker: each Bank row shows its val text, and taps on that text are handled
 * by the row's holder, which was given the adapter's item listener. mIndex starts at -1 and is
 * read through getIndex.
 */
package com.sq580.user.widgets.popuwindow.wallet.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;
import com.sq580.user.R;
import com.sq580.user.entity.wallet.Bank;

public class BankSelectAdapter extends BaseAdapter<Bank, BankSelectAdapter.ViewHolder> {

    public int mIndex = -1;

    public BankSelectAdapter(ItemClickListener itemClickListener) {
        super(itemClickListener);
    }

    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getView(R.layout.item_bank, parent), getItemClickListener());
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        Bank bank = getItem(position);
        // A null or empty val is shown as "", so a recycled row drops the previous bank's name.
        if (!TextUtils.isEmpty(bank.getVal())) {
            holder.mBankTv.setText(bank.getVal());
        } else {
            holder.mBankTv.setText("");
        }
    }


    public static class ViewHolder extends BaseViewHolder {

        public TextView mBankTv;


        public ViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            mBankTv = itemView.findViewById(R.id.bank_tv);
            // Registers the holder as the text view's click handler; the holder received the item
            // listener through its super call.
            mBankTv.setOnClickListener(this);
        }
    }

    public int getIndex() {
        return mIndex;
    }

}
