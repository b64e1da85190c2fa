/*
 * Binds ExpandDescribe entries as form rows, each with a title and either an editable field or a
 * read-only text. With data type "1", every edit is written straight back into the entry's value,
 * so the entry list itself holds what the user typed. Types "3" and "4" show the stored value, or
 * a hint, as plain text. Holders are recycled, so bindView detaches the previous row's watcher
 * before it rebinds.
 */
package com.sq580.user.ui.activity.shop.order.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;
import com.sq580.user.R;
import com.sq580.user.entity.shop.ExpandDescribe;

import java.util.ArrayList;
import java.util.List;

public class SupplyMsgAdapter extends BaseAdapter<ExpandDescribe, SupplyMsgAdapter.ViewHolder> {

    /**
     * Reassigned at the end of every bindView, so these point at the views of whichever row was
     * bound last.
     */
    public TextView mTitleTv;
    public EditText mMsgEt;
    public TextView mMsgTv;

    public SupplyMsgAdapter(ItemClickListener itemClickListener) {
        super(itemClickListener);
    }

    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getView(R.layout.item_supply_msg, parent), getItemClickListener());
    }

    @Override
    public void bindView(final ViewHolder holder, final int position) {
        final View view = holder.itemView;
        final ExpandDescribe expandDescribe = getItem(position);

        holder.titleTv.setText(expandDescribe.getProperty());
        // The old watcher still writes into the entry it was created for. Removing it before
        // setText below stops this row's new text from being copied into that earlier entry.
        if (holder.msgWatcher != null) {
            holder.msgEt.removeTextChangedListener(holder.msgWatcher);
            holder.msgWatcher = null;
        }
        // Data types other than "1", "3" and "4" match no case, so visibility and text stay as the
        // recycled holder last had them.
        switch (expandDescribe.getDataType()) {
            case "1":
                holder.msgEt.setVisibility(View.VISIBLE);
                holder.msgTv.setVisibility(View.GONE);
                // The hint comes from the entry's own placeholder if it has one, else the
                // mandatory label when isMandatory is 1, else an empty hint.
                if (!TextUtils.isEmpty(expandDescribe.getPlaceholder())) {
                    holder.msgEt.setHint(expandDescribe.getPlaceholder());
                } else {
                    if (expandDescribe.getIsMandatory() == 1) {
                        holder.msgEt.setHint("必填");
                    } else {
                        holder.msgEt.setHint("");
                    }
                }

                // Only the first element of the value list is shown. The new watcher is attached
                // after this call, so filling the field does not itself rewrite the value.
                holder.msgEt.setText(ValidateUtil.isValidate(expandDescribe.getValue()) ? expandDescribe.getValue().get(0) : "");

                holder.msgWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Each edit replaces the whole value with a one-element list holding the
                        // full current text; typing "ab" ends with the value ["ab"].
                        List list = new ArrayList();
                        list.add(s.toString());
                        expandDescribe.setValue(list);
                    }
                };
                holder.msgEt.addTextChangedListener(holder.msgWatcher);
                break;
            case "3":
            case "4":
                holder.msgEt.setVisibility(View.GONE);
                holder.msgTv.setVisibility(View.VISIBLE);
                // A non-empty first value is shown in the dark colour. Otherwise the faded colour
                // shows the placeholder or the mandatory label, chosen in the same order as for
                // the editable case.
                if (ValidateUtil.isValidate(expandDescribe.getValue()) && !TextUtils.isEmpty(expandDescribe.getValue().get(0))) {
                    holder.msgTv.setTextColor(ContextCompat.getColor(getContext(), R.color.text_black_new2));
                    holder.msgTv.setText(expandDescribe.getValue().get(0));
                } else {
                    holder.msgTv.setTextColor(ContextCompat.getColor(getContext(), R.color.wheel_unSelect_color));
                    if (!TextUtils.isEmpty(expandDescribe.getPlaceholder())) {
                        holder.msgTv.setText(expandDescribe.getPlaceholder());
                    } else {
                        if (expandDescribe.getIsMandatory() == 1) {
                            holder.msgTv.setText("必填");
                        } else {
                            holder.msgTv.setText("");
                        }
                    }
                }
                break;
        }

        mTitleTv = (TextView) view.findViewById(R.id.title_tv);
        mMsgEt = (EditText) view.findViewById(R.id.msg_et);
        mMsgTv = (TextView) view.findViewById(R.id.msg_tv);
    }

    public static class ViewHolder extends BaseViewHolder {
        public TextView titleTv;
        public EditText msgEt;
        public TextView msgTv;
        /**
         * Kept on the holder so the next bindView of this recycled row can find and remove it.
         */
        private TextWatcher msgWatcher;

        public ViewHolder(View view, ItemClickListener itemClickListener) {
            super(view, itemClickListener);
            titleTv = (TextView) view.findViewById(R.id.title_tv);
            msgEt = (EditText) view.findViewById(R.id.msg_et);
            msgTv = (TextView) view.findViewById(R.id.msg_tv);
            view.setOnClickListener(this);
        }
    }
}
