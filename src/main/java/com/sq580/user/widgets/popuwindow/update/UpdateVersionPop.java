/*
 * Shows an app-update dialog: the inflated pop_update_app layout shows the version and a list of
 * update notes, and button taps are reported to a caller-supplied listener. The constructor stores
 * its arguments before calling bindEvent, because bindEvent and setRecyclerView fill the views
 * from those fields. Both the update button and the cancel icon go through onClick with position
 * 0, so the listener must tell them apart by the clicked view.
 */
package com.sq580.user.widgets.popuwindow.update;

import android.app.Activity;
import android.text.TextUtils;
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

import razerdp.basepopup.BasePopupWindow;

public class UpdateVersionPop extends BasePopupWindow implements View.OnClickListener {

    public TextView mUpdateVersionTv;

    public ImageView mCancelIv;

    public RecyclerView mRecyclerView;

    public ItemClickListener mItemClickListener;

    public UpdateContentAdapter mAdapter;

    /**
     * When true, the cancel icon is hidden and the update button is the only control.
     */
    public boolean mIsForceUpdate;

    public String mUpdateVersionStr;

    public String[] mUpdateContentArray;

    public View popupView;

    public UpdateVersionPop(Activity context, ItemClickListener itemClickListener, boolean isForceUpdate, String updateVersionStr, String[] updateContentArray) {
        super(context);
        this.mItemClickListener = itemClickListener;
        this.mIsForceUpdate = isForceUpdate;
        this.mUpdateVersionStr = updateVersionStr;
        this.mUpdateContentArray = updateContentArray;
        bindEvent();
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A non-focusable PopupWindow does not take key input such as the Back key.
        mPopupWindow.setFocusable(false);
    }

    @Override
    public View getAnimaView() {
        return null;
    }

    @Override
    public Animation getShowAnimation() {
        return null;
    }

    @Override
    public View getPopupView() {
        popupView = LayoutInflater.from(mContext).inflate(R.layout.pop_update_app, null);
        return popupView;
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    @Override
    public void onClick(View v) {
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick(v, 0);
        }
    }

    /**
     * Does nothing unless getPopupView has already stored the inflated layout in popupView;
     * setRecyclerView also reads popupView without checking it.
     */
    private void bindEvent() {
        if (popupView == null) {
            return;
        }
        popupView.findViewById(R.id.invite_iv);
        setRecyclerView();
        mUpdateVersionTv = popupView.findViewById(R.id.update_version_tv);
        mCancelIv = popupView.findViewById(R.id.cancel_iv);
        popupView.findViewById(R.id.update_btn).setOnClickListener(this);
        mCancelIv.setOnClickListener(this);
        if (mIsForceUpdate) {
            mCancelIv.setVisibility(View.GONE);
        } else {
            mCancelIv.setVisibility(View.VISIBLE);
        }
        // A null or empty version leaves the label blank; otherwise "V" is prefixed, so "2.1.0"
        // becomes "V2.1.0".
        if (!TextUtils.isEmpty(mUpdateVersionStr)) {
            mUpdateVersionTv.setText("V" + mUpdateVersionStr);
        } else {
            mUpdateVersionTv.setText("");
        }
    }

    /**
     * Attaches a new adapter with a vertical linear layout; when ValidateUtil rejects the content
     * array, the adapter is cleared instead of being given items.
     */
    public final void setRecyclerView() {
        mRecyclerView = popupView.findViewById(R.id.recycler_view);
        mAdapter = new UpdateContentAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        if (ValidateUtil.isValidate(mUpdateContentArray)) {
            mAdapter.addAll(mUpdateContentArray);
        } else {
            mAdapter.clear();
        }
    }

}
