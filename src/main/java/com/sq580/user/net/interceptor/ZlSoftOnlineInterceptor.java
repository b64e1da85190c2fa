/*
 * Logs in to the ZlSoft service again when a reply reports err 208, then replays the request.
 * intercept sends the request and peeks at a cloned copy of a successful response body as BaseRsp.
 * On 208 it calls the ZlSoft login synchronously. With err 100 it stores the returned token in
 * HttpUrl.ZL_SOFT_TOKEN, replaces a token field in a JSON body and proceeds again; otherwise it
 * swaps the response body for the login reply. Any exception surfaces as IOException.
 */
package com.sq580.user.net.interceptor;

import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.net.base.BaseRsp;
import com.sq580.user.entity.netbody.zlsoft.ZlSoftLoginBody;
import com.sq580.user.entity.zlsoft.ZlSoftLoginInfo;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.net.retrofit.NetManager;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONObject;

public class ZlSoftOnlineInterceptor implements Interceptor
{
    private static final Charset UTF8 = Charset.forName("UTF-8");

    @Override
    public Response intercept(Chain chain) throws IOException
    {
        Request request = chain.request();
        Response proceed = chain.proceed(request);
        // Non-2xx replies are returned unchanged without being parsed.
        if (!proceed.isSuccessful())
        {
            return proceed;
        }

        String contentType = "";
        if (request.body() != null && request.body().contentType() != null)
        {
            contentType = request.body().contentType().toString();
        }

        //判断登录状态
        ResponseBody responseBody = proceed.body();
        BufferedSource source = responseBody.source();
        // Buffering and reading a clone leaves the body readable for the caller.
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer();
        Charset charset = UTF8;
        MediaType contentType2 = responseBody.contentType();
        if (contentType2 != null)
        {
            charset = contentType2.charset(UTF8);
        }
        String clone = buffer.clone().readString(charset);

        // The reply is parsed only to read its err code.
        BaseRsp<Object> baseRsp = GsonUtil.fromJson(clone, BaseRsp.class);

        if (baseRsp != null && baseRsp.getErr() == 208)
        {
            try
            {
                //进行重新登录登录
                BaseRsp<ZlSoftLoginInfo> zlSoftLoginInfoBaseRsp = NetManager.INSTANCE.getZlSoftClient().login(new ZlSoftLoginBody()).execute().body();
                // err 100 marks a successful login.
                if (zlSoftLoginInfoBaseRsp != null && zlSoftLoginInfoBaseRsp.getErr() == 100)
                {
                    String token = zlSoftLoginInfoBaseRsp.getData().getToken();
                    HttpUrl.ZL_SOFT_TOKEN = token;
                    RequestBody requestBody = null;
                    // Only JSON bodies with these exact media types get their token field
                    // replaced; other bodies and the URL are resent as they were.
                    if (contentType.equals("application/json; charset=utf-8") || contentType.equals("application/json; charset=UTF-8"))
                    {
                        String bodyStr = bodyToString(request);
                        JSONObject jsonObject = new JSONObject(bodyStr);
                        if (jsonObject.has("token"))
                        {
                            jsonObject.put("token", HttpUrl.ZL_SOFT_TOKEN);
                        }
                        String newJson = jsonObject.toString();
                        requestBody = RequestBody.create(MediaType.parse(contentType), newJson);
                    }

                    okhttp3.HttpUrl url = request.url();
                    // Headers are copied unchanged, so no token header is updated here.
                    Headers headers = request.headers().newBuilder().build();
                    Request newRequest = request.newBuilder().method(request.method(), requestBody == null ? request.body() : requestBody).url(url).headers(headers)
                            .build();//创建个性化请求

                    // The replay is not checked for 208 again, so each call logs in at most once.
                    proceed = chain.proceed(newRequest);
                }
                else
                {
                    // A failed login replaces the original body with the serialized login reply
                    // and keeps the original status and headers.
                    proceed = proceed.newBuilder()
                            .body(ResponseBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.toJson(zlSoftLoginInfoBaseRsp)))
                            .build();
                }
            }
            catch (Exception e)
            {
                // Any failure, including a JSONException from the request body, is rethrown as an
                // IOException carrying its cause.
                throw new IOException(e.getCause());
            }

        }

        return proceed;
    }

    /**
     * Writes the request body into a buffer and reads it as UTF-8; on IOException it returns a
     * fixed message instead.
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
