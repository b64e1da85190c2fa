/*
 * Shows a bottom popup that walks the user from province to city to district, using CityDBHelper
 * lists in one RecyclerView. Row taps go to doWithArea, which records the pick by its level, marks
 * the matching tab and loads the next level from the picked code. A level-3 pick reports the three
 * names to the ICityAreaListener and closes the popup. The province and city tabs step back to an
 * earlier level, and showPopupWindow clears the picks and the list each time the popup opens.
 */
package com.sq580.user.widgets.popuwindow.province;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.user.R;
import com.sq580.user.database.city.CityDBHelper;
import com.sq580.user.entity.sq580.CityArea;
import com.sq580.user.listener.ICityAreaListener;
import com.sq580.user.widgets.popuwindow.province.adapter.ProvinceAreaAdapter;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ProvinceAreaPop extends BasePopupWindow implements View.OnClickListener {

    public View popupView;
    public RecyclerView mRecyclerView;
    public TextView tvProvince, tvCity, tvArea;
    public View viewProvince, viewCity, viewArea;
    public ProvinceAreaAdapter mAdapter;
    public int type = 1;
    public ICityAreaListener iCityAreaListener;
    /**
     * The picks so far, province first; each is null until its level is chosen, and
     * showPopupWindow clears all three.
     */
    public CityArea mProvince, mCity, mArea;
    public List mData;
    /**
     * Natural height of the sliding panel, set by getAnimaView; it stays 0 until that runs and is
     * the start offset of the show animation.
     */
    public int height;


    public ProvinceAreaPop(Activity context, ICityAreaListener listener) {
        super(context);
        iCityAreaListener = listener;
        CityDBHelper.getInstance();
        mData = CityDBHelper.getInstance().getProvince();
        // bindEvent reads popupView, which only getPopupView assigns, so the layout must already
        // be inflated by the time this constructor body runs.
        bindEvent();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new ProvinceAreaAdapter(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The row shown: the list holds cities or districts after a pick, mData only the provinces.
                CityArea cityArea = mAdapter.getItem(position);
                doWithArea(cityArea);

            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // Starts on the province list; showPopupWindow reloads the same list on every show.
        mAdapter.update(mData);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    }

    private void bindEvent() {
        mRecyclerView = popupView.findViewById(R.id.list);
        tvProvince = popupView.findViewById(R.id.tv_province);
        tvCity = popupView.findViewById(R.id.tv_city);
        tvArea = popupView.findViewById(R.id.tv_area);
        viewProvince = popupView.findViewById(R.id.view_province);
        viewCity = popupView.findViewById(R.id.view_city);
        viewArea = popupView.findViewById(R.id.view_area);
        popupView.findViewById(R.id.cancel).setOnClickListener(this);
        tvProvince.setOnClickListener(this);
        tvCity.setOnClickListener(this);
        tvArea.setOnClickListener(this);

    }

    /**
     * 设置选中状态
     *
     * @param type 显示对应type下的选择状态
     */
    private void initType(int type) {
        // Every underline is hidden first so that only the chosen tab's underline shows. The
        // chosen tab gets the highlight color and the prompt text, later tabs are emptied, and
        // earlier tabs keep their picked names.
        viewProvince.setVisibility(View.INVISIBLE);
        viewCity.setVisibility(View.INVISIBLE);
        viewArea.setVisibility(View.INVISIBLE);
        switch (type) {
            case 1:
                viewProvince.setVisibility(View.VISIBLE);
                tvProvince.setTextColor(Color.parseColor("#27C6C6"));
                tvProvince.setText("请选择");
                tvCity.setText("");
                tvArea.setText("");
                break;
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

    /**
     * Acts on the row's own level. Levels 1 and 2 store the pick, show its name in the normal
     * color on its tab, move the underline to the next tab and replace the list with getCity of
     * the pick's code; level 3 completes the choice. A row of any other level is ignored.
     */
    public final void doWithArea(CityArea cityArea) {
        switch (cityArea.getLevel()) {
            case 3:
                mArea = cityArea;
                // Relies on mProvince and mCity having been set by the earlier picks; the listener
                // receives plain names in province, city, district order, and only then is the
                // popup dismissed.
                iCityAreaListener.onCityArea(mProvince.getName(), mCity.getName(), mArea.getName());
                dismiss();
                break;
            case 2:
                mCity = cityArea;
                tvCity.setTextColor(Color.parseColor("#333333"));
                tvCity.setText(mCity.getName());
                initType(3);
                mAdapter.setSelectStr(mCity.getName());
                mAdapter.clear();
                mAdapter.addAll(CityDBHelper.getInstance().getCity(cityArea.getCode()));
                // Jumps to the top so the new level's list starts at its first row instead of the
                // old scroll offset.
                mRecyclerView.scrollToPosition(0);
                break;
            case 1:
                mProvince = cityArea;
                tvProvince.setTextColor(Color.parseColor("#333333"));
                tvProvince.setText(mProvince.getName());
                initType(2);
                mAdapter.setSelectStr(mProvince.getName());
                mAdapter.clear();
                mAdapter.addAll(CityDBHelper.getInstance().getCity(cityArea.getCode()));
                mRecyclerView.scrollToPosition(0);
                break;
        }
    }

    @Override
    public Animation getShowAnimation() {
        // Slides the panel up from height pixels below its resting place over 500 ms.
        return getTranslateAnimation(height, 0, 500);
    }

    @Override
    public void showPopupWindow() {
        // Resets after the base show, so every opening starts over at the province level with no
        // highlight and no earlier picks.
        super.showPopupWindow();
        mAdapter.setSelectStr("");
        mAdapter.clear();
        mAdapter.addAll(CityDBHelper.getInstance().getProvince());
        mRecyclerView.scrollToPosition(0);
        initType(1);
        mProvince = null;
        mCity = null;
        mArea = null;

    }

    @Override
    public View getClickToDismissView() {
        return popupView.findViewById(R.id.click_to_dismiss);
    }

    @Override
    public View getPopupView() {
        popupView = LayoutInflater.from(mContext).inflate(R.layout.layout_pop_province_area, null);
        return popupView;
    }

    @Override
    public View getAnimaView() {
        View select = popupView.findViewById(R.id.item_select);
        // measure(0, 0) passes unspecified specs, so the panel reports its natural height before
        // layout; getShowAnimation uses that value.
        select.measure(0, 0);
        height = select.getMeasuredHeight();
        return select;
    }

    @Override
    public void onClick(View v) {
        // The province tab returns to the province list, highlights the old province and clears
        // the province and city picks. The city tab reloads the cities of mProvince. Each acts
        // only if its level was already picked, and the district tab has no case, so tapping it
        // does nothing.
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.tv_province:
                if (mProvince != null) {
                    mAdapter.setSelectStr(mProvince.getName());
                    mAdapter.clear();
                    mAdapter.addAll(CityDBHelper.getInstance().getProvince());
                    mRecyclerView.scrollToPosition(0);
                    initType(1);
                    mProvince = null;
                    mCity = null;
                }
                break;
            case R.id.tv_city:
                if (mCity != null) {
                    mAdapter.clear();
                    mAdapter.addAll(CityDBHelper.getInstance().getCity(mProvince.getCode()));
                    mRecyclerView.scrollToPosition(0);
                    initType(2);
                    mCity = null;
                }
                break;
        }
    }

}
