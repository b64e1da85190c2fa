/*
 * Lists the people attached to one care device and lets the user add or remove them.
 * getBundleExtras takes the CareDevice passed by newInstance. initViews builds a two-layout list
 * and calls getData, which fetches the people for mDeviceId and appends one add row at the end.
 * Tapping the add row opens WatchNewCareActivity, and its result comes back as a
 * WatchNewCareEvent: a success reloads the list, otherwise an invite popup opens and shares the
 * link built by getShareUrl. Tapping a removable row stores it in mSelectCarePeople, and the
 * delete dialog and then a confirm dialog lead to doDelCarePeople.
 */
package com.sq580.user.ui.activity.care.publicsetting;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseMixtureDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseBindViewHolder;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.databinding.ActCarePeopleBinding;
import com.sq580.user.databinding.ItemWatchCarePersonBinding;
import com.sq580.user.entity.care.publicentity.CareDevice;
import com.sq580.user.entity.care.publicentity.CarePeople;
import com.sq580.user.entity.netbody.care.GetCarePeopleBody;
import com.sq580.user.eventbus.care.WatchNewCareEvent;
import com.sq580.user.manager.CareManager;
import com.sq580.user.manager.ShareManager;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.activity.care.caredevices.CareDeviceDecoration;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.user.utils.AppUtil;
import com.sq580.user.utils.DividerUtil;
import com.sq580.user.widgets.popuwindow.DelCarePersonDialog;
import com.sq580.user.widgets.popuwindow.WetChatInvitePop;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarePeopleActivity extends BaseActivity<ActCarePeopleBinding> implements View.OnClickListener, OnItemClickListener<CarePeople>
{
    /**
     * Holds the fetched people plus the trailing add row; mDecoration is kept in step with the
     * same list.
     */
    public BaseMixtureDBAdapter mAdapter;

    /**
     * Stays empty when the extras carry no device that passes ValidateUtil.
     */
    public String mDeviceId = "";

    public CareDeviceDecoration mDecoration;

    public CareDevice mCareDevice;

    /**
     * Set when a removable row is tapped and read later by the delete confirmation in onClick, so
     * it must be set before the dialog's delete button can fire.
     */
    public CarePeople mSelectCarePeople;

    /**
     * Created only when a WatchNewCareEvent reports no existing account; onClick dismisses it when
     * its invite view is clicked.
     */
    public WetChatInvitePop mWetChatInvitePop;

    public DelCarePersonDialog mDelCarePersonDialog;

    /**
     * Packs the device under the "careDevice" key that getBundleExtras reads back.
     */
    public static void newInstance(BaseCompatActivity baseCompatActivity, CareDevice careDevice)
    {
        Bundle bundle = new Bundle();
        bundle.putSerializable("careDevice", careDevice);
        baseCompatActivity.readyGo(CarePeopleActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras)
    {
        super.getBundleExtras(extras);
        mCareDevice = (CareDevice) extras.getSerializable("careDevice");
        if (ValidateUtil.isValidate(mCareDevice))
        {
            mDeviceId = mCareDevice.getDeviceId();
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState)
    {
        mDecoration = new CareDeviceDecoration(this);
        mDelCarePersonDialog = new DelCarePersonDialog();

        // Key 1 maps to a person row and key 2 to the add row; getItemViewType below must return
        // these same keys.
        SparseIntArray Layouts = new SparseIntArray();
        Layouts.put(1, R.layout.item_watch_care_person);
        Layouts.put(2, R.layout.item_add_care_people);

        mAdapter = new BaseMixtureDBAdapter(this, Layouts)
        {
            @Override
            public int getItemViewType(int position)
            {
                // The add row is the CarePeople built with true in getData, so it gets type 2 and
                // each fetched person gets type 1.
                if (((CarePeople) mAdapter.getItem(position)).isAddUser())
                {
                    return 2;
                }
                return 1;
            }
        };
        // Runs for each bound row; only person rows have an ItemWatchCarePersonBinding, so only
        // they get isPrimary set to true and the add row is left alone.
        mAdapter.setDecorator((BaseBindViewHolder baseRVViewHolder, int position, int viewType) ->
        {
            ViewDataBinding viewDataBinding = baseRVViewHolder.getBinding();
            if (viewDataBinding instanceof ItemWatchCarePersonBinding)
            {
                ((ItemWatchCarePersonBinding) viewDataBinding).setIsPrimary(true);
            }
        });

        mBinding.optimumRv.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.optimumRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.optimumRv.addItemDecoration(mDecoration);
        mBinding.optimumRv.addItemDecoration(DividerUtil.getDefaultDivider(AppContext.getInstance()));
        mBinding.optimumRv.setAdapter(mAdapter);
        // A tap on the empty or error view reaches onClick, where empty_status_tv reloads with the
        // loading view.
        mBinding.optimumRv.setEmptyOnClick(this);

        getData(false);
    }

    /**
     * showLoading is true for reloads after an error tap or a successful add, and false on the
     * first load from initViews.
     */
    private void getData(boolean showLoading)
    {
        if (showLoading)
        {
            mBinding.optimumRv.showLoadingView();
        }
        NetManager.INSTANCE.getCareClient().getCareUserList(new GetCarePeopleBody(mDeviceId))
                .compose(transformerOnMain())
                .subscribe(new Sq580Observer<List<CarePeople>>(this)
                {
                    @Override
                    public void onResponse(List<CarePeople> carePeopleList)
                    {
                        if (ValidateUtil.isValidate(carePeopleList))
                        {
                            // The add row always goes last, and it is appended only when the list
                            // passes ValidateUtil; otherwise the empty view is shown with no add
                            // row.
                            carePeopleList.add(new CarePeople(true));
                            // Decoration and adapter get the same list instance, so their
                            // positions line up, add row included.
                            mDecoration.setDataList(carePeopleList);
                            mAdapter.update(carePeopleList);
                        }
                        else
                        {
                            mBinding.optimumRv.loadSuccess(null, 2147483645);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg)
                    {
                        mBinding.optimumRv.loadFail(Integer.MAX_VALUE);
                    }
                });
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            // Click from the invite popup: the popup closes first, and the share runs only if
            // AppUtil.isWechatAvailable reports the app installed, otherwise a toast asks the user
            // to check.
            case R.id.invite_ll:
                mWetChatInvitePop.dismiss();
                if (!AppUtil.isWechatAvailable(AppContext.getInstance()))
                {
                    showToast("亲，请检查是否安装了微信！");
                    return;
                }
                ShareManager.INSTANCE.shareMes(this, 0, 1, getShareUrl(), "一起照护家人健康", "使用社区580，时刻关注家人健康数据。");
                break;
            case R.id.empty_status_tv:
                getData(true);
                break;
            case R.id.cancel_tv:
                mDelCarePersonDialog.dismiss();
                break;

            // Click from the delete dialog: it closes and a second dialog naming mSelectCarePeople
            // asks again; only the POSITIVE action calls doDelCarePeople.
            case R.id.del_care_preson_tv:
                mDelCarePersonDialog.dismiss();
                showBaseDialog("确认删除照护人" + mSelectCarePeople.getNickName() + "?", "删除", "暂不", R.color.tv_color_red_light, R.color.default_content_tint_tv_color, (baseDialog, action) ->
                {
                    baseDialog.dismiss();
                    if (action == CustomDialogAction.POSITIVE)
                    {
                        doDelCarePeople(mSelectCarePeople);
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position, CarePeople carePeople)
    {
        switch (view.getId())
        {
            // Opens WatchNewCareActivity with add type 0, which keeps its default title and tip.
            case R.id.add_watch_people_ll:
                if (carePeople.isAddUser())
                {
                    WatchNewCareActivity.newInstance(this, mCareDevice, 0);
                }
                break;
            case R.id.item_watch_care_ll:
                // Rows with relationship 1 open no dialog, so they cannot be removed from here.
                if (carePeople.getRelationship() != 1)
                {
                    mSelectCarePeople = carePeople;
                    // The dialog is given this activity, and its cancel and delete ids are handled
                    // in onClick.
                    mDelCarePersonDialog.initData(this);
                    mDelCarePersonDialog.show(getSupportFragmentManager());

                }
                break;
            default:

                break;
        }

    }

    /**
     * Shows a non-cancelable loading dialog and asks CareManager to remove the person by device
     * type, device id, care user id and relationship.
     */
    public final void doDelCarePeople(CarePeople carePeople)
    {
        mLoadingDialog = LoadingDialog.newInstance(this, "删除照护人中...", false);
        CareManager.INSTANCE.getCareManager().delCarePeople(mCareDevice.getDeviceType(), mDeviceId, carePeople.getCareUserId(), carePeople.getRelationship(), this, new Sq580Observer<Void>(this)
        {
            @Override
            public void onComplete()
            {
                mLoadingDialog.dismiss();
                // The row is removed from the adapter first, then the decoration takes the
                // adapter's list so it matches the new positions before the full redraw.
                mAdapter.remove(carePeople);
                mDecoration.setDataList(mAdapter.getData());
                mAdapter.notifyDataSetChanged();
                showToast("删除照护人成功");
            }

            // The request carries no body, so all work happens in onComplete.
            @Override
            public void onResponse(Void data)
            {

            }

            @Override
            public void onError(int errorCode, String errorMsg)
            {
                mLoadingDialog.dismiss();
                showToast(errorMsg);
            }
        });
    }

    /**
     * Delivered on the main thread once WatchNewCareActivity closes: true is posted after its add
     * request succeeded, so the list reloads; false is posted for a phone with no account, so the
     * invite popup opens instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void watchNewCareEvent(WatchNewCareEvent watchNewCareEvent)
    {
        if (watchNewCareEvent.isAccountExist())
        {
            getData(true);
        }
        else
        {
            mWetChatInvitePop = new WetChatInvitePop(this, this);
            mWetChatInvitePop.showPopupWindow();
        }
    }

    /**
     * With an empty HttpUrl.TOKEN the share link carries only the media parameter; with a token it
     * also adds role=user and HttpUrl.USER_ID as uid.
     */
    public final String getShareUrl()
    {
        String url = "";
        if (TextUtils.isEmpty(HttpUrl.TOKEN))
        {
            url = "http://m.community.example/app/user/index.html?media=1";
        }
        else
        {
            url = "http://m.community.example/app/user/index.html?media=1&role=user&uid=" + HttpUrl.USER_ID;
        }
        return url;
    }
}
