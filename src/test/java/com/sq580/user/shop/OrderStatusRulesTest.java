/*
 * Pins how OrderStatusUtil maps an order's (status, payStatus) pair to its status label, its
 * colour and the action offered on its row. It runs under Robolectric so that colour lookups
 * resolve real resources through a Context.
 */
package com.sq580.user.shop;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.sq580.user.R;
import com.sq580.user.utils.OrderStatusUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * An order's status text, colour and list action follow its (status, payStatus) pair.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OrderStatusRulesTest {

    @Test
    public void statusTextByPayStatusThenStatus() {
        // The arguments are (status, payStatus). Status 4 gives one label under payStatus 2 and
        // another under payStatus 3, so both values take part in the choice.
        assertEquals("未支付", OrderStatusUtil.getOrderStatusStr(1, 2));
        assertEquals("已取消", OrderStatusUtil.getOrderStatusStr(4, 2));
        assertEquals("已支付", OrderStatusUtil.getOrderStatusStr(2, 1));
        assertEquals("已发货", OrderStatusUtil.getOrderStatusStr(6, 1));
        assertEquals("退款中", OrderStatusUtil.getOrderStatusStr(3, 1));
        assertEquals("已退款", OrderStatusUtil.getOrderStatusStr(4, 3));
        assertEquals("处理中", OrderStatusUtil.getOrderStatusStr(2, 4));
        // A pair with no rule, such as (1, 1), yields an empty string rather than a label.
        assertEquals("", OrderStatusUtil.getOrderStatusStr(1, 1));
    }

    @Test
    public void openOrdersAreThemeColouredAndOfferTheirAction() {
        Context context = RuntimeEnvironment.getApplication();
        // Expected colours are resolved from the same resource ids the utility reads, so the test
        // compares packed colour ints and stays correct if the palette changes.
        int theme = ContextCompat.getColor(context, R.color.default_theme_color);
        int plain = ContextCompat.getColor(context, R.color.default_content_tv_color);
        assertEquals(theme, OrderStatusUtil.getOrderStatusColor(1, 2, context));
        assertEquals(theme, OrderStatusUtil.getOrderStatusColor(6, 1, context));
        assertEquals(plain, OrderStatusUtil.getOrderStatusColor(4, 2, context));
        assertEquals(plain, OrderStatusUtil.getOrderStatusColor(5, 1, context));

        assertEquals("cancel", OrderStatusUtil.getOrderActionType(1, 2));
        assertEquals("取消订单", OrderStatusUtil.getOrderActionTypeStr(1, 2));
        assertEquals("refund", OrderStatusUtil.getOrderActionType(6, 1));
        assertEquals("申请退款", OrderStatusUtil.getOrderActionTypeStr(6, 1));
        // The pairs that get the plain colour, (5, 1) and (4, 2), also offer no action and return
        // an empty type.
        assertEquals("", OrderStatusUtil.getOrderActionType(5, 1));
        assertEquals("", OrderStatusUtil.getOrderActionType(4, 2));
    }
}
