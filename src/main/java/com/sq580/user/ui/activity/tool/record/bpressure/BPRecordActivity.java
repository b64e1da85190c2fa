/*
 * Shows blood-pressure records on two pages, a list and a chart, in a pager whose page follows a
 * two-button segmented control. The starting page comes from the bloodJumpType extra. initViews
 * builds both fragments, attaches the adapter, wires the segment listener and then selects the
 * starting page. The top bar's left image closes the screen, and its right text opens a share
 * dialog whose options each just dismiss it.
 */
package com.sq580.user.ui.activity.tool.record.bpressure;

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
import com.sq580.user.ui.activity.tool.record.bpressure.bpchart.BPChartRecordFragment;
import com.sq580.user.ui.activity.tool.record.bpressure.bplist.BPListRecordFragment;
import com.sq580.user.ui.base.BaseActivity;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;

import unnamed.FragmentListAdapter;
import unnamed.ItemClickListener;
import unnamed.ShareDialog;

public class BPRecordActivity extends BaseActivity {
    private FragmentListAdapter pagerAdapter;
    private ArrayList<Fragment> fragments;
    private Fragment listFragment;
    private Fragment chartFragment;
    private ShareDialog shareDialog;

    @BindView(R.id.segmented)
    SegmentedGroup mSegmentedGroup;

    @BindView(R.id.radio_button_list)
    RadioButton mListRb;
    @BindView(R.id.radio_button_chart)
    RadioButton mChartsRb;

    @BindView(R.id.bp_record_main_content)
    CustomViewPager mCustomViewPager;

    @BindView(R.id.topbar_left_img)
    ImageView mBackIv;
    @BindView(R.id.topbar_right_tv)
    TextView mShareTv;

    /**
     * Only "list" and "curve" select a page in initViews; any other value leaves the segment
     * unchecked and the pager on its first page.
     */
    private String jumpType = "list";

    @Override
    protected int getLayoutId() {
        return R.layout.act_bp_record;
    }

    @Override
    protected void readIntentExtras(Bundle extras) {
        // A missing key falls back to "list", the same value as the field default.
        jumpType = extras.getString("bloodJumpType", "list");
    }

    @Override
    protected void initViews() {
        fragments = new ArrayList<>();
        listFragment = new BPListRecordFragment();
        chartFragment = new BPChartRecordFragment();

        // Order matters: index 0 is the list and index 1 the chart, matching the setCurrentItem
        // indices used below.
        fragments.add(listFragment);
        fragments.add(chartFragment);

        pagerAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        mCustomViewPager.setAdapter(pagerAdapter);
        // With only two pages, a limit of 1 keeps the other page alive too, so switching segments
        // does not recreate either fragment.
        mCustomViewPager.setOffscreenPageLimit(1);

        // The listener is attached before the start page is checked, so the check below can fire
        // onCheckedChanged, which just sets the same page again.
        bindSegmentListener();

        switch (jumpType) {
            case "list":
                mSegmentedGroup.check(R.id.radio_button_list);
                // Passing false skips the scroll animation, so the screen opens directly on the
                // chosen page.
                mCustomViewPager.setCurrentItem(0, false);
                break;
            case "curve":
                mSegmentedGroup.check(R.id.radio_button_chart);
                mCustomViewPager.setCurrentItem(1, false);
                break;
        }
    }

    private void bindSegmentListener() {
        mSegmentedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                if (checkId == R.id.radio_button_list) {
                    // Checking the id that is already checked does not fire the listener again, so
                    // this call cannot recurse.
                    mSegmentedGroup.check(R.id.radio_button_list);
                    mCustomViewPager.setCurrentItem(0, false);
                } else if (checkId == R.id.radio_button_chart) {
                    mSegmentedGroup.check(R.id.radio_button_chart);
                    mCustomViewPager.setCurrentItem(1, false);
                }
            }
        });
    }

    @OnClick(R.id.topbar_left_img)
    void backClick() {
        finish();
    }

    @OnClick(R.id.topbar_right_tv)
    void shareClick() {
        // A new dialog is built on each click and replaces the field; the signed flag is read at
        // the moment of the click.
        shareDialog = new ShareDialog(this, new ShareItemListener(), TempBean.getInstance().getSignInfo().isSigned());
        shareDialog.showDialog();
    }

    class ShareItemListener implements ItemClickListener {

        @Override
        public void onItemClick(View view, int viewType) {
            // Each of the four known options only dismisses the dialog; any other view id is
            // ignored.
            switch (view.getId()) {
                case R.id.share_to_sign_doctor:
                    shareDialog.dismissDialog();
                    break;
                case R.id.share_to_sign_team:
                    shareDialog.dismissDialog();
                    break;
                case R.id.share_to_other_doctor:
                    shareDialog.dismissDialog();
                    break;
                case R.id.cancel_share:
                    shareDialog.dismissDialog();
                    break;
                default:
                    break;
            }

        }
    }
}
