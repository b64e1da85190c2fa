/*
 * Retries a request after renewing an expired login token. The interceptor lets the request
 * through and peeks at a copy of the response body to read its err field. When
 * UserNetUtil.checkLoginStatus rejects that code and the saved account has a refresh token, it
 * calls refreshToken. That method counts attempts per URL in the static mRtTokenRefreshMap,
 * fetches a new token over a separate synchronous client and reloads sign-on and sign data. It
 * then writes the token into the body, query string and headers, and proceeds once more on the
 * same chain.
 */
package com.sq580.user.net.interceptor;

import android.text.TextUtils;

import com.sq580.lib.easynet.request.CountingRequestBody;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.net.base.BaseRsp;
import com.sq580.user.controller.Sq580UserController;
import com.sq580.user.entity.netbody.praise.RtTokenGetTokenBody;
import com.sq580.user.entity.netbody.sq580.BaseBody;
import com.sq580.user.entity.netbody.sq580.GetSignonInfoBody;
import com.sq580.user.entity.praise.AccountMes;
import com.sq580.user.entity.praise.TokenMes;
import com.sq580.user.entity.sq580.LoginInfo;
import com.sq580.user.entity.sq580.sign.SignInfo;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.eventbus.ClearInquiryEvent;
import com.sq580.user.net.DataErrorMes;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.net.UserNetUtil;
import com.sq580.user.net.retrofit.NetManager;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class OnLineInterceptor implements Interceptor
{
    private static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * Keyed by the full URL, query included, so the same path with different query values is
     * counted separately; being static, it is shared by every instance.
     */
    public static Map<String, Long> mRtTokenRefreshMap = new HashMap<>();
    /**
     * With the > check a URL gets four refreshes: counts go 1, 2, 3, 4, and the fifth failure sees
     * 4 > 3 and gets the original response back.
     */
    private final int MAX_RETRY_TIME = 3;

    @Override
    public Response intercept(Chain chain) throws IOException
    {
        Request request = chain.request();
        // Only a successful HTTP reply is inspected for a login error; any other status passes
        // straight back.
        Response proceed = chain.proceed(request);
        if (!proceed.isSuccessful())
        {
            return proceed;
        }

        // Tells refreshToken how to rewrite the body; it stays empty for bodyless requests such as
        // GET, so only the URL and headers get the new token.
        String contentType = "";
        if (request.body() != null && request.body().contentType() != null)
        {
            contentType = request.body().contentType().toString();
        }

        //判断登录状态
        ResponseBody responseBody = proceed.body();
        BufferedSource source = responseBody.source();
        // Buffering the whole body and reading a clone leaves the original bytes unconsumed, so
        // the caller can still read the response.
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer();
        Charset charset = UTF8;
        MediaType contentType2 = responseBody.contentType();
        if (contentType2 != null)
        {
            // Uses the charset from the response Content-Type, falling back to UTF-8.
            charset = contentType2.charset(UTF8);
        }
        String clone = buffer.clone().readString(charset);

        // A bare array reply (e.g. the notify settings) carries no err to check.
        DataErrorMes dataErrorMes = clone.trim().startsWith("[") ? null : GsonUtil.fromJson(clone, DataErrorMes.class);
        AccountMes praiseAccountMes = Sq580UserController.INSTANCE.getAccountMes();

        // A refresh needs three things: a parsed err, checkLoginStatus reporting the user as
        // logged out, and a non-empty refresh token.
        if (dataErrorMes != null && !UserNetUtil.checkLoginStatus(dataErrorMes.getErr()))
        {
            if (praiseAccountMes != null && !TextUtils.isEmpty(praiseAccountMes.getRefreshToken()))
            {
                try
                {
                    proceed = refreshToken(praiseAccountMes, request, proceed, contentType, chain);
                }
                catch (Exception e)
                {
                    // Any failure during the refresh, including a JSONException from parsing the
                    // body, reaches OkHttp as an IOException carrying the exception's cause.
                    throw new IOException(e.getCause());
                }
            }

        }

        return proceed;
    }

    /**
     * Synchronized, so concurrent login failures refresh one at a time on this instance.
     */
    private synchronized Response refreshToken(AccountMes praiseAccountMes, Request request, Response proceed, String contentType, Chain chain) throws Exception
    {
        String urlString = request.url().toString();
        if (mRtTokenRefreshMap.containsKey(urlString) && mRtTokenRefreshMap.get(urlString) > MAX_RETRY_TIME)
        {
            return proceed;
        }
        else
        {
            long reNums = mRtTokenRefreshMap.containsKey(urlString) ? (mRtTokenRefreshMap.get(urlString) + 1) : 1;
            mRtTokenRefreshMap.put(urlString, reNums);
        }

        NetManager netManager = NetManager.INSTANCE;
        // Sends the current time in millis as a string together with the refresh token; err 0
        // below means the refresh succeeded.
        BaseRsp<TokenMes> tokenInfo = netManager.getSynchronizedPraiseClient()
                .syncRefreshToken(new RtTokenGetTokenBody(String.valueOf(System.currentTimeMillis()), praiseAccountMes.getRefreshToken()))
                .execute().body();
        if (tokenInfo != null && tokenInfo.getErr() == 0)
        {
            //刷新数据
            Sq580UserController.saveTokenMes(praiseAccountMes, tokenInfo);
            // The sign-on and sign info are reloaded and a ClearInquiryEvent is posted before the
            // request is rebuilt. The rebuild takes the new token from HttpUrl.TOKEN.
            LoginInfo loginInfo = netManager.getSq580Service().syncGetSignonInfo(new GetSignonInfoBody()).execute().body();
            Sq580UserController.handleLoginInfo(loginInfo);
            BaseRsp<SignInfo> signInfoResponse = netManager.getSq580Service().syncGetSignInfo(new BaseBody()).execute().body();
            TempBean.INSTANCE.setSignInfo(signInfoResponse.getData());
            EventBus.getDefault().post(new ClearInquiryEvent());

            RequestBody requestBody = null;
            //刷新请求参数
            if (contentType.equals("application/x-www-form-urlencoded"))
            {
                RequestBody body = request.body();
                if (body instanceof FormBody)
                {
                    // A FormBody is rebuilt pair by pair; only the token value is replaced and
                    // encoded by add, while the other pairs are copied with addEncoded so they are
                    // not encoded twice.
                    FormBody.Builder builder = new FormBody.Builder();
                    FormBody formBody = (FormBody) body;
                    for (int i = 0; i < formBody.size(); i++)
                    {
                        if (formBody.name(i).equals("token"))
                        {
                            builder.add("token", HttpUrl.TOKEN);
                        }
                        else
                        {
                            builder.addEncoded(formBody.encodedName(i), formBody.encodedValue(i));
                        }
                    }
                    requestBody = builder.build();
                }
                else if (body instanceof CountingRequestBody)
                {
                    // Example: "a=1&token=old&b" becomes a=1, token=new and b with an empty value,
                    // since "b".split("=") has one element.
                    String bodyStr = bodyToString(request);
                    FormBody.Builder builder = new FormBody.Builder();
                    String[] bs = bodyStr.split("&");
                    for (String b : bs)
                    {
                        String[] b2 = b.split("=");
                        if (b2[0].equals("token"))
                        {
                            // Unlike the FormBody branch, the new token is added here without
                            // encoding.
                            builder.addEncoded(b2[0], HttpUrl.TOKEN);
                        }
                        else
                        {
                            if (b2.length == 2)
                            {
                                builder.addEncoded(b2[0], b2[1]);
                            }
                            else
                            {
                                builder.addEncoded(b2[0], "");
                            }
                        }
                    }
                    requestBody = builder.build();
                }
            }
            else if (contentType.equals("application/json; charset=utf-8") || contentType.equals("application/json; charset=UTF-8"))
            {
                String bodyStr = bodyToString(request);
                JSONObject jsonObject = new JSONObject(bodyStr);

                // A token key takes priority; careToken is replaced only when no token key exists.
                if (jsonObject.has("token"))
                {
                    jsonObject.put("token", HttpUrl.TOKEN);
                }
                else if (jsonObject.has("careToken"))
                {
                    jsonObject.put("careToken", HttpUrl.TOKEN);
                }
                String newJson = jsonObject.toString();
                requestBody = RequestBody.create(MediaType.parse(contentType), newJson);
            }
            okhttp3.HttpUrl url = request.url();
            if (request.url().url().toString().contains("token="))
            {
                // setQueryParameter replaces every existing token value with the new one.
                url = request.url()
                        .newBuilder()
                        .setQueryParameter("token", HttpUrl.TOKEN)
                        .build();
            }
            // Both headers are overwritten whatever the body type, so bodyless requests also carry
            // the new token.
            Headers headers = request.headers().newBuilder().set("token", HttpUrl.TOKEN).set("careToken",HttpUrl.TOKEN).build();
            Request newRequest = request.newBuilder().method(request.method(), requestBody == null ? request.body() : requestBody).url(url).headers(headers)
                    .build();//创建个性化请求

            // The replayed response is returned without another login check in this interceptor.
            return chain.proceed(newRequest);
        }
        else
        {
            if (tokenInfo == null)
            {
                // An empty refresh reply leaves the original response as it was.
                return proceed;
            }
            DataErrorMes dataErrorMes = new DataErrorMes();
            dataErrorMes.setErr(tokenInfo.getErr());
            dataErrorMes.setMsg(tokenInfo.getMsg());
            // The caller sees the refresh's err and msg as a JSON body, while the original status
            // and headers are kept.
            return proceed.newBuilder()
                    .body(ResponseBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.toJson(dataErrorMes)))
                    .build();
        }
    }

    /**
     * Writes the request body into a fresh buffer and reads it as UTF-8; on IOException it returns
     * a fixed message string instead.
     */
    private String bodyToString(final Request request)
    {
        try
        {
            final Request copy = request.newBuilder().build();
            final Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        }
        catch (final IOException e)
        {
            return "something error when show requestBody.";
        }
    }
}
