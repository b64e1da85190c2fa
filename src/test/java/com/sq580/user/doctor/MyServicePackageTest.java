package com.sq580.user.doctor;

import android.view.View;

import com.sq580.user.R;
import com.sq580.user.entity.sq580.servicepackage.ServicePackageOrder;
import com.sq580.user.ui.activity.servicepackage.MyServicePackageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import static com.sq580.user.doctor.DoctorStandIn.row;
import static com.sq580.user.doctor.DoctorStandIn.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** D7: the user's order is listed and, once confirmed, deleted. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MyServicePackageTest {
    private DoctorStandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new DoctorStandIn();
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

        View delete = new View(screen);
        delete.setId(R.id.delete_tv);
        screen.onItemClick(delete, 0, order);
        ShadowLooper.idleMainLooper();
        assertTrue(DoctorStandIn.tapDialog("确认"));
        until(() -> screen.mAdapter.getItemCount() == 0);

        assertTrue(standIn.server.store.rows("orders").isEmpty());
        assertEquals(0, screen.mAdapter.getItemCount());
    }
}
