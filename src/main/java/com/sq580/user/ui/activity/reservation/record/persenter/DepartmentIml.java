/*
 * Loads the user's department booking records into a DepartmentRecordAdapter and handles taps on a
 * record's QR-code and cancel views. getAdapter must run before onItemClick or queryData, because
 * both cast and use mAdapter. A cancel tap asks for confirmation first. cancelEpi then picks a
 * cancel endpoint from the record's order type and shows a loading dialog. On success it posts a
 * RefreshReservationEvent and reruns queryData, whose onAfter closes the shared loading dialog.
 */
package com.sq580.user.ui.activity.reservation.record.persenter;

import android.view.View;

import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.user.R;
import com.sq580.user.controller.Sq580Controller;
import com.sq580.user.entity.netbody.sq580.BaseBody;
import com.sq580.user.entity.sq580.BookingRecord;
import com.sq580.user.entity.sq580.BookingRecordData;
import com.sq580.user.eventbus.RefreshReservationEvent;
import com.sq580.user.net.DataErrorMes;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.ui.activity.reservation.record.RecordActivity;
import com.sq580.user.ui.activity.reservation.record.RecordQrCodeActivity;
import com.sq580.user.ui.activity.reservation.record.adapter.DepartmentRecordAdapter;
import com.sq580.user.utils.TalkingDataUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class DepartmentIml extends BaseRecordIml implements IRecordPresenter {

    /**
     * Created by cancelEpi and dismissed either by its error callback or by queryData's onAfter,
     * so it has to live in a field that both can reach.
     */
    public LoadingDialog mLoadingDialog;

    public DepartmentIml(RecordActivity activity) {
        super(activity);
    }

    /********************************************************* 内部实现 ********************************************************/

    @Override
    public DepartmentRecordAdapter getAdapter(ItemClickListener itemClickListener) {
        // Stored in mAdapter so that later calls can cast it back and read or refresh items.
        mAdapter = new DepartmentRecordAdapter(itemClickListener);
        return (DepartmentRecordAdapter) mAdapter;
    }

    @Override
    public void onItemClick(View view, int position) {
        // If the activity is gone, the tap is ignored silently.
        RecordActivity recordActivity = (RecordActivity) mWeakReference.get();
        if (recordActivity == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_qrCode:
                BookingRecord bookingData = ((DepartmentRecordAdapter)mAdapter).getItem(position);
                // A QR code opens only for a record with status 1 that is available and not yet
                // confirmed. For example, a confirmed record with status 1 does nothing.
                if (bookingData != null && bookingData.getStatus() == 1 && bookingData.isAvailable() && !bookingData.getConfirmed()) {
                    // The QR data is built from the patient, the begin time and the department.
                    RecordQrCodeActivity.newInstant(recordActivity, RecordQrCodeActivity.jsonToDepartmentQrCodeData(bookingData.getPatient(), bookingData.getBegin(), bookingData.getBegin(), bookingData.getDept()));
                }
                break;
            case R.id.tv_cancel:
                // Only the positive action cancels; the dialog is dismissed whichever button is
                // pressed.
                recordActivity.showBaseDialog("确定要取消该预约？", "取消预约", "再考虑下", (dialog, action) -> {
                    if (action == CustomDialogAction.POSITIVE) {
                        // The item is read again at the position when the button is pressed. Its
                        // order type and department id choose and identify the cancellation.
                        cancelEpi(((DepartmentRecordAdapter)mAdapter).getItem(position).getOrdtype(), ((DepartmentRecordAdapter)mAdapter).getItem(position).getOrddetpid());
                    }
                    dialog.dismiss();
                });
                break;
        }
    }

    /**
     * ordType must not be null, because equals is called on it.
     */
    public final void cancelEpi(String ordType, String id) {
        RecordActivity recordActivity = (RecordActivity) mWeakReference.get();
        if (recordActivity == null) {
            return;
        }
        String typeCancel = "";
        String uri = "";
        // Only these four order types select a cancel path and an analytics label.
        if (ordType.equals("chdh")) {
            typeCancel = "取消儿童保健";
            uri = "/user/ord/chdh_cancelbooking";
        } else if (ordType.equals("drs")) {
            typeCancel = "取消专家预约";
            uri = "/user/ord/drs_cancelbooking";
        } else if (ordType.equals("hdept")) {
            typeCancel = "取消科室预约";
            uri = "/user/ord/hdept_cancelbooking";
        } else if (ordType.equals("other")) {
            typeCancel = "取消其他预约";
            uri = "/v4/user/ord/cancelOtherBooking";
        }
        Map<String, String> params = new HashMap<>();
        // The record id goes to the server under the key orddeptid, whatever the order type.
        params.put("orddeptid", id);
        mLoadingDialog = LoadingDialog.newInstance(recordActivity, "取消中...", false);
        // An effectively final copy is needed so the anonymous callback can capture the label.
        String finalTypeCancel = typeCancel;
        Sq580Controller.INSTANCE.reservationCancelChildBook(params, uri, recordActivity.mUUID, new GenericsCallback<DataErrorMes>(recordActivity) {
            @Override
            public void onCallResponse(DataErrorMes response) {
                TalkingDataUtil.onEvent("appointment", finalTypeCancel);
                recordActivity.postEvent(new RefreshReservationEvent());
                DepartmentIml.this.queryData();
            }

            @Override
            public void onCallError(int i, String msg, Call call, Exception e) {
                // A failed cancel shows a toast and closes the dialog without reloading.
                recordActivity.showToast(R.string.cancel_vaccine_onError);
                if (mLoadingDialog != null) {
                    mLoadingDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void queryData() {
        RecordActivity mRecordActivity = (RecordActivity) mWeakReference.get();
        if (mRecordActivity == null) {
            return;
        }
        // The request body is a BaseBody carrying the token, serialized to JSON, and sent together
        // with the activity's mUUID.
        Sq580Controller.INSTANCE.getBookingRecord(GsonUtil.toJson(new BaseBody(HttpUrl.TOKEN)), mRecordActivity.mUUID, new GenericsCallback<BookingRecordData>(mRecordActivity) {
            @Override
            public void onCallResponse(BookingRecordData response) {
                // A non-empty list replaces the adapter rows. Otherwise the view gets an empty
                // type and the rows are cleared.
                if (ValidateUtil.isValidate(response.getData())) {
                    ((DepartmentRecordAdapter)mAdapter).update(response.getData());
                } else {
                    mRecordActivity.getRecyclerView().setEmptyType(2147483641L);
                    ((DepartmentRecordAdapter)mAdapter).clear();
                }
            }

            @Override
            public void onCallError(int i, String msg, Call call, Exception e) {
                // Errors use a different empty type from the no-records case.
                mRecordActivity.getRecyclerView().setEmptyType(2147483647L);
                ((DepartmentRecordAdapter)mAdapter).clear();
            }

            @Override
            public void onAfter() {
                // Closes any loading dialog that cancelEpi left open, because cancelEpi's success
                // path leaves dismissal to this refresh.
                if (mLoadingDialog != null) {
                    mLoadingDialog.dismiss();
                }
            }
        });
    }
}
