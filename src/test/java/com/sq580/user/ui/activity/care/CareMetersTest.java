/*
 * Tests the blood pressure and blood sugar screens of a bound meter, each opened with a CareDevice
 * extra built by withDevice. Pressure readings are split into one tab and fragment per family
 * member named in the device's config. Sugar rows show a meal period that a popup can change on
 * the server, and the list loads more readings when scrolled to its end.
 */
package com.sq580.user.ui.activity.care;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.sq580.user.R;
import com.sq580.user.entity.care.bp.CareBloodPressureVal;
import com.sq580.user.entity.care.publicentity.CareDevice;
import com.sq580.user.ui.activity.care.bloodpressure.main.CareBaseBpFragment;
import com.sq580.user.ui.activity.care.bloodpressure.main.CareBpMainActivity;
import com.sq580.user.ui.activity.care.bloodsugar.main.CareBsMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import standin.run.Host;

import static org.junit.Assert.assertEquals;

/** C7 blood pressure per family member, C8 blood sugar and a reading's meal period. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CareMetersTest extends CareTestBase {

    /**
     * Packs a Serializable CareDevice with relationship 1 under the "careDevice" key, which these
     * screens are opened with.
     */
    private static Intent withDevice(String deviceId, String type) {
        CareDevice device = new CareDevice();
        device.setDeviceId(deviceId);
        device.setDeviceType(type);
        device.setRelationship(1);
        Bundle extras = new Bundle();
        extras.putSerializable("careDevice", device);
        return new Intent().putExtras(extras);
    }

    @Test
    public void bloodPressureTabsAreNamedMembersEachWithOwnReadings() throws Exception {
        post("caredevices", "{deviceId:'bpA',deviceType:'bloodPressure',brand:'wandaifu'}");
        post("carebinds", "{careUserId:'c1',deviceId:'bpA',relationship:1}");
        // The config names two members. Their names become the tab titles, in the order of bpUser
        // 1 and 2.
        post("careconfigs", "{deviceId:'bpA',bpUser1:'爸爸',bpUser2:'妈妈'}");
        post("carebp", "{deviceId:'bpA',bpUser:'1',time:'2026-12-13 08:00:00',bpSys:118,bpDia:78,bpPul:66}");
        post("carebp", "{deviceId:'bpA',bpUser:'1',time:'2026-12-14 08:00:00',bpSys:128,bpDia:82,bpPul:70}");
        post("carebp", "{deviceId:'bpA',bpUser:'2',time:'2026-12-14 09:00:00',bpSys:140,bpDia:90,bpPul:75}");
        CareBpMainActivity bp = Robolectric.buildActivity(CareBpMainActivity.class, withDevice("bpA", "bloodPressure")).setup().get();
        Host.settle(1500);
        assertEquals("爸爸", bp.mTabLayout.getTabAt(0).getText().toString());
        assertEquals("妈妈", bp.mTabLayout.getTabAt(1).getText().toString());
        CareBaseBpFragment father = (CareBaseBpFragment) bp.mFragmentList.get(0);
        CareBaseBpFragment mother = (CareBaseBpFragment) bp.mFragmentList.get(1);
        // Each fragment holds only its own member's readings. The father's newer 128 comes before
        // his 118, so the newest is first.
        assertEquals(2, father.mAdapter.getItemCount());
        assertEquals(128, ((CareBloodPressureVal) father.mAdapter.getItem(0)).getBpSys());
        assertEquals(1, mother.mAdapter.getItemCount());
        assertEquals(140, ((CareBloodPressureVal) mother.mAdapter.getItem(0)).getBpSys());
    }

    @Test
    public void bloodSugarRowsShowTheirMealPeriodWhichCanBeChanged() throws Exception {
        post("caredevices", "{deviceId:'bgA',deviceType:'bloodGlucose',brand:'sannuo'}");
        post("carebinds", "{careUserId:'c1',deviceId:'bgA',relationship:1}");
        post("carebg", "{deviceId:'bgA',logId:'L1',time:'2026-12-14 07:30:00',type:'1',bgValue:'5.6',level:'2'}");
        CareBsMainActivity bs = Robolectric.buildActivity(CareBsMainActivity.class, withDevice("bgA", "bloodGlucose")).setup().get();
        Host.settle(1500);
        // The reading sits at child 1, so child 0 is not a reading row.
        TextView period = bs.mOptimumRecyclerView.getRecyclerView().getChildAt(1).findViewById(R.id.bs_time_part_tv);
        assertEquals("早餐前", period.getText().toString());
        bs.mOptimumRecyclerView.getRecyclerView().getChildAt(1).performClick();
        // Tapping the row opens the popup with the row's own period already selected.
        assertEquals("早餐前", bs.mBsMeasurePop.getAdapter().getItem(bs.mBsMeasurePop.getIndex()));
        // The user picks the period by its label.
        bs.mBsMeasurePop.getAdapter().setIndex(bs.mBsMeasurePop.getAdapter().getData().indexOf("午餐后"));
        bs.mBsMeasurePop.popupView.findViewById(R.id.determine_tv).performClick();
        Host.settle(1500);
        // The server's row changes its type from "1" to "4", and the row's label follows after the
        // reload.
        assertEquals("4", server.store.find("carebg", "logId", "L1").get("type").getAsString());
        period = bs.mOptimumRecyclerView.getRecyclerView().getChildAt(1).findViewById(R.id.bs_time_part_tv);
        assertEquals("午餐后", period.getText().toString());
    }

    @Test
    public void bloodSugarListLoadsItsLastReadingWhenScrolledDown() throws Exception {
        post("caredevices", "{deviceId:'bgB',deviceType:'bloodGlucose',brand:'sannuo'}");
        post("carebinds", "{careUserId:'c1',deviceId:'bgB',relationship:1}");
        // Twenty-one readings, B10 to B30, one per day.
        for (int i = 10; i <= 30; i++) {
            post("carebg", "{deviceId:'bgB',logId:'B" + i + "',time:'2026-12-" + i + " 07:30:00',type:'1',bgValue:'5.6',level:'2'}");
        }
        CareBsMainActivity bs = Robolectric.buildActivity(CareBsMainActivity.class, withDevice("bgB", "bloodGlucose")).setup().get();
        Host.settle(1500);
        // The large scroll reaches the end of the list, which triggers the next page to load.
        bs.mOptimumRecyclerView.getRecyclerView().scrollBy(0, 100000);
        Host.settle(1500);
        // 22 items hold the 21 readings, so after the load the data carries every reading plus one
        // more row.
        assertEquals(22, bs.mAdapter.getData().size());
    }
}
