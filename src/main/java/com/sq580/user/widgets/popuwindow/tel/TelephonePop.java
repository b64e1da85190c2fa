/*
 * Popup listing phone numbers under a "call … ?" title. Tapping a number opens the dialer with a
 * cleaned-up number and closes the popup. Cancel closes it without dialing. The constructor
 * depends on popupView already being inflated by getPopupView, because bindEvent looks up the
 * list, title and cancel views in it.
 */
package com.sq580.user.widgets.popuwindow.tel;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.utils.DividerUtil;
import com.sq580.user.widgets.popuwindow.tel.adapter.TelephoneAdapter;

import razerdp.basepopup.BasePopupWindow;

/**
 * 拨打电话弹出窗
 */
public class TelephonePop extends BasePopupWindow {

    public RecyclerView mRecyclerView;
    public String[] mPhones;
    public TelephoneAdapter mAdapter;
    public String mTitleStr;
    public int height;
    public View popupView;

    public static TelephonePop newIntance(Activity context, String[] phones, String titleStr) {
        return new TelephonePop(context, phones, titleStr);
    }

    /**
     * The adapter gets the same array object as mPhones, so edits made in call are visible to it.
     */
    public TelephonePop(Activity context, String[] phones, String titleStr) {
        super(context);
        mPhones = phones;
        mTitleStr = titleStr;

        bindEvent();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new TelephoneAdapter(mPhones, new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The dialer is launched before dismiss, so the tapped row's number is used while
                // the popup still exists.
                call(position);
                dismiss();
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(DividerUtil.getDefaultDivider(AppContext.getInstance()));
        mAdapter.notifyDataSetChanged();
        /**
         * 键盘弹出时调整弹窗大小
         */
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Everything from the first "转" onward is cut off, then all non-digits are removed. For
     * example, "0755-1234转8001" becomes "0755-1234", then "07551234". The trimmed text is written
     * back into mPhones, so a rebound row would show it. ACTION_DIAL only fills the dialer and
     * does not place the call.
     */
    public void call(int position) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        if (mPhones[position].contains("转")) {
            mPhones[position] = mPhones[position].substring(0, mPhones[position].indexOf("转"));
        }
        intent.setData(Uri.parse("tel:" + mPhones[position].replaceAll("[^0-9]", "")));
        mContext.startActivity(intent);
    }

    @Override
    public Animation getShowAnimation() {
        // The slide starts one view height below its final place and moves up over 500 ms. height
        // is set in getAnimaView; if that has not run yet, it is 0 and nothing visibly slides.
        return getTranslateAnimation(height, 0, 500);
    }

    @Override
    public View getClickToDismissView() {
        return popupView.findViewById(R.id.click_to_dismiss);
    }

    @Override
    public View getPopupView() {
        popupView = LayoutInflater.from(mContext).inflate(R.layout.layout_pop_telephone, null);
        return popupView;
    }

    @Override
    public View getAnimaView() {
        View view = popupView.findViewById(R.id.item_select);
        // measure(0, 0) passes UNSPECIFIED specs for both axes, so the measured height is the
        // view's natural height with no parent limit.
        view.measure(0, 0);
        height = view.getMeasuredHeight();
        return view;
    }

    private void bindEvent() {
        mRecyclerView = popupView.findViewById(R.id.list);
        TextView titleTv = popupView.findViewById(R.id.title_tv);
        // The title is formatted with mTitleStr; a null title shows the text "null".
        titleTv.setText(String.format("拨打%s电话？", mTitleStr));
        popupView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
