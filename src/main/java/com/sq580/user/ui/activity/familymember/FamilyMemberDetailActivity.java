/*
 * Shows one family member's profile and service packages, built from a FamilyData that arrives in
 * the launch bundle. getBundleExtras reads that bundle before initViews binds the member and its
 * flags. initViews also sets up a package list in which each row holds its own nested list of that
 * package's items. getFamilyDetailData fetches the detail by the member's uid, stores it on the
 * binding and feeds the package list, and the row decorator later reads items back from that
 * stored detail by position. The sign button opens a web page for choosing a family doctor, and a
 * sign-success event updates the member's sign status and reloads the detail.
 */
package com.sq580.user.ui.activity.familymember;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDataAdapter;
import com.sq580.user.R;
import com.sq580.user.databinding.ActFamilyMemberDetailBinding;
import com.sq580.user.databinding.ItemDbFamilyMemberServicePackageBinding;
import com.sq580.user.entity.netbody.sq580.familymemeber.FamilyMemberDetailBody;
import com.sq580.user.entity.sq580.familymember.FamilyData;
import com.sq580.user.entity.sq580.familymember.FamilyMember;
import com.sq580.user.entity.sq580.familymember.FamilyMemberDetail;
import com.sq580.user.entity.sq580.servicepackage.ServicePackageDetail;
import com.sq580.user.eventbus.sq580.sign.UserSignSuccessEvent;
import com.sq580.user.net.WebUrl;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.activity.webview.WebViewActivity;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.user.ui.fragment.nativesocial.SocialFragment;
import com.sq580.user.utils.DividerUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FamilyMemberDetailActivity extends BaseActivity<ActFamilyMemberDetailBinding> implements View.OnClickListener {
    /**
     * Set only from the launch bundle, and initViews dereferences it, so the activity has to be
     * started with a "familyData" extra, as newInstance does.
     */
    public FamilyData mFamilyData;
    /**
     * Taken from mFamilyData; goFamilyDoctor and signSuccessEvent change its fields in place, and
     * the same object is put into the web page's bundle.
     */
    public FamilyMember mFamilyMember;

    public BaseDBAdapter mAdapter;

    /**
     * Stores the data under "familyData", the key getBundleExtras reads back.
     */
    public static void newInstance(BaseCompatActivity activity, FamilyData familyData) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("familyData", familyData);
        activity.readyGo(FamilyMemberDetailActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
        mFamilyData = (FamilyData) bundle.getSerializable("familyData");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Sends the binding's click handlers, including the sign button, to onClick.
        mBinding.setClick(this);

        mFamilyMember = mFamilyData.getFamilyMember();
        mBinding.customHead.setTitleStr(mFamilyMember.getRealname());
        mBinding.setFamilyMember(mFamilyMember);
        mBinding.setIsHouseHolderOrOwn(mFamilyData.isHouseHolderOrOwn());
        mBinding.setHaveFamilyMember(mFamilyData.isHaveFamilyMember());
        // The empty view's click also reaches onClick, where the empty_status_tv id reloads the
        // detail.
        mBinding.statusView.setEmptyClick(this);

        mAdapter = new BaseDBAdapter<ServicePackageDetail>(R.layout.item_db_family_member_service_package);
        mBinding.servicePackageRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.servicePackageRv.setAdapter(mAdapter);
        mBinding.servicePackageRv.setNestedScrollingEnabled(false);
        // For each package row, builds a new item adapter and fills it from the detail stored on
        // the binding at the same position. This relies on mAdapter and getServicePkgs() holding
        // the same list in the same order.
        mAdapter.setDecorator((viewHolder, position, viewType) -> {
            if (viewHolder.getBinding() instanceof ItemDbFamilyMemberServicePackageBinding) {
                ItemDbFamilyMemberServicePackageBinding binding = (ItemDbFamilyMemberServicePackageBinding) viewHolder.getBinding();
                BaseDataAdapter itemAdapter = new BaseDBAdapter<>(R.layout.item_db_service_item);
                // The flag on the row binding starts null, so layout manager, divider and
                // scrolling setup run once per row view; repeating them on every rebind would
                // stack another divider each time.
                if (binding.getIsFirstLoading() == null) {
                    binding.setIsFirstLoading(true);
                    binding.serviceItemRv.setLayoutManager(new LinearLayoutManager(getAppContext()));
                    binding.serviceItemRv.addItemDecoration(DividerUtil.getDefaultDivider(getAppContext(), true));
                    binding.serviceItemRv.setNestedScrollingEnabled(false);
                }
                binding.serviceItemRv.setAdapter(itemAdapter);
                itemAdapter.update(mBinding.getFamilyMemberDetail().getServicePkgs().get(position).getItems());
            }
        });
        // Called last so the adapter and decorator already exist when a response arrives.
        getFamilyDetailData();
    }

    public final void getFamilyDetailData() {
        mBinding.statusView.showLoading();

        NetManager.INSTANCE.getSq580Service().getFamilyMemberDetail(new FamilyMemberDetailBody(mFamilyMember.getUid()))
                .compose(transformerOnMain())
                .subscribe(new Sq580Observer<FamilyMemberDetail>(this) {
                    @Override
                    public void onResponse(FamilyMemberDetail familyMemberDetail) {
                        // Bound before the adapter update because the row decorator reads each
                        // package's items back from this detail.
                        mBinding.setFamilyMemberDetail(familyMemberDetail);
                        // If the package list fails isValidate, rows from an earlier load are
                        // cleared instead of kept.
                        if (ValidateUtil.isValidate(familyMemberDetail.getServicePkgs())) {
                            mAdapter.update(familyMemberDetail.getServicePkgs());
                        } else {
                            mAdapter.clear();
                        }

                        // tagTv's line count is known only after layout, so gravity is chosen just
                        // before the next draw: text wrapping onto more than one line aligns left,
                        // a single line aligns right.
                        mBinding.tagTv.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                if (mBinding.tagTv.getLineCount() > 1) {
                                    mBinding.tagTv.setGravity(Gravity.LEFT);
                                } else {
                                    mBinding.tagTv.setGravity(Gravity.RIGHT);
                                }
                                // Removed on its first call so the check runs once per response;
                                // returning false cancels this draw so the next pass uses the new
                                // gravity.
                                mBinding.tagTv.getViewTreeObserver().removeOnPreDrawListener(this);
                                return false;
                            }
                        });
                        mBinding.statusView.showContent();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Any failure shows the empty state, whose click reloads through onClick.
                        mBinding.statusView.showEmpty(Integer.MAX_VALUE);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.empty_status_tv:
                getFamilyDetailData();
                break;
            case R.id.sign_tv:
                goFamilyDoctor();
                break;
        }
    }

    private void goFamilyDoctor() {
        // The parameters below are joined with & after those from getWebHostFirstParams.
        String url = "https://hybrid.family-health.example/user/MSUI/pages/community/doctors.html" + WebUrl.getWebHostFirstParams();
        // If the householder already signed with a community, that community and team are passed;
        // otherwise the community id currently held by SocialFragment is used.
        if (!TextUtils.isEmpty(mFamilyData.getHouseHolderSignSocialSid())) {
            url = url + "&socialid=" + mFamilyData.getHouseHolderSignSocialSid() + "&signedtid=" + mFamilyData.getHouseHolderSignTeamId();
        } else {
            url = url + "&socialid=" + SocialFragment.mSocialId;
        }
        Bundle bundle = WebViewActivity.newInstance(true, this, url, 11);
        // The flag is set on the shared member before it goes into the bundle, so the web page
        // receives it already marked.
        mFamilyMember.setFamilyMemberDetailSign(true);
        bundle.putSerializable("familyMember", mFamilyMember);
        readyGo(WebViewActivity.class, bundle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void signSuccessEvent(UserSignSuccessEvent event) {
        mFamilyMember.setSignStatus(event.getSignStatus());
        mBinding.setFamilyMember(mFamilyMember);
        mBinding.customHead.setTitleStr(mFamilyMember.getRealname());
        getFamilyDetailData();
    }
}
