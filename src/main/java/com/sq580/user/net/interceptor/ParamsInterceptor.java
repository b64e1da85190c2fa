/*
 * Adds device, token and app metadata headers to each outgoing request and signs them. intercept
 * builds a sorted map of app fields with getTreeMap and adds those entries as headers. When
 * JsonObjectUtil maps the URL to a business type, it also adds an AES-encrypted secretKey header.
 * Last comes a signature header, the upper-cased MD5 of getHeaderStr over the same map. The
 * timestamp and version name are read once, so the signed map and the secret key body share them.
 */
package com.sq580.user.net.interceptor;

import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.sq580.lib.frame.net.util.GsonUtil;
import com.sq580.lib.frame.net.util.JsonObjectUtil;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.entity.netbody.sq580.secret.BaseSecretKeyBody;
import com.sq580.user.entity.netbody.sq580.secret.SecretKeyBody;
import com.sq580.user.net.AesUtil;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.utils.AppUtil;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ParamsInterceptor implements Interceptor
{
    @Override
    public Response intercept(Chain chain) throws IOException
    {
        Request request = chain.request();
        long timestamp = System.currentTimeMillis();
        String versionName = AppUtil.getVersionName(AppContext.getInstance());
        String deviceId = AppUtil.getDeviceId(AppContext.getInstance());
        TreeMap<String, String> treeMap = getTreeMap(timestamp, versionName);
        // addHeader appends, so any token header already on the request is kept next to the one
        // added here.
        Request.Builder builder = request.newBuilder()
                .method(request.method(), request.body())
                .url(request.url())
                .headers(request.headers())
                .addHeader("osVersion", Build.VERSION.RELEASE)//安卓版本号
                .addHeader("deviceType", Build.DISPLAY)//安卓系统信息
                .addHeader("deviceID", deviceId)//设备id
                .addHeader("token", TextUtils.isEmpty(HttpUrl.TOKEN) ? "" : HttpUrl.TOKEN)
                .addHeader("careToken", TextUtils.isEmpty(HttpUrl.TOKEN) ?  "" : HttpUrl.TOKEN)
                .addHeader("careUserId", !TextUtils.isEmpty(HttpUrl.CARE_USERID) ? HttpUrl.CARE_USERID : "");

        // Entries come out in key order, the same order getHeaderStr uses when signing.
        for (Map.Entry<String, String> entry : treeMap.entrySet())
        {
            builder.addHeader(entry.getKey(), entry.getValue());
        }

        // A secretKey header is added only for URLs that JsonObjectUtil maps to a non-empty
        // business type.
        String tempStr = JsonObjectUtil.getVrCodeBusinessType(request.url().toString());
        if (!TextUtils.isEmpty(tempStr))
        {
            builder.addHeader("secretKey", getSecretKey(new BaseSecretKeyBody(versionName, timestamp, tempStr)));
        }

        // The added secretKey header is not part of the signed map; the signed string ends with
        // the fixed secretKey pair from getHeaderStr.
        builder.addHeader("signature", JsonObjectUtil.getMd5Str(getHeaderStr(treeMap)).toUpperCase());
        return chain.proceed(builder.build());
    }

    private TreeMap<String, String> getTreeMap(long timestamp, String versionName)
    {
        String runType = AppContext.getInstance().getString(R.string.headParmas);
        String timestampStr = String.valueOf(timestamp);
        // Plain String order, so keys sort as appVersion, osType, platform, runType, timestamp,
        // userType.
        TreeMap<String, String> treeMap = new TreeMap<>((o1, o2) -> o1.compareTo(o2));
        treeMap.put("appVersion", versionName);
        treeMap.put("osType", "2");
        treeMap.put("runType", runType);
        treeMap.put("timestamp", timestampStr);
        treeMap.put("platform", "app");
        treeMap.put("userType", "1");
        return treeMap;
    }

    /**
     * Joins entries as key=value& in iteration order and then appends a secretKey pair, for
     * example appVersion=1.0&osType=2&...&userType=1&secretKey=...
     */
    public static String getHeaderStr(Map<String, String> headMap)
    {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : headMap.entrySet())
        {
            sb.append(entry.getKey())
                    .append("=")
                    .append(entry.getValue())
                    .append("&");
        }
        sb.append("secretKey").append("=").append("HEADER_SECRET_KEY_PLACEHOLDER");
        return sb.length() == 0 ? "" : sb.toString();
    }

    /**
     * Copies the body's fields into a SecretKeyBody through a JSON round trip. It sets secretKey
     * to the MD5 of the head-map key string plus a fixed salt, then AES-encrypts that JSON with a
     * key Base64-decoded from a constant. If encryption throws, it returns an empty string.
     */
    public static String getSecretKey(BaseSecretKeyBody baseSecretKeyBody)
    {
        SecretKeyBody secretKeyBody = GsonUtil.fromJson(GsonUtil.toJson(baseSecretKeyBody), SecretKeyBody.class);
        secretKeyBody.setSecretKey(JsonObjectUtil.getMd5Str(JsonObjectUtil.getHeadMapKey(GsonUtil.toJson(baseSecretKeyBody)) + "SECRET_KEY_SALT_PLACEHOLDER"));
        String secretKey = "NTygFJI7DOJoIiDcQGz4CBBlLoh6UcAcKWN9NOAlAsH=";
        try
        {
            return AesUtil.encrypt(new String(Base64.decode(secretKey, Base64.NO_WRAP), StandardCharsets.UTF_8), GsonUtil.toJson(secretKeyBody)).trim();
        }
        catch (GeneralSecurityException e)
        {
            e.printStackTrace();
            return "";
        }

    }
}
