/*
 * Shows the service records of one package order item. Bundle extras supply the item name and id,
 * and a network request loads that item's records. Before display, each record is given a numbered
 * title and a flag saying whether it has attachments. Tapping a record opens the evaluation screen
 * and stores the row position, so later confirm and score events can update that row in place or
 * close the screen.
 */
package com.sq580.user.ui.activity.servicepackage;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.databinding.ActServiceDetailBinding;
import com.sq580.user.databinding.ItemDbPictureBinding;
import com.sq580.user.databinding.ItemDbServiceDetailBinding;
import com.sq580.user.entity.netbody.sq580.servicepack.GetServiceRecordBody;
import com.sq580.user.entity.sq580.servicepackage.ServiceRecord;
import com.sq580.user.eventbus.servicepackage.ServiceConfirmEvent;
import com.sq580.user.eventbus.servicepackage.ServiceScoreEvent;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.user.ui.base.ImageBrowserCountActivity;
import com.sq580.user.utils.DividerUtil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 套餐服务详情
 */
public class ServiceDetailActivity extends BaseActivity<ActServiceDetailBinding> implements View.OnClickListener, OnItemClickListener<ServiceRecord> {
    //套餐订单子项id
    public String mOrderSubId;
    //子项的名称
    public String mItemName;
    //点击进入评价页时的位置，收到事件后刷新该项用
    public int mEnterPosition;
    /**
     * Holds the loaded records. Both event handlers and the picture click handler index into it by
     * position.
     */
    public BaseDBAdapter<ServiceRecord> mAdapter;

    /**
     * The bundle keys must match the ones read back in getBundleExtras, or the screen opens with
     * an empty name and id.
     */
    public static void newInstance(BaseCompatActivity activity, String itemName, String orderSubId) {
        Bundle bundle = new Bundle();
        bundle.putString("serviceItemName", itemName);
        bundle.putString("serviceItemId", orderSubId);
        activity.readyGo(ServiceDetailActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // A missing extra falls back to an empty string, so the title and request body are never
        // null.
        mItemName = extras.getString("serviceItemName", "");
        mOrderSubId = extras.getString("serviceItemId", "");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.commonActionbar.getTitleTv().setText(mItemName);
        mBinding.commonActionbar.findViewById(R.id.custom_toolbar_rl).setBackgroundColor(getResources().getColor(R.color.default_theme_color));
        mBinding.commonActionbar.getTitleTv().setTextColor(getResources().getColor(android.R.color.white));
        // The right toolbar icon acts as a close button for this screen.
        mBinding.commonActionbar.getRightIv().setOnClickListener(v -> finish());
        mBinding.optimumRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.optimumRv.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.optimumRv.addItemDecoration(DividerUtil.getDefaultDivider(this));

        mAdapter = new BaseDBAdapter<>(this, R.layout.item_db_service_detail);
        mBinding.optimumRv.setAdapter(mAdapter);
        // Tapping the empty view calls onClick, which repeats the request as a retry.
        mBinding.optimumRv.setEmptyOnClick(this);

        // The decorator runs for each bound row and builds that row's image grid from the record
        // at the same adapter position.
        mAdapter.setDecorator((holder, position, viewType) -> {//装饰处理
            if (holder.getBinding() instanceof ItemDbServiceDetailBinding) {
                ItemDbServiceDetailBinding serviceDetailBinding = (ItemDbServiceDetailBinding) holder.getBinding();

                serviceDetailBinding.imgRv.setNestedScrollingEnabled(false);
                serviceDetailBinding.imgRv.setLayoutManager(new GridLayoutManager(this, 3));
                // The grid shows small attachments, but a tap opens the browser with the record's
                // full attachment list at the tapped index. This assumes both lists are in the
                // same order and have the same length.
                BaseDBAdapter<String> pictureAdapter = new BaseDBAdapter<>((OnItemClickListener<String>) (view, position1, data) -> ImageBrowserCountActivity.startImageBrowser(this, position1, (ArrayList) mAdapter.getData().get(position).getAttachments(), false), R.layout.item_db_picture);
                pictureAdapter.setDecorator((holder1, position2, viewType1) -> {
                    if (holder1.getBinding() instanceof ItemDbPictureBinding) {
                        ItemDbPictureBinding pictureBinding = (ItemDbPictureBinding) holder1.getBinding();
                        pictureBinding.setHasDel(false);
                    }
                });
                serviceDetailBinding.imgRv.setAdapter(pictureAdapter);
                // The grid always gets a fresh adapter, so recycled rows show only the current
                // record's thumbnails.
                pictureAdapter.update(mAdapter.getData().get(position).getSmallAttachments());
            }
        });
        getData();
    }

    private void getData() {
        // Records are labelled inside flatMap, before transformerIoToMain delivers the list to
        // onResponse.
        NetManager.INSTANCE.getSq580Service().getServiceRecord(new GetServiceRecordBody(mOrderSubId)).compose(this.transformerOnIo()).flatMap((Function<List<ServiceRecord>, ObservableSource<List<ServiceRecord>>>) list -> {
            if (ValidateUtil.isValidate(list)) {
                for (int i = 0; i < list.size(); i++) {
                    ServiceRecord record = list.get(i);
                    // The number counts down from the list size. For three records the titles
                    // become name【3】, name【2】 and name【1】, so the first row gets the highest
                    // number.
                    record.setItemName(mItemName + "【" + (list.size() - i) + "】");
                    // The attachment section is shown only when the small attachment list is
                    // valid.
                    record.setShowEnclosure(ValidateUtil.isValidate(record.getSmallAttachments()));
                }
            }
            return Observable.just(list);
        }).compose(this.transformerIoToMain()).subscribe(new Sq580Observer<List<ServiceRecord>>(this) {
            @Override
            public void onResponse(List<ServiceRecord> resultData) {
                if (ValidateUtil.isValidate(resultData)) {
                    mAdapter.update(resultData);
                } else {
                    // An empty or invalid result and a failed request set different empty types,
                    // so the two cases can display differently. Both clear any rows already shown.
                    mBinding.optimumRv.setEmptyType(2147483626L);
                    mAdapter.clear();
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                mBinding.optimumRv.setEmptyType(2147483647L);
                mAdapter.clear();
            }
        });
    }

    @Override
    public void onClick(View v) {
        getData();
    }

    @Override
    public void onItemClick(View view, int position, ServiceRecord data) {
        // The position is stored before navigating. It only points to the right row if the list
        // has not been reloaded meanwhile.
        mEnterPosition = position;
        ServiceItemEvaluateActivity.newInstance(this, data);
    }

    //服务确认
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveServiceConfirmEvent(ServiceConfirmEvent event) {
        // Status 1 closes the whole screen. Any other status is written into the stored row, and
        // notifyItemChanged redraws it.
        if (event.getServiceStatus() == 1) {
            finish();
        } else {
            mAdapter.getItem(mEnterPosition).setServiceStatus(event.getServiceStatus());
            mAdapter.notifyItemChanged(mEnterPosition);
        }
    }

    //提交评价
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveScoreEvent(ServiceScoreEvent event) {
        // The row's evaluation list is replaced with the submitted one, and the row is redrawn.
        mAdapter.getItem(mEnterPosition).setEvaluateList(event.getEvaluateInfoList());
        mAdapter.notifyItemChanged(mEnterPosition);
    }
}
