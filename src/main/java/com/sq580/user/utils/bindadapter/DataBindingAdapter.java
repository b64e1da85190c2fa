/*
 * Binds model values to Android views through Data Binding adapters. Each static method turns
 * bound values into view state: it loads images with placeholders and optional rounded corners,
 * formats timestamps, prices, progress and status codes into text, colours and compound drawables,
 * shows or hides views from strings and booleans, and rebuilds child views such as tag chips and
 * banner slides. Generated binding code calls a method again whenever its attribute values change.
 * For that reason, most branches set the same properties, so a recycled view does not keep values
 * from an earlier binding. Colours and drawables come from the application singleton, and the
 * profile adapters read the logged-in mobile from the temporary bean.
 */
package com.sq580.user.utils.bindadapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.animations.DescriptionAnimation;
import com.daimajia.slider.library.indicators.PagerIndicator;
import com.daimajia.slider.library.sliderTypes.BaseSliderView;
import com.daimajia.slider.library.sliderTypes.DefaultSliderView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sq580.lib.frame.utils.PixelUtil;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.view.CustomizedClickableSpan;
import com.sq580.lib.frame.wigets.settinglayout.SettingLayout;
import com.sq580.user.AppContext;
import com.sq580.user.GlideApp;
import com.sq580.user.GlideRequest;
import com.sq580.user.R;
import com.sq580.user.entity.healtharchive.ArchiveDetail;
import com.sq580.user.entity.shop.Banner;
import com.sq580.user.entity.shop.Good;
import com.sq580.user.entity.sq580.telemedicine.InquiryDoctor;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.net.NetRequest;
import com.sq580.user.utils.FamilyMemberUtil;
import com.sq580.user.utils.GlideUtil;
import com.sq580.user.utils.ShopFormatUtil;
import com.sq580.user.utils.SpannableUtil;

import java.util.List;
import java.util.Random;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Holds only static adapter methods and no fields.
 */
