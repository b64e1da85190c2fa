/*
 * Shows department reservation records on the shared list using one request, and leaves the
 * booking flow and item clicks to BaseRecordFragment. getFragmentType returns 1, which equals
 * DEPARTMENT_FRAGMENT, so tapping the empty list checks the ksyy business and confirming a cancel
 * does nothing further. Each RefreshReservationEvent reloads the list.
 */
package com.sq580.user.ui.activity.reservation.record.fragment;

import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.user.R;
import com.sq580.user.controller.Sq580Controller;
import com.sq580.user.entity.netbody.sq580.BaseBody;
import com.sq580.user.entity.sq580.BookingRecordData;
import com.sq580.user.eventbus.RefreshReservationEvent;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.ui.activity.reservation.record.adapter.BaseRecordAdapter;
import com.sq580.user.ui.activity.reservation.record.adapter.DepartmentRecordAdapter;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DepartmentFragment extends BaseRecordFragment {

    public LoadingDialog mLoadingDialog;
    /**
     * Hides the base field. getAdapter assigns this field and returns the same object, so the base
     * initViews stores that instance too and both fields name one adapter.
     */
    public DepartmentRecordAdapter mAdapter;

    @Override
    public BaseRecordAdapter getAdapter() {
        mAdapter = new DepartmentRecordAdapter(new ItemClick());
        return mAdapter;
    }

    @Override
    public void loadData() {
        Sq580Controller.INSTANCE.getBookingRecord(GsonUtil.toJson(new BaseBody(HttpUrl.TOKEN)), mUUID, new GenericsCallback<BookingRecordData>(this) {
            @Override
            public void onCallResponse(BookingRecordData response) {
                // When data is present the adapter is updated. Otherwise the no-records empty type
                // is set, so a tap starts the booking check.
                if (ValidateUtil.isValidate(response.getData())) {
                    mAdapter.update(response.getData());
                    mOptimumRecyclerView.loadMoreFinish(false, false);
                } else {
                    mOptimumRecyclerView.setEmptyType(2147483642L);
                    mAdapter.clear();
                }
            }

            @Override
            public void onAfter() {
                if (mLoadingDialog != null) {
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onCallError(int code, String error, Call call, Exception e) {
                // On error the load-failed empty type is set and the list is cleared, so a tap on
                // the empty view retries loadData.
                mOptimumRecyclerView.setEmptyType(2147483647L);
                mAdapter.clear();
            }
        });
    }

    @Override
    public int getFragmentType() {
        // Equal to DEPARTMENT_FRAGMENT, so goEpiBook picks ksyy.
        return 1;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshReservation(RefreshReservationEvent event) {
        loadData();
    }

    //实现父类方法，这里不要删除
    @Override
    public void cancelEpiBook(long recordId) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fra_reservation_epi;
    }
}
