/*
 * Answers a child-vaccination web page about whether booking is available, and offers to open
 * vaccine booking. handleAction stores the activity and callback in fields, because the result
 * arrives later in an async observer. GET_SIGN_BOOKING goes through a login check, the cached sign
 * info, then a social-business request. It replies only when the EPIBooking entry has status 1.
 * GO_BOOKING_PAGE depends on mCurrentSignInfo, which is left by that earlier request.
 */
package com.sq580.user.ui.activity.webview.presenter;

import android.text.TextUtils;

import com.sq580.jsbridge.CallBackFunction;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.wigets.customdialog.CustomButtonCallback;
import com.sq580.lib.frame.wigets.customdialog.CustomDialog;
import com.sq580.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.child.ChildData;
import com.sq580.user.entity.sq580.sign.CurrentSignInfo;
import com.sq580.user.entity.sq580.sign.SignInfo;
import com.sq580.user.entity.sq580.socialhomepage.BizType;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.activity.reservation.vaccine.main.VaccineActivity;
import com.sq580.user.ui.activity.webview.BaseWvActivity;
import com.sq580.user.utils.AccountUtil;

import java.util.List;

public class ChildIml extends BaseWvIml {

    /**
     * These public fields are overwritten on every action, so a later action replaces the callback
     * that a pending request will answer.
     */
    public BaseWvActivity mBaseWvActivity;
    public LoadingDialog mLoadingDialog;
    public CallBackFunction mFunction;
    public SignInfo mSignInfo;
    public CurrentSignInfo mCurrentSignInfo;

    public ChildIml(BaseWvActivity wvActivity) {
        super(wvActivity);
    }

    @Override
    public void handleAction(String action, String message, CallBackFunction function, BaseWvActivity wvActivity) {
        mFunction = function;
        mBaseWvActivity = wvActivity;
        switch (action) {
            case "GET_SIGN_BOOKING":
                if (AccountUtil.checkLoginStatus()) {
                    // Users who are not logged in get no reply at all.
                    getSingStatus();
                }
                break;
            case "GO_BOOKING_PAGE":
                // The dialog's positive button opens VaccineActivity with the sid and hospital
                // code. Any button press dismisses the dialog.
                wvActivity.showBaseDialog("您的宝宝近期需要接种喔，您可以在580直接预约医院", "去预约", wvActivity.getString(R.string.dialog_cancel), new CustomButtonCallback() {
                    @Override
                    public void onClick(CustomDialog dialog, CustomDialogAction which) {
                        if (which == CustomDialogAction.POSITIVE) {
                            // This relies on mCurrentSignInfo having been set by an earlier
                            // GET_SIGN_BOOKING; without it nothing is opened.
                            if (mCurrentSignInfo != null) {
                                VaccineActivity.newInstant(wvActivity, mCurrentSignInfo.getSid(), mCurrentSignInfo.getHospitalCode());
                            }
                        }
                        dialog.dismiss();
                    }
                });
                break;
        }
    }

    /**
     * Only a cached, signed SignInfo moves on to the booking check; otherwise nothing is requested
     * and the page is not answered.
     */
    public final void getSingStatus() {
        mSignInfo = TempBean.INSTANCE.getSignInfo();
        if (mSignInfo != null) {
            if (mSignInfo.isSigned()) {
                getBookingStatus(mSignInfo);
            }
        }

    }


    public final void getBookingStatus(SignInfo signInfo) {
        mCurrentSignInfo = signInfo.getCurrentSignInfo();
        // A missing current sign or an empty sid stops the request, so mCurrentSignInfo may still
        // be set while no reply is sent.
        if (mCurrentSignInfo != null && !TextUtils.isEmpty(mCurrentSignInfo.getSid())) {
            // The loading dialog is dismissed in both the success and error callbacks.
            mLoadingDialog = LoadingDialog.newInstance(mBaseWvActivity, "加载中...", false);
            NetManager.INSTANCE.getSq580Service().getSocialBusinesses(mCurrentSignInfo.getSid())
                    .compose(mBaseWvActivity.transformerOnMain())
                    .subscribe(new Sq580Observer<List<BizType>>(mBaseWvActivity) {
                        @Override
                        public void onResponse(List<BizType> response) {
                            mLoadingDialog.dismiss();
                            // The loop scans for the first EPIBooking entry and stops there
                            // whatever its status. A reply is sent only for status 1, as
                            // ChildData(true, 1). Other statuses, or no such entry, leave the page
                            // without an answer.
                            for (BizType bizType : response) {
                                if (bizType.getBiztype().equals("EPIBooking")) {
                                    if (bizType.getStatus() == 1) {
                                        ChildData childData = new ChildData(true, bizType.getStatus());
                                        mFunction.onCallBack(GsonUtil.toJson(childData));
                                    }
                                    break;
                                }
                            }
                        }

                        @Override
                        public void onError(int errorCode, String errorMessage) {
                            mLoadingDialog.dismiss();
                            // On error the server message is shown as a toast, and the page gets
                            // no callback.
                            mBaseWvActivity.showToast(errorMessage);
                        }
                    });
        }
    }
}
