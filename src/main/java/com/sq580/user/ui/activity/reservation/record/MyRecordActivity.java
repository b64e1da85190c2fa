/*
 * Hosts two reservation record lists, vaccine first and doctor second, as pages of a ViewPager
 * with a data-bound tab bar. The launcher passes a reservation type: 6 opens the first page, 14
 * the second, and any other value stays on the first. Both the incoming type and tab clicks go
 * through selectTab. selectTab keeps the pager page and the binding's selectTab value in step.
 */
package com.sq580.user.ui.activity.reservation.record;

import android.os.Bundle;
import android.view.View;

import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.user.R;
import com.sq580.user.databinding.ActMyRecordBinding;
import com.sq580.user.ui.activity.main.CustomFragmentPagerAdapter;
import com.sq580.user.ui.activity.reservation.record.fragment.DoctorRecordFragment;
import com.sq580.user.ui.activity.reservation.record.fragment.VaccineFragment;
import com.sq580.user.ui.base.BaseActivity;

import java.util.ArrayList;

public class MyRecordActivity extends BaseActivity<ActMyRecordBinding> {
    /**
     * Extra key for the int type that chooses which page opens first.
     */
    public static final String RESERVATION_TYPE = "reservationType";

    public ArrayList mFragmentArrayList;
    public int mType;

    public static void newInstance(BaseCompatActivity baseCompatActivity, int reservationType) {
        Bundle bundle = new Bundle();
        bundle.putInt(RESERVATION_TYPE, reservationType);
        baseCompatActivity.readyGo(MyRecordActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // A missing extra yields -1, which falls to the default branch in initViews and leaves
        // page 0 showing.
        mType = extras.getInt(RESERVATION_TYPE, -1);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.setAct(this);
        mBinding.setSelectTab(0);
        // Insertion order fixes the page indices: 0 is VaccineFragment and 1 is
        // DoctorRecordFragment, matching the indices used by onClick and by the type switch.
        mFragmentArrayList = new ArrayList();
        mFragmentArrayList.add(new VaccineFragment());
        mFragmentArrayList.add(new DoctorRecordFragment());
        mBinding.viewPager.setCurrentItem(0, false);
        mBinding.viewPager.setAdapter(new CustomFragmentPagerAdapter(getSupportFragmentManager(), mFragmentArrayList));
        // A limit of 2 keeps both fragments alive while the user switches pages, so neither is
        // torn down and rebuilt.
        mBinding.viewPager.setOffscreenPageLimit(2);


        switch (mType) {
            case 6:
                selectTab(0);
                break;
            case 14:
                selectTab(1);
                break;
            default:
                break;
        }

    }

    /**
     * Tab clicks: the rl_epi container maps to page 0 and rl_doc to page 1; other ids are ignored.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_epi:
                selectTab(0);
                break;
            case R.id.rl_doc:
                selectTab(1);
                break;
            default:
        }
    }

    /**
     * Passing false jumps without the smooth-scroll animation. Storing the index in the binding
     * lets the bound tab views reflect which page is current.
     */
    public final void selectTab(int index) {
        mBinding.viewPager.setCurrentItem(index, false);
        mBinding.setSelectTab(index);
    }
}
