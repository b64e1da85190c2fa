/*
 * Binds SOS contact entries (avatar, nickname, phone number) into list rows and lets a row be
 * dragged by its handle icon. bindView fills each ViewHolder from the item at its position. It
 * then attaches a touch listener to the handle that passes the touched holder to the
 * OnStartDragListener kept in mDragListener.
 */
package com.sq580.user.ui.activity.care.watch.setting.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseAdapter;
import com.sq580.user.R;
import com.sq580.user.entity.care.watch.SosData;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.utils.GlideUtil;
import com.sq580.user.widgets.itemtouch.ItemTouchHelperAdapter;
import com.sq580.user.widgets.itemtouch.ItemTouchHelperViewHolder;
import com.sq580.user.widgets.viewholder.BaseBindViewHolder;

public class WatchSosAdapter extends BaseAdapter<SosData, WatchSosAdapter.ViewHolder> implements ItemTouchHelperAdapter {
    /**
     * Receives the holder whose handle was pressed; while it is null, touches on the handle
     * trigger nothing.
     */
    private OnStartDragListener mDragListener;

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
    }

    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the same layout; viewType is not consulted.
        return new ViewHolder(getView(R.layout.item_db_watch_sos_people, parent));
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        // A recycled holder keeps its last values, so every field is set in both branches,
        // including the name view's visibility.
        SosData sosData = getItem(position);
        if (!TextUtils.isEmpty(sosData.getHeadImg())) {
            GlideUtil.loadAvatarUrlWithRoundness(sosData.getHeadImg(), holder.mAvatarIv);
        } else {
            holder.mAvatarIv.setImageResource(R.drawable.icon_default_head);
        }
        if (!TextUtils.isEmpty(sosData.getNickname())) {
            holder.mNameTv.setText(sosData.getNickname());
            holder.mNameTv.setVisibility(View.VISIBLE);
        } else {
            holder.mNameTv.setText("");
            holder.mNameTv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(sosData.getMobile())) {
            holder.mPhoneNumTv.setText(sosData.getMobile());
        } else {
            holder.mPhoneNumTv.setText("");
        }
        // When the entry's user id equals HttpUrl.CARE_USERID, the name text set above is
        // overwritten with 我, followed by the nickname in parentheses when there is one. For
        // example, nickname X gives 我(X).
        if (!TextUtils.isEmpty(sosData.getUserId())) {
            if (sosData.getUserId().equals(HttpUrl.CARE_USERID)) {
                if (!TextUtils.isEmpty(sosData.getNickname())) {
                    holder.mNameTv.setText("我(" + sosData.getNickname() + ")");
                } else {
                    holder.mNameTv.setText("我");
                }
            }
        }

        // Start a drag whenever the handle view is touched
        holder.mSortIv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the initial ACTION_DOWN fires the callback, so the drag request goes out as
                // soon as the finger lands rather than after a long press. Returning false leaves
                // the event unconsumed for other handlers.
                if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                    if (mDragListener != null) {
                        // The listener is replaced on every bind, so it always reports the holder
                        // currently showing this position.
                        mDragListener.onStartDrag(holder);
                    }
                }
                return false;
            }
        });
    }

    public static class ViewHolder extends BaseBindViewHolder implements ItemTouchHelperViewHolder {

        public RoundedImageView mAvatarIv;
        public TextView mNameTv;
        public TextView mPhoneNumTv;
        public ImageView mSortIv;

        /**
         * Looks up the four child views once per holder, so bindView can set them on each rebind
         * without searching again.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            mAvatarIv = itemView.findViewById(R.id.avatar_iv);
            mNameTv = itemView.findViewById(R.id.name_tv);
            mPhoneNumTv = itemView.findViewById(R.id.phone_num_tv);
            mSortIv = itemView.findViewById(R.id.sort_iv);
        }

        @Override
        public void onItemSelected(Context context) {
        }
    }

    /**
     * Callback invoked with the holder whose handle received ACTION_DOWN.
     */
    public interface OnStartDragListener {
        void onStartDrag(RecyclerView.ViewHolder viewHolder);
    }
}
