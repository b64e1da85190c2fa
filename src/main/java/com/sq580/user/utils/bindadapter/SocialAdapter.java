/*
 * Data-binding adapters for contact rows. They prefix an address label, choose a phone text and
 * left icon depending on whether a number exists, and style a phone-list entry by its platform
 * type.
 */
package com.sq580.user.utils.bindadapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.widgets.popuwindow.tel.TelPhoneData;

public abstract class SocialAdapter {

    @BindingAdapter("hospitalMapAddress")
    public static void setHospitalMapAddress(TextView hospitalMapAddressTv, String hospitalMapAddress) {
        if (TextUtils.isEmpty(hospitalMapAddress)) {
            hospitalMapAddressTv.setText("地址：");
        } else {
            hospitalMapAddressTv.setText("地址：" + hospitalMapAddress);
        }
    }

    @BindingAdapter("socialTel")
    public static void setSocialTel(TextView socialTelTv, String socialTel) {
        Drawable drawable;
        // An empty number shows the no-phone icon and a placeholder text instead of the "电话："
        // prefix.
        if (TextUtils.isEmpty(socialTel)) {
            drawable = ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_social_no_phone);
            socialTelTv.setText("暂无电话");
        } else {
            drawable = ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_social_phone);
            socialTelTv.setText("电话：" + socialTel);
        }
        if (drawable != null) {
            // setCompoundDrawables draws with the drawable's current bounds, so the bounds are set
            // to its minimum size here; without this the icon would have no size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            socialTelTv.setCompoundDrawables(drawable, null, null, null);
        } else {
            socialTelTv.setCompoundDrawables(null, null, null, null);
        }
    }

    @BindingAdapter("socialTelPhone")
    public static void setSocialTelPhone(TextView socialTelTv, TelPhoneData telPhoneData) {
        // The size is reset to 16 on every bind because type 2 lowers it to 14, and a recycled
        // view would otherwise keep the smaller size.
        socialTelTv.setTextSize(16f);
        switch (telPhoneData.getPlatformType()) {
            case 1: {
                socialTelTv.setText(telPhoneData.getTitle());
                socialTelTv.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.default_title_tv_color));
                break;
            }
            case 2: {
                socialTelTv.setTextSize(14f);
                socialTelTv.setText(telPhoneData.getTitle());
                socialTelTv.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.default_content_tint_tv_color));
                break;
            }
            // Any other platform type shows the phone number itself, in the theme color, instead
            // of the title.
            default: {
                socialTelTv.setText(telPhoneData.getTelPhone());
                socialTelTv.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.default_theme_color));
                break;
            }
        }
    }
}
