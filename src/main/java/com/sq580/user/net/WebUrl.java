/*
 * Builds the addresses of the app's hybrid web pages and one external map link. Constants join
 * page paths onto two base addresses. The helper methods add query strings, and every app-page
 * helper ends in getBaseWebHostParams, which adds the session token and user id from HttpUrl, the
 * app version, a run-type string resource, a millisecond seed and the host names of three API
 * servers. getWebHostFirstParams opens that string with "?" for a URL that has no query yet, and
 * getWebHostParams opens it with "&" for one that already has a query. Apart from the map title,
 * caller values are concatenated without URL encoding, so they must already be query-safe.
 */
package com.sq580.user.net;

import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.socialhomepage.SocialBase;
import com.sq580.user.utils.AppUtil;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

public class WebUrl {
    /**
     * Root of the multi-page site. Every constant from here through
     * HEALTH_RECORD_DETAIL_EXAMINATION is this string plus a page path, so changing it moves all
     * of them together.
     */
    public static final String DEFAULT_WEB_URL = "https://hybrid.health.example/user/MSUI/";
    public static final String DEFAULT_NEW_WEB_URL = "https://hybrid.health.example/user/VUE/index.html";
    public static final String SOCIAL_BASE_INR = DEFAULT_WEB_URL + "pages/community/intro.html";
    public static final String BAIDU_ILLNESS_CHECK = DEFAULT_WEB_URL + "pages/mute/index.html";
    public static final String PRIVACY_PROTOCOL = DEFAULT_WEB_URL + "pages/protocol/privacy.html";
    public static final String USER_PROTOCOL = DEFAULT_WEB_URL + "pages/protocol/user.html";
    public static final String SDK_MESSAGE_LIST = DEFAULT_WEB_URL + "pages/protocol/sdkMessageList.html";
    public static final String PERSON_MESSAGE_LIST = DEFAULT_WEB_URL + "pages/protocol/personMessageList.html";
    public static final String TOOL_CHILD = DEFAULT_WEB_URL + "pages/childcare/index.html";
    public static final String TOOL_BSUGAR = DEFAULT_WEB_URL + "pages/bloodsugar/index.html";
    public static final String TOOL_GESTATION = DEFAULT_WEB_URL + "pages/gestation/index.html";
    public static final String TOOL_BPRESSURE = DEFAULT_WEB_URL + "pages/bloodpressure/index.html";
    public static final String PHYSIQUE_QUESTION = DEFAULT_WEB_URL + "pages/tcm-constitution/index.html";
    //下边需要拼接参数
    public static final String SOCIAL_PUSH = DEFAULT_WEB_URL + "pages/push/social-push.html";
    public static final String SYSTEML_PUSH = DEFAULT_WEB_URL + "pages/push/system-push.html";
    public static final String HEALTH_RECORD_DETAIL_HOME = DEFAULT_WEB_URL + "pages/health-record/index-detail.html";
    public static final String FAMILY_DOCTOR = DEFAULT_WEB_URL + "pages/community/doctors.html";
    public static final String DOCTOR = DEFAULT_WEB_URL + "pages/community/doctor.html";
    public static final String DOCTOR_SCHEDULE = DEFAULT_WEB_URL + "pages/community/doctor-schedule-list.html";//医生日程
    public static final String WALLET = DEFAULT_WEB_URL + "pages/wallet/detail.html";
    public static final String BLOOD_PRESSURE_RESULT = DEFAULT_WEB_URL + "pages/bloodpressure/record-result.html";
    public static final String BLOOD_SUGAR_RESULT = DEFAULT_WEB_URL + "pages/bloodsugar/record-result.html";
    public static final String SOCIAL_NEW_DETAIL = DEFAULT_WEB_URL + "pages/community/news-detail.html";
    public static final String SOCIAL_NEWS_LIST = DEFAULT_WEB_URL + "pages/community/news-list.html";
    public static final String SERVICE_AGREEMENT = DEFAULT_WEB_URL + "pages/gf-wallet/agreement.html";
    public static final String HEALTH_RECORD_DETAIL_EXAMINATION = DEFAULT_WEB_URL + "pages/health-record/report-list-detail.html";
    /**
     * This route sits in the hash fragment of the single-page app. The query that
     * getDoctorBookingUrl appends therefore lands after "#/doctor-booking" and is read by the
     * page's router, not sent to the server.
     */
    public static final String DOC_RESERVATION = DEFAULT_NEW_WEB_URL + "#/doctor-booking";


