/*
 * Runs the app's home page: on creation and on each pull-to-refresh it asks the server for home
 * page data to build the banner slider, fills the health service grid from the local HealthService
 * table, and logs into the care service to fill the care device pager. Banner, grid, button and
 * pager clicks send the user to activities, in-app web pages or the login screen. Flows that need
 * login or an ID card check end by opening another screen. They resume when an EventBus event
 * carrying this fragment's mUUID comes back. initViews must run before anything else, because
 * every other method uses the views and adapters it creates.
 */
package com.sq580.user.ui.fragment.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.animations.DescriptionAnimation;
import com.daimajia.slider.library.indicators.PagerIndicator;
import com.daimajia.slider.library.sliderTypes.BaseSliderView;
import com.daimajia.slider.library.sliderTypes.DefaultSliderView;
import com.orhanobut.logger.Logger;
import com.sq580.lib.easynet.OkHttpUtils;
import com.sq580.lib.easynet.callback.FileCallBack;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.utils.SpUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580HeaderView;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrClassicFrameLayout;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrDefaultHandler;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrFrameLayout;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.lib.frame.wigets.viewpagerindicator.CirclePageIndicator;
import com.sq580.lib.qrcode.ui.activity.CaptureActivity;
import com.sq580.library.encryption.AESJniUtil;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.common.Constants;
import com.sq580.user.controller.CareUserController;
import com.sq580.user.controller.Sq580Controller;
import com.sq580.user.database.DaoUtil;
import com.sq580.user.database.HealthService;
import com.sq580.user.database.HealthServiceDao;
import com.sq580.user.databinding.ItemDbSelectFamilyMemberBinding;
import com.sq580.user.entity.care.publicentity.CareDevice;
import com.sq580.user.entity.care.publicentity.CareLoginData;
import com.sq580.user.entity.netbody.sq580.BaseBody;
import com.sq580.user.entity.netbody.sq580.SendPhysiqueBody;
import com.sq580.user.entity.netbody.sq580.doctorteaminfo.GetDoctorTeamInfoBody;
import com.sq580.user.entity.netbody.sq580.familymemeber.FamilyMemberListBody;
import com.sq580.user.entity.netbody.sq580.sign.UserSignInfo;
import com.sq580.user.entity.sq580.VersionInfo;
import com.sq580.user.entity.sq580.doctorteaminfo.DoctorTeamInfo;
import com.sq580.user.entity.sq580.familymember.FamilyMember;
import com.sq580.user.entity.sq580.sign.SignInfo;
import com.sq580.user.entity.sq580.socialhomepage.BizType;
import com.sq580.user.entity.sq580.v4.UserBanner;
import com.sq580.user.entity.sq580.v4.UserHomePageData;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.eventbus.ClearInquiryEvent;
import com.sq580.user.eventbus.DeleteDeviceEvent;
import com.sq580.user.eventbus.JumpMainEvent;
import com.sq580.user.eventbus.LoginForFunctionEvent;
import com.sq580.user.eventbus.RefreshHealth;
import com.sq580.user.eventbus.care.CareChangeNickNameEvent;
import com.sq580.user.eventbus.care.RefreshDeviceListEvent;
import com.sq580.user.eventbus.care.SosLocEvent;
import com.sq580.user.eventbus.care.TestHrEvent;
import com.sq580.user.eventbus.network.NetWorkTypeEvent;
import com.sq580.user.eventbus.socket.ContinuousLocEvent;
import com.sq580.user.eventbus.sq580.familymemeber.ConsummateIdCardEvent;
import com.sq580.user.manager.CareManager;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.net.WebUrl;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.activity.care.caredevices.CareDeviceListActivity;
import com.sq580.user.ui.activity.health.HealthManageActivity;
import com.sq580.user.ui.activity.health.archive.HealthArchiveActivity;
import com.sq580.user.ui.activity.health.physique.PhysiqueActivity;
import com.sq580.user.ui.activity.health.physique.PhysiqueResultActivity;
import com.sq580.user.ui.activity.illnesscheckagreement.IllnessCheckAgreementActivity;
import com.sq580.user.ui.activity.mydoctor.CheckIdCardActivity;
import com.sq580.user.ui.activity.mydoctor.MyDoctorActivity;
import com.sq580.user.ui.activity.querysocial.QueryCityActivity;
import com.sq580.user.ui.activity.querysocial.QuerySocialActivity;
import com.sq580.user.ui.activity.reservation.vaccine.main.VaccineActivity;
import com.sq580.user.ui.activity.shop.store.StoreActivity;
import com.sq580.user.ui.activity.sign.UserSignActivity;
import com.sq580.user.ui.activity.telemedicine.TelemedicineDoctorsActivity;
import com.sq580.user.ui.activity.usermanager.LoginActivity;
import com.sq580.user.ui.activity.webview.WebViewActivity;
import com.sq580.user.ui.base.BaseFragment;
import com.sq580.user.ui.fragment.homepage.adapter.CarePagerAdapter;
import com.sq580.user.ui.fragment.homepage.adapter.HealthManagerSelectAdapter;
import com.sq580.user.ui.fragment.nativesocial.SocialFragment;
import com.sq580.user.utils.AccountUtil;
import com.sq580.user.utils.AppUtil;
import com.sq580.user.utils.BeanConvertUtil;
import com.sq580.user.utils.FamilyMemberUtil;
import com.sq580.user.utils.MedicalCareUtil;
import com.sq580.user.utils.TalkingDataUtil;
import com.sq580.user.utils.UpdateUtil;
import com.sq580.user.utils.UrlUtil;
import com.sq580.user.widgets.FullyGridLayoutManager;
import com.sq580.user.widgets.popuwindow.AppointmentPop;
import com.sq580.user.widgets.popuwindow.option.rv.RecyclerViewPop;
import com.sq580.user.widgets.popuwindow.option.rv.RvOption;
import com.zhy.android.percent.support.PercentRelativeLayout;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also acts as the slider click listener, so every banner slide built in initBanner routes its
 * clicks to onSliderClick.
 */
public class HomePageFragment extends BaseFragment implements BaseSliderView.OnSliderClickListener {

    public PercentRelativeLayout commonToolbar;

    public PtrClassicFrameLayout mPtrLayout;

    public RecyclerView healthRecyclerView;
    public ImageView emptyStatusIv;
    public TextView emptyStatusTv;
    public LinearLayout mCareLl;
    public RelativeLayout careDeviceRl;
    public ImageView careIv;
    public ImageView careBannerIv;

    public ViewPager mViewPager;
    public CirclePageIndicator mIndicator;
    public CarePagerAdapter mCarePagerAdapter;
    public HealthManagerSelectAdapter mHealthServiceAdapter;
    public AppointmentPop mAppointmentPop;

