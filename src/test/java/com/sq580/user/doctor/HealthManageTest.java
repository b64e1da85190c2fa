/*
 * Checks the health-management screen in two ways. First, the home-grid choice made through its
 * tool popup must be written through the greenDAO health-service dao. Second, a
 * ConsummateIdCardEvent must bring up the blood-sugar page. onItemClick is handed a bare view
 * carrying the confirm id, so the popup's real button need not be found.
 */
package com.sq580.user.doctor;

import android.content.Intent;
import android.view.View;

import com.sq580.user.R;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.eventbus.sq580.familymemeber.ConsummateIdCardEvent;
import com.sq580.user.ui.activity.health.HealthManageActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** D8: the home-grid choice is kept in greenDAO (never empty); blood sugar resumes after the ID-card check. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HealthManageTest {
    private DoctorStandIn standIn;
    private HealthManageActivity screen;
    private View confirm;

    @Before
    public void setUp() throws Exception {
        standIn = new DoctorStandIn();
        screen = Robolectric.buildActivity(HealthManageActivity.class).setup().get();
        confirm = new View(screen);
        confirm.setId(R.id.confirm_tv);
        // Emptied after setup so only rows saved by the test itself are counted.
        screen.mHealthServiceDao.deleteAll();
    }

    @After
    public void tearDown() throws Exception {
        standIn.stop();
    }

    @Test
    public void choiceIsSavedAndAnEmptyOneIsNot() {
        screen.clickRight();
        ShadowLooper.idleMainLooper();
        // Confirming before any tool is picked must leave the dao empty.
        screen.onItemClick(confirm, 0);
        assertEquals(0, screen.mHealthServiceDao.loadAll().size());

        // Picks position 2 through the popup adapter's own listener.
        screen.mHealthToolPop.mAdapter.getItemClickListener().onItemClick(null, 2);
        screen.onItemClick(confirm, 0);
        // the chosen tool and the "more" entry (type 7) that is always shown
        assertEquals(2, screen.mHealthServiceDao.loadAll().size());
        // The first saved row has type 2, the same as the position picked.
        assertEquals(2, (int) screen.mHealthServiceDao.loadAll().get(0).getType());
    }

    @Test
    public void bloodSugarPageOpensAfterTheIdCardCheck() {
        // The logged-in user is given an ID number first, as the event follows the ID-card check.
        TempBean.INSTANCE.getLoginInfo().setIdCard("11010519491231002X");
        // The event carries this screen's mUUID as a string; the started activity is read straight
        // afterwards, with no looper idle.
        EventBus.getDefault().post(new ConsummateIdCardEvent(9, null, screen.mUUID.toString()));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(next.getStringExtra("url").contains("bloodsugar"));
    }
}
