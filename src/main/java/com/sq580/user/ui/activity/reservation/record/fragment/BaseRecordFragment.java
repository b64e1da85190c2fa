/*
 * Shared base for reservation record lists: it sets up the list, leaves loading to subclasses, and
 * runs the booking check that starts from an empty list. Subclasses supply the adapter, the
 * fragment type, the data load and the cancel action, and initViews wires these together and loads
 * once. Tapping the empty view either retries a failed load or starts checkUserSign. That method
 * fetches sign info, goEpiBook picks a business code by fragment type, judgeCanJumpToFuction
 * checks login and signing, and getBussiness opens the booking screen when the signed community
 * has that business open. mSocialId and mHospitalCode are filled by checkUserSign and read by
 * getBussiness, and one loading dialog is shown at the start and dismissed where the flow stops.
 */
package com.sq580.user.ui.activity.reservation.record.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreContainer;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreHandler;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrFrameLayout;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnRefreshListener;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.controller.Sq580Controller;
import com.sq580.user.entity.netbody.sq580.BaseBody;
import com.sq580.user.entity.sq580.reservation.epi.EpiRecord;
import com.sq580.user.entity.sq580.sign.SignInfoData;
import com.sq580.user.entity.sq580.socialhomepage.BizType;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.eventbus.SignEvent;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.activity.reservation.department.DepartmentTypeActivity;
import com.sq580.user.ui.activity.reservation.record.RecordQrCodeActivity;
import com.sq580.user.ui.activity.reservation.record.adapter.BaseRecordAdapter;
import com.sq580.user.ui.activity.reservation.vaccine.main.VaccineActivity;
import com.sq580.user.ui.activity.usermanager.LoginActivity;
import com.sq580.user.ui.activity.webview.utils.SendActionUtil;
import com.sq580.user.ui.base.BaseRvHelperFragment;
import com.sq580.user.utils.AccountUtil;
import com.sq580.user.utils.TalkingDataUtil;

import java.util.List;

import okhttp3.Call;

public abstract class BaseRecordFragment extends BaseRvHelperFragment implements View.OnClickListener, OnRefreshListener, LoadMoreHandler {
    /**
     * Created by checkUserSign and dismissed by the later callbacks; it is still null if
     * checkUserSign has not run, which is why most callbacks check it first.
     */
    public LoadingDialog mLoadingDialog;
    public BaseRecordAdapter mAdapter;
    /**
     * Compared with getFragmentType(): the vaccine type selects the EPIBooking business and is the
     * only type whose cancel confirmation reaches cancelEpiBook.
     */
    public final int VACCINE_FRAGMENT = 0;
    public final int DEPARTMENT_FRAGMENT = 1;
    /**
     * Empty until checkUserSign gets sign info; getBussiness then passes it to getSocialBusinesses
     * and puts it in the bundle as vaccineSocialId, next to mHospitalCode as vaccineHospitalCode.
     */
    public String mSocialId = "";
    public String mHospitalCode = "";

