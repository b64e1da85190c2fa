/*
 * Loads the user's doctor reservations into the list page by page, and lets rows show a QR code or
 * cancel. mPage holds the next page to ask for. getDataByNet(true) resets it to 1 for the first
 * load, pull-to-refresh, retry and DocReservationEvent, while load-more calls getDataByNet(false)
 * and keeps it. Each response sets the display time on its rows before handing the page to the
 * list. A cancel calls the server and, on completion, sets the row's status to 2 in place instead
 * of reloading.
 */
package com.sq580.user.ui.activity.reservation.record.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.net.base.StandardArrayResponse;
import com.sq580.lib.frame.net.util.RxNetUtil;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580HeaderView;
import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580LoadMoreView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.databinding.FraDocRecordBinding;
import com.sq580.user.entity.netbody.sq580.reservation.doc.CancelReservationBody;
import com.sq580.user.entity.netbody.sq580.reservation.doc.DocReservationListBody;
import com.sq580.user.entity.sq580.LoginInfo;
import com.sq580.user.entity.sq580.reservation.doc.DocRecordList;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.eventbus.reservation.DocReservationEvent;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.activity.reservation.record.RecordQrCodeActivity;
import com.sq580.user.ui.base.BaseFragment;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DoctorRecordFragment extends BaseFragment<FraDocRecordBinding> implements View.OnClickListener, OnItemClickListener<DocRecordList> {

    public BaseDBAdapter mAdapter;
    public LoadingDialog mLoadingDialog;
    /**
     * The page number sent with the next request; it starts at 1 and advances after each response
     * while it is below the server's max page.
     */
    public int mPage = 1;

    @Override
    public void initViews(View view) {
        mAdapter = new BaseDBAdapter(this, R.layout.item_doc_record);
        mBinding.optimumRv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.optimumRv.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.optimumRv.setEmptyOnClick(this);
        mBinding.optimumRv.setAdapter(mAdapter);
        // Refresh reloads from page 1; load-more continues from the current mPage.
        mBinding.optimumRv.setRefreshListener(frame -> getDataByNet(true), new Sq580HeaderView(mContext));
        mBinding.optimumRv.setLoadMoreHandler(loadMoreContainer -> getDataByNet(false), new Sq580LoadMoreView(mContext));
        // The loading view shows until the first response arrives.
        mBinding.optimumRv.showLoadingView();
        getDataByNet(true);
    }

    public final void getDataByNet(boolean isFirst) {
        if (isFirst) {
            mPage = 1;
        }
        LoginInfo loginInfo = TempBean.INSTANCE.getLoginInfo();
        // A request is sent only when the login info has a valid id; otherwise no callback runs
        // and the list is left as it is.
        if (ValidateUtil.isValidate(loginInfo.getId())) {
            NetManager.INSTANCE.getReservationClient().getDocReservationList(new DocReservationListBody(loginInfo.getId(), mPage))
                    .compose(RxNetUtil.handleStandardArrayResultOnMain())
                    .compose(this.<StandardArrayResponse<DocRecordList>>bindToLifecycle())
                    .subscribe(new Sq580Observer<StandardArrayResponse<DocRecordList>>(this) {
                        @Override
                        public void onResponse(StandardArrayResponse<DocRecordList> response) {
                            List<DocRecordList> list = response.getList();
                            if (ValidateUtil.isValidate(list)) {
                                // Each row's appoint time is its reservation time formatted as
                                // yyyy-MM-dd, then a space, then its reservation term text.
                                for (int i = 0; i < list.size(); i++) {
                                    String dateTime = TimeUtil.longToString(list.get(i).getReserDateTime(), "yyyy-MM-dd");
                                    list.get(i).setAppointTime(dateTime + " " + list.get(i).getReserDateTerm());
                                }
                            }
                            // mPage moves ahead only while below the max page. With max page 3,
                            // responses for pages 1 and 2 raise mPage to 2 and then 3. After page
                            // 3 it stays at 3, so a further load-more asks for page 3 again.
                            if (mPage < response.getMaxPage()) {
                                mPage++;
                            }
                            mBinding.optimumRv.loadSuccess(isFirst, response.getList(), response.getRowCount(), 2147483641L);
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            // A failure leaves the list in its load-failed state, which onClick
                            // then offers to retry.
                            mBinding.optimumRv.loadFail();
                        }
                    });
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.empty_status_tv) {
            // 2147483647: load failed
            if (mBinding.optimumRv.getEmptyType() == 2147483647L) {
                // Only the load-failed empty type retries from page 1; taps on other empty states
                // are ignored.
                mBinding.optimumRv.showLoadingView();
                getDataByNet(true);
            }
        }
    }

    @Override
    public void onItemClick(View view, final int position, final DocRecordList item) {
        switch (view.getId()) {
            case R.id.iv_qrCode:  //查看二维码
                // The QR code opens only for rows with status 0.
                if (item != null && item.getStatus() == 0) {  //预约有效才显示
                    RecordQrCodeActivity.newInstant(this, item.getReserQr());
                }
                break;

            case R.id.cancel_tv: //取消预约
                mContext.showBaseDialog("确认取消该预约？", "取消预约", "再考虑下", R.color.default_red_text_color, R.color.default_content_tint_tv_color, (dialog, which) -> {
                    // A positive answer cancels using the row's order id, schedule id and
                    // position; the dialog closes on either button.
                    if (which == CustomDialogAction.POSITIVE) {
                        cancelReservation(item.getOrderId(), item.getScheId(), position);
                    }
                    dialog.dismiss();
                });
                break;

            default:
                break;
        }

    }

    public final void cancelReservation(long orderId, long scheId, final int position) {
        // The dialog is shown before the request and dismissed in onComplete or onError.
        mLoadingDialog = LoadingDialog.newInstance(mContext, "取消中...", false);
        NetManager.INSTANCE.getReservationClient().cancelDocReservation(new CancelReservationBody(orderId, scheId))
                .compose(transformerOnMain())
                .subscribe(new Sq580Observer<Void>(this) {
                    @Override
                    public void onResponse(Void response) {
                    }

                    @Override
                    public void onComplete() {
                        mLoadingDialog.dismiss();
                        ((DocRecordList) mAdapter.getItem(position)).setStatus(2);
                        mAdapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        mLoadingDialog.dismiss();
                        // Shows the server's error message; the row is left unchanged.
                        showToast(msg);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDocReservationList(DocReservationEvent event) {
        // A reservation event reloads the list from page 1.
        getDataByNet(true);
    }
}
