/*
 * Fills a row of doctor avatars from a list of image URLs, loading each into a rounded image view,
 * and swaps the final cell for a fixed "more" icon once the list holds more than three entries;
 * clicks on a cell go to the listener the base adapter supplies.
 */
package com.sq580.user.ui.fragment.nativesocial;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;
import com.sq580.user.R;
import com.sq580.user.utils.GlideUtil;

public class DoctorAvatarAdapter extends BaseAdapter<String, DoctorAvatarAdapter.ViewHolder> {
    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getView(R.layout.item_social_avatar, parent), getItemClickListener());
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        // With five URLs, positions 0 to 3 load their images and position 4 shows the icon, so
        // that last URL is not loaded; with three or fewer URLs every one is loaded.
        if (getData().size() > 3 && position == getData().size() - 1) {
            holder.mAvatarIv.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_doctor_more));
        } else {
            GlideUtil.loadAvatarUrlWithRoundness(getItem(position), holder.mAvatarIv);
        }
    }

    public static class ViewHolder extends BaseViewHolder {
        public RoundedImageView mAvatarIv;

        public ViewHolder(View view, ItemClickListener itemClickListener) {
            super(view, itemClickListener);
            mAvatarIv = view.findViewById(R.id.avatar_iv);
            view.setOnClickListener(this);
        }
    }
}
