package com.sq580.user.doctor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.user.R;
import com.sq580.user.entity.netbody.sq580.servicepack.SignBuyServicePackageBody;
import com.sq580.user.entity.sq580.servicepackage.ServicePackageOrder;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.activity.servicepackage.EvaluateActivity;
import com.sq580.user.ui.activity.servicepackage.MyServicePackageActivity;
import com.sq580.user.ui.activity.servicepackage.ServiceDetailActivity;
import com.sq580.user.ui.activity.servicepackage.ServiceItemEvaluateActivity;
import com.sq580.user.ui.activity.servicepackage.ServiceRecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import static com.sq580.user.doctor.DoctorStandIn.row;
import static com.sq580.user.doctor.DoctorStandIn.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** D7: the user's orders, their actions by status, the service records and the ratings. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MyServicePackageTest {
    private DoctorStandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new DoctorStandIn();
        // This seed order has no orderStatus; the later tests' expected counts of 2 or 3 include
        // it.
        standIn.server.store.add("orders", row("id", "7", "orderId", "o7", "packCode", "P1", "packName", "老年人服务包", "idCard", "11010519491231002X"));
    }

    @After
    public void tearDown() throws Exception {
        standIn.stop();
    }

    @Test
    public void orderIsListedAndDeleted() throws Exception {
        MyServicePackageActivity screen = Robolectric.buildActivity(MyServicePackageActivity.class).setup().get();
        until(() -> screen.mAdapter != null && screen.mAdapter.getItemCount() > 0);
        ServicePackageOrder order = (ServicePackageOrder) screen.mAdapter.getItem(0);
        assertEquals("老年人服务包", order.getPackName());

        // A bare view with the delete id is passed to onItemClick instead of a laid-out row
        // button.
        View delete = new View(screen);
        delete.setId(R.id.delete_tv);
        screen.onItemClick(delete, 0, order);
        ShadowLooper.idleMainLooper();
        assertTrue(DoctorStandIn.tapDialog("确认"));
        until(() -> screen.mAdapter.getItemCount() == 0);

        // The order must be gone from the server's table as well as from the adapter.
        assertTrue(standIn.server.store.rows("orders").isEmpty());
        assertEquals(0, screen.mAdapter.getItemCount());
    }

    /**
     * packCode is "P" plus the id, e.g. order("o8", ...) gives "Po8"; orderStatus is added as a
     * number since row only stores strings.
     */
    private static JsonObject order(String orderId, String name, int status) {
        JsonObject o = row("orderId", orderId, "packCode", "P" + orderId, "packName", name, "idCard", "11010519491231002X");
        o.addProperty("orderStatus", status);
        return o;
    }

    /** The row of the list showing this package, laid out. */
    private static View rowOf(RecyclerView list, String text) {
        // A fixed 1080 by 6000 layout makes the adapter bind rows as children; a row outside that
        // area is not a child and ends in the AssertionError.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (DoctorStandIn.find(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static <T extends Activity> T next(Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so each call reads the next screen
        // in start order.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void onlyAnOrderInServiceOffersItsRecords() throws Exception {
        standIn.server.store.add("orders", order("o8", "在服务的包", 1));
        standIn.server.store.add("orders", order("o9", "已取消的包", 2));
        MyServicePackageActivity screen = Robolectric.buildActivity(MyServicePackageActivity.class).setup().get();
        // Three orders: the seed, the one in service (status 1) and the cancelled one (status 2).
        until(() -> screen.mAdapter != null && screen.mAdapter.getItemCount() == 3);
        RecyclerView list = screen.mContentViewBinding.optimumRv.getRecyclerView();

        // Status 1 shows the records link; status 2 hides it but still shows the detail button.
        assertTrue(rowOf(list, "在服务的包").findViewById(R.id.service_record_tv).isShown());
        assertFalse(rowOf(list, "已取消的包").findViewById(R.id.service_record_tv).isShown());
        assertTrue(rowOf(list, "已取消的包").findViewById(R.id.detail_tv).isShown());
    }

    /**
     * Relative luminance from 0 to 1: each 0-255 channel is scaled to 0-1, linearised, then
     * weighted, so white gives 1.0 and black 0.0.
     */
    private static double luminance(int c) {
        double[] v = {Color.red(c) / 255.0, Color.green(c) / 255.0, Color.blue(c) / 255.0};
        for (int i = 0; i < 3; i++) {
            // Channels at or below 0.03928 are divided by 12.92; brighter ones follow the 2.4
            // power curve.
            v[i] = v[i] <= 0.03928 ? v[i] / 12.92 : Math.pow((v[i] + 0.055) / 1.055, 2.4);
        }
        return 0.2126 * v[0] + 0.7152 * v[1] + 0.0722 * v[2];
    }

    /**
     * Opens from a fresh list, expecting exactly two orders, the seed and o8. It taps the records
     * link on the 家医服务包 row, then the 上门随访 item, and waits at each screen for its data. It returns
     * the screen listing that item's records.
     */
    private ServiceDetailActivity openRecords() throws Exception {
        MyServicePackageActivity screen = Robolectric.buildActivity(MyServicePackageActivity.class).setup().get();
        until(() -> screen.mAdapter != null && screen.mAdapter.getItemCount() == 2);
        DoctorStandIn.find(rowOf(screen.mContentViewBinding.optimumRv.getRecyclerView(), "家医服务包"), "服务记录").performClick();
        ServiceRecordActivity items = next(ServiceRecordActivity.class);
        until(() -> items.mAdapter.getItemCount() == 2);
        rowOf(items.mBinding.optimumRv.getRecyclerView(), "上门随访").performClick();
        ServiceDetailActivity records = next(ServiceDetailActivity.class);
        until(() -> records.mAdapter.getItemCount() > 0);
        return records;
    }

    @Test
    public void aConfirmedRecordStaysConfirmedWithItsRatingAndARejectedOneIsGone() throws Exception {
        JsonObject o8 = order("o8", "家医服务包", 1);
        // hasNewRecord starts true; opening the records must clear it on the server, as checked
        // below.
        o8.addProperty("hasNewRecord", true);
        standIn.server.store.add("orders", o8);
        standIn.server.store.add("suborders", row("orderId", "o8", "orderSubId", "s8", "itemName", "上门随访"));
        for (String id : new String[]{"1", "2"}) {
            JsonObject r = row("id", id, "orderSubId", "s8", "doctorName", "王医生", "remark", "第" + id + "次");
            // Both records start with serviceStatus 0 and are expected to show as unconfirmed.
            r.addProperty("serviceStatus", 0);
            standIn.server.store.add("records", r);
        }

        ServiceDetailActivity records = openRecords();
        assertFalse(standIn.server.store.find("orders", "orderId", "o8").get("hasNewRecord").getAsBoolean());
        RecyclerView list = records.mBinding.optimumRv.getRecyclerView();
        TextView tag = rowOf(list, "第1次").findViewById(R.id.confirm_tv);
        assertEquals("未确认", tag.getText().toString());
        // Pixel (1,1) of the tag's bitmap background is taken as its colour. The ratio is (lighter
        // + 0.05) / (darker + 0.05), so white on black gives 21 and two equal colours give 1; the
        // tag must exceed 2.5.
        int back = ((BitmapDrawable) tag.getBackground()).getBitmap().getPixel(1, 1);
        double contrast = (Math.max(luminance(back), luminance(tag.getCurrentTextColor())) + 0.05) / (Math.min(luminance(back), luminance(tag.getCurrentTextColor())) + 0.05);
        assertTrue("contrast " + contrast, contrast > 2.5);

        rowOf(list, "第1次").performClick();
        ServiceItemEvaluateActivity first = next(ServiceItemEvaluateActivity.class);
        // Confirms the service on the doctor's row, then accepts the dialog.
        rowOf(first.mBinding.recyclerView, "王医生").findViewById(R.id.confirm_service_utv).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(DoctorStandIn.tapDialog("确认"));
        // After confirming, a second row, the rating form, appears under the record.
        until(() -> first.mAdapter.getItemCount() == 2);
        View form = rowOf(first.mBinding.recyclerView, "提交");
        // Four stars are picked before submitting; the reopened list later expects a score of 4.
        form.findViewById(R.id.submit_evaluate_start_4).performClick();
        form.findViewById(R.id.submit_evaluation_utv).performClick();
        until(() -> first.mServiceRecord.getEvaluateList() != null);
        String today = TimeUtil.longToString(System.currentTimeMillis(), "yyyy-MM-dd");
        // The saved rating's row must show today's date in yyyy-MM-dd form.
        assertTrue(DoctorStandIn.find(first.mBinding.recyclerView.getChildAt(1), today) != null);

        // The records list opened earlier is still live, so the second record is opened from it.
        rowOf(list, "第2次").performClick();
        ServiceItemEvaluateActivity second = next(ServiceItemEvaluateActivity.class);
        // Rejecting through the feedback action and its dialog closes the evaluate screen.
        DoctorStandIn.find(rowOf(second.mBinding.recyclerView, "王医生"), "异常反馈").performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(DoctorStandIn.tapDialog("确认"));
        until(second::isFinishing);
        assertTrue(second.isFinishing());

        ServiceDetailActivity reopened = openRecords();
        // Only the confirmed record is left, and it keeps its status and rating of 4.
        assertEquals(1, reopened.mAdapter.getItemCount());
        assertEquals("已确认", ((TextView) rowOf(reopened.mBinding.optimumRv.getRecyclerView(), "第1次").findViewById(R.id.confirm_tv)).getText().toString());
        assertEquals(4, reopened.mAdapter.getItem(0).getEvaluateList().get(0).getEvaluateScore());
    }

    @Test
    public void aRatedPackageNoLongerOffersRating() throws Exception {
        standIn.server.store.add("packs", row("packCode", "P8", "packName", "家医服务包", "socialId", "s1"));
        // Buys through the app's own service and blocks until done, so the order row exists before
        // it is changed below.
        NetManager.INSTANCE.getSq580Service().buyServicePackage(new SignBuyServicePackageBody("P8", "u1")).blockingSubscribe();
        // the community starts the service, and a confirmed record makes the package ratable
        JsonObject applied = standIn.server.store.find("orders", "packCode", "P8");
        // The found row is changed in place, and the lists built below read these values.
        applied.addProperty("orderStatus", 1);
        applied.addProperty("canEvaluate", true);

        MyServicePackageActivity screen = Robolectric.buildActivity(MyServicePackageActivity.class).setup().get();
        // Two orders: the seed and the one just bought.
        until(() -> screen.mAdapter != null && screen.mAdapter.getItemCount() == 2);
        RecyclerView list = screen.mContentViewBinding.optimumRv.getRecyclerView();
        View rate = rowOf(list, "家医服务包").findViewById(R.id.evaluate_tv);
        assertTrue(rate.isShown());
        rate.performClick();
        EvaluateActivity evaluate = next(EvaluateActivity.class);
        // the head shows its submit
        assertEquals("提交", evaluate.mBinding.customHead.getRightTv().getText().toString());
        assertTrue(evaluate.mBinding.customHead.getRightTv().isShown());
        // Five stars are picked, then the head's submit is tapped.
        evaluate.findViewById(R.id.anim_start_5).performClick();
        evaluate.mBinding.customHead.getRightTv().performClick();
        until(evaluate::isFinishing);
        assertTrue(evaluate.isFinishing());

        // The list still open must hide the rate action at once; the reopened list then checks
        // that the server kept the rating.
        assertFalse(rowOf(list, "家医服务包").findViewById(R.id.evaluate_tv).isShown());
        MyServicePackageActivity reopened = Robolectric.buildActivity(MyServicePackageActivity.class).setup().get();
        until(() -> reopened.mAdapter != null && reopened.mAdapter.getItemCount() == 2);
        assertFalse(rowOf(reopened.mContentViewBinding.optimumRv.getRecyclerView(), "家医服务包").findViewById(R.id.evaluate_tv).isShown());
    }
}
