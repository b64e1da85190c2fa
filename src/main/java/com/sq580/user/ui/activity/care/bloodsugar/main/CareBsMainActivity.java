/*
 * Screen for one blood sugar meter that loads its readings page by page into CareBsAdapter and
 * lets the user change the meal period of a reading. loadData fills the adapter behind a
 * placeholder header item and tags each reading with its day for CareDateDecoration, and the
 * refresh, load-more and empty-view retry actions all go through it. One ItemClickIml is passed to
 * both the adapter and the BsMeasurePop, so onItemClick receives clicks from rows, the header link
 * and the pop's confirm button and tells them apart by view id. Tapping a row saves its index and
 * record in mSelectIndex and mSelectBSugarVal; confirming a different period sends it through
 * updateBsVal, which then updates that row in place. EventBus handlers update the title on a
 * nickname change and close the screen when a device is deleted.
 */
package com.sq580.user.ui.activity.care.bloodsugar.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.customdialog.CustomButtonCallback;
import com.sq580.lib.frame.wigets.customdialog.CustomDialog;
import com.sq580.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.customhead.ToolBarListener;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreContainer;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreHandler;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrFrameLayout;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnRefreshListener;
import com.sq580.user.R;
import com.sq580.user.controller.CareController;
import com.sq580.user.entity.care.bs.CareBloodSugarData;
import com.sq580.user.entity.care.bs.CareBloodSugarVal;
import com.sq580.user.entity.care.publicentity.CareDevice;
import com.sq580.user.entity.netbody.care.GetBpAndBgListBody;
import com.sq580.user.entity.netbody.care.UpdateBsValBody;
import com.sq580.user.eventbus.DeleteDeviceEvent;
import com.sq580.user.eventbus.care.CareChangeNickNameEvent;
import com.sq580.user.net.DataErrorMes;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.ui.activity.care.bloodpressure.main.CareDateDecoration;
import com.sq580.user.ui.activity.care.publicsetting.BpBsOtherSetting;
import com.sq580.user.ui.activity.care.publicsetting.BsPrimarySetting;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.user.ui.base.BaseHeadActivity;
import com.sq580.user.ui.base.BaseRvHelperHeadActivity;
import com.sq580.user.utils.DividerUtil;
import com.sq580.user.widgets.popuwindow.health.BsMeasurePop;

import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressWarnings("unchecked")
public class CareBsMainActivity extends BaseRvHelperHeadActivity implements View.OnClickListener, OnRefreshListener, LoadMoreHandler {
    /**
     * True when the device's relationship code is 1; chooses which settings screen the toolbar's
     * right button opens.
     */
    public boolean isPrimary;
    public CareBsAdapter mAdapter;
    public CareDateDecoration mDecoration;
    public LoadingDialog mLoadingDialog;
    /**
     * Next page to request; it is reset to 1 on refresh and only goes up after a page arrives
     * while more records remain.
     */
    public int mPageIndex = 1;
    public CareDevice mCareDevice;
    public BaseActivity.ItemClickIml mItemClickIml;

