/*
 * Turns health readings and server codes into display text: a pulse pressure check, code-to-label
 * tables and reading of text assets. The main path scores a constitution questionnaire.
 * physiqueTypeCheck groups the answers by category id and converts each group's sum with
 * getChangeScore. It grades each score with getPhysiqueType and fills a SendPhysiqueBody.
 * isErrorPhysiqueType rejects a body with no non-zero grade, and physiqueResult2Str turns the
 * grades into a highlighted sentence, joining names with typeList2Str. All members are static and
 * share no state.
 */
package com.sq580.user.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.google.gson.reflect.TypeToken;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.wigets.customdialog.CustomButtonCallback;
import com.sq580.lib.frame.wigets.customdialog.CustomDialog;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.entity.netbody.sq580.SendPhysiqueBody;
import com.sq580.user.entity.sq580.v4.TCMConstitution;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public abstract class MedicalCareUtil {

    /**
     * Subtracts the second reading from the first and checks the gap against 20 to 60: above 60
     * gives the high label, below 20 the low label, and 20 to 60 inclusive gives an empty string.
     * Both strings go through Integer.valueOf, so a null or non-numeric value throws
     * NumberFormatException. Example: "150" and "80" give 70, so the high label is returned.
     */
    public static String pulseSub(String heartRate, String pressure) {
        if (Integer.valueOf(heartRate) - Integer.valueOf(pressure) > 60) {
            return "脉压差偏高";
        }

        if (Integer.valueOf(heartRate) - Integer.valueOf(pressure) < 20) {
            return "脉压差偏低";
        }
        return "";
    }

    /**
     * Uses the same 20 to 60 band as pulseSub but takes ints and returns a drawable id. Example:
     * 130 and 100 give 30, which is inside the band, so -1 is returned to mark that no icon
     * applies.
     */
    public static int pulseSubGetIcon(int heartRate, int pressure) {
        if (heartRate - pressure > 60) {
            return R.drawable.ic_bp_hight;
        }
        if (heartRate - pressure < 20) {
            return R.drawable.ic_bp_low;
        }
        return -1;
    }

    /**
     * Maps level codes "1" to "12" to labels, from normal up to grade 3 hypertension, and returns
     * an empty string for any other code. A null code throws NullPointerException, because a
     * switch on a String calls hashCode.
     */
    public static String bPLevel2Str(String level) {
        switch (level) {
            case "1":
                return "正常";
            case "2":
                return "正常高";
            case "3":
                return "低血压";
            case "4":
                return "低压偏低";
            case "5":
                return "高压偏低";
            case "6":
                return "低压偏高（轻度）";
            case "7":
                return "低压较高（严重）";
            case "8":
                return "单纯收缩期高血压（轻度）";
            case "9":
                return "典型的收缩期高血压（严重）";
            case "10":
                return "1级高血压（轻度）";
            case "11":
                return "2级高血压（中度）";
            case "12":
                return "3级高血压（重度）";
            default:
                return "";
        }
    }

    /**
     * Maps "1" to "3" to low, normal and high; any other code gives an empty string.
     */
    public static String bPStatus2Str(String status) {
        switch (status) {
            case "1":
                return "偏低";
            case "2":
                return "正常";
            case "3":
                return "偏高";
            default:
                return "";
        }
    }

    /**
     * Maps "bodycktype4" to "bodycktype11" to meal-relative times, ending with before sleep and
     * fasting. careType2Str maps "1" to "7" to the same first seven labels, in the same order, and
     * has no fasting entry.
     */
    public static String bodyType2Str(String bodyType) {
        switch (bodyType) {
            case "bodycktype4":
                return "早餐前";
            case "bodycktype5":
                return "早餐后";
            case "bodycktype6":
                return "午餐前";
            case "bodycktype7":
                return "午餐后";
            case "bodycktype8":
                return "晚餐前";
            case "bodycktype9":
                return "晚餐后";
            case "bodycktype10":
                return "睡觉前";
            case "bodycktype11":
                return "空腹";
            default:
                return "";
        }
    }

    public static String careType2Str(String careType) {
        switch (careType) {
            case "1":
                return "早餐前";
            case "2":
                return "早餐后";
            case "3":
                return "午餐前";
            case "4":
                return "午餐后";
            case "5":
                return "晚餐前";
            case "6":
                return "晚餐后";
            case "7":
                return "睡觉前";
            default:
                return "";
        }
    }

    /**
     * Maps blood sugar codes "1" to "4" to hypoglycemia, low, good and high; any other code gives
     * an empty string.
     */
    public static String bSStatus2Str(String status) {
        switch (status) {
            case "1":
                return "低血糖";
            case "2":
                return "偏低";
            case "3":
                return "良好";
            case "4":
                return "偏高";
            default:
                return "";
        }
    }

    /**
     * Joins the lines of an asset without their line terminators, because readLine strips them.
     * The result is assigned only after the whole file is read. Any exception, such as a missing
     * file or an unknown charset name, is printed, and the method returns an empty string.
     */
    public static String assetJson2Str(Context context, String fileName, String charsetName) {
        String result = "";
        try {
            InputStream inputStream = context.getAssets().open(fileName);
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charsetName);
            BufferedReader reader = new BufferedReader(inputStreamReader);
            String line;
            StringBuilder stringBuilder = new StringBuilder();
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
            reader.close();
            inputStreamReader.close();
            result = stringBuilder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    //体质检测类型
    public static SendPhysiqueBody physiqueTypeCheck(List<TCMConstitution> tcmConstitutionList) {
        // Each category gets a list and a running sum. Only the list's size is used later, as the
        // answer count that getChangeScore needs.
        List<TCMConstitution> pinghe = new ArrayList<>();
        List<TCMConstitution> qixu = new ArrayList<>();
        List<TCMConstitution> yangxu = new ArrayList<>();
        List<TCMConstitution> yinxu = new ArrayList<>();
        List<TCMConstitution> tanshi = new ArrayList<>();
        List<TCMConstitution> shire = new ArrayList<>();
        List<TCMConstitution> xueyu = new ArrayList<>();
        List<TCMConstitution> qiyu = new ArrayList<>();
        List<TCMConstitution> tebing = new ArrayList<>();

        double pinghePhysiqueScore = 0;
        double qixuPhysiqueScore = 0;
        double yangxuPhysiqueScore = 0;
        double yinxuPhysiqueScore = 0;
        double tanshiPhysiqueScore = 0;
        double shirePhysiqueScore = 0;
        double xueyuPhysiqueScore = 0;
        double qiyuPhysiqueScore = 0;
        double tebingPhysiqueScore = 0;

        // Each answer goes to the group for its cid, from "100" for pinghe up to "108" for tebing.
        // Answers with any other cid are skipped, and a null cid throws NullPointerException.
        for (TCMConstitution tcmConstitution : tcmConstitutionList) {
            switch (tcmConstitution.getCid()) {
                case "100":
                    pinghe.add(tcmConstitution);
                    pinghePhysiqueScore += tcmConstitution.getScore();
                    break;
                case "101":
                    qixu.add(tcmConstitution);
                    qixuPhysiqueScore += tcmConstitution.getScore();
                    break;
                case "102":
                    yangxu.add(tcmConstitution);
                    yangxuPhysiqueScore += tcmConstitution.getScore();
                    break;
                case "103":
                    yinxu.add(tcmConstitution);
                    yinxuPhysiqueScore += tcmConstitution.getScore();
                    break;
                case "104":
                    tanshi.add(tcmConstitution);
                    tanshiPhysiqueScore += tcmConstitution.getScore();
                    break;
                case "105":
                    shire.add(tcmConstitution);
                    shirePhysiqueScore += tcmConstitution.getScore();
                    break;
                case "106":
                    xueyu.add(tcmConstitution);
                    xueyuPhysiqueScore += tcmConstitution.getScore();
                    break;
                case "107":
                    qiyu.add(tcmConstitution);
                    qiyuPhysiqueScore += tcmConstitution.getScore();
                    break;
                case "108":
                    tebing.add(tcmConstitution);
                    tebingPhysiqueScore += tcmConstitution.getScore();
                    break;
            }
        }

        // An empty group scores 0, so an empty input list gives 0 everywhere and every grade ends
        // at 0.
        int pingHeChangeScore = getChangeScore(pinghePhysiqueScore, pinghe.size());
        int qiXuChangeScore = getChangeScore(qixuPhysiqueScore, qixu.size());
        int yangXuChangeScore = getChangeScore(yangxuPhysiqueScore, yangxu.size());
        int yinXuChangeScore = getChangeScore(yinxuPhysiqueScore, yinxu.size());
        int tanShiChangeScore = getChangeScore(tanshiPhysiqueScore, tanshi.size());
        int shiReChangeScore = getChangeScore(shirePhysiqueScore, shire.size());
        int xueYuChangeScore = getChangeScore(xueyuPhysiqueScore, xueyu.size());
        int qiYuChangeScore = getChangeScore(qiyuPhysiqueScore, qiyu.size());
        int teBingChangeScore = getChangeScore(tebingPhysiqueScore, tebing.size());

        // The pinghe grade follows the two rules quoted below. It is 2 when pinghe is at least 60
        // and every other score is under 30, 1 when the others are all under 40, and 0 otherwise.
        // Example: pinghe 65, qixu 35 and the rest under 30 fail the first rule and pass the
        // second, giving 1.
        SendPhysiqueBody physiqueBody = new SendPhysiqueBody();

        // 是平和质：平和质≥60分，其他都＜30分
        // 基本是平和质：平和质≥60分，其他都＜40分
        if (pingHeChangeScore >= 60 && qiXuChangeScore < 30 && yangXuChangeScore < 30 && yinXuChangeScore < 30 && tanShiChangeScore < 30 && shiReChangeScore < 30 && xueYuChangeScore < 30 && qiYuChangeScore < 30 && teBingChangeScore < 30) {
            physiqueBody.setMildPhysical(2);//是
        } else if (pingHeChangeScore >= 60 && qiXuChangeScore < 40 && yangXuChangeScore < 40 && yinXuChangeScore < 40 && tanShiChangeScore < 40 && shiReChangeScore < 40 && xueYuChangeScore < 40 && qiYuChangeScore < 40 && teBingChangeScore < 40) {
            physiqueBody.setMildPhysical(1);//倾向
        } else {
            physiqueBody.setMildPhysical(0);//否
        }
        // Each of the other eight categories is graded only on its own score. Grade 2 for pinghe
        // needs all of them under 30, so with that grade they are always 0.
        physiqueBody.setFaintPhysical(getPhysiqueType(qiXuChangeScore));
        physiqueBody.setYangQuality(getPhysiqueType(yangXuChangeScore));
        physiqueBody.setYinQuality(getPhysiqueType(yinXuChangeScore));
        physiqueBody.setPhlegmDampness(getPhysiqueType(tanShiChangeScore));
        physiqueBody.setDampnessHeat(getPhysiqueType(shiReChangeScore));
        physiqueBody.setBloodStasis(getPhysiqueType(xueYuChangeScore));
        physiqueBody.setQiDepression(getPhysiqueType(qiYuChangeScore));
        physiqueBody.setTeBingQuality(getPhysiqueType(teBingChangeScore));
        // The full answer list, including any answers with unrecognized cids, is stored as JSON
        // through the shared Gson instance.
        physiqueBody.setQAData(GsonUtil.getGson().toJson(tcmConstitutionList, new TypeToken<List<TCMConstitution>>() {
        }.getType()));
        return physiqueBody;
    }

    /**
     * Returns true for null, or when all nine grades are 0, meaning no category reached even the
     * tendency grade. An empty answer list from physiqueTypeCheck always ends here as true.
     */
    public static boolean isErrorPhysiqueType(SendPhysiqueBody physiqueBody) {
        if (physiqueBody == null) {
            return true;
        }
        return !(physiqueBody.getMildPhysical() != 0 ||
                physiqueBody.getFaintPhysical() != 0 ||
                physiqueBody.getYangQuality() != 0 ||
                physiqueBody.getYinQuality() != 0 ||
                physiqueBody.getPhlegmDampness() != 0 ||
                physiqueBody.getDampnessHeat() != 0 ||
                physiqueBody.getBloodStasis() != 0 ||
                physiqueBody.getQiDepression() != 0 ||
                physiqueBody.getTeBingQuality() != 0);
    }

    /**
     * Grade 2 types go into preferenceTOList and are stated as the constitution; grade 1 types go
     * into easyToList and are stated as tendencies. The pinghe grade adds an opening clause. bStr
     * is the text to highlight: the pinghe name for grade 2, replaced by the grade 2 list when
     * that list has entries; tendencies are never highlighted. The body must not be null.
     */
    public static SpannableStringBuilder physiqueResult2Str(SendPhysiqueBody physiqueBody) {
        List<String> preferenceTOList = new ArrayList<>();
        List<String> easyToList = new ArrayList<>();
        String resultFirst = "";
        String resultFinal;
        String bStr = "";
        if (physiqueBody.getMildPhysical() == 2) {
            resultFirst = "您的体质为平和质。";
            bStr = "平和质";
        } else if (physiqueBody.getMildPhysical() == 1) {
            resultFirst = "您的体质基本是平和质，";
        }

        if (physiqueBody.getFaintPhysical() == 2) {
            preferenceTOList.add("气虚质");
        } else if (physiqueBody.getFaintPhysical() == 1) {
            easyToList.add("气虚质");
        }

        if (physiqueBody.getYangQuality() == 2) {
            preferenceTOList.add("阳虚质");
        } else if (physiqueBody.getYangQuality() == 1) {
            easyToList.add("阳虚质");
        }

        if (physiqueBody.getYinQuality() == 2) {
            preferenceTOList.add("阴虚质");
        } else if (physiqueBody.getYinQuality() == 1) {
            easyToList.add("阴虚质");
        }

        if (physiqueBody.getPhlegmDampness() == 2) {
            preferenceTOList.add("痰湿质");
        } else if (physiqueBody.getPhlegmDampness() == 1) {
            easyToList.add("痰湿质");
        }

        if (physiqueBody.getDampnessHeat() == 2) {
            preferenceTOList.add("湿热质");
        } else if (physiqueBody.getDampnessHeat() == 1) {
            easyToList.add("湿热质");
        }

        if (physiqueBody.getBloodStasis() == 2) {
            preferenceTOList.add("血瘀质");
        } else if (physiqueBody.getBloodStasis() == 1) {
            easyToList.add("血瘀质");
        }

        if (physiqueBody.getQiDepression() == 2) {
            preferenceTOList.add("气郁质");
        } else if (physiqueBody.getQiDepression() == 1) {
            easyToList.add("气郁质");
        }

        if (physiqueBody.getTeBingQuality() == 2) {
            preferenceTOList.add("特禀质");
        } else if (physiqueBody.getTeBingQuality() == 1) {
            easyToList.add("特禀质");
        }

        String aStr = typeList2Str(preferenceTOList);
        String cStr = typeList2Str(easyToList);

        // Chooses among four cases by which lists have entries. Example: pinghe grade 1 with only
        // qixu at grade 1 gives "您的体质基本是平和质，也有倾向于气虚质。" with no highlight. With both lists empty,
        // only resultFirst remains, which is empty when the pinghe grade is 0.
        if (!TextUtils.isEmpty(aStr) && !TextUtils.isEmpty(cStr)) {
            bStr = aStr;
            resultFinal = resultFirst + "您的体质为" + aStr + "，也有倾向于" + cStr + "。";
        } else if (!TextUtils.isEmpty(aStr) && TextUtils.isEmpty(cStr)) {
            bStr = aStr;
            resultFinal = resultFirst + "您的体质为" + aStr + "。";
        } else if (TextUtils.isEmpty(aStr) && !TextUtils.isEmpty(cStr)) {
            // Without an opening clause the tendency needs its own subject, so the standalone form
            // is used.
            if (TextUtils.isEmpty(resultFirst)) {
                resultFinal = resultFirst + "您的体质倾向于" + cStr + "。";
            } else {
                resultFinal = resultFirst + "也有倾向于" + cStr + "。";
            }
        } else {
            resultFinal = resultFirst;
        }

        // SpannableUtil.changeTextColor receives a theme-colored span built from the application
        // context, the full sentence and bStr.
        if (TextUtils.isEmpty(bStr)) {
            return new SpannableStringBuilder(resultFinal);
        } else {
            return SpannableUtil.changeTextColor(new ForegroundColorSpan(ContextCompat.getColor(AppContext.getInstance(), R.color.default_theme_color)), resultFinal, bStr);
        }
    }

    /**
     * Null or empty gives "", one name stands alone, two are joined with 和, and three or more are
     * separated with 、. Example: A, B, C are appended as "A、B、C、", and the substring drops the
     * last character, leaving "A、B、C".
     */
    public static String typeList2Str(List<String> typeList) {
        if (typeList == null) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        if (typeList.size() == 1) {
            result = new StringBuilder(typeList.get(0));
        } else if (typeList.size() == 2) {
            result = new StringBuilder(typeList.get(0) + "和" + typeList.get(1));
        } else if (typeList.size() > 2) {
            for (String type : typeList) {
                result.append(type).append("、");
            }
            result = new StringBuilder(result.substring(0, result.length() - 1));
        }
        return result.toString();
    }

    /**
     * Asks whether to continue the previous test. One callback is registered for both the continue
     * and the retest buttons, so both presses go to the same handler.
     */
    public static void showPhysiqueCacheDialog(Context context, CustomButtonCallback customButtonCallback) {
        new CustomDialog.Builder(context)
                .content("是否继续上次测试？")
                .negativeText("重新测试")
                .negativeColor(Color.parseColor("#333333"))
                .positiveText("继续")
                .positiveColor(Color.parseColor("#27C6C6"))
                .onPositive(customButtonCallback)
                .onNegative(customButtonCallback)
                .build()
                .show();
    }

    /**
     * Computes (sum − count) / (count × 4) × 100 and truncates the result toward zero. Example: 3
     * answers summing to 7 give 4 / 12 × 100 = 33.3, returned as 33. A count of 0 returns 0 before
     * dividing, and a sum below the count gives a negative score.
     */
    public static int getChangeScore(double physiqueScore, int count) {
        if (count == 0) {
            return 0;
        }
        double changeScore = (physiqueScore - count) / (count * 4) * 100;
        return (int) changeScore;
    }

    /**
     * Returns 2 for 40 and up, 1 for 30 to 39, and 0 for anything lower, including negative
     * scores.
     */
    public static int getPhysiqueType(int changeScore) {
        if (changeScore >= 40) {
            return 2;
        }
        if (changeScore >= 30) {
            return 1;
        }
        return 0;
    }

}
