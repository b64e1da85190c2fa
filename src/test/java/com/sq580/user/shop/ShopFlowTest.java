/*
 * Drives the shop screens end to end under Robolectric against a StandInServer. Each test seeds
 * the server's in-memory tables through row() and later reads them back to see what the app sent.
 * A test builds an activity from an Intent, waits with Host.settle for network answers, and
 * follows the next started Intent to the following screen, so screens open in the order a user
 * reaches them. Lists are measured and laid out by hand before their children are clicked, and
 * toasts are read after idling the main looper. setUp seeds one user, its token and one good, and
 * sets HttpUrl's token and user id to match.
 */
package com.sq580.user.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.Layout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sq580.user.R;
import com.sq580.user.entity.shop.Good;
import com.sq580.user.eventbus.RefreshOrderEvent;
import com.sq580.user.manager.ShareManager;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.ui.activity.main.MainActivity;
import com.sq580.user.ui.activity.shop.detail.GoodDetailActivity;
import com.sq580.user.ui.activity.shop.order.CancelOrderActivity;
import com.sq580.user.ui.activity.shop.order.OrdersDetailsActivity;
import com.sq580.user.ui.activity.shop.order.OrdersPaymentActivity;
import com.sq580.user.ui.activity.shop.order.OrdersWriteActivity;
import com.sq580.user.ui.activity.shop.order.PaymentSuccessActivity;
import com.sq580.user.ui.activity.shop.store.StoreActivity;
import com.sq580.user.ui.activity.wallet.add.BankCardMsgActivity;
import com.sq580.user.ui.activity.wallet.add.SerializableMap;
import com.sq580.user.ui.activity.wallet.add.SmsVerifyActivity;
import com.sq580.user.ui.fragment.homepage.HomePageFragment;
import com.sq580.user.ui.fragment.selfshop.SelfShopFragment;
import com.sq580.user.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;

import standin.run.Host;
import standin.server.StandInServer;

