/*
 * Shows team doctors, one row each, as a rounded avatar loaded through GlideUtil and the doctor's
 * real name. Each holder is built with the adapter's item click listener and is registered as the
 * click handler of its whole row.
 */
package com.sq580.user.ui.activity.sign.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.v3.teamdoctors.TeamMember;
import com.sq580.user.utils.GlideUtil;

public class TeamMemberAdapter extends BaseAdapter<TeamMember, TeamMemberAdapter.SignViewHolder> {

    @Override
    public SignViewHolder createCustomViewHolder(ViewGroup viewGroup, int viewType) {
        return new SignViewHolder(getView(R.layout.item_db_sign_doctor, viewGroup), getItemClickListener());
    }

    @Override
    public void bindView(SignViewHolder viewHolder, int position) {
        TeamMember item = getItem(position);
        GlideUtil.loadAvatarUrlWithRadius(item.getNewHeadDir(), viewHolder.mDoctorIv);
        // A null or empty name is written as "" on purpose, so a recycled row never keeps the
        // previous member's name.
        if (!TextUtils.isEmpty(item.getRealname())) {
            viewHolder.mDoctorName.setText(item.getRealname());
        } else {
            viewHolder.mDoctorName.setText("");
        }
    }

    public static class SignViewHolder extends BaseViewHolder {

        public ImageView mDoctorIv;
        public TextView mDoctorName;

        public SignViewHolder(View view, ItemClickListener listener) {
            super(view, listener);
            mDoctorIv = (ImageView) view.findViewById(R.id.doctor_iv);
            mDoctorName = (TextView) view.findViewById(R.id.doctor_name);
            // The holder itself handles clicks on the whole row; the listener it received at
            // creation came from getItemClickListener in createCustomViewHolder.
            view.setOnClickListener(this);
        }
    }
}
