/*
 * Binds social topic entries to rows showing a cover picture, title, topic name and creation date.
 * Each position's cover path is chosen from bundled assets by topic type, with a random file
 * number, and then kept in a cache keyed by position, so scrolling back rebinds the same picture.
 * Replacing the data clears that cache. The topic name comes from a string-array resource, indexed
 * by a number parsed out of the type.
 */
package com.sq580.user.ui.fragment.nativesocial;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.v4.Socialtopic;
import com.sq580.user.utils.GlideUtil;

import java.util.List;
import java.util.Random;

public class SocialAdapter extends BaseAdapter<Socialtopic, SocialAdapter.ViewHolder> {
    public Random mRandom;
    /**
     * Cover path per adapter position; it only matches the current data, which is why update
     * clears it.
     */
    public SparseArray mImageUrlArray;

    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getView(R.layout.item_native_social_notice, parent), getItemClickListener());
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        Socialtopic socialtopic = getItem(position);
        String imageUrl;
        // A cached path wins, so a recycled row does not get a new random picture on each bind; a
        // topic with an empty type always gets the fixed topic00 picture, and a typed one gets
        // file 1 to 10.
        if (mImageUrlArray.get(position, null) == null) {
            if (TextUtils.isEmpty(socialtopic.getType())) {
                imageUrl = "file:///android_asset/www/h5-user/assets/img/community/list-pic/topic00/1.jpg";
            } else {
                imageUrl = "file:///android_asset/www/h5-user/assets/img/community/list-pic/" + socialtopic.getType() + "/" + (mRandom.nextInt(10) + 1) + ".jpg";
            }
        } else {
            imageUrl = (String) mImageUrlArray.get(position);
        }
        mImageUrlArray.put(position, imageUrl);

        GlideUtil.loadUrl(imageUrl, holder.mNoticeIv, R.drawable.bg_defautl_imageview);

        if (!TextUtils.isEmpty(socialtopic.getTitle())) {
            holder.mNoticeTitleTv.setText(socialtopic.getTitle());
        } else {
            // Cleared explicitly because holders are reused and would otherwise keep a previous
            // row's title.
            holder.mNoticeTitleTv.setText("");
        }
        holder.mNoticeTagTv.setText(getTopicNameByType(socialtopic.getType()));
        holder.mNoticeTimeTv.setText(TimeUtil.longToString(socialtopic.getCreateTime(), "yyyy-MM-dd"));
    }

    @Override
    public void update(List<Socialtopic> newData) {
        super.update(newData);
        // Cleared after the new list is set, since cached paths are keyed by position and would
        // now belong to different topics.
        mImageUrlArray.clear();
    }

    public final String getTopicNameByType(String type) {
        String[] list = AppContext.getInstance().getResources().getStringArray(R.array.toptic_list);
        int typeIndex = 0;
        if (!TextUtils.isEmpty(type)) {
            try {
                // Takes the characters from index 5 onward, so "topic07" gives "07" and index 7; a
                // type shorter than five characters or with non-digits there throws, and the index
                // falls back to 0.
                typeIndex = Integer.parseInt(type.substring(5, type.length()));
            } catch (Exception e) {
                typeIndex = 0;
            }
        }

        // Negative indexes or ones past the end of the array also map to the first entry.
        return typeIndex < 0 || typeIndex >= list.length ? list[0] : list[typeIndex];
    }

    public SocialAdapter() {
        mRandom = new Random();
        mImageUrlArray = new SparseArray();
    }

    public static class ViewHolder extends BaseViewHolder {
        public ImageView mNoticeIv;
        public TextView mNoticeTitleTv;
        public TextView mNoticeTagTv;
        public TextView mNoticeTimeTv;

        public ViewHolder(View view, ItemClickListener itemClickListener) {
            super(view, itemClickListener);
            mNoticeIv = view.findViewById(R.id.notice_iv);
            mNoticeTitleTv = view.findViewById(R.id.notice_title_tv);
            mNoticeTagTv = view.findViewById(R.id.notice_tag_tv);
            mNoticeTimeTv = view.findViewById(R.id.notice_time_tv);
            view.setOnClickListener(this);
        }
    }
}
