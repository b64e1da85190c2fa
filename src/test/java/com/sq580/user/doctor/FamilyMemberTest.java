package com.sq580.user.doctor;

import android.content.Intent;
import android.widget.TextView;

import com.sq580.user.R;
import com.sq580.user.databinding.ActAddFamilyMemberBindingImpl;
import com.sq580.user.databinding.ActFamilyMemberDetailBindingImpl;
import com.sq580.user.entity.sq580.familymember.FamilyMember;
import com.sq580.user.ui.activity.familymember.AddFamilyMemberActivity;
import com.sq580.user.ui.activity.familymember.FamilyMemberDetailActivity;
import com.sq580.user.ui.activity.familymember.FamilyMemberListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.Period;

import static com.sq580.user.doctor.DoctorStandIn.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** D5: add a member (the relation is required), list it after the householder, open its detail (sex and age from its ID card, no sign rows while unsigned), remove it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FamilyMemberTest {
    private DoctorStandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new DoctorStandIn();
    }

    @After
    public void tearDown() throws Exception {
        standIn.stop();
    }

    @Test
    public void addListAndRemove() throws Exception {
        AddFamilyMemberActivity add = Robolectric.buildActivity(AddFamilyMemberActivity.class).setup().get();
        ((TextView) add.findViewById(R.id.name_ed)).setText("李四");
        ((ActAddFamilyMemberBindingImpl) add.mBinding).mboundView2.setText("110105201506010016");
        ShadowLooper.idleMainLooper();
        add.findViewById(R.id.sure_tv).performClick();
        ShadowLooper.idleMainLooper();
        // Without a relation the form stops at a toast and nothing reaches the server's families
        // table.
        assertEquals("请选择关系", ShadowToast.getTextOfLatestToast());
        assertTrue(standIn.server.store.rows("families").isEmpty());

        // Calls the popup's item listener at position 0 directly, as if that relation had been
        // picked.
        add.mRelationPop.mOnItemClickListener.onItemClick(null, 0, "子女");
        add.findViewById(R.id.sure_tv).performClick();
        until(add::isFinishing);
        assertEquals(1, standIn.server.store.rows("families").size());

        FamilyMemberListActivity list = Robolectric.buildActivity(FamilyMemberListActivity.class,
                new Intent().putExtra("jumpFamilyMemberType", 0)).setup().get();
        until(() -> list.mAdapter.getItemCount() > 0);
        // Three items: the householder first, the new member at index 1, then the trailing add
        // row.
        assertEquals(3, list.mAdapter.getItemCount()); // householder, member, add row
        FamilyMember member = list.mAdapter.getItem(1);
        assertEquals("李四", member.getRealname());

        // Clicks the member's row at child 1; the intent this starts is used to build the detail
        // screen.
        list.mBinding.optimumRv.getRecyclerView().getChildAt(1).findViewById(R.id.family_member_ll).performClick();
        FamilyMemberDetailActivity detail = Robolectric.buildActivity(FamilyMemberDetailActivity.class,
                Shadows.shadowOf(list).getNextStartedActivity()).setup().get();
        until(() -> detail.mBinding.getFamilyMemberDetail() != null);
        ActFamilyMemberDetailBindingImpl shown = (ActFamilyMemberDetailBindingImpl) detail.mBinding;
        // Any visible text containing "null" in the status view would mean sign fields printed
        // from missing values while unsigned.
        TextView period = DoctorStandIn.find(detail.mBinding.statusView, "null");
        assertTrue(period == null || !period.isShown());
        // The seventeenth digit of the ID number is 1, odd, which under the national ID number
        // standard marks a male.
        assertEquals("男", shown.mboundView3.getText().toString());
        // The age is derived from the birth date in digits seven to fourteen against today, so the
        // check holds whenever it runs.
        assertEquals(String.valueOf(Period.between(LocalDate.of(2015, 6, 1), LocalDate.now()).getYears()), shown.mboundView4.getText().toString());

        // Removal is called on the list directly; two items then remain, the householder and the
        // add row.
        list.removeFamilyMember(member, 1);
        until(() -> list.mAdapter.getItemCount() == 2);
        assertTrue(standIn.server.store.rows("families").isEmpty());
        assertEquals(2, list.mAdapter.getItemCount());
    }
}
