/*
 * Loads the user's vaccination booking records into a VaccineRecordAdapter and handles taps on a
 * record's QR-code and cancel views. getAdapter must run before the other methods, because they
 * cast and use mAdapter. A cancel tap asks for confirmation, then cancelEpiBook sends the request
 * behind a loading dialog. On success it dismisses the dialog, posts a RefreshVaccineEvent so
 * VaccineFragment reloads, and reruns queryData so this list updates too.
 */
package com.sq580.user.ui.activity.reservation.record.persenter;

import android.view.View;

import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.netbody.sq580.reservation.epi.CancelEpiBody;
import com.sq580.user.entity.sq580.reservation.epi.EpiRecord;
import com.sq580.user.eventbus.RefreshVaccineEvent;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.activity.reservation.record.RecordActivity;
import com.sq580.user.ui.activity.reservation.record.RecordQrCodeActivity;
import com.sq580.user.ui.activity.reservation.record.adapter.VaccineRecordAdapter;
import com.sq580.user.utils.TalkingDataUtil;

import java.util.List;

public class VaccineIml extends BaseRecordIml implements IRecordPresenter {
    /**
     * Created by cancelEpiBook and dismissed by whichever of its callbacks runs.
     */
    public LoadingDialog mLoadingDialog;

    public VaccineIml(RecordActivity activity) {
        super(activity);
    }

    @Override
    public VaccineRecordAdapter getAdapter(ItemClickListener itemClickListener) {
        // Stored in mAdapter so that later calls can cast it back and read or refresh items.
        mAdapter = new VaccineRecordAdapter(itemClickListener);
        return (VaccineRecordAdapter) mAdapter;
    }

    @Override
    public void onItemClick(View view, int position) {
        RecordActivity recordActivity = (RecordActivity) mWeakReference.get();
        if (recordActivity == null) {
            return;
        }
        // The record is fetched once, before the switch, and the cancel lambda captures that same
        // record.
        EpiRecord epiRecord = ((VaccineRecordAdapter)mAdapter).getItem(position);
        switch (view.getId()) {
            case R.id.iv_qrCode:
                // A QR code opens only for a record with status 1 that is available and not yet
                // confirmed.
                if (epiRecord != null && epiRecord.getStatus() == 1 && epiRecord.isAvailable() && !epiRecord.isConfirmed()) {
                    // Unlike the department presenter, this passes the record's own QR payload
                    // directly.
                    RecordQrCodeActivity.newInstant(recordActivity, epiRecord.getReserQr());
                }
                break;
            case R.id.tv_cancel:
                recordActivity.showBaseDialog("确定要取消该预约？", "取消预约", "再考虑下", (dialog, action) -> {
                    // The dialog is dismissed before acting, whichever button is pressed. Only the
                    // positive action cancels.
                    dialog.dismiss();
                    if (action == CustomDialogAction.POSITIVE) {
                        cancelEpiBook(epiRecord.getId());
                    }
                });
                break;
        }
    }

    @Override
    public void queryData() {
        RecordActivity recordActivity = (RecordActivity) mWeakReference.get();
        if (recordActivity == null) {
            return;
        }
        // The activity's transformer delivers results on the main thread, and the observer is
        // bound to the activity.
        NetManager.INSTANCE.getReservationClient().getEpiRecordList().compose(recordActivity.<List<EpiRecord>>transformerOnMain())
                .subscribe(new Sq580Observer<List<EpiRecord>>(recordActivity) {
                    @Override
                    public void onResponse(List<EpiRecord> epiRecords) {
                        // A non-empty list replaces the adapter rows. Otherwise the view gets an
                        // empty type and the rows are cleared.
                        if (ValidateUtil.isValidate(epiRecords)) {
                            ((VaccineRecordAdapter)mAdapter).update(epiRecords);
                        } else {
                            recordActivity.getRecyclerView().setEmptyType(2147483641L);
                            ((VaccineRecordAdapter)mAdapter).clear();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Errors use a different empty type from the no-records case.
                        recordActivity.getRecyclerView().setEmptyType(2147483647L);
                        ((VaccineRecordAdapter)mAdapter).clear();
                    }
                });
    }

    /**
     * Stops without sending a request if the activity has already been collected.
     */
    public final void cancelEpiBook(long id) {
        RecordActivity recordActivity = (RecordActivity) mWeakReference.get();
        if (recordActivity == null) {
            return;
        }
        mLoadingDialog = LoadingDialog.newInstance(recordActivity, "取消中...", false);
        NetManager.INSTANCE.getReservationClient().cancelEpiRecord(new CancelEpiBody(id)).compose(recordActivity.<String>transformerOnMain()).subscribe(new Sq580Observer<String>(recordActivity) {
            @Override
            public void onResponse(String s) {
                // The dialog is closed first on success, because the refresh below does not close
                // it.
                if (mLoadingDialog != null) {
                    mLoadingDialog.dismiss();
                }
                TalkingDataUtil.onEvent("appointment", "取消计免预约");
                // RefreshVaccineEvent is the event that VaccineFragment.refreshVaccine subscribes
                // to, so that list reloads as well.
                recordActivity.postEvent(new RefreshVaccineEvent());
                VaccineIml.this.queryData();
            }

            @Override
            public void onError(int code, String msg) {
                // Any error shows the same cancel-failed toast, with no special handling by code.
                recordActivity.showToast(R.string.cancel_vaccine_onError);
                if (mLoadingDialog != null) {
                    mLoadingDialog.dismiss();
                }
            }
        });
    }
}
