package com.sq580.user.doctor;

import android.content.Intent;
import android.widget.TextView;

import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.user.R;
import com.sq580.user.database.DaoUtil;
import com.sq580.user.database.HealthArchive;
import com.sq580.user.ui.activity.health.archive.AddHealthArchiveActivity;
import com.sq580.user.ui.activity.health.archive.ArchiveDetailActivity;
import com.sq580.user.ui.activity.health.archive.HealthArchiveActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static com.sq580.user.doctor.DoctorStandIn.row;
import static com.sq580.user.doctor.DoctorStandIn.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** D9: a person's records: the form's checks, the person kept once, the records listed; a second person added from the list's head. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HealthRecordTest {
    private DoctorStandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new DoctorStandIn();
        standIn.server.store.add("archives", row("id", "r1", "idCardNo", "11010519491231002X", "hospitalName", "某社区"));
        // The local table is not reset with the server, so it is emptied here to start each test
        // from zero rows.
        DaoUtil.INSTANCE.getDaoSession().getHealthArchiveDao().deleteAll();
    }

    @After
    public void tearDown() throws Exception {
        standIn.stop();
    }

    private AddHealthArchiveActivity fill(String mobile) {
        AddHealthArchiveActivity form = Robolectric.buildActivity(AddHealthArchiveActivity.class).setup().get();
        ((TextView) form.findViewById(R.id.name_et)).setText("张三");
        ((TextView) form.findViewById(R.id.mobile_et)).setText(mobile);
        ((TextView) form.findViewById(R.id.id_card_et)).setText("11010519491231002x");
        // confirmClick is called directly with a null view instead of a tap on the button.
        form.confirmClick(null);
        ShadowLooper.idleMainLooper();
        return form;
    }

    @Test
    public void personIsKeptOnceAndTheRecordsAreListed() throws Exception {
        // Seven digits fail the mobile check, so the toast shows and no local row is written.
        fill("1380000");
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        assertEquals(0, DaoUtil.INSTANCE.getDaoSession().getHealthArchiveDao().loadAll().size());

        fill("13800000000");
        // The detail intent started by the first good fill is kept to open the records screen
        // later.
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The same person confirmed again must not add a second local row.
        fill("13800000000");
        assertEquals(1, DaoUtil.INSTANCE.getDaoSession().getHealthArchiveDao().loadAll().size());

        ArchiveDetailActivity records = Robolectric.buildActivity(ArchiveDetailActivity.class, detail).setup().get();
        // The listed record is the one seeded on the server in setUp.
        until(() -> records.mAdapter.getItemCount() > 0);
        assertEquals("某社区", records.mAdapter.getItem(0).getHospitalName());
    }

    @Test
    public void secondPersonIsAddedFromTheList() throws Exception {
        HealthArchive first = new HealthArchive();
        // The uid matches the seeded logged-in user u1.
        first.setUid("u1");
        first.setName("张三");
        first.setMobile("13800000000");
        first.setIdCard("11010519491231002X");
        DaoUtil.INSTANCE.getDaoSession().getHealthArchiveDao().insert(first);
        HealthArchiveActivity list = Robolectric.buildActivity(HealthArchiveActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        TextView title = list.findViewById(R.id.health_archive_title_tv);
        // With one stored person the list's title is shown and not empty.
        assertTrue(title.isShown() && title.getText().length() > 0);

        CustomHead head = list.findViewById(R.id.common_actionbar);
        // The head's right text must read 添加 and be visible before it is tapped.
        assertEquals("添加", head.getRightTv().getText().toString());
        assertTrue(head.getRightTv().isShown());
        head.getRightTv().performClick();
        Intent add = shadowOf(list).getNextStartedActivity();
        AddHealthArchiveActivity form = Robolectric.buildActivity(AddHealthArchiveActivity.class, add).setup().get();
        ((TextView) form.findViewById(R.id.name_et)).setText("李四");
        ((TextView) form.findViewById(R.id.mobile_et)).setText("13900000000");
        ((TextView) form.findViewById(R.id.id_card_et)).setText("110105198001010016");
        form.confirmClick(null);
        ShadowLooper.idleMainLooper();

        // The same list instance, not reopened, now counts 3 items, with the new person at index
        // 2.
        assertEquals(3, list.mAdapter.getItemCount());
        assertEquals("李四", list.mAdapter.getItem(2).getName());
    }
}