    public UserHomePageData mUserHomePageData;

    public SliderLayout mSlider;
    public PagerIndicator mPagerIndicator;

    /**
     * Static, so one value is shared by every instance. It is set from the current sign info when
     * signed, otherwise copied from SocialFragment.mSocialId, and goAskOrSignDoctor reads it when
     * no sign info applies.
     */
    public static String mSocialId;
    public HealthServiceDao healthServiceDao;


    public LoadingDialog mLoadingDialog;
    public TextView mNetWarningTv;

    public NestedScrollView mNativeSocialNsv;


    /**
     * The type values passed to loginCare and refreshCareDeviceList. 0 is a silent refresh, while
     * 1 and 2 come from user clicks and lead to navigation and error toasts.
     */
    public final int NORMAL = 0;
    public final int BANNRE_CARE = 1;
    public final int KINSHIP_CARE = 2;

    @Override
    public void onUserVisible() {
        // Scrolls to the position the view is already at, then redraws the care pages so device
        // data changed while the page was hidden is shown.
        super.onUserVisible();
        mNativeSocialNsv.smoothScrollTo(0, mNativeSocialNsv.getScrollY());
        mCarePagerAdapter.notifyDataSetChanged();
    }


    @Override
    public void initViews(View view) {
        // Looks up every view field. All later methods assume these are non-null, so this must
        // stay the first step.
        commonToolbar = (PercentRelativeLayout) view.findViewById(R.id.common_toolbar);
        mPagerIndicator = (PagerIndicator) view.findViewById(R.id.custom_indicator);
        mSlider = (SliderLayout) view.findViewById(R.id.slider);
        healthRecyclerView = (RecyclerView) view.findViewById(R.id.list);
        mPtrLayout = (PtrClassicFrameLayout) view.findViewById(R.id.ptr_layout);
        emptyStatusIv = (ImageView) view.findViewById(R.id.empty_status_iv);
        emptyStatusTv = (TextView) view.findViewById(R.id.empty_status_tv);
        careDeviceRl = (RelativeLayout) view.findViewById(R.id.care_device_rl);
        careBannerIv = (ImageView) view.findViewById(R.id.care_banner_iv);
        careIv = (ImageView) view.findViewById(R.id.care_iv);
        mViewPager = (ViewPager) view.findViewById(R.id.viewpager);
        mIndicator = (CirclePageIndicator) view.findViewById(R.id.indicator);
        mCareLl = (LinearLayout) view.findViewById(R.id.care_ll);
        mNetWarningTv = (TextView) view.findViewById(R.id.net_warning_tv);
        mNativeSocialNsv = (NestedScrollView) view.findViewById(R.id.native_social_nsv);


        // All seven click targets share the private onClick, which tells them apart by view id.
        view.findViewById(R.id.home_title_iv).setOnClickListener(this::onClick);
        view.findViewById(R.id.qrcode_scan_iv).setOnClickListener(this::onClick);
        view.findViewById(R.id.doctor_ll).setOnClickListener(this::onClick);
        view.findViewById(R.id.appointment_ll).setOnClickListener(this::onClick);
        view.findViewById(R.id.service_ll).setOnClickListener(this::onClick);
        view.findViewById(R.id.care_iv).setOnClickListener(this::onClick);
        view.findViewById(R.id.care_banner_iv).setOnClickListener(this::onClick);


        // Starts at the top. The social id comes from the user's current signing when signed, else
        // falls back to the one chosen on the social page.
        mNativeSocialNsv.smoothScrollTo(0, 0);
        SignInfo signInfo = TempBean.INSTANCE.getSignInfo();
        if (signInfo != null && signInfo.isSigned()) {
            mSocialId = signInfo.getCurrentSignInfo().getSid();
        } else {
            mSocialId = SocialFragment.mSocialId;
        }
        //服务相关
        mHealthServiceAdapter = new HealthManagerSelectAdapter(new HealthItemClick());
        // Five services per row. Nested scrolling is turned off so the outer NestedScrollView does
        // all the scrolling.
        healthRecyclerView.setLayoutManager(new FullyGridLayoutManager(mContext, 5));
        healthRecyclerView.setAdapter(mHealthServiceAdapter);
        healthRecyclerView.setNestedScrollingEnabled(false);
        healthServiceDao = DaoUtil.INSTANCE.getDaoSession().getHealthServiceDao();

        //照护设备
        mCareLl.getLayoutParams().height = (int) (AppContext.getInstance().getResources().getDisplayMetrics().widthPixels * 0.272);
        mCareLl.requestLayout();
        mCarePagerAdapter = new CarePagerAdapter(mContext, new CareItemClick());
        // Keeps one page on each side of the current care page built.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setAdapter(mCarePagerAdapter);
        mIndicator.setViewPager(mViewPager);

        //下拉刷新
        mPtrLayout.disableWhenHorizontalMove(true);
        Sq580HeaderView headerView = new Sq580HeaderView(mContext);
        mPtrLayout.setHeaderView(headerView);
        mPtrLayout.addPtrUIHandler(headerView);
        mPtrLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getHomePageData();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Allows a refresh only when the content is already scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        // First load runs right after setup, through the same method the refresh handler uses.
        getHomePageData();
    }


    /**
     * Only the banner waits for the server. The health grid and care list are rebuilt at once, in
     * parallel with the request. onAfter runs after both success and error, so the slider is
     * always rebuilt and the refresh header always closed. After an error, mUserHomePageData keeps
     * the previous value, or stays null on the first load and gives the fallback banner.
     */
    public final void getHomePageData() {
        Sq580Controller.INSTANCE
                .getUserHomePage(GsonUtil.toJson(new BaseBody()), mUUID, new GenericsCallback<UserHomePageData>(this) {
                    @Override
                    public void onCallResponse(UserHomePageData userHomePageData) {
                        // Stored so initBanner, called from onAfter, can read it.
                        mUserHomePageData = userHomePageData;
                    }

                    @Override
                    public void onCallError(int code, String msg, Call call, Exception e) {

                    }

                    @Override
                    public void onAfter() {
                        initBanner();
                        // Closes the pull-to-refresh header. On the first load nothing is open, so
                        // only a user refresh is affected.
                        mPtrLayout.refreshComplete();
                    }
                });
        initHealthService();
        initCareList();
    }

