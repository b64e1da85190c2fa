/*
 * Binds one reservation record card layout for any record type T. Subclasses only map a T to the
 * displayed strings and flags through the abstract getters. bindView fills the texts and then
 * derives the status label and icon from getState, getIsAvailable and getConfirmed. From the same
 * flags it chooses highlighted or greyed styling, the cancel button's visibility and the QR icon.
 * The row, the QR icon and the cancel button all register the holder as their click listener, so
 * the adapter's ItemClickListener receives clicks from all three.
 */
package com.sq580.user.ui.activity.reservation.record.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseMixtureAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;
import com.sq580.user.AppContext;
import com.sq580.user.R;

/**
 * T is the record entity; every getter below receives the whole item, whatever its parameter is
 * named.
 */
public abstract class BaseRecordAdapter<T> extends BaseMixtureAdapter<T> {

    public BaseRecordAdapter(ItemClickListener itemClickListener) {
        super(itemClickListener);
    }

    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        // One layout serves every view type; viewType is not consulted.
        return new ViewHolder(getView(R.layout.item_record, parent), getItemClickListener());
    }

    @Override
    public void bindView(BaseViewHolder holder, int position) {
        T t = getItem(position);
        // Only holders created by this adapter are filled; any other holder type passed in is left
        // untouched.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;

            SpannableString spannableString = new SpannableString(getSequenceNumber(t));
            // Enlarges the text from index 3 to the end by 1.5 times. With the "序号 " prefix, three
            // characters, used by the subclasses, "序号 12" enlarges just "12". The string must be
            // at least 3 characters long, or setSpan throws.
            spannableString.setSpan(new RelativeSizeSpan(1.5f), 3, getSequenceNumber(t).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.mTvSequenceNumber.setText(spannableString);
            viewHolder.mTvHospital.setText(getHospital(t));
            viewHolder.mTvSubscribeTime.setText(getSubscribeTime(t));
            viewHolder.mTvSubscribeTypeTitle.setText(getSubscribeTypeTitle(t));
            viewHolder.mTvSubscribeTypeContent.setText(getSubscribeTypeContent(t));
            viewHolder.mTvResidentName.setText(getResidentName(t));

            viewHolder.mTvCertification.setText(getCertification(t));

            // Stays null for state values other than 0 and 1, so no icon is set for them.
            Drawable myDrawable = null;
            // 0 已取消, 1 已预约
            switch (getState(t)) {
                // State 0 is shown as cancelled regardless of the availability and confirmation
                // flags.
                case 0:
                    viewHolder.mTvState.setText("已取消");
                    myDrawable = ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_record_cancel);
                    break;
                case 1:
                    // State 1 splits three ways: not available shows expired, available and
                    // confirmed shows confirmed, and available but unconfirmed shows booked.
                    if (getIsAvailable(t)) {
                        if (getConfirmed(t)) {
                            viewHolder.mTvState.setText("已确认");
                            myDrawable = ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_record_confirm_on);
                        } else {
                            viewHolder.mTvState.setText("已预约");
                            myDrawable = ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_record_confirm_false);
                        }
                    } else {
                        viewHolder.mTvState.setText("已过期");
                        myDrawable = ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_recrod_overdue);
                    }
                    break;
                default:
                    break;
            }
            if (null != myDrawable) {
                // setCompoundDrawables uses the drawable's own bounds, so without setBounds the
                // icon would have zero size and not appear.
                myDrawable.setBounds(0, 0, myDrawable.getMinimumWidth(), myDrawable.getMinimumHeight());
                viewHolder.mTvState.setCompoundDrawables(myDrawable, null, null, null);
            }


            /**
             *  变亮条件:    1、状态 已预约        2、可用        3、未确认
             */

            if (getState(t) == 1 && getIsAvailable(t)) {
                // Every branch sets all three of styling, cancel visibility and QR icon, because
                // holders are recycled and would otherwise keep a previous row's look.
                if (!getConfirmed(t)) {
                    viewHolder.isConfirm(false, AppContext.getInstance());
                    viewHolder.mIvQrCode.setImageResource(R.drawable.ic_qrcode);
                    viewHolder.mTvCancel.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.isConfirm(true, AppContext.getInstance());
                    // INVISIBLE rather than GONE keeps the cancel button's space, so the card
                    // layout does not shift between rows.
                    viewHolder.mTvCancel.setVisibility(View.INVISIBLE);
                    viewHolder.mIvQrCode.setImageResource(R.drawable.ic_grey_qrcode);
                }
            } else {
                viewHolder.isConfirm(true, AppContext.getInstance());
                viewHolder.mTvCancel.setVisibility(View.INVISIBLE);
                viewHolder.mIvQrCode.setImageResource(R.drawable.ic_grey_qrcode);
            }
        }
    }


    /**
     * Text shown in the sequence view; the span in bindView assumes the number starts at index 3.
     */
    public abstract String getSequenceNumber(T sequenceNumber);

    public abstract String getHospital(T hospital);

    public abstract String getSubscribeTime(T subscribeTime);

    public abstract String getSubscribeTypeTitle(T subscribeTypeTitle);

    public abstract String getSubscribeTypeContent(T subscribeTypeContent);

    public abstract String getResidentName(T residentName);

    /**
     * Record state; bindView handles 0 as cancelled and 1 as booked.
     */
    public abstract int getState(T state);

    public abstract String getCertification(T mCertification);

    public abstract boolean getIsAvailable(T pIsAvailable);

    public abstract boolean getConfirmed(T mibConfirmed);


    public static class ViewHolder extends BaseViewHolder {
        /**
         * Views of one record card, looked up once per holder in the constructor.
         */
        public TextView mTvSequenceNumber, mTvHospital, mTvSubscribeTime, mTvSubscribeTypeTitle, mTvSubscribeTypeContent, mTvResidentName, mTvCertification;
        public TextView mTvState;
        public UltimaTextView mTvCancel;
        public RelativeLayout mRlRecord;
        public ImageView mIvQrCode;

        public ViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            mTvSequenceNumber = itemView.findViewById(R.id.tv_sequence_number);
            mTvHospital = itemView.findViewById(R.id.tv_hospital);
            mTvSubscribeTime = itemView.findViewById(R.id.tv_subscribe_time);
            mTvResidentName = itemView.findViewById(R.id.tv_resident_name);
            mTvCancel = itemView.findViewById(R.id.tv_cancel);
            mTvState = itemView.findViewById(R.id.tv_state);
            mTvCertification = itemView.findViewById(R.id.tv_certification);
            mTvSubscribeTypeTitle = itemView.findViewById(R.id.tv_subscribe_type_title);
            mTvSubscribeTypeContent = itemView.findViewById(R.id.tv_subscribe_type_content);
            mRlRecord = itemView.findViewById(R.id.rl_record);
            mIvQrCode = itemView.findViewById(R.id.iv_qrCode);
            // Row, QR icon and cancel button share this holder as listener, so a click handler can
            // tell them apart by the clicked view.
            itemView.setOnClickListener(this);
            mIvQrCode.setOnClickListener(this);
            mTvCancel.setOnClickListener(this);

        }

        /**
         * @param b true 置灰, false 高亮
         */
        public final void isConfirm(boolean b, Context context) {
            // When b is false the card gets the blue stroke background, with sequence and state in
            // the select color and the other texts in the title color. When b is true everything
            // is drawn in the normal grey color on a grey stroke. The certification text is not
            // recolored in either case.
            if (!b) {
                mRlRecord.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_left_blue_stroke));
                mTvSequenceNumber.setTextColor(ContextCompat.getColor(context, R.color.reword_item_select));
                mTvState.setTextColor(ContextCompat.getColor(context, R.color.reword_item_select));
                mTvHospital.setTextColor(ContextCompat.getColor(context, R.color.default_title_tv_color));
                mTvSubscribeTime.setTextColor(ContextCompat.getColor(context, R.color.default_title_tv_color));
                mTvResidentName.setTextColor(ContextCompat.getColor(context, R.color.default_title_tv_color));
                mTvSubscribeTypeTitle.setTextColor(ContextCompat.getColor(context, R.color.default_title_tv_color));
                mTvSubscribeTypeContent.setTextColor(ContextCompat.getColor(context, R.color.default_title_tv_color));
            } else {
                mRlRecord.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_left_gray_stroke));
                mTvSequenceNumber.setTextColor(ContextCompat.getColor(context, R.color.reword_item_normal));
                mTvState.setTextColor(ContextCompat.getColor(context, R.color.reword_item_normal));
                mTvHospital.setTextColor(ContextCompat.getColor(context, R.color.reword_item_normal));
                mTvSubscribeTime.setTextColor(ContextCompat.getColor(context, R.color.reword_item_normal));
                mTvResidentName.setTextColor(ContextCompat.getColor(context, R.color.reword_item_normal));
                mTvSubscribeTypeTitle.setTextColor(ContextCompat.getColor(context, R.color.reword_item_normal));
                mTvSubscribeTypeContent.setTextColor(ContextCompat.getColor(context, R.color.reword_item_normal));

            }
        }
    }
}
