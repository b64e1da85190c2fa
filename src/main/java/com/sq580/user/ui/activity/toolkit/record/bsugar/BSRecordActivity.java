/*
 * Shows a family member's blood sugar records on two pages, a list and a chart, switched by a
 * two-button segmented control. newInstance packs the jump type and member uid into the bundle,
 * and getBundleExtras unpacks them. initViews then hands the uid to both fragments and uses the
 * type to pick the opening page. The segmented buttons and the pager share one index mapping: list
 * at 0, chart at 1. The top bar's right text opens a share popup whose click handler only
 * dismisses it.
 */
package com.sq580.user.ui.activity.toolkit.record.bsugar;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.rallavel.lib.baseui.NoSlideViewPager;
import com.sq580.user.R;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.ui.activity.main.CustomFragmentPagerAdapter;
import com.sq580.user.ui.activity.toolkit.record.bsugar.bschart.BSChartRecordFragment;
import com.sq580.user.ui.activity.toolkit.record.bsugar.bslist.BSListRecordFragment;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.user.widgets.popuwindow.RewordSharePop;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;

/**
 * desc :血糖记录详情
 */
public class BSRecordActivity extends BaseActivity {

    public SegmentedGroup mSegmentedGroup;

    public RadioButton mListRb;

    public RadioButton mChartsRt;

    public NoSlideViewPager mCustomViewPager;

    public CustomFragmentPagerAdapter mPagerAdapter;

    public TextView mShareTv;

    public RewordSharePop sharePop;

    /**
     * Jump type read from the bundle. "list" opens page 0, "curve" opens page 1, and anything else
     * leaves the list page shown.
     */
    public String mType = "";

    public ImageView mBackIv;

    /**
     * Family member uid, empty when the bundle has none. It must be set before initViews runs,
     * because both fragments are built with it.
     */
    public String mUid;

    public static void newInstance(BaseCompatActivity mActivity, String type, String uid) {
        Bundle bundle = new Bundle();
        bundle.putString("bloodJumpType", type);
        bundle.putString("familyMemberUid", uid);
        mActivity.readyGo(BSRecordActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_bp_record;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mSegmentedGroup = ((SegmentedGroup) findViewById(R.id.segmented));
        mListRb = findViewById(R.id.radio_button_list);
        mChartsRt = findViewById(R.id.radio_button_chart);
        mCustomViewPager = findViewById(R.id.bp_record_main_content);
        mBackIv = findViewById(R.id.topbar_left_img);
        mShareTv = findViewById(R.id.topbar_right_tv);

        findViewById(R.id.topbar_left_img).setOnClickListener(view -> finish());
        findViewById(R.id.topbar_right_tv).setOnClickListener(v -> {
            // A new popup is created on each tap and kept in sharePop so that ShareClickListener
            // can dismiss it. The sign status from TempBean is read again each time.
            sharePop = new RewordSharePop(BSRecordActivity.this, new ShareClickListener(), TempBean.INSTANCE.getSignInfo().isSigned());
            sharePop.showPopupWindow();

        });
        // The order of the fragments fixes the page indices used below and in the listener: list
        // at 0, chart at 1.
        ArrayList list = new ArrayList<>();
        BSListRecordFragment listFragment = BSListRecordFragment.newInstance(mUid);
        BSChartRecordFragment chartFragment = BSChartRecordFragment.newInstance(mUid);
        list.add(listFragment);
        list.add(chartFragment);

        mPagerAdapter = new CustomFragmentPagerAdapter(getSupportFragmentManager(), list);
        mCustomViewPager.setAdapter(mPagerAdapter);
        mSegmentedGroup.check(R.id.radio_button_list);
        // With only two pages, a limit of one keeps the hidden page alive, so switching does not
        // rebuild either fragment.
        mCustomViewPager.setOffscreenPageLimit(1);

        // The listener is attached after the default check above, so that check does not move the
        // pager. The switch below sets both the button and the page explicitly.
        initListener();
        switch (mType) {
            case "list"://列表
                mSegmentedGroup.check(R.id.radio_button_list);
                mCustomViewPager.setCurrentItem(0, false);
                break;
            case "curve"://图形
                mSegmentedGroup.check(R.id.radio_button_chart);
                mCustomViewPager.setCurrentItem(1, false);
                break;
            default:
                break;
        }
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // A missing type falls back to "list" and a missing uid to an empty string, so neither
        // field is null after this.
        mType = extras.getString("bloodJumpType", "list");
        mUid = extras.getString("familyMemberUid", "");
    }

    private void initListener() {
        mSegmentedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                if (id == R.id.radio_button_list) {
                    mSegmentedGroup.check(R.id.radio_button_list);
                    mCustomViewPager.setCurrentItem(0, false);

                } else if (id == R.id.radio_button_chart) {
                    mSegmentedGroup.check(R.id.radio_button_chart);
                    mCustomViewPager.setCurrentItem(1, false);
                }
            }
        });
    }

    /**
     * Every known share target just dismisses the popup. An unknown view id leaves it open.
     */
    public class ShareClickListener implements ItemClickListener {
        @Override
        public void onItemClick(View view, int position) {
            switch (view.getId()) {
                case R.id.cancel_share:
                    sharePop.dismiss();
                    break;
                case R.id.share_to_sign_doctor:
                    sharePop.dismiss();
                    break;
                case R.id.share_to_other_doctor:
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
