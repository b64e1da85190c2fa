/*
 * Shows the user's vaccination booking records in a fragment list and lets the user cancel one.
 * loadData fetches the records on the main thread and either fills or clears the adapter.
 * cancelEpiBook sends a cancel request behind a loading dialog and reloads on success. A
 * RefreshVaccineEvent delivered on the main thread also reloads, so this list follows
 * cancellations made elsewhere, such as in VaccineIml.
 */
package com.sq580.user.ui.activity.reservation.record.fragment;

import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.user.R;
import com.sq580.user.entity.netbody.sq580.reservation.epi.CancelEpiBody;
import com.sq580.user.entity.sq580.reservation.epi.EpiRecord;
import com.sq580.user.eventbus.RefreshVaccineEvent;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.activity.reservation.record.adapter.BaseRecordAdapter;
import com.sq580.user.ui.activity.reservation.record.adapter.VaccineRecordAdapter;
import com.sq580.user.utils.TalkingDataUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VaccineFragment extends BaseRecordFragment {

    public LoadingDialog mLoadingDialog;

    @Override
    public BaseRecordAdapter getAdapter() {
        // Clicks on record views are routed through a new ItemClick instance.
        return new VaccineRecordAdapter(new ItemClick());
    }

    @Override
    public void loadData() {
        NetManager.INSTANCE.getReservationClient().getEpiRecordList().compose(this.<List<EpiRecord>>transformerOnMain()).subscribe(new Sq580Observer<List<EpiRecord>>(this) {
            @Override
            public void onResponse(List<EpiRecord> epiRecordList) {
                // A non-empty list replaces the adapter rows and ends load-more with both flags
                // false. An empty or invalid list sets an empty type and clears the rows.
                if (ValidateUtil.isValidate(epiRecordList)) {
                    mAdapter.update(epiRecordList);
                    mOptimumRecyclerView.loadMoreFinish(false, false);
                } else {
                    mOptimumRecyclerView.setEmptyType(2147483641L);
                    mAdapter.clear();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Errors use a different empty type from the no-records case, then clear any stale
                // rows.
                mOptimumRecyclerView.setEmptyType(2147483647L);
                mAdapter.clear();
            }
        });
    }

    @Override
    public void cancelEpiBook(long id) {
        // Held in a field so either callback below can dismiss it.
        mLoadingDialog = LoadingDialog.newInstance(getContext(), "取消中...", false);
        NetManager.INSTANCE.getReservationClient().cancelEpiRecord(new CancelEpiBody(id)).compose(this.<String>transformerOnMain()).subscribe(new Sq580Observer<String>(this) {
            @Override
            public void onResponse(String s) {
                if (mLoadingDialog != null) {
                    mLoadingDialog.dismiss();
                }
                TalkingDataUtil.onEvent("appointment", "取消计免预约");
                // Reloading after success refreshes the cancelled booking's row from the server.
                loadData();
            }

            @Override
            public void onError(int code, String msg) {
                // The generic cancel-failed toast appears only when showErrorMsg returns false.
                if (!mIBasePresenter.showErrorMsg(code, msg)) {
                    VaccineFragment.this.showToast(R.string.cancel_vaccine_onError);
                }
                if (mLoadingDialog != null) {
                    mLoadingDialog.dismiss();
                }
            }
        });
    }

    @Override
    public int getFragmentType() {
        return 0;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshVaccine(RefreshVaccineEvent event) {
        loadData();
    }
}
