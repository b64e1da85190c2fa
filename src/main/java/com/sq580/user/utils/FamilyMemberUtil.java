/*
 * Maps family-member sign and relation codes to display labels and colours, and maps relation
 * labels back to codes. getSignStatus(int) supplies the base label that the three-argument
 * overload extends with a community suffix, and getSignBackground resolves the matching colour
 * through the application context. getRelationStr and getRelation translate relation codes 1–7 in
 * both directions. The helpers keep no state of their own; only checkIdCardAbnormal reads the
 * shared login info held in TempBean.
 */
package com.sq580.user.utils;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.familymember.FamilyMember;
import com.sq580.user.entity.temp.TempBean;

import java.util.List;

public abstract class FamilyMemberUtil {
    //判断信息异常
    public static boolean checkIdCardAbnormal() {
        // True when the logged-in user's ID card field is null or empty.
        return TextUtils.isEmpty(TempBean.INSTANCE.getLoginInfo().getIdCard());
    }

    public static String getSignStatus(int signStatus) {
        switch (signStatus) {
            case 1:
                return "待审核";
            case 2:
                return "已签约";
            case 3:
                return "未签约";
        }
        // Codes other than 1, 2 and 3 fall through to an empty label, so callers get no text
        // rather than an exception.
        return "";
    }

    public static String getSignStatus(int signStatus, boolean sameDepartment, boolean sameRegion) {
        StringBuilder builder = new StringBuilder();
        builder.append(getSignStatus(signStatus));
        // The suffix is added only for pending (1) or signed (2) members in the same department
        // but outside the region; e.g. (2, true, false) gives "已签约-非本社区", while (3, true, false)
        // stays "未签约".
        if (sameDepartment && !sameRegion && (signStatus == 2 || signStatus == 1)) {
            builder.append("-非本社区");
        }
        return builder.toString();
    }

    public static int getSignBackground(int signStatus) {
        // Gray is the fallback for unknown codes, and case 3 sets the same gray explicitly.
        int colorId = R.color.text_gray_color;
        switch (signStatus) {
            case 1:
                colorId = R.color.family_member_sign_audit_color;
                break;
            case 2:
                colorId = R.color.default_theme_color;
                break;
            case 3:
                colorId = R.color.text_gray_color;
                break;
        }
        // Resolves the resource id to a colour int with the application context, so no Activity is
        // needed.
        return ContextCompat.getColor(AppContext.getInstance(), colorId);
    }

    /**
     * 获得字符窜
     *
     * @param isHost 是否本人是户主（如果是家庭成员为本人则返回：户主）
     */
    public static String getRelationStr(int relation, boolean isHost) {
        switch (relation) {
            case 1:
                return "子女";
            case 2:
                return "孙辈";
            case 3:
                return "配偶";
            case 4:
                return "父母";
            case 5:
                return "祖辈";
            case 6:
                return "兄弟姐妹";
            case 7:
                return "旁系亲属";
            case 100:
                // Code 100 is the member who is the user; its label depends on isHost.
                return isHost ? "户主" : "本人";
            default:
                return "";
        }
    }

    /**
     * 关系id
     */
    public static int getRelation(String relationStr) {
        // Null or empty input maps to 0, the same value as an unrecognised label.
        if (TextUtils.isEmpty(relationStr)) {
            return 0;
        }
        // Inverse of getRelationStr for codes 1–7 only; "户主" and "本人" (code 100) have no reverse
        // mapping and return 0.
        switch (relationStr) {
            case "子女":
                return 1;
            case "孙辈":
                return 2;
            case "配偶":
                return 3;
            case "父母":
                return 4;
            case "祖辈":
                return 5;
            case "兄弟姐妹":
                return 6;
            case "旁系亲属":
                return 7;
            default:
                return 0;
        }
    }

    /**
     * 有效期拼接
     */
    public static String getValidityTime(String startTime, String endTime) {
        return startTime + " 至 " + endTime;
    }

    public static FamilyMember getFamilyListOwnRole(List<FamilyMember> familyMemberList, long userId) {
        for (FamilyMember familyMember : familyMemberList) {
            if (familyMember.getPersonId() == userId) {
                return familyMember;
            }
        }

        // When no member's person id equals userId, an empty FamilyMember is returned instead of
        // null.
        return new FamilyMember();
    }

    /**
     * 是否是 "未签约"
     */
    public static boolean isNoSign(int status) {
        return status == 3;
    }

    /**
     * 是否show签约按钮
     */
    public static boolean showSignView(int status, boolean hasService) {
        // The sign button shows only when the member is unsigned (3) and a service is available.
        return status == 3 && hasService;
    }
}
