/*
 * Builds the rows of a goods-detail list in which row 0 is a header for the current good and later
 * rows are other goods, with a trailing loading/empty/error row while more goods load.
 * getItemViewType picks the row kind from the position and the public flags,
 * createCustomViewHolder inflates the matching layout, and bindView fills it. The header's image
 * slider, price, spec selector and rich-text notice are rebuilt on every bind. The flag setters
 * only store values, so the owner must call them and then refresh the adapter for any change to
 * show. destroyView releases the slider and the listeners when the screen goes away.
 */
package com.sq580.user.ui.activity.shop.detail;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.indicators.PagerIndicator;
import com.daimajia.slider.library.sliderTypes.BaseSliderView;
import com.daimajia.slider.library.sliderTypes.DefaultSliderView;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseMixtureAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.entity.shop.Good;
import com.sq580.user.entity.shop.GoodImage;
import com.sq580.user.utils.GlideUtil;
import com.sq580.user.utils.SpannableUtil;
import com.sq580.user.widgets.popuwindow.shop.SelectShopPop;
import com.sq580.user.widgets.popuwindow.shop.bean.SpecsBean;
import com.sq580.user.widgets.viewholder.BaseBindViewHolder;
import com.sq580.user.widgets.viewholder.DefaultLoadingViewHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnImageClickListener;

import java.util.ArrayList;
import java.util.List;

public class GoodDetailAdapter extends BaseMixtureAdapter<Good> {

    /**
     * View-type ids returned by getItemViewType and switched on in createCustomViewHolder.
     */
    public final int HEAD = 0;

    public final int NORMAL = 1;

    public final int LOADING_OTHER_SHOP = 2;

    /**
     * The header holder from the latest bind, kept so destroyView can stop its slider.
     */
    public HeadViewHolder mHeadViewHolder;

    /**
     * While true, the header shows the loading or error block in place of the rendered notice
     * text.
     */
    public boolean isLoadingWebView;

    /**
     * While true, the last data position is drawn as the loading/empty/error row in place of a
     * good.
     */
    public boolean isLoadingOtherShop;

    public boolean isLoadWebViewFail;

    public boolean isLoadOtherEmptyShop;

    public boolean isLoadOtherShopFail;

    public BaseSliderView.OnSliderClickListener mOnSliderClickListener;

    public OnImageClickListener mOnImageClickListener;

