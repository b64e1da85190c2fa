/*
 * Shows a popup with a three-column grid of measurement-time labels taken from a string array
 * resource. It keeps one selected index inside the adapter. Tapping a cell only moves that index.
 * Confirming passes the current index to the caller's ItemClickListener, and cancelling dismisses
 * the popup. getAnimaView measures the panel to work out the slide-in distance that
 * getShowAnimation uses.
 */
package com.sq580.user.widgets.popuwindow.health;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.utils.PixelUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.user.R;
import com.sq580.user.widgets.popuwindow.health.adapter.BsMeasureAdapter;

import razerdp.basepopup.BasePopupWindow;

public class BsMeasurePop extends BasePopupWindow implements View.OnClickListener {

    public RecyclerView mRecyclerView;
    public BsMeasureAdapter mAdapter;

    public ItemClickListener mItemClickListener;
    public String[] measureTimeArray;

    /**
     * bindEvent depends on popupView, which getPopupView assigns while the base class is being
     * constructed.
     */
    public BsMeasurePop(Activity activity, ItemClickListener itemClickListener) {
        super(activity);
        mItemClickListener = itemClickListener;
        bindEvent();
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private void bindEvent() {
        // If the view was not inflated, no list or buttons are wired, and mAdapter stays null.
        if (popupView == null) {
            return;
        }
        popupView.findViewById(R.id.determine_tv).setOnClickListener(this);
        popupView.findViewById(R.id.cancel_tv).setOnClickListener(this);
        mRecyclerView = popupView.findViewById(R.id.bs_measure_rv);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAdapter = new BsMeasureAdapter();
        // The selection is stored only as the adapter's index. The full refresh redraws every cell
        // so that the previously selected cell can update too.
        mAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                mAdapter.setIndex(position);
                mAdapter.notifyDataSetChanged();
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        measureTimeArray = mContext.getResources().getStringArray(R.array.measure_time_array);
        mAdapter.addAll(measureTimeArray);
    }

    public View popupView;
    public int height;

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
        popupView = LayoutInflater.from(mContext).inflate(R.layout.layout_bs_measure_pop, null);
        return popupView;
    }

    @Override
    public View getAnimaView() {
        View llEdit = popupView.findViewById(R.id.item_select);
        // Passing 0 for both specs means MeasureSpec.UNSPECIFIED, so the panel reports its natural
        // size before it is attached.
        llEdit.measure(0, 0);
        // The slide distance is the panel height plus 150 dp. For example, 400 px plus 300 px at
        // density 2 gives 700 px.
        height = llEdit.getMeasuredHeight() + PixelUtil.dp2px(150.0F);
        return llEdit;
    }

    @Override
    public void onClick(View v) {
        // Any click other than cancel reaches this point, so the determine button sends the
        // selected index to the caller's listener.
        if (v.getId() == R.id.cancel_tv) {
            dismiss();
        } else {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, mAdapter.getIndex());
            }
        }
    }

    public BsMeasureAdapter getAdapter() {
        return mAdapter;
    }

    public int getIndex() {
        return mAdapter.getIndex();
    }
}
