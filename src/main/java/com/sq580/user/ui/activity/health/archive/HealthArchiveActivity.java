/*
 * Shows the current user's locally stored health archives in a swipeable list, read from the
 * greenDAO session and filtered by HttpUrl.USER_ID. getHealthArchiveList builds the adapter data
 * as one blank placeholder record followed by the stored records, so position 0 holds the title
 * row whenever there is data. It runs at start, on a tap of the empty view, and from refreshData
 * for each ArchiveRefreshEvent. Tapping a record opens its detail screen, the swipe-revealed
 * delete removes it from the database and the list, and when no records remain the add-archive
 * screen is opened.
 */
package com.sq580.user.ui.activity.health.archive;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.user.R;
import com.sq580.user.database.DaoUtil;
import com.sq580.user.database.HealthArchive;
import com.sq580.user.database.HealthArchiveDao;
import com.sq580.user.databinding.ActHealthArchiveBinding;
import com.sq580.user.entity.healtharchive.ArchiveBody;
import com.sq580.user.eventbus.ArchiveRefreshEvent;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.user.utils.DividerUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HealthArchiveActivity extends BaseActivity<ActHealthArchiveBinding> implements View.OnClickListener {
    /**
     * Its data includes the placeholder at index 0, so every position it reports already counts
     * the title row.
     */
    public HealthArchiveAdapter mAdapter;
    /**
     * Set in initViews before the first getHealthArchiveList call, which depends on it.
     */
    public HealthArchiveDao healthArchiveDao;
    public boolean isSpecial;

    @Override
    public void getBundleExtras(Bundle extras) {
        isSpecial = extras.getBoolean("archiveIsSpecial");
        super.getBundleExtras(extras);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.commonActionbar.getRightTv().setOnClickListener(v -> AddHealthArchiveActivity.newInstance(this, true));

        mAdapter = new HealthArchiveAdapter(new ItemClickIml(this));
        mBinding.optimumRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.optimumRv.addItemDecoration(DividerUtil.getDefaultDivider(this, true));
        // Taps on the empty view go to onClick, which re-runs the query.
        mBinding.optimumRv.setEmptyOnClick(this);
        mBinding.optimumRv.setEmptyType(2147483634L);
        mBinding.optimumRv.setAdapter(mAdapter);

        // Must be assigned before getHealthArchiveList below, or the query has no DAO.
        healthArchiveDao = DaoUtil.INSTANCE.getDaoSession().getHealthArchiveDao();
        getHealthArchiveList();
    }

    @Override
    public void onItemClick(View view, int childLayoutPosition) {
        // The position includes the title row, which matches the adapter's own indexing because
        // the placeholder sits at index 0.
        HealthArchive item = mAdapter.getItem(childLayoutPosition);
        switch (view.getId()) {
            case R.id.item_sl:
                // The detail screen gets only the ID card, mobile and name, not the database
                // entity itself.
                ArchiveBody archiveBody = new ArchiveBody(item.getIdCard(), item.getMobile(), item.getName());
                Bundle bundle = new Bundle();
                bundle.putSerializable("healthArchiveKey", archiveBody);
                readyGo(ArchiveDetailActivity.class, bundle);
                break;
            case R.id.del_tv:
                // The database row goes first, then the adapter entry, then every open swipe is
                // closed, since positions shift after a removal.
                healthArchiveDao.delete(item);
                mAdapter.remove(childLayoutPosition);
                mAdapter.closeAllItems();
                // Only the title row is left
                if (mAdapter.getData().size() == 1) {
                    mAdapter.clear();
                    AddHealthArchiveActivity.newInstance(this, true);
                }
                showToast("删除成功");
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.empty_status_tv) {
            getHealthArchiveList();
        }
    }

    public void getHealthArchiveList() {
        List<HealthArchive> healthArchives = new ArrayList<>();
        // Only records whose Uid equals the current user id are read, so other accounts' archives
        // stored on the device stay hidden.
        List<HealthArchive> list = healthArchiveDao.queryBuilder().where(HealthArchiveDao.Properties.Uid.eq(HttpUrl.USER_ID)).list();
        if (ValidateUtil.isValidate(list)) {
            // Placeholder entry for the title row
            HealthArchive archive = new HealthArchive();
            healthArchives.add(archive);
            healthArchives.addAll(list);
        } else {
            // With no records the list stays empty, so the adapter shows no title row.
            AddHealthArchiveActivity.newInstance(this, true);
        }
        // Replaces the adapter data with the list built above, empty or not.
        mAdapter.update(healthArchives);
    }

    /**
     * The main thread mode lets the query and adapter update run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ArchiveRefreshEvent event) {
        getHealthArchiveList();
    }
}
