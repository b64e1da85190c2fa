/*
 * Shows one service package order that it receives through the launch bundle. newInstance stores
 * the order as a Serializable under "servicePackageOrder", and getBundleExtras reads it back under
 * the same key. initViews relies on that field already being set when it uses the package name as
 * the title and binds the whole order to the layout.
 */
package com.sq580.user.ui.activity.servicepackage;

import android.os.Bundle;

import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.user.databinding.ActServiceCancelDetailBinding;
import com.sq580.user.entity.sq580.servicepackage.ServicePackageOrder;
import com.sq580.user.ui.base.BaseActivity;

public class ServiceCancelDetailActivity extends BaseActivity<ActServiceCancelDetailBinding> {

    public ServicePackageOrder mServicePackageOrder;

    public static void newInstance(BaseCompatActivity context, ServicePackageOrder servicePackageOrder) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("servicePackageOrder", servicePackageOrder);
        context.readyGo(ServiceCancelDetailActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // The key must match the one written in newInstance, or the field stays null and initViews
        // fails.
        mServicePackageOrder = (ServicePackageOrder) extras.getSerializable("servicePackageOrder");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.commonActionbar.getTitleTv().setText(mServicePackageOrder.getPackName());
        mBinding.setServicePackageOrder(mServicePackageOrder);
    }
}
