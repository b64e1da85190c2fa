/*
 * Shows one archive record fetched from the server. The type of the ArchiveDetail handed over by
 * newInstance picks the action bar title and which of four near-identical request methods runs,
 * each sending the record id in an ArchiveItemBody. Every result ends in doSuccess or doError,
 * which close the loading dialog and switch the status view to content or to empty. A loaded
 * response fills a base binding plus two lists, basic info lines and project items, and tapping a
 * project item opens FollowUpVisitItemActivity with it.
 */
package com.sq580.user.ui.activity.health.followup;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.databinding.ActFollowUpVisitBinding;
import com.sq580.user.entity.healtharchive.ArchiveDetail;
import com.sq580.user.entity.healtharchive.ArchiveDetailMsg;
import com.sq580.user.entity.healtharchive.ArchiveItemBody;
import com.sq580.user.entity.healtharchive.BaseArchiveDetailMsg;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.user.utils.DividerUtil;

public class FollowUpVisitActivity extends BaseActivity<ActFollowUpVisitBinding> implements OnItemClickListener<ArchiveDetailMsg> {
    /**
     * Project items; the activity is its click listener, so taps arrive in onItemClick.
     */
    public BaseDBAdapter mAdapter;
    /**
     * Basic info lines, shown without click handling.
     */
    public BaseDBAdapter mMsgAdapter;
    public ArchiveDetail mArchiveDetail;

    public static void newInstance(BaseCompatActivity baseCompatActivity, ArchiveDetail archiveDetail) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ArchiveItemDetailKey", archiveDetail);
        baseCompatActivity.readyGo(FollowUpVisitActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        // getDetailMessage reads its type and id without a null check, so the extra must be
        // present.
        mArchiveDetail = (ArchiveDetail) extras.getSerializable("ArchiveItemDetailKey");
        super.getBundleExtras(extras);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        // The screen starts in the empty state until the first load succeeds; tapping it retries
        // through getDetailMessage.
        mBinding.archiveDetailSv.showEmpty(Integer.MAX_VALUE);
        mBinding.archiveDetailSv.setEmptyClick(v -> getDetailMessage());

        // The header is bound from the passed-in detail before any network result arrives.
        mBinding.setDetail(mArchiveDetail);

        mMsgAdapter = new BaseDBAdapter<>(R.layout.item_follow_visit_msg_detail);
        mBinding.msgRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.msgRv.addItemDecoration(DividerUtil.getDefaultDivider(this, false));
        mBinding.msgRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.msgRv.setAdapter(mMsgAdapter);

        // The activity itself is passed in, making it the item click listener for this list.
        mAdapter = new BaseDBAdapter<>(this, R.layout.item_follow_up_visit);
        mBinding.optimumRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.optimumRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.optimumRv.setAdapter(mAdapter);

        getDetailMessage();
    }

    public final void getDetailMessage() {
        // Each call creates a new dialog, so a retry from the empty view replaces the earlier
        // reference.
        mLoadingDialog = LoadingDialog.newInstance(this, "查询中", false);
        mLoadingDialog.show();
        // Example: type 8 sets the hypertension title and runs getHbpFollowUpVisit; types outside
        // 6 to 9 set no title and start no request.
        switch (mArchiveDetail.getType()) {
            case 6:
                mBinding.commonActionbar.setTitleStr("健康体检表");
                getArchiveHealthExam();
                break;
            case 7:
                mBinding.commonActionbar.setTitleStr("个人基本信息表");
                getArchiveResidentMsg();
                break;
            case 8:
                mBinding.commonActionbar.setTitleStr("高血压随访");
                getHbpFollowUpVisit();
                break;
            case 9:
                mBinding.commonActionbar.setTitleStr("糖尿病随访");
                getAdaFollowUpVisit();
                break;
            default:
                break;
        }
    }

    public final void getAdaFollowUpVisit() {
        NetManager.INSTANCE.getDocClient()
                .getAdaFollowUpVisitDetail(new ArchiveItemBody(mArchiveDetail.getId()))
                .compose(transformerOnMain())
                .subscribe(new Sq580Observer<BaseArchiveDetailMsg>(this) {
                    @Override
                    public void onResponse(BaseArchiveDetailMsg baseArchiveDetailMsg) {
                        doSuccess(baseArchiveDetailMsg);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        doError(msg);
                    }
                });
    }

    public final void getHbpFollowUpVisit() {
        NetManager.INSTANCE.getDocClient()
                .getHbpFollowUpVisitDetail(new ArchiveItemBody(mArchiveDetail.getId()))
                .compose(transformerOnMain())
                .subscribe(new Sq580Observer<BaseArchiveDetailMsg>(this) {
                    @Override
                    public void onResponse(BaseArchiveDetailMsg baseArchiveDetailMsg) {
                        doSuccess(baseArchiveDetailMsg);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        doError(msg);
                    }
                });
    }

    public final void getArchiveResidentMsg() {
        NetManager.INSTANCE.getDocClient()
                .getHealthExamDetail(new ArchiveItemBody(mArchiveDetail.getId()))
                .compose(transformerOnMain())
                .subscribe(new Sq580Observer<BaseArchiveDetailMsg>(this) {
                    @Override
                    public void onResponse(BaseArchiveDetailMsg baseArchiveDetailMsg) {
                        doSuccess(baseArchiveDetailMsg);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        doError(msg);
                    }
                });
    }

    public final void getArchiveHealthExam() {
        NetManager.INSTANCE.getDocClient()
                .getResidentMsgDetail(new ArchiveItemBody(mArchiveDetail.getId()))
                .compose(transformerOnMain())
                .subscribe(new Sq580Observer<BaseArchiveDetailMsg>(this) {
                    @Override
                    public void onResponse(BaseArchiveDetailMsg baseArchiveDetailMsg) {
                        doSuccess(baseArchiveDetailMsg);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        doError(msg);
                    }
                });
    }

    /**
     * The lists are filled before showContent, so the content appears already populated.
     */
    public final void doSuccess(BaseArchiveDetailMsg baseArchiveDetailMsg) {
        mLoadingDialog.dismiss();
        mBinding.setBase(baseArchiveDetailMsg.getBase());
        mAdapter.update(baseArchiveDetailMsg.getProject());
        mMsgAdapter.update(baseArchiveDetailMsg.getBasicInfo());
        mBinding.archiveDetailSv.showContent();
    }

    public final void doError(String msg) {
        mLoadingDialog.dismiss();
        // The empty view keeps its retry click from initViews, so the user can reload after a
        // failure.
        mBinding.archiveDetailSv.showEmpty();
        showToast(msg);
    }

    @Override
    public void onItemClick(View view, int position, ArchiveDetailMsg itemData) {
        // The clicked project entry is passed on whole as a Serializable extra.
        FollowUpVisitItemActivity.newInstance(this, itemData);
    }
}
