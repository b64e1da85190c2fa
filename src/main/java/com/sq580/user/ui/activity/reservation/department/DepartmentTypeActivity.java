/*
 * Lists the bookable department types of one community and opens BookingMainActivity for the
 * tapped one. getDepartmentType posts the community id and merges the four response lists into one
 * list in the order chdhdata, hdeptdata, drsdata, otherdata. The adapter and the section
 * decoration are both given that same list. The list reloads on retry from the empty view and on
 * every RefreshReservationEvent.
 */
package com.sq580.user.ui.activity.reservation.department;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.customhead.ToolBarListener;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.controller.Sq580Controller;
import com.sq580.user.entity.netbody.sq580.GetDeptBody;
import com.sq580.user.entity.reservation.v3.DepartmentType;
import com.sq580.user.entity.reservation.v3.DepartmentTypeData;
import com.sq580.user.eventbus.RefreshReservationEvent;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.ui.activity.reservation.record.RecordActivity;
import com.sq580.user.ui.base.BaseRvHelperHeadActivity;
import com.sq580.user.utils.DividerUtil;
import com.sq580.user.widgets.decoration.DeptTypeDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DepartmentTypeActivity extends BaseRvHelperHeadActivity implements View.OnClickListener {

    /**
     * Read from the vaccineSocialId extra but forwarded to the booking screen as
     * reservationSocialId.
     */
    public String mSocialId;

    public DepartmentTypeAdapter mAdapter;
    public DeptTypeDecoration mDeptTypeDecoration;

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void clickRight() {
        RecordActivity.newInstant(this, RecordActivity.RECORD_DEPARTMENT);
    }

    @Override
    public ToolBarListener setToolBarListener() {
        return new ToolBarListenerIml(this);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        mSocialId = extras.getString("vaccineSocialId");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mAdapter = new DepartmentTypeAdapter(new ItemClickIml(this));
        // The decoration starts with the adapter's data list and is handed the merged list again
        // through setDatas on each successful load.
        mDeptTypeDecoration = new DeptTypeDecoration(AppContext.getInstance(), mAdapter.getData());
        mOptimumRecyclerView.addItemDecoration(mDeptTypeDecoration);
        mOptimumRecyclerView.addItemDecoration(DividerUtil.getDefaultDivider(AppContext.getInstance()));
        mOptimumRecyclerView.setAdapter(mAdapter);
        mOptimumRecyclerView.setEmptyOnClick(this);

        getDepartmentType();
    }

    /**
     * 获取科室标签
     */
    public final void getDepartmentType() {
        Sq580Controller.INSTANCE.getDepartmentType(GsonUtil.toJson(new GetDeptBody(mSocialId)), mUUID, new GenericsCallback<DepartmentTypeData>(this) {
            @Override
            public void onCallResponse(DepartmentTypeData response) {
                List<DepartmentType> mData = new ArrayList<>();
                if (ValidateUtil.isValidate(response.getChdhdata())) {
                    mData.addAll(response.getChdhdata());
                }
                if (ValidateUtil.isValidate(response.getHdeptdata())) {
                    mData.addAll(response.getHdeptdata());
                }
                if (ValidateUtil.isValidate(response.getDrsdata())) {
                    mData.addAll(response.getDrsdata());
                }
                if (ValidateUtil.isValidate(response.getOtherdata())) {
                    mData.addAll(response.getOtherdata());
                }
                // An empty merge and a request error set different empty types, and both clear the
                // adapter.
                if (ValidateUtil.isValidate(mData)) {
                    mDeptTypeDecoration.setDatas((List) mData);
                    mAdapter.update(mData);
                } else {
                    //暂无预约
                    mOptimumRecyclerView.setEmptyType(2147483646L);
                    mAdapter.clear();
                }
            }

            @Override
            public void onCallError(int errorCode, String errorMes, Call call, Exception e) {
                mOptimumRecyclerView.setEmptyType(2147483647L);
                mAdapter.clear();
            }

        });

    }

    @Override
    public void onClick(View v) {
        // Only the empty view's status text starts a retry, showing the loading view first.
        if (v.getId() == R.id.empty_status_tv) {
            mOptimumRecyclerView.showLoadingView();
            getDepartmentType();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The item's ordtype becomes reservationType, so the booking screen can only handle the
        // drs, hdept, chdh and other values; getOrddetpid supplies the orddeptid extra.
        DepartmentType item = mAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("reservationSocialId", mSocialId);
        bundle.putString("reservationType", item.getOrdtype());
        bundle.putString("orddeptid", item.getOrddetpid());
        readyGo(BookingMainActivity.class, bundle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshReservation(RefreshReservationEvent event) {
        getDepartmentType();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_department_type;
    }

    public boolean isRegisterEvent() {
        return true;
    }
}
