/*
 * Hosts the blood-pressure record screen as a two-page pager, with the list fragment at index 0
 * and the chart fragment at index 1. A segmented radio control switches the pages. Callers start
 * it through newInstance, whose extras choose the starting page and the family member uid that
 * both fragments receive. The top bar closes the screen or opens a share popup, and each of that
 * popup's options just dismisses it.
 */
package com.sq580.user.ui.activity.toolkit.record.bpressure;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.rallavel.lib.baseui.NoSlideViewPager;
import com.sq580.user.R;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.ui.activity.main.CustomFragmentPagerAdapter;
import com.sq580.user.ui.activity.toolkit.record.bpressure.bpchart.BPChartRecordFragment;
import com.sq580.user.ui.activity.toolkit.record.bpressure.bplist.BPListRecordFragment;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.user.widgets.popuwindow.RewordSharePop;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;

/**
 * 血压记录
 */
public class BPRecordActivity extends BaseActivity {

    /**
     * Key for the starting page, read from the extras: "list" opens page 0 and "curve" opens page
     * 1.
     */
    public String mType = "list";

    /**
     * Family member uid passed unchanged to both fragments; it is an empty string when the extra
     * is absent.
     */
    public String mUid;

    public SegmentedGroup mSegmentedGroup;

    public RadioButton mListRb;

    public RadioButton mChartsRb;

    public NoSlideViewPager mCustomViewPager;

    public Fragment mListFragment;

    public Fragment mChartsFragment;

    public ArrayList mFragmentArrayList;

    public CustomFragmentPagerAdapter mPagerAdapter;

    public ImageView mBackIv;

    public TextView mShareTv;

    /**
     * Recreated on every tap of the share text, so ShareClickListener acts on the most recently
     * shown popup.
     */
    public RewordSharePop sharePop;


    @Override
    public int getLayoutId() {
        return R.layout.act_bp_record;
    }

    /**
     * Packs the page key and uid under the same keys that getBundleExtras reads back, so the two
     * methods must change together.
     */
    public static void newInstance(BaseCompatActivity activity, String from, String mUid) {
        Bundle bundle = new Bundle();
        bundle.putString("bloodJumpType", from);
        bundle.putString("familyMemberUid", mUid);
        activity.readyGo(BPRecordActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // The defaults keep a missing extra from giving null: the page key falls back to "list"
        // and the uid to an empty string.
        mType = extras.getString("bloodJumpType", "list");
        mUid = extras.getString("familyMemberUid", "");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mSegmentedGroup = findViewById(R.id.segmented);
        mListRb = findViewById(R.id.radio_button_list);
        mChartsRb = findViewById(R.id.radio_button_chart);

        mCustomViewPager = findViewById(R.id.bp_record_main_content);

        mBackIv = findViewById(R.id.topbar_left_img);
        mShareTv = findViewById(R.id.topbar_right_tv);
        findViewById(R.id.topbar_left_img).setOnClickListener(v -> {
            finish();
        });
        // Each tap builds a fresh popup and passes it whether the user is currently signed, as
        // reported by TempBean.
        findViewById(R.id.topbar_right_tv).setOnClickListener(v -> (sharePop = new RewordSharePop(this, new ShareClickListener(), TempBean.INSTANCE.getSignInfo().isSigned())).showPopupWindow());
        mFragmentArrayList = new ArrayList<>();
        // Relies on getBundleExtras having already filled mUid; otherwise both fragments get a
        // null uid.
        mListFragment = BPListRecordFragment.newInstance(mUid);
        mChartsFragment = BPChartRecordFragment.newInstance(mUid);

        // Insertion order fixes the page indexes used below and in initListener: list is 0 and
        // chart is 1.
        mFragmentArrayList.add(mListFragment);
        mFragmentArrayList.add(mChartsFragment);
        mPagerAdapter = new CustomFragmentPagerAdapter(getSupportFragmentManager(), mFragmentArrayList);
        mCustomViewPager.setAdapter(mPagerAdapter);
        // With only two pages, a limit of 1 keeps the neighbouring page retained, so both
        // fragments stay alive while switching.
        mCustomViewPager.setOffscreenPageLimit(1);
        // The listener is attached before the initial check below, so that check also passes
        // through it and lands on the same page.
        initListener();
        switch (mType) {
            case "list":
                mSegmentedGroup.check(R.id.radio_button_list);
                mCustomViewPager.setCurrentItem(0, false);
                break;
            case "curve":
                mSegmentedGroup.check(R.id.radio_button_chart);
                mCustomViewPager.setCurrentItem(1, false);
                break;
            // Any other key leaves no radio button checked and the pager on its initial page.
            default:
                break;
        }
    }

    //初始化监听
    public final void initListener() {
        mSegmentedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // These page indexes must match the insertion order of mFragmentArrayList.
                if (checkedId == R.id.radio_button_list) {
                    mSegmentedGroup.check(R.id.radio_button_list);
                    mCustomViewPager.setCurrentItem(0, false);
                } else if (checkedId == R.id.radio_button_chart) {
                    mSegmentedGroup.check(R.id.radio_button_chart);
                    mCustomViewPager.setCurrentItem(1, false);
                }
            }
        });
    }


    public class ShareClickListener implements ItemClickListener {

        private ShareClickListener() {
        }

        @Override
        public void onItemClick(View v, int i) {
            // Every handled option only dismisses the popup; any other view id leaves it open.
            switch (v.getId()) {
                case R.id.cancel_share:
                    sharePop.dismiss();
                    break;
                case R.id.share_to_other_doctor:
                    sharePop.dismiss();
                    break;
                case R.id.share_to_sign_doctor:
                    sharePop.dismiss();
                    break;
                case R.id.share_to_sign_team:
                    sharePop.dismiss();
                    break;
                default:
                    break;
            }
        }
    }
}
