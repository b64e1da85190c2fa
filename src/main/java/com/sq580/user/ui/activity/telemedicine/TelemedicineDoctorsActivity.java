/*
 * Shows a paged doctor list for remote video inquiry, with pull-to-refresh and load-more.
 * initViews sets the adapter and listeners and then requests page 1. Refresh, a tap on the empty
 * view and load-more all go through getDoctorListByNet, which keeps mPage as the last requested
 * page. Tapping a row's go_inquiry_ll asks the server to start a video call and opens the waiting
 * screen. Tapping inquiry_doctor_ll shows the doctor in a popup. The toolbar's right action logs
 * an event and opens the record list.
 */
package com.sq580.user.ui.activity.telemedicine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.wigets.customhead.ToolBarListener;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreContainer;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreHandler;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrFrameLayout;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnRefreshListener;
import com.sq580.user.R;
import com.sq580.user.entity.netbody.sq580.telemedicine.InquiryDoctorBody;
import com.sq580.user.entity.netbody.sq580.telemedicine.RemoteInquireBody;
import com.sq580.user.entity.sq580.telemedicine.InquiryDoctor;
import com.sq580.user.entity.sq580.telemedicine.RemoteInquire;
import com.sq580.user.entity.sq580.telemedicine.Rooms;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.base.BaseHeadActivity;
import com.sq580.user.ui.base.BaseRvHelperHeadActivity;
import com.sq580.user.utils.TalkingDataUtil;
import com.sq580.user.widgets.popuwindow.telemedicine.TelemedicineDoctorPop;

/**
 * des:医生列表
 */
public class TelemedicineDoctorsActivity extends BaseRvHelperHeadActivity implements OnItemClickListener, OnRefreshListener, LoadMoreHandler, View.OnClickListener {
    public BaseDBAdapter mAdapter;
    /**
     * 1-based number of the page last requested. It is reset on refresh, raised before each
     * load-more request and lowered again when that request fails.
     */
    public int mPage = 1;
    /**
     * Built after the first request is sent in initViews; only the inquiry_doctor_ll branch of the
     * item click uses it.
     */
    public TelemedicineDoctorPop mTelemedicineDoctorPop;

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public ToolBarListener setToolBarListener() {
        return new BaseHeadActivity.ToolBarListenerIml(this);
    }

    @Override
    public void clickRight() {
        TalkingDataUtil.onEvent("homepage", "首页-远程视频-记录");
        readyGo(TelemedicineRecordActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_inquiry_doctors;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mAdapter = new BaseDBAdapter<InquiryDoctor>(this, R.layout.item_telemedicine_doctor);
        mOptimumRecyclerView.setAdapter(mAdapter);
        // This activity is the empty view's click handler; onClick shows the loading view and
        // reloads from page 1.
        mOptimumRecyclerView.setEmptyOnClick(this);
        setOnRefreshListener(this);
        setLoadmorehandler(this);

        getDoctorListByNet(true);
        mTelemedicineDoctorPop = new TelemedicineDoctorPop(this, this);
    }

    @Override
    public void onItemClick(View view, int position, Object entity) {
        // Casts the generic entity to InquiryDoctor and hands it to the typed overload, so every
        // item in this adapter must be an InquiryDoctor.
        onItemClick(view, position, (InquiryDoctor) entity);
    }

    /**
     * A refresh resets the page to 1, and a load-more raises it first. For example, with page 2
     * loaded, mPage is 2 and a load-more sends 3; if that fails, onError puts mPage back to 2, so
     * the next try asks for 3 again.
     */
    public final void getDoctorListByNet(final boolean isRefresh) {
        if (isRefresh) {
            mPage = 1;
        } else {
            mPage++;
        }

        InquiryDoctorBody body = new InquiryDoctorBody(mPage);
        NetManager.INSTANCE.getSq580Service().getInquiryDoctorList(body).compose(this.<Rooms>transformerOnMain()).subscribe(new Sq580Observer<Rooms>(this) {
            @Override
            public void onResponse(Rooms rooms) {
                // Passes this page's rooms and the server total to the recycler view together with
                // isRefresh, so it can replace or append rows and decide whether more pages
                // remain.
                mOptimumRecyclerView.loadSuccess(isRefresh, rooms.getRooms(), rooms.getTotal(), 2147483632L);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (!isRefresh) {
                    mPage--;
                }
                mOptimumRecyclerView.loadFail(isRefresh, Integer.MAX_VALUE);
            }
        });
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        getDoctorListByNet(true);
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        getDoctorListByNet(false);
    }

    @Override
    public void onClick(View v) {
        // The loading view replaces the empty state while the reload runs.
        mOptimumRecyclerView.showLoadingView();
        getDoctorListByNet(true);
    }

    public void onItemClick(View view, int position, InquiryDoctor inquiryDoctor) {
        // Views whose ids match neither case are ignored.
        switch (view.getId()) {
            case R.id.go_inquiry_ll:
                checkDoctorStatus(inquiryDoctor);
                break;
            case R.id.inquiry_doctor_ll:
                mTelemedicineDoctorPop.setInquiryDoctor(inquiryDoctor);
                mTelemedicineDoctorPop.showPopupWindow();
                break;
        }
    }

    /**
     * The loading dialog is kept in the inherited mLoadingDialog field, and both callbacks dismiss
     * it. On success, the server's remote id is stored on the doctor object before that object
     * goes to the waiting screen. On error, the server message is toasted and nothing else
     * happens.
     */
    public final void checkDoctorStatus(final InquiryDoctor inquiryDoctor) {
        mLoadingDialog = LoadingDialog.newInstance(this, "加载中...", false);
        RemoteInquireBody body = new RemoteInquireBody(inquiryDoctor.getRoomid());
        NetManager.INSTANCE.getSq580Service().videoCall(body).compose(this.<RemoteInquire>transformerOnMain()).subscribe(new Sq580Observer<RemoteInquire>(this) {
            @Override
            public void onResponse(RemoteInquire remoteInquire) {
                mLoadingDialog.dismiss();
                inquiryDoctor.setRemoteId(remoteInquire.getRemoteId());
                TelemedicineWaitingActivity.newInstance(TelemedicineDoctorsActivity.this, inquiryDoctor);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                mLoadingDialog.dismiss();
                showToast(errorMessage);
            }
        });
    }
}
