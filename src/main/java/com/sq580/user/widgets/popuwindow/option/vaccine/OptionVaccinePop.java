/*
 * Shows a non-cancelable bottom dialog with two tabs, each backed by its own list and status view,
 * for two classes of vaccines. initData stores the PopVaccineOption, the item layout and the
 * listeners, and bindView builds both tabs and lists from them, so initData must be called before
 * the view is bound. Selecting a tab swaps which status view is visible. getNowSelectTab together
 * with the two adapter getters lets a click handler work out which list the user was viewing.
 */
package com.sq580.user.widgets.popuwindow.option.vaccine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDataDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.databinding.PopVaccineOptionBinding;
import com.sq580.user.utils.AppUtil;
import com.sq580.user.utils.DividerUtil;

import java.util.List;

import me.shaohui.bottomdialog.BaseBottomDialog;

public class OptionVaccinePop extends BaseBottomDialog implements TabLayout.OnTabSelectedListener {

    /**
     * Set on the binding as the layout's click handler.
     */
    public View.OnClickListener mClickListener;
    /**
     * Given to both adapters, so item clicks from either list reach this same listener.
     */
    public OnItemClickListener mOnItemClickListener;
    public BaseDataDBAdapter mOneClassAdapter;
    public BaseDataDBAdapter mTwoClassAdapter;
    public PopVaccineOption mPopVaccineOption;
    public PopVaccineOptionBinding mBinding;
    /**
     * Item layout used by both adapters.
     */
    public int mLayoutRes;

    @Override
    public void bindView(View v) {
        mBinding = DataBindingUtil.bind(v);
        mBinding.setClick(mClickListener);
        // Back presses and outside taps do not close the dialog, so closing relies on the bound
        // click handler or the caller.
        setCancelable(false);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.vaccineFl.getLayoutParams();
        // Half the screen height with integer division, so a 1921 px screen gives 960 px; the cast
        // assumes the parent is a LinearLayout.
        layoutParams.height = AppUtil.getScreenHeight(AppContext.getInstance()) / 2;
        mBinding.vaccineFl.setLayoutParams(layoutParams);
        TabLayout.Tab tab1 = mBinding.tabLayout.newTab();
        TabLayout.Tab tab2 = mBinding.tabLayout.newTab();
        tab1.setText("一类疫苗(免费)");
        tab2.setText("二类疫苗(收费)");
        mBinding.tabLayout.addTab(tab1);
        mBinding.tabLayout.addTab(tab2);
        // Tab 0 is selected before this object is registered as a listener, so this first
        // selection does not run onTabSelected.
        mBinding.tabLayout.getTabAt(0).select();
        mBinding.tabLayout.addOnTabSelectedListener(this);
        mBinding.oneClassVaccinesRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.oneClassVaccinesRv.addItemDecoration(DividerUtil.getDefaultDivider(getContext(), true));
        mOneClassAdapter = new BaseDBAdapter(mOnItemClickListener, mLayoutRes);
        mBinding.oneClassVaccinesRv.setAdapter(mOneClassAdapter);
        mBinding.twoClassVaccinesRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.twoClassVaccinesRv.addItemDecoration(DividerUtil.getDefaultDivider(getContext(), true));
        mTwoClassAdapter = new BaseDBAdapter(mOnItemClickListener, mLayoutRes);
        mBinding.twoClassVaccinesRv.setAdapter(mTwoClassAdapter);
        mBinding.twoClassVaccinesRv.setAdapter(mTwoClassAdapter);
        mBinding.oneClassStatusView.showEmpty(2147483643);
        mBinding.twoClassStatusView.showEmpty(2147483643);

        // Each list is loaded and shown only when it passes ValidateUtil.isValidate; otherwise its
        // status view shows the empty state.
        List oneClassVaccines = mPopVaccineOption.getOneClassVaccines();
        if (ValidateUtil.isValidate(oneClassVaccines)) {
            mOneClassAdapter.update(mPopVaccineOption.getOneClassVaccines());
            mBinding.oneClassStatusView.showContent();
        } else {
            mBinding.oneClassStatusView.showEmpty();
        }
        List twoClassVaccines = mPopVaccineOption.getTwoClassVaccines();
        if (ValidateUtil.isValidate(twoClassVaccines)) {
            mTwoClassAdapter.update(twoClassVaccines);
            mBinding.twoClassStatusView.showContent();
        } else {
            mBinding.twoClassStatusView.showEmpty();
        }

    }

    @Override
    public int getLayoutRes() {
        return R.layout.pop_vaccine_option;
    }

    public void initData(PopVaccineOption data, int layoutRes, View.OnClickListener clickListener, OnItemClickListener onItemClickListener) {
        mClickListener = clickListener;
        mOnItemClickListener = onItemClickListener;
        mPopVaccineOption = data;
        mLayoutRes = layoutRes;
    }


    /**
     * Position 0 shows the first list's status view and hides the second; any other position does
     * the reverse. GONE is used so the hidden view takes no space.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab.getPosition() == 0) {
            mBinding.oneClassStatusView.setVisibility(View.VISIBLE);
            mBinding.twoClassStatusView.setVisibility(View.GONE);
        } else {
            mBinding.oneClassStatusView.setVisibility(View.GONE);
            mBinding.twoClassStatusView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Returns the TabLayout index, 0 for the first class and 1 for the second; needs bindView to
     * have run, since mBinding is set there.
     */
    public int getNowSelectTab() {
        return mBinding.tabLayout.getSelectedTabPosition();
    }

    public BaseDataDBAdapter getOneClassAdapter() {
        return mOneClassAdapter;
    }

    public BaseDataDBAdapter getTwoClassAdapter() {
        return mTwoClassAdapter;
    }
}
