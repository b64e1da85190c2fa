/*
 * Binds order summaries into list rows showing the store, order state, goods title, a content
 * line, the price and a small goods image. Each bind first hides the action area and both buttons.
 * OrderStatusUtil then uses the order's status and pay status to set the state label and its
 * colour, the cancel button text, and which of those views become visible again. The row and both
 * buttons all pass their taps to the holder, which is tied to the adapter's item click listener.
 */
package com.sq580.user.ui.activity.shop.order.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseMixtureAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.entity.shop.order.OrderCenter;
import com.sq580.user.utils.GlideUtil;
import com.sq580.user.utils.OrderStatusUtil;
import com.sq580.user.utils.SpannableUtil;

import mehdi.sakout.fancybuttons.FancyButton;

public class OrderCenterAdapter extends BaseMixtureAdapter<OrderCenter> {

    public OrderCenterAdapter(ItemClickListener itemClickListener) {
        super(itemClickListener);
    }

    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getView(R.layout.item_order_center, parent), getItemClickListener());
    }

    @Override
    public void bindView(BaseViewHolder holder, int position) {

        OrderCenter orderCenterData = getItem(position);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Hidden first because holders are recycled; otherwise a row could keep buttons that
            // were shown for a different order.
            viewHolder.mOrderBtnLl.setVisibility(View.GONE);
            viewHolder.mBtnCancel.setVisibility(View.GONE);
            viewHolder.mBtnPay.setVisibility(View.GONE);

            Drawable drawable = null;
            // Store role 2 gets the ic_580 icon, role 1 the hospital icon, and any other role no
            // icon.
            if (orderCenterData.getStoreRole() == 2) {
                drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_580);
            } else if (orderCenterData.getStoreRole() == 1) {
                drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_hospital);
            }

            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
            // A null drawable removes any left icon left over from a recycled row.
            viewHolder.mOrderSocialTv.setCompoundDrawables(drawable, null, null, null);
            viewHolder.mOrderContentTv.setText("");
            // good_type1 shows the booked service time on several lines, or the introduction when
            // there is no time. good_type2 shows the introduction on one line. Any other code
            // keeps the text cleared just above.
            if (!TextUtils.isEmpty(orderCenterData.getGoodTypeCode())) {
                if (orderCenterData.getGoodTypeCode().equals("good_type1")) {
                    viewHolder.mOrderContentTv.setSingleLine(false);
                    String serviceStr = "";
                    if (orderCenterData.getServiceDateTime() > 0) {
                        // Dashes become dots, giving "yyyy.MM.dd HH:mm". An overdue flag of 1 then
                        // appends the expired marker.
                        String serviceTimeStr = TimeUtil.longToString(orderCenterData.getServiceDateTime(), "yyyy-MM-dd HH:mm").replace("-", ".");
                        serviceStr = "预约时间：" + serviceTimeStr;
                        if (orderCenterData.getIsOverdue() == 1) {
                            serviceStr = serviceStr + " (过期)";
                        }
                    } else {
                        if (!TextUtils.isEmpty(orderCenterData.getIntroduction())) {
                            serviceStr = orderCenterData.getIntroduction();
                        }

                    }
                    viewHolder.mOrderContentTv.setText(serviceStr);
                } else if (orderCenterData.getGoodTypeCode().equals("good_type2")) {
                    if (!TextUtils.isEmpty(orderCenterData.getIntroduction())) {
                        viewHolder.mOrderContentTv.setText(orderCenterData.getIntroduction());
                        viewHolder.mOrderContentTv.setSingleLine(true);
                    }
                }
            } else {
                viewHolder.mOrderContentTv.setText("");
            }

            if (!TextUtils.isEmpty(orderCenterData.getStoreName())) {
                viewHolder.mOrderSocialTv.setText(orderCenterData.getStoreName());
            } else {
                viewHolder.mOrderSocialTv.setText("");
                // With no store name, the role icon set above is removed as well.
                viewHolder.mOrderSocialTv.setCompoundDrawables(null, null, null, null);
            }

            viewHolder.mOrderStateTv.setText(OrderStatusUtil.getOrderStatusStr(orderCenterData.getStatus(), orderCenterData.getPayStatus()));
            viewHolder.mOrderStateTv.setTextColor(OrderStatusUtil.getOrderStatusColor(orderCenterData.getStatus(), orderCenterData.getPayStatus(), getContext()));
            viewHolder.mBtnCancel.setText(OrderStatusUtil.getOrderActionTypeStr(orderCenterData.getStatus(), orderCenterData.getPayStatus()));
            // Decides which of the buttons and their container become visible again after the
            // reset at the top of this bind.
            OrderStatusUtil.setRefundViewVisible(orderCenterData, viewHolder.mOrderBtnLl, viewHolder.mBtnPay, viewHolder.mBtnCancel);

            if (!TextUtils.isEmpty(orderCenterData.getGoodName())) {
                viewHolder.mOrderTitleTv.setText(orderCenterData.getGoodName());
            } else {
                viewHolder.mOrderTitleTv.setText("");
            }

            // The amount fills the order_price_tip format, and the whole formatted string is
            // passed both as the text and as the part whose size changes.
            String priceStr = String.format(AppContext.getInstance().getString(R.string.order_price_tip), orderCenterData.getOrderAmount());
            viewHolder.mOrderPriceTv.setText(SpannableUtil.changeTextSize(16, 1, priceStr, priceStr));

            // Loads the small goods image, passing ic_good_empty as the drawable to use instead.
            GlideUtil.loadUrl(orderCenterData.getGoodImageSmall(), viewHolder.mOrderIv, R.drawable.ic_good_empty);

        }
    }

    public static class ViewHolder extends BaseViewHolder {
        public TextView mOrderSocialTv;
        public TextView mOrderStateTv;
        public ImageView mOrderIv;
        public TextView mOrderTitleTv;
        public TextView mOrderPriceTv;
        public TextView mOrderContentTv;
        public FancyButton mBtnCancel;
        public FancyButton mBtnPay;
        public LinearLayout mOrderBtnLl;

        public ViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            mOrderSocialTv = itemView.findViewById(R.id.order_social_tv);
            mOrderStateTv = itemView.findViewById(R.id.order_state_tv);
            mOrderIv = itemView.findViewById(R.id.order_iv);
            mOrderTitleTv = itemView.findViewById(R.id.order_title_tv);
            mOrderPriceTv = itemView.findViewById(R.id.order_price_tv);
            mOrderContentTv = itemView.findViewById(R.id.order_content_tv);
            mBtnCancel = itemView.findViewById(R.id.btn_cancel);
            mBtnPay = itemView.findViewById(R.id.btn_pay);
            mOrderBtnLl = itemView.findViewById(R.id.order_btn_ll);

            // The pay and cancel buttons and the whole row all send their clicks to the same
            // holder.
            mBtnPay.setOnClickListener(this);
            mBtnCancel.setOnClickListener(this);
            itemView.setOnClickListener(this);

        }
    }
}