    /**
     * Clears the old slides before adding new ones, so a refresh never duplicates banners.
     */
    public final void initBanner() {
        mSlider.removeAllSliders();
        // True for the local fallback slide or a single server banner. Both get a transparent
        // indicator and no auto-cycling. For example, three server banners set it to false and the
        // slides cycle every 3000 ms.
        boolean isNoNetBanner = true;
        if (mUserHomePageData != null && ValidateUtil.isValidate(mUserHomePageData.getData().getBanner())) {
            List<UserBanner> userBanners = mUserHomePageData.getData().getBanner();
            isNoNetBanner = userBanners.size() == 1;
            for (UserBanner banner : userBanners) {
                BaseSliderView textSliderView = new DefaultSliderView(getContext());
                textSliderView
                        .image(banner.getBannerImage())
                        .empty(R.drawable.ic_good_empty)
                        .error(R.drawable.ic_good_empty)
                        .setScaleType(BaseSliderView.ScaleType.CenterCrop)
                        .setOnSliderClickListener(this);
                // The banner object travels inside the slide's bundle under "extra", which
                // onSliderClick reads back.
                textSliderView.bundle(new Bundle());
                textSliderView.getBundle().putSerializable("extra", banner);
                mSlider.addSlider(textSliderView);
            }
        } else {
            // The fallback slide uses a local image and a banner with jump type 0, which matches
            // neither branch of onSliderClick, so clicking it does nothing.
            UserBanner banner = new UserBanner();
            banner.setJumpType(0);
            BaseSliderView textSliderView = new DefaultSliderView(getContext());
            textSliderView
                    .image(R.drawable.bg_user_homepage_banner)
                    .setScaleType(BaseSliderView.ScaleType.CenterCrop)
                    .setOnSliderClickListener(this);
            textSliderView.bundle(new Bundle());
            textSliderView.getBundle().putSerializable("extra", banner);
            mSlider.addSlider(textSliderView);
        }
        // Cycling is stopped before reconfiguring and only restarted in the multi-banner branch.
        mSlider.stopAutoCycle();
        if (isNoNetBanner) {
            mPagerIndicator.setDefaultIndicatorColor(ContextCompat.getColor(getContext(), R.color.transparent_color), ContextCompat.getColor(getContext(), R.color.transparent_color));
            mSlider.setCustomIndicator(mPagerIndicator);
        } else {
            mPagerIndicator.setDefaultIndicatorColor(ContextCompat.getColor(getContext(), R.color.pagerIndicator_select_color), ContextCompat.getColor(getContext(), R.color.pagerIndicator_unSelect_color));
            mSlider.setCustomIndicator(mPagerIndicator);
            mSlider.setCustomAnimation(new DescriptionAnimation());
            mSlider.setDuration(3000);
            mSlider.setRecoverCycleDuration(200);
            mSlider.startAutoCycle();
        }
    }

