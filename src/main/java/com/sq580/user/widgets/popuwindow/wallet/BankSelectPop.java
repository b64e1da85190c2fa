/*
 * Slides up a list of banks for the user to choose from, built on pop_bank_card_select.
 * getPopupView keeps the inflated layout in popupView, which bindEvent, getAnimaView and
 * getClickToDismissView all read. bindEvent fills the list from mBankList through a
 * BankSelectAdapter that shares the caller's listener. getAnimaView stores the slide distance in
 * height, which getShowAnimation then reads.
 */
package com.sq580.user.widgets.popuwindow.wallet;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.utils.PixelUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.user.R;
import com.sq580.user.widgets.popuwindow.wallet.adapter.BankSelectAdapter;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class BankSelectPop extends BasePopupWindow implements View.OnClickListener {

    public View popupView;

    public int height;

    public RecyclerView mRecyclerView;

    public ItemClickListener mItemClickListener;

    /**
     * A raw list, handed unchanged to the adapter's update; the adapter's element type is Bank.
     */
    public List mBankList;

    public BankSelectAdapter getAdapter() {
        return mAdapter;
    }

    public BankSelectAdapter mAdapter;

    public BankSelectPop(Activity context, List mBankList, ItemClickListener itemClickListener) {
        super(context);
        this.mItemClickListener = itemClickListener;
        this.mBankList = mBankList;
        bindEvent();
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public Animation getShowAnimation() {
        // Uses height as the starting offset; if getAnimaView has not set it yet, the offset is
        // still 0.
        return getTranslateAnimation(height, 0, 500);
    }

    @Override
    public View getClickToDismissView() {
        return popupView.findViewById(R.id.click_to_dismiss);
    }

    @Override
    public View getPopupView() {
        popupView = LayoutInflater.from(mContext).inflate(R.layout.pop_bank_card_select, null);
        return popupView;
    }

    @Override
    public View getAnimaView() {
        View animationView = popupView.findViewById(R.id.item_select);
        // measure(0, 0) passes UNSPECIFIED specs, so the view reports its natural size before
        // layout. The 180dp is then added: a 600px list on a 3x screen gives 600 + 540 = 1140.
        animationView.measure(0, 0);
        height = animationView.getMeasuredHeight() + PixelUtil.dp2px(180.0F);
        return animationView;
    }

    @Override
    public void onClick(View v) {
        if (mItemClickListener != null) {
            // Reports the adapter's index instead of a fixed 0; mIndex starts at -1.
            mItemClickListener.onItemClick(v, mAdapter.getIndex());
        }
    }

    private void bindEvent() {
        if (popupView == null) {
            return;
        }
        mRecyclerView = popupView.findViewById(R.id.bank_select_rv);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BankSelectAdapter(mItemClickListener);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.update(mBankList);
    }

}
