/*
 * Two-step picker for a health archive location: the user picks a city, then one of that city's
 * areas, and the pair goes to an IArchiveAreaListener. Each showPopupWindow call rebuilds the city
 * list from the archive area data cached in TempBean and resets to the city step. Items carry a
 * type, 2 for a city, and doWithArea branches on it: a city swaps the shared adapter to that
 * city's areas, and any other type finishes the choice. Header texts and underline views mark the
 * current step, and the city header can return to the city list.
 */
package com.sq580.user.widgets.popuwindow.archive;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.healtharchive.ArchiveArea;
import com.sq580.user.entity.healtharchive.ArchiveAreaData;
import com.sq580.user.entity.healtharchive.ArchiveCityBean;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.listener.IArchiveAreaListener;
import com.sq580.user.widgets.popuwindow.archive.adapter.ArchiveCityAdapter;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 档案城市
 */
public class ArchiveCityPop extends BasePopupWindow implements View.OnClickListener, ItemClickListener {
    public View popupView;
    public RecyclerView mRecyclerView;
    public ArchiveCityAdapter mAdapter;
    public int height;
    public List mCityList;

    public IArchiveAreaListener iArchiveAreaListener;
    public TextView tvCity;
    public TextView tvArea;
    public View viewCity;
    public View viewArea;
    public ArchiveAreaData areaData;
    public ArchiveArea mCity;
    public ArchiveArea mArea;

    public ArchiveCityPop(Activity context, IArchiveAreaListener archiveAreaListener) {
        super(context);
        iArchiveAreaListener = archiveAreaListener;
        // bindEvent has no null guard, so popupView must already be inflated by the base
        // constructor, and mRecyclerView must be found before the layout manager and adapter are
        // attached.
        bindEvent();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new ArchiveCityAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Position indexes the adapter's current list; in the city step this matches the order of
        // getCities(), because initData adds cities in that order.
        doWithArea(mAdapter.getItem(position), position);
    }

    public final void initData() {
        areaData = TempBean.INSTANCE.getArchiveArea();
        mCityList = new ArrayList<>();
        // If any level of the cached data is missing, the popup is dismissed and mCityList stays
        // empty, so the adapter is then filled with no rows.
        if (ValidateUtil.isValidate(areaData) && ValidateUtil.isValidate(areaData.getData()) && ValidateUtil.isValidate(areaData.getData().getCities())) {
            for (ArchiveCityBean bean : areaData.getData().getCities()) {
                ArchiveArea archiveCity = new ArchiveArea();
                archiveCity.setName(bean.getName());
                archiveCity.setCode(bean.getCode());
                archiveCity.setType(2);
                mCityList.add(archiveCity);
            }
        } else {
            dismiss();
        }
    }

    private void bindEvent() {
        mRecyclerView = popupView.findViewById(R.id.list);
        tvCity = popupView.findViewById(R.id.tv_city);
        tvArea = popupView.findViewById(R.id.tv_area);
        viewCity = popupView.findViewById(R.id.view_city);
        viewArea = popupView.findViewById(R.id.view_area);
        ImageView imageView = popupView.findViewById(R.id.cancel);
        imageView.setOnClickListener(this);
        tvCity.setOnClickListener(this);
        tvArea.setOnClickListener(this);
    }

    /**
     * Type 2 marks the city tab as active and 3 the area tab; any other value leaves both
     * underlines hidden. Case 3 keeps the chosen city name in tvCity.
     */
    public final void initType(int avType) {
        viewCity.setVisibility(View.INVISIBLE);
        viewArea.setVisibility(View.INVISIBLE);
        switch (avType) {
            case 2:
                viewCity.setVisibility(View.VISIBLE);
                tvCity.setTextColor(Color.parseColor("#27C6C6"));
                tvCity.setText("请选择");
                tvArea.setText("");
                break;
            case 3:
                viewArea.setVisibility(View.VISIBLE);
                tvArea.setTextColor(Color.parseColor("#27C6C6"));
                tvArea.setText("请选择");
                break;
        }
    }

    public final void doWithArea(ArchiveArea security, int position) {
        if (security.getType() == 2) {
            mCity = security;
            tvCity.setTextColor(Color.parseColor("#333333"));
            tvCity.setText(mCity.getName());
            initType(3);
            mAdapter.setSelectStr(mCity.getName());
            // The area list is read from the raw city data at the same position, which lines up
            // only because the click came while the adapter held mCityList.
            List<ArchiveArea> areaList = areaData.getData().getCities().get(position).getAreas();
            mAdapter.update(areaList);
            mRecyclerView.scrollToPosition(0);
        } else {
            mArea = security;
            // The first listener argument is always null from this popup.
            iArchiveAreaListener.onArchiveArea(null, mCity, mArea);
            dismiss();
        }
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        // Data is reloaded after the window is shown, so each opening uses the current TempBean
        // contents; mCity and mArea are then cleared so an earlier choice is not reused.
        initData();
        mAdapter.setSelectStr("");
        mAdapter.update(mCityList);
        mRecyclerView.scrollToPosition(0);
        initType(2);
        mCity = null;
        mArea = null;
    }

    @Override
    public Animation getShowAnimation() {
        return getTranslateAnimation(height, 0, 500);
    }

    @Override
    public View getClickToDismissView() {
        return popupView.findViewById(R.id.click_to_dismiss);
    }

    @Override
    public View getPopupView() {
        popupView = LayoutInflater.from(mContext).inflate(R.layout.pop_archive_city, null);
        return popupView;
    }

    @Override
    public View getAnimaView() {
        View view = popupView.findViewById(R.id.item_select);
        view.measure(0, 0);
        height = view.getMeasuredHeight();
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.tv_city:
                // Tapping the city header returns to the city list only after a city was picked;
                // selectStr is not cleared, so the city chosen before stays highlighted in that
                // list.
                if (mCity != null) {
                    mAdapter.update(mCityList);
                    mRecyclerView.scrollToPosition(0);
                    initType(2);
                    mCity = null;
                }
                break;
            // tv_area has a listener, but tapping it changes nothing.
            case R.id.tv_area:
                break;
            default:
                break;
        }
    }
}
