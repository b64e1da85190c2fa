/*
 * Holds the views of one pushed-message history row and binds them from the row view. It wires row
 * clicks, praise-area clicks, praise-button clicks and praise check-state changes to listeners
 * built around this holder.
 */
package com.sq580.user.ui.activity.doctorpush.history.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sackcentury.shinebuttonlib.ShineButton;
import com.sq580.user.R;
import com.sq580.user.widgets.imageview.MultiImageView;

import unnamed.ItemClickListener;
import unnamed.ItemViewHolder;
import unnamed.PraiseCheckedListener;
import unnamed.PraiseLayoutClickListener;

public class PushMesListAdapter$ViewHolder extends ItemViewHolder {

    // 标题
    @BindView(R.id.title_tv)
    public TextView mTitleTv;
    // 时间
    @BindView(R.id.time_tv)
    public TextView mTimeTv;
    // 内容
    @BindView(R.id.content_tv)
    public TextView mContentTv;
    // 多图区域
    @BindView(R.id.multi_img)
    public MultiImageView mMultiImg;
    // 点赞区域
    @BindView(R.id.praise_ll)
    public LinearLayout mPraiseLl;
    // 点赞图片
    @BindView(R.id.praise_img)
    public ShineButton mPraiseImg;
    // 点赞个数
    @BindView(R.id.praise_count_tv)
    public TextView mPraiseCountTv;

    public PushMesListAdapter$ViewHolder(View view, ItemClickListener itemClickListener) {
        super(view, itemClickListener);
        // Binding must come before the listener setup below, because mPraiseLl and mPraiseImg are
        // only filled by this call.
        ButterKnife.bind(this, view);
        // The holder itself is the click listener for the whole row, and also for the praise
        // button below.
        view.setOnClickListener(this);

        // 点赞区域 点击监听
        mPraiseLl.setOnClickListener(new PraiseLayoutClickListener(this));

        // 点赞按钮 点击监听
        mPraiseImg.setOnClickListener(this);
        // 点赞按钮 被选中 监听
        mPraiseImg.setOnCheckStateChangeListener(new PraiseCheckedListener(this));
    }

}
