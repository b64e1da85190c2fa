package com.sq580.user.doctor;

import android.content.Intent;
import android.view.View;

import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.servicepackage.ServicePackageOrder;
import com.sq580.user.ui.activity.servicepackage.EvaluateActivity;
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
import static org.robolectric.Shadows.shadowOf;

/** D7: the user's order is listed and, once confirmed, deleted; a finished one is rated through the head's submit. */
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

    @Test
    public void finishedOrderIsRated() throws Exception {
        standIn.server.store.find("orders", "orderId", "o7").addProperty("canEvaluate", true);
        MyServicePackageActivity screen = Robolectric.buildActivity(MyServicePackageActivity.class).setup().get();
        until(() -> screen.mAdapter != null && screen.mAdapter.getItemCount() > 0);
        screen.mContentViewBinding.optimumRv.getRecyclerView().findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.evaluate_tv).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        EvaluateActivity rating = Robolectric.buildActivity(EvaluateActivity.class, next).setup().get();

        CustomHead head = rating.findViewById(R.id.custom_head);
        assertEquals("提交", head.getRightTv().getText().toString());
        assertTrue(head.getRightTv().isShown());
        rating.findViewById(R.id.anim_start_4).performClick();
        head.getRightTv().performClick();
        until(rating::isFinishing);

        assertTrue(rating.isFinishing());
        assertEquals(4, standIn.server.store.find("orders", "orderId", "o7").get("evaluateScore").getAsInt());
    }
}
