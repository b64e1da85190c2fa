/*
 * Displays a single ArchiveDetailMsg handed over by newInstance as a Serializable extra, binding
 * it to the layout and listing its values. The screen slides in from the bottom when it opens and
 * slides out to the bottom when it closes. onClick only finishes the activity, and the layout
 * receives the activity through setAct.
 */
package com.sq580.user.ui.activity.health.followup;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.user.R;
import com.sq580.user.databinding.ActFollowUpVisitItemBinding;
import com.sq580.user.entity.healtharchive.ArchiveDetailMsg;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.user.utils.DividerUtil;

public class FollowUpVisitItemActivity extends BaseActivity<ActFollowUpVisitItemBinding> {
    public ArchiveDetailMsg mArchiveDetailMsg;
    public BaseDBAdapter mAdapter;

    public static void newInstance(BaseCompatActivity baseCompatActivity, ArchiveDetailMsg archiveDetailMsg) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("followUpVisitItemKey", archiveDetailMsg);
        baseCompatActivity.readyGo(FollowUpVisitItemActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        mArchiveDetailMsg = (ArchiveDetailMsg) extras.getSerializable("followUpVisitItemKey");
        super.getBundleExtras(extras);
    }

    @Override
    public void overridePendingTransitionOut() {
        // This screen leaves with bottom_out while the screen beneath stays still with no_move.
        overridePendingTransition(R.anim.no_move, R.anim.bottom_out);
    }

    /**
     * Left empty; the entry animation is set in onCreate instead.
     */
    @Override
    public void overridePendingTransitionIn() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so bottom_in applies to this activity's entrance.
        overridePendingTransition(R.anim.bottom_in, R.anim.no_move);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.setAct(this);
        mBinding.setArchiveDetailMsg(mArchiveDetailMsg);

        mAdapter = new BaseDBAdapter<>(R.layout.item_follow_up_visit_detail);
        mBinding.listRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.listRv.addItemDecoration(DividerUtil.getDefaultDivider(this, false));
        mBinding.listRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.listRv.setAdapter(mAdapter);
        // The list is filled once from the passed-in values and never reloaded.
        mAdapter.update(mArchiveDetailMsg.getValues());
    }

    public void onClick(View v) {
        finish();
    }
}
