/*
 * Shows the logged-in user's service package orders as a paged list with pull-to-refresh and
 * load-more, plus a drop-down for choosing which family member's orders to show. initViews clears
 * the new-record counter and builds both lists, then getFamilyMember loads the members. On
 * success, updateFamilyMember sets mIdCard and decides whether the member tab is shown, and only
 * then does getData request the first page. mIdCard picks the query: when empty, the request
 * carries type "1" and no id card; otherwise it carries type "2" with the id card. Opening an
 * order for evaluation or records stores its row in mEnterPosition, and the event-bus handlers
 * later update that row in place.
 */
package com.sq580.user.ui.activity.servicepackage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.net.base.StandardArrayResponse;
import com.sq580.lib.frame.net.util.RxNetUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.dropdownmenu.interfaces.MenuClickListener;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580HeaderView;
import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580LoadMoreView;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreContainer;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreHandler;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrFrameLayout;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnRefreshListener;
import com.sq580.user.R;
import com.sq580.user.databinding.ActMyServicePackageBinding;
import com.sq580.user.databinding.ItemMenuFamilyMemberBinding;
import com.sq580.user.databinding.LayoutOpRvBinding;
import com.sq580.user.entity.netbody.sq580.familymemeber.FamilyMemberListBody;
import com.sq580.user.entity.netbody.sq580.servicepack.DeleteServiceOrderBody;
import com.sq580.user.entity.netbody.sq580.servicepack.GetServiceOrderBody;
import com.sq580.user.entity.sq580.familymember.FamilyMember;
import com.sq580.user.entity.sq580.servicepackage.BdBuyServicePackage;
import com.sq580.user.entity.sq580.servicepackage.ServicePackageOrder;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.eventbus.servicepackage.CanEvaluatePkgEvent;
import com.sq580.user.eventbus.servicepackage.EvaluateEvent;
import com.sq580.user.eventbus.servicepackage.NewServiceRecordEvent;
import com.sq580.user.eventbus.servicepackage.ResetServicePkgReadStatusEvent;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.user.utils.DividerUtil;
import com.sq580.user.utils.FamilyMemberUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyServicePackageActivity extends BaseActivity<ActMyServicePackageBinding> implements OnItemClickListener<ServicePackageOrder>, OnRefreshListener, LoadMoreHandler, View.OnClickListener {

    /**
     * The single header label passed to the drop-down menu, matched one-to-one with the single
     * popup view built in initMenuView.
     */
    public String[] mHeaders = {"所有成员服务包"};

    public BaseDBAdapter mFamilyMemberAdapter;
    public BaseDBAdapter mAdapter;

    public LayoutOpRvBinding mContentViewBinding;

    public View mSelectTabView;
    /**
     * Empty or null makes getData use the type "1" query without an id card; a value makes it use
     * type "2" with this id card.
     */
    public String mIdCard;
    /**
     * Next page to request: reset to 1 by a clean load and advanced only when loadPageSuccess
     * reports true.
     */
    public int mPage;
    /**
     * Tells the empty-view click in onClick whether to retry only the orders or the member list
     * first.
     */
    public boolean mGetFamilyMemberSuccess;
    /**
     * Index in the member list that the decorator highlights; as an int field it starts at 0, the
     * first entry.
     */
    public int mSelectPosition;

    /**
     * Row last opened for evaluation or service records; the three event handlers at the end write
     * into this row.
     */
    public int mEnterPosition;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Zero the counter and broadcast it, so other screens showing the new-record count are
        // brought up to date.
        TempBean.INSTANCE.setNewServiceRecordCount(0);
        postEvent(new NewServiceRecordEvent(TempBean.INSTANCE.getNewServiceRecordCount()));
        initMenuView();
    }

    public void initMenuView() {
        List<View> popupViews = new ArrayList<>();
        LayoutOpRvBinding familyRvBinding = LayoutOpRvBinding.bind(getLayoutInflater().inflate(R.layout.layout_op_rv, null));
        familyRvBinding.optimumRv.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        familyRvBinding.optimumRv.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
        familyRvBinding.optimumRv.setLayoutManager(new LinearLayoutManager(this));
        familyRvBinding.optimumRv.addItemDecoration(DividerUtil.getDefaultDivider(this));
        // Taps on a member row are cast to FamilyMember and routed to onFamilyMemberSelected.
        mFamilyMemberAdapter = new BaseDBAdapter<>((view, position, data) -> onFamilyMemberSelected(view, position, (FamilyMember) data), R.layout.item_menu_family_member);
        familyRvBinding.optimumRv.setAdapter(mFamilyMemberAdapter);
        // Each bound row compares its position with mSelectPosition, so only the last chosen
        // member is drawn as selected.
        mFamilyMemberAdapter.setDecorator((baseDBViewHolder, i, i1) -> {
            ItemMenuFamilyMemberBinding binding = (ItemMenuFamilyMemberBinding) baseDBViewHolder.getBinding();
            binding.setIsSelect(mSelectPosition == i);
        });
        popupViews.add(familyRvBinding.getRoot());

        // The drop-down's main content: the order list with refresh, load-more and an empty view
        // whose click goes to onClick.
        mContentViewBinding = LayoutOpRvBinding.bind(getLayoutInflater().inflate(R.layout.layout_op_rv, null));
        mContentViewBinding.optimumRv.setLayoutManager(new LinearLayoutManager(this));
        mContentViewBinding.optimumRv.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        mAdapter = new BaseDBAdapter<>(this, R.layout.item_db_my_service_package);
        mContentViewBinding.optimumRv.setAdapter(mAdapter);
        mContentViewBinding.optimumRv.setRefreshListener(this, new Sq580HeaderView(this));
        mContentViewBinding.optimumRv.setLoadMoreHandler(this, new Sq580LoadMoreView(this));
        mContentViewBinding.optimumRv.setEmptyOnClick(this);
        mBinding.dropDownMenu.setDropDownMenu(Arrays.asList(mHeaders), popupViews, mContentViewBinding.getRoot(), new MenuClickListener() {
            @Override
            public void onMenuClick(View selectView, int position) {
                mSelectTabView = selectView;
                // Re-submitting the same data rebinds every row, so the decorator shows the
                // current selection before the menu is switched.
                mFamilyMemberAdapter.update(mFamilyMemberAdapter.getData());
                mBinding.dropDownMenu.switchMenu(mSelectTabView);
            }

            @Override
            public void onClick(View v) {
            }
        });
        // Hidden until updateFamilyMember finds several members and the user's own role is 1.
        mBinding.dropDownMenu.getTabMenuView().setVisibility(View.GONE);
        getFamilyMember();
    }

    /**
     * Stores the pick for highlighting and its id card for the query, closes the menu and reloads
     * the orders from page 1.
     */
    public void onFamilyMemberSelected(View view, int position, FamilyMember familyMember) {
        mSelectPosition = position;
        mIdCard = familyMember.getIdCard();
        mBinding.dropDownMenu.setTabText(familyMember.getRealname() + "的服务包");
        mBinding.dropDownMenu.closeMenu();
        mContentViewBinding.optimumRv.showLoadingView();
        getData(true);
    }

    public void getFamilyMember() {
        NetManager.INSTANCE.getSq580Service().getFamilyMemberList(new FamilyMemberListBody(TempBean.INSTANCE.getLoginInfo().getPersonId(), 1))
                .compose(this.transformerOnMain())
                .subscribe(new Sq580Observer<List<FamilyMember>>(this) {
                    @Override
                    public void onResponse(List<FamilyMember> familyMembers) {
                        // Set before loading orders, so a later empty-view click retries only
                        // getData.
                        mGetFamilyMemberSuccess = true;
                        updateFamilyMember(familyMembers);
                        getData(true);
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        // On failure the tab is hidden, the list shows its fail state, and the
                        // cleared flag makes onClick request the members again.
                        mBinding.dropDownMenu.getTabMenuView().setVisibility(View.GONE);
                        mContentViewBinding.optimumRv.loadFail(Integer.MAX_VALUE);
                        mGetFamilyMemberSuccess = false;
                    }
                });
    }

    /**
     * Rules: with more than one member, the user's own entry is looked up. If its role is not 1,
     * the query is fixed to that id card. If its role is 1, an all-members entry is put first. A
     * single member fixes the query to its id card. An invalid list sets nothing.
     */
    public void updateFamilyMember(List<FamilyMember> familyMembers) {
        if (ValidateUtil.isValidate(familyMembers)) {
            if (familyMembers.size() > 1) {
                FamilyMember familyMember = FamilyMemberUtil.getFamilyListOwnRole(familyMembers, TempBean.INSTANCE.getLoginInfo().getPersonId());
                if (familyMember.getRole() != 1) {
                    mIdCard = familyMember.getIdCard();
                    mBinding.dropDownMenu.getTabMenuView().setVisibility(View.GONE);
                } else {
                    // Entry without an id card, selecting it queries the packages of all members
                    FamilyMember allMember = new FamilyMember();
                    allMember.setRealname("所有成员");
                    // Example: three members and role 1 give four rows, with the new entry at
                    // index 0, which mSelectPosition 0 highlights at first.
                    familyMembers.add(0, allMember);
                    mBinding.dropDownMenu.getTabMenuView().setVisibility(View.VISIBLE);
                }
            } else {
                mBinding.dropDownMenu.getTabMenuView().setVisibility(View.GONE);
                mIdCard = familyMembers.get(0).getIdCard();
            }
        }
        // Runs in every branch, so the adapter always gets the list, including any prepended
        // entry.
        mFamilyMemberAdapter.update(familyMembers);
    }

    public void getData(boolean clean) {
        // A clean load starts again at page 1; load-more keeps the page already advanced by the
        // last success.
        if (clean) {
            mPage = 1;
        }
        GetServiceOrderBody getServiceOrderBody;
        // TextUtils.isEmpty is true for both null and "", so either selects the all-members query.
        if (TextUtils.isEmpty(mIdCard)) {
            getServiceOrderBody = new GetServiceOrderBody(mPage, "1");
        } else {
            getServiceOrderBody = new GetServiceOrderBody(mPage, "2", mIdCard);
        }
        NetManager.INSTANCE
                .getSq580Service()
                .getServiceOrderList(getServiceOrderBody)
                .compose(RxNetUtil.handleStandardArrayResultOnMain())
                .compose(bindToLifecycle())
                .subscribe(new Sq580Observer<StandardArrayResponse<ServicePackageOrder>>(this) {
                    @Override
                    public void onResponse(StandardArrayResponse<ServicePackageOrder> standardArrayResponse) {
                        List<ServicePackageOrder> data = standardArrayResponse.getList();
                        // Example: the first clean load asks for page 1; if loadPageSuccess
                        // returns true, mPage becomes 2 and the next load-more asks for page 2.
                        if (mContentViewBinding.optimumRv.loadPageSuccess(clean, data, mPage, standardArrayResponse.getMaxPage(), 2147483627)) {
                            mPage++;
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The clean flag is passed to the fail state together with the same value
                        // used when the member request fails.
                        mContentViewBinding.optimumRv.loadFail(clean, Integer.MAX_VALUE);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // The empty-view click shows loading and retries whichever step failed: orders when the
        // members were loaded, otherwise the members.
        mContentViewBinding.optimumRv.showLoadingView();
        if (mGetFamilyMemberSuccess) {
            getData(true);
        } else {
            getFamilyMember();
        }
    }

    @Override
    public void onRefresh(PtrFrameLayout ptrFrameLayout) {
        // Pull-to-refresh always restarts from page 1.
        getData(true);
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        getData(false);
    }

    @Override
    public void onItemClick(View v, int position, ServicePackageOrder item) {
        // The adapter reports clicks on child views, so the action is chosen by the clicked view's
        // id.
        switch (v.getId()) {
            case R.id.bespeak_tv:
                ServicePackageBeSpeakActivity.newInstance(this, new BdBuyServicePackage(item, true));
                break;
            case R.id.delete_tv:
                // Only the positive button deletes; the dialog is dismissed for either choice.
                showWarningDialog("确定要删除该预约？", "确认", "取消", (dialog, action) -> {
                    if (action == CustomDialogAction.POSITIVE) {
                        deleteOrder(position, item.getId(), item.getIdCard());
                    }
                    dialog.dismiss();
                });
                break;
            case R.id.detail_tv:
                ServiceCancelDetailActivity.newInstance(this, item);
                break;
            case R.id.evaluate_tv:
                // Stored so the EvaluateEvent can write the new count into this row.
                mEnterPosition = position;
                EvaluateActivity.newInstance(this, item);
                break;
            case R.id.service_record_tv:
                // Stored so the read-status and can-evaluate events update this row.
                mEnterPosition = position;
                ServiceRecordActivity.newInstance(this, item);
                break;
            default:
                break;
        }
    }

    /**
     * Shows a non-cancelable loading dialog; the row is removed in onComplete rather than
     * onResponse, and onError keeps the row and shows the server message.
     */
    public void deleteOrder(int position, int orderId, String idCard) {
        mLoadingDialog = LoadingDialog.newInstance(this, "删除中...", false);
        NetManager.INSTANCE.getSq580SignService().deleteServiceOrder(new DeleteServiceOrderBody(orderId, idCard))
                .compose(this.transformerOnMain())
                .subscribe(new Sq580Observer<Void>(this) {
                    @Override
                    public void onResponse(Void aVoid) {

                    }

                    @Override
                    public void onComplete() {
                        mLoadingDialog.dismiss();
                        // The full notify after removal rebinds all rows, so the positions seen by
                        // later clicks match the shortened list.
                        mAdapter.remove(position);
                        mAdapter.notifyDataSetChanged();
                        if (mAdapter.getItemCount() <= 0) {
                            // When the last row is deleted, the list switches to its empty state
                            // instead of showing a blank list.
                            mContentViewBinding.optimumRv.setEmptyType(2147483627L);
                        }
                        showToast("删除成功");
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        mLoadingDialog.dismiss();
                        showToast(errorMsg);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void evaluateEvent(EvaluateEvent evaluateEvent) {
        ((ServicePackageOrder) mAdapter.getItem(mEnterPosition)).setEvaluateCount(evaluateEvent.getEvaluateCount());
        mAdapter.notifyItemChanged(mEnterPosition);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveResetServicePkgReadStatusEvent(ResetServicePkgReadStatusEvent resetServicePkgReadStatusEvent) {
        ((ServicePackageOrder) mAdapter.getItem(mEnterPosition)).setHasNewRecord(false);
        mAdapter.notifyItemChanged(mEnterPosition);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveCanEvaluatePkgEvent(CanEvaluatePkgEvent evaluatePkgEvent) {
        ((ServicePackageOrder) mAdapter.getItem(mEnterPosition)).setCanEvaluate(true);
        mAdapter.notifyItemChanged(mEnterPosition);
    }
}
