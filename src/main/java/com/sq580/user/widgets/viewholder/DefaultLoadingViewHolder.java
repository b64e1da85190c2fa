/*
 * Holds the loading-state item: the constructor finds the loading image and tip text once, and
 * callers set them through the public fields.
 */
package com.sq580.user.widgets.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sq580.user.R;

public class DefaultLoadingViewHolder extends BaseBindViewHolder {
    public DefaultLoadingViewHolder(View itemView) {
        super(itemView);
        mLoadingIv = (ImageView) itemView.findViewById(R.id.loading_iv);
        mLoadingTipTv = (TextView) itemView.findViewById(R.id.loading_tip_tv);
    }

    public ImageView mLoadingIv;
    public TextView mLoadingTipTv;
}
