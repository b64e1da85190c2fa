/*
 * Data-binding adapters that turn service-package fields into label text, colors, backgrounds and
 * visibility. The two status adapters map numeric codes to string resources and styles. The
 * evaluate adapter shows or hides a button based on completion state. The measure adapter parses a
 * JSON payload into a typed reading chosen by thirdType before formatting it. All resources are
 * resolved through the application context.
 */
package com.sq580.user.utils.bindadapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.sq580.lib.frame.net.util.GsonUtil;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.servicepackage.BfVal;
import com.sq580.user.entity.sq580.servicepackage.BpVal;
import com.sq580.user.entity.sq580.servicepackage.BsVal;

public abstract class ServicePkgBindAdapter {

    @BindingAdapter("serviceItemServiceStatus")
    public static void setServiceItemServiceStatus(TextView textView, int serviceItemServiceStatus) {
        // Visibility is reset first, so a view hidden by an unknown code on an earlier bind
        // reappears for a known one.
        textView.setVisibility(View.VISIBLE);
        switch (serviceItemServiceStatus) {
            case 0: {//未确认
                textView.setText(AppContext.getInstance().getString(R.string.service_pack_item_unconfirmed));
                textView.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.default_red_text_color));
                break;
            }

            case 2: {//已确认
                textView.setText(AppContext.getInstance().getString(R.string.service_pack_item_confirmed));
                textView.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.default_theme_color));
                break;
            }
            // Unknown codes, including 1, keep the label's space with INVISIBLE and leave the
            // previous text in place.
            default:
                textView.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @BindingAdapter("serviceRecordStatus")
    public static void setServiceRecordStatus(TextView textView, int serviceRecordStatus) {
        textView.setVisibility(View.VISIBLE);
        switch (serviceRecordStatus) {
            case 0: {//未确认
                textView.setText(AppContext.getInstance().getString(R.string.service_pack_item_unconfirmed));
                textView.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.default_theme_color));
                textView.setBackgroundResource(R.drawable.bg_item_tag_select);
                break;
            }
            case 1: {//待评价
                textView.setText(AppContext.getInstance().getString(R.string.service_pack_item_vote));
                textView.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.default_red_text_color));
                textView.setBackgroundResource(R.drawable.bg_red_with_radius);
                break;
            }
            case 2: {//已确认
                textView.setText(AppContext.getInstance().getString(R.string.service_pack_item_confirmed));
                textView.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.default_content_tint_tv_color));
                textView.setBackgroundResource(R.drawable.bg_gray_with_radius);
                break;
            }
            // Unlike the item status, an unknown record code collapses the view with GONE and
            // clears its text.
            default:
                textView.setVisibility(View.GONE);
                textView.setText("");
                break;
        }
    }

    @BindingAdapter(value = {"serviceIsComplete", "serviceIsEvaluated"})
    public static void setEvaluatePkgVisibility(UltimaTextView evaluateTextView, boolean serviceIsComplete, int serviceIsEvaluated) {
        // The evaluate button appears only for a completed service whose evaluated count is 0 or
        // negative.
        if (serviceIsComplete && serviceIsEvaluated <= 0) {
            evaluateTextView.setVisibility(View.VISIBLE);
        } else {
            evaluateTextView.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("serviceCancelPrice")
    public static void setServiceCancelPrice(TextView serviceCancelPriceTv, double serviceCancelPrice) {
        // The price_tip resource must hold a format specifier that accepts a double, or
        // String.format throws.
        serviceCancelPriceTv.setText(String.format(AppContext.getInstance().getString(R.string.price_tip), serviceCancelPrice));
    }

    @BindingAdapter(value = {"thirdType", "thirdJson"})
    public static void setServiceMeasureVal(TextView serviceMeasureValTv, String thirdType, String thirdJson) {
        // The text stays empty for an empty thirdType or any code other than "03", "02" and "07",
        // so the view is cleared in those cases.
        String text = "";
        if (!TextUtils.isEmpty(thirdType)) {
            switch (thirdType) {
                case "03": {
                    BpVal bpVal = GsonUtil.fromJson(thirdJson, BpVal.class);
                    // Blood pressure uses %d, so these getters must return integer types; a float
                    // or double value would throw IllegalFormatConversionException.
                    text = String.format("收缩压：%dmmHg\n舒张压：%dmmHg\n脉搏：%d次/分钟", bpVal.getSbp(), bpVal.getDbp(), bpVal.getPulse());
                    break;
                }
                case "02": {
                    BsVal bsVal = GsonUtil.fromJson(thirdJson, BsVal.class);
                    // Glucose is rounded to one decimal, so 5.66 prints as "5.7", and it is
                    // followed by the period label from getType.
                    text = String.format("血糖值：%.1fmmol/L\n时间段：%s", bsVal.getHp(), bsVal.getType());
                    break;
                }
                case "07": {
                    BfVal bfVal = GsonUtil.fromJson(thirdJson, BfVal.class);
                    // Each lipid value is rounded to one decimal and printed on its own line, four
                    // lines in all.
                    text = String.format("总胆固醇：%.1fmmol/L\n甘油三脂：%.1fmmol/L\n低密度脂蛋白胆固醇：%.1fmmol/L\n高密度脂蛋白胆固醇：%.1fmmol/L", bfVal.getChol(), bfVal.getTrig(), bfVal.getLdl(), bfVal.getHdl());
                    break;
                }

            }
        }
        serviceMeasureValTv.setText(text);
    }
}
