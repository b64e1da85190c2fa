/*
 * Adapter for the push-detail picture grid; each item is an AddPicture whose path is a thumbnail
 * URL. The constructor builds a single set of display options that every cell shares.
 * onCreateViewHolder inflates item_pic and passes it the adapter's listener. bindItem casts the
 * base holder and hides the delete icon, because these pictures are view-only. ImageLoader then
 * loads the URL into the thumbnail.
 */
package com.sq580.user.ui.activity.doctorpush.deatail.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.sq580.user.R;
import com.sq580.user.entity.AddPicture;

import unnamed.AdapterListener;
import unnamed.BaseRecyclerAdapter;
import unnamed.BaseViewHolder;

public class HistoryDetailsPicAdapter extends BaseRecyclerAdapter {
    private DisplayImageOptions displayOptions;

    public HistoryDetailsPicAdapter(AdapterListener listener) {
        super(listener);
        // The loading placeholder also serves for empty URIs and failures. Images are cached in
        // memory and on disk and decoded as RGB_565, which uses 2 bytes per pixel instead of 4.
        // They fade in over 300 ms.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.mipmap.imageloading)
                .showImageOnLoading(R.mipmap.imageloading)
                .showImageOnFail(R.mipmap.imageloading)
                .cacheOnDisk(true)
                .cacheInMemory(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true)
                .displayer(new FadeInBitmapDisplayer(300))
                .build();
    }

    @Override
    public HistoryDetailsPicAdapter$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HistoryDetailsPicAdapter$ViewHolder(inflateItemView(R.layout.item_pic, parent), getListener());
    }

    @Override
    protected void bindItem(BaseViewHolder baseViewHolder, int position) {
        // The cast is valid because onCreateViewHolder creates only this holder type.
        HistoryDetailsPicAdapter$ViewHolder holder = (HistoryDetailsPicAdapter$ViewHolder) baseViewHolder;
        bindPicture(holder, position);
    }

    protected void bindPicture(HistoryDetailsPicAdapter$ViewHolder holder, int pos) {
        // getItem returns Object; every item here is an AddPicture added by the detail activity.
        AddPicture addPicture = (AddPicture) getItem(pos);
        // Set on every bind, since holders are recycled.
        holder.mDelImg.setVisibility(View.GONE);
        ImageLoader.getInstance().displayImage(addPicture.getPicPath(),
                holder.mThumbnailImg, displayOptions, new SimpleImageLoadingListener());
    }

}
