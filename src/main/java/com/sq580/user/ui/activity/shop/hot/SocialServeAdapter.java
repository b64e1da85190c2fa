/*
 * Backs the hot-goods list with two kinds of row: position 0 is always the banner header, and
 * every other position is a goods row bound from the Good at that position. The banner URL is held
 * in a field that the activity sets and the header reads whenever it is bound. On each bind the
 * header's height is set to a quarter of the screen height. Goods rows show the small image, name,
 * introduction, price and visit count, using a placeholder drawable or empty text when a value is
 * missing.
 */
package com.sq580.user.ui.activity.shop.hot;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.entity.shop.Good;

import unnamed.BaseRecyclerAdapter;
import unnamed.BaseViewHolder;
import unnamed.ClickableViewHolder;
import unnamed.ImageOptionsBuilder;
import unnamed.OnItemClickListener;

public class SocialServeAdapter extends BaseRecyclerAdapter<Good> {
    private DisplayImageOptions itemImageOptions;
    private DisplayImageOptions headImageOptions;
    private final int headViewType = 1;
    private final int normalViewType = 0;

    /**
     * Banner URL for the header row. A null or empty value shows the placeholder drawable instead
     * of loading an image.
     */
    private String imageUrl;

    public SocialServeAdapter(OnItemClickListener onItemClickListener) {
        super(onItemClickListener);
        // Header and row images use the same ic_good_empty placeholder but separate option
        // objects.
        itemImageOptions = ImageOptionsBuilder.build(R.drawable.ic_good_empty);
        headImageOptions = ImageOptionsBuilder.build(R.drawable.ic_good_empty);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header whatever the data. At other positions, a type the base adapter
        // reports as reservedViewType passes through unchanged, and everything else becomes a
        // goods row.
        return position == 0 ? headViewType : super.getItemViewType(position) == reservedViewType ? super.getItemViewType(position) : normalViewType;
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Every type other than the header inflates a goods row here.
        switch (viewType) {
            case headViewType:
                return new HeadViewHolder(inflate(R.layout.item_hot_social_top, parent), getItemClickListener());
            default:
                return new ViewHolder(inflate(R.layout.item_hot_social_serve, parent), getItemClickListener());
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBindItemViewHolder(BaseViewHolder viewHolder, int position) {
        if (viewHolder instanceof HeadViewHolder) {
            HeadViewHolder holder = (HeadViewHolder) viewHolder;
            DisplayMetrics metrics = AppContext.getInstance().getResources().getDisplayMetrics();
            float screenHeight = metrics.heightPixels;
            ViewGroup.LayoutParams params = holder.mShopHotLl.getLayoutParams();
            // Example: a screen 1920 pixels tall gives a 480-pixel header, and the int cast drops
            // any fraction.
            params.height = (int) (screenHeight * (1.0 / 4.0));
            holder.mShopHotLl.setLayoutParams(params);
            holder.mShopHotLl.requestLayout();
            if (!TextUtils.isEmpty(imageUrl)) {
                ImageLoader.getInstance().displayImage(imageUrl, holder.mShopHotIv, headImageOptions);
            } else {
                holder.mShopHotIv.setImageResource(R.drawable.ic_good_empty);
            }
        } else if (viewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) viewHolder;
            Good entity = getItem(position);
            // Cancels any pending load on a recycled image view, so a picture meant for an earlier
            // row cannot land after this row's image is set.
            ImageLoader.getInstance().cancelDisplayTask(holder.mNoticeIv);
            String goodImage = entity.getGoodImageSmall();
            if (!TextUtils.isEmpty(goodImage)) {
                ImageLoader.getInstance().displayImage(goodImage, holder.mNoticeIv, itemImageOptions);
            } else {
                holder.mNoticeIv.setImageResource(R.drawable.ic_good_empty);
            }

            if (!TextUtils.isEmpty(entity.getName())) {
                holder.mShopNameTv.setText(entity.getName());
            } else {
                holder.mShopNameTv.setText("");
            }

            if (!TextUtils.isEmpty(entity.getIntroduction())) {
                holder.mShopDescTv.setText(entity.getIntroduction());
            } else {
                holder.mShopDescTv.setText("");
            }

            // A price of exactly zero shows the free label in place of the formatted price.
            if (entity.getPrice() == 0) {
                holder.mPriceTv.setText("免费");
            } else {
                // The price_tip and popularity_tip string resources are format patterns, filled
                // with the price and the visit count.
                holder.mPriceTv.setText(String.format(AppContext.getInstance().getString(R.string.price_tip), entity.getPrice()));
            }

            holder.mPopularityTv.setText(String.format(AppContext.getInstance().getString(R.string.popularity_tip), entity.getVisitCount()));

        }
    }

    /**
     * Only stores the URL and does not notify the adapter; the header picks it up on its next
     * bind.
     */
    public void setImageUrl(String url) {
        imageUrl = url;
    }

    static class HeadViewHolder extends ClickableViewHolder {
        @BindView(R.id.shop_hot_iv)
        ImageView    mShopHotIv;
        @BindView(R.id.shop_hot_ll)
        LinearLayout mShopHotLl;

        public HeadViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView, onItemClickListener);
            // In the header, only the banner image reports clicks; the rest of the header row does
            // not pass clicks through this holder.
            mShopHotIv.setOnClickListener(this);
        }
    }

    static class ViewHolder extends ClickableViewHolder {
        @BindView(R.id.notice_iv)
        ImageView mNoticeIv;        //服务封面
        @BindView(R.id.shop_name_tv)
        TextView  mShopNameTv;        //商品名
        @BindView(R.id.shop_desc_tv)
        TextView  mShopDescTv;        //商品描述
        @BindView(R.id.price_tv)
        TextView  mPriceTv;        //价格
        @BindView(R.id.popularity_tv)
        TextView  mPopularityTv;        //人气值

        public ViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView, onItemClickListener);
            // The whole row view is the click target, so a tap anywhere on a goods row reports
            // that row's position.
            itemView.setOnClickListener(this);
        }
    }
}
