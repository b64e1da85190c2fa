/*
 * Checks the service-package screens against DoctorStandIn's server store. The store is seeded
 * with two packages in different communities. One test lists a community and expects only its own
 * package. The other walks the detail screen: tapping bespeak opens the pop, buy posts an order
 * and starts the booking screen, and a second bespeak is refused with the order count unchanged.
 * The looper is paused, so every asynchronous load is awaited with until.
 */
package com.sq580.user.doctor;

import android.content.Intent;

import com.sq580.user.entity.sq580.servicepackage.ServicePackage;
import android.view.View;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sq580.user.R;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.ui.activity.servicepackage.ServicePackageActivity;
import com.sq580.user.ui.activity.servicepackage.ServicePackageBeSpeakActivity;
import com.sq580.user.ui.activity.servicepackage.ServicePackageDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import static com.sq580.user.doctor.DoctorStandIn.row;
import static com.sq580.user.doctor.DoctorStandIn.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** D6: a community's packages are listed (only that community's); a signed resident applies once. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ServicePackageTest {
    /**
     * Created fresh in setUp and stopped in tearDown, so each test sees only the rows added for
     * it.
     */
    private DoctorStandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new DoctorStandIn();
        // P1 belongs to community s1 and P2 to s2. The listing for s1 must filter P2 out, which
        // gives the expected count of 1.
        standIn.server.store.add("packs", row("id", "5", "packCode", "P1", "packName", "老年人服务包", "socialId", "s1"));
        standIn.server.store.add("packs", row("packCode", "P2", "packName", "别处的服务包", "socialId", "s2"));
    }

    @After
    public void tearDown() throws Exception {
        standIn.stop();
    }

    @Test
    public void communityPackagesAreListed() throws Exception {
        Intent intent = new Intent().putExtra("socialTitle", "某社区").putExtra("socialId", "s1").putExtra("servicePackageSocialImg", "");
        ServicePackageActivity screen = Robolectric.buildActivity(ServicePackageActivity.class, intent).setup().get();
        // The list loads asynchronously, so the test waits for a first item before checking the
        // exact count.
        until(() -> screen.mServicePackageAdapter.getItemCount() > 0);
        assertEquals(1, screen.mServicePackageAdapter.getItemCount());
        assertEquals("老年人服务包", ((ServicePackage) screen.mServicePackageAdapter.getItem(0)).getPackName());
    }

    @Test
    public void signedResidentAppliesOnce() throws Exception {
        // The signinfo row marks user u1 as signed to community s1 and team t1, which makes them a
        // signed resident who may apply.
        JsonObject info = row("userId", "u1");
        info.addProperty("signed", true);
        info.add("signedinfo", row("sid", "s1", "teamid", "t1"));
        standIn.server.store.add("signinfo", info);
        // The ID card is set on the login info only. The order later carries the same value, which
        // shows the order takes its ID card from the login info.
        TempBean.INSTANCE.getLoginInfo().setIdCard("11010519491231002X");
        // Uses the same id and packCode as the seeded P1, so the order and the lookup by packCode
        // both refer to that row.
        ServicePackage pack = new Gson().fromJson("{\"id\":5,\"packCode\":\"P1\",\"packName\":\"老年人服务包\"}", ServicePackage.class);
        ServicePackageDetailActivity detail = Robolectric.buildActivity(ServicePackageDetailActivity.class,
                new Intent().putExtra("socialId", "s1").putExtra("servicePackageData", pack)).setup().get();
        until(() -> detail.mServicePackageDetail != null);
        // The test hands onClick a detached view that carries the buy_tv id. The handler is
        // expected to choose its branch by the id alone, as a tap on the pop's button would.
        View buy = new View(detail);
        buy.setId(R.id.buy_tv);

        detail.findViewById(R.id.bespeak_tv).performClick();
        // The buy click is only meaningful once the pop has been added.
        until(() -> detail.mPop.isAdded());
        detail.onClick(buy);
        // The order post and the start of the booking screen are both asynchronous, so each is
        // awaited in turn.
        until(() -> !standIn.server.store.rows("orders").isEmpty());
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(ServicePackageBeSpeakActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals("11010519491231002X", standIn.server.store.find("orders", "packCode", "P1").get("idCard").getAsString());

        detail.findViewById(R.id.bespeak_tv).performClick();
        boolean[] refused = {false};
        // applied before and not paid: "不可重复申请"
        until(() -> refused[0] = ShadowDialog.getLatestDialog() != null && DoctorStandIn.tapDialog("查看详情"));
        assertTrue(refused[0]);
        // There is still one order, so the refusal comes before any second order is posted.
        assertEquals(1, standIn.server.store.rows("orders").size());
    }
}
