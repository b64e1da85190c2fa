/*
 * Builds and holds one Retrofit service proxy per backend inside a single enum instance, and the
 * getters return null until the matching init method has run. init() runs all eleven init methods
 * in turn. Each init method makes a fresh OkHttp builder and Retrofit builder, passes them to
 * setCommonSetting, then builds the client and creates the service interface. setCommonSetting
 * applies the base URL, Gson conversion, the RxJava3 call adapter, timeouts in seconds and
 * interceptors. The ParamsInterceptor and OnLineInterceptor instances are shared by every client
 * that takes the common interceptors.
 */
package com.sq580.user.net.retrofit;

import android.webkit.URLUtil;

import com.sq580.lib.frame.net.SqException;
import com.sq580.lib.frame.net.retorfit.BaseObserver;
import com.sq580.lib.frame.net.util.NetUtil;
import com.sq580.user.AppContext;
import com.sq580.user.net.HostSetting;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.net.client.CareClient;
import com.sq580.user.net.client.DocClient;
import com.sq580.user.net.client.DownloadClient;
import com.sq580.user.net.client.PraiseClient;
import com.sq580.user.net.client.ReservationClient;
import com.sq580.user.net.client.ShopClient;
import com.sq580.user.net.client.Sq580Client;
import com.sq580.user.net.client.YoutuClient;
import com.sq580.user.net.client.ZlSoftClient;
import com.sq580.user.net.interceptor.OnLineInterceptor;
import com.sq580.user.net.interceptor.ParamsInterceptor;
import com.sq580.user.net.interceptor.YoutuParamsInterceptor;
import com.sq580.user.net.interceptor.ZlSoftOnlineInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络工具
 */

public enum NetManager {
    /**
     * The only instance; all client fields and shared interceptors live on it.
     */
    INSTANCE;

    private PraiseClient mPraiseClient;
    /**
     * Same interface and host as mPraiseClient, but OnLineInterceptor is left out and
     * ParamsInterceptor is added by hand.
     */
    private PraiseClient mSynchronizedPraiseClient;
    private Sq580Client mSq580Service;
    private ShopClient mShopClient;
    private DocClient mDocClient;
    private CareClient mCareClient;
    private YoutuClient mYoutuClient;
    private ZlSoftClient mZlSoftClient;
    /**
     * Built with exactly the same settings as mSq580Service, but on its own OkHttpClient and
     * proxy.
     */
    private Sq580Client mSq580SignService;
    private ReservationClient mReservationClient;
    private DownloadClient mDownloadClient;

    /**
     * Added to every client whose setCommonSetting call has isCommonInterceptor true, and also
     * added by hand to the synchronized praise client.
     */
    private ParamsInterceptor mParamsInterceptor = new ParamsInterceptor();
    private OnLineInterceptor mOnLineInterceptor = new OnLineInterceptor();
    /**
     * Only the ZlSoft client uses this one, passed in through the varargs of setCommonSetting.
     */
    private ZlSoftOnlineInterceptor mZlSoftOnlineInterceptor = new ZlSoftOnlineInterceptor();



    /**
     * The init methods do not depend on one another. If one throws, for example on an invalid base
     * URL, the clients after it stay unbuilt. Calling init again replaces every field, and proxies
     * fetched earlier keep their old OkHttpClient.
     */
    public void init() {
        initPraiseClient();
        initSynchronizedPraiseClient();
        initSq580Client();
        initSq580SignClient();
        initYoutuClient();
        initShopClient();
        initCareClient();
        initDocClient();
        initZlSoftClient();
        initReservationClient();
        initDownloadClient();
    }

    public void initPraiseClient() {
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // The three-argument overload means a 10 s connect, 30 s write and 30 s read timeout, plus
        // ParamsInterceptor and OnLineInterceptor.
        setCommonSetting(okHttpBuilder, retrofitBuilder, "https://praise.health-app.example");
        Retrofit retrofit = retrofitBuilder.client(okHttpBuilder.build()).build();
        mPraiseClient = retrofit.create(PraiseClient.class);
    }

    private void initSynchronizedPraiseClient() {
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // With isCommonInterceptor false, only the network check and HostSetting.INTERCEPTOR are
        // added here.
        setCommonSetting(okHttpBuilder, retrofitBuilder, "https://praise.health-app.example", 10, 30, 30, false);
        //这里需要加paramsInterceptor
        okHttpBuilder.addInterceptor(mParamsInterceptor);
        Retrofit retrofit = retrofitBuilder.client(okHttpBuilder.build()).build();
        mSynchronizedPraiseClient = retrofit.create(PraiseClient.class);
    }


    public void initSq580Client() {
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        setCommonSetting(okHttpBuilder, retrofitBuilder, "https://www.health-app.example");
        Retrofit retrofit = retrofitBuilder.client(okHttpBuilder.build()).build();
        mSq580Service = retrofit.create(Sq580Client.class);
    }

    public void initSq580SignClient() {
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        setCommonSetting(okHttpBuilder, retrofitBuilder, "https://www.health-app.example");
        Retrofit retrofit = retrofitBuilder.client(okHttpBuilder.build()).build();
        mSq580SignService = retrofit.create(Sq580Client.class);
    }


    public void initDocClient() {
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        setCommonSetting(okHttpBuilder, retrofitBuilder, "https://doc.health-app.example");
        Retrofit retrofit = retrofitBuilder.client(okHttpBuilder.build()).build();
        mDocClient = retrofit.create(DocClient.class);
    }

