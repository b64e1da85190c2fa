/*
 * Lets the user choose which health tools appear on the home screen, using a three-column grid of
 * all tools and a horizontal strip of the chosen ones. refreshSelectData builds one HealthService
 * per tool type and marks as shown the types that are stored for the current user. Grid taps go
 * through HealthItemClick, which toggles isShow, enforces a limit of 14, and keeps the strip in
 * sync through selectItem. The confirm and cancel buttons both report back to the caller's
 * listener with position 0.
 */
package com.sq580.user.widgets.popuwindow.health;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.utils.SpUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.common.PreferencesConstants;
import com.sq580.user.database.DaoUtil;
import com.sq580.user.database.HealthService;
import com.sq580.user.database.HealthServiceDao;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.utils.AppUtil;
import com.sq580.user.widgets.popuwindow.health.adapter.HealthSelectAdapter;
import com.sq580.user.widgets.popuwindow.health.adapter.HealthToolAdapter;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class HealthToolPop extends BasePopupWindow implements View.OnClickListener {

    public ItemClickListener mItemClickListener;
    public RecyclerView mRecyclerView;
    public HealthToolAdapter mAdapter;
    public List mHealthSelectList;
    public RecyclerView mSelectRv;
    public TextView mAddTagTv;
    public HealthSelectAdapter mSelectAdapter;
    public HealthServiceDao healthServiceDao;

    /**
     * bindEvent runs before the listener is stored; this works because bindEvent never reads
     * mItemClickListener.
     */
    public HealthToolPop(Activity context, ItemClickListener itemClickListener) {
        super(context);
        bindEvent();
        mItemClickListener = itemClickListener;
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private void bindEvent() {
        if (popupView == null) {
            return;
        }
        mRecyclerView = popupView.findViewById(R.id.list);
        mSelectRv = popupView.findViewById(R.id.select_rv);
        mAddTagTv = popupView.findViewById(R.id.add_tag_tv);
        popupView.findViewById(R.id.cancel_tv).setOnClickListener(this);
        popupView.findViewById(R.id.confirm_tv).setOnClickListener(this);

        healthServiceDao = DaoUtil.INSTANCE.getDaoSession().getHealthServiceDao();

        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAdapter = new HealthToolAdapter(new HealthItemClick());
        mRecyclerView.setAdapter(mAdapter);

        mSelectRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mSelectAdapter = new HealthSelectAdapter();
        mSelectRv.setAdapter(mSelectAdapter);
    }

    /**
     * Toggles one tool's isShow flag and mirrors the change into the selected strip through
     * selectItem.
     */
    public class HealthItemClick implements ItemClickListener {

        private HealthItemClick() {
        }

        @Override
        public void onItemClick(View v, int position) {
            if (mAdapter.getItem(position).getIsShow()) {
                mAdapter.getItem(position).setIsShow(false);
                mAdapter.notifyItemChanged(position);
                selectItem(mAdapter.getItem(position));
            } else {
                // Counts the shown items and stops as soon as 14 are found, so a fifteenth cannot
                // be switched on. For example, with 14 already shown the loop reaches 14 and shows
                // the toast before anything changes.
                int count = 0;
                for (HealthService item : mAdapter.getData()) {
                    if (item.getIsShow()) {
                        count++;
                    }
                    if (count >= 14) {
                        Toast.makeText(mContext, "最多可配置14项到首页", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                mAdapter.getItem(position).setIsShow(true);
                mAdapter.notifyItemChanged(position);
                selectItem(mAdapter.getItem(position));
            }
        }
    }

    /**
     * Cancel and confirm are not told apart here; the caller reads v's id to decide what to do.
     */
    @Override
    public void onClick(View v) {
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick(v, 0);
        }
    }

    /**
     * mHealthSelectList is created only in refreshSelectData, so that method must run before any
     * item is shown.
     */
    public final void selectItem(HealthService healthService) {
        if (healthService.getIsShow()) {
            mHealthSelectList.add(healthService);
            mSelectAdapter.update(mHealthSelectList);
        } else {
            // Removal goes by matching type, not by object identity, because refreshSelectData
            // creates new HealthService objects each time.
            for (int i = 0; i < mSelectAdapter.getData().size(); i++) {
                if (healthService.getType() == mSelectAdapter.getItem(i).getType()) {
                    mSelectAdapter.remove(i);
                }
            }
        }
        setAddTvVisible(mSelectAdapter.getData());
    }

    /**
     * The add-tag hint appears only when ValidateUtil rejects the selected list, which covers the
     * case where no tool is selected.
     */
    public final void setAddTvVisible(List data) {
        if (ValidateUtil.isValidate(data)) {
            mAddTagTv.setVisibility(View.GONE);
        } else {
            mAddTagTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Animation getShowAnimation() {
        return getTranslateAnimation(1300, 0, 500);
    }

    @Override
    public View getClickToDismissView() {
        // Returning null means no view is registered as the tap-to-dismiss area.
        return null;
    }

    public View popupView;

    @Override
    public View getPopupView() {
        popupView = LayoutInflater.from(mContext).inflate(R.layout.pop_health_tools, null);
        return popupView;
    }

    @Override
    public View getAnimaView() {
        return popupView.findViewById(R.id.item_select);
    }

    public HealthSelectAdapter getSelectAdapter() {
        return mSelectAdapter;
    }

    /**
     * Rebuilds both lists from the string array and the database. Stored selections are used only
     * when the per-version, per-user preference flag is set.
     */
    public void refreshSelectData() {
        String[] healthList = AppContext.getInstance().getResources().getStringArray(R.array.health_list);

        List<HealthService> list;
        // The key joins the app version name, the SET_HEALTH constant and the user id, so after a
        // version change or a different login the flag is read as false and no tool starts out
        // shown.
        if (SpUtil.getBoolean(AppUtil.getVersionName(AppContext.getInstance()) + PreferencesConstants.SET_HEALTH + HttpUrl.USER_ID, false)) {
            list = healthServiceDao.queryBuilder()
                    .where(HealthServiceDao.Properties.Uid.eq(HttpUrl.USER_ID))
                    .where(HealthServiceDao.Properties.IsShow.eq(true))
                    .list();
        } else {
            list = new ArrayList<>();
        }
        // Acts as a set of shown types. Each type is stored as its own value, and a lookup of -1
        // means the type is absent.
        SparseIntArray showArray = new SparseIntArray();
        for (HealthService it : list) {
            showArray.put(it.getType(), it.getType());
        }
        List data = new ArrayList();
        // The last entry of health_list is left out. For example, an array of 10 names gives types
        // 0 to 8.
        int len = healthList.length - 1;
        mHealthSelectList = new ArrayList<>();
        HealthService healthService;
        for (int i = 0; i < len; i++) {
            healthService = new HealthService();
            healthService.setType(i);
            if (showArray.get(i, -1) != -1) {
                healthService.setIsShow(true);
                mHealthSelectList.add(healthService);
            } else {
                healthService.setIsShow(false);
            }
            data.add(healthService);
        }
        mAdapter.update(data);
        mSelectAdapter.update(mHealthSelectList);
        setAddTvVisible(mSelectAdapter.getData());
    }
}
