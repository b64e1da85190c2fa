/*
 * Lists the user's family members and lets the user change each member's relation. The list
 * arrives as JSON in the launch bundle, built by newInstance and parsed back in getBundleExtras.
 * Tapping a row remembers that member and opens the relation picker. Choosing a relation sends an
 * update for that member and, only on success, updates the row in place and posts a
 * FamilyMemberEvent.
 */
package com.sq580.user.ui.activity.familymember;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.databinding.ActEditFamilyMemberBinding;
import com.sq580.user.databinding.ItemDbEditFamilyMemberBinding;
import com.sq580.user.entity.netbody.sq580.familymemeber.UpdateFamilyMemberBody;
import com.sq580.user.entity.sq580.familymember.FamilyMember;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.eventbus.sq580.familymemeber.FamilyMemberEvent;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.user.utils.DividerUtil;
import com.sq580.user.utils.FamilyMemberUtil;
import com.sq580.user.widgets.popuwindow.option.RelationPop;

import java.util.List;

public class EditFamilyMemberActivity extends BaseActivity<ActEditFamilyMemberBinding> implements OnItemClickListener<FamilyMember> {
    public BaseDBAdapter<FamilyMember> mAdapter;
    public List<FamilyMember> mFamilyMemberList;
    public RelationPop mRelationPop;
    /**
     * The member whose row was tapped last; it is set in onItemClick and read when a relation is
     * chosen.
     */
    public FamilyMember mSelectFamilyMember;

    /**
     * The list travels as a JSON string under "familyMemberList", the same key that
     * getBundleExtras reads.
     */
    public static void newInstance(BaseCompatActivity activity, List<FamilyMember> familyMemberList) {
        Bundle bundle = new Bundle();
        bundle.putString("familyMemberList", GsonUtil.toJson(familyMemberList));
        activity.readyGo(EditFamilyMemberActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // The TypeToken keeps the generic List<FamilyMember> type so Gson builds FamilyMember
        // objects rather than plain maps.
        mFamilyMemberList = GsonUtil.fromJson(extras.getString("familyMemberList"), new TypeToken<List<FamilyMember>>() {}.getType());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.optimumRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.optimumRv.addItemDecoration(DividerUtil.getDefaultDivider(this));
        mBinding.optimumRv.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        mAdapter = new BaseDBAdapter<>(this, R.layout.item_db_edit_family_member);
        // Each row is told whether the list holds more than one member; e.g. with 1 member the
        // flag is false and with 3 it is true.
        mAdapter.setDecorator((holder, position, item) -> {
            if (holder.getBinding() instanceof ItemDbEditFamilyMemberBinding) {
                ((ItemDbEditFamilyMemberBinding) holder.getBinding()).setHaveFamilyMember(mAdapter.getData().size() > 1);
            }
        });
        mBinding.optimumRv.setAdapter(mAdapter);
        mAdapter.update(mFamilyMemberList);

        mRelationPop = new RelationPop();
        // Uses mSelectFamilyMember, so the picker must have been opened through onItemClick. The
        // request carries the logged-in user's person id, the selected member's person id and the
        // relation code of the chosen option.
        mRelationPop.initData((view, position, option) -> {
            mLoadingDialog = LoadingDialog.newInstance(this, "修改关系中", false);
            UpdateFamilyMemberBody updateFamilyMemberBody = new UpdateFamilyMemberBody(TempBean.INSTANCE.getLoginInfo().getPersonId(), mSelectFamilyMember.getPersonId(), FamilyMemberUtil.getRelation(option));

            NetManager.INSTANCE.getSq580Service().updateFamilyMember(updateFamilyMemberBody)
                    .compose(transformerOnMain())
                    .subscribe(new Sq580Observer<Void>(this) {
                        @Override
                        public void onResponse(Void response) {
                        }

                        @Override
                        public void onComplete() {
                            mLoadingDialog.dismiss();
                            showToast("修改成功");
                            postEvent(new FamilyMemberEvent());
                            // The local item is changed only after the server confirms.
                            // notifyDataSetChanged then redraws the row; on error the list keeps
                            // the old relation.
                            mSelectFamilyMember.setRelation(FamilyMemberUtil.getRelation(option));
                            mAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(int errCode, String msg) {
                            mLoadingDialog.dismiss();
                            showToast(msg);
                        }
                    });
        });
    }

    @Override
    public void onItemClick(View view, int position, FamilyMember item) {
        mSelectFamilyMember = item;
        mRelationPop.show(getSupportFragmentManager());
    }
}
