/*
 * Fills a RecyclerView with community notices. Each row shows a picture, a title, a topic label
 * and a formatted creation time. bindViewHolder picks the picture from bundled asset paths by
 * notice type and a random number, and it caches the choice per position in imageUrls so that
 * rebinding a row keeps the same picture. setData empties that cache. getTopicName maps the type
 * string to an index into a string-array resource to produce the tag text.
 */
package com.sq580.user.ui.fragment.nativesocial;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sq580.library.util.TimeUtil;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.socialhomepage.SocialNotice;

import java.util.Date;
import java.util.List;
import java.util.Random;

import unnamed.BaseRecyclerAdapter;
import unnamed.BaseViewHolder;
import unnamed.ImageOptionsUtil;
import unnamed.ItemClickListener;

public class NativeSocialAdapter extends BaseRecyclerAdapter<SocialNotice.SocialNoticData, NativeSocialAdapter.ViewHolder> {

    private Random random = new Random();
    /**
     * Maps each adapter position to the asset path chosen for it. It is keyed by position, not by
     * notice, so it is only valid for the list last passed to setData.
     */
    private SparseArray<String> imageUrls = new SparseArray<>();

    public NativeSocialAdapter(ItemClickListener itemOnClickListener) {
        super(itemOnClickListener);
    }

    @Override
    public NativeSocialAdapter.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItemView(R.layout.item_native_social_notice, parent), getItemClickListener());
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, int position) {
        SocialNotice.SocialNoticData noticeList = getItem(position);
        //随机右边图片
        String entry = null;
        // On the first bind of a position, an empty type gets the fixed topic00 picture. Any other
        // type gets a random picture from that type's folder: nextInt(10) gives 0..9, and adding 1
        // gives file numbers 1..10.
        if (imageUrls.get(position, null) == null) {
            if (TextUtils.isEmpty(noticeList.getType())) {
                entry = "assets://www/h5-user/assets/img/community/list-pic/topic00/1.jpg";
            } else {
                int randomNum = random.nextInt(10) + 1;
                entry = "assets://www/h5-user/assets/img/community/list-pic/" + noticeList.getType() + "/" + randomNum + ".jpg";
            }
        } else {
            entry = imageUrls.get(position);
        }

        // Writing the path back is harmless on a cache hit and records the new choice on a miss.
        imageUrls.put(position, entry);
        ImageLoader.getInstance().displayImage(entry, holder.mNoticeIv, ImageOptionsUtil.getDisplayOptions());
        if (!TextUtils.isEmpty(noticeList.getTitle())) {
            holder.mNoticeTitleTv.setText(noticeList.getTitle());
        } else {
            holder.mNoticeTitleTv.setText("");
        }

        holder.mNoticeTagTv.setText(getTopicName(noticeList.getType()));
        // Empty or missing creation times show a blank label and skip date parsing.
        if (!TextUtils.isEmpty(noticeList.getCrtime())) {
            Date date = TimeUtil.stringToDate(noticeList.getCrtime());
            long dates = TimeUtil.dateToLong(date);
            holder.mNoticeTimeTv.setText(TimeUtil.getFormatTime(dates));
        } else {
            holder.mNoticeTimeTv.setText("");
        }

    }

    @Override
    public void setData(List<SocialNotice.SocialNoticData> dataList) {
        super.setData(dataList);
        // The cache is cleared after the new list is stored, so new items at old positions do not
        // reuse pictures picked for the previous list.
        imageUrls.clear();
    }

    private String getTopicName(String topicName) {
        String[] topicList = AppContext.getInstance().getResources().getStringArray(R.array.toptic_list);
        int i = 0;
        try {
            if (!TextUtils.isEmpty(topicName)) {
                // Everything after the first five characters is parsed as the index; for example,
                // a type of topic03 gives 3. Shorter or non-numeric types make substring or
                // parseInt throw, and the catch falls back to 0.
                i = Integer.parseInt(topicName.substring(5, topicName.length()));
            }
        } catch (Exception e) {
            i = 0;
        }
        // An index at or past the array's end falls back to the first entry, just as an empty or
        // unparsable type does.
        return i >= topicList.length ? topicList[0] : topicList[i];
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.notice_iv)
        ImageView mNoticeIv;
        @BindView(R.id.notice_title_tv)
        TextView mNoticeTitleTv;
        @BindView(R.id.notice_tag_tv)
        TextView mNoticeTagTv;
        @BindView(R.id.notice_time_tv)
        TextView mNoticeTimeTv;

        public ViewHolder(View itemView, ItemClickListener itemOnClickListener) {
            super(itemView, itemOnClickListener);
            ButterKnife.bind(this, itemView);
            // Row taps go through the holder, which received itemOnClickListener in the super
            // call.
            itemView.setOnClickListener(this);
        }

    }
}
