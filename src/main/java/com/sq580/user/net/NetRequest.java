/*
 * Static helpers that send HTTP requests through the OkHttpUtils builders and report each early
 * failure to the same callback the response would reach. Every send method first checks
 * connectivity. The postAddParam, postAndParamFile and postAddParamRequestCall variants go through
 * checkNetAndAddParams, which also requires a stored token and user id and merges them, with the
 * app version, into the form parameters. Failures are posted with OkHttpUtils.postError rather
 * than thrown: ERROR_NETWORK when there is no network, -108 when login data is missing, and -109
 * when building or starting a request throws. Some variants return the built RequestCall
 * unexecuted, so the caller decides when to run it.
 */
package com.sq580.user.net;

import android.text.TextUtils;

import com.sq580.lib.easynet.OkHttpUtils;
import com.sq580.lib.easynet.builder.GetBuilder;
import com.sq580.lib.easynet.builder.PostFormBuilder;
import com.sq580.lib.easynet.builder.PostJsonBuilder;
import com.sq580.lib.easynet.callback.HttpCallBack;
import com.sq580.lib.easynet.request.RequestCall;
import com.sq580.lib.frame.net.util.NetUtil;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.utils.AppUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NetRequest {

    private static final String TAG = NetRequest.class.getSimpleName();

    /**
     * Appends each entry as key=value& after url and then cuts the last character, so url should
     * already end where the query starts; for example "a/b?" with {k=v} becomes "a/b?k=v&" and
     * then "a/b?k=v". Keys and values are appended as they are, without URL encoding, in the map's
     * iteration order.
     */
    public static String getUrlByParam(String url, Map<String, String> maps) {
        StringBuilder builder = new StringBuilder();
        builder.append(url);
        if (maps != null && maps.size() > 0) {
            for (Map.Entry<String, String> entry : maps.entrySet()) {
                builder.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
            }
        }
        String temp = builder.toString().trim();
        return temp.substring(0, temp.length() - 1);
    }

    public static String getString(int resId) {
        return AppContext.getInstance().getString(resId);
    }

    /**
     * Both HttpUrl.TOKEN and HttpUrl.USER_ID must be non-empty; otherwise error -108 is posted to
     * the callback and null is returned, which callers read as "stop". A null map is replaced by a
     * new HashMap, but a non-null map is changed in place, so the caller's own map gains token, id
     * and version, and existing entries under those keys are overwritten.
     */
    public static <T> Map<String, String> addCommonParams(Map<String, String> maps, HttpCallBack<T> httpCallBack) {
        if (TextUtils.isEmpty(HttpUrl.TOKEN) || TextUtils.isEmpty(HttpUrl.USER_ID)) {
            OkHttpUtils.getInstance().postError(-108, "未登录", httpCallBack);
            return null;
        }
        if (null == maps) {
            maps = new HashMap<>();
        }
        maps.put("token", HttpUrl.TOKEN);
        maps.put("id", HttpUrl.USER_ID);
        maps.put("version", AppUtil.getVersionName(AppContext.getInstance()));
        return maps;
    }

    /**
     * Returns false after posting ERROR_NETWORK with the localized tips text when the system
     * reports no usable network, so callers only need to return.
     */
    public static <T> boolean checkNetStatus(HttpCallBack httpCallBack) {
        boolean isnetok = NetUtil.isNetworkAvailable(AppContext.getInstance());
        if (!isnetok) {
            OkHttpUtils.getInstance().postError(OkHttpUtils.ERROR_NETWORK, getString(R.string.netrequest_network_disable_tips), httpCallBack);
            return false;
        }
        return true;
    }

    /**
     * The network check runs before the login check, so with no network the caller sees only
     * ERROR_NETWORK and the map is left untouched. The CheckBean is allowed only when both checks
     * pass, and then it carries the merged parameters to send.
     */
    private static CheckBean checkNetAndAddParams(Map<String, String> maps, HttpCallBack httpCallBack) {
        if (!checkNetStatus(httpCallBack)) {
            return new CheckBean(false, maps);
        }
        maps = addCommonParams(maps, httpCallBack);
        boolean isAllow = maps != null;
        return new CheckBean(isAllow, maps);
    }

    /**
     * Only a positive timeout overrides the connect timeout of this call; zero or a negative value
     * keeps the client's default, which the shorter overload relies on by passing -1. An exception
     * from building or starting the call is posted as -109 instead of propagating.
     */
    public static void get(String url, Map<String, String> param, Object tag, long timeout, HttpCallBack httpCallBack) {
        if (!checkNetStatus(httpCallBack)) {
            return;
        }
        try {
            RequestCall requestCall = OkHttpUtils.get().url(url).params(param).tag(tag).build();
            if (timeout > 0) {
                requestCall.connTimeOut(timeout);
            }
            requestCall.execute(httpCallBack);
        } catch (Exception e) {
            e.printStackTrace();
            OkHttpUtils.getInstance().postError(-109, "参数异常", httpCallBack);
        }
    }

    /**
     * get请求，默认超时时间
     *
     * @param url
     * @param param
     * @param tag
     * @param httpCallBack
     */
    public static void get(String url, Map<String, String> param, Object tag, HttpCallBack httpCallBack) {
        get(url, param, tag, -1, httpCallBack);
    }

    /**
     * post请求，无公共参数
     *
     * @param url
     * @param param
     * @param httpCallBack
     */
    public static void post(String url, Map<String, String> param, Object tag, HttpCallBack httpCallBack) {
        if (!checkNetStatus(httpCallBack)) {
            return;
        }
        try {
            // Sends param as given, with no common parameters, and with per-call timeouts of 10000
            // for connect and 30000 for write and read.
            OkHttpUtils.post().url(url).params(param).tag(tag).build().connTimeOut(10000).writeTimeOut(30000).readTimeOut(30000).execute(httpCallBack);
        } catch (Exception e) {
            e.printStackTrace();
            OkHttpUtils.getInstance().postError(-109, "参数异常", httpCallBack);
        }
    }

    /**
     * post请求，有公共参数
     *
     * @param url
     * @param param
     * @param httpCallBack
     */
    public static void postAddParam(String url, Map<String, String> param, Object tag, HttpCallBack httpCallBack) {
        // A failed check has already posted its error to httpCallBack, so returning is enough
        // here.
        CheckBean checkBean = checkNetAndAddParams(param, httpCallBack);
        if (!checkBean.isAllow()) {
            return;
        }
        try {
            OkHttpUtils.post().url(url).params(checkBean.getParams()).tag(tag).build().connTimeOut(10000).writeTimeOut(30000).readTimeOut(30000).execute(httpCallBack);
        } catch (Exception e) {
            e.printStackTrace();
            OkHttpUtils.getInstance().postError(-109, "参数异常", httpCallBack);
        }
    }

    public static void postAndParamFile(String url, Map<String, String> param, String filekey, File file, Object tag, HttpCallBack httpCallBack) {
        CheckBean checkBean = checkNetAndAddParams(param, httpCallBack);
        if (!checkBean.isAllow()) {
            return;
        }
        try {
            // file.getName() is evaluated inside the try, so a null file ends as the -109 error
            // rather than an uncaught exception.
            RequestCall requestCall = OkHttpUtils.post().url(url).params(checkBean.getParams()).addFile(filekey, file.getName(), file).tag(tag).build();
            // Write and read get 60000 here, twice the value used for plain form posts.
            requestCall.connTimeOut(10000).writeTimeOut(60000).readTimeOut(60000);
            requestCall.execute(httpCallBack);
        } catch (Exception e) {
            e.printStackTrace();
            OkHttpUtils.getInstance().postError(-109, "参数异常", httpCallBack);
        }
    }

    /**
     * 支持上传多文件，且有文本参数
     */
    public static void postFiles(String url, List<PostFormBuilder.FileInput> files, List<PostFormBuilder.TextInput> textInputs, Object tag, GenericsCallback httpCallBack) {
        if (!checkNetStatus(httpCallBack)) {
            return;
        }
        try {
            // Only connectivity is checked; no token, id or version is added, so any such fields
            // must already be in textInputs.
            OkHttpUtils.post().url(url).setFiles(files).setTexts(textInputs).tag(tag).build().connTimeOut(10000).writeTimeOut(60000).readTimeOut(60000).execute(httpCallBack);
        } catch (Exception e) {
            e.printStackTrace();
            OkHttpUtils.getInstance().postError(-109, "参数异常", httpCallBack);
        }
    }

    public static RequestCall postJsonWithHeader(String url, Map<String, String> headers, String params, Object tag, HttpCallBack httpCallBack) {
        return postJsonWithHeader(url, headers, params, tag, httpCallBack, false);
    }

    public static void postJson(String url, String params, Object tag, HttpCallBack httpCallBack) {
        postJsonWithHeader(url, new HashMap<>(), params, tag, httpCallBack, false);
    }

    /**
     * With isGetRequestCall true the built call is returned without executing, and the caller must
     * execute it; otherwise it is executed and null is returned. Null is also returned after an
     * error is posted, when the network check fails or building throws.
     */
    public static RequestCall postJsonWithHeader(String url, Map<String, String> headers, String params, Object tag, HttpCallBack httpCallBack, boolean isGetRequestCall) {
        if (!checkNetStatus(httpCallBack)) {
            return null;
        }
        try {
            RequestCall requestCall = OkHttpUtils.postJson().url(url).headers(headers).addJsonStr(params).tag(tag).build().connTimeOut(10000).writeTimeOut(30000).readTimeOut(30000);
            if (isGetRequestCall) {
                return requestCall;
            }
            requestCall.execute(httpCallBack);
        } catch (Exception e) {
            e.printStackTrace();
            OkHttpUtils.getInstance().postError(-109, "参数异常", httpCallBack);
        }
        return null;
    }

    public static void postShopWithHeader(String url, String params, Object tag, HttpCallBack httpCallBack) {
        postShopWithHeader(url, params, tag, httpCallBack, false);
    }

    /**
     * Sends with an empty header map, so apart from isGetRequestCall it behaves like postJson.
     */
    public static RequestCall postShopWithHeader(String url, String params, Object tag, HttpCallBack httpCallBack, boolean isGetRequestCall) {
        Map<String, String> headers = new HashMap<>();
        return postJsonWithHeader(url, headers, params, tag, httpCallBack, isGetRequestCall);
    }

    public static RequestCall postCareWithHeader(String url, String params, Object tag, HttpCallBack httpCallBack) {
        return postCareWithHeader(url, params, tag, httpCallBack, false);
    }

    /**
     * Also sends an empty header map, the same request as postShopWithHeader.
     */
    public static RequestCall postCareWithHeader(String url, String params, Object tag, HttpCallBack httpCallBack, boolean isGetRequestCall) {
        Map<String, String> headers = new HashMap<>();
        return postJsonWithHeader(url, headers, params, tag, httpCallBack, isGetRequestCall);
    }

    /**
     * Builds the same form post as postAddParam, with common parameters and timeouts, but returns
     * it unexecuted; null means the check or the build failed and its error was already posted.
     */
    public static RequestCall postAddParamRequestCall(String url, Map<String, String> param, Object tag, HttpCallBack httpCallBack) {
        CheckBean checkBean = checkNetAndAddParams(param, httpCallBack);
        if (!checkBean.isAllow()) {
            return null;
        }
        try {
            return OkHttpUtils.post().url(url).params(checkBean.getParams()).tag(tag).build().connTimeOut(10000).writeTimeOut(30000).readTimeOut(30000);
        } catch (Exception e) {
            e.printStackTrace();
            OkHttpUtils.getInstance().postError(-109, "参数异常", httpCallBack);
        }
        return null;
    }
}