    @Override
    public void onSliderClick(BaseSliderView slider) {
        Bundle bundle = slider.getBundle();
        // A slide without the "extra" entry is ignored.
        UserBanner userBanner = (UserBanner) bundle.getSerializable("extra");
        if (userBanner == null) {
            return;
        }
        try {
            // Jump type 2 opens an in-app feature chosen by businessType, jump type 1 opens the
            // banner's web address, and any other type does nothing.
            if (userBanner.getJumpType() == 2 && !TextUtils.isEmpty(userBanner.getBusinessType())) {
                TalkingDataUtil.onEvent("首页-banner", "" + userBanner.getName());
                // "department" and "choice" do nothing. Any businessType not listed falls to the
                // default and starts an update check.
                switch (userBanner.getBusinessType()) {
                    case "inquiry"://问诊
                        postEvent(new JumpMainEvent(1));
                        break;
                    case "community"://社区
                        postEvent(new JumpMainEvent(2));
                        break;
                    case "department"://科室预约
                        break;
                    case "choice":
                        break;
                    case "parenting"://育儿
                        TalkingDataUtil.onEvent("childcare", "进入育儿");
                        goWebView("https://hybrid.health.example/user/MSUI/pages/childcare/index.html", 0, -1);
                        break;
                    case "pregnancy": //怀孕
                        TalkingDataUtil.onEvent("pregnant", "进入孕期");
                        goWebView("https://hybrid.health.example/user/MSUI/pages/gestation/index.html", 1, -1);
                        break;
                    case "communityhospital":
                        // Without a known city the user first picks one, otherwise the list of
                        // social institutions for that city opens directly.
                        if (TextUtils.isEmpty(HttpUrl.CITY)) {
                            QueryCityActivity.newInstance(mContext, HttpUrl.CITY, true
                                    , false, "", 0, 0);
                        } else {
                            QuerySocialActivity.newInstance(mContext, "", HttpUrl.CITY, 0, 0);
                        }
                        break;
                    case "care"://照护
                        StoreActivity.newInstance(HomePageFragment.this, 2);
                        break;
                    case "vaccine": //疫苗
                        // Vaccine booking needs login, then an ID card number on the user info,
                        // and only then looks up the institution's EPIBooking business. Without an
                        // ID card the check screen opens with enter type 12, which
                        // consummateIdCardEvent does not handle, so the home page takes no further
                        // step after it.
                        if (!AccountUtil.checkLoginStatus()) {
                            LoginActivity.newInstance(mContext, "");
                            return;
                        }
                        if (ValidateUtil.isValidate(TempBean.INSTANCE.getUserInfo()) && !TextUtils.isEmpty(TempBean.INSTANCE.getUserInfo().getIdcard())) {
                            getSignAndBusiness("EPIBooking", VaccineActivity.class, true);
                        } else {
                            CheckIdCardActivity.newInstance(this, 12, mUUID.toString());
                        }

                        break;
                    case "bloodpressure"://血压管理
                        TalkingDataUtil.onEvent("hypertension", "进入血压");
                        goWebView("https://hybrid.health.example/user/MSUI/pages/bloodpressure/index.html", 2, 6);
                        break;
                    case "bloodglucose"://血糖管理
                        TalkingDataUtil.onEvent("hyperglycemia", "进入血糖");
                        goWebView("https://hybrid.health.example/user/MSUI/pages/bloodsugar/index.html", 3, 7);
                        break;
                    case "familydoctor": //家庭医生
                        goAskOrSignDoctor("");
                        break;
                    case "me": //我的
                        postEvent(new JumpMainEvent(3));
                        break;
                    case "caredevices"://照护设备
                        clickCareBanner();
                        break;
                    case "videoinquiry":
                        showToast("此功能已暂停使用");
                        break;
                    case "healthtool":
                        readyGo(HealthManageActivity.class);
                        break;
                    default:
                        checkUpdate();
                        break;
                }
            } else if (userBanner.getJumpType() == 1) {
                // Builds a query string from the banner's parameter names. "userId" gets the
                // AES-encoded user id from AESJniUtil, and every other name gets an empty value.
                // For example, ["userId", "city"] gives "userId=<encoded>&city=&", and the
                // trailing "&" is cut before it is appended after "?".
                StringBuilder sb = new StringBuilder();
                if (userBanner.getJumpParams() != null) {
                    for (String params : userBanner.getJumpParams()) {
                        if (params.equals("userId")) {
                            sb.append("userId").append("=").append(AESJniUtil.encode(HttpUrl.USER_ID));
                            sb.append("&");
                        } else {
                            sb.append(params).append("=").append("");
                            sb.append("&");
                        }
                    }
                }
                String paramStr = sb.toString();
                // With no parameters the jump address is used unchanged.
                WebViewActivity.newInstance(this, !TextUtils.isEmpty(paramStr) ? userBanner.getJumpTo() + "?" + paramStr.substring(0, paramStr.length() - 1) : userBanner.getJumpTo(), 16);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Logged out, it reads the rows stored under an empty Uid with no visibility filter. Logged
     * in, it reads only the user's rows marked IsShow.
     */
    public final void initHealthService() {
        List<HealthService> services;
        if (TextUtils.isEmpty(HttpUrl.USER_ID)) {
            services = healthServiceDao.queryBuilder().where(HealthServiceDao.Properties.Uid.eq("")).list();
        } else {
            services = healthServiceDao.queryBuilder().where(HealthServiceDao.Properties.Uid.eq(HttpUrl.USER_ID)).where(HealthServiceDao.Properties.IsShow.eq(true)).list();
        }
        // When no rows match, a single type 7 ("more") item is shown, so the grid is never empty
        // and still leads to HealthManageActivity.
        if (!ValidateUtil.isValidate(services)) {
            HealthService healthService = new HealthService();
            healthService.setType(7);
            healthService.setIsShow(true);
            services.add(healthService);
        }
        mHealthServiceAdapter.update(services);
    }

    /**
     * Maps a grid item's service type to its destination. Types 0 and 1 need login, and types 3–6
     * open hybrid web pages through goWebView.
     */
    public class HealthItemClick implements ItemClickListener {
        private HealthItemClick() {
        }

        @Override
        public void onItemClick(View view, int position) {
            HealthService healthService = mHealthServiceAdapter.getItem(position);
            switch (healthService.getType()) {
                case 0: //我的医生
                    TalkingDataUtil.onEvent("homepage", "健康管理-我的医生入口");
                    // The action string passed here is one loginEnd handles, so the jump to My
                    // Doctor continues once login finishes.
                    if (checkLoginStatus("loginAfterJumpMyDoctor")) {
                        goMyDoctor();
                    }
                    break;
                case 1://健康档案
                    if (checkLoginStatus("loginAfterJumpHealthArchive")) {
                        readyGo(HealthArchiveActivity.class);
                    }
                    break;
                case 2://中医体质
                    // A missing cached result, or one MedicalCareUtil rejects, starts the
                    // questionnaire. Otherwise the cached result is parsed and shown directly.
                    String physiqueCache = SpUtil.getString("physique_result_cache", "");
                    if (TextUtils.isEmpty(physiqueCache)
                            || MedicalCareUtil.isErrorPhysiqueType(GsonUtil.fromJson(physiqueCache, SendPhysiqueBody.class))) {
                        TalkingDataUtil.onEvent("tcmconstitution", "中医体质-入口");
                        readyGo(PhysiqueActivity.class);
                    } else {
                        TalkingDataUtil.onEvent("tcmconstitution", "中医体质-查看结果");
                        PhysiqueResultActivity.newInstance(mContext, GsonUtil.fromJson(physiqueCache, SendPhysiqueBody.class));
                    }
                    break;
                case 3: //血压管理
                    TalkingDataUtil.onEvent("hypertension", "进入血压");
                    goWebView("https://hybrid.health.example/user/MSUI/pages/bloodpressure/index.html", 2, 6);
                    break;
                case 4: //血糖管理
                    TalkingDataUtil.onEvent("hyperglycemia", "进入血糖");
                    goWebView("https://hybrid.health.example/user/MSUI/pages/bloodsugar/index.html", 3, 7);
                    break;
                case 6://怀孕
                    TalkingDataUtil.onEvent("pregnant", "进入孕期");
                    goWebView("https://hybrid.health.example/user/MSUI/pages/gestation/index.html", 1, -1);
                    break;
                case 5://育儿
                    TalkingDataUtil.onEvent("childcare", "进入育儿");
                    goWebView("https://hybrid.health.example/user/MSUI/pages/childcare/index.html", 0, -1);
                    break;
                case 7://更多
                    readyGo(HealthManageActivity.class);
                    break;
                default:
                    break;

            }
        }
    }

    /**
     * Adds the shared host parameters to the address. Only when logged in with enter type 2 or 3
     * (blood pressure or glucose) does it also require a valid ID card. An abnormal card opens the
     * check screen with enterType (6 or 7), and consummateIdCardEvent calls this method again for
     * those values after the check. A valid card appends "&personId=" plus the login person id.
     */
    public final void goWebView(String url, int webViewEnterType, int enterType) {
        if (AccountUtil.checkLoginStatus()) {
            url += WebUrl.getWebHostFirstParams();
            if (webViewEnterType == 2 || webViewEnterType == 3) {
                if (FamilyMemberUtil.checkIdCardAbnormal()) { //验证身份证
                    CheckIdCardActivity.newInstance(this, enterType, mUUID.toString());
                    return;
                } else {
                    url += "&personId=" + TempBean.INSTANCE.getLoginInfo().getPersonId();
                }
            }
        } else {
            url += WebUrl.getWebHostFirstParams();
        }
        WebViewActivity.newInstance(this, url, webViewEnterType);
    }

    /**
     * Opens the main screen for the device on the tapped care page through CareManager.
     */
    public class CareItemClick implements ItemClickListener {
        private CareItemClick() {
        }

        @Override
        public void onItemClick(View view, int position) {
            CareDevice careDevice = mCarePagerAdapter.getItemData(position);
            TalkingDataUtil.onEvent("care", "照护-入口");
            CareManager.INSTANCE.getCareManager().goDeviceMain(mContext, careDevice);
        }
    }

    /**
     * Logged out, it shows the care banner instead of devices. Logged in, it does a silent care
     * login (type 0) that shows no toast on failure and does no navigation.
     */
    public final void initCareList() {
        //判断是否有登录
        if (!AccountUtil.checkLoginStatus()) {
            //显示空状态图
            deviceIsEmpty(true);
            return;
        }
        loginCare(0);
    }


    /**
     * Entry for the "caredevices" banner. A logged-out user goes to login with action
     * "clickCareBanner", which loginEnd sends back here.
     */
    public final void clickCareBanner() {
        //判断是否有登录
        if (!AccountUtil.checkLoginStatus()) {
            //调用登录
            LoginActivity.newInstance(this, "clickCareBanner");
            return;
        }
        loginCare(BANNRE_CARE);
    }

    /**
     * On success it stores the care token and care user id in HttpUrl's static fields and the
     * login data in TempBean, then refreshes the pager with the devices, or null when there is no
     * data. On failure it shows the empty state, and only user-triggered types get an error toast.
     */
    public final void loginCare(final int type) {
        CareUserController.INSTANCE.careLogin(mUUID, new GenericsCallback<CareLoginData>(this) {
            @Override
            public void onCallResponse(CareLoginData response) {
                if (response.getData() != null) {
                    HttpUrl.CARE_TOKEN = response.getData().getCareToken();
                    HttpUrl.CARE_USERID = response.getData().getCareUserId();
                }
                TempBean.INSTANCE.setCareLogin(response.getData());
                refreshCareDeviceList(type, response.getData() == null ? null : response.getData().getDevices());
            }

            @Override
            public void onCallError(int code, String msg, Call call, Exception e) {
                deviceIsEmpty(true);
                if (type == BANNRE_CARE || type == KINSHIP_CARE) {
                    showToast("照护登录失败，请重试");
                }
            }
        });
    }

    /**
     * Switches between the care banner and the device area with its entry icon.
     */
    public final void deviceIsEmpty(boolean isEmpty) {
        if (isEmpty) {
            careBannerIv.setVisibility(View.VISIBLE);
            careDeviceRl.setVisibility(View.GONE);
            careIv.setVisibility(View.GONE);
        } else {
            careBannerIv.setVisibility(View.GONE);
            careDeviceRl.setVisibility(View.VISIBLE);
            careIv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An empty or null list shows the banner. A banner click then opens the store, and a
     * kinship-care click opens the add-device screen. A non-empty list fills the pager with at
     * most the first five devices. For example, 7 devices show indexes 0–4 and 3 devices show all
     * three, with the indicator shown only when there is more than one. User-triggered types then
     * open the full device list.
     */
    public final void refreshCareDeviceList(final int type, List<CareDevice> careDevices) {
        if (!ValidateUtil.isValidate(careDevices)) {
            //显示空状态图
            deviceIsEmpty(true);
            if (type == BANNRE_CARE) {
                StoreActivity.newInstance(HomePageFragment.this, 2);
            } else if (type == KINSHIP_CARE) {
                CareManager.INSTANCE.getCareManager().goAddDevice(HomePageFragment.this, false);
            }
        } else {
            //显示viewpager
            deviceIsEmpty(false);
            int size = careDevices.size();
            if (size > 1) {
                mIndicator.setVisibility(View.VISIBLE);
            } else {
                mIndicator.setVisibility(View.GONE);
            }
            mCarePagerAdapter.update(careDevices.subList(0, size >= 5 ? 5 : size));

            if (type == BANNRE_CARE || type == KINSHIP_CARE) {
                readyGo(CareDeviceListActivity.class);
            }
        }
    }


    /**
     * An unsigned user must first choose an institution. The fromSource is 1 for EPIBooking and 2
     * otherwise. A signed user gets an analytics event that depends on isCommunity, then a
     * business lookup for the current signing's institution and hospital code.
     */
    public final void getSignAndBusiness(String businessType, Class cls, boolean isCommunity) {
        if (TempBean.INSTANCE.getSignInfo() == null || !TempBean.INSTANCE.getSignInfo().isSigned()) {
            if ("EPIBooking".equals(businessType)) {
                getSocialCity(1);
            } else {
                getSocialCity(2);
            }
        } else {
            if ("EPIBooking".equals(businessType)) {
                if (isCommunity) {
                    TalkingDataUtil.onEvent("social", "计免");
                } else {
                    TalkingDataUtil.onEvent("homepage", "首页-我要预约-接种预约");
                }
            } else {
                if (isCommunity) {
                    TalkingDataUtil.onEvent("social", "科室预约");
                } else {
                    TalkingDataUtil.onEvent("homepage", "首页-我要预约-科室预约");
                }
            }
            SignInfo signInfo = TempBean.INSTANCE.getSignInfo();
            getBusiness(businessType, cls, signInfo.getCurrentSignInfo().getSid(), signInfo.getCurrentSignInfo().getHospitalCode());
        }
    }

    /**
     * Opens the city chooser when no city is known, otherwise the institution list for
     * HttpUrl.CITY, passing this fragment's id and the source.
     */
    public final void getSocialCity(int fromSource) {
        if (TextUtils.isEmpty(HttpUrl.CITY)) {
            QueryCityActivity.newInstance(mContext, HttpUrl.CITY
                    , true, false, mUUID.toString(), 1, fromSource);
        } else {
            QuerySocialActivity.newInstance(mContext, mUUID.toString(), HttpUrl.CITY, 1, fromSource);
        }
    }

    /**
     * Shows a loading dialog, fetches the institution's business list and uses the first entry
     * whose biztype equals type. Status 1 opens cls with the institution id and hospital code as
     * extras, and any other status shows a toast. If no entry matches, only the dialog is hidden.
     */
    public final void getBusiness(final String type, final Class cls, final String socialId, final String mHospitalCode) {
        mContext.showNoTitleLoadingDialog("正在查询业务开通状态...");
        NetManager.INSTANCE.getSq580Service().getSocialBusinesses(socialId)
                .compose(this.<List<BizType>>transformerOnMain()).subscribe(new Sq580Observer<List<BizType>>(this) {

            @Override
            public void onResponse(List<BizType> bizTypes) {
                mContext.hideDialog();
                for (BizType bizType : bizTypes) {
                    if (bizType.getBiztype().equals(type)) {
                        if (bizType.getStatus() == 1) {
                            Bundle extras = new Bundle();
                            extras.putString("vaccineSocialId", socialId);
                            extras.putString("vaccineHospitalCode", mHospitalCode);
                            mContext.readyGo(cls, extras);
                        } else {
                            showToast(R.string.no_social_epi_function_tips);
                        }
                        break;
                    }
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                mContext.hideDialog();
                showToast(errorMsg);
            }

        });
    }

    /**
     * Each id has its own if rather than an else chain. The title image has no action.
     */
    private void onClick(View view) {
        int i = view.getId();
        if (i == R.id.home_title_iv) {
        }

        if (i == R.id.qrcode_scan_iv) {

            if (AccountUtil.checkLoginStatus()) {
                // Scanning needs login and camera permission. goQrCodeScanNext runs only after the
                // permission is granted.
                checkAndShowRequestPermission("开启相机权限", "开启后，可使用相机扫描医生二维码进行快速签约等操作。健康助手在未经许可前，不会访问您的相机", object -> goQrCodeScanNext(), "android.permission.CAMERA");
            } else {
                showToast("请登录");
            }

        }

        if (i == R.id.doctor_ll) {
            TalkingDataUtil.onEvent("homepage", "首页-“家庭医生”入口");
            goAskOrSignDoctor("ask");
        }

        if (i == R.id.appointment_ll) {
            // The appointment popup is built once and reused. It is created even before the login
            // check.
            if (mAppointmentPop == null) {
                mAppointmentPop = new AppointmentPop(mContext, new AppointmentClick());
            }
            //判断是否有登录
            if (!AccountUtil.checkLoginStatus()) {
                LoginActivity.newInstance(mContext, "");
                return;
            }
            // The popup needs an ID card number on the user info. Otherwise the check screen opens
            // with enter type 12.
            if (ValidateUtil.isValidate(TempBean.INSTANCE.getUserInfo()) && !TextUtils.isEmpty(TempBean.INSTANCE.getUserInfo().getIdcard())) {
                mAppointmentPop.showPopupWindow();
            } else {
                CheckIdCardActivity.newInstance(this, 12, mUUID.toString());
            }
        }
        if (i == R.id.service_ll) {
            showToast(R.string.close_shop_tip);
        }
        if (i == R.id.care_iv) {
            TalkingDataUtil.onEvent("care", "照护-健康入口");
            readyGo(CareDeviceListActivity.class);
        }

        if (i == R.id.care_banner_iv) {
            clickKinshipCare();
        }
    }

    /**
     * A logged-out user goes to login with action "careLogin580" and this fragment's id. loginEnd
     * maps that action back to this method, so the care login continues after login.
     */
    public final void clickKinshipCare() {
        if (!AccountUtil.checkLoginStatus()) {
            //调用登录
            Bundle bundle = new Bundle();
            bundle.putBoolean("fromOtherFuction", true);
            bundle.putString("fromOtherFuctionAction", "careLogin580");
            bundle.putString("fromUuid", mUUID.toString());
            readyGo(LoginActivity.class, bundle);
        } else {
            loginCare(KINSHIP_CARE);
        }
    }

    public class AppointmentClick implements ItemClickListener {
        private AppointmentClick() {
        }

        /**
         * Doctor booking does nothing when there is no sign info. Unsigned users choose an
         * institution (source 3). Signed users open the booking page. When the current signing is
         * known, the address carries hospitalCode after "?", so the other parameters are joined
         * with getWebHostParams instead of getWebHostFirstParams. The popup is dismissed whatever
         * item was tapped.
         */
        @Override
        public void onItemClick(View view, int position) {
            switch (view.getId()) {
                case R.id.pop_doc:
                    //医生预约
                    SignInfo signInfo = TempBean.INSTANCE.getSignInfo();
                    if (signInfo != null) {
                        if (!signInfo.isSigned()) {
                            getSocialCity(3);
                        } else {
                            String appointmentUrl = "https://hybrid.health.example/user/VUE/index.html#/doctor-booking" + WebUrl.getWebHostFirstParams();
                            if (signInfo.getCurrentSignInfo() != null) {
                                appointmentUrl = "https://hybrid.health.example/user/VUE/index.html#/doctor-booking?hospitalCode=" + signInfo.getCurrentSignInfo().getHospitalCode() + WebUrl.getWebHostParams();
                            }
                            WebViewActivity.newInstance(HomePageFragment.this, appointmentUrl, 21);
                        }
                    }
                    break;
                case R.id.pop_epi:
                    //免疫接种
                    getSignAndBusiness("EPIBooking", VaccineActivity.class, false);
                    break;
                default:
                    break;
            }
            mAppointmentPop.dismiss();
        }
    }

    public final void goIllnessCheck() {
        TalkingDataUtil.onEvent("diseaseselftest", "疾病自查-首页入口");
        readyGo(IllnessCheckAgreementActivity.class);


    }


    public final void goQrCodeScanNext() {
        Bundle bundle = new Bundle();
        bundle.putString("qrCodeTip", "请扫描医生的二维码");
        // Request code 200 is the one onActivityResult checks for the scan result.
        readyGoForResult(CaptureActivity.class, 200, bundle);
    }

    /**
     * 跳转家庭医生
     *
     * @param doctor 咨询（ask）或选择签约（sign）
     */
    public final void goAskOrSignDoctor(String doctor) {
        // Signed users get both their institution id and team id in the address. Others get only
        // mSocialId, which is refreshed from SocialFragment when empty, or no institution at all.
        // The mEnterType extra is set only for a non-empty argument, so the "familydoctor" banner,
        // which passes "", opens the page without it.
        String url = "https://hybrid.health.example/user/MSUI/pages/community/doctors.html" + WebUrl.getWebHostFirstParams();
        if (TextUtils.isEmpty(mSocialId)) {
            mSocialId = SocialFragment.mSocialId;
        }
        SignInfo signInfo = TempBean.INSTANCE.getSignInfo();
        if (signInfo != null && signInfo.isSigned() && signInfo.getCurrentSignInfo() != null) {
            url += "&socialid=" + signInfo.getCurrentSignInfo().getSid() + "&signedtid=" + signInfo.getCurrentSignInfo().getTeamid();
        } else if (!TextUtils.isEmpty(mSocialId)) {
            url += "&socialid=" + mSocialId;
        }

        Bundle extras = WebViewActivity.newInstance(true, this, url, 11);
        if (!TextUtils.isEmpty(doctor)) {
            extras.putString("mEnterType", doctor);
        }
        readyGo(WebViewActivity.class, extras);
    }


    public final void goMyDoctor() {
        // A completed signing or a pending application opens My Doctor, with no sign info at all a
        // toast is shown, and all other cases start the signing flow.
        SignInfo signInfo = TempBean.INSTANCE.getSignInfo();
        if (signInfo != null) {
            if (signInfo.isSigned() || signInfo.getSignedapplication() != null) {
                readyGo(MyDoctorActivity.class);
            } else {
                //去签约
                goAskOrSignDoctor("sign");
            }

        } else {
            showToast("签约信息异常，请联系客服处理");
        }
    }


    /**
     * Sends the installed version name to the server. onAfter dismisses the loading dialog after
     * both success and error. A new version is downloaded only when UpdateUtil agrees for that
     * version.
     */
    public final void checkUpdate() {
        mLoadingDialog = LoadingDialog.newInstance(mContext, "检测更新中...", false);

        Map<String, String> map = new HashMap<>();
        map.put("version", "" + AppUtil.getVersionName(AppContext.getInstance()));
        Sq580Controller.INSTANCE.getVersionInfo(map, mUUID, new GenericsCallback<VersionInfo>(this) {
            @Override
            public void onCallResponse(VersionInfo response) {
                if (response.isHasNew()) {
                    if (UpdateUtil.checkNeedDownloadAndAutoInstall(mContext, response.getVersion())) {
                        downloadNewVersion(response.getUrl());
                    }
                } else {
                    showToast("您已经更新到最新版本");
                }
            }

            @Override
            public void onCallError(int code, String msg, Call call, Exception e) {
                showToast("检测新版本失败，请稍后重试");
            }

            @Override
            public void onAfter() {
                mLoadingDialog.dismiss();
            }
        });

    }


    private void downloadNewVersion(String url) {
        // The progress dialog counts to 100 and cannot be cancelled, so the user waits for the
        // download to end.
        final MaterialDialog downloadDialog = new MaterialDialog.Builder(mContext)
                .content("下载新版APP中...")
                .progress(false, 100, true)
                .cancelable(false)
                .show();
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new FileCallBack(Constants.getApkDir(), "sq580_user.apk") {
                    @Override
                    public void onBefore(Request request) {
                        super.onBefore(request);
                    }

                    @Override
                    public void inProgress(float progress, long total) {
                        // The progress fraction becomes a whole percent, for example 0.457 gives
                        // 45. The dialog is only updated when that number changes.
                        int current = (int) (100 * progress);
                        if (downloadDialog != null && downloadDialog.isShowing()) {
                            if (current != downloadDialog.getCurrentProgress()) {
                                downloadDialog.setProgress(current);
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg, Call call, Exception e) {
                        downloadDialog.dismiss();
                        // Removes any partly written file so a later download starts fresh.
                        File file = new File(Constants.getApkDir() + File.separator + "sq580_user.apk");
                        if (file.exists()) {
                            file.delete();
                        }
                        mContext.showOnlyConfirmCallback("下载失败，请稍后重试", (dialog, action) -> dialog.dismiss());
                    }

                    @Override
                    public void onResponse(final File file) {
                        downloadDialog.dismiss();
                        if (file != null) {
                            mContext.showOnlyContent("下载成功.即将安装新版APP!");
                            final Runnable runnable = new Runnable() {
                                @Override
                                public void run() {
                                    AppUtil.installationApk(mContext, file);
                                    mContext.hideDialog();
                                    AppContext.getInstance().exitApp();
                                }
                            };
                            // After 500 ms the APK is handed to the installer, the dialog is
                            // hidden and the app exits.
                            mHandler.postDelayed(runnable, 500);
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Both the request code and the result code must be 200 for a scan result.
        if (resultCode == 200 && requestCode == 200) {//qrcode
            String url = intent.getStringExtra("url");
            Logger.t("HomePageFragment").i("scan qrcode result url=" + url);
            String uid = UrlUtil.getValueByName(url, "uid");
            // Only addresses containing HttpUrl.SHARE_HOST with a non-empty uid parameter count as
            // doctor codes.
            if (!url.contains(HttpUrl.SHARE_HOST) || TextUtils.isEmpty(uid)) {
                showToast("请扫描医生二维码");
                return;
            }
            getDoctorInfo(uid);
        }
    }


    /**
     * Looks up the scanned doctor's team and builds the signing target from it. An abnormal ID
     * card opens the check screen with enter type 5, which consummateIdCardEvent resumes with
     * getFamilyMemberList. The normal path leaves the loading dialog open for getFamilyMemberList
     * to close.
     */
    public final void getDoctorInfo(final String guid) {
        mLoadingDialog = LoadingDialog.newInstance(mContext, "查询中...", false);
        NetManager.INSTANCE.getSq580Service().getDoctorTeamInfo(new GetDoctorTeamInfoBody(guid))
                .compose(this.<DoctorTeamInfo>transformerOnMain()).subscribe(new Sq580Observer<DoctorTeamInfo>(this) {

            @Override
            public void onResponse(final DoctorTeamInfo doctorTeamInfo) {
                final UserSignInfo userSignInfo = new UserSignInfo(guid, doctorTeamInfo.getSocialId(), doctorTeamInfo.getTeamId());
                if (FamilyMemberUtil.checkIdCardAbnormal()) { //验证身份证
                    mLoadingDialog.dismiss();
                    CheckIdCardActivity.newInstance(HomePageFragment.this, userSignInfo, 5, mUUID.toString());
                } else {
                    getFamilyMemberList(userSignInfo);
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                mLoadingDialog.dismiss();
                showToast(errorMsg);
            }

        });
    }

    /**
     * Requests the logged-in person's family members. A single member is signed directly if
     * checkSignStatus allows. With several, it uses the entry whose personId matches the logged-in
     * person. Role 1 opens the member picker, and role 2 signs that member directly. An empty list
     * does nothing.
     */
    public final void getFamilyMemberList(UserSignInfo userSignInfo) {
        final long personId = TempBean.INSTANCE.getLoginInfo().getPersonId();
        NetManager.INSTANCE.getSq580Service().getFamilyMemberList(new FamilyMemberListBody(personId, 2))
                .compose(this.<List<FamilyMember>>transformerOnMain()).subscribe(new Sq580Observer<List<FamilyMember>>(this) {

            @Override
            public void onResponse(final List<FamilyMember> familyMembers) {
                mLoadingDialog.dismiss();
                if (ValidateUtil.isValidate(familyMembers)) {
                    if (familyMembers.size() == 1) {
                        if (checkSignStatus(familyMembers.get(0).getSignStatus())) {
                            UserSignActivity.newInstance(HomePageFragment.this, userSignInfo, familyMembers.get(0));
                        }
                    } else {
                        for (FamilyMember member : familyMembers) {
                            if (personId == member.getPersonId()) {
                                if (member.getRole() == 1) { //本人
                                    showSelectMemberDialog(familyMembers, userSignInfo);
                                } else if (member.getRole() == 2) {
                                    if (checkSignStatus(member.getSignStatus())) {
                                        UserSignActivity.newInstance(HomePageFragment.this, userSignInfo, member);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                mLoadingDialog.dismiss();
                showToast(errorMsg);
            }

        });
    }

    /**
     * Only status 3 allows signing. 1 (awaiting audit), 2 (already signed) and any other value
     * show a toast and return false.
     */
    public final boolean checkSignStatus(int signStatus) {
        switch (signStatus) {
            case 1:
                showToast(getResources().getString(R.string.sign_to_be_audit));
                return false;
            case 2:
                showToast(getResources().getString(R.string.sign_have_signed));
                return false;
            case 3:
                return true;
            default:
                showToast("签约信息异常，请联系客服处理");
                return false;
        }
    }

    //选择成员(被签约人)dialog---本人
    public final void showSelectMemberDialog(List<FamilyMember> familyMembers, final UserSignInfo userSignInfo) {
        // The selected index is kept in a one-element array so the lambdas can change it, and -1
        // means nothing is selected yet.
        final RecyclerViewPop<FamilyMember> recyclerViewPop = new RecyclerViewPop<>();
        final int[] selectIndex = new int[]{-1};
        RvOption<FamilyMember> familyMemberRvOption = new RvOption("请选择签约成员", familyMembers, true);
        recyclerViewPop.initData(v -> {

            // Confirming without a selection only shows a toast and keeps the popup open. Every
            // other button, and a valid confirm, closes it.
            if (v.getId() == R.id.determine_tv) {
                if (selectIndex[0] == -1) {
                    showToast(getResources().getString(R.string.family_member_unselect));
                    return;
                }
                UserSignActivity.newInstance(HomePageFragment.this, userSignInfo, recyclerViewPop.getAdapter().getItem(selectIndex[0]));
            }
            recyclerViewPop.dismiss();
        }, new OnItemClickListener<FamilyMember>() {
            @Override
            public void onItemClick(View view, int i, FamilyMember item) {
                // Members already signed (2) or awaiting audit (1) cannot be selected. Picking
                // another member redraws the list so only the new row shows as selected.
                if (item.getSignStatus() == 2) {
                    showToast("该成员【已签约】");
                } else if (item.getSignStatus() == 1) {
                    showToast("该成员签约申请待审核");
                } else {
                    selectIndex[0] = i;
                    recyclerViewPop.getAdapter().notifyDataSetChanged();
                }
            }
        }, familyMemberRvOption, null, R.layout.item_db_select_family_member, (holder, position, item) ->
                ((ItemDbSelectFamilyMemberBinding) holder.getBinding()).setIsSelect(selectIndex[0] == position));
        recyclerViewPop.show(getSupportFragmentManager());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fra_home_page;
    }

    /**
     * Rebuilds the health grid from the database when another screen changes the visible services.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void healthRefresh(RefreshHealth event) {
        initHealthService();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveRefresh(ClearInquiryEvent event) {
        // Updates the shared social id from a valid current signing before reloading the whole
        // page.
        SignInfo signInfo = TempBean.INSTANCE.getSignInfo();
        if (ValidateUtil.isValidate(signInfo) && signInfo.isSigned() && ValidateUtil.isValidate(signInfo.getCurrentSignInfo())) {
            mSocialId = signInfo.getCurrentSignInfo().getSid();
        }
        getHomePageData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCareDeviceList(final RefreshDeviceListEvent event) {

        // Device list changes from other screens use type 0, so the pager updates without any
        // navigation.
        refreshCareDeviceList(0, event.getCareDevices());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeNickName(final CareChangeNickNameEvent event) {
        // Each device event below edits the matching device held by the pager adapter in place and
        // redraws. Events for devices not shown in the pager are ignored.
        int deviceIndex = getDeviceIndex(event.getDeviceId());
        if (deviceIndex != -1) {
            CareDevice careDevice = mCarePagerAdapter.getItemData(deviceIndex);
            careDevice.setNickname(event.getNickName());
            mCarePagerAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void testHrSuc(final TestHrEvent event) {
        int deviceIndex = getDeviceIndex(event.getDeviceId());
        if (deviceIndex != -1) {
            CareDevice careDevice = mCarePagerAdapter.getItemData(deviceIndex);
            // Only the first entry of the heart-rate list is used for the description.
            careDevice.setDesc(BeanConvertUtil.getCareWatchValStr(careDevice, event.getTimeHeartList().get(0)));
            mCarePagerAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sosEvent(final SosLocEvent event) {
        int deviceIndex = getDeviceIndex(event.getDeviceId());
        if (deviceIndex != -1) {
            CareDevice careDevice = mCarePagerAdapter.getItemData(deviceIndex);
            careDevice.setDesc(event.getCareWatchValStr());
            mCarePagerAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void continuousLocCallBack(final ContinuousLocEvent event) {

        int deviceIndex = getDeviceIndex(event.getDeviceId());
        if (deviceIndex != -1) {
            CareDevice careDevice = mCarePagerAdapter.getItemData(deviceIndex);
            careDevice.setDesc(BeanConvertUtil.getCareWatchValStr(careDevice, event.getTimeLocation()));
            mCarePagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Scans the pager's devices, which are at most five, skipping those without an id. It returns
     * the index of the last match, or -1 when none matches.
     */
    public final synchronized int getDeviceIndex(String deviceId) {
        int index = -1;
        List<CareDevice> data = mCarePagerAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            CareDevice careDevice = data.get(i);
            if (TextUtils.isEmpty(careDevice.getDeviceId())) {
                continue;
            }
            if (deviceId.equals(careDevice.getDeviceId())) {
                index = i;
            }
        }
        return index;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void delCareDevice(final DeleteDeviceEvent event) {
        // Deleting a device refreshes the pager the same way as a list change, with no navigation.
        refreshCareDeviceList(0, event.getCareDevices());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void consummateIdCardEvent(final ConsummateIdCardEvent event) {
        // Only ID-check results started by this fragment, matched by mUUID, resume a flow here. 5
        // continues signing, and 6 and 7 reopen the blood pressure and glucose pages.
        if (event.getmUuid().equals(mUUID.toString())) {
            switch (event.getEnterType()) {
                case 5://判断是否是家庭医生的入口
                    getFamilyMemberList(event.getUserSignInfo());
                    break;
                case 6: //血压
                    goWebView("https://hybrid.health.example/user/MSUI/pages/bloodpressure/index.html", 2,
                            6);
                    break;
                case 7://血糖
                    goWebView("https://hybrid.health.example/user/MSUI/pages/bloodsugar/index.html", 3,
                            7);
                    break;
                default:
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEnd(LoginForFunctionEvent event) {
        // Only logins started by this fragment are resumed. The action string picks the jump that
        // the login interrupted.
        if (event.getUuid().equals(mUUID.toString())) {
            switch (event.getAction()) {
                case "loginAfterJumpHealthArchive":
                case "clickHealthArchive":
                    readyGo(HealthArchiveActivity.class);
                    break;
                case "loginAfterJumpMyDoctor":
                    goMyDoctor();
                    break;
                case "loginAfterJumpRemoteInquiry":
                    readyGo(TelemedicineDoctorsActivity.class);
                    break;
                case "clickIllnessCheck":
                    goIllnessCheck();
                    break;
                case "careLogin580":
                    clickKinshipCare();
                    break;
                case "clickCareBanner":
                    clickCareBanner();
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void netWorkType(NetWorkTypeEvent event) {//网络状态
        // 1 and 4 hide the offline warning, 0 and 2 show it with a toast, and 3 hides it but
        // toasts that the network is weak.
        switch (event.getNetType()) {
            case 1:
                mNetWarningTv.setVisibility(View.GONE);
                break;
            case 0:
            case 2:
                mNetWarningTv.setVisibility(View.VISIBLE);
                showToast("网络连接失败");
                break;
            case 3:
                mNetWarningTv.setVisibility(View.GONE);
                showToast("网络不给力哦");
                break;
            case 4:
                mNetWarningTv.setVisibility(View.GONE);
                break;
            default:
                break;

        }
    }
}
