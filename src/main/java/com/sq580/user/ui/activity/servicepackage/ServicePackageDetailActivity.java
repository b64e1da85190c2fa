/*
 * Shows one service package, passed in through the launch bundle, and loads its full detail from
 * the server for the chosen community id. The same screen drives applying for it. Tapping apply
 * checks login and the ID card state, then fetches the family member list. Depending on the
 * caller's role, a member is either picked in a popup or the caller's own entry is used, and that
 * member must be signed to the same community as mSocialId. After that, the member detail is
 * fetched, a duplicate-application check runs, and when it allows it the buy popup opens and its
 * buy button submits mBuyBody. mBuyBody, mSelectFamilyPosition and mLoadingDialog are shared state
 * across these asynchronous steps.
 */
package com.sq580.user.ui.activity.servicepackage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.ui.base.BaseCompatFragment;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseBindViewHolder;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.databinding.ActServicePackageDetailBinding;
import com.sq580.user.databinding.ItemDbSelectFamilyMemberBinding;
import com.sq580.user.entity.netbody.sq580.familymemeber.FamilyMemberDetailBody;
import com.sq580.user.entity.netbody.sq580.familymemeber.FamilyMemberListBody;
import com.sq580.user.entity.netbody.sq580.servicepack.BuyServicePackageBody;
import com.sq580.user.entity.netbody.sq580.servicepack.GetPackDetailBody;
import com.sq580.user.entity.sq580.LoginInfo;
import com.sq580.user.entity.sq580.familymember.FamilyMember;
import com.sq580.user.entity.sq580.familymember.FamilyMemberDetail;
import com.sq580.user.entity.sq580.servicepackage.BdBuyServicePackage;
import com.sq580.user.entity.sq580.servicepackage.HaveServicePackage;
import com.sq580.user.entity.sq580.servicepackage.ServicePackage;
import com.sq580.user.entity.sq580.servicepackage.ServicePackageDetail;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.eventbus.LoginForFunctionEvent;
import com.sq580.user.eventbus.sq580.familymemeber.ConsummateIdCardEvent;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.activity.mydoctor.CheckIdCardActivity;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.user.utils.DividerUtil;
import com.sq580.user.utils.FamilyMemberUtil;
import com.sq580.user.widgets.popuwindow.option.BuyServicePackPop;
import com.sq580.user.widgets.popuwindow.option.rv.RecyclerViewPop;
import com.sq580.user.widgets.popuwindow.option.rv.RvOption;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServicePackageDetailActivity extends BaseActivity<ActServicePackageDetailBinding> implements View.OnClickListener, OnItemClickListener<FamilyMember>
{
    public ServicePackage mServicePackage; //传入的服务包数据

    /**
     * Lists the package's service items; its rows are replaced each time getData succeeds.
     */
    public BaseDBAdapter mAdapter;

    /**
     * Stays null until the detail request succeeds; the apply flow, the buy popup and the bespeak
     * screen all read it.
     */
    public ServicePackageDetail mServicePackageDetail; //服务详情

    /**
     * Buy popup, shown only when the duplicate check returns order message 0; its buy_tv and
     * close_iv clicks arrive in onClick.
     */
    public BuyServicePackPop mPop;

    /**
     * One request body shared by checkServicePack and buyServicePackage; the pack code is set when
     * the detail loads and the ID card is set when a member is accepted.
     */
    public BuyServicePackageBody mBuyBody;

    /**
     * Falls back to an empty string when the bundle has no value, so the equals calls in the
     * member checks get a string from the bundle rather than null.
     */
    public String mSocialId;//选中的社区 id

    /**
     * Member picker popup; its rows are bound in showSelectFamilyDialog, and its determine_tv and
     * cancel_tv clicks arrive in onClick.
     */
    public RecyclerViewPop mFamilyMemberPop;

    /**
     * Sent in the family list request and used to find the caller's own entry in the returned
     * list.
     */
    public long mPersonId;

    public FamilyMemberDetail mFamilyMemberDetail;

    /**
     * -1 means no member is accepted yet; any other value is a row position in the picker,
     * compared while binding rows to draw the selection.
     */
    public int mSelectFamilyPosition = -1;

    /**
     * @param includeSignSocialId 选中的签约社区id
     */
    public static void newInstance(BaseCompatActivity activity, String includeSignSocialId, ServicePackage servicePackage) {
        // The keys "socialId" and "servicePackageData" must match the ones read in
        // getBundleExtras; the package travels as a Serializable.
        Bundle bundle = new Bundle();
        bundle.putString("socialId", includeSignSocialId);
        bundle.putSerializable("servicePackageData", servicePackage);
        activity.readyGo(ServicePackageDetailActivity.class, bundle);
    }

    /**
     * @param includeSignSocialId 选中的签约社区id
     */
    public static void newInstance(BaseCompatFragment fragment, String includeSignSocialId, ServicePackage servicePackage) {
        // Same bundle layout as the activity variant, started from a fragment instead.
        Bundle bundle = new Bundle();
        bundle.putString("socialId", includeSignSocialId);
        bundle.putSerializable("servicePackageData", servicePackage);
        fragment.readyGo(ServicePackageDetailActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        mSocialId = extras.getString("socialId", "");
        mServicePackage = (ServicePackage) extras.getSerializable("servicePackageData");
        // A default-constructed package stands in when none was passed, so initViews and getData
        // can call its getters without null checks.
        if (mServicePackage == null)
        {
            mServicePackage = new ServicePackage();
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Routes the layout's clickable views, including the apply, buy and popup buttons, to
        // onClick.
        mBinding.setClick(this);

        mBinding.commonActionbar.getTitleTv().setText(mServicePackage.getPackName());

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.addItemDecoration(DividerUtil.getDefaultDivider(AppContext.getInstance(), true));
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        mAdapter = new BaseDBAdapter(R.layout.item_db_service_item);
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.tagGroup.setClickable(false);
        // Tapping the empty view reaches onClick as empty_status_tv, which calls getData again, so
        // a failed load can be retried.
        mBinding.statusView.setEmptyClick(this);

        mPop = new BuyServicePackPop();

        mBuyBody = new BuyServicePackageBody();

        mFamilyMemberPop = new RecyclerViewPop();

        mFamilyMemberDetail = new FamilyMemberDetail();

        // Stays 0 when nobody is logged in. It is refreshed after login or after the ID card is completed.
        if (ValidateUtil.isValidate(TempBean.INSTANCE.getLoginInfo()))
        {
            mPersonId = TempBean.INSTANCE.getLoginInfo().getPersonId();
        }

        getData();
    }

    private void getData() {
        // The loading state stays until the response shows content or the error shows the empty
        // view.
        mBinding.statusView.showLoading();
        // The detail is requested per package id and selected community id, so the same package
        // can load differently for another community.
        final GetPackDetailBody getPackDetailBody = new GetPackDetailBody(mServicePackage.getId(), mSocialId);
        NetManager.INSTANCE.getSq580Service().getPackDetail(getPackDetailBody)
                .compose(this.<ServicePackageDetail>transformerOnMain()).subscribe(new Sq580Observer<ServicePackageDetail>(this) {
            @Override
            public void onResponse(ServicePackageDetail servicePackageDetail) {
                mBinding.statusView.showContent();
                // Copies the short title (as the social name) and the item count from the
                // passed-in package onto the response before it is stored and bound;
                // checkFamilyMemberSignSocial later shows that social name in its toast.
                servicePackageDetail.setSocialName(mServicePackage.getShortTitle());
                servicePackageDetail.setItemCount(mServicePackage.getItemCount());
                mServicePackageDetail = servicePackageDetail;
                // Storing the pack code here lets later check and buy requests carry it without
                // reloading.
                mBuyBody.setPackCode(servicePackageDetail.getPackCode());
                mBinding.setPackageDetail(servicePackageDetail);
                mBinding.servicePackageLl.setPackageDetail(servicePackageDetail);
                mAdapter.update(servicePackageDetail.getItems());
                mBinding.tagGroup.setTags(servicePackageDetail.getCrowdTag());
            }

            @Override
            public void onError(int code, String message) {
                // On failure the empty view is shown, and its click retries through onClick.
                mBinding.statusView.showEmpty(Integer.MAX_VALUE);
            }
        });
    }

    /**
     * Fills the user name and phone onto the detail, using the logged-in account's mobile when the
     * member has no phone, then fetches the member detail for sign hospital and doctor. Success
     * and failure both continue to checkServicePack, so a failed lookup leaves those two fields
     * unset but does not stop the flow. hasDialog is true on the picker path, because the list
     * dialog was already dismissed before the popup opened. It is false from checkSign, where the
     * dialog from getFamilyMemberList is still showing.
     */
    public final void setUserData(final ServicePackageDetail servicePackageDetail, final FamilyMember familyMember, boolean hasDialog) {
        LoginInfo loginInfo = TempBean.INSTANCE.getLoginInfo();
        servicePackageDetail.setUserName(familyMember.getRealname());
        servicePackageDetail.setUserTel(TextUtils.isEmpty(familyMember.getMobilePhone()) ? loginInfo.getMobile() : familyMember.getMobilePhone());
        if (hasDialog)
        {
            mLoadingDialog = LoadingDialog.newInstance(this, "查询中...", false);
        }
        FamilyMemberDetailBody familyMemberDetailBody = new FamilyMemberDetailBody(familyMember.getUid());
        NetManager.INSTANCE.getSq580Service().getFamilyMemberDetail(familyMemberDetailBody).compose(this.transformerOnMain())
                .subscribe(new Sq580Observer<FamilyMemberDetail>(this) {
                    @Override
                    public void onResponse(FamilyMemberDetail familyMemberDetail) {
                        servicePackageDetail.setSignHospital(familyMemberDetail.getSocial());
                        servicePackageDetail.setDoctorName(familyMemberDetail.getDoctor());

                        checkServicePack();
                    }

                    @Override
                    public void onError(int code, String message) {
                        checkServicePack();
                    }
                });
    }

    @Override
    public void onClick(final View view) {
        switch (view.getId())
        {
            case R.id.bespeak_tv://立即申请
                // The action string passed here is the same one matched in loginEnd, which resumes
                // with the family list after a login for this screen.
                if (checkLoginStatus("loginAfterJumpServicePackageDetail"))
                {
                    if (FamilyMemberUtil.checkIdCardAbnormal())
                    {
                        // Enter type 11 and this instance's UUID are the values
                        // consummateIdCardEvent checks before fetching the family list.
                        CheckIdCardActivity.newInstance(this, 11, mUUID.toString());
                    }
                    else
                    {
                        getFamilyMemberList();
                    }
                }
                break;
            case R.id.empty_status_tv:
                getData();
                break;
            case R.id.buy_tv:
                // The buy popup is closed first; the request then runs under its own loading
                // dialog.
                mPop.dismiss();
                buyServicePackage();//申请服务包
                break;
            case R.id.close_iv:
                mPop.dismiss();
                break;
            case R.id.determine_tv://确认选择的家庭成员
                // Only rows accepted by checkFamilyMemberSignSocial set a position, so -1 here
                // means nothing valid was picked.
                if (mSelectFamilyPosition == -1)
                {
                    showToast("请选择家庭成员");
                }
                else
                {
                    mFamilyMemberPop.dismiss();
                    // mBuyBody already holds this member's ID card, which was set when the row was
                    // accepted.
                    FamilyMember familyMember = (FamilyMember) mFamilyMemberPop.getAdapter().getItem(mSelectFamilyPosition);
                    setUserData(mServicePackageDetail, familyMember, true);
                }
                break;
            case R.id.cancel_tv:
                mFamilyMemberPop.dismiss();
                break;
            default:
        }
    }

    private void getFamilyMemberList() {
        // Prevents a selection from an earlier picker from carrying over into a new list.
        mSelectFamilyPosition = -1;//每次刷新状态

        // The loading dialog opened here stays up across later steps. It closes on an empty list,
        // an error, before the picker shows, on a community mismatch, or inside checkServicePack.
        FamilyMemberListBody familyMemberListBody = new FamilyMemberListBody(mPersonId, 3);
        mLoadingDialog = LoadingDialog.newInstance(this, "查询中...", false);
        NetManager.INSTANCE.getSq580Service().getFamilyMemberList(familyMemberListBody).compose(this.<List<FamilyMember>>transformerOnMain())
                .subscribe(new Sq580Observer<List<FamilyMember>>(this) {
                    @Override
                    public void onResponse(List<FamilyMember> familyMemberList) {
                        // A non-empty list goes to role handling; an empty or invalid one ends the
                        // flow with a toast.
                        if (ValidateUtil.isValidate(familyMemberList))
                        {
                            showSelectFamilyDialog(familyMemberList);
                        }
                        else
                        {
                            mLoadingDialog.dismiss();
                            showToast(getResources().getString(R.string.family_member_info_abnormal));
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        mLoadingDialog.dismiss();
                        showToast(message);
                    }
                });
    }

    /**
     * Accepts a member only if their community id equals mSocialId, then records the position and
     * ID card and redraws every picker row so the selected flag moves. A mismatch keeps the
     * previous selection.
     */
    public final void checkFamilyMemberSignSocial(FamilyMember familyMemember, int position) {
        if (familyMemember.getSocialId().equals(mSocialId))
        {
            mSelectFamilyPosition = position;
            mBuyBody.setIdCard(familyMemember.getIdCard());//记录家庭成员的身份证号
            mFamilyMemberPop.getAdapter().notifyDataSetChanged();
        }
        else
        {
            showToast("请选择" + mServicePackageDetail.getSocialName() + "社区签约成员");
        }
    }

    public final void showSelectFamilyDialog(List<FamilyMember> familyMemberList) {
        // The caller's own entry is found by mPersonId, and its role decides the path. For
        // example, role 1 with three members opens the picker, role 1 alone goes to checkSign,
        // role 2 with three members still goes to checkSign on the caller's entry, and any other
        // role ends with a toast.
        FamilyMember familyMemberOwn = FamilyMemberUtil.getFamilyListOwnRole(familyMemberList, mPersonId);
        switch (familyMemberOwn.getRole())
        {
            case 1:
                if (familyMemberList.size() > 1)//如果家庭成员有多个家庭成员，需要先选择需要申请的家庭成员
                {
                    mLoadingDialog.dismiss();
                    RvOption rvOption = new RvOption("请选择申请服务包的家庭成员", familyMemberList, true);
                    mFamilyMemberPop.initData(this, this, rvOption, null, R.layout.item_db_select_family_member,
                            (BaseBindViewHolder holder, int itemPosition, int viewType) -> {
                                ItemDbSelectFamilyMemberBinding binding = (ItemDbSelectFamilyMemberBinding) holder.getBinding();
                                binding.setIsBuyServicePackage(true);//是购买服务包
                                binding.setIsSignThisSocial(mSocialId.equals(binding.getItem().getSocialId()));
                                binding.setIsSelect(mSelectFamilyPosition == itemPosition);
                            });
                    mFamilyMemberPop.show(getSupportFragmentManager());
                }
                else//只有一个家庭成员时直接校验签约社区
                {
                    checkSign(familyMemberOwn);
                }
                break;
            case 2:
                checkSign(familyMemberOwn);
                break;
            default:
                mLoadingDialog.dismiss();
                showToast(getResources().getString(R.string.family_member_info_abnormal));
        }
    }

    public final void checkSign(final FamilyMember familyMemberOwn) {
        // The caller's own entry must be signed to the selected community. Only then is its ID
        // card put into mBuyBody, and the flow continues without a new dialog.
        if (mSocialId.equals(familyMemberOwn.getSocialId()))//家庭成员的签约社区与所选社区一致
        {
            mBuyBody.setIdCard(familyMemberOwn.getIdCard());
            setUserData(mServicePackageDetail, familyMemberOwn, false);
        }
        else
        {
            // No request follows on this branch, so the list dialog is closed here before the
            // notice appears.
            mLoadingDialog.dismiss();
            showOnlyConfirmCallback("无法申请", "该服务包仅限签约该社区的居民申请", "好的",
                    R.color.default_red_text_color, (customDialog, action) -> customDialog.dismiss());
        }
    }

    /**
     * Sends mBuyBody, with its pack code and ID card, to ask whether this person has already
     * applied. Order message 0 opens the buy popup. Message 1 offers to open the bespeak screen
     * for the existing application. Message 2 only shows a notice, and any other value just closes
     * the loading dialog.
     */
    public final void checkServicePack() {
        NetManager.INSTANCE.getSq580Service().checkServicePackage(mBuyBody).compose(ServicePackageDetailActivity.this.<HaveServicePackage>transformerOnMain())
                .subscribe(new Sq580Observer<HaveServicePackage>(this) {
                    @Override
                    public void onResponse(HaveServicePackage haveServicePackage) {
                        mLoadingDialog.dismiss();

                        switch (haveServicePackage.getOrderMsg())
                        {
                            case 0://无重复申请，弹出购买服务包窗口
                                mPop.initData(ServicePackageDetailActivity.this, mServicePackageDetail);
                                mPop.show(getSupportFragmentManager());
                                break;
                            case 1:
                                showBaseDialog("不可重复申请", "您已申请过该服务包，请到医院完成支付后使用。", "查看详情", "取消", R.color.default_theme_color,
                                        R.color.default_content_tint_tv_color, (customDialog, action) -> {
                                            if (action == CustomDialogAction.POSITIVE)
                                            {
                                                // The bespeak screen gets the loaded detail and the
                                                // ID card currently in mBuyBody, so it shows the
                                                // member chosen in this flow.
                                                BdBuyServicePackage bdBuyServicePackage = new BdBuyServicePackage(mServicePackageDetail, false, mBuyBody.getIdCard());
                                                ServicePackageBeSpeakActivity.newInstance(ServicePackageDetailActivity.this, bdBuyServicePackage);
                                            }
                                            customDialog.dismiss();
                                        });
                                break;
                            case 2:
                                showOnlyConfirmCallback("您已申请该服务包", "您申请该服务包，请到个人中心【我的服务包】中查看", "好的", R.color.default_theme_color,
                                        (customDialog, which) -> customDialog.dismiss());
                                break;
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        mLoadingDialog.dismiss();
                        showToast(message);
                    }
                });
    }

    /**
     * Submits mBuyBody with the pack code and the chosen ID card. The response body is Void, so
     * the move to the bespeak screen happens in onComplete rather than onResponse, and only when
     * the request finishes without error.
     */
    public final void buyServicePackage() {
        mLoadingDialog = LoadingDialog.newInstance(this, "申请中...", false);
        NetManager.INSTANCE.getSq580Service().buyServicePackage(mBuyBody).compose(this.<Void>transformerOnMain())
                .subscribe(new Sq580Observer<Void>(this) {
                    @Override
                    public void onResponse(Void aVoid) {
                    }

                    @Override
                    public void onComplete() {
                        mLoadingDialog.dismiss();
                        BdBuyServicePackage bdBuyServicePackage = new BdBuyServicePackage(mServicePackageDetail, false, mBuyBody.getIdCard());
                        ServicePackageBeSpeakActivity.newInstance(ServicePackageDetailActivity.this, bdBuyServicePackage);
                    }

                    @Override
                    public void onError(int code, String message) {
                        mLoadingDialog.dismiss();
                        showToast(message);
                    }
                });
    }

    @Override
    public void onItemClick(View view, int position, FamilyMember familyMember) {
        // Rows are accepted only for sign status 2; other rows get a toast and leave the selection
        // unchanged, and accepted rows still face the community check.
        if (familyMember.getSignStatus() != 2)
        {
            showToast("请选择已签约成员");
        }
        else
        {
            checkFamilyMemberSignSocial(familyMember, position);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEnd(LoginForFunctionEvent event) {
        // Only events carrying this instance's UUID are handled, so a login started from another
        // screen does not trigger this flow.
        if (event.getUuid().equals(mUUID.toString()))
        {
            switch (event.getAction())
            {
                case "loginAfterJumpServicePackageDetail": //获取家庭成员列表
                    // The person id was 0 before login, so it is reloaded before the family list
                    // request uses it.
                    mPersonId = TempBean.INSTANCE.getLoginInfo().getPersonId();
                    getFamilyMemberList();
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void consummateIdCardEvent(ConsummateIdCardEvent event) {
        // Same UUID filter as loginEnd; the person id is refreshed for any matching event, but
        // only enter type 11, the value passed in onClick, resumes the apply flow.
        if (event.getmUuid().equals(mUUID.toString()))
        {
            mPersonId = TempBean.INSTANCE.getLoginInfo().getPersonId();
            if (event.getEnterType() == 11)
            {
                getFamilyMemberList();
            }
        }
    }
}
