/*
 * Builds styled text by attaching spans to a string: to the first case-insensitive match of a
 * substring, to a fixed leading range, to parts of a blood pressure line, or to the whole string.
 * Colours are read from app resources through AppContext.
 */
package com.sq580.user.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;

import androidx.core.content.ContextCompat;

import com.sq580.lib.frame.utils.PixelUtil;
import com.sq580.user.AppContext;
import com.sq580.user.R;

/**
 * desc: 变色等效果util
 */
public abstract class SpannableUtil {

    public static SpannableStringBuilder changeTextColor(Object what, String allString, String changes) {
        SpannableStringBuilder builder = new SpannableStringBuilder(allString);
        // Both strings are lowercased before indexOf, so searching Hello World for world finds
        // index 6 and styles characters 6 to 11. Without a match, the text comes back unstyled.
        int first = allString.toLowerCase().indexOf(changes.toLowerCase());
        if (first >= 0) {
            // 设置颜色
            builder.setSpan(what, first, first + changes.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    public static SpannableStringBuilder changeTextColor(String allString, String changes, Object... what) {
        SpannableStringBuilder builder = new SpannableStringBuilder(allString);
        int first = allString.toLowerCase().indexOf(changes.toLowerCase());
        if (first >= 0) {
            // 设置颜色
            for (Object aWhat : what) {
                // Every passed span covers the same matched range. Each must be a separate object,
                // since attaching a span object that is already on the text moves it rather than
                // duplicating it.
                builder.setSpan(aWhat, first, first + changes.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        }
        return builder;
    }

    public static SpannableStringBuilder changeTextColorUnderline(Object what, String allString, String changes) {
        SpannableStringBuilder builder = new SpannableStringBuilder(allString);
        int first = allString.toLowerCase().indexOf(changes.toLowerCase());
        if (first >= 0) {
            builder.setSpan(what, first, first + changes.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // A new UnderlineSpan is created on each call and placed over the same range as the
            // caller's span.
            UnderlineSpan underlineSpan = new UnderlineSpan();
            builder.setSpan(underlineSpan, first, first + changes.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    public static SpannableStringBuilder changeTextSize(int size, int start, String allString,String smallStr ) {
        SpannableStringBuilder stylist = new SpannableStringBuilder();
        stylist.append(allString);
        // The span runs from start to smallStr.length(), not start plus that length, so it covers
        // the intended characters only when start is 0. For example, (12, 0, ¥12, ¥) styles just
        // the ¥. EXCLUSIVE_INCLUSIVE lets text inserted at its end join the span.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(PixelUtil.sp2px(size));
        // 设置从start到smallStr长度处字符的字体尺寸
        stylist.setSpan(sizeSpan, start, smallStr.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return stylist;
    }

    public static SpannableStringBuilder bloodChangeText(String start, String pressure_values, String level) {
        SpannableStringBuilder stylist = new SpannableStringBuilder();
        // For start 血压, values 120/80 and level 正常, the text is 血压 120/80 正常: values begin at 3
        // and level at 10. Characters 3 to 10 get 16sp and the theme colour, and 10 to 12 get the
        // level colour. All ranges use the first occurrence, so a level that also appears earlier
        // in the text shifts them.
        String totalStr = start + " " + pressure_values + " " + level;
        stylist.append(totalStr);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(PixelUtil.sp2px(16));
        stylist.setSpan(sizeSpan, totalStr.indexOf(pressure_values),totalStr.indexOf(level), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        stylist.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AppContext.getInstance(),R.color.default_theme_color)), totalStr.indexOf(pressure_values),totalStr.indexOf(level), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Object span;
        // Only 正常 and 良好 use pressure_level_1; any other level text uses pressure_level_3.
        if (level.equals("正常") || level.equals("良好")) {
            span = new ForegroundColorSpan(ContextCompat.getColor(AppContext.getInstance(),R.color.pressure_level_1));
        } else {
            span = new ForegroundColorSpan(ContextCompat.getColor(AppContext.getInstance(),R.color.pressure_level_3));
        }
        stylist.setSpan(span, totalStr.indexOf(level), totalStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return stylist;
    }

    public static SpannableString defaultTextColor(String allString) {
        return textColor(allString, R.color.default_title_tv_color);
    }

    public static SpannableString textColor(String allString, int color) {
        SpannableString spanString = new SpannableString(allString);
        // color is a colour resource id, resolved here, and the span covers the whole string.
        ForegroundColorSpan span = new ForegroundColorSpan(AppContext.getInstance().getResources().getColor(color));
        spanString.setSpan(span, 0, spanString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanString;
    }

}
