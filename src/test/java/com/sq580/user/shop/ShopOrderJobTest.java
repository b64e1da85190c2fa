/*
 * Each test starts StandInServer with a logged-in user, sets the matching HttpUrl statics, drives
 * activities through Robolectric by clicking views, and checks both the screens and the rows in
 * the server's store. open builds an activity only after checking that the intent names it, then
 * waits with Host.settle. toast idles the main looper before reading the latest toast. tearDown
 * resets the statics and the host property, so login state does not carry into the next test.
 */
package com.sq580.user.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sq580.user.R;
import com.sq580.user.entity.shop.Good;
import com.sq580.user.entity.shop.order.OrderRecord;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.ui.activity.main.MainActivity;
import com.sq580.user.ui.activity.shop.detail.GoodDetailActivity;
import com.sq580.user.ui.activity.shop.order.CancelOrderActivity;
import com.sq580.user.ui.activity.shop.order.OrderRecordActivity;
import com.sq580.user.ui.activity.shop.order.OrdersCenterActivity;
import com.sq580.user.ui.activity.shop.order.OrdersDatePickActivity;
import com.sq580.user.ui.activity.shop.order.OrdersDetailsActivity;
import com.sq580.user.ui.activity.shop.order.OrdersPayDetailActivity;
import com.sq580.user.ui.activity.shop.order.OrdersPaymentActivity;
import com.sq580.user.ui.activity.shop.order.OrdersWriteActivity;
import com.sq580.user.ui.activity.shop.order.fragment.BaseOrderFragment;
import com.sq580.user.ui.activity.usermanager.AccountFlows;
import com.sq580.user.ui.fragment.me.TabMeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import standin.run.Host;
import standin.server.StandInServer;

