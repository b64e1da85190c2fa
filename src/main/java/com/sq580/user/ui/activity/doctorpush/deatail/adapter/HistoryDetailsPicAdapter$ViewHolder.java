/*
 * Holds one picture cell's thumbnail and delete icon and sends taps on either to the shared
 * adapter listener.
 */
package com.sq580.user.ui.activity.doctorpush.deatail.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sq580.user.R;

import unnamed.AdapterListener;
import unnamed.BaseViewHolder;

public class HistoryDetailsPicAdapter$ViewHolder extends BaseViewHolder {
        @BindView(R.id.img)
        public ImageView mThumbnailImg;//缩略图
        @BindView(R.id.img_del)
        public ImageView mDelImg;//删除按钮

        public HistoryDetailsPicAdapter$ViewHolder(View view, AdapterListener listener) {
            super(view, listener);
            // Fields must be bound before the click listeners below dereference them.
            ButterKnife.bind(this, view);
            // BaseViewHolder is the click listener for both images.
            mThumbnailImg.setOnClickListener(this);
            mDelImg.setOnClickListener(this);
        }
    }
