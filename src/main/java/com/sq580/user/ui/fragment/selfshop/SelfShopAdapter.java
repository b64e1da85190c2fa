/*
 * Builds a self-shop list for a RecyclerView: a banner slider, a recommended-goods section and a
 * community-service section, each with a title row followed by either goods rows or a status row.
 * getItemViewType derives each row's type from its position plus state held in fields: the
 * loading, error and empty flags for each section, the recommended count and the banner list.
 * onCreateItemViewHolder switches on that type, and onBindItemViewHolder switches on the holder
 * class. Callers set this state through the setters before the list is rebound. The span lookup
 * gives recommended goods one span and every other row two, and releaseBannerSlider stops the
 * banner's auto cycle.
 */
package com.sq580.user.ui.fragment.selfshop;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sq580.library.util.ValidateUtil;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.entity.shop.Banner;
import com.sq580.user.entity.shop.Good;
import com.sq580.user.widgets.viewholder.DefaultLoadingViewHolder;

import java.text.DecimalFormat;
import java.util.List;

import unnamed.BaseRecyclerAdapter;
import unnamed.BaseViewHolder;
import unnamed.ImageOptions;
import unnamed.ImageSliderView;
import unnamed.ItemViewHolder;
import unnamed.OnItemClickListener;
import unnamed.SliderAnimation;

public class SelfShopAdapter extends BaseRecyclerAdapter<Good> {
    /**
     * Type codes for the non-goods rows; recommended goods use 4, service goods 7 and a hidden
     * placeholder -1, all written as literals below.
     */
    private final int bannerViewType = 1;
    private final int recommendTitleViewType = 2;
    private final int loadingViewType = 3;
    private final int serviceTitleViewType = 5;
    private final int serviceLoadingViewType = 6;

    /**
     * Last bound banner holder, remembered so releaseBannerSlider can stop its auto cycle.
     */
    private BannerViewHolder bannerHolder;
    private DisplayImageOptions displayOptions;

    private boolean recommendLoading;
    private boolean serviceLoading;
    private boolean recommendError;
    private boolean serviceError;
    private boolean recommendEmpty;
    private boolean serviceEmpty;
    /**
     * Number of recommended-goods rows. The default of -1 makes the goods range, positions 2 up to
     * recommendCount + 1, empty.
     */
    private int recommendCount = -1;

    private BaseSliderView.OnSliderClickListener sliderListener;
    private List<Banner> banners;