    @Override
    public int getLayoutId() {
        return R.layout.fra_reservation_epi;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(AppContext.getInstance());
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        // Pull-to-refresh reloads the whole list through the subclass's loadData.
        loadData();
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.empty_status_tv) {
            // 2147483647: load failed, 2147483642: no records
            if (mOptimumRecyclerView.getEmptyType() == 2147483647L) {
                // Shows the loading state before retrying, so the failed-load view is replaced
                // while the request runs.
                mOptimumRecyclerView.showLoadingView();
                loadData();
            } else if (mOptimumRecyclerView.getEmptyType() == 2147483642L) {
                checkUserSign();  //检查是否开通该业务
            }
        }
    }

    @Override
    public void initViews(View view) {
        // The adapter is created once here, before loadData, because subclasses fill it from their
        // response callbacks.
        mAdapter = getAdapter();
        mOptimumRecyclerView.setAdapter(mAdapter);
        mOptimumRecyclerView.setEmptyOnClick(this);
        setOnRefreshListener(this);
        setLoadmorehandler(this);
        loadData();
    }

    public final void checkUserSign() {
        // The dialog is created before the request so every later callback in the chain can
        // dismiss it.
        mLoadingDialog = LoadingDialog.newInstance(getContext(), "查询中...", false);
        Sq580Controller.INSTANCE.getSignInfo(GsonUtil.toJson(new BaseBody(HttpUrl.TOKEN)), mUUID, new GenericsCallback<SignInfoData>(this) {
            @Override
            public void onCallResponse(SignInfoData response) {
                // Caches the whole sign data in TempBean, then keeps the current sign's sid and
                // hospital code for getBussiness.
                TempBean.INSTANCE.setSignInfo(response.getData());
                mSocialId = response.getData().getCurrentSignInfo().getSid();
                mHospitalCode = response.getData().getCurrentSignInfo().getHospitalCode();
                goEpiBook();
            }

            @Override
            public void onCallError(int code, String error, Call call, Exception e) {
                showToast(error);
                if (mLoadingDialog != null) {
                    mLoadingDialog.dismiss();
                }
            }
        });
    }

    public final void goEpiBook() {
        // Type 0 checks the EPIBooking business and type 1 checks ksyy; any other value does
        // nothing and leaves the dialog open.
        if (getFragmentType() == VACCINE_FRAGMENT) {  //预约计免
            judgeCanJumpToFuction("EPIBooking");
        } else if (getFragmentType() == DEPARTMENT_FRAGMENT) {
            judgeCanJumpToFuction("ksyy");
        }
    }

    public final void getBussiness(String bussinessName, final Class<?> clazz) {
        NetManager.INSTANCE.getSq580Service().getSocialBusinesses(mSocialId).compose(transformerOnMain()).subscribe(new Sq580Observer<List<BizType>>(this) {

            @Override
            public void onResponse(List<BizType> response) {
                mLoadingDialog.dismiss();
                // The first entry whose biztype equals bussinessName decides the result. Status 1
                // opens clazz with the social id and hospital code, and any other status shows a
                // toast. The return stops the scan. If no entry matches, the dialog is only
                // dismissed and nothing else is shown.
                for (BizType bizType : response) {
                    if (bizType.getBiztype().equals(bussinessName)) {
                        if (bizType.getStatus() == 1) {   //开通
                            Bundle bundle = new Bundle();
                            bundle.putString("vaccineSocialId", mSocialId);
                            bundle.putString("vaccineHospitalCode", mHospitalCode);
                            mContext.readyGo(clazz, bundle);
                        } else {
                            showToast("您签约的社区未开通此功能");
                        }
                        return;
                    }
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                // Any error gets the same toast as a business that is not opened.
                mLoadingDialog.dismiss();
                showToast("您签约的社区未开通此功能");
            }
        });
    }

    public final void judgeCanJumpToFuction(final String action) {
        if (!AccountUtil.checkLoginStatus()) {  //检测登录没有
            // When the user is not logged in, the dialog is dismissed and the login screen opens,
            // carrying an action string built from the business code.
            if (mLoadingDialog != null) {
                mLoadingDialog.dismiss();
            }
            LoginActivity.newInstance(mContext, SendActionUtil.getActionStr(action, ""));   //跳登录
        } else {
            // Sign info is fetched again here, and this response decides whether the user is
            // signed.
            Sq580Controller.INSTANCE.getSignInfo(GsonUtil.toJson(new BaseBody(HttpUrl.TOKEN)), mUUID, new GenericsCallback<SignInfoData>(this) {
                @Override
                public void onCallResponse(SignInfoData response) {
                    if (!response.getData().isSigned()) {  //未签约
                        // Unsigned users get a dialog whose positive button posts SignEvent. The
                        // dialog closes on either button, and the return skips the business check.
                        if (mLoadingDialog != null) {
                            mLoadingDialog.dismiss();
                        }
                        mContext.showBaseDialog(mContext.getString(R.string.no_sign_social_tips), mContext.getString(R.string.go_sign_tips), mContext.getString(R.string.dialog_cancel), (dialog, which) -> {
                            if (which == CustomDialogAction.POSITIVE) {
                                postEvent(new SignEvent());
                            }
                            dialog.dismiss();
                        });
                        return;
                    }
                    if (action.equals("EPIBooking")) { //计免
                        // Records an analytics event, then checks the matching business and target
                        // activity.
                        TalkingDataUtil.onEvent("social", "计免");
                        getBussiness("EPIBooking", VaccineActivity.class);
                    } else if (action.equals("ksyy")) {  //科室
                        TalkingDataUtil.onEvent("social", "科室预约");
                        getBussiness("ksyy", DepartmentTypeActivity.class);
                    }
                }

                @Override
                public void onCallError(int code, String error, Call call, Exception e) {
                    // Errors only dismiss the dialog; no toast is shown.
                    if (mLoadingDialog != null) {
                        mLoadingDialog.dismiss();
                    }
                }
            });
        }
    }

    /**
     * Must return VACCINE_FRAGMENT or DEPARTMENT_FRAGMENT for goEpiBook and the cancel handler to
     * act.
     */
    public abstract int getFragmentType();

    public abstract BaseRecordAdapter getAdapter();

    /**
     * Called from initViews, pull-to-refresh and the failed-load retry.
     */
    public abstract void loadData();

    /**
     * Reached only for the vaccine type, after the user confirms the cancel dialog.
     */
    public abstract void cancelEpiBook(long recordId);

    /**
     * Handles taps on child views inside rows; subclasses pass an instance to their adapters.
     */
    public class ItemClick implements ItemClickListener {
        @Override
        public void onItemClick(View view, int position) {
            final Object rowItem = mAdapter.getItem(position);
            // Rows that are not EpiRecord give a null item, which the QR branch checks for.
            final EpiRecord item = rowItem instanceof EpiRecord ? (EpiRecord) rowItem : null;
            switch (view.getId()) {
                case R.id.iv_qrCode:  //查看二维码
                    if (item != null && item.getStatus() == 1 && item.isAvailable() && !item.isConfirmed()) {  //预约有效才显示
                        // The QR code opens only for status 1, available and not confirmed;
                        // otherwise the tap is ignored.
                        RecordQrCodeActivity.newInstant(BaseRecordFragment.this, item.getReserQr());
                    }
                    break;

                case R.id.tv_cancel: //取消预约
                    // The dialog is dismissed before acting. Only a positive answer in the vaccine
                    // fragment cancels, so in the department fragment a confirmation just closes
                    // the dialog.
                    mContext.showBaseDialog("确认取消该预约？", "取消预约", "再考虑下", R.color.default_red_text_color, R.color.default_content_tint_tv_color, (dialog, which) -> {
                        dialog.dismiss();
                        if (which == CustomDialogAction.POSITIVE && getFragmentType() == VACCINE_FRAGMENT) {
                            cancelEpiBook(item.getId());
                        }
                    });
                    break;

                default:
                    break;
            }
        }
    }
}
