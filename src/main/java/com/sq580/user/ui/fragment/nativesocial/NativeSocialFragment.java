/*
 * Shows a community home page: a header with banner, name, address and city, a list of community
 * notices, and tiles that open web pages or screens for that community. On setup it draws the
 * community saved in the local SocialCache table for the current uid, or for an empty uid, and
 * then refreshes it from the server. If no saved row exists, it waits three seconds and asks the
 * server for the nearest community using the session coordinates. Every base or notice response is
 * written back to the cache by bindSocialBase and bindNotices. Pull-to-refresh ends once both the
 * base and the notice requests have answered, which loadStates tracks. The booking tiles pass
 * login, signing and community checks, then ask the server whether the business is open before
 * launching.
 */
package com.sq580.user.ui.fragment.nativesocial;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rallavel.ptrlib.PtrClassicFrameLayout;
import com.rallavel.ptrlib.PtrFrameLayout;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.orhanobut.logger.Logger;
import com.sq580.customdialog.CustomDialogAction;
import com.sq580.library.util.ValidateUtil;
import com.sq580.qrcode.lib.ui.activity.CaptureActivity;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.controller.Sq580Controller;
import com.sq580.user.database.DaoUtil;
import com.sq580.user.database.SocialCacheDao;
import com.sq580.user.entity.sq580.sign.SignInfo;
import com.sq580.user.entity.sq580.socialhomepage.SocialBase;
import com.sq580.user.entity.sq580.socialhomepage.SocialBaseResult;
import com.sq580.user.entity.sq580.socialhomepage.SocialBuss;
import com.sq580.user.entity.sq580.socialhomepage.SocialNotice;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.ui.activity.drugdirectory.DrugDirectoryActivity;
import com.sq580.user.ui.activity.information.InformationActivity;
import com.sq580.user.ui.activity.reservation.department.DepartmentTypeActivity;
import com.sq580.user.ui.activity.reservation.vaccine.main.VaccineActivity;
import com.sq580.user.ui.activity.shop.store.StoreActivity;
import com.sq580.user.ui.activity.usermanager.LoginActivity;
import com.sq580.user.ui.activity.webview.WebViewActivity;
import com.tendcloud.tenddata.TCAgent;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppUrlHelper;
import unnamed.BaseFragment;
import unnamed.CallPhoneDialog;
import unnamed.CameraPermissionUtil;
import unnamed.CustomDialog;
import unnamed.DialogButtonListener;
import unnamed.HealthCallback;
import unnamed.HttpError;
import unnamed.ItemClickListener;
import unnamed.ListDecorations;
import unnamed.LoadingDialog;
import unnamed.LoginExtras;
import unnamed.PtrHelper;
import unnamed.PtrRefreshHandler;
import unnamed.RequestBuilder;
import unnamed.SocialCache;
import unnamed.UrlUtil;
import unnamed.UserSession;

/**
 * Fragment for one community's home page; most taps need socialBase to be loaded, otherwise they
 * open the community selection page.
 */
public class NativeSocialFragment extends BaseFragment implements View.OnClickListener
{

