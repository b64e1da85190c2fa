/*
 * Serves as a shared screen for reservation record lists, handing data and behaviour to an
 * IRecordPresenter chosen from the launch extra. Type 0 uses VaccineIml and type 1 uses
 * DepartmentIml, each with its own title. The presenter supplies the adapter and performs every
 * load. The activity only forwards pull-to-refresh, empty-view taps and item clicks to it. Both
 * presenters are constructed with this activity.
 */
package com.sq580.user.ui.activity.reservation.record;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrFrameLayout;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnRefreshListener;
import com.sq580.user.R;
import com.sq580.user.ui.activity.reservation.record.persenter.DepartmentIml;
import com.sq580.user.ui.activity.reservation.record.persenter.IRecordPresenter;
import com.sq580.user.ui.activity.reservation.record.persenter.VaccineIml;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.user.ui.base.BaseRvHelperHeadActivity;

public class RecordActivity extends BaseRvHelperHeadActivity implements View.OnClickListener, OnRefreshListener {
    public static final String RECORD = "recordType";
    public static final int RECORD_VACCINE = 0;
    public static final int RECORD_DEPARTMENT = 1;

    public OptimumRecyclerView mOptimumRv;
    /**
     * Stays -1 until getBundleExtras reads the launch extra.
     */
    public int mRecordType = -1;
    public String mTitleStr = "";
    public IRecordPresenter mIRecordPresenter;

    public static void newInstant(BaseCompatActivity baseCompatActivity, int recordType) {
        Bundle bundle = new Bundle();
        bundle.putInt(RECORD, recordType);
        baseCompatActivity.readyGo(RecordActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Bundle.getInt without a default returns 0 when the key is absent, so a missing extra
        // selects the vaccine records.
        mRecordType = extras.getInt(RECORD);
        switch (mRecordType) {
            case RECORD_VACCINE:
                mTitleStr = "接种预约记录";
                mIRecordPresenter = new VaccineIml(this);
                break;
            case RECORD_DEPARTMENT:
                mTitleStr = "科室预约记录";
                mIRecordPresenter = new DepartmentIml(this);
                break;
            // Callers must pass RECORD_VACCINE or RECORD_DEPARTMENT, because initViews relies on a
            // presenter having been assigned here.
            default:
                break;
        }

    }

    @Override
    public String title() {
        // Returns the title picked in getBundleExtras, so it is empty until that has run.
        return mTitleStr;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mOptimumRv = findViewById(R.id.optimum_rv);
        mOptimumRv.setEmptyOnClick(this);
        // The presenter builds the adapter. It receives an ItemClickIml built around this
        // activity, which implements onItemClick below.
        mOptimumRv.setAdapter(mIRecordPresenter.getAdapter(new BaseActivity.ItemClickIml(this)));
        mOptimumRv.setEmptyOnClick(this);

        setOnRefreshListener(this);
        // The first load starts right after the adapter is attached. Later loads use the same call
        // from refresh and from the empty view.
        mIRecordPresenter.queryData();

    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // LinearLayoutManager built from a context alone lays rows out vertically.
        return new LinearLayoutManager(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.empty_status_tv:
                // Tapping the empty-status text shows the loading view and then retries the same
                // query.
                mOptimumRecyclerView.showLoadingView();
                mIRecordPresenter.queryData();
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position is passed through unchanged, so the presenter indexes its own adapter data
        // with it.
        mIRecordPresenter.onItemClick(view, position);
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        // Pull-to-refresh reloads through the same query used for the first load.
        mIRecordPresenter.queryData();
    }


    public OptimumRecyclerView getRecyclerView() {
        return mOptimumRv;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_record;
    }

}
