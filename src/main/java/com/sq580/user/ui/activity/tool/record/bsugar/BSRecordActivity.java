/*
 * Hosts the blood sugar record screen: a list fragment at page 0 and a chart fragment at page 1 in
 * a pager, switched by a two-button segmented control. setupViews builds the pager and attaches
 * the segment listener, then picks the starting page from the "bloodJumpType" extra. The top bar
 * offers back, which finishes, and share, which opens a share dialog; each of the dialog's four
 * handled items only dismisses it.
 */
package com.sq580.user.ui.activity.tool.record.bsugar;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sq580.library.view.CustomViewPager;
import com.sq580.user.R;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.ui.activity.tool.record.bsugar.bschart.BSChartRecordFragment;
import com.sq580.user.ui.activity.tool.record.bsugar.bslist.BSListRecordFragment;
import com.sq580.user.ui.base.BaseActivity;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;

import unnamed.RecordPagerAdapter;
import unnamed.ShareDialog;
import unnamed.ItemClickListener;

public class BSRecordActivity extends BaseActivity
{
    @BindView(R.id.segmented)
    SegmentedGroup mSegmentedGroup;
    @BindView(R.id.radio_button_list)
    RadioButton mListRb;
    @BindView(R.id.radio_button_chart)
    RadioButton mChartsRt;
    @BindView(R.id.bp_record_main_content)
    CustomViewPager mCustomViewPager;
    @BindView(R.id.topbar_left_img)
    ImageView mBackIv;
    @BindView(R.id.topbar_right_tv)
    TextView mShareTv;
    private RecordPagerAdapter pagerAdapter;
    private String jumpType = "";
    private ShareDialog shareDialog;

    @Override
    protected int getLayoutResId()
    {
        return R.layout.act_bp_record;
    }

    @Override
    protected void readExtras(Bundle bundle)
    {
        // When the extra is missing, the screen opens on the list; "curve" opens the chart, and
        // any other value leaves the list segment checked from setupViews.
        this.jumpType = bundle.getString("bloodJumpType", "list");
    }

    @Override
    protected void setupViews()
    {
        ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
        BSListRecordFragment bloodPressureListFragment = new BSListRecordFragment();
        BSChartRecordFragment bbChartRecordFragment = new BSChartRecordFragment();
        // The order matters: index 0 must stay the list and index 1 the chart, because the segment
        // listener and the jumpType switch both select pages by these positions.
        fragmentArrayList.add(bloodPressureListFragment);
        fragmentArrayList.add(bbChartRecordFragment);

        pagerAdapter = new RecordPagerAdapter(getSupportFragmentManager(), fragmentArrayList);
        mCustomViewPager.setAdapter(pagerAdapter);
        // This check runs before the listener is bound, so it only sets the default segment and
        // does not move the pager.
        mSegmentedGroup.check(R.id.radio_button_list);
        // With only two pages, a limit of 1 keeps both fragments alive while the user switches
        // between them.
        mCustomViewPager.setOffscreenPageLimit(1);


        bindSegmentListener();

        switch (this.jumpType)
        {
            case "list":
                mSegmentedGroup.check(R.id.radio_button_list);
                mCustomViewPager.setCurrentItem(0, false);
                break;
            case "curve":
                mSegmentedGroup.check(R.id.radio_button_chart);
                mCustomViewPager.setCurrentItem(1, false);
                break;
            default:
                break;
        }
    }

    private void bindSegmentListener()
    {
        mSegmentedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                if (checkedId == R.id.radio_button_list)
                {
                    // Checking the id that is already checked leaves the RadioGroup unchanged, so
                    // this call does not call the listener again.
                    mSegmentedGroup.check(R.id.radio_button_list);
                    // The page changes without a swipe animation, so the pager follows the control
                    // right away.
                    mCustomViewPager.setCurrentItem(0, false);

                }
                else if (checkedId == R.id.radio_button_chart)
                {
                    mSegmentedGroup.check(R.id.radio_button_chart);
                    mCustomViewPager.setCurrentItem(1, false);
                }
            }
        });
    }

    @OnClick(R.id.topbar_left_img)
    void backClick()
    {
        finish();
    }

    @OnClick(R.id.topbar_right_tv)
    void shareClick()
    {
        // The dialog is built again on each tap with the user's current signing status, and the
        // field keeps the latest one so the listener below can dismiss it.
        shareDialog = new ShareDialog(this, new ShareSheetListener(), TempBean.getInstance().getSignInfo().isSigned());
        shareDialog.showDialog();
    }

    class ShareSheetListener implements ItemClickListener
    {
        @Override
        public void onItemClick(View v, int pos)
        {
            // Selects on the clicked view's id; the position argument is not used.
            switch (v.getId())
            {
                case R.id.share_to_sign_doctor:
                case R.id.share_to_sign_team:
                case R.id.share_to_other_doctor:
                case R.id.cancel_share:
                    shareDialog.dismissDialog();
                    break;
                default:
                    break;
            }
        }
    }
}