public abstract class DataBindingAdapter {
    /**
     * Because requireAll is false, any attribute may be omitted. An omitted rounded arrives as 0
     * and gives a plain centre crop. An omitted placeholder falls back to the loading background.
     */
    @BindingAdapter(value = {"url", "imgPlaceholder", "rounded"}, requireAll = false)
    public static void setImage(ImageView view, String url, Drawable imgPlaceholder, int rounded) {
        GlideRequest request = GlideApp.with(view.getContext()).load(url);
        if (imgPlaceholder != null) {
            // The supplied drawable is also used as the error image, so a failed load looks like
            // the loading state.
            request.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(imgPlaceholder)
                    .error(imgPlaceholder);
        } else {
            request.diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.drawable.bg_image_loading)
                    .error(R.drawable.bg_image_loading);
        }
        // rounded is in dp and is converted by PixelUtil.dp2px into a pixel corner radius with a
        // margin of 0. The crop is applied before the corner transform, so corners are cut from
        // the cropped image.
        if (rounded > 0) {
            request.centerCrop().optionalTransform(new RoundedCornersTransformation(PixelUtil.dp2px(rounded), 0));
        } else {
            request.centerCrop();
        }
        // into starts the load and binds it to the view, so every option must be set on the
        // request before this call.
        request.into(view);
    }

    /**
     * Unlike setImage, this sets no disk cache strategy or corner transform; the rounding is left
     * to the RoundedImageView type.
     */
    @BindingAdapter(value = {"avatarUrl", "default"}, requireAll = false)
    public static void setRoundImage(RoundedImageView view, String url, Drawable imgDef) {
        GlideRequest request = GlideApp.with(view.getContext()).load(url);
        if (imgDef != null) {
            request.placeholder(imgDef)
                    .error(imgDef);
        } else {
            request.placeholder(R.drawable.bg_image_loading).error(R.drawable.bg_image_loading);
        }
        request.centerCrop().into(view);
    }

    @BindingAdapter("setTime")
    public static void setTime(TextView textView, long time) {
        // Formats the long through TimeUtil with a dot-separated date pattern; setHour below
        // formats the same kind of value as 24-hour hour and minute.
        textView.setText(TimeUtil.longToString(time, "yyyy.MM.dd"));
    }

    @BindingAdapter("setHour")
    public static void setHour(TextView textView, long time) {
        textView.setText(TimeUtil.longToString(time, "HH:mm"));
    }

    @BindingAdapter("setRecordIv")
    public static void setRecordIv(ImageView view, int recoedIvType) {
        // Type 0 shows the green circle; every other value, negative ones included, shows the gray
        // circle.
        if (recoedIvType == 0) {
            view.setImageDrawable(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_circle_green));
        } else {
            view.setImageDrawable(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_circle_gray));
        }
    }

    @BindingAdapter("setLoadingIv")
    public static void setLoadingIv(ImageView view, Good good) {
        // Loading type 4 is the empty result, 3 the network error, and any other value the loading
        // state. good must be non-null because its type is read directly.
        switch (good.getLoadingType()) {
            case 4:
                view.setImageResource(R.drawable.ic_list_empty_result);
                break;
            case 3:
                view.setImageResource(R.drawable.ic_list_status_net_error);
                break;
            default:
                view.setImageResource(R.drawable.ic_user_loading);
                // The cast assumes the loading drawable is an animation list. The animation must
                // be started after the drawable is set, or only its first frame is shown.
                AnimationDrawable animationDrawable = (AnimationDrawable) view.getDrawable();
                animationDrawable.start();
                break;
        }
    }

    /**
     * Overload for TextView under the same setLoadingIv attribute; data binding picks the overload
     * by the view type, so an image and a label can share one Good.
     */
    @SuppressLint("NewApi")
    @BindingAdapter(value = {"setLoadingIv", "onItemClickListener", "position"}, requireAll = false)
    public static void setLoadingIv(TextView textView, Good good, final OnItemClickListener onItemClickListener, final int position) {
        // Final copy of good so the anonymous click span below can capture it.
        final Good gd = good;
        switch (good.getLoadingType()) {
            case 4:
                // Empty state: the text is replaced only for the three known section titles. Any
                // other title, or an empty one, leaves the view's previous text unchanged.
                if (!TextUtils.isEmpty(good.getTitleContent())) {
                    switch (good.getTitleContent()) {
                        case "健康保险":
                            textView.setText("暂无健康保险内容");
                            break;
                        case "健康设备":
                            textView.setText("暂无健康设备内容");
                            break;
                        case "社区服务":
                            textView.setText("暂无社区服务内容");
                            break;
                        default:
                            break;
                    }
                }
                break;
            case 3:
                // The plain prefix is set first and the retry text is appended after it, so the
                // clickable span covers only the appended part.
                textView.setText("网络出问题了，");
                String text2 = "点击重试";
                if (!TextUtils.isEmpty(text2)) {
                    SpannableString spannableString2 = new SpannableString(text2);
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            // Draws the retry link in the theme colour with an underline instead
                            // of the default link style.
                            ds.setColor(AppContext.getInstance().getResources().getColor(R.color.default_theme_color));
                            ds.setUnderlineText(true);
                        }

                        @Override
                        public void onClick(@NonNull View widget) {
                            // The listener is optional because requireAll is false, so without one
                            // the tap does nothing. The position and the Good are passed so the
                            // caller can retry that row.
                            if (onItemClickListener != null) {
                                onItemClickListener.onItemClick(widget, position, gd);
                            }
                        }
                    };
                    // The span covers the whole retry text, from 0 to its length.
                    spannableString2.setSpan(clickableSpan, 0, text2.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    // 重要：告诉TextView影响ClickableSpan效果，否则没有点击效果
                    textView.append(spannableString2);
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                }
                break;
            default:
                // Every loading type other than 3 and 4 shows the loading label.
                textView.setText("加载中");
                break;
        }
    }

    @BindingAdapter(value = {"setCustomIndicator", "banners", "setOnSliderClickListener"}, requireAll = false)
    public static void setSlider(SliderLayout sliderLayout, PagerIndicator pagerIndicator, Good good, BaseSliderView.OnSliderClickListener onSliderClickListener) {
        DisplayMetrics dm = AppContext.getInstance().getResources().getDisplayMetrics();
        float screenWidth = dm.widthPixels;
        ViewGroup.LayoutParams layoutParams = sliderLayout.getLayoutParams();
        // Keeps the slider at a 166:375 height-to-width ratio. On a screen 1080 px wide, 166 *
        // 1080 / 375 = 478.08, which is truncated to 478 px.
        layoutParams.height = (int) (166 * screenWidth / 375);
        sliderLayout.setLayoutParams(layoutParams);
        sliderLayout.requestLayout();

        // Existing slides are removed first so that rebinding does not append duplicates.
        sliderLayout.removeAllSliders();
        boolean isSingleBanner = true;
        List<Banner> mBanners = good.getBanners();
        if (ValidateUtil.isValidate(mBanners)) {
            // The flag stays true for exactly one banner and for the fallback branch, and it
            // decides below whether the slider cycles.
            isSingleBanner = mBanners.size() == 1 ? true : false;
            for (Banner banner : mBanners) {
                DefaultSliderView textSliderView = new DefaultSliderView(AppContext.getInstance());
                textSliderView
                        .image(banner.getBannerImage())
                        .empty(R.drawable.ic_good_empty)
                        .error(R.drawable.ic_good_empty)
                        .setScaleType(BaseSliderView.ScaleType.CenterCrop)
                        .setOnSliderClickListener(onSliderClickListener);

                // Each slide carries its Banner under the extra key in a fresh bundle, so a click
                // handler can read from the slider which banner was tapped.
                textSliderView.bundle(new Bundle());
                textSliderView.getBundle().putSerializable("extra", banner);

                sliderLayout.addSlider(textSliderView);
            }
        } else {
            //加载失败轮播
            Banner banner = new Banner();
            // When ValidateUtil rejects the banner list, one local placeholder slide is shown. Its
            // Banner has jump type 0, so clicks still receive a Banner object.
            banner.setJumpType(0);
            DefaultSliderView textSliderView = new DefaultSliderView(AppContext.getInstance());
            textSliderView
                    .image(R.drawable.bg_slef_shp_banner)
                    .setScaleType(BaseSliderView.ScaleType.CenterCrop)
                    .setOnSliderClickListener(onSliderClickListener);

            textSliderView.bundle(new Bundle());
            textSliderView.getBundle().putSerializable("extra", banner);

            sliderLayout.addSlider(textSliderView);
        }
        // Auto cycling is stopped before reconfiguring and restarted only in the multi-banner
        // branch, so a single slide never rotates.
        sliderLayout.stopAutoCycle();

        if (isSingleBanner) {
            // Transparent selected and unselected colours hide the indicator dots when there is
            // only one slide.
            pagerIndicator.setDefaultIndicatorColor(ContextCompat.getColor(AppContext.getInstance(), R.color.transparent_color), ContextCompat.getColor(AppContext.getInstance(), R.color.transparent_color));
            sliderLayout.setCustomIndicator(pagerIndicator);
        } else {
            pagerIndicator.setDefaultIndicatorColor(ContextCompat.getColor(AppContext.getInstance(), R.color.pagerIndicator_select_color), ContextCompat.getColor(AppContext.getInstance(), R.color.pagerIndicator_unSelect_color));
            sliderLayout.setCustomIndicator(pagerIndicator);
            sliderLayout.setCustomAnimation(new DescriptionAnimation());
            // The cycle interval and recover delay are set before startAutoCycle so the first
            // cycle already uses them.
            sliderLayout.setDuration(3000);
            sliderLayout.setRecoverCycleDuration(200);
            sliderLayout.startAutoCycle();
        }
    }


    /**
     * 设置问诊在线医生状态时那个view的背景与文本
     */
    @BindingAdapter("inquiryDoctorStatus")
    public static void setInquiryDoctorStatus(TextView textView, @Nullable InquiryDoctor doctor) {
        // A null doctor leaves the view untouched. Statuses 2 and 3 show the busy label and
        // background; any other status shows online.
        if (doctor != null) {
            int status = doctor.getStatus();

            if (status == 2 || status == 3) {
                textView.setText("忙碌");
                textView.setBackgroundResource(R.drawable.bg_inquiry_doctor_status_busy);
            } else {
                textView.setText("在线");
                textView.setBackgroundResource(R.drawable.bg_inquiry_doctor_status_online);
            }
        }
    }

    @BindingAdapter("setText")
    public static void setText(TextView textView, String value) {
        // Null and empty input both become an empty string.
        if (TextUtils.isEmpty(value)) {
            textView.setText("");
        } else {
            textView.setText(value);
        }
    }

    @BindingAdapter("judgeStringToVisible")
    public static void judgeStringNonEmptyToVisible(View view, String value) {
        // A non-empty value shows the view. Null or empty uses GONE, so the view also gives up its
        // layout space.
        if (!TextUtils.isEmpty(value)) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("judgeTrueToVisible")
    public static void judgeTrueToVisible(View view, Boolean isVisim) {
        // isVisim is a boxed Boolean that is unboxed here, so the binding must supply a non-null
        // value.
        if (isVisim) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @BindingAdapter(value = {"setTimeLongToStr", "formatDate", "prefixStr"}, requireAll = false)
    public static void setTimeLongToStr(TextView view, long morphology, String formatDate, String prefixStr) {
        // The prefix is normalised to empty so the concatenations below never print the word null.
        if (TextUtils.isEmpty(prefixStr)) {
            prefixStr = "";
        }
        // Only positive times are formatted; zero or a negative value shows just the prefix.
        // Without formatDate, the full pattern yyyy-MM-dd HH:mm:ss follows the prefix.
        if (morphology > 0) {
            if (TextUtils.isEmpty(formatDate)) {
                view.setText(prefixStr + TimeUtil.longToString(morphology, "yyyy-MM-dd HH:mm:ss"));
            } else {
                view.setText(prefixStr + TimeUtil.longToString(morphology, formatDate));
            }
        } else {
            view.setText(prefixStr);
        }
    }

    @BindingAdapter("meName")
    public static void setMeName(TextView view, String name) {
        String phone = "";
        // The mobile number stays empty when no login info is held.
        if (TempBean.INSTANCE.getLoginInfo() != null) {
            phone = TempBean.INSTANCE.getLoginInfo().getMobile();
        }
        // With no name, the masked mobile is shown: characters 3 to 6 are replaced, so 12345678901
        // becomes 123****8901. StringBuilder.replace throws if the number is shorter than 3
        // characters.
        if (TextUtils.isEmpty(name)) {
            if (!TextUtils.isEmpty(phone)) {
                StringBuilder builder = new StringBuilder(phone);
                builder.replace(3, 7, "****");
                view.setText(builder.toString());
            } else {
                view.setText("");
            }
        } else {
            view.setText(name);
        }
    }

    @BindingAdapter("mePhone")
    public static void setMePhone(TextView view, String name) {
        String phone = "";
        if (TempBean.INSTANCE.getLoginInfo() != null) {
            phone = TempBean.INSTANCE.getLoginInfo().getMobile();
        }
        // name only controls visibility here. The shown text is the phone label followed by the
        // logged-in mobile, and the view is hidden when either the name or the mobile is empty.
        if (TextUtils.isEmpty(name)) {
            view.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(phone)) {
                view.setVisibility(View.VISIBLE);
                view.setText("手机 " + phone);
            } else {
                view.setVisibility(View.GONE);
                view.setText("");
            }
        }
    }

    @BindingAdapter(value = {"meSex", "meAge"}, requireAll = false)
    public static void setMeSex(ImageView view, String sexStr, String ageStr) {
        // Only the two recognised sex values change the icon; another non-empty value keeps the
        // previous image. The view is visible only when both sex and age are non-empty.
        if (!TextUtils.isEmpty(sexStr)) {
            if (sexStr.equals("男")) {
                view.setImageResource(R.drawable.ic_my_man);
            } else if (sexStr.equals("女")) {
                view.setImageResource(R.drawable.ic_my_woman);
            }
            if (TextUtils.isEmpty(ageStr)) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("meAvatar")
    public static void setMeAvatar(RoundedImageView view, String avatarStr) {
        // The same no-login avatar is used while loading and when the load fails.
        GlideApp.with(view.getContext()).load(avatarStr)
                .placeholder(R.drawable.ic_my_avatar_no_login)
                .error(R.drawable.ic_my_avatar_no_login)
                .into(view);
    }

    @BindingAdapter(value = {"meBirthTime", "meAge"}, requireAll = false)
    public static void setMeAge(TextView view, String birthTime, String ageStr) {
        // Visibility depends only on ageStr, while the text comes from birthTime: the UTC string
        // is parsed to a long, converted to an age, and given the years suffix. An empty ageStr
        // therefore hides the view even when birthTime is set.
        if (TextUtils.isEmpty(ageStr)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(birthTime)) {
            view.setText(TimeUtil.getAgeStr(TimeUtil.utcStrToLong(birthTime)) + "岁");
        } else {
            view.setText("");
        }
    }

    @BindingAdapter("meWalletBalance")
    public static void setMeWalletBalance(SettingLayout settingLayout, double value) {
        // The value is formatted with the price_tip string resource, whose format specifier must
        // accept a double.
        settingLayout.getRightTv().setText(String.format(NetRequest.getString(R.string.price_tip), value));
    }

    @BindingAdapter("positiveColor")
    public static void setPositiveColor(TextView view, int ms) {
        // ms is a colour resource id. Zero, which is what an unset int binding gives, falls back
        // to the default title colour.
        if (ms == 0) {
            view.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.default_title_tv_color));
        } else {
            view.setTextColor(ContextCompat.getColor(AppContext.getInstance(), ms));
        }
    }

    @BindingAdapter("vaccineSelect")
    public static void setVaccineSelect(ImageView view, boolean select) {
        // Switches between the selected and unselected tag drawables, with no other state change.
        if (select) {
            view.setImageDrawable(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_vaccine_select_tag));
        } else {
            view.setImageDrawable(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_vaccine_un_select_tag));
        }
    }


    /**
     * The two flags invert each other. Logged in and selected gives the content colour, and logged
     * in and unselected gives the theme colour; logged out reverses this. So the theme colour
     * appears exactly when login differs from select.
     */
    @BindingAdapter(value = {"isLogin", "selectColor"}, requireAll = false)
    public static void setLoginViewColor(TextView view, boolean login, boolean select) {
        //已登录
        if (login) {
            if (select) {
                view.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.default_content_tv_color));
            } else {
                view.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.default_theme_color));
            }
        } else {//未登陆
            if (select) {
                view.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.default_theme_color));
            } else {
                view.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.default_content_tv_color));
            }
        }
    }

    @BindingAdapter(value = {"setNumText"}, requireAll = false)
    public static void setNumText(TextView view, int num) {
        // Concatenating with an empty string turns the int into text. Passing the int alone would
        // make TextView.setText treat it as a string resource id.
        view.setText(num + "");
    }


    /**
     * 设置档案类型
     */
    @BindingAdapter("setHealthArchiveType")
    public static void setHealthArchiveType(TextView view, int type) {
        String txt = "";
        // Types 1 and 5 share the detection-record label. Unknown types write empty text, which
        // clears any previous label.
        switch (type) {
            case 7:
                txt = "个人基本信息表";
                break;
            case 4:
                txt = "住院记录";
                break;
            case 2:
                txt = "体检报告";
                break;
            case 3:
                txt = "接诊信息";
                break;
            case 6:
                txt = "健康体检表";
                break;
            case 1:
            case 5:
                txt = "检测记录";
                break;
            case 8:
                txt = "高血压随访";
                break;
            case 9:
                txt = "糖尿病随访";
                break;
            default:
                break;
        }
        view.setText(txt);
    }

    /**
     * 设置底部档案bottom的显示与隐藏
     */
    @BindingAdapter("setHealthArchiveViewVisible")
    public static void setHealthArchiveViewVisible(View view, ArchiveDetail archiveDetail) {
        // Visible only when the last day is set and the last day of month is not; archiveDetail
        // must be non-null because it is read directly.
        if (archiveDetail.isLastDaySet() && !archiveDetail.isLastDayOfMonthSet()) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("socialTag")
    public static void setSocialTag(LinearLayout linearLayout, List socialTag) {
        // Children are cleared first so rebinding replaces the tags instead of appending to them.
        linearLayout.removeAllViews();
        if (ValidateUtil.isValidate(socialTag)) {
            // The pixel sizes are converted once, outside the loop.
            int tvRightMargin = PixelUtil.dp2px(3);
            int tvPaddingHoriz = PixelUtil.dp2px(4F);
            int tvPaddingVertical = PixelUtil.dp2px(1F);
            // The cap checks added children, not list positions, so unrecognised entries do not
            // use a slot. For example, a list of an unknown key, xzqy and EPIBooking gives two
            // chips.
            for (int i = 0; i < socialTag.size(); i++) {
                // 最多显示3个标签
                if (linearLayout.getChildCount() >= 3) {
                    break;
                }

                // Each element is cast to String, so the raw list must hold only strings; the
                // switch below also needs them non-null.
                String s = (String) socialTag.get(i);
                TextView textView = new TextView(AppContext.getInstance());
                textView.setTextSize(11F);
                textView.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.default_theme_color));
                textView.setPadding(tvPaddingHoriz, tvPaddingVertical, tvPaddingHoriz, tvPaddingVertical);
                textView.setBackgroundResource(R.drawable.bg_item_tag_select);
                LinearLayout.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // A 3 dp margin on both sides leaves 6 dp between adjacent chips.
                layoutParams.setMargins(tvRightMargin, 0, tvRightMargin, 0);

                textView.setLayoutParams(layoutParams);
                // Only the two known keys add the chip with its label; any other key leaves the
                // new view unattached.
                switch (s) {
                    case "xzqy":
                        textView.setText("签约");
                        linearLayout.addView(textView);
                        break;
                    case "EPIBooking":
                        textView.setText("疫苗");
                        linearLayout.addView(textView);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * 展示价格
     */
    @BindingAdapter("price")
    public static void setPrice(TextView view, double price) {
        // Positive prices are formatted with the currency pattern and passed to SpannableUtil,
        // along with the currency sign, for a size change. Zero or a negative price shows the free
        // label.
        if (price > 0) {
            view.setText(SpannableUtil.changeTextSize(12, 0, ShopFormatUtil.customFormat("¥0.##", price), "¥"));
        } else {
            view.setText("免费");
        }
    }

    /**
     * 展示参考价格
     */
    @BindingAdapter(value = {"referencePrice", "show"}, requireAll = false)
    public static void setReferencePrice(TextView view, double price, boolean show) {
        String s = "";
        // The label prefix is added only when show is true; an omitted show arrives as false. A
        // price of zero or below shows the free label after the optional prefix.
        if (show) {
            s = "参考价格：";
        }

        if (price > 0) {
            view.setText(s + ShopFormatUtil.customFormat("0.##", price));
        } else {
            view.setText(s + "免费");
        }

    }


    /**
     * 服务进度
     */
    @BindingAdapter(value = {"max", "progress"})
    public static void setServiceProgress(TextView textView, int max, int progress) {
        // Both attributes are required, since requireAll defaults to true. A max of 0 means
        // unlimited uses.
        textView.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.default_content_tint_tv_color));
        if(max == 0){
            textView.setText("不限次数");
        }else {
            // Otherwise the text is progress over max, for example 2 and 5 giving the label then
            // 2/5. A positive progress is passed to SpannableUtil as the part to recolour in the
            // theme colour.
            if (progress > 0) {
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(AppContext.getInstance(), R.color.default_theme_color));
                textView.setText(SpannableUtil.changeTextColor(foregroundColorSpan, "进程" + progress + "/" + max, String.valueOf(progress)));
            } else {
                textView.setText("进程" + progress + "/" + max);
            }
        }
    }

    @BindingAdapter(value = {"colorText", "positiveTxt"})
    public static void setContentStrColor(TextView textView, String text, String positiveTxt) {
        // positiveTxt is handed to SpannableUtil as the part of text to show in the theme colour;
        // both attributes are required.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(AppContext.getInstance(), R.color.default_theme_color));
        textView.setText(SpannableUtil.changeTextColor(foregroundColorSpan, text, positiveTxt));
    }

    @BindingAdapter(value = {"prefixTxt", "linkTxt", "rvEmptyOnClick"})
    public static void setRvEmptyTextView(TextView textView, String prefixTxt, String linkTxt, View.OnClickListener onClickListener) {
        // Without link text, only the prefix is shown and no movement method is set.
        if (TextUtils.isEmpty(linkTxt)) {
            textView.setText(prefixTxt);
            return;
        }
        // The span starts right after the prefix, so a prefix of length 6 and a link of length 4
        // give a span from 6 to 10 that covers only the link. prefixTxt must be non-null because
        // its length is read.
        SpannableString spannableString = new SpannableString(prefixTxt + linkTxt);
        ClickableSpan clickableSpan = new CustomizedClickableSpan(R.color.default_theme_color, AppContext.getInstance(), onClickListener);
        spannableString.setSpan(clickableSpan, prefixTxt.length(), prefixTxt.length() + linkTxt.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(spannableString);
        // LinkMovementMethod is what lets the span receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @BindingAdapter("onMyServicePackClick")
    public static void setMyServicePackTvVisible(TextView tv, int state) {
        // 未知状态不修改文本
        String tx = null;
        Drawable targrtDr = null;
        // States 0, 1 and 2 each set a label, an icon and a text colour. Any other state keeps the
        // current colour and text, but the icon is still cleared below.
        switch (state) {
            case 0:
                tx = "待审核";
                targrtDr = ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_service_package_audit);
                tv.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.service_package_audit_color));
                break;
            case 2:
                tx = "已关闭";
                targrtDr = ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_service_package_cancel);
                tv.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.default_content_tv_color));
                break;
            case 1:
                tx = "已生效";
                targrtDr = ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_service_package_pay);
                tv.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.default_theme_color));
                break;
        }

        if (targrtDr != null) {
            // Bounds must be set before setCompoundDrawables, which, unlike the intrinsic-bounds
            // variant, does not size the drawable itself.
            targrtDr.setBounds(0, 0, targrtDr.getMinimumWidth(), targrtDr.getMinimumHeight());
            tv.setCompoundDrawables(targrtDr, null, null, null);
        } else {
            tv.setCompoundDrawables(null, null, null, null);
        }
        if (tx != null) {
            tv.setText(tx);
        }
    }


    /**
     * 服务状态
     */
    @BindingAdapter("setServiceStatus")
    public static void setServiceStatus(TextView textView, int status) {
        int color = R.color.default_title_tv_color;
        String s = "";
        // Only status 3 switches to the warning colour. Unknown statuses give empty text in the
        // title colour.
        switch (status) {
            case 0:
                s = "未开始";
                break;
            case 1:
                s = "进行中";
                break;
            case 2:
                s = "已完成";
                break;
            case 3:
                s = "已终止";
                color = R.color.default_dialog_warning_color;
                break;
        }
        textView.setText(s);
        textView.setTextColor(textView.getResources().getColor(color));
    }


    /**
     * 设置社区动态里面的图片
     */
    @BindingAdapter("setSocialNoticeImg")
    public static void setSocialNoticeImg(ImageView iv, String tag) {
        Random random = new Random();
        String url;
        // Without a tag, one fixed default picture is used. With a tag, nextInt(10) + 1 picks a
        // number from 1 to 10 in that tag's folder, so the same item can show a different picture
        // each time it is rebound.
        if (TextUtils.isEmpty(tag)) {
            url = "https://cdn.example/user/MSUI/assets/img/community/list-pic/topic00/1.jpg";
        } else {
            url = "https://cdn.example/user/MSUI/assets/img/community/list-pic/" + tag + "/" + (random.nextInt(10) + 1) + ".jpg";
        }
        GlideUtil.loadUrl(url, iv, R.drawable.bg_defautl_imageview);
    }

    @BindingAdapter(value = {"docAvatar", "doctorCount"})
    public static void setDoctorAvatar(ImageView iv, String docAvatar, int count) {
        // A count of 3 or more replaces the avatar with the more-doctors icon; smaller counts load
        // the rounded avatar.
        if (count >= 3) {
            iv.setImageDrawable(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_doctor_more));
        } else {
            GlideUtil.loadAvatarUrlWithRoundness(docAvatar, iv);
        }
    }


    @BindingAdapter("archiveNumber")
    public static void setArchiveNumber(TextView tv, String medicalNo) {
        // Empty numbers clear the text instead of showing a bare number label.
        if (TextUtils.isEmpty(medicalNo)) {
            tv.setText("");
        } else {
            tv.setText("编号" + medicalNo);
        }
    }

    @BindingAdapter("archiveValue")
    public static void setArchiveValue(TextView tv, String hos) {
        // Empty values show a dash so the row is not left blank.
        if (TextUtils.isEmpty(hos)) {
            tv.setText("—");
        } else {
            tv.setText(hos);
        }
    }

    @BindingAdapter("archiveDate")
    public static void setArchiveDate(TextView tv, ArchiveDetail detail) {
        String s = "";
        // Types 6 and 7 get a date label and types 8 and 9 a follow-up date label, both formatted
        // yyyy-MM-dd. Other types, or a detail rejected by ValidateUtil, give empty text.
        if (ValidateUtil.isValidate(detail)) {
            switch (detail.getType()) {
                default:
                    break;
                case 6:
                case 7:
                    s = "日期 " + TimeUtil.longToString(detail.getCheckDate(), "yyyy-MM-dd");
                    break;
                case 8:
                case 9:
                    s = "随访日期 " + TimeUtil.longToString(detail.getCheckDate(), "yyyy-MM-dd");
                    break;
            }
        }
        tv.setText(s);
    }

    @BindingAdapter("archiveIntroductions")
    public static void setArchiveIntroductions(TextView tv, ArchiveDetail detail) {
        String s = "";
        if (ValidateUtil.isValidate(detail)) {
            // Follow-up types 8 and 9 show the doctor label and name; every other type shows the
            // hospital name.
            switch (detail.getType()) {
                default:
                    s = detail.getHospitalName();
                    break;
                case 8:
                case 9:
                    s = "随访医生：" + detail.getDoctorName();
                    break;


            }
        }
        tv.setText(s);
    }

    @SuppressLint("NewApi")
    @BindingAdapter("viewMargin")
    public static void setViewMargin(View view, float leftDp, float topDp, float rightDp, float bottomDp) {
        // The cast requires the view's layout params to be margin params. Each float is rounded to
        // the nearest int before setMargins, so 7.5 becomes 8 and 7.4 becomes 7.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        marginLayoutParams.setMargins(Math.round(leftDp), Math.round(topDp), Math.round(rightDp), Math.round(bottomDp));
        view.setLayoutParams(marginLayoutParams);
    }


    @BindingAdapter("familyMemberSignBg")
    public static void setFamilyMemberSignBg(View view, int sign) {
        // The background colour comes from FamilyMemberUtil for the given sign value.
        view.setBackgroundColor(FamilyMemberUtil.getSignBackground(sign));
    }

    @BindingAdapter(value = {"selectType", "selected", "deletingUpdate", "sign"})
    public static void setSelectFamilyMemberTextColor(TextView textView, int type, boolean selected, boolean deletingUpdate, boolean sign) {
        int color = R.color.default_title_tv_color;
        // In deleting or update mode, only type 2 with sign set uses selection colouring;
        // otherwise only type 3 does. Those items are theme-coloured when selected and
        // title-coloured when not, and every other item uses the content colour.
        if (deletingUpdate) {
            if (type == 2 && sign) {
                textView.setTextColor(ContextCompat.getColor(AppContext.getInstance(), selected ? R.color.default_theme_color : color));
            } else {
                textView.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.default_content_tv_color));
            }
        } else {
            if (type == 3) {
                textView.setTextColor(ContextCompat.getColor(AppContext.getInstance(), selected ? R.color.default_theme_color : color));
            } else {
                textView.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.default_content_tv_color));
            }
        }
    }

    @BindingAdapter("drawable_top")
    public static void setDrawableTop(TextView textView, int resId) {
        // A resId of 0 leaves the existing compound drawables untouched. A non-zero id replaces
        // all four with only the top drawable, whose bounds are set to its minimum size.
        if (resId != 0) {
            Drawable drawable = ContextCompat.getDrawable(AppContext.getInstance(), resId);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, drawable, null, null);
        }
    }

    //Jetpack-databinding
    @BindingAdapter(value = {"onDocRecordStatusClick"})
    public static void setDocRecordStatus(TextView textView, int type) {
        int txtColor = ContextCompat.getColor(AppContext.getInstance(), R.color.default_content_tv_color);
        String s = "";
        Drawable targrtDr = null;
        // Only type 0 uses the theme colour; types 1 to 4 keep the content colour, and cancelled
        // and stopped share one icon. Unknown types clear both the icon and the text.
        switch (type) {
            case 0:
                txtColor = ContextCompat.getColor(AppContext.getInstance(), R.color.default_theme_color);
                s = "已预约";
                targrtDr = ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_record_confirm_false);
                break;
            case 1:
                targrtDr = ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_record_confirm_on);
                s = "已确认";
                break;
            case 2:
                targrtDr = ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_record_cancel);
                s = "已取消";
                break;
            case 3:
                targrtDr = ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_record_cancel);
                s = "已停诊";
                break;
            case 4:
                targrtDr = ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_recrod_overdue);
                s = "已过期";
                break;
        }
        if (targrtDr != null) {
            targrtDr.setBounds(0, 0, targrtDr.getMinimumWidth(), targrtDr.getMinimumHeight());
            textView.setCompoundDrawables(targrtDr, null, null, null);
        } else {
            textView.setCompoundDrawables(null, null, null, null);
        }
        textView.setText(s);
        textView.setTextColor(txtColor);
    }
}
