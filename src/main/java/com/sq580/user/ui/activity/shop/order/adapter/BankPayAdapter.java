/*
 * Binds saved bank cards into rows for choosing how to pay, one row per CardsData, and taps on a
 * row go to the holder. A row flagged as no-data becomes the option to use a new card. Every other
 * row shows the bank name followed by the end of the card number in parentheses.
 */
package com.sq580.user.ui.activity.shop.order.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;
import com.sq580.user.R;
import com.sq580.user.entity.wallet.CardsData;

public class BankPayAdapter extends BaseAdapter<CardsData, BankPayAdapter.ViewHolder> {
    public BankPayAdapter(ItemClickListener itemClickListener) {
        super(itemClickListener);
    }

    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getView(R.layout.item_bank_pay, parent), getItemClickListener());
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        CardsData cardsInfo = getItem(position);
        // The placeholder row shows fixed text and ignores its bank and card fields.
        if (cardsInfo.isNoData()) {
            holder.mBankCardTv.setText("使用新的银行卡");
        } else {
            StringBuilder str = new StringBuilder();
            if (!TextUtils.isEmpty(cardsInfo.getOBankName())) {
                str.append(cardsInfo.getOBankName());
            }
            if (!TextUtils.isEmpty(cardsInfo.getCardNo())) {
                // Only the last four characters are shown, so "123456789" gives "(6789)". A number
                // shorter than four, such as "12", appears whole as "(12)".
                if (cardsInfo.getCardNo().length() >= 4) {
                    String bankNum = cardsInfo.getCardNo();
                    str.append("(").append(cardsInfo.getCardNo().substring(bankNum.length() - 4)).append(")");
                } else {
                    str.append("(").append(cardsInfo.getCardNo()).append(")");
                }
            }
            // When both the bank name and the card number are empty, the row text is empty.
            holder.mBankCardTv.setText(str);

        }

    }

    public static class ViewHolder extends BaseViewHolder {

        public TextView mBankCardTv;
        public LinearLayout mBankCardPayLl;

        public ViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            mBankCardTv = itemView.findViewById(R.id.bank_card_tv);
            mBankCardPayLl = itemView.findViewById(R.id.bank_card_pay_ll);
            // The whole row is clickable, and the holder itself is the click listener.
            itemView.setOnClickListener(this);
        }
    }
}
