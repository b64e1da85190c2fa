/*
 * Formats shop goods prices, distances and visit counts for display, returning plain strings or
 * styled spans. Prices go through customFormat with the ¥0.## pattern also used by
 * ServicePackageUtil, and SpannableUtil.changeTextSize shrinks the currency sign.
 */
package com.sq580.user.utils;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.sq580.lib.frame.utils.PixelUtil;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.entity.shop.Good;

import java.text.DecimalFormat;

public abstract class ShopFormatUtil {
    /**
     * 获取商品价格数值
     */
    public static SpannableStringBuilder getSmallRMBPriceVal(Good good) {
        final double price = good.getPrice();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // A price of exactly 0 shows 免费. Any other value, for example 99.9, becomes ¥99.9 with
        // only the leading ¥ at 12sp, and a coloured 12sp /年 suffix is added when the good has a
        // buy URL.
        if (price == 0) {
            builder.append("免费");
        } else {
            builder = SpannableUtil.changeTextSize(12, 0, customFormat("¥0.##", price), "¥");
            if (!TextUtils.isEmpty(good.getGoodBuyUrl())) {
                SpannableStringBuilder builderYear = new SpannableStringBuilder();
                builderYear.append("/年");
                ForegroundColorSpan colSpan = new ForegroundColorSpan(AppContext.getInstance().getResources().getColor(R.color.insurance_year_tip_color));
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(PixelUtil.sp2px(12));
                // 设置前2个字符的前景色和字体尺寸
                builderYear.setSpan(colSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builderYear.setSpan(sizeSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(builderYear);
            }
        }
        return builder;
    }

    /**
     * 获取距离
     */
    public static String getDistanceVal(String area,int distance) {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(area)) {
            builder.append(area).append(" ");
        } else {
            builder.append("");
        }

        // Zero adds no distance, values above 1000 become kilometres with one decimal (1500 gives
        // 1.5km), and 1000 or less stays in metres. String.format uses the default locale's
        // decimal separator.
        if (distance == 0) {
            builder.append("");
        }  else if (distance > 1000) {
            builder.append(String.format("%.1f", ((double) distance / 1000)));
            builder.append("km");
        } else {
            builder.append(distance);
            builder.append("m");
        }

        return builder.toString();
    }

    /**
     * 获取社区的距离
     */
    public static String getSocialDistanceVal(double distance) {
        StringBuilder builder = new StringBuilder();
        builder.append("距离");
        // Uses the same thresholds as getDistanceVal, but zero still shows 0m and metres are
        // rounded to whole numbers, so 250.6 gives 距离251m.
        if (distance == 0) {
            builder.append("0m");
        } else if (distance > 1000) {
            builder.append(String.format("%.1f", (distance / 1000)));
            builder.append("km");
        } else {
            builder.append(String.format("%.0f", distance));
            builder.append("m");
        }
        return builder.toString();
    }

    /**
     * 获取人气
     */
    public static String getVisitCount(int count) {
        // Above 10000 the count is integer-divided by 10000 and suffixed with w, so 25000 shows
        // 2w. The popularity_tip string receives the count as its only format argument.
        if (count > 10000) {
            return String.format(AppContext.getInstance().getString(R.string.popularity_tip) + "w", count / 10000);
        } else {
            return String.format(AppContext.getInstance().getString(R.string.popularity_tip), count);
        }
    }

    public static String customFormat(String pattern, double value) {
        // A new DecimalFormat is built from the given pattern on each call.
        DecimalFormat myFormatter = new DecimalFormat(pattern);
        return myFormatter.format(value);
    }
}
