/*
 * Shows the SOS contacts of one watch device in a pull-to-refresh list and, for a primary user,
 * opens SosContactsEditActivity to add or edit them. The BdSos from the extras supplies the device
 * id for loading and is reused to carry data to the edit screen, with its edit flag telling adding
 * from editing. getData loads the list, and pull-to-refresh, a tap on the empty view and a
 * RefreshSosEvent all reload it.
 */
package com.sq580.user.ui.activity.care.watch.setting;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrFrameLayout;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnRefreshListener;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.common.bdobject.BdSos;
import com.sq580.user.databinding.ActWatchSosBinding;
import com.sq580.user.entity.care.watch.SosData;
import com.sq580.user.entity.netbody.care.GetDevConfigBody;
import com.sq580.user.eventbus.care.RefreshSosEvent;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.user.utils.DividerUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WatchSosActivity extends BaseActivity<ActWatchSosBinding> implements OnRefreshListener, View.OnClickListener
{
    public BdSos mBdSos;
    public BaseDBAdapter mAdapter;

    public static void newInstance(BaseCompatActivity activity, BdSos bdSos)
    {
        Bundle bundle = new Bundle();
        // Stored under the key that getBundleExtras reads.
        bundle.putSerializable("bdSos", bdSos);
        activity.readyGo(WatchSosActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle bundle)
    {
        super.getBundleExtras(bundle);
        mBdSos = (BdSos)bundle.getSerializable("bdSos");
    }

    @Override
    public void initViews(Bundle savedInstanceState)
    {
        // Only a primary user gets the add action and editable rows; for others, row taps do
        // nothing.
        if (mBdSos.isPrimary())
        {
            mBinding.commonActionbar.setRightStr("添加");
            mBinding.commonActionbar.getRightTv().setOnClickListener(v -> {
                // Edit false tells the edit screen to create a new contact.
                mBdSos.setEdit(false);
                SosContactsEditActivity.newInstance(this, mBdSos);
            });
        }
        mAdapter = new BaseDBAdapter<>((v, position, item) -> {

            if (mBdSos.isPrimary())
            {
                SosData sosData = (SosData)item;
                // Copies the tapped contact's id, name and phone into the shared mBdSos, with edit
                // set to true, before opening the edit screen.
                mBdSos.setEdit(true);
                mBdSos.setId(sosData.getId());
                mBdSos.setSosName(sosData.getNickname());
                mBdSos.setSosPhone(sosData.getMobile());
                SosContactsEditActivity.newInstance(this, mBdSos);
            }

        }, R.layout.item_db_watch_sos_people);
        mBinding.optimumRv.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.optimumRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.optimumRv.addItemDecoration(DividerUtil.getDefaultDivider(AppContext.getInstance()));
        mBinding.optimumRv.setAdapter(mAdapter);
        // A tap on the empty view and a pull-down both reload the list through getData.
        mBinding.optimumRv.setEmptyOnClick(this);
        mBinding.optimumRv.setRefreshListener(this);
        getData();
    }

    public final void getData()
    {
        // Requests the contact list for mBdSos's device. A response fills the list, and an error
        // switches it to its failure state.
        NetManager.INSTANCE.getCareClient().getSosList(new GetDevConfigBody(mBdSos.getDeviceId())).compose(this.transformerOnMain()).subscribe(new Sq580Observer(this)
        {
            @Override
            public void onResponse(Object response)
            {
                mBinding.optimumRv.loadSuccess((List)response, Integer.MAX_VALUE - 2);
            }

            @Override
            public void onError(int code, String errorMsg)
            {
                mBinding.optimumRv.loadFail();
            }

        });
    }

    @Override
    public void onRefresh(PtrFrameLayout frame)
    {
        getData();
    }

    @Override
    public void onClick(View v)
    {
        mBinding.optimumRv.showLoadingView();
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshSosEvent(RefreshSosEvent refreshSosEvent)
    {
        mBinding.optimumRv.showLoadingView();
        getData();
    }
}