    public SelfShopAdapter(OnItemClickListener listener, BaseSliderView.OnSliderClickListener sliderListener) {
        super(listener);
        this.sliderListener = sliderListener;
        // One option set, built with the empty-goods drawable and shared by both kinds of goods
        // row.
        displayOptions = ImageOptions.createOptions(R.drawable.ic_good_empty);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            // Type 7 is a service good; getItemViewType returns it when the service section has no
            // status row.
            case 7:
                return new ServiceViewHolder(inflate(R.layout.item_self_shop_service, parent), getListener());
            case loadingViewType:
            case serviceLoadingViewType:
                return new DefaultLoadingViewHolder(inflate(R.layout.layout_rv_viewholder_loading, parent));
            case recommendTitleViewType:
            case serviceTitleViewType:
                return new TitleViewHolder(inflate(R.layout.item_slef_shop_title, parent));
            case 4:
                return new RecommendViewHolder(inflate(R.layout.item_recommend_shop, parent), getListener());
            case bannerViewType:
                return new BannerViewHolder(inflate(R.layout.item_shop_banner, parent), getListener());
            // Type -1, returned for the recommend title and status rows while recommendEmpty is
            // set, lands here and gets an empty layout that no bind branch matches.
            default:
                return new BaseViewHolder(inflate(R.layout.item_null, parent));
        }
    }

    @Override
    protected void onBindItemViewHolder(BaseViewHolder holder, int position) {
        if (holder instanceof BannerViewHolder) {
            BannerViewHolder sliderViewHolder = (BannerViewHolder) holder;
            // Banner height keeps a 166:375 ratio to the screen width
            float screenWidth = AppContext.getInstance().getResources().getDisplayMetrics().widthPixels;
            ViewGroup.LayoutParams layoutParams = sliderViewHolder.itemView.getLayoutParams();
            // A 1080 px wide screen gives 1080 * 166 / 375 = 478.08, which truncates to 478 px.
            layoutParams.height = (int) (screenWidth * 166 / 375);
            sliderViewHolder.itemView.setLayoutParams(layoutParams);
            sliderViewHolder.itemView.requestLayout();
            bannerHolder = sliderViewHolder;
            // releaseBannerSlider nulls mSlider, so a later bind looks the slider up again from
            // the item view.
            if (sliderViewHolder.mSlider == null) {
                sliderViewHolder.mSlider = (SliderLayout) sliderViewHolder.itemView.findViewById(R.id.slider);
            }
            // Clearing first keeps a rebind from stacking new slides onto the ones added last
            // time.
            sliderViewHolder.mSlider.removeAllSliders();
            // Without banners a single placeholder banner is shown
            boolean singleBanner = true;
            if (ValidateUtil.isValidate(banners)) {
                // Only an exact count of one counts as single; two or more banners turn on the
                // indicator colours and the auto cycle below.
                singleBanner = banners.size() == 1 ? true : false;
                for (Banner banner : banners) {
                    ImageSliderView imageSliderView = new ImageSliderView(getContext());
                    imageSliderView.image(banner.getBannerImage())
                            .empty(R.drawable.ic_good_empty)
                            .error(R.drawable.ic_good_empty)
                            .setScaleType(BaseSliderView.ScaleType.CenterCrop)
                            .setOnSliderClickListener(sliderListener);
                    // Stores the banner in the slide's bundle under the key extra, where a click
                    // handler can read it back.
                    imageSliderView.bundle(new Bundle());
                    imageSliderView.getBundle().putSerializable("extra", banner);
                    sliderViewHolder.mSlider.addSlider(imageSliderView);
                }
            } else {
                // Placeholder banner with jump type 0 and a local drawable, carried in the bundle
                // the same way as real banners.
                Banner banner = new Banner();
                banner.setJumpType(0);
                ImageSliderView imageSliderView = new ImageSliderView(getContext());
                imageSliderView.image(R.drawable.bg_slef_shp_banner)
                        .setScaleType(BaseSliderView.ScaleType.CenterCrop)
                        .setOnSliderClickListener(sliderListener);
                imageSliderView.bundle(new Bundle());
                imageSliderView.getBundle().putSerializable("extra", banner);
                sliderViewHolder.mSlider.addSlider(imageSliderView);
            }

            // Stopped before the branch so a rebind never leaves an earlier cycle running,
            // including when the banner count drops to one.
            sliderViewHolder.mSlider.stopAutoCycle();
            if (singleBanner) {
                // Making both indicator colours transparent hides the dot for a lone slide.
                sliderViewHolder.mPagerIndicator.setDefaultIndicatorColor(ContextCompat.getColor(getContext(), R.color.transparent_color), ContextCompat.getColor(getContext(), R.color.transparent_color));
                sliderViewHolder.mSlider.setCustomIndicator(sliderViewHolder.mPagerIndicator);
            } else {
                sliderViewHolder.mPagerIndicator.setDefaultIndicatorColor(ContextCompat.getColor(getContext(), R.color.pagerIndicator_select_color), ContextCompat.getColor(getContext(), R.color.pagerIndicator_unSelect_color));
                sliderViewHolder.mSlider.setCustomIndicator(sliderViewHolder.mPagerIndicator);
                sliderViewHolder.mSlider.setCustomAnimation(new SliderAnimation());
                // Slides advance every 3000 ms.
                sliderViewHolder.mSlider.setDuration(3000);
                sliderViewHolder.mSlider.setRecoverCycleDuration(200);
                sliderViewHolder.mSlider.startAutoCycle();
            }
        } else if (holder instanceof RecommendViewHolder) {
            Good shop = getItem(position);
            RecommendViewHolder recommendViewHolder = (RecommendViewHolder) holder;

            // Cancelling first stops a load started for the previous good on this recycled view
            // from landing after the new image.
            ImageLoader.getInstance().cancelDisplayTask(recommendViewHolder.mShopIv);
            if (!TextUtils.isEmpty(shop.getGoodImageSmall())) {
                ImageLoader.getInstance().displayImage(shop.getGoodImageSmall(), recommendViewHolder.mShopIv, displayOptions);
            } else {
                // With no image URL, the empty drawable is set directly instead of starting a
                // load.
                recommendViewHolder.mShopIv.setImageResource(R.drawable.ic_good_empty);
            }

            if (!TextUtils.isEmpty(shop.getName())) {
                recommendViewHolder.mShopNameTv.setText(shop.getName());
            } else {
                // Empty text is set explicitly so a recycled row never keeps the previous good's
                // name.
                recommendViewHolder.mShopNameTv.setText("");
            }

            recommendViewHolder.mShopDescTv.setVisibility(View.GONE);

            // A price of exactly zero shows a free label instead of a formatted amount.
            if (shop.getPrice() == 0) {
                recommendViewHolder.mShopPriceTv.setText("免费");
            } else {
                // The pattern keeps at most two decimals and drops trailing zeros, so 12.5 shows
                // as 12.5 and 8 as 8, each after the currency sign.
                recommendViewHolder.mShopPriceTv.setText(formatPrice("\u00a50.##", shop.getPrice()));
            }

            // Counts above 10000 are divided by 10000 and a w suffix is added to the format, so an
            // integer count of 25000 shows 2. A count of exactly 10000 stays unscaled.
            if (shop.getVisitCount() > 10000) {
                recommendViewHolder.mShopPopularityTv.setText(String.format(AppContext.getInstance().getString(R.string.popularity_tip) + "w", shop.getVisitCount() / 10000));
            } else {
                recommendViewHolder.mShopPopularityTv.setText(String.format(AppContext.getInstance().getString(R.string.popularity_tip), shop.getVisitCount()));
            }

        } else if (holder instanceof ServiceViewHolder) {
            Good shop = getItem(position);
            ServiceViewHolder serviceViewHolder = (ServiceViewHolder) holder;

            ImageLoader.getInstance().cancelDisplayTask(serviceViewHolder.mShopIv);
            // Unlike the recommend row, there is no empty check here: the URL always goes to the
            // loader with the shared options.
            ImageLoader.getInstance().displayImage(shop.getGoodImageSmall(), serviceViewHolder.mShopIv, displayOptions);

            if (!TextUtils.isEmpty(shop.getName())) {
                serviceViewHolder.mShopNameTv.setText(shop.getName());
            } else {
                serviceViewHolder.mShopNameTv.setText("");
            }

            if (!TextUtils.isEmpty(shop.getIntroduction())) {
                serviceViewHolder.mShopDescTv.setText(shop.getIntroduction());
            } else {
                serviceViewHolder.mShopDescTv.setText("");
            }

            if (shop.getPrice() == 0) {
                serviceViewHolder.mPriceTv.setText("免费");
            } else {
                serviceViewHolder.mPriceTv.setText(formatPrice("\u00a50.##", shop.getPrice()));
            }

            // The address reads abbreviation, a space, then distance; either part may be left out.
            StringBuilder address = new StringBuilder();
            if (!TextUtils.isEmpty(shop.getStoreAbbreviation())) {
                address.append(shop.getStoreAbbreviation()).append(" ");
            } else {
                address.append("");
            }

            // A zero distance adds nothing. Above 1000 the distance shows in kilometres with one
            // decimal, so 1500 gives 1.5km. At 1000 or less it shows the raw value with m, so 1000
            // stays in metres.
            if (shop.getDistance() == 0) {
                address.append("");
            } else if (shop.getDistance() > 1000) {
                address.append(String.format("%.1f", shop.getDistance() / 1000.0)).append("km");
            } else {
                address.append(shop.getDistance()).append("m");
            }
            serviceViewHolder.mAddressTv.setText(address.toString());

            if (shop.getVisitCount() > 10000) {
                serviceViewHolder.mPopularityTv.setText(String.format(AppContext.getInstance().getString(R.string.popularity_tip) + "w", shop.getVisitCount() / 10000));
            } else {
                serviceViewHolder.mPopularityTv.setText(String.format(AppContext.getInstance().getString(R.string.popularity_tip), shop.getVisitCount()));
            }

        } else if (holder instanceof DefaultLoadingViewHolder) {
            DefaultLoadingViewHolder loadingViewHolder = (DefaultLoadingViewHolder) holder;
            // The same holder class serves both sections, so the row type decides which section's
            // flags apply.
            int itemViewType = getItemViewType(position);
            switch (itemViewType) {
                case loadingViewType:
                    // Error wins over empty, and empty wins over loading.
                    if (recommendError) {
                        loadingViewHolder.mLoadingIv.setImageResource(R.drawable.ic_list_status_net_error);
                        loadingViewHolder.mLoadingTipTv.setText("网络出问题了");
                    } else {
                        if (recommendEmpty) {
                            loadingViewHolder.mLoadingIv.setImageResource(R.drawable.ic_list_status_empty_result);
                            loadingViewHolder.mLoadingTipTv.setText("暂无推荐商品");
                        } else {
                            loadingViewHolder.mLoadingIv.setImageResource(R.drawable.ic_user_loading);
                            loadingViewHolder.mLoadingTipTv.setText("加载中");
                            // The cast requires ic_user_loading to be an animation drawable; the
                            // animation is started on every bind of this row.
                            AnimationDrawable animationDrawable = (AnimationDrawable) loadingViewHolder.mLoadingIv.getDrawable();
                            animationDrawable.start();
                        }
                    }
                    break;
                case serviceLoadingViewType:
                    if (serviceError) {
                        loadingViewHolder.mLoadingIv.setImageResource(R.drawable.ic_list_status_net_error);
                        loadingViewHolder.mLoadingTipTv.setText("网络出问题了");
                    } else {
                        if (serviceEmpty) {
                            loadingViewHolder.mLoadingIv.setImageResource(R.drawable.ic_list_status_empty_result);
                            loadingViewHolder.mLoadingTipTv.setText("暂无其他社区服务");
                        } else {
                            loadingViewHolder.mLoadingIv.setImageResource(R.drawable.ic_user_loading);
                            loadingViewHolder.mLoadingTipTv.setText("加载中");
                            AnimationDrawable animationDrawable = (AnimationDrawable) loadingViewHolder.mLoadingIv.getDrawable();
                            animationDrawable.start();
                        }
                    }
                    break;
            }

        } else if (holder instanceof TitleViewHolder) {
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            Drawable drawable = null;
            // Anything that is not the recommend title is treated as the service title, since only
            // types 2 and 5 create this holder.
            if (getItemViewType(position) == recommendTitleViewType) {
                titleViewHolder.mTitleTv.setText("为你推荐");
                drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_self_shop_recommend);
            } else {
                titleViewHolder.mTitleTv.setText("社区服务");
                drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_self_shop_service);
            }

            if (drawable != null) {
                // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds
                // are set to its minimum size; a null drawable just clears the left slot.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
            titleViewHolder.mTitleTv.setCompoundDrawables(drawable, null, null, null);
        }
    }

    // Rows: banner, recommend title, recommend goods or their status row, service title, service goods or their status row
    @Override
    public int getItemViewType(int position) {
        // Example with recommendCount 4 and no recommend status: 0 is the banner, 1 the title, 2
        // to 5 the goods, 6 the service title, then service rows until the footer.
        if (position == 0) {
            return bannerViewType;
        } else if (position == 1) {
            // While recommendEmpty is set, both the title and the status row return -1 and are
            // created as empty placeholders.
            return recommendEmpty ? -1 : recommendTitleViewType;
        } else if (hasRecommendStatus() && position == 2) {
            return recommendEmpty ? -1 : loadingViewType;
        } else if (position >= 2 && position < recommendCount + 2) {
            return 4;
        } else if ((hasRecommendStatus() && position == 3) || (!hasRecommendStatus() && position == recommendCount + 2)) {
            return serviceTitleViewType;
        } else if (super.getItemViewType(position) != footerViewType) {
            return hasServiceStatus() ? serviceLoadingViewType : 7;
        } else {
            return super.getItemViewType(position);
        }
    }

    /**
     * These setters only store values; nothing here refreshes the list, so rows change once the
     * adapter is rebound.
     */
    public void setServiceLoading(boolean serviceLoading) {
        this.serviceLoading = serviceLoading;
    }

    public void setServiceError(boolean serviceError) {
        this.serviceError = serviceError;
    }

    public void setRecommendLoading(boolean recommendLoading) {
        this.recommendLoading = recommendLoading;
    }

    public void setRecommendError(boolean recommendError) {
        this.recommendError = recommendError;
    }

    public void setRecommendEmpty(boolean recommendEmpty) {
        this.recommendEmpty = recommendEmpty;
    }

    public void setServiceEmpty(boolean serviceEmpty) {
        this.serviceEmpty = serviceEmpty;
    }

    public void setRecommendCount(int recommendCount) {
        this.recommendCount = recommendCount;
    }

    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }

    /**
     * True while the recommend section shows a status row instead of goods; the empty flag counts
     * too.
     */
    private boolean hasRecommendStatus() {
        return recommendLoading || recommendError || recommendEmpty;
    }

    private boolean hasServiceStatus() {
        return serviceLoading || serviceError || serviceEmpty;
    }

    /**
     * A second call does nothing, since bannerHolder is null afterwards. Nulling mSlider forces
     * the next banner bind to look the slider up again.
     */
    public void releaseBannerSlider() {
        if (bannerHolder != null) {
            bannerHolder.mSlider.stopAutoCycle();
            bannerHolder.mSlider = null;
            bannerHolder = null;
        }
    }

    static class TitleViewHolder extends ItemViewHolder {
        @BindView(R.id.title_tv)
        TextView mTitleTv;

        public TitleViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Recommended goods take one span and every other row takes two, so in a two-span
                // grid the goods sit two per row and the rest fill the width.
                return getItemViewType(position) == 4 ? 1 : 2;
            }
        };
    }

    static class RecommendViewHolder extends ItemViewHolder {
        @BindView(R.id.shop_iv)
        ImageView mShopIv;
        @BindView(R.id.shop_name_tv)
        TextView mShopNameTv;
        @BindView(R.id.shop_desc_tv)
        TextView mShopDescTv;
        @BindView(R.id.shop_price_tv)
        TextView mShopPriceTv;
        @BindView(R.id.shop_popularity_tv)
        TextView mShopPopularityTv;

        public RecommendViewHolder(View view, OnItemClickListener listener) {
            super(view, listener);
            // The whole row is the click target, with the holder itself as the listener.
            view.setOnClickListener(this);
        }
    }

    static class ServiceViewHolder extends ItemViewHolder {
        @BindView(R.id.shop_iv)
        ImageView mShopIv;
        @BindView(R.id.shop_name_tv)
        TextView mShopNameTv;
        @BindView(R.id.price_tv)
        TextView mPriceTv;
        @BindView(R.id.shop_desc_tv)
        TextView mShopDescTv;
        @BindView(R.id.address_tv)
        TextView mAddressTv;
        @BindView(R.id.popularity_tv)
        TextView mPopularityTv;
        @BindView(R.id.social_serve_ll)
        LinearLayout mSocialServeLl;

        public ServiceViewHolder(View view, OnItemClickListener listener) {
            super(view, listener);
            view.setOnClickListener(this);
        }
    }

    static class BannerViewHolder extends ItemViewHolder {
        @BindView(R.id.slider)
        SliderLayout mSlider;
        @BindView(R.id.custom_indicator)
        PagerIndicator mPagerIndicator;

        public BannerViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener);
            // Clicks on the slider itself go to the holder; mSlider must already be bound when the
            // super constructor returns.
            mSlider.setOnClickListener(this);
        }
    }

    /**
     * Creates a new DecimalFormat on each call, formatting with the default locale's symbols.
     */
    public static String formatPrice(String pattern, double value) {
        return new DecimalFormat(pattern).format(value);
    }
}