    public void initCareClient() {
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        setCommonSetting(okHttpBuilder, retrofitBuilder, "https://care.health-app.example");
        Retrofit retrofit = retrofitBuilder.client(okHttpBuilder.build()).build();
        mCareClient = retrofit.create(CareClient.class);
    }

    public void initShopClient() {
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        setCommonSetting(okHttpBuilder, retrofitBuilder, "https://shop.health-app.example");
        Retrofit retrofit = retrofitBuilder.client(okHttpBuilder.build()).build();
        mShopClient = retrofit.create(ShopClient.class);
    }

    public void initYoutuClient() {
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        setCommonSetting(okHttpBuilder, retrofitBuilder, "https://api.youtu.qq.com", 10, 30, 30, false);
        //这里需要加YoutuParamsInterceptor
        okHttpBuilder.addInterceptor(new YoutuParamsInterceptor());

        Retrofit retrofit = retrofitBuilder.client(okHttpBuilder.build()).build();
        mYoutuClient = retrofit.create(YoutuClient.class);
    }

    private void initZlSoftClient() {
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // The extra interceptor goes in before the network check and host interceptor.
        // HttpUrl.ZL_SOFT_HOST_URL must pass URLUtil.isValidUrl, or this throws.
        setCommonSetting(okHttpBuilder, retrofitBuilder, HttpUrl.ZL_SOFT_HOST_URL, 10, 30, 30, false, mZlSoftOnlineInterceptor);
        Retrofit retrofit = retrofitBuilder.client(okHttpBuilder.build()).build();
        mZlSoftClient = retrofit.create(ZlSoftClient.class);
    }

    private void initReservationClient() {
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        setCommonSetting(okHttpBuilder, retrofitBuilder, "https://gp.health-app.example");
        Retrofit retrofit = retrofitBuilder.client(okHttpBuilder.build()).build();
        mReservationClient = retrofit.create(ReservationClient.class);
    }

    private void initDownloadClient() {
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Gives a longer 30 s connect and 120 s read timeout and no common interceptors.
        setCommonSetting(okHttpBuilder, retrofitBuilder, "https://praise.health-app.example", 30, 30, 120, false);
        Retrofit retrofit = retrofitBuilder.client(okHttpBuilder.build()).build();
        mDownloadClient = retrofit.create(DownloadClient.class);
    }

    //用来生成所有service的公共配置
    private void setCommonSetting(OkHttpClient.Builder okHttpBuilder, Retrofit.Builder retrofitBuilder, String baseUrl) {
        // The defaults are 10 s connect, 30 s write, 30 s read, with the common interceptors
        // added.
        setCommonSetting(okHttpBuilder, retrofitBuilder, baseUrl, 10, 30, 30, true);
    }

    private void setCommonSetting(OkHttpClient.Builder okHttpBuilder, Retrofit.Builder retrofitBuilder, String baseUrl, int connectTime, int writeTime,
                                  int readTime, boolean isCommonInterceptor, Interceptor... interceptors) {
        // An invalid base URL throws IllegalArgumentException, which ends init() at this client.
        if (!URLUtil.isValidUrl(baseUrl)) {
            throw new IllegalArgumentException("please setup the validUrl");
        }
        retrofitBuilder.baseUrl(baseUrl);
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        retrofitBuilder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());

        // All three values are read as seconds, so 120 means two minutes.
        okHttpBuilder.connectTimeout(connectTime, TimeUnit.SECONDS);
        okHttpBuilder.writeTimeout(writeTime, TimeUnit.SECONDS);
        okHttpBuilder.readTimeout(readTime, TimeUnit.SECONDS);
        if (isCommonInterceptor) {
            okHttpBuilder.addInterceptor(mParamsInterceptor);
            okHttpBuilder.addInterceptor(mOnLineInterceptor);
        }
        // When no varargs are passed the array is empty and nothing is added.
        for (Interceptor interceptor : interceptors) {
            okHttpBuilder.addInterceptor(interceptor);
        }

        // Fails the call before it proceeds, with SqException carrying BaseObserver.ERROR_NETWORK,
        // whenever NetUtil reports no network.
        okHttpBuilder.addInterceptor(chain -> {
            if (!NetUtil.isNetworkAvailable(AppContext.getInstance()))
                throw new SqException(BaseObserver.ERROR_NETWORK, "网络连接失败");//自定义的异常
            return chain.proceed(chain.request());
        });
        // This shared static interceptor is added last here, so it sees the request after the
        // common, extra and network-check interceptors.
        okHttpBuilder.addInterceptor(HostSetting.INTERCEPTOR);
    }

    /**
     * Each getter returns null if its init method has not run yet.
     */
    public PraiseClient getPraiseClient() {
        return mPraiseClient;
    }

    public PraiseClient getSynchronizedPraiseClient() {
        return mSynchronizedPraiseClient;
    }

    public Sq580Client getSq580Service() {
        return mSq580Service;
    }

    public DocClient getDocClient() {
        return mDocClient;
    }

    public ShopClient getShopClient() {
        return mShopClient;
    }

    public CareClient getCareClient() {
        return mCareClient;
    }

    public YoutuClient getYoutuClient() {
        return mYoutuClient;
    }

    public ZlSoftClient getZlSoftClient() {
        return mZlSoftClient;
    }

    public Sq580Client getSq580SignService() {
        return mSq580SignService;
    }

    public ReservationClient getReservationClient() {
        return mReservationClient;
    }

    public DownloadClient getDownloadClient() {
        return mDownloadClient;
    }
}
