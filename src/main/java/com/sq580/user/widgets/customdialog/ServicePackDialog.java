/*
 * Bottom sheet that lists service packs and lets the user mark at most one before confirming.
 * initData must run before the view is bound, because bindView hands mServicePackList to the
 * adapter only once. Tapping a row toggles mSelectIndex and redraws the list, and the adapter's
 * decorator sets each row's checked flag by comparing its position with that index. Confirm
 * refuses with a toast while nothing is selected; otherwise it passes the chosen item to the
 * listener.
 */
package com.sq580.user.widgets.customdialog;

import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.databinding.DiaServicePackBinding;
import com.sq580.user.databinding.ItemDbServicePackBinding;
import com.sq580.user.entity.zlsoft.ServicePack;
import com.sq580.user.utils.DividerUtil;

import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BaseBottomDialog;

/**
 * 服务包选择
 */
public class ServicePackDialog extends BaseBottomDialog implements View.OnClickListener, OnItemClickListener<ServicePack> {

    public DiaServicePackBinding mBinding;
    public BaseDBAdapter mAdapter;
    /**
     * Index of the chosen row, or -1 for none; initData resets it.
     */
    public int mSelectIndex = -1;
    public OnServicePackageSelectListener mOnServicePackageSelectListener;
    public List<ServicePack> mServicePackList = new ArrayList<>();

    @Override
    public int getLayoutRes() {
        return R.layout.dia_service_pack;
    }

    @Override
    public void bindView(View view) {
        mBinding = DataBindingUtil.bind(view);
        mBinding.setDialog(this);

        mAdapter = new BaseDBAdapter<>(this, R.layout.item_db_service_pack);
        // The decorator runs for each bound row, so after any refresh the check mark follows
        // mSelectIndex.
        mAdapter.setDecorator((holder, position, viewType) -> ((ItemDbServicePackBinding) holder.getBinding()).setIsCheck(position == mSelectIndex));

        mBinding.optimumRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.optimumRv.addItemDecoration(DividerUtil.getDefaultDivider(getContext(), false));
        // Clicks on the list's empty view reach onClick, where no case matches them, so they do
        // nothing.
        mBinding.optimumRv.setEmptyOnClick(this);
        mBinding.optimumRv.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.optimumRv.setAdapter(mAdapter);
        mAdapter.update(mServicePackList);
    }

    public void initData(List<ServicePack> servicePackList, OnServicePackageSelectListener onServicePackage) {
        // Clears the old selection so that an index from a previous list cannot point into the new
        // one.
        mSelectIndex = -1;
        mServicePackList = servicePackList;
        mOnServicePackageSelectListener = onServicePackage;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_tv:
                dismiss();
                break;
            case R.id.confirm_tv:
                // -1 means nothing is selected, for example after a second tap on the same row.
                if (mSelectIndex == -1) {
                    Toast.makeText(getContext(), "请选择服务包", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (null != mOnServicePackageSelectListener) {
                    mOnServicePackageSelectListener.onSelect((ServicePack) mAdapter.getItem(mSelectIndex));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(View v, int position, ServicePack item) {
        // Tapping the selected row clears it, and tapping any other row moves the selection. For
        // example, with index 2, tapping row 2 gives -1 and tapping row 4 gives 4.
        if (mSelectIndex == position) {
            mSelectIndex = -1;
        } else {
            mSelectIndex = position;
        }
        // A full refresh redraws both the old and the new row through the decorator.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 监听器
     */
    public interface OnServicePackageSelectListener {
        void onSelect(ServicePack servicePack);
    }
}
