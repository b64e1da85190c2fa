/*
 * Shows one archive record of type 3, 4 or 5. newInstance passes the record in a Bundle. initViews
 * shows the empty state and binds the record, then getDetailMessage sets the title and fetches the
 * matching detail by the record's id. Each successful response is reshaped into an
 * ArchiveItemDetailTmp and bound to the layout, and the content view replaces the empty one. A
 * failure shows the empty view and a toast, and tapping the empty view repeats the fetch for the
 * same type.
 */
package com.sq580.user.ui.activity.health.archive;

import android.os.Bundle;
import android.view.View;

import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.user.R;
import com.sq580.user.databinding.ActArchiveItemDetailBinding;
import com.sq580.user.entity.healtharchive.ArchiveDetail;
import com.sq580.user.entity.healtharchive.ArchiveItemBody;
import com.sq580.user.entity.healtharchive.CheckRecordDetail;
import com.sq580.user.entity.healtharchive.SicknessDetail;
import com.sq580.user.entity.healtharchive.StayRecordDetail;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.base.BaseActivity;

/**
 * @desc 档案子类
 */

public class ArchiveItemDetailActivity extends BaseActivity<ActArchiveItemDetailBinding> implements View.OnClickListener {

    public ArchiveDetail mArchiveDetail;
    /**
     * Replaced with a filled instance by each successful response.
     */
    public ArchiveItemDetailTmp mArchiveItemDetailTmp;

    public static void newInstance(BaseCompatActivity activity, ArchiveDetail archiveDetail) {
        Bundle bundle = new Bundle();
        // The key must match the one read in getBundleExtras.
        bundle.putSerializable("ArchiveItemDetailKey", archiveDetail);
        activity.readyGo(ArchiveItemDetailActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        mArchiveDetail = (ArchiveDetail) extras.getSerializable("ArchiveItemDetailKey");
        super.getBundleExtras(extras);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        // Starts with null text and the prescription flag false until a response arrives.
        mArchiveItemDetailTmp = new ArchiveItemDetailTmp();
        // The empty view is shown first and only a valid response swaps in the content; if the
        // body fails the check, the empty view stays.
        mBinding.statusViewSv.showEmpty(2147483635);
        mBinding.statusViewSv.setEmptyClick(this);
        if(ValidateUtil.isValidate(mArchiveDetail)){
            mBinding.setArchiveDetail(mArchiveDetail);
        }

        getDetailMessage();
    }

    private void getDetailMessage() {
        // Any type other than 3, 4 or 5 leaves the title unset and makes no request.
        switch (mArchiveDetail.getType()) {
            case 3://就诊信息
                mBinding.commonActionbar.setTitleStr("接诊信息");
                getSicknessDetail();
                break;
            case 4://住院记录
                mBinding.commonActionbar.setTitleStr("住院记录");
                getStayRecord();
                break;
            case 5://检测记录
                mBinding.commonActionbar.setTitleStr("检测记录");
                getCheckRecordDetail();
                break;
            default:
                break;
        }
    }

    //就诊信息
    public void getSicknessDetail() {
        // Each detail request sends only the record id, wrapped in ArchiveItemBody.
        NetManager.INSTANCE.getDocClient().getSicknessDetail(new ArchiveItemBody(mArchiveDetail.getId()))
                .compose(this.<SicknessDetail>transformerOnMain())
                .subscribe(new Sq580Observer<SicknessDetail>(this) {
                    @Override
                    public void onResponse(SicknessDetail sicknessDetail) {
                        if (ValidateUtil.isValidate(sicknessDetail)) {
                            String time = "就诊时间：" + TimeUtil.longToString(sicknessDetail.getDiagnoseDate(), "yyyy-MM-dd HH:mm");
                            // Visit details put the prescription data in the prescription slot
                            // under its heading and set the flag true.
                            mArchiveItemDetailTmp = new ArchiveItemDetailTmp(time, sicknessDetail.getDiagnose(), "处方内容：", sicknessDetail.getRecipeData(), sicknessDetail.getRemark(), true);
                            mBinding.setArchiveItemDetailTmp(mArchiveItemDetailTmp);
                            mBinding.statusViewSv.showContent();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        mBinding.statusViewSv.showEmpty();
                        showToast(msg);
                    }
                });
    }

    //检测记录
    public void getCheckRecordDetail() {
        NetManager.INSTANCE.getDocClient().getCheckRecordDetail(new ArchiveItemBody(mArchiveDetail.getId()))
                .compose(this.<CheckRecordDetail>transformerOnMain())
                .subscribe(new Sq580Observer<CheckRecordDetail>(this) {
                    @Override
                    public void onResponse(CheckRecordDetail checkRecordDetail) {
                        if (ValidateUtil.isValidate(checkRecordDetail)) {
                            String time = "检测时间：" + TimeUtil.longToString(checkRecordDetail.getCheckDate(), "yyyy-MM-dd HH:mm");
                            // Check records have no prescription, so the title and text are empty
                            // and the flag is false.
                            mArchiveItemDetailTmp = new ArchiveItemDetailTmp(time, checkRecordDetail.getCheckData(), "", "", checkRecordDetail.getRemark(), false);
                            mBinding.setArchiveItemDetailTmp(mArchiveItemDetailTmp);
                            mBinding.statusViewSv.showContent();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        mBinding.statusViewSv.showEmpty();
                        showToast(msg);
                    }
                });
    }

    //住院记录
    public void getStayRecord() {
        NetManager.INSTANCE.getDocClient().getStayRecordDetail(new ArchiveItemBody(mArchiveDetail.getId()))
                .compose(this.<StayRecordDetail>transformerOnMain())
                .subscribe(new Sq580Observer<StayRecordDetail>(this) {
                    @Override
                    public void onResponse(StayRecordDetail stayRecordDetail) {
                        if (ValidateUtil.isValidate(stayRecordDetail)) {
                            // Admission and discharge times share the one time field, separated by
                            // a newline.
                            String time = "住院时间：" + TimeUtil.longToString(stayRecordDetail.getStayInDate(), "yyyy-MM-dd HH:mm") + "\n出院时间：" + TimeUtil.longToString(stayRecordDetail.getStayOutDate(), "yyyy-MM-dd HH:mm");
                            // The discharge summary takes the prescription slot under its own
                            // heading.
                            mArchiveItemDetailTmp = new ArchiveItemDetailTmp(time, stayRecordDetail.getDiagnose(), "出院记录：", stayRecordDetail.getDischargeSummary(), stayRecordDetail.getRemark(), true);
                            mBinding.setArchiveItemDetailTmp(mArchiveItemDetailTmp);
                            mBinding.statusViewSv.showContent();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        mBinding.statusViewSv.showEmpty();
                        showToast(msg);
                    }
                });
    }
    @Override
    public void onClick(View v) {
        // Retry reruns the same type-based fetch; the content view returns only once a valid
        // response arrives.
        if (v.getId() == R.id.empty_status_tv) {
            getDetailMessage();
        }
    }
}
