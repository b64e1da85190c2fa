/*
 * Shows blood sugar records in a list whose position 0 is always a tip header and whose later
 * positions are record rows, or the base adapter's empty view when that is what it reports. The
 * caller is expected to keep a placeholder item at index 0 so the header does not hide a real
 * record. Record rows bind a status icon, a time-period label, the reading and the time of day
 * from each item. The header's tip text has one clickable part that reports a click to the shared
 * listener with position -1.
 */
package com.sq580.user.ui.activity.care.bloodsugar.main;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseMixtureAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.entity.care.bs.CareBloodSugarVal;
import com.sq580.user.utils.MedicalCareUtil;
import com.sq580.user.utils.SpannableUtil;
import com.sq580.user.widgets.viewholder.BaseBindViewHolder;

public class CareBsAdapter extends BaseMixtureAdapter<CareBloodSugarVal> {
    /**
     * View-type codes handed to createCustomViewHolder; they are instance fields but are used as
     * constant switch labels because they are final and initialised with constants.
     */
    public final int NORMAL = 0;
    public final int HEAD = 1;

    public CareBsAdapter(ItemClickListener itemClickListener) {
        super(itemClickListener);
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        // Position 0 is a header no matter what item sits there, so the list owner inserts a dummy
        // record at index 0.
        if (position == 0) {
            viewType = HEAD;
        } else {
            // Integer.MAX_VALUE is the base adapter's empty-view type
            if (super.getItemViewType(position) != Integer.MAX_VALUE) {
                viewType = NORMAL;
            } else {
                viewType = super.getItemViewType(position);
            }
        }
        return viewType;
    }

    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder;
        switch (viewType) {
            case NORMAL:
                // Record rows and the header both get the adapter's listener, so clicks from
                // either reach the same handler.
                baseViewHolder = new CareBsAdapter.ViewHolder(getView(R.layout.item_care_bs_record, parent), getItemClickListener());
                break;
            case HEAD:
                baseViewHolder = new HeadViewHolder(getView(R.layout.item_care_bs_head_tip, parent), getItemClickListener());
                break;
            default:
                // Any other type, such as the base empty type, gets a plain holder that bindView
                // leaves alone.
                baseViewHolder = new BaseViewHolder(getView(R.layout.item_null, parent));
                break;
        }
        return baseViewHolder;
    }

    @Override
    public void bindView(BaseViewHolder holder, int position) {
        // Only record rows take data; the header's text is fixed in its constructor, and the
        // placeholder item at index 0 is never bound.
        if (holder instanceof CareBsAdapter.ViewHolder) {
            CareBsAdapter.ViewHolder viewHolder = (CareBsAdapter.ViewHolder) holder;
            CareBloodSugarVal careBloodSugarVal = getItem(position);
            if (ValidateUtil.isValidate(careBloodSugarVal)) {
                String bgValue = careBloodSugarVal.getBgValue();
                String type = MedicalCareUtil.careType2Str(careBloodSugarVal.getType());
                // Level codes "1" to "4" pick the status icon; any other level sets no image on
                // this holder.
                switch (careBloodSugarVal.getLevel()) {
                    case "1":
                        viewHolder.mBsStatusIv.setImageResource(R.drawable.blood_low_sugar);
                        break;
                    case "2":
                        viewHolder.mBsStatusIv.setImageResource(R.drawable.blood_low);
                        break;
                    case "3":
                        viewHolder.mBsStatusIv.setImageResource(R.drawable.blood_good);
                        break;
                    case "4":
                        viewHolder.mBsStatusIv.setImageResource(R.drawable.blood_high);
                        break;
                    default:
                        break;
                }
                viewHolder.mBsTimePartTv.setText(type);
                viewHolder.mBsValTv.setText(bgValue);
                // The stored time is parsed with the full date-time pattern and shown as hours and
                // minutes only, so a time ending in 08:30:15 is shown as 08:30.
                viewHolder.mBsTimeTv.setText(TimeUtil.dateToStr(TimeUtil.strToDate(careBloodSugarVal.getTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
            }
        }
    }

    /**
     * Holder for one record; the whole row is made its own click listener, so a tap on the row
     * goes to the base holder's click handling.
     */
    public static class ViewHolder extends BaseBindViewHolder {
        public ImageView mBsStatusIv;
        public TextView mBsTimePartTv;
        public TextView mBsValTv;
        public TextView mBsTimeTv;

        public ViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            mBsStatusIv = itemView.findViewById(R.id.bs_status_iv);
            mBsTimePartTv = itemView.findViewById(R.id.bs_time_part_tv);
            mBsValTv = itemView.findViewById(R.id.bs_val_tv);
            mBsTimeTv = itemView.findViewById(R.id.bs_time_tv);
            itemView.setOnClickListener(this);
        }
    }

    /**
     * Holder for the tip header; its text and link styling are set once here and not changed when
     * rows are bound.
     */
    public static class HeadViewHolder extends BaseBindViewHolder {
        public TextView mBsRecordTipTv;

        public HeadViewHolder(View itemView, final ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            mBsRecordTipTv = itemView.findViewById(R.id.bs_record_tip_tv);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Position -1 marks the header link; the receiver tells it apart by the
                    // clicked view's id, not by position.
                    itemClickListener.onItemClick(widget, -1);
                }
            };
            UnderlineSpan underlineSpan = new UnderlineSpan();
            ForegroundColorSpan foregroundColor = new ForegroundColorSpan(ContextCompat.getColor(AppContext.getInstance(), R.color.default_theme_color));
            String key1 = "测量参考";
            String key2 = "测量结果仅供参考，查看测量参考";
            // key1 is the tail of key2, so only that part of the sentence gets the click,
            // underline and theme-colour spans.
            SpannableStringBuilder ssb = SpannableUtil.changeTextColor(key2, key1, clickableSpan, underlineSpan, foregroundColor);
            mBsRecordTipTv.setText(ssb);
            // LinkMovementMethod is what passes touches on the TextView to the ClickableSpan;
            // without it the link would not respond.
            mBsRecordTipTv.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
