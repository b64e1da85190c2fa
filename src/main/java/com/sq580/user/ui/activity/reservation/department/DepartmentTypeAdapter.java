/*
 * Shows one row per DepartmentType item in the item_department_type layout. The row has an avatar
 * that appears only when ordtype is "drs", the department name, and a has-order marker that
 * appears when hasorder is nonzero. createCustomViewHolder passes the listener given to the
 * constructor into each ViewHolder, so row taps reach that same listener.
 */
package com.sq580.user.ui.activity.reservation.department;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.reservation.v3.DepartmentType;
import com.sq580.user.utils.GlideUtil;
import com.sq580.user.widgets.viewholder.BaseBindViewHolder;

public class DepartmentTypeAdapter extends BaseAdapter<DepartmentType, DepartmentTypeAdapter.ViewHolder>
{
    public DepartmentTypeAdapter(ItemClickListener itemClickListener) {
        super(itemClickListener);
    }

    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getView(R.layout.item_department_type, parent), getItemClickListener());
    }

    @Override
    public void bindView(ViewHolder vh, int position) {
        DepartmentType item = getItem(position);
        // Only an ordtype of exactly "drs" shows the avatar. Any other value, an empty one or null
        // sets it to GONE, so a reused row never keeps an avatar from an earlier item.
        if (!TextUtils.isEmpty(item.getOrdtype()) && item.getOrdtype().equals("drs")) {
            vh.mDoctorAvatarIv.setVisibility(View.VISIBLE);
            String mQNImageUrl = item.getNewThumImage();
            GlideUtil.loadAvatarUrlWithRoundness(mQNImageUrl, vh.mDoctorAvatarIv);
        } else {
            vh.mDoctorAvatarIv.setVisibility(View.GONE);
        }
        // A null or empty dept sets the text to "" explicitly, so a reused row does not keep the
        // name of an earlier item.
        if (!TextUtils.isEmpty(item.getDept())) {
            vh.mDepartmentNameTv.setText(item.getDept());
        } else {
            vh.mDepartmentNameTv.setText("");
        }

        // Any nonzero hasorder, negative values included, makes the marker visible; only exactly 0
        // hides it.
        if (item.getHasorder() == 0) {
            vh.mHasOrderTv.setVisibility(View.GONE);
        } else {
            vh.mHasOrderTv.setVisibility(View.VISIBLE);
        }
    }

    public static class ViewHolder extends BaseBindViewHolder
    {
        public RoundedImageView mDoctorAvatarIv;
        public TextView mDepartmentNameTv;
        public TextView mHasOrderTv;

        public ViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            mDoctorAvatarIv = (RoundedImageView)itemView.findViewById(R.id.doctor_avatar_iv);
            mDepartmentNameTv = (TextView)itemView.findViewById(R.id.department_name_tv);
            mHasOrderTv = (TextView)itemView.findViewById(R.id.has_order_tv);
            // The holder itself is the row's click listener. BaseBindViewHolder therefore handles
            // the tap with the ItemClickListener it was built with.
            itemView.setOnClickListener(this);
        }
    }
}
