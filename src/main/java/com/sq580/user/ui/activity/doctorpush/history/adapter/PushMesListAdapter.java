/*
 * Adapts a list of PushMesBean items to history rows. onCreateViewHolder inflates
 * item_doc_push_history into a PushMesListAdapter$ViewHolder that shares the adapter's
 * ItemClickListener. onBindViewHolder casts each holder back and fills it from the item at that
 * position: an author-tagged title, a short date, the content, thumbnail URLs for the image grid,
 * and the praise state and count.
 */
package com.sq580.user.ui.activity.doctorpush.history.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.sq580.library.util.TimeUtil;
import com.sq580.user.R;
import com.sq580.user.entity.doctorpush.PushMesBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiConfig;
import unnamed.BaseRecyclerAdapter;
import unnamed.BaseViewHolder;
import unnamed.ItemClickListener;
import unnamed.ItemViewHolder;
import unnamed.NumberFormatUtil;
import unnamed.PictureClickListener;

public class PushMesListAdapter extends BaseRecyclerAdapter {
    public PushMesListAdapter(ItemClickListener itemClickListener) {
        super(itemClickListener);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * Every holder gets the same ItemClickListener that was given to the adapter's constructor, so
     * clicks on any row reach one listener.
     */
    public PushMesListAdapter$ViewHolder createHolder(ViewGroup parent, int viewType) {
        View v = inflate(R.layout.item_doc_push_history, parent);
        return new PushMesListAdapter$ViewHolder(v, getItemClickListener());
    }

    @SuppressLint("SetTextI18n")
    protected void bindHolder(PushMesListAdapter$ViewHolder holder, int position) {

        // The cast assumes every item in the adapter is a PushMesBean; any other type throws
        // ClassCastException here.
        PushMesBean pushMesBean = (PushMesBean) getItem(position);
        if (!TextUtils.isEmpty(pushMesBean.getTitle())) {
            // The author is wrapped in 【】 ahead of the title. For example, author "A" and title
            // "Notice" give "【A】Notice".
            holder.mTitleTv.setText("【" + pushMesBean.getAuthor() + "】" + pushMesBean.getTitle());
        }
        if (!TextUtils.isEmpty(pushMesBean.getCrtime())) {
            // The creation time is parsed by TimeUtil and written back as a two-digit year, month
            // and day, joined by hyphens.
            String date = TimeUtil.dateToString(TimeUtil.stringToDate(pushMesBean.getCrtime()), "yy-MM-dd");
            holder.mTimeTv.setText(date);
        }
        if (!TextUtils.isEmpty(pushMesBean.getContent())) {
            holder.mContentTv.setText(pushMesBean.getContent());
        }

        // 图片点击
        List<PushMesBean.PictruesBean> pictruesBeanList = pushMesBean.getPictrues();
        if (pictruesBeanList != null && pictruesBeanList.size() > 0) {
            List<String> list = new ArrayList<>();
            for (PushMesBean.PictruesBean item : pictruesBeanList) {
                // Each thumbnail path is joined to ApiConfig.imageBaseUrl with a slash. For
                // example, base B and thumbnail t.jpg give B/t.jpg.
                list.add(ApiConfig.imageBaseUrl + "/" + item.getThumbnail());
            }

            holder.mMultiImg.setVisibility(View.VISIBLE);
            holder.mMultiImg.setList(list);
            // The click listener receives the PictruesBean list rather than the URL strings built
            // above.
            holder.mMultiImg.setOnItemClickListener(new PictureClickListener(this, pictruesBeanList));
        } else {
            // A null or empty picture list hides the grid with GONE, so the grid takes no space in
            // the row.
            holder.mMultiImg.setVisibility(View.GONE);
        }

        // A selfvoted of 0 unchecks the button and uses color_909090 for the count, while 1 checks
        // it and uses color_c1171e. Any other value changes neither.
        switch (pushMesBean.getSelfvoted()) {
            case 0:    // 未点赞
                holder.mPraiseImg.setChecked(false);
                holder.mPraiseCountTv.setTextColor(getContext().getResources().getColor(R.color.color_909090));
                break;
            case 1:
                holder.mPraiseImg.setChecked(true);
                holder.mPraiseCountTv.setTextColor(getContext().getResources().getColor(R.color.color_c1171e));
                break;
        }

        // 点赞数
        holder.mPraiseCountTv.setText(NumberFormatUtil.format(pushMesBean.getVotes()));
    }


    @Override
    protected void onBindViewHolder(ItemViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates
        // PushMesListAdapter$ViewHolder instances.
        bindHolder((PushMesListAdapter$ViewHolder) holder, position);
    }

}
