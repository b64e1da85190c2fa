/*
 * Turns service package and order fields into Chinese display strings: community names, package
 * levels, usage limits per period, prices, order time labels, order status and filter menu titles.
 * Every method is static and keeps no state, and unknown codes fall back to an empty string or to
 * the first label rather than throwing.
 */
package com.sq580.user.utils;

import android.text.TextUtils;

import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class ServicePackageUtil {
    public static String getServicePackageSocialName(String socialName) {
        if (!TextUtils.isEmpty(socialName)) {
            // A name that already contains 社区 is kept as is, so 阳光 becomes 阳光社区 but 阳光社区 is not
            // doubled. An empty or null name yields 社区 alone.
            return socialName.contains("社区") ? socialName : socialName + "社区";
        }
        return "社区";
    }

    public static String getServicePackageLevel(int level) {
        switch (level) {
            default:
            case 0:
                return "";
            case 3:
                return "高级包";
            case 2:
                return "中级包";
            case 1:
                return "初级包";
        }
    }

    public static String getServicePackageCycle(int count, int cycle) {
        // A count of 0 means no limit and takes precedence over any cycle; otherwise count 3 with
        // cycle 1 gives 3次/周.
        if (count == 0) {
            return "不限";
        }
        switch (cycle) {
            case 0:
                return count + "次/天";
            case 1:
                return count + "次/周";
            case 2:
                return count + "次/月";
            case 3:
                return count + "次/季度";
            case 4:
                return count + "次/年";
            default:
                return "";
        }
    }

    public static String getServiceCount(int count) {
        return count == 0 ? "不限" : "" + count;
    }

    public static String getOrderTimeDescribe(int type) {
        switch (type) {
            default:
            case 0:
                return "预约时间：";
            case 1:
                return "有效期：";

        }
    }

    public static String getOrderTime(int type, long yuyueTime, long startTime, long endTime) {
        switch (type) {
            default:
            case 0:
                return TimeUtil.longToString(yuyueTime, "yyyy-MM-dd");
            case 1:
                return TimeUtil.longToString(startTime, "yyyy-MM-dd") + " 至 " + TimeUtil.longToString(endTime, "yyyy-MM-dd");
        }

    }

    public static String getServicePackageDiaPrice(String price) {
        // The string is parsed twice with Double.valueOf, so a null or non-numeric price throws.
        // Positive values use the ¥0.## pattern, so 12.50 shows as ¥12.5 and 10 as ¥10, while zero
        // or negative values show 免费.
        return Double.valueOf(price) > 0 ? ShopFormatUtil.customFormat("¥0.##", Double.valueOf(price)) : "免费";
    }

    public static String getPriceStr(double price) {
        return price > 0 ? ShopFormatUtil.customFormat("¥0.##", price) : "免费";
    }

    public static String getOrderStatus(int status) {
        switch (status) {
            default:
            case -1:
                return "";
            case 0:
                return "待审核";
            case 1:
                return "已支付";
        }
    }

    public static List getMenuTitleList(List tags) {
        List<String> shaixList = new ArrayList<>();
        if (ValidateUtil.isValidate(tags)) {
            // The list always holds exactly one title: a count when there are several tags, or the
            // single tag itself, which must be a String for the cast. When ValidateUtil rejects
            // the list, the title is 全部人群.
            shaixList.add(tags.size() > 1 ? "已选择" + tags.size() + "个标签" : (String) tags.get(0));
        } else {
            shaixList.add("全部人群");
        }
        return shaixList;
    }

    public static List getMenuTitleList(String[] tags) {
        List<String> shaixList = new ArrayList<>();
        if (ValidateUtil.isValidate(tags)) {
            shaixList.add(tags.length > 1 ? "已选择" + tags.length + "个标签" : tags[0]);
        } else {
            shaixList.add("全部人群");
        }
        return shaixList;
    }

}
