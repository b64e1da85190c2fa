/*
 * Shows a booked service package in two bound sections, using the BdBuyServicePackage passed in
 * the launch bundle. If the screen is not entered from the user's own package list, the detail
 * carried in that object is shown directly. Otherwise the order's detail is fetched by order id,
 * and a status view covers loading, failure and retry. A button leads to MyServicePackageActivity
 * and finishes this screen.
 */
package com.sq580.user.ui.activity.servicepackage;

import android.os.Bundle;
import android.view.View;

import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.user.R;
import com.sq580.user.databinding.ActServicePackageBespeakBinding;
import com.sq580.user.entity.netbody.sq580.servicepack.GetServiceOrderDetailBody;
import com.sq580.user.entity.sq580.servicepackage.BdBuyServicePackage;
import com.sq580.user.entity.sq580.servicepackage.ServicePackageDetail;
import com.sq580.user.entity.sq580.servicepackage.ServicePackageOrder;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.base.BaseActivity;

public class ServicePackageBeSpeakActivity extends BaseActivity<ActServicePackageBespeakBinding> implements View.OnClickListener {
    public BdBuyServicePackage mBdBuyServicePackage;
    public ServicePackageOrder mServicePackageOrder;

    public static void newInstance(BaseCompatActivity baseCompatActivity, BdBuyServicePackage bdBuyServicePackage) {
        Bundle bd = new Bundle();
        bd.putSerializable("enterServiceBespeak", bdBuyServicePackage);
        baseCompatActivity.readyGo(ServicePackageBeSpeakActivity.class, bd);
    }

    @Override
    public void getBundleExtras(Bundle bd) {
        super.getBundleExtras(bd);
        // Read back from the serializable extra written by newInstance; initViews dereferences it
        // without a null check.
        mBdBuyServicePackage = (BdBuyServicePackage) bd.getSerializable("enterServiceBespeak");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.setClick(this);
        mBinding.setIsMyServicePackageEnter(mBdBuyServicePackage.isMyServicePackageEnter());
        mBinding.statusView.setEmptyClick(this);
        // Outside the my-package path no request is made; the carried detail fills the title and
        // both sections.
        if (!mBdBuyServicePackage.isMyServicePackageEnter()) {
            mBinding.commonActionbar.getTitleTv().setText(mBdBuyServicePackage.getServicePackageDetail().getPackName());
            mBinding.servicePackageLl.setPackageDetail(mBdBuyServicePackage.getServicePackageDetail());
            mBinding.servicePackageContactLl.setPackageDetail(mBdBuyServicePackage.getServicePackageDetail());
        } else {
            // On the my-package path only the order is known, so its pack name sets the title and
            // getData loads the detail.
            mServicePackageOrder = mBdBuyServicePackage.getServicePackageOrder();
            mBinding.commonActionbar.getTitleTv().setText(mServicePackageOrder.getPackName());
            getData();
        }
    }

    private void getData() {
        // The loading state covers the content until the response or the error replaces it.
        mBinding.statusView.showLoading();
        NetManager.INSTANCE.getSq580Service().getServiceOrderDetail(new GetServiceOrderDetailBody(mServicePackageOrder.getId()))
                .compose(transformerOnMain())
                .subscribe(new Sq580Observer<ServicePackageDetail>(this) {
                    @Override
                    public void onResponse(ServicePackageDetail res) {
                        mBinding.statusView.showContent();
                        // Doctor name and hospital are copied from the order onto the fetched
                        // detail before it is bound.
                        res.setDoctorName(mServicePackageOrder.getDoctorName());
                        res.setSignHospital(mServicePackageOrder.getHospitalName());
                        mBinding.servicePackageLl.setPackageDetail(res);
                        mBinding.servicePackageContactLl.setPackageDetail(res);
                    }

                    @Override
                    public void onError(int rc, String msg) {
                        // The empty view's click is routed to onClick, whose empty_status_tv case
                        // calls getData again.
                        mBinding.statusView.showEmpty(Integer.MAX_VALUE);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.go_my_package_tv:
                // Opens the user's package list and finishes this screen.
                readyGoThenKill(MyServicePackageActivity.class);
                break;
            case R.id.empty_status_tv:
                getData();
                break;
            default:
                break;
        }
    }
}