    public static String getMapUrl(SocialBase socialBase) {
        String title = "";
        double longitude = 0.0;
        double latitude = 0.0;
        try {
            longitude = socialBase.getLocation().get(0);
            latitude = socialBase.getLocation().get(1);
            title = socialBase.getTitle();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "http://m.amap.com/?q=" + latitude + "," + longitude + "&name=" + URLEncoder.encode(title == null ? "" : title);
    }

    /**
     * Assumes the URL has no query yet; the result is url + "?token=...". Use getWebHostParams for
     * URLs that already carry parameters.
     */
    public static String getUserInfoParams(String url) {
        return url + getWebHostFirstParams();
    }

    /**
     * A null type throws NullPointerException from the string switch, and any type other than the
     * two cases returns "". The anchor goes after the shared parameters. Example: tid "42" and
     * type "social" give SOCIAL_PUSH +
     * "?tid=42&type=social&token=...#page_push_social_push_detail".
     */
    public static String getPushDetailsUrl(String tid, String type) {
        String url = "";
        switch (type) {
            case "platform":
                url = SYSTEML_PUSH + "?tid=" + tid + "&type=" + type + getWebHostParams() + "#page_push_system_push_detail";
                break;
            case "social":
                url = SOCIAL_PUSH + "?tid=" + tid + "&type=" + type + getWebHostParams() + "#page_push_social_push_detail";
                break;
        }
        return url;
    }

    public static String getHealthRecordDetailUrl(String url) {
        return url + getWebHostFirstParams();
    }

    /**
     * Null arguments become the literal text "null" through string concatenation.
     */
    public static String getDoctorDetailUrl(String doctoruid, String socialid) {
        return DOCTOR + "?doctoruid=" + doctoruid + "&socialid=" + socialid + getWebHostParams();
    }

    public static String getDoctorBookingUrl(String hospitalCode) {//跳转预约挂号
        return DOC_RESERVATION + "?hospitalCode=" + hospitalCode + getWebHostParams();
    }

    public static String getWebHostFirstParams() {
        return "?" + getBaseWebHostParams();
    }

    public static String getWebHostParams() {
        return "&" + getBaseWebHostParams();
    }

    private static String getBaseWebHostParams() {
        String serverUrl = "https://www.health.example";
        String docUrl = "https://doc.health.example";
        String gpUrl = "https://gp.health.example";
        try {
            serverUrl = new URL("https://www.health.example").getHost();
            docUrl = new URL("https://doc.health.example").getHost();
            gpUrl = new URL("https://gp.health.example").getHost();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // uid and id both carry USER_ID. The three port values are left empty, and osType and
        // userType are fixed. The seed is the current time in milliseconds, so two calls give
        // different strings unless they fall in the same millisecond. The token and user id are
        // read at call time, so URLs built before login carry whatever HttpUrl held then.
        return "token=" + HttpUrl.TOKEN +
                "&uid=" + HttpUrl.USER_ID +
                "&id=" + HttpUrl.USER_ID +
                "&APIPROTOCAL=https" +
                "&APISERVER=" + serverUrl +
                "&APIPORT=" +
                "&appVersion=" + AppUtil.getVersionName(AppContext.getInstance()) +
                "&osType=2" +
                "&runType=" + AppContext.getInstance().getString(R.string.headParmas) +
                "&platform=app" +
                "&userType=" + "1" +
                "&seed=" + System.currentTimeMillis() +

                "&DOC_PROTOCOL=https" +
                "&DOC_SERVER=" + docUrl +
                "&DOC_PORT=" +

                "&GPPROTOCOL=https" +
                "&GPSERVER=" + gpUrl +
                "&GPPORT=";
    }
}
