/*
 * Binds a received chat message whose content is JSON for a recommended product into a row showing
 * the product name, the store abbreviation and a thumbnail. The constructor looks up the views and
 * registers the holder as the click listener of the product panel. bindTypeData gets the message
 * text from the adapter, parses it with GsonUtil into a RecommendGood and fills the views.
 */
package com.sq580.user.ui.activity.im.base;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.utils.PixelUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.RecommendGood;
import com.sq580.user.utils.GlideUtil;
import com.wang.avi.AVLoadingIndicatorView;

public class ReceiveGoodHolder<T> extends BaseAvatarHolder<T>
{
    public TextView mGoodName;
    public TextView mStoreName;
    public LinearLayout mGoodMsgLl;
    public ImageView mGoodIv;
    public AVLoadingIndicatorView mLoadingProgress;

    public ReceiveGoodHolder(View itemView, ItemClickListener itemClickListener)
    {
        super(itemView, itemClickListener);
        mGoodName = itemView.findViewById(R.id.iv_good_title);
        mStoreName = itemView.findViewById(R.id.iv_good_social);
        mGoodMsgLl = itemView.findViewById(R.id.ll_good_msg);
        mGoodIv = itemView.findViewById(R.id.iv_good);
        mLoadingProgress = itemView.findViewById(R.id.progress_load);
        // The holder is the listener, so taps on the product panel reach the same click handling
        // the base holder uses for its other views.
        mGoodMsgLl.setOnClickListener(this);
    }

    @Override
    public void bindTypeData(Object messageBean, BaseImAdapter adapter, int position)
    {
        String message = adapter.getContent(messageBean);
        RecommendGood recommendGood = GsonUtil.fromJson(message, RecommendGood.class);
        // If parsing yields null, nothing is reset, so the row keeps the name, store and image
        // from the message it was bound to before.
        if (recommendGood != null)
        {
            if (!TextUtils.isEmpty(recommendGood.getGoodName()))
            {
                mGoodName.setText(recommendGood.getGoodName());
            }
            else
            {
                // The text is cleared explicitly because holders are recycled; an empty name would
                // otherwise leave the previous message's name showing.
                mGoodName.setText("");
            }

            // The spinner is hidden here, and bg_image_loading is passed as the drawable GlideUtil
            // uses while the thumbnail loads; the last argument is 5 dp converted to pixels by
            // PixelUtil.
            mLoadingProgress.setVisibility(View.GONE);
            GlideUtil.loadUrl(recommendGood.getGoodImageSmall(), mGoodIv, R.drawable.bg_image_loading, PixelUtil.dp2px(5.0f));

            if (!TextUtils.isEmpty(recommendGood.getStoreAbb()))
            {
                mStoreName.setText(recommendGood.getStoreAbb());
            }
            else
            {
                mStoreName.setText("");
            }
        }
    }
}