/**
 * The shop's jobs as a user meets them, against the stand-in server: the home tab's care banner to
 * the goods list and a two-SKU good ordered, a community's goods list, the shop home's grid, an order
 * written (area from the picker) and left unpaid by WeChat pay, a bad bank card number refused, an order cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopFlowTest {
    /**
     * The server is started fresh for every test in setUp and stopped in tearDown, so no table
     * carries rows from one test into the next.
     */
    private StandInServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.startForApp();
        app = RuntimeEnvironment.getApplication();
        row("users", "{id:'u1',mobile:'13800000000'}");
        row("tokens", "{accessToken:'t1',refreshToken:'r1',userId:'u1'}");
        row("goods", "{goodId:11,name:'血压计',goodTypeCode:'good_type2',price:199.0,storeId:1,storeRole:1,storeAbbreviation:'平台自营'}");
        // Set to the seeded token and user id so that the app's requests carry the same values the
        // tables hold.
        HttpUrl.TOKEN = "t1";
        HttpUrl.USER_ID = "u1";
    }

    @After
    public void tearDown() throws Exception {
        // Cleared before the server stops so that the property does not outlive this test.
        System.clearProperty("sq580.host");
        server.stop();
    }

    private JsonObject row(String table, String json) {
        // Returns the stored object itself. Tests keep it and re-read fields such as status or
        // payStatus on it after the app acts, to see the server's changes.
        return server.store.add(table, JsonParser.parseString(json).getAsJsonObject());
    }

    private static String toast() {
        // Idling the main looper first lets a toast posted by a click actually show before the
        // latest one is read. Without it, the previous toast, or null, would come back.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
    }

    private static View withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Returns the first view whose text matches. When none does, get(0) throws, and the test
        // fails at the lookup.
        return found.get(0);
    }

    /** A good with two SKUs, opened from the goods list, has one chosen and is ordered at its price. */
    @Test
    public void homeCareBannerOpensTheGoodsListAndATwoSkuGoodIsOrdered() throws Exception {
        // Gives the seeded good two SKUs on one property: skuId 101 (value id 1, price 199) and
        // skuId 102 (value id 2, price 209). Picking the second value must therefore change both
        // the SKU and the price ordered.
        server.store.rows("goods").get(0).add("specs", JsonParser.parseString("{propertyList:[{name:'颜色',item:["
                + "{propertyValueId:1,name:'白色'},{propertyValueId:2,name:'灰色'}]}],"
                + "skuGroup:[{skuId:101,propertyValueIds:'1',price:199},{skuId:102,propertyValueIds:'2',price:209}]}"));
        // A banner with jumpType 2 and businessType care; clicking it is expected below to start
        // StoreActivity with storeType 2.
        row("banners", "{bannerImage:'',jumpType:2,businessType:'care',name:'照护'}");
        row("stores", "{storeId:1,storeAbbreviation:'平台自营商城'}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.settle(1500);
        // Drains every Intent the main screen started on launch, so the next started Intent read
        // below is the one the banner click produced.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the shell started on its own
        }
        ViewPager banners = (ViewPager) ((HomePageFragment) main.fragmentList.get(0)).mSlider.getChildAt(0);
        banners.getChildAt(0).performClick();
        Intent goods = Host.nextStarted(app, 500);
        assertEquals(StoreActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(2, goods.getIntExtra("storeType", -1));
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class, goods).setup().get();
        Host.settle(1500);
        // The store's name, which its answer sets after the first layout, reads whole in the head.
        TextView title = store.mCustomHead.getTitleTv();
        assertEquals("平台自营商城", title.getText().toString());
        // The desired width is the text's unwrapped width in the title's paint. A narrower view
        // would mean the name was cut or ellipsized.
        assertTrue(title.getWidth() >= Layout.getDesiredWidth(title.getText(), title.getPaint()));
        RecyclerView list = store.mOptimumRecyclerView.getRecyclerView();
        // A RecyclerView creates child views only during layout. Measuring it and laying it out at
        // 1080 by 1920 is what makes getChildAt(0) return the first good's row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(GoodDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The list passes the whole Good as a Serializable under the key goodId, not just an id.
        assertEquals("血压计", ((Good) detail.getSerializableExtra("goodId")).getName());

        GoodDetailActivity good = Robolectric.buildActivity(GoodDetailActivity.class, detail).setup().get();
        Host.settle(1500);
        click(good.getWindow().getDecorView(), R.id.shop_buy_tv);
        // The buy button opens the SKU chooser as a popup window rather than a new activity, so
        // its content is taken from the latest popup.
        View skus = shadowOf(app).getLatestPopupWindow().getContentView();
        RecyclerView tags = skus.findViewById(R.id.tag_group_rv);
        tags.measure(0, 0);
        tags.layout(0, 0, 1080, 600);
        // The tag list is laid out first so that its rows exist; clicking the second property
        // value selects skuId 102.
        withText(tags, "灰色").performClick();
        // The popup has its own shop_buy_tv, which is looked up in the popup's view rather than
        // the activity's.
        click(skus, R.id.shop_buy_tv);
        Intent form = Host.nextStarted(app, 2000);
        assertEquals(OrdersWriteActivity.class.getName(), form.getComponent().getClassName());
        OrdersWriteActivity write = Robolectric.buildActivity(OrdersWriteActivity.class, form).setup().get();
        View page = write.getWindow().getDecorView();
        ((EditText) page.findViewById(R.id.ed_consignee)).setText("李四");
        ((EditText) page.findViewById(R.id.ed_consignee_mobile)).setText("13800000000");
        ((TextView) page.findViewById(R.id.tv_area)).setText("广东省广州市天河区");
        ((EditText) page.findViewById(R.id.ed_address)).setText("天河路一百号");
        click(page, R.id.confirm_button);
        // Waits for the screen started after submission; only the orders table's new row is
        // checked, not the Intent.
        Host.nextStarted(app, 3000);
        JsonObject order = server.store.rows("orders").get(0);
        // The order carries skuId 102 and amount 209.0, which is the chosen SKU's price rather
        // than the good's base price of 199.0.
        assertEquals("102", order.get("skuId").getAsString());
        assertEquals(209.0, order.get("orderAmount").getAsDouble(), 0.001);
    }

    /** A community's goods list (the hot goods StoreActivity shows) holds that community's goods only. */
    @Test
    public void communityGoodsListHoldsItsOwnGoods() throws Exception {
        // Two goods in communities s1 and s2. The list opened for s1 must hold only the first; the
        // good seeded in setUp, which has no sqId, is left out as well.
        row("goods", "{goodId:12,name:'上门护理',goodTypeCode:'good_type1',price:80.0,sqId:'s1'}");
        row("goods", "{goodId:13,name:'体检套餐',goodTypeCode:'good_type1',price:300.0,sqId:'s2'}");
        // storeType -1 with a targetId opens the goods list for that community, unlike the
        // banner's storeType 2.
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class, new Intent(app, StoreActivity.class)
                .putExtra("storeType", -1).putExtra("targetId", "s1")).setup().get();
        Host.settle(1500);
        assertEquals(1, store.getAdapter().getData().size());
        assertEquals("上门护理", ((Good) store.getAdapter().getData().get(0)).getName());
    }

    /** The shop home's banner and section titles take the grid's whole width, its goods half. */
    @Test
    public void shopHomeRowsSpanTheWidth() throws Exception {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        SelfShopFragment shop = new SelfShopFragment();
        // The fragment goes straight into the host's content view with commitNow, so its view
        // exists before the settle waits for its data.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shop).commitNow();
        Host.settle(4000);
        RecyclerView list = shop.mOptimumRecyclerView.getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Rows 0 and 1, the banner and a section title, fill the full 1080 width. Row 2 is the
        // first good and must be at most 540, half the width, so goods sit two to a row.
        assertEquals(1080, list.getChildAt(0).getWidth());
        assertEquals(1080, list.getChildAt(1).getWidth());
        assertEquals("血压计", ((Good) shop.mAdapter.getItem(2)).getName());
        assertTrue(list.getChildAt(2).getWidth() <= 540);
    }

    @Test
    public void writtenOrderStaysUnpaidUntilWeChatAnswers() throws Exception {
        ShareManager.INSTANCE.init();
        // The Good is built with Gson from the seeded row, so the form gets the same fields the
        // server holds.
        Good good = new Gson().fromJson(server.store.rows("goods").get(0), Good.class);
        // OrderType 2 opens the consignee-and-address form; OrderType 1 opens the service form
        // with service-user fields.
        OrdersWriteActivity write = Robolectric.buildActivity(OrdersWriteActivity.class,
                new Intent(app, OrdersWriteActivity.class).putExtra("goodData", good).putExtra("OrderType", 2)).setup().get();
        View page = write.getWindow().getDecorView();
        ((EditText) page.findViewById(R.id.ed_consignee)).setText("Tom");
        ((EditText) page.findViewById(R.id.ed_consignee_mobile)).setText("13800000000");
        // The area picker, as the user taps it: province, city, district.
        Host.giveDataFolder(app);
        // Opens the area picker as a popup whose single list is refilled one level at a time after
        // each pick.
        click(page, R.id.ll_area_select);
        RecyclerView areas = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.list);
        for (String area : new String[]{"广东省", "广州市", "天河区"}) {
            // The list is laid out again on every pass because each click replaces its rows with
            // the next level, and new rows exist only after layout.
            areas.measure(0, 0);
            areas.layout(0, 0, 1080, 1200);
            withText(areas, area).performClick();
        }
        // The three picks are joined without separators into the area field.
        assertEquals("广东省广州市天河区", ((TextView) page.findViewById(R.id.tv_area)).getText().toString());
        ((EditText) page.findViewById(R.id.ed_address)).setText("天河路一百号");
        click(page, R.id.confirm_button);
        // The Latin-letter name is refused with a toast, and the order goes through only once the
        // name is replaced with a Chinese one.
        assertEquals("收货人不可包含非中文字符", toast());
        ((EditText) page.findViewById(R.id.ed_consignee)).setText("李四");
        click(page, R.id.confirm_button);
        Intent pay = Host.nextStarted(app, 3000);
        assertEquals(OrdersPaymentActivity.class.getName(), pay.getComponent().getClassName());
        JsonObject order = server.store.rows("orders").get(0);
        // The payment screen receives the server-assigned orderId as a string under order_id, and
        // the good's price of 199.0 as orderAmount.
        assertEquals(String.valueOf(order.get("orderId").getAsInt()), pay.getStringExtra("order_id"));
        assertEquals(199.0, pay.getDoubleExtra("orderAmount", 0), 0.001);

        OrdersPaymentActivity payment = Robolectric.buildActivity(OrdersPaymentActivity.class, pay).setup().get();
        Host.settle(500);
        click(payment.getWindow().getDecorView(), R.id.wetChat_pay_tv);
        // With WeChat not installed, the pay button only shows a toast, and payStatus stays at 2,
        // the unpaid value.
        assertEquals("亲，请检查是否安装了微信！", toast());
        assertEquals(2, order.get("payStatus").getAsInt());

        // WeChat's answer, which only a test gives here: cancelled keeps the order unpaid.
        PayResp cancelled = new PayResp();
        // In the WeChat SDK, errCode -2 is the user-cancel code; the payment page must stay open
        // after it.
        cancelled.errCode = -2;
        // A new WXPayEntryActivity is built for each answer, and onResp is called on it directly.
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(cancelled);
        assertFalse(payment.isFinishing());
        // A payments row for the order is seeded before the success answer, the same way the
        // paid-order reload test marks an order paid.
        row("payments", "{orderId:" + order.get("orderId").getAsInt() + ",payType:1}");
        PayResp paid = new PayResp();
        paid.errCode = 0;
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(paid);
        // With errCode 0, the flow moves on to PaymentSuccessActivity.
        Intent success = Host.nextStarted(app, 1000);
        assertEquals(PaymentSuccessActivity.class.getName(), success.getComponent().getClassName());
    }

    @Test
    public void bankCardNumberMustPassTheCheckDigit() throws Exception {
        // This bank's bin, 622202, is the first six digits of both card numbers tried below.
        row("banks", "{val:'广发银行',bin:'622202'}");
        // BankCardMsgActivity takes a SerializableMap under mapParams and puts the card number
        // into it, as the last assertion reads back.
        SerializableMap form = new SerializableMap();
        form.setMap(new HashMap<>());
        BankCardMsgActivity card = Robolectric.buildActivity(BankCardMsgActivity.class,
                new Intent(app, BankCardMsgActivity.class).putExtra("mEnterType", 0).putExtra("mapParams", form)).setup().get();
        View page = card.getWindow().getDecorView();
        // The bank list is loaded after this tap, which is why the test settles before choosing a
        // bank.
        click(page, R.id.bank_card_select_tv);
        Host.settle(1000);
        // A bare view carrying the id bank_tv is passed as the clicked view, so onItemClick at
        // position 0 picks the only bank without laying out the list.
        View bank = new View(card);
        bank.setId(R.id.bank_tv);
        card.onItemClick(bank, 0);
        ((EditText) page.findViewById(R.id.id_card_et)).setText("6222020200112233447");
        // The number ending in 7 is refused with a toast. The accepted one differs only in that
        // final digit, so the refusal rests on the check digit alone.
        click(page, R.id.next_btn);
        assertEquals("请输入正确的银行卡卡号", toast());
        ((EditText) page.findViewById(R.id.id_card_et)).setText("6222020200112233446");
        click(page, R.id.next_btn);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SmsVerifyActivity.class.getName(), next.getComponent().getClassName());
        // The accepted number is stored in the form map under cardNo and handed on to
        // SmsVerifyActivity.
        assertEquals("6222020200112233446", ((SerializableMap) next.getSerializableExtra("mapParams")).getMap().get("cardNo"));
    }

    @Test
    public void unpaidOrderIsCancelledWithAReason() throws Exception {
        // Status 1 with payStatus 2 is the unpaid pair; cancelling must turn the status into 4.
        JsonObject order = row("orders", "{orderId:5001,userId:'u1',status:1,payStatus:2,goodTypeCode:'good_type2'}");
        // This reason's actionType, cancel, matches the Intent's actionType, so the reason is
        // listed on this page.
        row("orderreasons", "{cancelReasonId:1,cancelReason:'不想要了',actionType:'cancel'}");
        CancelOrderActivity cancel = Robolectric.buildActivity(CancelOrderActivity.class, new Intent(app, CancelOrderActivity.class)
                .putExtra("order_id", "5001").putExtra("goodTypeCode", "good_type2").putExtra("actionType", "cancel")).setup().get();
        Host.settle(1000);
        RecyclerView list = cancel.mOptimumRecyclerView.getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The reason is chosen by clicking the reason_tv inside the first row, not the row itself.
        list.getChildAt(0).findViewById(R.id.reason_tv).performClick();
        click(cancel.getWindow().getDecorView(), R.id.btn_confirm);
        Host.settle(1000);
        assertEquals(4, order.get("status").getAsInt());
        // Once the cancel has gone through, the page finishes itself.
        assertTrue(cancel.isFinishing());
    }

    /** A good that carries no type code is bought like any other: the order form opens. */
    @Test
    public void goodWithoutATypeCodeOpensTheOrderForm() throws Exception {
        // The good has no goodTypeCode at all, yet the buy button must still start
        // OrdersWriteActivity.
        Good good = new Gson().fromJson(row("goods", "{goodId:12,name:'体温计',price:20.0,storeId:1,storeRole:1}"), Good.class);
        GoodDetailActivity detail = Robolectric.buildActivity(GoodDetailActivity.class,
                new Intent(app, GoodDetailActivity.class).putExtra("goodId", good)).setup().get();
        Host.settle(1000);
        click(detail.getWindow().getDecorView(), R.id.shop_buy_tv);
        Intent form = Host.nextStarted(app, 2000);
        assertEquals(OrdersWriteActivity.class.getName(), form.getComponent().getClassName());
    }

    /** An order paid while its page is open loses the pay button when the page reloads. */
    @Test
    public void paidOrderReloadsWithoutThePayButton() throws Exception {
        row("orders", "{orderId:5002,userId:'u1',status:1,payStatus:2,orderAmount:199.0,goodTypeCode:'good_type2'}");
        OrdersDetailsActivity detail = Robolectric.buildActivity(OrdersDetailsActivity.class,
                new Intent(app, OrdersDetailsActivity.class).putExtra("order_id", "5002")).setup().get();
        Host.settle(1000);
        assertEquals(View.VISIBLE, detail.mBtnPay.getVisibility());
        row("payments", "{orderId:5002,payType:1}");
        // RefreshOrderEvent, posted on the default EventBus, makes the open detail page reload.
        // The payments row added just before is what turns the order paid, so the pay button
        // becomes GONE.
        EventBus.getDefault().post(new RefreshOrderEvent(-1, -1));
        Host.settle(1000);
        assertEquals(View.GONE, detail.mBtnPay.getVisibility());
    }
}