    @Override
    public int getLayoutId() {
        return R.layout.act_care_bs__main;
    }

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
        // Primary holders get the primary settings screen; everyone else gets the shared settings
        // screen with a fixed title.
        if (isPrimary) {
            BsPrimarySetting.newInstance(this, mCareDevice);
        } else {
            BpBsOtherSetting.newInstance(this, mCareDevice, "血糖仪设置");
        }
    }

    public static void newInstance(BaseCompatActivity baseCompatActivity, CareDevice careDevice) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("careDevice", careDevice);
        baseCompatActivity.readyGo(CareBsMainActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        mCareDevice = (CareDevice) extras.getSerializable("careDevice");
        // Without a device in the extras, isPrimary stays false; loadData still reads mCareDevice,
        // so this screen expects newInstance to have supplied one.
        if (mCareDevice != null) {
            isPrimary = mCareDevice.getRelationship() == 1;
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        if (ValidateUtil.isValidate(mCareDevice) && !TextUtils.isEmpty(mCareDevice.getNickname())) {
            mCustomHead.setTitleStr(mCareDevice.getNickname());
        }
        // This one listener instance is given to both the adapter and the measure pop so that
        // onItemClick handles clicks from both.
        mItemClickIml = new BaseActivity.ItemClickIml(this);
        mDecoration = new CareDateDecoration<CareBloodSugarVal>(this);
        mAdapter = new CareBsAdapter(mItemClickIml);
        mOptimumRecyclerView.setEmptyOnClick(this);
        mOptimumRecyclerView.addItemDecoration(mDecoration);
        mOptimumRecyclerView.addItemDecoration(DividerUtil.getDefaultDivider(this));
        mOptimumRecyclerView.setAdapter(mAdapter);
        mBsMeasurePop = new BsMeasurePop(this, mItemClickIml);
        setOnRefreshListener(this);
        setLoadmorehandler(this);
        loadData(true);
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        loadData(false);
    }

    @Override
    public void onRefresh(PtrFrameLayout rotationHeader) {
        loadData(true);
    }

    /**
     * Builds the list request for this device's glucose readings at mPageIndex; a refresh restarts
     * at page 1 and rebuilds the list, and load-more appends to it.
     */
    private void loadData(final boolean isRefresh) {
        if (isRefresh) {
            mPageIndex = 1;
        }
        CareController.INSTANCE.getBsList(GsonUtil.toJson(new GetBpAndBgListBody(HttpUrl.CARE_TOKEN, HttpUrl.CARE_USERID, mCareDevice.getDeviceId(), "bloodGlucose", mPageIndex, 1)),
                mUUID, new GenericsCallback<CareBloodSugarData>(this) {
                    @Override
                    public void onCallResponse(CareBloodSugarData o) {
                        List<CareBloodSugarVal> data = o.getData();
                        int total = o.getTotal();
                        if (ValidateUtil.isValidate(data)) {
                            for (CareBloodSugarVal careBloodSugarVal : data) {
                                // Each reading gets its date part (yyyy-MM-dd) as a tag, which the
                                // date decoration receives through setDataList.
                                String tag = TimeUtil.dateToStr(TimeUtil.strToDate(careBloodSugarVal.getTime(), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd");
                                careBloodSugarVal.setTag(tag);
                            }
                            if (isRefresh) {
                                mAdapter.getData().clear();
                                // The empty record at index 0 sits under the adapter's forced
                                // header position, so real readings start at index 1.
                                mAdapter.getData().add(new CareBloodSugarVal());
                                mAdapter.getData().addAll(data);
                            } else {
                                mAdapter.getData().addAll(data);
                            }
                            mDecoration.setDataList(mAdapter.getData());
                            mAdapter.notifyDataSetChanged();
                            // Load-more stays enabled while the list holds fewer records, not
                            // counting the header placeholder, than the total reported by the server.
                            if (mAdapter.getData().size() - 1 < total) {
                                // Example: with total 25 and 10 readings loaded, size is 11 and 10
                                // < 25, so the next page is asked for; once 25 readings are held
                                // the check fails and load-more stops.
                                mPageIndex++;
                                mOptimumRecyclerView.loadMoreFinish(false, true);
                            } else {
                                mOptimumRecyclerView.loadMoreFinish(false, false);
                            }
                        } else {
                            // A page with no data clears the whole list and shows the empty view,
                            // on load-more as well as on refresh.
                            mOptimumRecyclerView.setEmptyType(2147483636L);
                            mAdapter.clear();
                        }
                    }

                    @Override
                    public void onCallError(int statusCode, String errorMes, Call call, Exception e) {
                        // Because mPageIndex only rises on success, a value of 1 here means the
                        // first page failed, so the list is cleared and an error empty view is
                        // shown; later failures just mark load-more as failed.
                        if (mPageIndex == 1) {
                            mOptimumRecyclerView.setEmptyType(2147483647L);
                            mAdapter.clear();
                        } else {
                            mOptimumRecyclerView.loadMoreError(-1, "");
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.empty_status_tv) {
            // Retry from the empty view shows the loading view and reloads from page 1.
            mOptimumRecyclerView.showLoadingView();
            loadData(true);
        }
    }

    public int mSelectIndex;
    public CareBloodSugarVal mSelectBSugarVal;
    public int mSelectType;
    public BsMeasurePop mBsMeasurePop;

    @Override
    public void onItemClick(View v, int position) {
        switch (v.getId()) {
            case R.id.bs_record_tip_tv:
                showOnlyConfirmCallback("血糖测量参考", "  0-8点  早餐前（4.3<正常血糖<=7)\n 8-10点  早餐后（7.7<正常血糖<=10)\n" +
                                "10-12点  午餐前（4.3<正常血糖<=7.8)\n12-15点  午餐后（7.7<正常血糖<=10)\n" +
                                "15-18点  晚餐前（4.3<正常血糖<=7.8)\n18-20点  晚餐后（7.7<正常血糖<=10)\n" +
                                "   20-0点  睡觉前（4.3<正常血糖<=7.8)",
                        "知道了", new CustomButtonCallback() {
                            @Override
                            public void onClick(CustomDialog dialog, CustomDialogAction which) {
                                dialog.dismiss();
                            }
                        });
                break;
            case R.id.care_bs_record_ll: {
                // The record's type is a 1-based period code kept as text; it is parsed so the pop
                // can preselect index type-1, for example type "3" selects index 2.
                mSelectIndex = position;
                mSelectBSugarVal = mAdapter.getItem(position);
                if (!TextUtils.isEmpty(mSelectBSugarVal.getType())) {
                    try {
                        mSelectType = Integer.valueOf(mSelectBSugarVal.getType());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mBsMeasurePop.getAdapter().setIndex(mSelectType - 1);
                    mBsMeasurePop.getAdapter().notifyDataSetChanged();
                    mBsMeasurePop.showPopupWindow();
                }
                break;
            }
            case R.id.determine_tv: {
                // An index of -1 from the pop means no period is selected, so the pop stays open
                // with a hint.
                if (mBsMeasurePop.getIndex() == -1) {
                    showToast("请选择填写时间");
                } else {
                    // Choosing the period the record already has gives the success toast without a
                    // network call; otherwise the new 1-based code is sent.
                    if (mBsMeasurePop.getIndex() + 1 == mSelectType) {
                        showToast("修改成功");
                    } else {
                        updateBsVal(String.valueOf(mBsMeasurePop.getIndex() + 1));
                    }
                    mBsMeasurePop.dismiss();
                }
                break;
            }
            default:
        }
    }

    public final void updateBsVal(final String type) {
        // The loading dialog is created before the request so that onAfter has one to dismiss.
        mLoadingDialog = LoadingDialog.newInstance(this, "修改中...", false);
        CareController.INSTANCE.updateBloodSugarInfoV4(GsonUtil.toJson(new UpdateBsValBody(mCareDevice.getDeviceId(), mSelectBSugarVal.getLogId(), type)),
                mUUID, new GenericsCallback<DataErrorMes>(this) {
                    @Override
                    public void onCallResponse(DataErrorMes response) {
                        showToast("修改成功");
                        // On success only the locally held record and its row are updated, with no
                        // reload; mSelectIndex is still the row that was tapped.
                        mSelectBSugarVal.setType(type);
                        mAdapter.notifyItemChanged(mSelectIndex);
                    }

                    @Override
                    public void onCallError(int statusCode, String errorMes, Call call, Exception e) {
                        showToast(errorMes);
                    }

                    @Override
                    public void onAfter() {
                        mLoadingDialog.dismiss();
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeNickName(CareChangeNickNameEvent careChangeNickNameEvent) {
        mCustomHead.setTitleStr(careChangeNickNameEvent.getNickName());
        // The cached device is updated as well, so a settings screen opened later gets the new
        // nickname.
        mCareDevice.setNickname(careChangeNickNameEvent.getNickName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void delDeviceEvent(DeleteDeviceEvent deleteDeviceEvent) {
        // Deleting the device ends this screen, since its data belongs to the deleted device.
        finish();
    }
}
