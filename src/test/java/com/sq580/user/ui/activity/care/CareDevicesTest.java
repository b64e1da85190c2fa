/*
 * Tests the care device list, the alert message list and adding a watch by its typed ID, each
 * against rows seeded through CareTestBase's post. Screens are built directly under Robolectric
 * and left to settle while their requests answer. Results are read both from the adapters and
 * views and from the server's store.
 */
package com.sq580.user.ui.activity.care;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.sq580.user.R;
import com.sq580.user.entity.care.publicentity.CareMsg;
import com.sq580.user.ui.activity.care.add.CareInputCareNameActivity;
import com.sq580.user.ui.activity.care.add.WatchInputDeviceNumActivity;
import com.sq580.user.ui.activity.care.caredevices.CareDeviceListActivity;
import com.sq580.user.ui.activity.care.watch.message.WatchMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import standin.run.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** C1 device list, C2 alert messages, C3 adding a watch by its typed ID and naming the cared person. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CareDevicesTest extends CareTestBase {

    @Test
    public void listShowsTheLatestReadingOfABoundMeterThenTheAddRow() throws Exception {
        // Two readings for the meter from two different bpUser values; the later one, 135/85, must
        // be the one described on the device row.
        post("caredevices", "{deviceId:'bp1',deviceType:'bloodPressure',brand:'wandaifu',nickname:'爸爸'}");
        post("carebinds", "{careUserId:'c1',deviceId:'bp1',relationship:1}");
        post("carebp", "{deviceId:'bp1',bpUser:'1',time:'2026-12-01 08:00:00',bpSys:120,bpDia:80,bpPul:66,largelevel:'2'}");
        post("carebp", "{deviceId:'bp1',bpUser:'2',time:'2026-12-14 08:00:00',bpSys:135,bpDia:85,bpPul:70,largelevel:'3'}");
        CareDeviceListActivity list = Robolectric.buildActivity(CareDeviceListActivity.class).setup().get();
        Host.settle(1500);
        // Finds bp1's adapter position; if several rows matched, the last would win. If bp1 were
        // missing, row would stay -1 and the check below would look at position 0.
        int row = -1;
        for (int i = 0; i < list.mAdapter.getItemCount(); i++) {
            if ("bp1".equals(list.mAdapter.getItem(i).getDeviceId())) {
                row = i;
            }
        }
        // The add row must come right after the meter.
        assertTrue(list.mAdapter.getItem(row + 1).isAdd());
        // Child index equals adapter position here only because the list is unscrolled and shows
        // from its top.
        TextView desc = list.mOptimumRecyclerView.getRecyclerView().getChildAt(row).findViewById(R.id.device_desc_tv);
        assertTrue(desc.getText().toString(), desc.getText().toString().contains("135/85"));
    }

    @Test
    public void messagesOfTheUsersDevicesNewestFirstThenRead() throws Exception {
        post("caredevices", "{deviceId:'w2',deviceType:'watch',brand:'LinkTop'}");
        post("carebinds", "{careUserId:'c1',deviceId:'w2',relationship:2}");
        post("caremsgs", "{deviceId:'w2',msgTime:'2026-12-14 09:00:00',title:'心率异常',content:'心率 130',type:'hrAlert'}");
        post("caremsgs", "{deviceId:'w2',msgTime:'2026-12-14 10:00:00',title:'SOS求救',content:'按下了SOS',type:'SOSAlert'}");
        // A message for a device the user has not bound, which must not be listed.
        post("caremsgs", "{deviceId:'other',msgTime:'2026-12-14 11:00:00',title:'别人的',content:'',type:'loc'}");
        WatchMessageActivity messages = Robolectric.buildActivity(WatchMessageActivity.class).setup().get();
        Host.settle(1500);
        // The 10:00 SOS message comes before the 09:00 one, so the list is newest first.
        CareMsg first = messages.mAdapter.getItem(0);
        assertEquals("SOS求救", first.getTitle());
        assertEquals("心率异常", messages.mAdapter.getItem(1).getTitle());
        // Opening the list marks the messages read: the cached unread count drops to 0 and the
        // server records a read count of 2, one for each listed message.
        assertEquals(0, com.sq580.user.entity.temp.TempBean.INSTANCE.getCareLogin().getUnreadMsgCount());
        assertEquals("2", server.store.find("caremsgreads", "careUserId", "c1").get("count").getAsString());
    }

    @Test
    public void watchBoundByTypedIdAfterAPhoneMistakeThenNamed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        post("caredevices", "{deviceId:'LT001',deviceType:'watch',brand:'LinkTop',akey:'K9'}");
        WatchInputDeviceNumActivity add = Robolectric.buildActivity(WatchInputDeviceNumActivity.class).setup().get();
        add.mDeviceIdEt.setText("LT001");
        add.mDeviceAkeyEt.setText("K9");
        // A seven-digit phone is refused with a toast; the eleven-digit one below is accepted.
        add.mMobileEt.setText("1380013");
        add.mTvBind.performClick();
        Host.settle(100);
        assertEquals("请输入正确的设备手机号", ShadowToast.getTextOfLatestToast());
        add.mMobileEt.setText("13800138001");
        add.mTvBind.performClick();
        Intent naming = Host.nextStarted(app, 3000);
        assertEquals(CareInputCareNameActivity.class.getName(), naming.getComponent().getClassName());
        assertEquals("LT001", naming.getStringExtra("deviceNum"));
        // Binding by typed ID stores relationship 1 for the new binding.
        assertEquals("1", server.store.find("carebinds", "deviceId", "LT001").get("relationship").getAsString());

        CareInputCareNameActivity name = Robolectric.buildActivity(CareInputCareNameActivity.class, naming).setup().get();
        Host.settle(500);
        ((EditText) name.findViewById(R.id.care_name_et)).setText("奶奶");
        // Saving the name returns to the device list and writes the nickname to the device row.
        name.clickRight();
        assertEquals(CareDeviceListActivity.class.getName(), Host.nextStarted(app, 3000).getComponent().getClassName());
        assertEquals("奶奶", server.store.find("caredevices", "deviceId", "LT001").get("nickname").getAsString());
    }
}
