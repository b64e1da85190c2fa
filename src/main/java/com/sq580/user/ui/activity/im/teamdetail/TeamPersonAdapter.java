/*
 * Binds TeamMember records into grid cells showing an avatar and a name, for the member grid in
 * TeamDetailActivity. createCustomViewHolder inflates the cell and hands the adapter's click
 * listener to the ViewHolder, which registers the avatar for clicks, and bindView fills the two
 * views for each position.
 */
package com.sq580.user.ui.activity.im.teamdetail;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.teammember.TeamMember;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.utils.GlideUtil;

public class TeamPersonAdapter extends BaseAdapter<TeamMember, TeamPersonAdapter.ViewHolder> {

    public TeamPersonAdapter(ItemClickListener itemClickListener) {
        super(itemClickListener);
    }

    @Override
    public TeamPersonAdapter.ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getView(R.layout.item_team_detail_person_img, parent), getItemClickListener());
    }

    @Override
    public void bindView(TeamPersonAdapter.ViewHolder holder, int position) {
        TeamMember teamDetailBean = getItem(position);
        // Both branches set an image, so a recycled cell never keeps the previous member's avatar;
        // an empty head URL falls back to the default drawable, otherwise Glide loads it with
        // rounded corners.
        if (TextUtils.isEmpty(teamDetailBean.getNewHeadDir())) {
            holder.mAvatarIv.setImageResource(R.drawable.icon_default_head);
        } else {
            GlideUtil.loadAvatarUrlWithRadius(teamDetailBean.getNewHeadDir(), holder.mAvatarIv);
        }
        // Name fallback order: the real name if present, else "我" when the uid equals
        // HttpUrl.USER_ID, else "医生"; e.g. a member with no real name and another uid shows "医生".
        if (!TextUtils.isEmpty(teamDetailBean.getRealname())) {
            holder.mUserNameTv.setText(teamDetailBean.getRealname());
        } else {
            if (teamDetailBean.getUid().equals(HttpUrl.USER_ID)) {
                holder.mUserNameTv.setText("我");
            } else {
                holder.mUserNameTv.setText("医生");
            }
        }
    }

    public static class ViewHolder extends BaseViewHolder {

        public ImageView mAvatarIv;
        public TextView mUserNameTv;

        public ViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            mAvatarIv = itemView.findViewById(R.id.team_detail_msg_imageview);
            mUserNameTv = itemView.findViewById(R.id.team_detail_msg_textview);
            // Only the avatar is registered with the holder for clicks; the name view is not
            // registered here.
            mAvatarIv.setOnClickListener(this);
        }
    }
}
