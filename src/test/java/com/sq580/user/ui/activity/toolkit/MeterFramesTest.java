/*
 * Checks how each meter protocol's frames are handled by the measuring screen built for it.
 * connect plugs a meter in, opens the screen with that device's extras and requires that the meter
 * was listened to. feed then calls the screen's mBtDeviceAction.handle directly with hand-built
 * frames, without going through the bluetooth link. Each test sends live, result, error and
 * malformed frames in order, then checks the visible text, dialog messages, the loading indicator
 * and whether a result page was started.
 */
package com.sq580.user.ui.activity.toolkit;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sq580.user.R;
import com.sq580.user.entity.toolkit.BtDevice;
import com.sq580.user.ui.activity.toolkit.base.BaseBtConnActivity;
import com.sq580.user.ui.activity.toolkit.bp.BpMeasureActivity;
import com.sq580.user.ui.activity.toolkit.bs.BSugarMeasureActivity;
import com.sq580.user.ui.activity.webview.WebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import standin.meter.RayComeMeter;
import standin.meter.SanNuoMeter;
import standin.meter.StandInMeter;
import standin.meter.UrionMeter;
import standin.meter.WenHeMeter;
import standin.run.Host;

import static com.sq580.user.ui.activity.toolkit.Bench.bytes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each meter protocol's frames as its class parses them on a connected measuring screen: readings, error frames, frames it refuses. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MeterFramesTest {
    /**
     * Set by connect, so a test must call connect before reading started activities through this
     * field.
     */
    private Application app;

    @After
    public void unplug() {
        Bench.unplugAll();
    }

    /**
     * The assertion on listened fails fast when the screen never attached to the meter, before any
     * frame is fed.
     */
    private <A extends BaseBtConnActivity> A connect(Class<A> screen, BtDevice device, StandInMeter meter) throws InterruptedException {
        app = Bench.phone(true);
        Bench.plugIn(meter);
        A activity = Bench.open(screen, new Intent(app, screen).putExtra("btDevice", device).putExtra("systemBtDevice", meter.device()));
        assertTrue(meter.listened());
        return activity;
    }

    private static void feed(BaseBtConnActivity activity, byte[] frame) throws InterruptedException {
        // Frames go straight to the screen's action handler, so every frame given here is parsed
        // exactly as written, with no bluetooth transport in between.
        activity.mBtDeviceAction.handle(frame);
        Host.settle(40);
    }

    private String text(BaseBtConnActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void urionLiveResultRepeatAndErrors() throws Exception {
        BpMeasureActivity bp = connect(BpMeasureActivity.class, new BtDevice("优瑞恩血压计", "Bluetooth", 1001), new UrionMeter("Bluetooth BP", "00:11:22:33:55:01"));
        // A live frame, shown on the result field while the measurement runs, before any result
        // frame.
        feed(bp, bytes(0xFD, 0xFD, 0xFB, 0x01, 0x04));
        assertEquals("0", text(bp, R.id.result_val_tv));
        feed(bp, bytes(0xFD, 0xFD, 0xFB, 0x00, 0xB4, 0x0D, 0x0A));
        assertEquals("180", text(bp, R.id.result_val_tv));

        // A result frame starts the result page; the URL check confirms the three values were
        // taken from it.
        feed(bp, bytes(0xFD, 0xFD, 0xFC, 0xC8, 0x6E, 0x50, 0x0D, 0x0A));
        String url = Bench.next(app, WebViewActivity.class).getStringExtra("url");
        assertTrue(url, url.contains("&high=200&low=110&pulse=80&"));
        // A second result frame on the same screen starts no further page, so a repeated result is
        // ignored.
        feed(bp, bytes(0xFD, 0xFD, 0xFC, 0x78, 0x50, 0x48, 0x0D, 0x0A));
        assertNull(shadowOf(app).getNextStartedActivity());

        feed(bp, bytes(0xFD, 0xFD, 0xFD, 0x0B, 0x0D, 0x0A));
        assertEquals("电池电量低，请更换电池", Bench.message(bp));
        Bench.confirm(bp);
        // Confirming the battery message leaves the screen open and the later error frames each
        // replace the message shown.
        assertFalse(bp.isFinishing());
        feed(bp, bytes(0xFD, 0xFD, 0xFD, 0x0E, 0x0D, 0x0A));
        assertEquals("血压计异常，请联系平台客服", Bench.message(bp));
        feed(bp, bytes(0xFD, 0xFD, 0xFD, 0x09, 0x0D, 0x0A));
        assertEquals("您的测量数据无效哦，请戴好血压计重新检测", Bench.message(bp));
    }

    @Test
    public void rayComeLiveShortResultAndErrorClosesThePage() throws Exception {
        BpMeasureActivity bp = connect(BpMeasureActivity.class, new BtDevice("脉搏波血压计（BP-88A）", "RBP", 1002), new RayComeMeter("RBP-88A", "00:11:22:33:55:02"));
        // The live frame updates the result field as the Urion live frame did, but with this
        // meter's own frame layout.
        feed(bp, bytes(0xAA, 0x80, 0x02, 0x08, 0x01, 0x05, 0x00, 0x00, 0x00, 0x01, 0x2C));
        assertEquals("300", text(bp, R.id.result_val_tv));

        byte[] result = bytes(0xAA, 0x80, 0x02, 0x0F, 0x01, 0x06, 0x00, 0, 0, 0, 0, 0, 0, 0x00, 0x87, 0x00, 0x55, 0x00, 0x4B);
        // The frame cut one byte short, at 18 of its 19 bytes, is refused and starts nothing; the
        // full frame then goes through.
        feed(bp, java.util.Arrays.copyOf(result, 18));
        assertNull(shadowOf(app).getNextStartedActivity());
        feed(bp, result);
        assertTrue(Bench.next(app, WebViewActivity.class).getStringExtra("url").contains("&high=135&low=85&pulse=75&"));

        feed(bp, bytes(0xAA, 0x80, 0x02, 0x03, 0x01, 0x07, 0x05));
        assertEquals("电池电量低，请更换电池", Bench.message(bp));
        feed(bp, bytes(0xAA, 0x80, 0x02, 0x03, 0x01, 0x07, 0xC9));
        assertEquals("血压计异常，请联系平台客服", Bench.message(bp));
        Bench.confirm(bp);
        // Unlike the Urion screen, confirming this error closes the measuring page.
        assertTrue(bp.isFinishing());
    }

    @Test
    public void sanNuoHeaderMeasuringErrorsPowerOffAndRange() throws Exception {
        BSugarMeasureActivity bs = connect(BSugarMeasureActivity.class, new BtDevice("三诺血糖仪", "Sinocare", 2001), new SanNuoMeter("Sinocare-03", "00:11:22:33:55:03"));
        // Confirming without touching a slot keeps the default, which the final result sends as
        // mealType bodycktype4.
        bs.mTimeDialog.mBinding.confirmTv.performClick();
        feed(bs, bytes(0x53, 0x4E, 0x0E, 0x00, 0x04, 0x0A));
        assertEquals(View.VISIBLE, bs.mBinding.sugarLoadingPb.getVisibility());

        feed(bs, bytes(0x53, 0x4E, 0x0E, 0x00, 0x04, 0x02, 0x01, 0x01));
        assertEquals("测试结果低于1.1mmol/L(请更换试条)", text(bs, R.id.remind_tv));
        feed(bs, bytes(0x53, 0x4E, 0x0E, 0x00, 0x04, 0x02, 0x00, 0x03));
        assertEquals("错误操作，具体请参考说明书", text(bs, R.id.remind_tv));
        feed(bs, bytes(0x53, 0x4E, 0x0E, 0x00, 0x04, 0x02, 0x00, 0x07));
        assertEquals("测试失败请重新测试", text(bs, R.id.remind_tv));

        // The same array is changed in place: with its first byte altered the frame is refused and
        // the previous error text stays, and once restored the same frame is accepted.
        byte[] over = bytes(0x53, 0x4E, 0x0E, 0x00, 0x04, 0x04, 0, 0, 0, 0, 0, 0x00, 0xFA, 0);
        over[0] = 0x54;
        feed(bs, over);
        assertEquals("测试失败请重新测试", text(bs, R.id.remind_tv));
        over[0] = 0x53;
        feed(bs, over);
        assertEquals("25.0", text(bs, R.id.sugar_result_tv));
        assertEquals("请重复测试，如果出现相同的结果请到，请到医院就诊", text(bs, R.id.remind_tv));
        // A reading at this value shows a warning and starts no result page.
        assertNull(shadowOf(app).getNextStartedActivity());

        feed(bs, bytes(0x53, 0x4E, 0x0E, 0x00, 0x04, 0x0B));
        // After the power-off frame the screen still takes the next result frame and sends the
        // result page.
        assertEquals("血糖仪已关闭", text(bs, R.id.remind_tv));
        feed(bs, bytes(0x53, 0x4E, 0x0E, 0x00, 0x04, 0x04, 0, 0, 0, 0, 0, 0x00, 0x5A, 0));
        assertTrue(Bench.next(app, WebViewActivity.class).getStringExtra("url").contains("&mealType=bodycktype4&value=9.0&"));
    }

    @Test
    public void wenHeHeaderMeasuringAndMgToMmol() throws Exception {
        BSugarMeasureActivity bs = connect(BSugarMeasureActivity.class, new BtDevice("稳和血糖仪", "ClinkBlood", 2002), new WenHeMeter("ClinkBlood-1", "00:11:22:33:55:04"));
        // The sleep-before slot is chosen here, and the result URL later carries it as mealType
        // bodycktype10.
        bs.mTimeDialog.mBinding.sleepBeforeTv.performClick();
        bs.mTimeDialog.mBinding.confirmTv.performClick();
        feed(bs, bytes(0xFE, 0x6A, 0x75, 0x5A, 0x00, 0xBB, 0xBB, 0x00));
        assertEquals(View.GONE, bs.mBinding.sugarLoadingPb.getVisibility());
        feed(bs, bytes(0xFE, 0x6A, 0x75, 0x5A, 0x00, 0x01, 0xBB, 0x00));
        assertEquals(View.VISIBLE, bs.mBinding.sugarLoadingPb.getVisibility());

        // A frame that differs from the accepted one in its fourth byte, and one a byte short, are
        // both refused; only the full 8-byte frame starts the result page.
        feed(bs, bytes(0xFE, 0x6A, 0x75, 0x5B, 0x00, 0x64, 0x88, 0x00));
        assertNull(shadowOf(app).getNextStartedActivity());
        feed(bs, bytes(0xFE, 0x6A, 0x75, 0x5A, 0x00, 0x64, 0x88));
        assertNull(shadowOf(app).getNextStartedActivity());
        feed(bs, bytes(0xFE, 0x6A, 0x75, 0x5A, 0x00, 0x64, 0x88, 0x00));
        assertTrue(Bench.next(app, WebViewActivity.class).getStringExtra("url").contains("&mealType=bodycktype10&value=5.6&"));
    }
}