    @BindView(R.id.qrcode_scan_iv)
    ImageView mQrCodeIv;
    @BindView(R.id.social_loc_tv)
    TextView mSocialLocTv;
    @BindView(R.id.social_name_tv)
    TextView mSocialNameTv;
    @BindView(R.id.social_banner_iv)
    ImageView mSocialBannerIv;
    @BindView(R.id.my_doctor_all_ll)
    LinearLayout mMyDoctorAllLl;
    @BindView(R.id.list)
    RecyclerView mRecyclerView;
    @BindView(R.id.empty_rl)
    RelativeLayout mEmptyRl;
    @BindView(R.id.net_error_ll)
    LinearLayout mNetErrorLl;
    @BindView(R.id.ptr_layout)
    PtrClassicFrameLayout mPtrLayout;
    @BindView(R.id.empty_status_tv)
    TextView mEmptyStatusTv;
    @BindView(R.id.family_doctor_rl)
    RelativeLayout mFamilyDoctorRl;
    @BindView(R.id.more_topic_tv)
    TextView mMoreTopicTv;
    @BindView(R.id.information_desk_ll)
    LinearLayout mInformationDeskLl;
    @BindView(R.id.contact_social_ll)
    LinearLayout mContactSocialLl;
    @BindView(R.id.my_doctor_rl)
    RelativeLayout mDoctorRl;
    @BindView(R.id.epi_book_rl)
    RelativeLayout mEpiBookRl;
    @BindView(R.id.watch_social_doctor_ll)
    LinearLayout mSocialDoctorLl;
    @BindView(R.id.native_social_nsv)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.doctors_scheduling_ll)
    LinearLayout mDoctorsSchedulingLl;
    @BindView(R.id.drug_ll)
    LinearLayout mDrugLl;
    @BindView(R.id.department_rl)
    RelativeLayout mDepartmentRl;
    @BindView(R.id.department_buss_iv)
    ImageView mDepartmentBussIv;


    @BindView(R.id.tax_Preference_rl)
    RelativeLayout mTaxPreferenceRl;
    @BindView(R.id.tax_Preference_buss_iv)
    ImageView mTaxPreferenceBussIv;


    @BindView(R.id.drug_buss_iv)
    ImageView mDrugBussIv;

    @BindView(R.id.loc_city_tv)
    TextView mLocCityTv;

    /**
     * Scroll offset of the nested scroll view, recorded in onPause.
     */
    private int scrollY;
    private LoadingDialog loadingDialog;
    /**
     * Id of the community on screen and the socialid parameter of every request; it starts empty
     * and is set from the cache, from the nearest-community answer, or when the user switches to
     * the signed community.
     */
    private String socialId = "";
    /**
     * Phone numbers split from the community tel field; null when that field is empty.
     */
    private String[] telephones;
    private SocialBase socialBase;
    private SocialNotice socialNotice;
    /**
     * Request outcomes keyed by baseRequestKey and noticeRequestKey, true for success and false
     * for failure; a size of 2 means both requests have answered, whatever the result.
     */
    private SparseBooleanArray loadStates = new SparseBooleanArray();
    private final int baseRequestKey = 0;
    private final int noticeRequestKey = 1;
    private NativeSocialAdapter adapter;
    private DisplayImageOptions bannerImageOptions;
    /**
     * Booking flags set by bindSocialBase from the community business codes.
     */
    private boolean hasEpiBooking = false;
    private boolean hasDepartmentBooking = false;
    private boolean hasOtherBusiness = false;


    /**
     * DAO for cached rows that hold the JSON of a SocialBase and a SocialNotice for a uid.
     */
    private SocialCacheDao cacheDao;

    @Override
    protected boolean shouldAutoLoad()
    {
        return true;
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fra_native_social;
    }

    @Override
    protected void scrollToTop()
    {
        mNestedScrollView.smoothScrollTo(0, 0);
    }

    /**
     * Runs each time the page becomes visible: it re-checks the doctor tiles because the sign
     * state may have changed, starts the nearest-community lookup if nothing is cached, and
     * returns to the top.
     */
    @Override
    protected void loadOnVisible()
    {
        super.loadOnVisible();
        updateDoctorEntries();
        loadIfCacheEmpty();
        mNestedScrollView.smoothScrollTo(0, 0);
    }

    /**
     * Returns true only when it started the nearest-community lookup, so callers can skip their
     * normal refresh.
     */
    private boolean loadIfCacheEmpty()
    {
        boolean result = false;
        // A row stored with an empty uid or with the current uid counts; an empty result triggers
        // the nearest-social lookup.
        List<SocialCache> list = cacheDao.queryBuilder().whereOr(SocialCacheDao.Properties.Uid.eq(""), SocialCacheDao.Properties.Uid.eq(UserSession.uid)).list();
        if (!ValidateUtil.isValidate(list))
        {
            loadNearestSocial();
            result = true;
        }
        return result;
    }

    /**
     * Shows the loading dialog, then waits 3000 ms on the fragment handler before it builds and
     * sends the nearest-community request.
     */
    private void loadNearestSocial()
    {
        loadingDialog.show();
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                HashMap<String, String> map = new HashMap<>();
                // Only latitude is checked; without it the request sends random=1 and no
                // coordinates, and a toast reports that location failed.
                if (TextUtils.isEmpty(UserSession.latitude))
                {
                    map.put("random", "1");
                    showToast("定位失败");
                } else
                {
                    // Coordinates are sent in longitude, latitude order as location[0] and
                    // location[1], with random=0.
                    map.put("location[0]", UserSession.longitude);
                    map.put("location[1]", UserSession.latitude);
                    map.put("random", "0");
                }

                Sq580Controller.INSTANCE.getNearestsocial(map, requestTag, new HealthCallback(NativeSocialFragment.this)
                {
                    @Override
                    protected void onResponse(Object o)
                    {
                        onSuccess((SocialBaseResult) o);
                    }

                    // The answer already contains the base, so only the notices are requested
                    // next; bindSocialBase writes a cache row, so later loadIfCacheEmpty calls
                    // stop triggering this lookup.
                    protected void onSuccess(SocialBaseResult result)
                    {
                        loadingDialog.dismiss();
                        mNetErrorLl.setVisibility(View.GONE);
                        mPtrLayout.setVisibility(View.VISIBLE);
                        NativeSocialFragment.this.showToast("已为您推荐最近的社区");
                        socialId = result.getSocialBase().getId();
                        socialBase = result.getSocialBase();
                        bindSocialBase();
                        loadSocialNotice(socialId);
                    }

                    // Nothing is cached on failure, so the next visibility, refresh or retry tap
                    // repeats the lookup.
                    @Override
                    protected void onFailure(int errorCode, String errorMes, HttpError httpError, Exception ex)
                    {
                        Logger.t("NativeSocialFragment").i("errorCode=" + errorCode + "\terrorMsg=" + errorMes);
                        loadingDialog.dismiss();
                        NativeSocialFragment.this.showToast("网络连接失败");
                    }
                });
            }
        }, 3000);
    }

    /**
     * Opens the local community selection page with isFirst=true and web view type 8; used when no
     * community has been loaded yet.
     */
    private void openSelectSocial()
    {
        Bundle bundle = new Bundle();
        bundle.putString("url", "file:///android_asset/www/h5-user/pages/community/select-social.html" + AppUrlHelper.commonParams() + "&isFirst=true");
        bundle.putInt("type", 8);
        openActivity(WebViewActivity.class, bundle);
    }

    @Override
    protected void initView(View contentView)
    {
        // The dialog must exist before loadIfCacheEmpty at the end of this method, because
        // loadNearestSocial shows it.
        loadingDialog = LoadingDialog.create(activity, "", false, false);
        // The DAO must be set before getCachedSocial and loadIfCacheEmpty run further down.
        cacheDao = DaoUtil.INSTANCE.getDaoSession().getSocialCacheDao();


        // Empty and failed URIs both fall back to the default social drawable, so updateHeader
        // with an empty path shows that image; RGB_565 uses two bytes per pixel instead of four.
        bannerImageOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.bg_default_social)
                .showImageOnFail(R.drawable.bg_default_social)
                .cacheOnDisk(true)
                .cacheInMemory(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .build();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Nested scrolling is turned off so the list moves with the enclosing NestedScrollView
        // instead of scrolling on its own.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.addItemDecoration(ListDecorations.create(AppContext.getInstance()));
        // Item clicks pass through a relay that holds this fragment only weakly.
        adapter = new NativeSocialAdapter(new ItemClickRelay(this));
        mRecyclerView.setAdapter(adapter);
        // Only onChanged is overridden, so the empty view follows whole-data-set notifications.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver()
        {
            @Override
            public void onChanged()
            {
                if (adapter.getItemCount() == 0)
                {
                    mEmptyRl.setVisibility(View.VISIBLE);
                } else
                {
                    mEmptyRl.setVisibility(View.GONE);
                }
            }
        });
        // Fires the observer once so the empty view matches the adapter's starting item count.
        adapter.notifyDataSetChanged();

        mPtrLayout.setEnabled(true);
        mPtrLayout.setPtrHandler(new PtrRefreshHandler()
        {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame)
            {
                // If nothing was cached, the nearest lookup has started and the spinner closes at
                // once; otherwise base and notices reload, and onBothLoaded closes the spinner.
                if (!loadIfCacheEmpty())
                {
                    loadSocialBase(socialId);
                } else
                {
                    mPtrLayout.refreshComplete();
                }
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header)
            {
                return PtrHelper.checkContentCanBePulledDown(frame, content, header);
            }
        });

        updateDoctorEntries();

        // The current uid's row is used first; if it has no base JSON, the first row saved under
        // an empty uid is shown instead, and if neither exists the final loadIfCacheEmpty starts
        // the nearest lookup.
        SocialCache cache = getCachedSocial();
        if (TextUtils.isEmpty(cache.getSocialBase()))
        {
            List<SocialCache> list = cacheDao.queryBuilder().where(SocialCacheDao.Properties.Uid.eq("")).list();
            if (ValidateUtil.isValidate(list))
            {
                showCachedSocial(list.get(0));
            }
        } else
        {
            showCachedSocial(cache);
        }

        // Sets the retry text on the empty-status view.
        setReloadTip(mEmptyStatusTv, "网络出错啦，请点击", "重新加载");
        loadIfCacheEmpty();
    }

    /**
     * Draws the cached community at once, then refreshes it from the server with the cached id;
     * bindSocialBase saves the row again under the current uid, which copies an empty-uid row to
     * the signed-in user.
     */
    private void showCachedSocial(SocialCache cacheBean)
    {
        socialBase = RequestBuilder.fromJson(cacheBean.getSocialBase(), SocialBase.class);
        socialNotice = RequestBuilder.fromJson(cacheBean.getSocialNotice(), SocialNotice.class);
        bindSocialBase();
        bindNotices();
        // socialId is taken from the parsed base, so a cached base is required here.
        socialId = socialBase.getId();
        loadSocialBase(socialId);
    }


    /**
     * Loads the banner through the shared options and fills the name and address views.
     */
    private void updateHeader(String bannerPath, String socialName, String address)
    {
        ImageLoader.getInstance().displayImage(bannerPath, mSocialBannerIv, bannerImageOptions);
        mSocialNameTv.setText(socialName);
        mSocialLocTv.setText(address);
    }

    /**
     * Shared by the base, topic and business requests: the community id plus page 1 with 10 rows.
     */
    private Map<String, String> buildSocialParams(String socialId)
    {
        Map<String, String> map = new HashMap<String, String>();
        map.put("socialid", socialId);
        map.put("page", "1");
        map.put("rows", "10");
        return map;
    }

    /**
     * Clears loadStates first so onBothLoaded counts only this round, then sends the base and
     * notice requests together.
     */
    private void loadSocialBase(final String socialId)
    {
        loadStates.clear();
        Sq580Controller.INSTANCE.getSocialBase(buildSocialParams(socialId), requestTag, new HealthCallback(this)
        {
            @Override
            protected void onResponse(Object o)
            {
                onSuccess((SocialBaseResult) o);
            }

            protected void onSuccess(SocialBaseResult result)
            {
                loadStates.put(baseRequestKey, true);
                socialBase = result.getSocialBase();
                bindSocialBase();
                onBothLoaded();
            }


            @Override
            protected void onFailure(int errorCode, String errorMes, HttpError httpError, Exception ex)
            {
                Logger.t("NativeSocialFragment").i("errorCode=" + errorCode + "\t\terrorMes=" + errorMes);
                loadStates.put(baseRequestKey, false);
                // A base failure shows its message only if the notice request has already
                // answered; for example, if base fails first the size is 1 and no toast appears
                // here.
                if (onBothLoaded())
                {
                    NativeSocialFragment.this.showToast(errorMes);
                }
            }
        });
        loadSocialNotice(socialId);
    }

    private void loadSocialNotice(String socialId)
    {
        // bindNotices adds rows with addData, so the list is emptied before each notice request.
        adapter.clear();

        Sq580Controller.INSTANCE.getSocialTopic(buildSocialParams(socialId), requestTag, new HealthCallback(this)
        {
            @Override
            protected void onResponse(Object o)
            {
                onSuccess((SocialNotice) o);
            }

            protected void onSuccess(SocialNotice notice)
            {
                loadStates.put(noticeRequestKey, true);
                socialNotice = notice;
                bindNotices();
                onBothLoaded();
            }

            @Override
            protected void onFailure(int errorCode, String errorMes, HttpError httpError, Exception ex)
            {
                Logger.t("NativeSocialFragment").i("errorCode=" + errorCode + "\t\terrorMes=" + errorMes);
                // Records the failure, may end the refresh, and always shows the error message,
                // unlike the base request.
                loadStates.put(noticeRequestKey, false);
                onBothLoaded();
                NativeSocialFragment.this.showToast(errorMes);
            }
        });
    }

    /**
     * Returns true once both request keys are present, whether they succeeded or failed, and stops
     * the pull-to-refresh indicator; the null check covers a layout that is not bound.
     */
    private boolean onBothLoaded()
    {
        boolean result = false;
        if (loadStates.size() == 2)
        {
            result = true;
            if (mPtrLayout != null)
            {
                mPtrLayout.refreshComplete();
            }
        }
        return result;
    }

    @SuppressLint("SetTextI18n")
    private void bindSocialBase()
    {
        // Saves the base JSON under the current uid, reusing that uid's row or a new one, before
        // the views are updated.
        SocialCache socialCacheBean = getCachedSocial();
        socialCacheBean.setUid(UserSession.uid);
        socialCacheBean.setSocialBase(RequestBuilder.toJson(socialBase));
        cacheDao.insertOrReplace(socialCacheBean);

        if (!TextUtils.isEmpty(socialBase.getTel()))
        {
            // Full-width commas and enumeration commas become ASCII commas before splitting; for
            // example, "123，456、789" gives three numbers.
            String mobile1 = socialBase.getTel().replace("，", ",");
            String mobile2 = mobile1.replace("、", ",");
            telephones = mobile2.split(",");
        } else
        {
            telephones = null;
        }

        // Uses only the first banner path, prefixed with the image host; with no banners an empty
        // path shows the default drawable.
        if (ValidateUtil.isValidate(socialBase.getBanner()))
        {
            updateHeader(UserSession.imageHost + "/" + socialBase.getBanner().get(0), socialBase.getTitle(), socialBase.getPosition());
        } else
        {
            updateHeader("", socialBase.getTitle(), socialBase.getPosition());
        }

        String city = socialBase.getCity();
        if (!TextUtils.isEmpty(city))
        {
            // Names longer than four characters keep their first three characters plus "..."; a
            // five-character name becomes three characters and "...", while four or fewer are
            // shown whole.
            if (city.length() > 4)
            {
                city = city.substring(0, 3) + "...";
                mLocCityTv.setText(city);
            } else
            {
                mLocCityTv.setText(city);
            }
        }

        List<String> busineesList = socialBase.getBusiness();
        // Both flags are reset before the scan so a business missing from the new list is cleared;
        // unknown codes are ignored.
        hasEpiBooking = false;
        hasDepartmentBooking = false;

        if (ValidateUtil.isValidate(busineesList))
        {
            for (String businee : busineesList)
            {
                switch (businee)
                {
                    case "ksyy"://科室预约
                        hasDepartmentBooking = true;
                        break;
                    case "EPIBooking"://计免业务
                        hasEpiBooking = true;
                        break;
                }
            }
        } else
        {
            hasEpiBooking = false;
            hasDepartmentBooking = false;
            hasOtherBusiness = false;
        }
    }

    private void bindNotices()
    {
        // Saves the notice JSON in the same uid row that bindSocialBase writes.
        SocialCache socialCacheBean = getCachedSocial();
        socialCacheBean.setSocialNotice(RequestBuilder.toJson(socialNotice));
        cacheDao.insertOrReplace(socialCacheBean);

        // With no rows, only a notification is sent so the empty view can update.
        if (socialNotice == null || !ValidateUtil.isValidate(socialNotice.getRows()))
        {
            adapter.notifyDataSetChanged();
        } else
        {
            adapter.addData(socialNotice.getRows());
        }
    }

    /**
     * Shows the my-doctor group only for a logged-in, signed user and the family-doctor tile
     * otherwise; returns that signed state.
     */
    private boolean updateDoctorEntries()
    {
        boolean hasSign = false;
        SignInfo signInfo = TempBean.getInstance().getSignInfo();
        if (AppContext.isLogin() && signInfo != null && signInfo.isSigned())
        {
            mFamilyDoctorRl.setVisibility(View.GONE);
            mMyDoctorAllLl.setVisibility(View.VISIBLE);
            hasSign = true;
        } else
        {
            mFamilyDoctorRl.setVisibility(View.VISIBLE);
            mMyDoctorAllLl.setVisibility(View.GONE);
        }

        return hasSign;
    }

    /**
     * Click handler for this fragment as a View.OnClickListener; it retries only the
     * nearest-community lookup, and only when the cache is empty.
     */
    @Override
    public void onClick(View v)
    {
        loadIfCacheEmpty();
    }

    @OnClick({R.id.qrcode_scan_iv,
            R.id.social_banner_iv,R.id.social_loc_tv,
            R.id.information_desk_ll,R.id.contact_social_ll,
            R.id.family_doctor_rl,R.id.my_doctor_rl,
            R.id.doctors_scheduling_ll,R.id.loc_city_tv,
            R.id.drug_ll,R.id.watch_social_doctor_ll,R.id.epi_book_rl,R.id.department_rl,R.id.tax_Preference_rl,R.id.more_topic_tv})
    public void onButterkinfeClick(View view)
    {
        // With no community loaded, every annotated tile opens the selection page instead of its
        // own target.
        if (socialBase == null)
        {
            openSelectSocial();
            return;
        }

        SignInfo signInfo = TempBean.getInstance().getSignInfo();
        Bundle bundle = new Bundle();
        switch (view.getId())
        {

            // The city label opens the same selection page as openSelectSocial, but without
            // isFirst.
            case R.id.loc_city_tv:
                bundle.putString("url", "file:///android_asset/www/h5-user/pages/community/select-social.html" + AppUrlHelper.commonParams());
                bundle.putInt("type", 8);
                openActivity(WebViewActivity.class, bundle);
                break;


            case R.id.qrcode_scan_iv://扫描
                TCAgent.onEvent(AppContext.getInstance(), "social", "社区首页-扫医生二维码");
                // Requires login and camera permission; request code 200 is the one matched in
                // onActivityResult.
                if (AppContext.isLogin())
                {
                    if (CameraPermissionUtil.check(activity, true))
                    {
                        bundle.putString("qrCodeTip", "请扫描医生的二维码");
                        openActivityForResult(CaptureActivity.class, 200, bundle);
                    }
                } else
                {
                    showToast("未登录");
                }
                break;
            case R.id.social_banner_iv:
                TCAgent.onEvent(AppContext.getInstance(), "social", "社区介绍");
                bundle.putString("url", "file:///android_asset/www/h5-user/pages/community/intro.html" + AppUrlHelper.commonParams() + "&socialid=" + socialId);
                bundle.putInt("type", 9);
                openActivity(WebViewActivity.class, bundle);
                break;
            case R.id.social_loc_tv:
                TCAgent.onEvent(AppContext.getInstance(), "social", "地图");
                // The map page opens only when the community has location data.
                if (!ValidateUtil.isValidate(socialBase.getLocation()))
                {
                    showToast("本社区尚未有地区位置标注");
                } else
                {
                    bundle.putString("url", AppUrlHelper.mapUrl(socialBase));
                    bundle.putInt("type", 6);
                    bundle.putBoolean("hasTitle", true);
                    bundle.putString("titileStr", "医院位置");
                    openActivity(WebViewActivity.class, bundle);
                }
                break;

            case R.id.doctors_scheduling_ll://医生排班
                bundle.putString("url", "file:///android_asset/www/h5-user/pages/community/doctor-schedule-list.html" + AppUrlHelper.commonParams() + "&socialid=" + socialId);
                bundle.putInt("type", 10);
                openActivity(WebViewActivity.class, bundle);
                break;
            case R.id.drug_ll://药品目录
                TCAgent.onEvent(AppContext.getInstance(), "social", "药品目录");
                bundle.putString("social_name", socialBase.getTitle());
                bundle.putString("sid", socialId);
                openActivity(DrugDirectoryActivity.class, bundle);
                break;
            case R.id.information_desk_ll://咨询台
                TCAgent.onEvent(AppContext.getInstance(), "social", "社区首页-咨询台");
                bundle.putSerializable("socialBase", socialBase);
                openActivity(InformationActivity.class, bundle);
                break;
            case R.id.contact_social_ll://联系社区
                TCAgent.onEvent(AppContext.getInstance(), "social", "社区首页-联系社区");
                // A tel field made only of separators, such as "，", splits into an empty array;
                // one number is dialled directly, several open a chooser.
                if (telephones == null)
                {
                    showToast("该社区还没有登记电话号码!");
                    return;
                }
                if (telephones.length == 0)
                {
                    showToast("该社区还没有登记电话号码!");
                } else if (telephones.length == 1)
                {
                    CallPhoneDialog.create(activity, telephones, socialBase.getTitle()).call(0);
                } else
                {
                    CallPhoneDialog.create(activity, telephones, socialBase.getTitle()).showChooser();
                }

                break;
            case R.id.family_doctor_rl://家庭医生
                TCAgent.onEvent(AppContext.getInstance(), "social", "家庭医生");
                // For a signed user with a current contract, the team id is added so the doctors
                // page knows the signed team.
                String familyUrl = "file:///android_asset/www/h5-user/pages/community/doctors.html" + AppUrlHelper.commonParams() + "&socialid=" + socialId;
                if (signInfo != null && signInfo.isSigned() && signInfo.getCurrentSignInfo() != null)
                {
                    familyUrl += "&signedtid=" + signInfo.getCurrentSignInfo().getTeamid();

                }
                bundle.putString("url", familyUrl);
                bundle.putInt("type", 11);
                openActivity(WebViewActivity.class, bundle);
                break;
            case R.id.my_doctor_rl://我的医生
                TCAgent.onEvent(AppContext.getInstance(), "social", "社区首页-我的医生");
                bundle.putString("url", AppUrlHelper.myDoctorUrl());
                bundle.putInt("type", 5);
                openActivity(WebViewActivity.class, bundle);
                break;
            case R.id.watch_social_doctor_ll://社区医生
                TCAgent.onEvent(AppContext.getInstance(), "social", "社区医生");
                String socialDoctorUrl = "file:///android_asset/www/h5-user/pages/community/doctors.html" + AppUrlHelper.commonParams() + "&socialid=" + socialId;
                if (signInfo != null && signInfo.isSigned() && signInfo.getCurrentSignInfo() != null)
                {
                    socialDoctorUrl += "&signedtid=" + signInfo.getCurrentSignInfo().getTeamid();

                }
                bundle.putString("url", socialDoctorUrl);
                bundle.putInt("type", 11);
                openActivity(WebViewActivity.class, bundle);
                break;
            case R.id.epi_book_rl://计免
                TCAgent.onEvent(AppContext.getInstance(), "social", "计免");
                openEpiBooking();
                break;
            case R.id.department_rl://科室预约
                TCAgent.onEvent(AppContext.getInstance(), "social", "科室预约");
                openDepartmentBooking();
                break;
            case R.id.tax_Preference_rl://商城
                TCAgent.onEvent(AppContext.getInstance(), "social", "商城入口");
                // Opens the store for the current community id.
                StoreActivity.open(this, -1, "", socialId);
                break;
            case R.id.more_topic_tv://更多话题
                bundle.putString("url", "file:///android_asset/www/h5-user/pages/community/news-list.html" + AppUrlHelper.commonParams() + "&socialid=" + socialId);
                openActivity(WebViewActivity.class, bundle);
                break;
        }
    }


    /**
     * Vaccination booking: checkBusinessAccess must pass before the server is asked whether
     * EPIBooking is open for this community.
     */
    private void openEpiBooking()
    {
        if (checkBusinessAccess("epiBook"))
        {
            activity.showLoading("正在查询业务开通状态...");
            checkBusinessAndOpen("EPIBooking", VaccineActivity.class);
        }

    }

    /**
     * Department booking follows the same steps with the ksyy code.
     */
    private void openDepartmentBooking()
    {
        if (checkBusinessAccess("department"))
        {
            activity.showLoading("正在查询业务开通状态...");
            checkBusinessAndOpen("ksyy", DepartmentTypeActivity.class);
        }
    }


    /**
     * 点击某些业务之前需检查业务状况
     */
    private void checkBusinessAndOpen(final String businessTag, final Class targetClass)
    {

        // Builds a map from business type to entry, where a later duplicate replaces an earlier
        // one, and opens the target only if the tag is present with a non-zero status. Both
        // targets receive the id under vaccineSocialId, and a failed request shows the same tip as
        // a closed business.
        Sq580Controller.INSTANCE.getSocialBusineesses(buildSocialParams(socialId), requestTag, new HealthCallback(this)
        {

            @Override
            protected void onResponse(Object o)
            {
                onSuccess((SocialBuss) o);
            }

            @Override
            protected void onFailure(int errorCode, String errorMes, HttpError httpError, Exception ex)
            {
                activity.dismissLoading();
                NativeSocialFragment.this.showToastRes(R.string.no_social_epi_function_tips);
            }

            protected void onSuccess(SocialBuss socialBussResult)
            {
                activity.dismissLoading();
                HashMap<String, SocialBuss.BizType> busineessMap = new HashMap<>();

                for (SocialBuss.BizType bizType : socialBussResult.getData())
                {
                    busineessMap.put(bizType.getBiztype(), bizType);
                }

                if (busineessMap.containsKey(businessTag) && busineessMap.get(businessTag).getStatus() != 0)
                {
                    Bundle bundle = new Bundle();
                    bundle.putString("vaccineSocialId", socialBase.getId());
                    activity.launchActivity(targetClass, bundle);
                } else
                {
                    NativeSocialFragment.this.showToastRes(R.string.no_social_epi_function_tips);
                }

            }
        });
    }


    /**
     * Returns true only for a logged-in, signed user whose viewed community id is empty or equals
     * the signed community id. Otherwise it opens login, a dialog to go and sign, or a dialog to
     * switch to the signed community, and returns false, so the user must tap again afterwards.
     */
    private boolean checkBusinessAccess(final String typeTag)
    {
        boolean accessable = false;
        SignInfo signInfo = TempBean.getInstance().getSignInfo();
        // socialBase is not null here because onButterkinfeClick returns early when it is.
        final String pendingSocialId = socialBase.getId();
        String signedSocialId = "";
        if (signInfo != null && signInfo.getCurrentSignInfo() != null)
        {
            signedSocialId = signInfo.getCurrentSignInfo().getSid();
        }


        if (!AppContext.isLogin())
        {
            LoginActivity.start(NativeSocialFragment.this.activity, LoginExtras.create(typeTag, ""));
        } else if (signInfo == null || !signInfo.isSigned())
        {
            NativeSocialFragment.this.activity.showConfirmDialog(NativeSocialFragment.this.activity.getString(R.string.no_sign_social_tips), NativeSocialFragment.this.activity.getString(R.string.go_sign_tips), NativeSocialFragment.this.activity.getString(R.string.dialog_cancel), new DialogButtonListener()
            {
                @Override
                public void onClick(CustomDialog customDialog, CustomDialogAction dialogAction)
                {
                    if (dialogAction == CustomDialogAction.POSITIVE)
                    {
                        // The positive button clicks the family-doctor tile, which runs the
                        // family_doctor_rl case in onButterkinfeClick.
                        mFamilyDoctorRl.performClick();
                    }
                    customDialog.dismiss();
                }
            });
        } else if (!TextUtils.isEmpty(pendingSocialId) && !pendingSocialId.equals(signedSocialId))
        {
            final String tempSocialId = signedSocialId;
            NativeSocialFragment.this.activity.showConfirmDialog(NativeSocialFragment.this.activity.getString(R.string.not_handle_sign_social_tips), NativeSocialFragment.this.activity.getString(R.string.go_select_social), NativeSocialFragment.this.activity.getString(R.string.dialog_cancel), new DialogButtonListener()
            {
                @Override
                public void onClick(CustomDialog customDialog, CustomDialogAction dialogAction)
                {
                    if (dialogAction == CustomDialogAction.POSITIVE)
                    {
                        customDialog.dismiss();
                        // Switching changes socialId at once, but socialBase keeps the old
                        // community until the new base response binds.
                        socialId = tempSocialId;
                        loadSocialBase(socialId);

                    } else if (dialogAction == CustomDialogAction.NEGATIVE)
                    {
                        customDialog.dismiss();
                    }

                }
            });

        } else
        {
            accessable = true;
        }
        return accessable;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 200 for request 200 is handled; other results fall through after the
        // super call.
        if (resultCode == 200 && requestCode == 200) //扫描医生二维码
        {
            String qrCodeStr = data.getStringExtra("url");
            Logger.t("NativeSocialFragment").i("scan qrcode result url=" + qrCodeStr);
            String doctorUid = UrlUtil.getParam(qrCodeStr, "uid");
            String targetSid = UrlUtil.getParam(qrCodeStr, "sid");
            String targetTid = UrlUtil.getParam(qrCodeStr, "tid");
            // The scan is rejected unless the text contains the session QR host and carries
            // non-empty uid, sid and tid parameters.
            if (!qrCodeStr.contains(UserSession.qrCodeHost) || TextUtils.isEmpty(doctorUid) || TextUtils.isEmpty(targetSid) || TextUtils.isEmpty(targetTid))
            {
                showToast("请扫描医生二维码");
            } else
            {
                SignInfo signInfo = TempBean.getInstance().getSignInfo();
                // Scanning the team the user is already signed with only shows a toast; otherwise
                // the sign page opens with the token, the uid and the scanned ids.
                if (signInfo != null && signInfo.isSigned() && signInfo.getCurrentSignInfo() != null
                        && signInfo.getCurrentSignInfo().getTeamid().equals(targetTid))
                {
                    showToast("您已签约该团队");
                } else
                {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "file:///android_asset/www/h5-user/pages/sign/submit.html" + AppUrlHelper.commonParams() + "&token=" + UserSession.token + "&uid=" + UserSession.uid
                            + "&doctoruid=" + doctorUid + "&targetsid=" + targetSid + "&targettid=" + targetTid);
                    bundle.putInt("type", 12);
                    openActivity(WebViewActivity.class, bundle);
                }
            }
        }
    }

    /**
     * The item at the clicked position is cast to notice data, and its id is sent as tid to the
     * detail page.
     */
    private void openNewsDetail(final int pos)
    {
        final SocialNotice.SocialNoticData data = (SocialNotice.SocialNoticData) adapter.getItem(pos);
        Bundle args = new Bundle();
        args.putString("url", "file:///android_asset/www/h5-user/pages/community/news-detail.html" + AppUrlHelper.commonParams() + "&socialid=" + socialId + "&tid=" + data.getId());
        openActivity(WebViewActivity.class, args);
    }

    /**
     * Forwards list clicks to the fragment through a weak reference, so the adapter does not keep
     * the fragment alive; clicks after the fragment has been collected are ignored.
     */
    static class ItemClickRelay implements ItemClickListener
    {
        private WeakReference<NativeSocialFragment> fragmentRef;

        ItemClickRelay(NativeSocialFragment fragment)
        {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onItemClick(View view, int position)
        {
            NativeSocialFragment fragment = fragmentRef.get();
            if (fragment != null)
            {
                fragment.openNewsDetail(position);
            }
        }
    }

    /**
     * Returns the first cached row for the current uid, or a new unsaved row that callers store
     * with insertOrReplace.
     */
    private SocialCache getCachedSocial()
    {
        List<SocialCache> list = cacheDao.queryBuilder().where(SocialCacheDao.Properties.Uid.eq(UserSession.uid)).list();
        return ValidateUtil.isValidate(list) ? list.get(0) : new SocialCache();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Stores the current scroll offset when the fragment pauses.
        scrollY = mNestedScrollView.getScrollY();
    }
}
