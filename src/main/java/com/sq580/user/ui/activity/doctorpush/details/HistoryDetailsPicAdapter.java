/*
 * Grid adapter that shows each AddPicture's path as a thumbnail loaded through GlideUtil, using
 * the add-picture item layout with its delete icon hidden. Clicks on either image in an item go to
 * the ItemClickListener passed to the constructor, with the item position.
 */
package com.sq580.user.ui.activity.doctorpush.details;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.AddPicture;
import com.sq580.user.utils.GlideUtil;

public class HistoryDetailsPicAdapter extends BaseAdapter<AddPicture, HistoryDetailsPicAdapter.ViewHolder> {
    public HistoryDetailsPicAdapter(ItemClickListener itemClickListener) {
        super(itemClickListener);
    }

    public static class ViewHolder extends BaseViewHolder {
        public ImageView mThumbnailImg;
        public ImageView mDelImg;

        public ViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            mThumbnailImg = itemView.findViewById(R.id.thumbnail_img);
            mDelImg = itemView.findViewById(R.id.del_img);

            // Both views route clicks through the BaseViewHolder; the details page's listener does
            // not check the view id, so either one opens the image browser.
            mThumbnailImg.setOnClickListener(this);
            mDelImg.setOnClickListener(this);
        }
    }

    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getView(R.layout.item_add_picture, parent), getItemClickListener());
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        AddPicture addPicture = getItem(position);

        // Hidden on every bind because these pictures can only be viewed here, never removed.
        holder.mDelImg.setVisibility(View.GONE);

        // The path holds the thumbnail URL taken from getNewThumbnail in the details page.
        GlideUtil.loadUrl(addPicture.getPicPath(), holder.mThumbnailImg);
    }
}
