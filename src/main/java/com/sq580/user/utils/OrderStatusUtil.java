/*
 * Maps a shop order's pay status and order status codes to a status label, a label color, an
 * action label with its key, and the visibility of the refund and express views. Each method
 * switches on payStatus first and on orderStatus inside it. Combinations not listed return an
 * empty string or the default color, or leave the views as they were. getOrderActionTypeStr and
 * getOrderActionType cover the same combinations, giving the label to show and the key for it.
 */
package com.sq580.user.utils;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sq580.user.R;
import com.sq580.user.entity.shop.order.OrderCenter;

public abstract class OrderStatusUtil {


    /**
     * With pay status 1, orders read as paid, completed, refunding, shipped or cancelled. Pay 3
     * with order 4 reads as refunded; pay 2 gives unpaid for order 1 and cancelled for order 4;
     * pay 4 with order 2 reads as processing. Example: pay 1 with order 8 gives the refunding
     * label.
     */
    public static String getOrderStatusStr(int orderStatus, int payStatus) {
        String str = "";

        switch (payStatus) {
            case 1://已支付
                switch (orderStatus) {
                    case 2://已付款
                    case 9:
                    case 10:
                        str = "已支付";
                        break;
                    case 5://已完成
                        str = "已完成";
                        break;
                    case 3:
                    case 7:
                    case 8:
                    case 11:
                        str = "退款中";
                        break;
                    case 6://已发货
                        str = "已发货";
                        break;
                    case 4:
                        str = "已取消";
                        break;
                }
                break;
            case 3:
                if (orderStatus == 4) {
                    str = "已退款";
                }
                break;
            case 2://未支付
                if (orderStatus == 1) {
                    str = "未支付";
                } else if (orderStatus == 4) {
                    str = "已取消";
                }
                break;
            case 4:
                if (orderStatus == 2) {
                    str = "处理中";
                }
                break;

        }
        return str;
    }

    /**
     * Sets visibility only for the listed combinations; any other combination leaves the three
     * views as they are. When the paid button shows, the bottom divider shows and the top one is
     * hidden. For unpaid pending orders the button and both dividers are shown. A null good type
     * code throws NullPointerException.
     */
    public static void setRefundViewVisible(OrderCenter orderCenter, View tvUnsubscribe, View divideStatusTop, View divideStatusBottom) {
        int orderStatus = orderCenter.getStatus();
        int payStatus = orderCenter.getPayStatus();
        // An overdue good_type1 order hides the button and returns before any status check, so its
        // dividers are not touched.
        if (orderCenter.getGoodTypeCode().equals("good_type1")) {
            if (orderCenter.getIsOverdue() == 1) {//过期设为不可退款
                tvUnsubscribe.setVisibility(View.GONE);
                return;
            }
        }

        switch (payStatus) {
            case 1:
                switch (orderStatus) {
                    case 2://已付款
                    case 9:
                    case 10:
                        tvUnsubscribe.setVisibility(View.VISIBLE);
                        divideStatusBottom.setVisibility(View.VISIBLE);
                        divideStatusTop.setVisibility(View.GONE);
                        break;
                    case 3:
                    case 4:
                    case 5://已完成
                    case 6://已发货
                    case 7:
                    case 8:
                    case 11:
                        tvUnsubscribe.setVisibility(View.GONE);
                        break;
                }
                break;
            case 2://未支付
                if (orderStatus != 1) {
                    if (orderStatus == 4) {
                        tvUnsubscribe.setVisibility(View.GONE);
                    }
                } else {
                    tvUnsubscribe.setVisibility(View.VISIBLE);
                    divideStatusBottom.setVisibility(View.VISIBLE);
                    divideStatusTop.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                if (orderStatus == 4) {
                    tvUnsubscribe.setVisibility(View.GONE);
                }
                break;
            case 4:
                if (orderStatus == 2) {
                    tvUnsubscribe.setVisibility(View.GONE);
                }
                break;

        }
    }

    /**
     * good_type1 orders always hide the express view. good_type2 shows it only when paid with
     * order status 2, 6, 9 or 10, and hides it for the other listed combinations. Any other type
     * code leaves the view unchanged.
     */
    public static void setExpressViewVisible(int orderStatus, int payStatus, View tvExpress, String goodTypeCode) {
        if (goodTypeCode.equals("good_type1")) {
            tvExpress.setVisibility(View.GONE);
            return;
        } else if (goodTypeCode.equals("good_type2")) {
            switch (payStatus) {
                case 1://已支付
                    switch (orderStatus) {
                        case 2://已付款
                        case 6://已发货
                        case 9:
                        case 10:
                            tvExpress.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                        case 4:
                        case 5://已完成
                        case 7:
                        case 8:
                        case 11:
                            tvExpress.setVisibility(View.GONE);
                            break;
                    }
                    break;
                case 2://未支付
                    if (orderStatus == 1 || orderStatus == 4) {
                        tvExpress.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    if (orderStatus == 4) {
                        tvExpress.setVisibility(View.GONE);
                    }
                    break;
                case 4:
                    if (orderStatus == 2) {
                        tvExpress.setVisibility(View.GONE);
                    }
                    break;

            }
        }
    }

    /**
     * Starts from the content text color. It switches to the theme color for paid orders with any
     * listed code except 4 and 5, for unpaid orders with status 1, and for pay 4 with order 2.
     * Refunded orders keep the default color.
     */
    public static int getOrderStatusColor(int orderStatus, int payStatus, Context context) {
        int textColor = ContextCompat.getColor(context, R.color.default_content_tv_color);
        int themeColor = ContextCompat.getColor(context, R.color.default_theme_color);
        switch (payStatus) {
            case 1:
                switch (orderStatus) {
                    case 2://已付款
                    case 6://已发货
                    case 9:
                    case 10:
                    case 3:
                    case 7:
                    case 8:
                    case 11:
                        textColor = themeColor;
                        break;
                    case 4:
                    case 5://已完成
                        break;
                }
                break;
            case 2://未支付
                if (orderStatus == 1) {
                    textColor = themeColor;
                }
                break;
            case 3:
                break;
            case 4:
                if (orderStatus == 2) {
                    textColor = themeColor;
                }
                break;
        }
        return textColor;
    }

    /**
     * Only two actions exist. Refund covers paid orders with order status 2, 6, 9 or 10, and
     * cancel covers unpaid orders with status 1.
     */
    public static String getOrderActionTypeStr(int orderStatus, int payStatus) {
        String str = "";
        switch (payStatus) {
            case 1:
                switch (orderStatus) {
                    case 2://已付款
                    case 9:
                    case 10:
                    case 6:
                        str = "申请退款";
                        break;
                }
                break;
            case 2://未支付
                if (orderStatus == 1) {
                    str = "取消订单";
                }
                break;
        }
        return str;
    }

    /**
     * Returns "refund" or "cancel" for exactly the combinations that getOrderActionTypeStr labels.
     */
    public static String getOrderActionType(int orderStatus, int payStatus) {
        String str = "";
        switch (payStatus) {
            case 1:
                switch (orderStatus) {
                    case 2://已付款
                    case 9:
                    case 10:
                    case 6:
                        str = "refund";
                        break;
                }
                break;
            case 2://未支付
                if (orderStatus == 1) {
                    str = "cancel";
                }
                break;
        }
        return str;
    }

}
