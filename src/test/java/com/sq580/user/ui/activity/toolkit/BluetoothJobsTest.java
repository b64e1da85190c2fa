/*
 * Runs the bluetooth measuring and record jobs as user u1 against one StandInServer shared by the
 * whole class, with meters plugged in through Bench. Measuring tests enter either through a web
 * page's action handler or by opening a screen with an intent. They then walk the started intents
 * with Bench.next and check the result page's URL, the dialogs and which screens finish. Record
 * tests post body records over HTTP first, then open the record screens and read their adapters
 * and chart data. Because the server lives for the whole class, posted records stay visible to
 * every later test, so tests that count records use member ids no other test posts to.
 */
package com.sq580.user.ui.activity.toolkit;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sq580.user.R;
import com.sq580.user.entity.toolkit.BsMeasureResult;
import com.sq580.user.ui.activity.shop.store.StoreActivity;
import com.sq580.user.ui.activity.toolkit.bp.BpMeasureActivity;
import com.sq580.user.ui.activity.toolkit.bs.BSugarMeasureActivity;
import com.sq580.user.ui.activity.toolkit.device.DeviceSearchBtActivity;
import com.sq580.user.ui.activity.toolkit.device.DeviceTypeActivity;
import com.sq580.user.ui.activity.toolkit.record.bpressure.BPRecordActivity;
import com.sq580.user.ui.activity.toolkit.record.bpressure.PressureStandardActivity;
import com.sq580.user.ui.activity.toolkit.record.bpressure.bpchart.BPChartRecordFragment;
import com.sq580.user.ui.activity.toolkit.record.bpressure.bplist.BPListRecordFragment;
import com.sq580.user.ui.activity.toolkit.record.bsugar.BSRecordActivity;
import com.sq580.user.ui.activity.toolkit.record.bsugar.bschart.BSChartRecordFragment;
import com.sq580.user.ui.activity.toolkit.record.bsugar.bslist.BSListRecordFragment;
import com.sq580.user.ui.activity.webview.WebViewActivity;
import com.sq580.user.ui.activity.webview.presenter.BloodPressureIml;
import com.sq580.user.ui.activity.webview.presenter.BloodSugarIml;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import standin.meter.RayComeMeter;
import standin.meter.SanNuoMeter;
import standin.meter.UrionMeter;
import standin.run.Host;
import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** B1–B6 as a logged-in user (u1) measuring for a family member (f1), with stand-in meters and server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BluetoothJobsTest {
    /**
     * One day in milliseconds (24 × 60 × 60 × 1000), used to place records a whole number of days
     * back from now.
     */
    private static final long DAY = 86400000L;
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.startForApp();
        // Seeds the login token once; each test still sets the HttpUrl globals itself through
        // Bench.phone.
        post("tokens", "{accessToken:'t1',refreshToken:'r1',userId:'u1'}");
    }

    /**
     * Runs after every test, whether it passed or failed, so meters never leak into the next
     * test's scans.
     */
    @After
    public void unplug() {
        Bench.unplugAll();
    }

    /**
     * Posts raw JSON to the server's table endpoint and fails the test unless the response code is
     * 200. The bodies here use single quotes and unquoted keys, so they rely on the server reading
     * them leniently.
     */
    private static void post(String table, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/stand-in/" + table).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }

    /**
     * Formats epoch millis in UTC with a literal Z suffix. Without setTimeZone the local time
     * would be labelled as UTC, shifting each record by the zone offset and possibly across a day
     * boundary in the 7-day window.
     */
    private static String serverTime(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(millis);
    }

    /**
     * Opens the web screen with the page URL and a type extra. The blood-pressure tests pass 2 and
     * the sugar tests 3, and B1 checks that the same type comes back on the result page.
     */
    private static WebViewActivity page(String url, int type) throws InterruptedException {
        return Bench.open(WebViewActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", url).putExtra("type", type));
    }

    private static void tapRow(DeviceTypeActivity types, int position) throws InterruptedException {
        RecyclerView rv = types.findViewById(R.id.recycler_view);
        // Robolectric does not lay out the list on its own, and findViewHolderForAdapterPosition
        // finds no holder until a layout pass has run, so the list is measured and laid out at a
        // fixed 1080×1920.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        Host.settle(50);
    }

    /** B1: the blood-pressure page asks for a measurement; choose the Urion meter, scan, connect, start; the result goes to the result page. */
    @Test
    public void b1_measureBloodPressureFromThePage() throws Exception {
        Application app = Bench.phone(true);
        Bench.plugIn(new UrionMeter("Bluetooth BP", "00:11:22:33:44:01")).reading(128, 82, 71);
        WebViewActivity index = page("https://hybrid.health.example/user/MSUI/pages/bloodpressure/index.html", 2);
        // The action's type "1" and familyId "f1" come back later in the result URL as pageType=1
        // and familyId=f1.
        new BloodPressureIml(index).handleAction("GET_BLUETOOTH_DATA", "{\"type\":\"1\",\"familyId\":\"f1\"}", null, index);
        // Each Bench.next waits for the next screen in the chain, and Bench.open builds it from
        // that exact intent, so the extras travel as the app set them.
        DeviceTypeActivity types = Bench.open(DeviceTypeActivity.class, Bench.next(app, DeviceTypeActivity.class));

        tapRow(types, 0);
        Bench.open(DeviceSearchBtActivity.class, Bench.next(app, DeviceSearchBtActivity.class));
        BpMeasureActivity measure = Bench.open(BpMeasureActivity.class, Bench.next(app, BpMeasureActivity.class));
        // The meter's reading was set when it was plugged in, so tapping start alone produces the
        // result.
        measure.findViewById(R.id.start_tv).performClick();

        Intent result = Bench.next(app, WebViewActivity.class);
        String url = result.getStringExtra("url");
        assertTrue(url, url.startsWith("https://hybrid.health.example/user/MSUI/pages/bloodpressure/record-result.html?"));
        assertTrue(url, url.contains("&pageType=1&high=128&low=82&pulse=71&time="));
        // The family id is the last query parameter, so endsWith pins both its value and its
        // position.
        assertTrue(url, url.endsWith("&familyId=f1"));
        assertEquals(2, result.getIntExtra("type", -1));
        assertTrue(result.getBooleanExtra("lossBack", false));
        // Unlike the sugar screen, the pressure screen stays open after a result and enables start
        // again for another measurement.
        assertTrue(measure.findViewById(R.id.start_tv).isEnabled());
    }

    /** B1 with a mistake: Bluetooth is off and the user refuses to switch it on; the screen says so and closes. */
    @Test
    public void b1_bluetoothRefusedClosesTheMeasurement() throws Exception {
        // Bluetooth is off here, so opening the measuring screen should ask the system to enable
        // it rather than connect.
        Application app = Bench.phone(false);
        UrionMeter meter = Bench.plugIn(new UrionMeter("Bluetooth BP", "00:11:22:33:44:02"));
        Intent intent = new Intent(app, BpMeasureActivity.class)
                .putExtra("btDevice", new com.sq580.user.entity.toolkit.BtDevice("优瑞恩血压计", "Bluetooth", 1001))
                .putExtra("systemBtDevice", meter.device());
        BpMeasureActivity measure = Bench.open(BpMeasureActivity.class, intent);
        // The request goes through startActivityForResult, so it is read from the for-result queue
        // and answered with receiveResult.
        Intent ask = shadowOf(measure).getNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, ask.getAction());

        shadowOf(measure).receiveResult(ask, android.app.Activity.RESULT_CANCELED, null);
        assertEquals("请开启蓝牙", Bench.message(measure));
        Bench.confirm(measure);
        assertTrue(measure.isFinishing());
        // listened is still false, which shows the refused request never reached the meter
        // connection.
        assertFalse(meter.listened());
    }

    /** B1 with a mistake: the meter plugged in is not the kind chosen (no blood-pressure service); the screen says the connection failed. */
    @Test
    public void b1_meterOfAnotherKindFailsTheConnection() throws Exception {
        Application app = Bench.phone(true);
        // This meter offers only its own GATT service, which is not the one the pressure screen
        // looks for after connecting.
        SanNuoMeter meter = Bench.plugIn(new SanNuoMeter("Sinocare-03", "00:11:22:33:44:07"));
        BpMeasureActivity measure = Bench.open(BpMeasureActivity.class, new Intent(app, BpMeasureActivity.class)
                .putExtra("btDevice", new com.sq580.user.entity.toolkit.BtDevice("优瑞恩血压计", "Bluetooth", 1001))
                .putExtra("systemBtDevice", meter.device()));
        // The failure appears only after the connection attempt has had time to run, hence the
        // settle before reading the message.
        Host.settle(300);
        assertEquals("连接失败，请重试", Bench.message(measure));
    }

    /** B1 with the RayCome meter: CONNECT, then START a second later; the result comes only after START. */
    @Test
    public void b1_rayComeStartsASecondAfterConnecting() throws Exception {
        Application app = Bench.phone(true);
        Bench.plugIn(new RayComeMeter("RBP-88A", "00:11:22:33:44:03")).reading(142, 91, 66);
        DeviceTypeActivity types = Bench.open(DeviceTypeActivity.class, new Intent(app, DeviceTypeActivity.class)
                .putExtra("deviceType", 1).putExtra("familyMemberUid", ""));
        // Row 1 of the pressure device list is the second meter kind; row 0 was used in b1 for the
        // other meter.
        tapRow(types, 1);
        Bench.open(DeviceSearchBtActivity.class, Bench.next(app, DeviceSearchBtActivity.class));
        BpMeasureActivity measure = Bench.open(BpMeasureActivity.class, Bench.next(app, BpMeasureActivity.class));
        measure.findViewById(R.id.start_tv).performClick();
        Host.settle(300);
        // 300 ms after start nothing has started yet and the start button is disabled while this
        // meter waits before its START step.
        assertNull(shadowOf(app).peekNextStartedActivity());
        assertFalse(measure.findViewById(R.id.start_tv).isEnabled());

        // Bench.next waits up to 1500 ms, which is long enough for the delayed START and the
        // reading to arrive.
        String url = Bench.next(app, WebViewActivity.class).getStringExtra("url");
        assertTrue(url, url.contains("&high=142&low=91&pulse=66&") && url.endsWith("&familyId="));
    }

    /** B2: blood sugar with the Sinocare meter: pick the meal slot, drop blood; the reading and its slot go to the result page. */
    @Test
    public void b2_measureBloodSugarForAMealSlot() throws Exception {
        Application app = Bench.phone(true);
        SanNuoMeter meter = Bench.plugIn(new SanNuoMeter("Sinocare-01", "00:11:22:33:44:04"));
        // Type 3 and the sugar page URL mirror b1's pressure setup for the blood-sugar flow.
        WebViewActivity index = page("https://hybrid.health-app.example/user/MSUI/pages/bloodsugar/index.html", 3);
        new BloodSugarIml(index).handleAction("GET_BLUETOOTH_DATA", "{\"type\":\"2\",\"familyId\":\"f1\"}", null, index);
        DeviceTypeActivity types = Bench.open(DeviceTypeActivity.class, Bench.next(app, DeviceTypeActivity.class));
        tapRow(types, 0);
        Bench.open(DeviceSearchBtActivity.class, Bench.next(app, DeviceSearchBtActivity.class));
        BSugarMeasureActivity measure = Bench.open(BSugarMeasureActivity.class, Bench.next(app, BSugarMeasureActivity.class));

        // The sugar screen opens with its meal-slot dialog already showing; the reading is only
        // taken once a slot is confirmed.
        assertTrue(measure.mTimeDialog.isShowing());
        measure.mTimeDialog.mBinding.lunchAfterTv.performClick();
        measure.mTimeDialog.mBinding.confirmTv.performClick();
        BsMeasureResult shown = measure.mBinding.getMeasureResult();
        assertEquals("午餐后", shown.getTimeStr());

        meter.measure(6.2f);
        Host.settle(100);
        String url = Bench.next(app, WebViewActivity.class).getStringExtra("url");
        assertTrue(url, url.contains("/bloodsugar/record-result.html?"));
        // The slot picked in the dialog travels as mealType bodycktype7, and the meter's 6.2
        // becomes value=6.2.
        assertTrue(url, url.contains("&pageType=1&mealType=bodycktype7&value=6.2&time="));
        assertTrue(url, url.endsWith("&familyId=f1"));
        // Unlike the pressure screen, the sugar screen finishes once it has sent the result page.
        assertTrue(measure.isFinishing());
    }

    /** B2 with a mistake: a reading arrives while the meal slot is still unchosen; it is dropped and the screen closes. */
    @Test
    public void b2_readingBeforeTheSlotIsChosenIsDropped() throws Exception {
        Application app = Bench.phone(true);
        SanNuoMeter meter = Bench.plugIn(new SanNuoMeter("Sinocare-02", "00:11:22:33:44:05"));
        BSugarMeasureActivity measure = Bench.open(BSugarMeasureActivity.class, new Intent(app, BSugarMeasureActivity.class)
                .putExtra("btDevice", new com.sq580.user.entity.toolkit.BtDevice("三诺血糖仪", "Sinocare", 2001))
                .putExtra("systemBtDevice", meter.device()));
        // The slot dialog is never confirmed, so this reading comes in while no slot is chosen.
        meter.measure(6.2f);
        Host.settle(100);
        assertEquals("请先选择测量时间段后再测量", Bench.message(measure));
        Bench.confirm(measure);
        assertTrue(measure.isFinishing());
        // No result page is started, so the dropped reading is not carried anywhere.
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    /** B3: on the result page the user asks for the record list: the measuring screens close and the records open for the member. */
    @Test
    public void b3_recordListFromTheResultPageClosesTheMeasurement() throws Exception {
        Application app = Bench.phone(true);
        UrionMeter meter = Bench.plugIn(new UrionMeter("Bluetooth BP", "00:11:22:33:44:06"));
        // The three screens are opened directly with intents rather than through the measuring
        // chain, so only closing them is tested.
        DeviceTypeActivity types = Bench.open(DeviceTypeActivity.class, new Intent(app, DeviceTypeActivity.class)
                .putExtra("deviceType", 1).putExtra("familyMemberUid", "f1"));
        BpMeasureActivity measure = Bench.open(BpMeasureActivity.class, new Intent(app, BpMeasureActivity.class)
                .putExtra("btDevice", new com.sq580.user.entity.toolkit.BtDevice("优瑞恩血压计", "Bluetooth", 1001))
                .putExtra("systemBtDevice", meter.device()).putExtra("familyMemberUid", "f1"));
        WebViewActivity resultPage = page("https://hybrid.health.example/user/MSUI/pages/bloodpressure/record-result.html", 2);

        // The record-list action on the result page closes the device list, the measuring screen
        // and the page itself, and starts the record screen for the member given.
        new BloodPressureIml(resultPage).handleAction("BLOODPRESSURE_RECORD_LIST", "{\"familyId\":\"f1\"}", null, resultPage);
        Intent records = Bench.next(app, BPRecordActivity.class);
        assertEquals("f1", records.getStringExtra("familyMemberUid"));
        assertTrue(types.isFinishing());
        assertTrue(measure.isFinishing());
        assertTrue(resultPage.isFinishing());
    }

    /** B4: blood-pressure records of the member: 7 days in the list (newest first, one date header a day), then 30 days in list and chart. */
    @Test
    public void b4_bloodPressureRecordsByDays() throws Exception {
        Application app = Bench.phone(true);
        long now = System.currentTimeMillis();
        // Each record holds three values of types bodycktype0–2; the list test reads the first of
        // them, so the order in this template matters.
        String values = "values:[{type:'bodycktype0',value:'%d'},{type:'bodycktype1',value:'%d'},{type:'bodycktype2',value:'%d'}]";
        // Three f1 pressure records fall 3 days, 1 minute and 12 days back. The f2 record and the
        // sugar record differ only by member or type, so they show whether the screen filters on
        // both.
        post("bodyrecords", "{userId:'u1',familyMember:'f1',type:'血压',time:'" + serverTime(now - 3 * DAY) + "',largelevel:'2',littlelevel:'1'," + String.format(values, 118, 76, 70) + "}");
        post("bodyrecords", "{userId:'u1',familyMember:'f1',type:'血压',time:'" + serverTime(now - 60000) + "',largelevel:'3',littlelevel:'10'," + String.format(values, 145, 92, 75) + "}");
        post("bodyrecords", "{userId:'u1',familyMember:'f1',type:'血压',time:'" + serverTime(now - 12 * DAY) + "',largelevel:'2',littlelevel:'1'," + String.format(values, 120, 80, 68) + "}");
        post("bodyrecords", "{userId:'u1',familyMember:'f2',type:'血压',time:'" + serverTime(now - 60000) + "',largelevel:'2',littlelevel:'1'," + String.format(values, 110, 70, 60) + "}");
        post("bodyrecords", "{userId:'u1',familyMember:'f1',type:'血糖',time:'" + serverTime(now - 60000) + "',level:'3',values:[{type:'bodycktype4',value:'5.6'}]}");

        BPRecordActivity records = Bench.open(BPRecordActivity.class, new Intent(app, BPRecordActivity.class)
                .putExtra("bloodJumpType", "list").putExtra("familyMemberUid", "f1"));
        // The records load from the server after the screen opens, so the counts are read only
        // after a settle.
        Host.settle(1500);
        BPListRecordFragment list = Bench.fragment(records, BPListRecordFragment.class);
        // The 7-day view holds only the 1-minute and 3-day records, so the count is 2; the 12-day
        // one appears only in the 30-day view.
        assertEquals(2, list.mAdapter.getItemCount());
        // Newest first: item 0 is the record from a minute ago, whose first value is 145.
        assertEquals("145", list.mAdapter.getItem(0).getValues().get(0).getValue());
        // The show map holds one entry per day with records, which gives two date headers for the
        // two different days.
        assertEquals(2, list.mAdapter.getShowMap().size());

        TabLayout tabs = list.mTabLayout;
        // Tab 2 switches the list to 30 days, and the chart fragment follows: selectDayType is 30
        // and both lines get three points.
        tabs.getTabAt(2).select();
        Host.settle(1500);
        assertEquals(3, list.mAdapter.getItemCount());
        BPChartRecordFragment chart = Bench.fragment(records, BPChartRecordFragment.class);
        assertEquals(30, chart.selectDayType);
        assertEquals(3, chart.pressureData.getLines().get(0).getValues().size());
        assertEquals(3, chart.pulseData.getLines().get(0).getValues().size());
    }

    /** Opens the blood-sugar records of a member with two readings: after dinner now, before breakfast a day ago. */
    private static BSRecordActivity sugarRecordsAfterMeals(String member) throws Exception {
        Application app = Bench.phone(true);
        long now = System.currentTimeMillis();
        post("bodyrecords", "{userId:'u1',familyMember:'" + member + "',type:'血糖',time:'" + serverTime(now - 60000) + "',level:'4',values:[{type:'bodycktype7',value:'11.2'}]}");
        post("bodyrecords", "{userId:'u1',familyMember:'" + member + "',type:'血糖',time:'" + serverTime(now - DAY) + "',level:'3',values:[{type:'bodycktype4',value:'5.6'}]}");
        BSRecordActivity records = Bench.open(BSRecordActivity.class, new Intent(app, BSRecordActivity.class)
                .putExtra("bloodJumpType", "list").putExtra("familyMemberUid", member));
        Host.settle(1500);
        return records;
    }

    /** B5: blood-sugar records: the list with each reading's meal slot, the chart narrowed to one slot. */
    @Test
    public void b5_bloodSugarRecordsByMealSlot() throws Exception {
        BSRecordActivity records = sugarRecordsAfterMeals("f3");
        BSListRecordFragment list = Bench.fragment(records, BSListRecordFragment.class);
        assertEquals(2, list.mAdapter.getItemCount());
        BSChartRecordFragment chart = Bench.fragment(records, BSChartRecordFragment.class);
        // With no slot chosen, the chart's one line carries both readings.
        assertEquals(2, chart.chartData.getLines().get(0).getValues().size());

        View right = chart.getView().findViewById(R.id.img_right);
        // The right arrow steps the chart to the next meal slot. Only the day-old bodycktype4
        // reading has that slot, so one point with y 5.6 remains.
        right.performClick();
        assertEquals("早餐前", chart.tvTimeInterval.getText().toString());
        assertEquals(1, chart.chartData.getLines().get(0).getValues().size());
        assertEquals(5.6f, chart.chartData.getLines().get(0).getValues().get(0).getY(), 0.001f);
    }

    /** B5 with a period change: the chart stays narrowed to the chosen meal slot. */
    @Test
    public void b5_chosenSlotStaysWhenThePeriodChanges() throws Exception {
        BSRecordActivity records = sugarRecordsAfterMeals("f4");
        BSChartRecordFragment chart = Bench.fragment(records, BSChartRecordFragment.class);
        chart.getView().findViewById(R.id.img_right).performClick();
        // Tab 1 changes the period and reloads the data; the slot chosen before must still filter
        // the reloaded points.
        chart.mTabLayout.getTabAt(1).select();
        Host.settle(1500);
        assertEquals("早餐前", chart.tvTimeInterval.getText().toString());
        assertEquals(1, chart.chartData.getLines().get(0).getValues().size());
    }

    /** B6: the device list's "去购买" opens the meter shop; the pressure standard page opens. */
    @Test
    public void b6_buyAMeterAndReadTheStandard() throws Exception {
        Application app = Bench.phone(true);
        DeviceTypeActivity types = Bench.open(DeviceTypeActivity.class, new Intent(app, DeviceTypeActivity.class)
                .putExtra("deviceType", 2).putExtra("familyMemberUid", ""));
        types.findViewById(R.id.shop_buy_tv).performClick();
        assertEquals(2, Bench.next(app, StoreActivity.class).getIntExtra("storeType", -1));

        PressureStandardActivity standard = Bench.open(PressureStandardActivity.class, new Intent(app, PressureStandardActivity.class));
        // Only checks that the standard page opens and stays open without any intent extras.
        assertFalse(standard.isFinishing());
    }
}
