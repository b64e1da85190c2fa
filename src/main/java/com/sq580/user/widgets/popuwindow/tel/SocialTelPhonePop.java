/*
 * Bottom dialog listing phone entries in a vertical list with dividers; a click on any view the
 * layout routes to onClick dismisses it. initData must run before bindView, because bindView reads
 * the list and listener fields once when it builds the adapter. Data passed in later never reaches
 * the adapter.
 */
package com.sq580.user.widgets.popuwindow.tel;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.databinding.PopSocialTelphoneBinding;
import com.sq580.user.utils.DividerUtil;

import java.util.List;

import me.shaohui.bottomdialog.BaseBottomDialog;

public class SocialTelPhonePop extends BaseBottomDialog implements View.OnClickListener {

    public PopSocialTelphoneBinding mBinding;
    public List mTelPhoneDataList;
    public BaseDBAdapter mAdapter;
    public OnItemClickListener mItemClickListener;

    @Override
    public int getLayoutRes() {
        return R.layout.pop_social_telphone;
    }

    @Override
    public void bindView(View v) {
        // setClick(this) wires the layout's click bindings to onClick below.
        mBinding = DataBindingUtil.bind(v);
        mBinding.setClick(this);
        mBinding.phoneRv.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        mBinding.phoneRv.addItemDecoration(DividerUtil.getDefaultDivider(AppContext.getInstance()));
        // The listener field is read here, so a null value means row taps do nothing in this
        // adapter.
        mAdapter = new BaseDBAdapter(mItemClickListener, R.layout.item_db_social_phone);
        mBinding.phoneRv.setAdapter(mAdapter);
        mAdapter.update(mTelPhoneDataList);
    }

    public void initData(List<TelPhoneData> telPhoneList, OnItemClickListener<TelPhoneData> itemClickListener) {
        mTelPhoneDataList = telPhoneList;
        mItemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View v) {
        // No view id is checked, so every routed click closes the dialog.
        dismiss();
    }
}