/**
 * The order jobs against the stand-in server: a service booked on a day and time slot (P3), the
 * bank card pay with its SMS code (P5), my orders from the Me tab, order detail and its pay, and a
 * refund asked for from the list and its record (P6); the order form's checks.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopOrderJobTest {
    private StandInServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Started before any rows are added, because row writes into this server's store.
        server = StandInServer.startForApp();
        app = RuntimeEnvironment.getApplication();
        row("users", "{id:'u1',mobile:'13800000000'}");
        row("tokens", "{accessToken:'t1',refreshToken:'r1',userId:'u1'}");
        // Mirrors the tokens row; these statics outlive a test, which is why tearDown blanks them.
        HttpUrl.TOKEN = "t1";
        HttpUrl.USER_ID = "u1";
    }

    @After
    public void tearDown() throws Exception {
        // System properties also outlive a test, so the host property is cleared together with the
        // login statics before the server stops.
        System.clearProperty("sq580.host");
        HttpUrl.TOKEN = "";
        HttpUrl.USER_ID = "";
        server.stop();
    }

    private JsonObject row(String table, String json) {
        // Returns the stored object itself. Tests keep it and later read fields the server changed
        // (num, payStatus, status), so those assertions rely on the store updating this same
        // instance.
        return server.store.add(table, JsonParser.parseString(json).getAsJsonObject());
    }

    private <T extends android.app.Activity> T open(Class<T> screen, Intent intent, long settle) throws Exception {
        // Fails at once when the started intent is not for the expected screen, before Robolectric
        // builds anything.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        Host.settle(settle);
        return activity;
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // Robolectric lays out nothing by itself; a fixed 1080x1920 layout makes the RecyclerView
        // bind child views, so getChildAt returns rows.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String toast() {
        // Toasts pass through the main looper, so it is idled before the latest one is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void serviceIsBookedForAPickedDayAndTimeSlot() throws Exception {
        // Tomorrow at midnight; the two slots below sit 9 and 10 hours after it.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        long nine = day.getTimeInMillis() + 9 * 3600_000L;
        row("goods", "{goodId:21,name:'上门护理',goodTypeCode:'good_type1',isGoodServiceTime:1,price:80.0,storeId:2,storeRole:2}");
        // The slot with num 0 must leave confirm disabled. The slot with num 2 enables it, and
        // booking it must lower num to 1.
        row("servicetimes", "{goodId:21,goodServiceTimeItemId:31,goodServiceHourMinute:'09:00-10:00',serviceDateTime:" + nine + ",num:0}");
        JsonObject ten = row("servicetimes", "{goodId:21,goodServiceTimeItemId:32,goodServiceHourMinute:'10:00-11:00',serviceDateTime:"
                + (nine + 3600_000L) + ",num:2}");
        // The good is read back from its store row, so the intent carries the same fields the
        // server holds.
        Good good = new Gson().fromJson(server.store.rows("goods").get(0), Good.class);
        GoodDetailActivity detail = open(GoodDetailActivity.class, new Intent(app, GoodDetailActivity.class).putExtra("goodId", good), 1000);
        detail.findViewById(R.id.shop_buy_tv).performClick();

        OrdersDatePickActivity pick = open(OrdersDatePickActivity.class, Host.nextStarted(app, 2000), 1000);
        // Choosing the day loads that day's slots, hence the settle before the list is read.
        pick.mBookingCalendarView.chooseDay(day, true);
        Host.settle(1000);
        RecyclerView slots = laidOut(pick.mRecyclerView);
        assertEquals(2, slots.getAdapter().getItemCount());
        slots.getChildAt(0).performClick();
        assertFalse(pick.mConfirmUtv.isEnabled());
        slots.getChildAt(1).performClick();
        assertTrue(pick.mConfirmUtv.isEnabled());
        pick.mConfirmUtv.performClick();

        OrdersWriteActivity write = open(OrdersWriteActivity.class, shadowOf(app).getNextStartedActivity(), 0);
        ((EditText) write.findViewById(R.id.ed_service_user)).setText("王五");
        ((EditText) write.findViewById(R.id.ed_service_mobile)).setText("1380000000");
        // The first mobile has 10 digits and is refused with a toast. Only the 11-digit one lets
        // the confirm click create an order and start the payment screen.
        write.findViewById(R.id.confirm_button).performClick();
        assertEquals("请填写正确的手机号码", toast());
        ((EditText) write.findViewById(R.id.ed_service_mobile)).setText("13800000000");
        write.findViewById(R.id.confirm_button).performClick();
        Intent pay = Host.nextStarted(app, 3000);
        assertEquals(OrdersPaymentActivity.class.getName(), pay.getComponent().getClassName());
        JsonObject order = server.store.rows("orders").get(0);
        // The order carries the second slot's time, nine plus one hour, and that slot's num has
        // dropped from 2 to 1.
        assertEquals(nine + 3600_000L, order.get("serviceDateTime").getAsLong());
        assertEquals("王五", order.get("serviceUserName").getAsString());
        assertEquals(1, ten.get("num").getAsInt());
    }

    @Test
    public void bankCardPayNeedsTheSentCodeAndLeavesTheOrderUnpaid() throws Exception {
        // The switch on plus one wallet row and one bound card make the card the first payment row
        // clicked below.
        row("switches", "{function:'gf_wallet',status:true}");
        row("gfwallets", "{userId:'u1',isExist:1,identifyCodeFlag:0}");
        row("cards", "{userId:'u1',cardId:7,cardNo:'6222020200112233446',oBankName:'广发银行'}");
        JsonObject order = row("orders", "{orderId:5002,userId:'u1',status:1,payStatus:2,orderAmount:199.0,goodTypeCode:'good_type2'}");
        OrdersPaymentActivity payment = open(OrdersPaymentActivity.class, new Intent(app, OrdersPaymentActivity.class)
                .putExtra("pay_enter_key", 1).putExtra("order_id", "5002").putExtra("orderAmount", 199.0), 1000);
        laidOut(payment.mRecyclerView).getChildAt(0).performClick();

        OrdersPayDetailActivity pay = open(OrdersPayDetailActivity.class, shadowOf(app).getNextStartedActivity(), 0);
        // The card line shows the bank name followed by the last four digits of the card number.
        assertEquals("广发银行(3446)", pay.mBankCardTv.getText().toString());
        pay.mGetVerifyCodeTv.performClick();
        Host.settle(1000);
        List<JsonObject> sms = server.store.rows("sms");
        // The code really sent is taken from the newest sms row, so the test does not depend on
        // how the server makes codes.
        String sent = sms.get(sms.size() - 1).get("code").getAsString();
        // Five digits keep next disabled. The wrong six-digit code is chosen to differ from the
        // sent one, whatever that is.
        pay.mVerifyCodeEt.setText("12345");
        assertFalse(pay.mNextBtn.isEnabled());
        pay.mVerifyCodeEt.setText("000000".equals(sent) ? "111111" : "000000");
        pay.mNextBtn.performClick();
        Host.settle(1000);
        assertEquals("验证码错误", toast());

        // The right code: the bank's stand-in pays nothing unless a test said so.
        pay.mVerifyCodeEt.setText(sent);
        pay.mNextBtn.performClick();
        Host.settle(1000);
        assertEquals("银行卡支付未完成", toast());
        // After the refused bank step nothing changes: payStatus stays 2, no screen starts, and
        // the pay screen stays open.
        assertEquals(2, order.get("payStatus").getAsInt());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(pay.isFinishing());
    }

    @Test
    public void meTabOrdersListTheirTabsAndTheDetailPaysAnUnpaidOrder() throws Exception {
        row("orders", "{orderId:5003,orderNum:'SO5003',userId:'u1',status:1,payStatus:2,orderAmount:80.0,goodTypeCode:'good_type2',goodName:'血压计'}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.settle(1500);
        // getNextStartedActivity removes the oldest pending intent, so the queue is drained before
        // the clicks whose launches are checked.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the shell started on its own
        }
        // Index 3 of fragmentList is cast to the Me tab fragment, whose order-centre row is
        // clicked next.
        main.mMeLl.performClick();
        Host.settle(500);
        ((TabMeFragment) main.fragmentList.get(3)).getView().findViewById(R.id.order_center_ll).performClick();

        OrdersCenterActivity centre = open(OrdersCenterActivity.class, Host.nextStarted(app, 2000), 1000);
        // Counts the rows on each of the four tabs; the single unpaid order must show on tabs 0
        // and 3 only.
        int[] rows = new int[4];
        for (int tab = 0; tab < 4; tab++) {
            rows[tab] = ((BaseOrderFragment) centre.fragmentList.get(tab)).mAdapter.getData().size();
        }
        assertEquals("[1, 0, 0, 1]", java.util.Arrays.toString(rows));
        RecyclerView all = laidOut(((BaseOrderFragment) centre.fragmentList.get(0)).mOptimumRecyclerView.getRecyclerView());
        assertEquals("去支付", ((FancyButton) all.getChildAt(0).findViewById(R.id.btn_pay)).getText().toString());
        all.getChildAt(0).performClick();

        OrdersDetailsActivity detail = open(OrdersDetailsActivity.class, shadowOf(app).getNextStartedActivity(), 1000);
        assertEquals("未支付", detail.mOrderStateTv.getText().toString());
        assertEquals("SO5003", detail.mOrderNumberTv.getText().toString());
        assertEquals("去支付", detail.mBtnPay.getText().toString());
        detail.mBtnPay.performClick();
        Intent pay = Host.nextStarted(app, 1000);
        assertEquals(OrdersPaymentActivity.class.getName(), pay.getComponent().getClassName());
        // Paying from the detail passes pay_enter_key -1 and the order amount, unlike the 1 the
        // bank-card test passes.
        assertEquals(-1, pay.getIntExtra("pay_enter_key", 0));
        assertEquals(80.0, pay.getDoubleExtra("orderAmount", 0), 0.001);
    }

    @Test
    public void paidOrderRefundIsAskedForFromTheList() throws Exception {
        // status 2 with payStatus 1 places the order on tab 2, whose row must show the refund
        // button.
        JsonObject order = row("orders", "{orderId:5004,userId:'u1',status:2,payStatus:1,orderAmount:80.0,goodTypeCode:'good_type2',goodName:'血压计'}");
        // The only refund reason, so it is the first row clicked on the cancel screen.
        row("orderreasons", "{cancelReasonId:2,cancelReason:'买错了',actionType:'refund'}");
        OrdersCenterActivity centre = open(OrdersCenterActivity.class, new Intent(app, OrdersCenterActivity.class), 1000);
        RecyclerView paid = laidOut(((BaseOrderFragment) centre.fragmentList.get(2)).mOptimumRecyclerView.getRecyclerView());
        View refund = paid.getChildAt(0).findViewById(R.id.btn_cancel);
        assertEquals(View.VISIBLE, refund.getVisibility());
        refund.performClick();

        CancelOrderActivity cancel = open(CancelOrderActivity.class, Host.nextStarted(app, 1000), 1000);
        assertEquals("refund", cancel.mActionTypeStr);
        laidOut(cancel.mOptimumRecyclerView.getRecyclerView()).getChildAt(0).findViewById(R.id.reason_tv).performClick();
        cancel.mBtnConfirm.performClick();
        Host.settle(1000);
        // The refund request moves the order's status from 2 to 3, seen through the kept row
        // object.
        assertEquals(3, order.get("status").getAsInt());
        // Confirming the dialog opens the order detail in the refunding state and finishes the
        // cancel screen.
        AccountFlows.tapText(cancel.mCustomDialog, "好的");
        OrdersDetailsActivity detail = open(OrdersDetailsActivity.class, Host.nextStarted(app, 500), 1000);
        assertEquals("退款中", detail.mOrderStateTv.getText().toString());
        assertTrue(cancel.isFinishing());
        detail.mOrderRecordTv.performClick();
        OrderRecordActivity record = open(OrderRecordActivity.class, shadowOf(app).getNextStartedActivity(), 1000);
        // The first record joins the refund prefix with the reason chosen above.
        assertEquals("申请退款：买错了", ((OrderRecord) record.mAdapter.getData().get(0)).getOpMessage());
    }

    /** The order form's checks, each refusing before anything is sent. */
    @Test
    public void orderFormsRefuseEachMissingOrWrongField() throws Exception {
        // One mandatory custom field (dataType 1) that is never filled, so the fifth try, with
        // every address field valid, is still refused.
        Good good = new Gson().fromJson("{goodId:11,name:'血压计',goodTypeCode:'good_type2',price:199.0,"
                + "expandDescribe:[{property:'身高',dataType:'1',isMandatory:1}]}", Good.class);
        OrdersWriteActivity write = open(OrdersWriteActivity.class, new Intent(app, OrdersWriteActivity.class)
                .putExtra("goodData", good).putExtra("OrderType", 2), 0);
        // Each row holds name, mobile, area, address and the expected toast. The first four rows
        // each break one rule: a one-character name, a mobile starting with 2, an empty area, and
        // an address under five characters.
        String[][] tries = {
                {"李", "13800000000", "广东省广州市天河区", "天河路一百号", "请填写正确的收货人姓名"},
                {"李四", "23800000000", "广东省广州市天河区", "天河路一百号", "请填写正确的手机号码"},
                {"李四", "13800000000", "", "天河路一百号", "请完善订单信息"},
                {"李四", "13800000000", "广东省广州市天河区", "天河路", "请填写不少于5个字的详细地址"},
                {"李四", "13800000000", "广东省广州市天河区", "天河路一百号", "请完善订单信息"},
        };
        int[] fields = {R.id.ed_consignee, R.id.ed_consignee_mobile, R.id.tv_area, R.id.ed_address};
        // The same form is reused, so each try overwrites all four fields before clicking.
        for (String[] t : tries) {
            for (int i = 0; i < fields.length; i++) {
                ((android.widget.TextView) write.findViewById(fields[i])).setText(t[i]);
            }
            write.findViewById(R.id.confirm_button).performClick();
            assertEquals(t[4], toast());
        }

        good = new Gson().fromJson("{goodId:21,name:'上门护理',goodTypeCode:'good_type1',isGoodServiceTime:1,price:80.0}", Good.class);
        OrdersWriteActivity service = open(OrdersWriteActivity.class, new Intent(app, OrdersWriteActivity.class)
                .putExtra("goodData", good).putExtra("OrderType", 1), 0);
        ((EditText) service.findViewById(R.id.ed_service_user)).setText("王五");
        ((EditText) service.findViewById(R.id.ed_service_mobile)).setText("13800000000");
        service.findViewById(R.id.confirm_button).performClick();
        assertEquals("请选择服务时间", toast());
        // The settle gives any request time to reach the server, so the empty orders table shows
        // that no click sent one.
        Host.settle(200);
        assertTrue(server.store.rows("orders").isEmpty());
    }

    @Test
    public void formWithItsDateDialogOpenIsRecreated() throws Exception {
        // A mandatory date field (dataType 3); clicking its row opens mTimePickerDialog.
        Good good = new Gson().fromJson("{goodId:11,name:'血压计',goodTypeCode:'good_type2',price:199.0,"
                + "expandDescribe:[{property:'出生日期',dataType:'3',isMandatory:1}]}", Good.class);
        ActivityController<OrdersWriteActivity> write = Robolectric.buildActivity(OrdersWriteActivity.class,
                new Intent(app, OrdersWriteActivity.class).putExtra("goodData", good).putExtra("OrderType", 2)).setup();
        laidOut(write.get().rvList).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(write.get().mTimePickerDialog.isAdded());
        write.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // The re-created picker has no builder and dismisses itself, so nothing remains under its
        // tag.
        assertNull(write.get().getSupportFragmentManager().findFragmentByTag("year_month_day"));
    }
}
