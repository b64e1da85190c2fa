/*
 * Lists the logged-in person's family members and handles adding, removing and opening them.
 * getBundleExtras reads the page type and optional uuid. initViews then sets up an adapter with
 * two view types, reads the person id from login info and loads the list. judgeIsSunAccount
 * decides whether the current person is a sub account, which hides the edit action and the
 * trailing add row. In page type 1 a tapped member is posted back with the uuid and the page
 * closes; otherwise the member's detail screen opens. Member-change and sign-success events reload
 * the list.
 */
package com.sq580.user.ui.activity.familymember;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.daimajia.swipe.SwipeLayout;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.databinding.ActFamilyMemberListBinding;
import com.sq580.user.databinding.ItemDbFamilyMemberBinding;
import com.sq580.user.entity.netbody.sq580.familymemeber.FamilyMemberListBody;
import com.sq580.user.entity.netbody.sq580.familymemeber.RemoveFamilyMemberBody;
import com.sq580.user.entity.sq580.familymember.FamilyData;
import com.sq580.user.entity.sq580.familymember.FamilyMember;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.eventbus.reservation.SendReservationMemberEvent;
import com.sq580.user.eventbus.sq580.familymemeber.FamilyMemberEvent;
import com.sq580.user.eventbus.sq580.sign.UserSignSuccessEvent;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FamilyMemberListActivity extends BaseActivity<ActFamilyMemberListBinding> implements OnItemClickListener<FamilyMember>, View.OnClickListener {
    /**
     * Person id of the logged-in account, left at 0 without valid login info; it keys the list and
     * removal requests and is compared against each member's person id.
     */
    public long mPersonId;
    public FamilyMemberAdapter mAdapter;
    /**
     * Server list without the add row; handed to the edit screen and trimmed alongside the adapter
     * on removal.
     */
    public List<FamilyMember> mFamilyMemberList = new ArrayList<>();
    public String mUuidStr;

    /**
     * Only ever set to true in this class, so once a load finds a sub account it stays true across
     * later reloads.
     */
    public boolean isSunAccount = false;
    // 1: the page is used to pick the patient for a reservation
    public int mPageType = 0;

    /**
     * Starts the list with the given page type and no uuid, so mUuidStr ends up null.
     */
    public static void newInstant(BaseCompatActivity activity, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("jumpFamilyMemberType", type);
        activity.readyGo(FamilyMemberListActivity.class, bundle);
    }

    /**
     * Also carries the uuid that is sent back with the picked member in page type 1.
     */
    public static void newInstant(BaseCompatActivity activity, int type, String uuid) {
        Bundle bundle = new Bundle();
        bundle.putInt("jumpFamilyMemberType", type);
        bundle.putString("uuid", uuid);
        activity.readyGo(FamilyMemberListActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
        // getInt returns 0 when the key is absent, which gives the ordinary list behaviour.
        mPageType = bundle.getInt("jumpFamilyMemberType");
        mUuidStr = bundle.getString("uuid");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The header's right action opens the relationship editor with the loaded members; if the
        // list fails isValidate, a try-later toast is shown instead.
        mBinding.customHead.getRightTv().setOnClickListener(v -> {
            if (ValidateUtil.isValidate(mFamilyMemberList)) {
                EditFamilyMemberActivity.newInstance(this, mFamilyMemberList);
            } else {
                showToast("请稍后再试");
            }
        });

        if (mPageType == 1) {
            mBinding.customHead.setTitleStr("选择就诊人");
        }

        mBinding.optimumRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.optimumRv.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        // View type 0 is a member row and 1 is the add-member row; getItemViewType takes the type
        // straight from each item, and judgeIsSunAccount appends FamilyMember(1) for the add row.
        SparseIntArray sparseArray = new SparseIntArray();
        sparseArray.put(0, R.layout.item_db_family_member);
        sparseArray.put(1, R.layout.item_db_add_family_member);
        mAdapter = new FamilyMemberAdapter(this, sparseArray) {
            @Override
            public int getItemViewType(int position) {
                return getItem(position).getType();
            }
        };

        // Swipe-to-delete is decided per row. It is enabled only when row 0 is the logged-in
        // person and this row's relation is not 100, and it is always off in page type 1, where
        // the arrow is also hidden.
        mAdapter.setDecorator((decorated, position, viewType) -> {
            if (decorated.getBinding() instanceof ItemDbFamilyMemberBinding) {
                ItemDbFamilyMemberBinding binding = (ItemDbFamilyMemberBinding) decorated.getBinding();
                binding.swipe.setRightSwipeEnabled(false);
                FamilyMember familyMember = mAdapter.getItem(position);
                // Only row 0 gets haveFamilyMember, which is true when there are more rows than
                // the self row plus, for a main account, the add row; e.g. a main account with 3
                // rows has one other member.
                if (position == 0) {
                    binding.setHaveFamilyMember(mAdapter.getItemCount() > (isSunAccount ? 1 : 2));
                }

                //当前账号是主账号
                if (mPersonId == mAdapter.getItem(0).getPersonId()) {
                    binding.swipe.setRightSwipeEnabled(familyMember.getRelation() != 100);
                } else {
                    binding.swipe.setRightSwipeEnabled(false);
                }

                if (mPageType == 1) {
                    binding.swipe.setRightSwipeEnabled(false);
                    binding.goActionIv.setVisibility(View.INVISIBLE);
                }

                binding.swipe.setShowMode(SwipeLayout.ShowMode.PullOut);
                // Hands the row to the adapter's swipe item manager for this position once its
                // swipe settings are in place.
                mAdapter.getItemManger().bindView(decorated.itemView, position);
            }
        });
        mBinding.optimumRv.setAdapter(mAdapter);
        mBinding.optimumRv.setEmptyOnClick(this);

        // Without valid login info the request below is still sent, with mPersonId at 0.
        if (ValidateUtil.isValidate(TempBean.INSTANCE.getLoginInfo())) {
            mPersonId = TempBean.INSTANCE.getLoginInfo().getPersonId();
        }
        getFamilyMemberList();
    }

    public final void getFamilyMemberList() {
        // On success the list goes to judgeIsSunAccount; on error the rows are cleared and an
        // empty state is set, whose click reaches onClick and reloads.
        NetManager.INSTANCE.getSq580Service().getFamilyMemberList(new FamilyMemberListBody(mPersonId, 1))
                .compose(transformerOnMain())
                .subscribe(new Sq580Observer<List<FamilyMember>>(this) {
                    @Override
                    public void onResponse(List<FamilyMember> familyMemberList) {
                        judgeIsSunAccount(familyMemberList);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        mBinding.optimumRv.setEmptyType(Integer.MAX_VALUE);
                        mAdapter.clear();
                    }
                });
    }

    public final void judgeIsSunAccount(List<FamilyMember> familyMemberList) {
        // The raw list is kept, and a copy is built for display so that appending the add row
        // leaves mFamilyMemberList unchanged.
        mFamilyMemberList = familyMemberList;
        List<FamilyMember> familyMemberUiList = new ArrayList<>();
        familyMemberUiList.addAll(familyMemberList);
        for (FamilyMember familyMember : familyMemberList) {
            // role 2: the current account is a sub account
            if (mPersonId == familyMember.getPersonId() && familyMember.getRole() == 2) {
                isSunAccount = true;
                break;
            }
        }

        // Sub accounts get no header action and no add row; main accounts get the add row, and the
        // edit action unless they are picking a patient.
        if (isSunAccount) {
            mBinding.customHead.setRightStr("");
        } else {
            if (mPageType != 1) {
                mBinding.customHead.setRightStr("编辑关系");
            }
            familyMemberUiList.add(new FamilyMember(1));
        }
        mAdapter.update(familyMemberUiList);
    }

    @Override
    public void onClick(View v) {
        // The only listener pointed at this method is the empty view's, so any click here shows
        // loading and reloads.
        mBinding.optimumRv.showLoadingView();
        getFamilyMemberList();
    }

    @Override
    public void onItemClick(View view, int position, FamilyMember familyMember) {
        switch (view.getId()) {
            case R.id.add_account_tv:
                readyGo(AddFamilyMemberActivity.class);
                break;
            case R.id.del_tv:
                // Asks for confirmation; only the positive action removes, and the dialog is
                // dismissed either way.
                showBaseDialog("确认解除与" + familyMember.getRealname() + "的家庭成员关系吗？", "确认", "取消", (dialog, action) -> {
                    if (action == CustomDialogAction.POSITIVE) {
                        removeFamilyMember(familyMember, position);
                    }
                    dialog.dismiss();
                });
                break;
            case R.id.family_member_ll:
                if (mPageType == 1) {
                    // The chosen member goes back to the caller with its uuid through an event,
                    // and this page closes.
                    postEvent(new SendReservationMemberEvent(familyMember, mUuidStr));
                    finish();
                } else {
                    // Row 0 is taken as the account's own entry. self is true when the logged-in
                    // person is that first member or the tapped one, and more than 2 rows means
                    // other members exist. The first member's social and team ids are passed on
                    // for signing.
                    FamilyMember ownFamilyMember = mAdapter.getData().get(0);
                    boolean self = mPersonId == ownFamilyMember.getPersonId() || mPersonId == familyMember.getPersonId();
                    FamilyData familyData = new FamilyData(familyMember, mAdapter.getData().size() > 2, self,
                            ownFamilyMember.getSocialId(), ownFamilyMember.getTeamId());
                    FamilyMemberDetailActivity.newInstance(this, familyData);
                }
                break;
        }
    }

    public final void removeFamilyMember(FamilyMember familyMember, int pos) {
        // The loading dialog is dismissed on both completion and error.
        mLoadingDialog = LoadingDialog.newInstance(this, "删除中...", false);
        NetManager.INSTANCE.getSq580Service().removeFamilyMember(new RemoveFamilyMemberBody(mPersonId, familyMember.getPersonId()))
                .compose(transformerOnMain())
                .subscribe(new Sq580Observer<Void>(this) {
                    @Override
                    public void onResponse(Void aVoid) {

                    }

                    @Override
                    public void onComplete() {
                        mLoadingDialog.dismiss();
                        mAdapter.remove(pos);
                        mFamilyMemberList.remove(pos);
                        mAdapter.notifyDataSetChanged();
                        postEvent(new FamilyMemberEvent(true));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        mLoadingDialog.dismiss();
                        showToast(msg);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMember(FamilyMemberEvent event) {
        // Deletion events are skipped because removeFamilyMember trims the list before posting
        // one; other member events show loading and reload.
        if (!event.isDeleteMember()) {
            mBinding.optimumRv.showLoadingView();
            getFamilyMemberList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void signSuccessEvent(UserSignSuccessEvent event) {
        mBinding.optimumRv.showLoadingView();
        getFamilyMemberList();
    }
}
