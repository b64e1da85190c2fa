/*
 * Runs the reservation screens end to end under Robolectric, with a paused looper and native
 * graphics. They run against one server started for the whole class, and each test seeds that
 * server through post. logIn sets a token, a user id and login info before every test. Each test
 * seeds its own hospital code or community id, so rows left in the shared store by other tests do
 * not change its counts. A flow moves screen to screen: started reads the launch intent the shadow
 * application recorded, and open builds that screen and then calls Host.settle.
 */
package com.sq580.user.ui.activity.reservation;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.LoginInfo;
import com.sq580.user.entity.sq580.familymember.FamilyMember;
import com.sq580.user.entity.sq580.main.JumpMainMes;
import com.sq580.user.entity.sq580.sign.CurrentSignInfo;
import com.sq580.user.entity.sq580.sign.SignInfo;
import com.sq580.user.entity.sq580.reservation.doc.DocReservation;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.eventbus.RefreshVaccineEvent;
import com.sq580.user.eventbus.reservation.SendReservationMemberEvent;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.ui.activity.main.MainActivity;
import com.sq580.user.ui.activity.reservation.department.BookingMainActivity;
import com.sq580.user.ui.activity.reservation.department.DepartmentTypeActivity;
import com.sq580.user.ui.activity.reservation.department.datepick.DatePickActivity;
import com.sq580.user.ui.activity.reservation.record.MyRecordActivity;
import com.sq580.user.ui.activity.reservation.record.RecordActivity;
import com.sq580.user.ui.activity.reservation.record.RecordQrCodeActivity;
import com.sq580.user.ui.activity.reservation.record.fragment.DoctorRecordFragment;
import com.sq580.user.ui.activity.reservation.result.BookResultActivity;
import com.sq580.user.ui.activity.reservation.result.DocBookResultActivity;
import com.sq580.user.ui.activity.reservation.vaccine.book.VaccineBookActivity;
import com.sq580.user.ui.activity.reservation.vaccine.main.VaccineActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import standin.run.Host;
import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** R1–R6 against the stand-in server, as a logged-in user; each job uses its own community. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReservationJobsTest {
    /**
     * Static and started once in startServer, so every row a test adds stays in the store for the
     * tests that run after it.
     */
    private static StandInServer server;
    private Application app;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.startForApp();
        // The user and token rows match the "u1" and "t1" values that logIn puts into HttpUrl
        // before each test.
        post("users", "{id:'u1',realname:'王芳'}");
        post("tokens", "{accessToken:'t1',refreshToken:'r1',userId:'u1'}");
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
    }

    @Before
    public void logIn() {
        app = RuntimeEnvironment.getApplication();
        // HttpUrl and TempBean hold these values statically, so they are set again before each
        // test.
        HttpUrl.TOKEN = "t1";
        HttpUrl.USER_ID = "u1";
        LoginInfo login = new LoginInfo();
        login.setId("u1");
        login.setIdCard("11010519491231002X");
        TempBean.INSTANCE.setLoginInfo(login);
    }

    private static JsonObject post(String table, String json) {
        // Returns the row as added. aReloadClearsTheFreedFullDay later changes the returned object
        // in place and expects the server's next answer to reflect that change.
        return server.store.add(table, JsonParser.parseString(json).getAsJsonObject());
    }

    /**
     * Zeroing minutes, seconds and milliseconds gives an exact slot start. For example,
     * tomorrowAt(9) is tomorrow at 09:00:00.000 local time, and the tests add 1800000 ms (30
     * minutes) for the slot end.
     */
    private static long tomorrowAt(int hour) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, 1);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static Calendar day(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c;
    }

    private static String time(long millis) {
        // Department slots and bookings send times as these local strings, while vaccine slots
        // send epoch milliseconds.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) throws Exception {
        // setup() takes the activity through create, start and resume before Host.settle is
        // called.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        Host.settle(1200);
        return activity;
    }

    private <T extends Activity> T open(Class<T> type, Bundle extras) throws Exception {
        return open(type, new Intent(app, type).putExtras(extras));
    }

    private Intent started(Class<?> type) {
        // Each call consumes one recorded launch, so started must be called in launch order. The
        // class assertion fails if another screen was launched first.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The latest toast (the screens post it to the main looper). */
    private static String toast() {
        // Runs the main looper's pending tasks first, so a toast posted to it has been shown
        // before its text is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the button of the latest dialog that reads `text`. */
    private static void tapDialog(String text) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails the test when no view in the dialog shows exactly that text.
        assertTrue(tap(dialog.getWindow().getDecorView(), text));
        Host.settle(1200);
    }

    private static boolean tap(View v, String text) {
        // Searches depth-first and clicks the first TextView whose text equals the given text. It
        // returns false when the tree has no such view.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v.performClick();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (tap(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Bundle bundle(String... pairs) {
        Bundle b = new Bundle();
        // Arguments go in key, value pairs. An odd count makes pairs[i + 1] throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < pairs.length; i += 2) {
            b.putString(pairs[i], pairs[i + 1]);
        }
        return b;
    }

    /** R1: day, slot, child and two vaccines, one from each tab (a third refused; the picker's buttons read, its close shows) → booked; the slot's one place is gone. */
    @Test
    public void vaccineBookingTakesTheSlotAndShowsTheResult() throws Exception {
        long begin = tomorrowAt(9);
        // One 30-minute slot at hospital H1 with a single place, so one booking fills it.
        post("epislots", "{hospitalCode:'H1',begin:" + begin + ",end:" + (begin + 1800000) + ",resources:1}");
        post("epiconfig", "{hospitalCode:'H1',sname:'东湖社区卫生服务中心',position:'一楼接种室'}");
        // Three vaccines have type 1 and fill the picker's first tab. The one with type 2, id 9,
        // is the only row in the second tab.
        post("vaccines", "{hospitalCode:'H1',vaccinesId:3,vaccineName:'乙肝疫苗',vaccineType:1}");
        post("vaccines", "{hospitalCode:'H1',vaccinesId:5,vaccineName:'脊灰疫苗',vaccineType:1}");
        post("vaccines", "{hospitalCode:'H1',vaccinesId:7,vaccineName:'麻疹疫苗',vaccineType:1}");
        post("vaccines", "{hospitalCode:'H1',vaccinesId:9,vaccineName:'流感疫苗',vaccineType:2}");
        VaccineActivity calendar = open(VaccineActivity.class, bundle("vaccineSocialId", "S1", "vaccineHospitalCode", "H1"));
        // The single seeded slot gives the calendar one schedule day.
        assertEquals(1, calendar.mBookingCalendarView.mCalendarList.size());

        calendar.findViewById(R.id.subscribe_utv).performClick();
        // Pressing book before any slot is picked shows a dialog with no_select_one_timelot
        // instead of moving on.
        assertEquals(app.getString(R.string.no_select_one_timelot), ((com.sq580.lib.frame.wigets.customdialog.CustomDialog) ShadowDialog.getLatestDialog()).getContentTextView().getText().toString());
        // The day is picked through onPickDay and the first slot through onItemClick, both called
        // directly, after which the book button is enabled.
        calendar.onPickDay(day(begin));
        Host.settle(1200);
        calendar.onItemClick(null, 0);
        assertTrue(calendar.mSubscribeUtv.isEnabled());
        calendar.mSubscribeUtv.performClick();

        VaccineBookActivity form = open(VaccineBookActivity.class, started(VaccineBookActivity.class));
        FamilyMember child = new FamilyMember();
        child.setRealname("王小明");
        // Posted with the form's own mUUID so the form takes the child as its booking member.
        EventBus.getDefault().post(new SendReservationMemberEvent(child, form.mUUID.toString()));
        form.mBinding.bookButton.performClick();
        // A member without a vaccine is refused with a toast.
        assertEquals("请选择疫苗", toast());

        form.mBinding.vaccineLl.performClick();
        Host.settle(1200);
        // The first row of the first tab is vaccine id 3.
        form.onItemClick(null, 0, (com.sq580.user.entity.sq580.reservation.epi.VaccineDataBean) form.mVaccinePop.getOneClassAdapter().getItem(0));
        form.mVaccinePop.mBinding.tabLayout.getTabAt(1).view.performClick();
        Host.settle(1200);
        // Switching to the second tab hides the first tab's list.
        assertFalse(form.mVaccinePop.mBinding.oneClassVaccinesRv.isShown());
        form.mVaccinePop.mBinding.twoClassVaccinesRv.getChildAt(0).performClick();
        // A third pick is refused, so the selection stays at ids 3 and 9.
        form.onItemClick(null, 1, (com.sq580.user.entity.sq580.reservation.epi.VaccineDataBean) form.mVaccinePop.getOneClassAdapter().getItem(1));
        assertEquals("最多选择两项疫苗种类", toast());
        assertEquals("其他疫苗", ((TextView) form.mVaccinePop.getView().findViewById(R.id.other_tv)).getText().toString());
        assertEquals("确定", ((TextView) form.mVaccinePop.getView().findViewById(R.id.confirm_tv)).getText().toString());
        assertNotNull(((ImageView) form.mVaccinePop.getView().findViewById(R.id.close_iv)).getDrawable());
        form.mVaccinePop.getView().findViewById(R.id.confirm_tv).performClick();
        // The body lists the picked ids in pick order, 3 from the first tab and then 9 from the
        // second.
        assertEquals("3,9", form.mVaccineBespeakBody.getVaccines());
        form.mBinding.bookButton.performClick();
        Host.settle(1200);

        BookResultActivity result = open(BookResultActivity.class, started(BookResultActivity.class));
        assertEquals("东湖社区卫生服务中心", result.mBinding.bookSuccessHospitalTv.getText().toString());
        result.mBinding.goBookHistoryUtv.performClick();
        // The results button opens the records screen with type 6.
        assertEquals(6, started(MyRecordActivity.class).getExtras().getInt(MyRecordActivity.RESERVATION_TYPE));

        VaccineActivity again = open(VaccineActivity.class, bundle("vaccineSocialId", "S1", "vaccineHospitalCode", "H1"));
        // The booking took the slot's only place, so reopening the calendar now counts that day as
        // full.
        assertEquals(1, again.mFullCalendarList.size());
    }

    /** A slot with no place left cannot be picked (the button stays off); one with a place can. */
    @Test
    public void aFullSlotCannotBePicked() throws Exception {
        // Two back-to-back 30-minute slots: full starts at 10:00 and free starts at 10:30.
        long full = tomorrowAt(10), free = full + 1800000;
        post("epislots", "{hospitalCode:'H7',begin:" + full + ",end:" + free + ",resources:1}");
        post("epislots", "{hospitalCode:'H7',begin:" + free + ",end:" + (free + 1800000) + ",resources:1}");
        // Another user's active booking (status 1) takes the only place of the 10:00 slot.
        post("epibookings", "{id:9001,userId:'other',hospitalCode:'H7',begin:" + full + ",end:" + free + ",status:1,children:'李一'}");
        VaccineActivity calendar = open(VaccineActivity.class, bundle("vaccineSocialId", "S7", "vaccineHospitalCode", "H7"));
        // The day is not full, because the 10:30 slot still has its place.
        assertEquals(0, calendar.mFullCalendarList.size());
        calendar.onPickDay(day(full));
        Host.settle(1200);
        calendar.onItemClick(null, 0);
        // Picking the full slot leaves nothing selected and the book button off, while the free
        // slot at index 1 turns the button on.
        assertNull(calendar.mSelectTimeLot);
        assertFalse(calendar.mSubscribeUtv.isEnabled());
        calendar.onItemClick(null, 1);
        assertTrue(calendar.mSubscribeUtv.isEnabled());
    }

    /** R2: type list → department → date and slot → patient (a non-Chinese name refused) → booked; records open. */
    @Test
    public void departmentBookingFromTypeToResult() throws Exception {
        long begin = tomorrowAt(14);
        // One department type for community S2, whose sname and position later appear on the
        // result screen.
        post("orddepts", "{socialid:'S2',ordtype:'hdept',orddetpid:'D2',dept:'内科',description:'内科门诊',sname:'东湖社区卫生服务中心',position:'二楼'}");
        post("ordslots", "{orddetpid:'D2',begin:'" + time(begin) + "',end:'" + time(begin + 1800000) + "',resources:2}");
        // The department screens read the community from the same "vaccineSocialId" extra as the
        // vaccine screens.
        DepartmentTypeActivity types = open(DepartmentTypeActivity.class, bundle("vaccineSocialId", "S2"));
        assertEquals(1, types.mAdapter.getItemCount());
        types.onItemClick(null, 0);

        BookingMainActivity booking = open(BookingMainActivity.class, started(BookingMainActivity.class));
        assertEquals("内科", booking.tvDeptName.getText().toString());
        booking.mSubscribeUtv.performClick();
        // Booking before a date is chosen only shows this toast.
        assertEquals(app.getString(R.string.reservation_please_pick_date), toast());

        booking.findViewById(R.id.rl_select_date).performClick();
        DatePickActivity pick = open(DatePickActivity.class, started(DatePickActivity.class));
        pick.onPickDay(day(begin));
        Host.settle(1200);
        pick.onItemClick(null, 0);
        pick.mConfirmUtv.performClick();
        // The picker's result intent is handed to the booking screen's onActivityResult directly,
        // with request code 1.
        booking.onActivityResult(1, Activity.RESULT_OK, shadowOf(pick).getResultIntent());

        booking.edDeptUser.setText("Tom");
        booking.mSubscribeUtv.performClick();
        // A Latin-letter name is refused, and the Chinese name that follows goes through.
        assertEquals(app.getString(R.string.reservation_name_is_chinese), toast());
        booking.edDeptUser.setText("李四");
        booking.mSubscribeUtv.performClick();
        Host.settle(1200);

        BookResultActivity result = open(BookResultActivity.class, started(BookResultActivity.class));
        assertEquals("地址：二楼", result.mBinding.bookSuccessAddressTv.getText().toString());
        // After booking, the booking screen marks itself as booked, and the types list that is
        // still open shows an order (hasorder 1) on the department.
        assertTrue(booking.isAlreadyBook);
        assertEquals(1, types.mAdapter.getItem(0).getHasorder());
        result.mBinding.goBookHistoryUtv.performClick();
        // The results button opens the records screen on its department list.
        assertEquals(RecordActivity.RECORD_DEPARTMENT, started(RecordActivity.class).getExtras().getInt(RecordActivity.RECORD));
    }

    /** R2's entry: the main screen's jump 10 opens the department types of the user's signed community. */
    @Test
    public void mainJumpTenOpensTheDepartmentTypes() throws Exception {
        // The entry: the main screen's jump 10 for a user signed with community S2.
        CurrentSignInfo signed = new CurrentSignInfo();
        // The signed community S2 is the id the jump is expected to pass on.
        signed.setSid("S2");
        signed.setHospitalCode("H2");
        SignInfo signInfo = new SignInfo();
        signInfo.setCurrentSignInfo(signed);
        TempBean.INSTANCE.setSignInfo(signInfo);
        Bundle jump = new Bundle();
        jump.putSerializable("jumpMainCacheMes", new JumpMainMes(2, 10));
        open(MainActivity.class, jump);
        Intent entry = shadowOf(app).getNextStartedActivity();
        // The main screen may start other screens first, so launches are skipped until the
        // department types screen appears.
        while (!DepartmentTypeActivity.class.getName().equals(entry.getComponent().getClassName())) {
            entry = shadowOf(app).getNextStartedActivity();
        }
        assertEquals("S2", entry.getExtras().getString("vaccineSocialId"));
    }

    /** R3: the vaccination record's QR holds its booking code; a cancel frees the slot. */
    @Test
    public void vaccineRecordShowsItsCodeAndCancelFreesTheSlot() throws Exception {
        long begin = tomorrowAt(11);
        post("epislots", "{hospitalCode:'H3',begin:" + begin + ",end:" + (begin + 1800000) + ",resources:1}");
        // An unconfirmed active booking of the logged-in user, whose reserQr the QR screen must
        // encode.
        post("epibookings", "{id:9003,userId:'u1',hospitalCode:'H3',begin:" + begin + ",end:" + (begin + 1800000)
                + ",status:1,confirmed:false,children:'王小红',reserQr:'EPI00009003',certification:'EPI00009003',vaccines:['乙肝疫苗']}");
        Bundle extras = new Bundle();
        extras.putInt(RecordActivity.RECORD, RecordActivity.RECORD_VACCINE);
        RecordActivity records = open(RecordActivity.class, extras);
        // The first row of the vaccine records list holds the single seeded booking.
        View row = records.getRecyclerView().getRecyclerView().getLayoutManager().findViewByPosition(0);
        row.findViewById(R.id.iv_qrCode).performClick();

        RecordQrCodeActivity qr = open(RecordQrCodeActivity.class, started(RecordQrCodeActivity.class));
        Bitmap bitmap = ((BitmapDrawable) qr.mQrpic.getDrawable()).getBitmap();
        // Copies the ARGB pixels into an int array so ZXing's RGBLuminanceSource can read the
        // image and decode the code in it.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        assertEquals("EPI00009003", new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText());

        // Before the cancel, the booking fills the slot's only place, so the day counts as full.
        assertEquals(1, open(VaccineActivity.class, bundle("vaccineSocialId", "S3", "vaccineHospitalCode", "H3")).mFullCalendarList.size());
        row.findViewById(R.id.tv_cancel).performClick();
        tapDialog("取消预约");
        // Cancelling through the dialog sets the server's booking status to 0, and a fresh
        // calendar no longer lists the day as full.
        assertEquals(0, server.store.find("epibookings", "id", "9003").get("status").getAsInt());
        assertEquals(0, open(VaccineActivity.class, bundle("vaccineSocialId", "S3", "vaccineHospitalCode", "H3")).mFullCalendarList.size());
    }

    /** A cancel frees a full day: the open vaccination calendar's reload offers it again. */
    @Test
    public void aReloadClearsTheFreedFullDay() throws Exception {
        long begin = tomorrowAt(16);
        post("epislots", "{hospitalCode:'H8',begin:" + begin + ",end:" + (begin + 1800000) + ",resources:1}");
        // The returned object is kept so the test can cancel the booking in the store without
        // going through the screens.
        JsonObject booking = post("epibookings", "{id:9008,userId:'other',hospitalCode:'H8',begin:" + begin + ",end:" + (begin + 1800000) + ",status:1,children:'李八'}");
        VaccineActivity calendar = open(VaccineActivity.class, bundle("vaccineSocialId", "S8", "vaccineHospitalCode", "H8"));
        assertEquals(1, calendar.mFullCalendarList.size());
        // Status 0 frees the place. The refresh handler is then called directly with a new event,
        // as a post would.
        booking.addProperty("status", 0);
        calendar.refreshVaccine(new RefreshVaccineEvent());
        Host.settle(1200);
        // The already-open calendar's reload drops the freed day from its full list.
        assertEquals(0, calendar.mFullCalendarList.size());
    }

    /** R4: a department record's QR carries the patient and day; a cancel gives the place back. */
    @Test
    public void departmentRecordQrAndCancel() throws Exception {
        long begin = tomorrowAt(15);
        post("orddepts", "{socialid:'S4',ordtype:'drs',orddetpid:'D4',dept:'张医生专家号'}");
        post("ordslots", "{orddetpid:'D4',begin:'" + time(begin) + "',end:'" + time(begin + 1800000) + "',resources:1}");
        post("ordbookings", "{userId:'u1',orddetpid:'D4',ordtype:'drs',begin:'" + time(begin) + "',end:'" + time(begin + 1800000)
                + "',patient:'赵六',status:1,confirmed:false,dept:'张医生专家号',sname:'东湖社区卫生服务中心',ordnumber:'1',certification:'DRS00000001'}");
        Bundle extras = new Bundle();
        extras.putInt(RecordActivity.RECORD, RecordActivity.RECORD_DEPARTMENT);
        RecordActivity records = open(RecordActivity.class, extras);
        View row = records.getRecyclerView().getRecyclerView().getLayoutManager().findViewByPosition(0);
        row.findViewById(R.id.iv_qrCode).performClick();
        // For department records, the QR screen gets its content as a JSON string extra rather
        // than as an image.
        JsonObject qr = JsonParser.parseString(started(RecordQrCodeActivity.class).getExtras().getString(RecordQrCodeActivity.QR_CODE_DATA)).getAsJsonObject();
        assertEquals("赵六", qr.get("name").getAsString());
        // The first ten characters of the formatted time are the yyyy-MM-dd day the QR data must
        // carry.
        assertEquals(time(begin).substring(0, 10), qr.get("date").getAsString());

        row.findViewById(R.id.tv_cancel).performClick();
        tapDialog("取消预约");
        assertEquals(0, server.store.find("ordbookings", "orddetpid", "D4").get("status").getAsInt());
        // Reopening the booking screen for D4 after the cancel shows the user as no longer booked.
        BookingMainActivity booking = open(BookingMainActivity.class, bundle("reservationSocialId", "S4", "reservationType", "drs", "orddeptid", "D4"));
        assertFalse(booking.isAlreadyBook);
    }

    /** R5: the family-doctor booking list; a cancel marks the row cancelled on both sides. */
    @Test
    public void doctorBookingListAndCancel() throws Exception {
        // A doctor booking with reserStatus 0 for patient u1.
        post("docreservations", "{patientId:'u1',reserId:71,scheId:81,reserStatus:0,hospitalName:'东湖社区卫生服务中心',departName:'全科',"
                + "userName:'张医生',reserDateTime:" + tomorrowAt(8) + ",reserDateTerm:'上午',reserNo:'R71',serialNumber:3,reserQr:'DOC71',patientName:'王芳'}");
        Bundle extras = new Bundle();
        extras.putInt(MyRecordActivity.RESERVATION_TYPE, 14);
        MyRecordActivity records = open(MyRecordActivity.class, extras);
        // Type 14 opens the records screen on its second page, which holds the doctor bookings
        // fragment.
        assertEquals(1, records.mBinding.viewPager.getCurrentItem());
        DoctorRecordFragment doctors = (DoctorRecordFragment) records.mFragmentArrayList.get(1);
        assertEquals(1, doctors.mAdapter.getItemCount());

        doctors.mBinding.optimumRv.getRecyclerView().getLayoutManager().findViewByPosition(0).findViewById(R.id.cancel_tv).performClick();
        tapDialog("取消预约");
        // The cancel sets reserStatus 2 on the server and status 2 on the row in the open list.
        assertEquals(2, server.store.find("docreservations", "reserId", "71").get("reserStatus").getAsInt());
        assertEquals(2, ((com.sq580.user.entity.sq580.reservation.doc.DocRecordList) doctors.mAdapter.getItem(0)).getStatus());
    }

    /** R6: the doctor-booking result from the web page opens the doctor tab of the records. */
    @Test
    public void doctorBookingResultOpensTheDoctorRecords() throws Exception {
        DocReservation reservation = new DocReservation();
        reservation.setTimeShow("12月16日 周三 08:00-08:30");
        Bundle extras = new Bundle();
        // The result screen reads the booking from this serializable extra and shows its timeShow
        // text.
        extras.putSerializable("docBookResultBundleKey", reservation);
        DocBookResultActivity result = open(DocBookResultActivity.class, extras);
        assertEquals("12月16日 周三 08:00-08:30", result.mBinding.bookSuccessTimeTv.getText().toString());
        result.mBinding.goBookHistoryUtv.performClick();
        // The results button opens the records screen with type 14, the same type that opens the
        // doctor page in doctorBookingListAndCancel.
        assertEquals(14, started(MyRecordActivity.class).getExtras().getInt(MyRecordActivity.RESERVATION_TYPE));
        assertTrue(result.isFinishing());
        // The result screen finishes, and the records screen is the only launch it made.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
