/*
 * Bottom dialog that shows a service package's details and contact information inside a scroll
 * area sized to a share of the screen. initData must run before the view is bound, because
 * bindView reads the stored listener and package detail when it wires up the data binding.
 */
package com.sq580.user.widgets.popuwindow.option;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.databinding.PopServicePackageBinding;
import com.sq580.user.entity.sq580.servicepackage.ServicePackageDetail;
import com.sq580.user.utils.AppUtil;

import me.shaohui.bottomdialog.BaseBottomDialog;

public class BuyServicePackPop extends BaseBottomDialog {
    public PopServicePackageBinding mBinding;
    public View.OnClickListener mOnClickListener;
    public ServicePackageDetail mServicePackageDetail;

    /**
     * Only stores the references; nothing is shown until bindView runs.
     */
    public void initData(View.OnClickListener onClickListener, ServicePackageDetail servicePackageDetail) {
        mOnClickListener = onClickListener;
        mServicePackageDetail = servicePackageDetail;
    }

    @Override
    public void bindView(View v) {
        mBinding = DataBindingUtil.bind(v);
        mBinding.setClick(mOnClickListener);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.scrollView.getLayoutParams();
        // The scroll area's height is fixed at sixty percent of the screen height, truncated by
        // the int cast. On a 2000-pixel-high screen that gives 1200 pixels.
        layoutParams.height = (int) (AppUtil.getScreenHeight(AppContext.getInstance()) * 0.6);
        mBinding.scrollView.setLayoutParams(layoutParams);

        // Both child views get the same detail object that initData stored.
        mBinding.serviceDetailLl.setPackageDetail(mServicePackageDetail);
        mBinding.servicePackageContactLl.setPackageDetail(mServicePackageDetail);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pop_service_package;
    }
}