    /**
     * The slider listener is attached to every header image and the image listener to pictures
     * inside the rich-text notice.
     */
    public GoodDetailAdapter(ItemClickListener clickListener, BaseSliderView.OnSliderClickListener onSliderClickListener, OnImageClickListener onImageClickListener) {
        super(clickListener);
        mOnSliderClickListener = onSliderClickListener;
        mOnImageClickListener = onImageClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header, whatever the other flags say.
        if (position == 0) {
            return HEAD;
        }
        // A base type of Integer.MAX_VALUE is passed through unchanged. Otherwise, with
        // isLoadingOtherShop set, the last data index becomes the loading row: with 5 items,
        // position 4 is LOADING_OTHER_SHOP and positions 1 to 3 are NORMAL.
        return super.getItemViewType(position) != Integer.MAX_VALUE ? isLoadingOtherShop ? (position == getData().size() - 1 ? LOADING_OTHER_SHOP : NORMAL) : NORMAL : super.getItemViewType(position);
    }

    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEAD) {
            return new HeadViewHolder(getView(R.layout.item_shop_detail_top, parent), getItemClickListener());
        } else if (viewType == NORMAL) {
            return new ViewHolder(getView(R.layout.item_hot_social_serve, parent), getItemClickListener());
        } else if (viewType == LOADING_OTHER_SHOP) {
            return new DefaultLoadingViewHolder(getView(R.layout.layout_rv_viewholder_loading, parent));
        }
        // Any type not matched above gets an empty placeholder holder from item_null.
        return new BaseViewHolder(getView(R.layout.item_null, parent));
    }

    @Override
    public void bindView(BaseViewHolder holder, int position) {
        if (holder instanceof HeadViewHolder) {
            mHeadViewHolder = (HeadViewHolder) holder;
            // The slider height follows the screen width at a 230:375 ratio; a 1080 px wide screen
            // gives 1080 * 230 / 375 = 662.4, cast down to 662 px.
            float sliderViewWidth = AppContext.getInstance().getResources().getDisplayMetrics().widthPixels;
            ViewGroup.LayoutParams params = mHeadViewHolder.mSliderRl.getLayoutParams();
            float scale = sliderViewWidth * 230 / 375;
            params.height = (int) scale;
            mHeadViewHolder.mSliderRl.setLayoutParams(params);
            mHeadViewHolder.mSliderRl.requestLayout();

            Good good = getItem(position);
            // Sliders are removed and cycling stopped first, because a rebind of the same holder
            // would otherwise add the images again.
            mHeadViewHolder.mSlider.removeAllSliders();
            mHeadViewHolder.mSlider.stopAutoCycle();
            List<GoodImage> list = good.getImageList();
            // With no valid image list, a one-item list is built from the good's single main
            // image, so the slider always gets at least one page.
            if (!ValidateUtil.isValidate(list)) {
                list = new ArrayList<>();
                GoodImage image = new GoodImage(good.getGoodImage());
                list.add(image);
            }
            for (GoodImage image : list) {
                BaseSliderView textSliderView = new DefaultSliderView(getContext());
                textSliderView.image(image.getGoodImage())
                        .empty(R.drawable.ic_good_empty)
                        .error(R.drawable.ic_good_empty)
                        .setScaleType(BaseSliderView.ScaleType.CenterCrop)
                        .setOnSliderClickListener(mOnSliderClickListener);
                // Each page carries its GoodImage under the key "extra" in its own bundle, so the
                // image can be read back from the slider view.
                textSliderView.bundle(new Bundle());
                textSliderView.getBundle().putSerializable("extra", image);
                mHeadViewHolder.mSlider.addSlider(textSliderView);
            }
            try {
                // A lone image gets transparent indicator colours, which hides the dots; two or
                // more images get the selected/unselected colours.
                if (list.size() == 1) {
                    mHeadViewHolder.mPagerIndicator.setDefaultIndicatorColor(
                            ContextCompat.getColor(getContext(), R.color.transparent_color),
                            ContextCompat.getColor(getContext(), R.color.transparent_color));
                    mHeadViewHolder.mSlider.setCustomIndicator(mHeadViewHolder.mPagerIndicator);
                } else {
                    mHeadViewHolder.mPagerIndicator.setDefaultIndicatorColor(
                            ContextCompat.getColor(getContext(), R.color.pagerIndicator_select_color),
                            ContextCompat.getColor(getContext(), R.color.pagerIndicator_unSelect_color));
                    mHeadViewHolder.mSlider.setCustomIndicator(mHeadViewHolder.mPagerIndicator);
                }
            } catch (Exception e) {
            }

            mHeadViewHolder.mSlider.stopAutoCycle();

            if (!TextUtils.isEmpty(good.getName())) {
                mHeadViewHolder.mShopNameTv.setText(good.getName());
            } else {
                mHeadViewHolder.mShopNameTv.setText("");
            }
            // Store role 2 shows the logo beside the name; every other role hides it.
            if (good.getStoreRole() == 2) {
                mHeadViewHolder.mShopLogoIv.setVisibility(View.VISIBLE);
            } else {
                mHeadViewHolder.mShopLogoIv.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(good.getIntroduction())) {
                mHeadViewHolder.mShopDescTv.setText(good.getIntroduction());
            } else {
                mHeadViewHolder.mShopDescTv.setText("");
            }
            // A price of exactly 0.0 is shown as the free label and skips the price format.
            if (good.getPrice() == 0.0) {
                mHeadViewHolder.mShopPriceTv.setText("免费");
            } else {
                mHeadViewHolder.mShopPriceTv.setText(String.format(AppContext.getInstance().getString(R.string.price_tip), good.getPrice()));
            }
            // Counts above 10000 are divided by 10000 and get a "w" appended to the format string;
            // a count of exactly 10000 takes the plain branch.
            if (good.getVisitCount() > 10000) {
                mHeadViewHolder.mShopPopularityTv.setText(String.format(AppContext.getInstance().getString(R.string.popularity_tip) + "w", good.getVisitCount() / 10000));
            } else {
                mHeadViewHolder.mShopPopularityTv.setText(String.format(AppContext.getInstance().getString(R.string.popularity_tip), good.getVisitCount()));
            }
            SpecsBean specsBean = good.getSpecs();
            // The spec row and its divider appear only when the specs object, its property list
            // and its SKU group are all valid. In that case the price set above is overwritten
            // below.
            if (ValidateUtil.isValidate(specsBean) && ValidateUtil.isValidate(specsBean.getPropertyList()) && ValidateUtil.isValidate(specsBean.getSkuGroup())) {
                mHeadViewHolder.mSelectShopTypeTv.setVisibility(View.VISIBLE);
                mHeadViewHolder.mSelectShopTypeV.setVisibility(View.VISIBLE);
                SpannableStringBuilder shopTypeStr = new SpannableStringBuilder();
                String selectStr = SelectShopPop.getSelectedTypeTitleStr(good).toString();
                // When the title holds the "已选择" marker, the text after its first three characters
                // is coloured with the theme colour. The price then comes from the chosen SKU
                // group, unless the good's base price is 0.0, which still shows the free label.
                if (selectStr.contains("已选择")) {
                    shopTypeStr = SpannableUtil.changeTextColor(new ForegroundColorSpan(AppContext.getInstance().getResources().getColor(R.color.default_theme_color)), SelectShopPop.getSelectedTypeTitleStr(good).toString(), selectStr.substring(3, selectStr.length()));
                    if (good.getPrice() == 0.0) {
                        mHeadViewHolder.mShopPriceTv.setText("免费");
                    } else {
                        mHeadViewHolder.mShopPriceTv.setText(String.format(AppContext.getInstance().getString(R.string.price_tip), good.getSkuGroupBean().getPrice()));
                    }
                } else {
                    // With nothing selected, the plain title is shown, and the price becomes the
                    // price range prefixed with "¥ ", or empty when there is no range.
                    shopTypeStr.append(selectStr);
                    if (!TextUtils.isEmpty(good.getPriceInterval())) {
                        mHeadViewHolder.mShopPriceTv.setText("¥ " + good.getPriceInterval());
                    } else {
                        mHeadViewHolder.mShopPriceTv.setText("");
                    }
                }
                mHeadViewHolder.mSelectShopTypeTv.setText(shopTypeStr);
            } else {
                mHeadViewHolder.mSelectShopTypeTv.setVisibility(View.GONE);
                mHeadViewHolder.mSelectShopTypeV.setVisibility(View.GONE);
            }
            boolean isCommunity;
            // A type code of "good_type1" switches both section titles to the community wording;
            // any other or empty code uses the merchant wording.
            if (!TextUtils.isEmpty(good.getGoodTypeCode()) && good.getGoodTypeCode().equals("good_type1")) {
                isCommunity = true;
            } else {
                isCommunity = false;
            }
            if (isCommunity) {
                mHeadViewHolder.mStoreTitleTv.setText("社区信息");
            } else {
                mHeadViewHolder.mStoreTitleTv.setText("商家信息");
            }
            if (isCommunity) {
                mHeadViewHolder.mShopDetailTitleTv.setText("服务须知");
            } else {
                mHeadViewHolder.mShopDetailTitleTv.setText("商品详情");
            }
            if (!TextUtils.isEmpty(good.getStoreName())) {
                mHeadViewHolder.mSocialNameTv.setText(good.getStoreName());
            } else {
                mHeadViewHolder.mSocialNameTv.setText("");
            }
            // Failure shows the error image; otherwise the loader animates. This branch casts the
            // current drawable to AnimationDrawable; the stop below applies only when it is one.
            if (isLoadingWebView) {
                mHeadViewHolder.mWebViewLoadingLl.setVisibility(View.VISIBLE);
                if (isLoadWebViewFail) {
                    mHeadViewHolder.mLoadingIv.setImageResource(R.drawable.ic_list_status_net_error);
                    mHeadViewHolder.mLoadingTipTv.setText("网络出问题了");
                } else {
                    mHeadViewHolder.mLoadingIv.setImageResource(R.drawable.ic_user_loading);
                    mHeadViewHolder.mLoadingTipTv.setText("加载中");
                    AnimationDrawable animationDraw = (AnimationDrawable) mHeadViewHolder.mLoadingIv.getDrawable();
                    animationDraw.start();
                }
            } else {
                Drawable loadingDrawable = mHeadViewHolder.mLoadingIv.getDrawable();
                if (loadingDrawable instanceof AnimationDrawable) {
                    ((AnimationDrawable) loadingDrawable).stop();
                }
                mHeadViewHolder.mWebViewLoadingLl.setVisibility(View.GONE);
                // An empty service notice is replaced by a placeholder before rendering. Taps on
                // images in the rendered text go to mOnImageClickListener.
                RichText.from(TextUtils.isEmpty(good.getServiceNotice()) ? "暂无描述" : good.getServiceNotice())
                        .imageClick(mOnImageClickListener)
                        .into(mHeadViewHolder.mIntroduceTv);
            }
        } else if (holder instanceof ViewHolder) {
            ViewHolder shopHolder = (ViewHolder) holder;
            Good good = getItem(position);
            String url = good.getGoodImageSmall();
            if (!TextUtils.isEmpty(url)) {
                // The small image loads from its URL with the empty-goods drawable as fallback.
                // With no URL, a default background is set directly.
                GlideUtil.loadUrl(url, shopHolder.mNoticeIv, R.drawable.ic_good_empty);
            } else {
                shopHolder.mNoticeIv.setImageResource(R.drawable.bg_defautl_imageview);
            }
            if (!TextUtils.isEmpty(good.getName())) {
                shopHolder.mShopNameTv.setText(good.getName());
            } else {
                shopHolder.mShopNameTv.setText("");
            }
            // setCompoundDrawables uses the bounds already on the drawable, so the logo gets its
            // intrinsic minimum size first; without this it would not show. Other roles clear the
            // drawable, so a recycled row does not keep the logo.
            if (good.getStoreRole() == 2) {
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_shop_580_logo);
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                }
                shopHolder.mShopNameTv.setCompoundDrawables(drawable, null, null, null);
            } else {
                shopHolder.mShopNameTv.setCompoundDrawables(null, null, null, null);
            }
            if (!TextUtils.isEmpty(good.getIntroduction())) {
                shopHolder.mShopDescTv.setText(good.getIntroduction());
            } else {
                shopHolder.mShopDescTv.setText("");
            }
            if (good.getPrice() == 0.0) {
                shopHolder.mPriceTv.setText("免费");
            } else {
                shopHolder.mPriceTv.setText(String.format(AppContext.getInstance().getString(R.string.price_tip), good.getPrice()));
            }
            // Unlike the header, popularity here is always formatted as the raw count, with no
            // 10000 scaling.
            shopHolder.mPopularityTv.setText(String.format(AppContext.getInstance().getString(R.string.popularity_tip), good.getVisitCount()));
        } else if (holder instanceof DefaultLoadingViewHolder) {
            DefaultLoadingViewHolder loadingViewHolder = (DefaultLoadingViewHolder) holder;
            // The failure flag takes priority over the empty flag. With neither set, the animated
            // loader runs.
            if (!isLoadOtherShopFail) {
                if (isLoadOtherEmptyShop) {
                    loadingViewHolder.mLoadingIv.setImageResource(R.drawable.ic_list_status_empty_result);
                    loadingViewHolder.mLoadingTipTv.setText("暂无其他商品");
                } else {
                    loadingViewHolder.mLoadingIv.setImageResource(R.drawable.ic_user_loading);
                    loadingViewHolder.mLoadingTipTv.setText("加载中");
                    AnimationDrawable animationDraw = (AnimationDrawable) loadingViewHolder.mLoadingIv.getDrawable();
                    animationDraw.start();
                }
            } else {
                loadingViewHolder.mLoadingIv.setImageResource(R.drawable.ic_list_status_net_error);
                loadingViewHolder.mLoadingTipTv.setText("网络出问题了");
            }
        }
    }

    /**
     * Setters only store the flag; the adapter is not refreshed here.
     */
    public void setLoadingWebView(boolean loadingWebView) {
        isLoadingWebView = loadingWebView;
    }

    public void setLoadingOtherShop(boolean loadingOtherShop) {
        isLoadingOtherShop = loadingOtherShop;
    }

    public void setLoadWebViewFail(boolean loadWebViewFail) {
        isLoadWebViewFail = loadWebViewFail;
    }

    public void setLoadOtherEmptyShop(boolean loadOtherEmptyShop) {
        isLoadOtherEmptyShop = loadOtherEmptyShop;
    }

    public void setLoadOtherShopFail(boolean loadOtherShopFail) {
        isLoadOtherShopFail = loadOtherShopFail;
    }

    /**
     * Clears the data, stops the slider's auto-cycling and drops the header holder and all three
     * listeners. After this the adapter holds no link to the views or to the callers.
     */
    public void destroyView() {
        clear();
        if (mHeadViewHolder != null) {
            mHeadViewHolder.mSlider.stopAutoCycle();
            mHeadViewHolder.mSlider = null;
            mHeadViewHolder = null;
        }
        setItemClickListener(null);
        mOnSliderClickListener = null;
        mOnImageClickListener = null;
    }

    /**
     * Header row holder. Its views come from item_shop_detail_top, and both the phone icon and the
     * spec selector send clicks through the holder.
     */
    public static class HeadViewHolder extends BaseBindViewHolder {

        public RelativeLayout mSliderRl;
        public PagerIndicator mPagerIndicator;
        public SliderLayout mSlider;
        public TextView mShopNameTv;
        public ImageView mShopLogoIv;
        public TextView mShopDescTv;
        public TextView mShopPriceTv;
        public TextView mShopPopularityTv;
        public TextView mSelectShopTypeTv;
        public View mSelectShopTypeV;
        public TextView mStoreTitleTv;
        public ImageView mSocialTelIv;
        public TextView mSocialNameTv;
        public LinearLayout mShopHotLl;
        public TextView mShopDetailTitleTv;
        public LinearLayout mWebViewLoadingLl;
        public TextView mIntroduceTv;
        public ImageView mLoadingIv;
        public TextView mLoadingTipTv;

        public HeadViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            mSliderRl = itemView.findViewById(R.id.slider_rl);
            mPagerIndicator = itemView.findViewById(R.id.custom_indicator);
            mSlider = itemView.findViewById(R.id.slider);
            mShopLogoIv = itemView.findViewById(R.id.shop_logo_iv);
            mShopNameTv = itemView.findViewById(R.id.shop_name_tv);
            mShopDescTv = itemView.findViewById(R.id.shop_desc_tv);
            mShopPriceTv = itemView.findViewById(R.id.shop_price_tv);
            mShopPopularityTv = itemView.findViewById(R.id.shop_popularity_tv);
            mStoreTitleTv = itemView.findViewById(R.id.store_title_tv);
            mSocialNameTv = itemView.findViewById(R.id.social_name_tv);
            mSocialTelIv = itemView.findViewById(R.id.social_tel_iv);
            mShopHotLl = itemView.findViewById(R.id.shop_hot_ll);
            mShopDetailTitleTv = itemView.findViewById(R.id.shop_details_title_tv);
            mWebViewLoadingLl = itemView.findViewById(R.id.web_view_loading_ll);
            mIntroduceTv = itemView.findViewById(R.id.shop_introduce_tv);
            mLoadingIv = itemView.findViewById(R.id.loading_iv);
            mLoadingTipTv = itemView.findViewById(R.id.loading_tip_tv);
            mSelectShopTypeTv = itemView.findViewById(R.id.select_shop_type_tv);
            mSelectShopTypeV = itemView.findViewById(R.id.select_shop_type_v);
            // The holder itself is the click listener for these two views, and the item click
            // listener given to the constructor is passed on to BaseBindViewHolder.
            mSocialTelIv.setOnClickListener(this);
            mSelectShopTypeTv.setOnClickListener(this);
        }
    }

    /**
     * Holder for one other-good row. The whole row is clickable, and clicks go through the holder
     * to the item click listener.
     */
    public static class ViewHolder extends BaseBindViewHolder {

        public ImageView mNoticeIv;
        public TextView mShopNameTv;
        public TextView mShopDescTv;
        public TextView mPriceTv;
        public TextView mPopularityTv;

        public ViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            mNoticeIv = itemView.findViewById(R.id.notice_iv);
            mShopNameTv = itemView.findViewById(R.id.shop_name_tv);
            mShopDescTv = itemView.findViewById(R.id.shop_desc_tv);
            mPriceTv = itemView.findViewById(R.id.price_tv);
            mPopularityTv = itemView.findViewById(R.id.popularity_tv);
            itemView.setOnClickListener(this);
        }
    }
}
