/*
 * Runs the app's main screen: a four-page pager with a bottom tab bar, plus the background checks
 * that go with it. Each resume pings the network and retries any pending physique upload. It then
 * carries out a one-time jump request that arrived in the launch extras, either switching tab or
 * opening another screen. EventBus subscribers switch tabs, toggle red dots and restart location.
 * A minute-tick receiver reruns location when it is stale and checks for updates. The single-shot
 * AMap fix writes city and coordinates into HttpUrl's static fields and posts a LocationEvent.
 * Back is intercepted for a press-twice-to-leave rule.
 */
package com.sq580.user.ui.activity.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.orhanobut.logger.Logger;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.net.util.NetType;
import com.sq580.lib.frame.utils.SpUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.utils.netstatus.NetStatusUtil;
import com.sq580.lib.frame.utils.netstatus.PingResult;
import com.rallavel.lib.baseui.NoSlideViewPager;
import com.sq580.user.R;
import com.sq580.user.common.PreferencesConstants;
import com.sq580.user.controller.Sq580Controller;
import com.sq580.user.entity.healtharchive.ArchiveDetail;
import com.sq580.user.entity.jpush.JpushHealthRecordType;
import com.sq580.user.entity.netbody.sq580.SendPhysiqueBody;
import com.sq580.user.entity.sq580.VersionInfo;
import com.sq580.user.entity.sq580.main.JumpMainMes;
import com.sq580.user.entity.sq580.sign.SignInfo;
import com.sq580.user.entity.sq580.v3.MessageBean;
import com.sq580.user.entity.sq580.v3.MessageData;
import com.sq580.user.entity.sq580.v3.teamdoctors.TeamMember;
import com.sq580.user.entity.sq580.v4.PhysiqueSendData;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.eventbus.DoLocEvent;
import com.sq580.user.eventbus.JumpMainEvent;
import com.sq580.user.eventbus.LocationEvent;
import com.sq580.user.eventbus.LoginForFunctionEvent;
import com.sq580.user.eventbus.MyDoctorGoSignEvent;
import com.sq580.user.eventbus.ShowRedEvent;
import com.sq580.user.eventbus.network.NetWorkTypeEvent;
import com.sq580.user.eventbus.servicepackage.NewServiceRecordEvent;
import com.sq580.user.eventbus.shop.GoShopIndexEvent;
import com.sq580.user.eventbus.sq580.querysocial.CityLocationEvent;
import com.sq580.user.manager.RedDotManager;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.net.UserNetUtil;
import com.sq580.user.net.WebUrl;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.activity.care.watch.message.WatchMessageActivity;
import com.sq580.user.ui.activity.health.archive.ArchiveItemDetailActivity;
import com.sq580.user.ui.activity.im.chat.ChatActivity;
import com.sq580.user.ui.activity.mydoctor.MyDoctorActivity;
import com.sq580.user.ui.activity.reservation.department.DepartmentTypeActivity;
import com.sq580.user.ui.activity.reservation.record.MyRecordActivity;
import com.sq580.user.ui.activity.reservation.vaccine.main.VaccineActivity;
import com.sq580.user.ui.activity.servicepackage.MyServicePackageActivity;
import com.sq580.user.ui.activity.telemedicine.TelemedicineRecordActivity;
import com.sq580.user.ui.activity.webview.WebViewActivity;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.user.ui.fragment.homepage.HomePageFragment;
import com.sq580.user.ui.fragment.inquiry.InquiryMainFragment;
import com.sq580.user.ui.fragment.me.TabMeFragment;
import com.sq580.user.ui.fragment.nativesocial.SocialFragment;
import com.sq580.user.utils.AccountUtil;
import com.sq580.user.utils.MapUtil;
import com.sq580.user.utils.SignUtil;
import com.sq580.user.utils.TalkingDataUtil;
import com.sq580.user.utils.UpdateUtil;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 推送 网络 监听
 * 最常用的 检查版本更新，获取定位
 *
 */
public class MainActivity extends BaseActivity implements AMapLocationListener {


    public NoSlideViewPager mViewPager;
    public ImageView mSocialIv;
    public TextView mSocialTv;
    public ImageView mChatIv;
    public TextView mChatTv;
    public ImageView mShopIv;
    public ImageView mChatUnreadIv;
    public TextView mShopTv;
    public ImageView mHomeIv;
    public TextView mHomeTv;
    public ImageView mMeIv;
    public TextView mMeTv;
    public View mSocialLl;
    public View mChatLl;
    public View mHomeLl;
    public View mMeLl;
    /**
     * Page order fixes the tab indices used everywhere else: 0 home, 1 inquiry, 2 social, 3 me.
     * onClick, onPageSelected and the jump handling all depend on this order.
     */
    public ArrayList fragmentList;
    public ImageView mMeUnreadIv;
    /**
     * Pending jump request from the launch extras; onResume acts on it once and then clears it.
     */
    public JumpMainMes mJumpMainMes;

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // When the key is absent this stays null and onResume skips the whole jump block.
        mJumpMainMes = (JumpMainMes) extras.getSerializable("jumpMainCacheMes");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        mViewPager = findViewById(R.id.viewpager);

        mSocialIv = findViewById(R.id.social_iv);
        mSocialTv = findViewById(R.id.social_tv);
        mChatIv = findViewById(R.id.chat_iv);
        mChatUnreadIv = findViewById(R.id.chat_unread_iv);
        mChatTv = findViewById(R.id.chat_tv);
        mShopIv = findViewById(R.id.shop_iv);
        mShopTv = findViewById(R.id.shop_tv);

        mHomeIv = findViewById(R.id.home_iv);
        mHomeTv = findViewById(R.id.home_tv);
        mMeIv = findViewById(R.id.me_iv);
        mMeTv = findViewById(R.id.me_tv);
        mMeUnreadIv = findViewById(R.id.me_unread_iv);

        mSocialLl = findViewById(R.id.social_ll);
        mChatLl = findViewById(R.id.chat_ll);
        mHomeLl = findViewById(R.id.home_ll);
        mMeLl = findViewById(R.id.me_ll);
        // All four tab containers share the private onClick below, which maps each view id to a
        // page index.
        mSocialLl.setOnClickListener(this::onClick);
        mChatLl.setOnClickListener(this::onClick);
        mHomeLl.setOnClickListener(this::onClick);
        mMeLl.setOnClickListener(this::onClick);

        // ACTION_TIME_TICK arrives once a minute and can only be received by a receiver registered
        // in code. The registration is undone in onDestroy.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        registerReceiver(TimeTickReceiver, intentFilter);

        // The pager is built before locating; doLocation returns at once when location permissions
        // are missing.
        initViewPager();

        doLocation();
    }

    public void initViewPager() {
        fragmentList = new ArrayList();
        HomePageFragment homePageFragment = new HomePageFragment();
        InquiryMainFragment inquiryMainFragment = new InquiryMainFragment();
        SocialFragment socialFragment = new SocialFragment();
        TabMeFragment tabMeFragment = new TabMeFragment();
        fragmentList.add(homePageFragment);
        fragmentList.add(inquiryMainFragment);
        fragmentList.add(socialFragment);
        fragmentList.add(tabMeFragment);

        mViewPager.setAdapter(new CustomFragmentPagerAdapter(getSupportFragmentManager(), fragmentList));
        // A limit of 4 is above the three neighbours any page can have, so all four fragments stay
        // alive once created.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.addOnPageChangeListener(new CustomOnPageChangeListener());
        // The home highlight is set directly below instead of being left to
        // CustomOnPageChangeListener, so tab 0 starts highlighted.
        mViewPager.setCurrentItem(0, false);

        mHomeIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_home_sel));
        mHomeTv.setTextColor(getResources().getColor(R.color.main_bottom_tv_select));
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the network state on every return to this screen, then forwards resume to the
        // presenter and retries a cached physique upload.
        pingCheck();
        mIBasePresenter.onResume();
        judgeUploadPhysique();
        if (mJumpMainMes != null) {
            // Only 0 to 3 are valid page indices here. Any other value leaves the current tab
            // alone but still runs the screen jump below.
            if (mJumpMainMes.getJumpMainType() >= 0 && mJumpMainMes.getJumpMainType() <= 3) {
                mViewPager.setCurrentItem(mJumpMainMes.getJumpMainType(), false);
            }
            Bundle bundle = new Bundle();
            // Both values are empty strings when there is no current sign info, which is why cases
            // 10 and 11 test them with isEmpty.
            String signSid = getSignSid();
            String hospitalCode = getHospitalCode();
            // Opens a second screen chosen by the jump code. Codes with no case here, such as 14,
            // open nothing, but the request is still cleared afterwards.
            switch (mJumpMainMes.getJumpOtherViewType()) {
                case 0:
                    // The instanceof test also rejects null. Unread marks for the message are
                    // cleared before the chat screen opens.
                    if (mJumpMainMes.getObject() instanceof MessageBean) {
                        MessageBean messageBean = (MessageBean) mJumpMainMes.getObject();
                        if (messageBean != null && ValidateUtil.isValidate(messageBean.getTags())) {
                            RedDotManager.INSTANCE.cleanUnReadMes(messageBean);
                            bundle.putSerializable("recentMSgData", messageBean);
                            readyGo(ChatActivity.class, bundle);
                        }
                    }
                    break;
                case 1:
                    // Cases 1 to 4 each log an analytics event and open a hybrid page. goWebView
                    // appends the host's first query parameters, and the second argument is the
                    // type code WebViewActivity receives.
                    TalkingDataUtil.onEvent("pregnant", "进入孕期");
                    goWebView("https://hybrid.health-app.example/user/MSUI/pages/gestation/index.html", 1);
                    break;
                case 2:
                    TalkingDataUtil.onEvent("childcare", "进入育儿");
                    goWebView("https://hybrid.health-app.example/user/MSUI/pages/childcare/index.html", 0);
                    break;
                case 3:
                    TalkingDataUtil.onEvent("hypertension", "进入血压");
                    goWebView("https://hybrid.health-app.example/user/MSUI/pages/bloodpressure/index.html", 2);
                    break;
                case 4:
                    TalkingDataUtil.onEvent("hyperglycemia", "进入血糖");
                    goWebView("https://hybrid.health-app.example/user/MSUI/pages/bloodsugar/index.html", 3);
                    break;
                case 5:
                case 6:
                    // Codes 5 and 6 both open the record list, and the jump code itself is passed
                    // along as the list type.
                    MyRecordActivity.newInstance(this, mJumpMainMes.getJumpOtherViewType());
                    break;
                case 7:
                    // Cases 7 and 8 skip the screen silently when no one is logged in.
                    if (AccountUtil.checkLoginStatus()) {
                        readyGo(WatchMessageActivity.class);
                    }
                    break;
                case 8:
                    if (AccountUtil.checkLoginStatus()) {
                        readyGo(TelemedicineRecordActivity.class);
                    }
                    break;
                case 9:
                    if (mJumpMainMes.getObject() instanceof TeamMember) {
                        TeamMember teamMember = (TeamMember) mJumpMainMes.getObject();
                        // Builds a chat entry from the team member's avatar, real name and uid, so
                        // the chat screen opens as if from a recent message.
                        MessageBean recentMessageData = new MessageBean();
                        recentMessageData.setNewIco(teamMember.getNewHeadDir());
                        recentMessageData.setTitle(teamMember.getRealname());
                        MessageData messageData = new MessageData();
                        messageData.setUid(teamMember.getUid());
                        recentMessageData.setData(messageData);
                        bundle.putSerializable("recentMSgData", recentMessageData);
                        readyGo(ChatActivity.class, bundle);
                    }
                    break;
                case 10:
                    // Department booking needs only the signed community id. The hospital code is
                    // passed along even when it is empty.
                    if (!TextUtils.isEmpty(signSid)) {
                        bundle.putString("vaccineSocialId", signSid);
                        bundle.putString("vaccineHospitalCode", hospitalCode);
                        readyGo(DepartmentTypeActivity.class, bundle);
                    }
                    break;
                case 11:
                    // Vaccine booking needs both the community id and the hospital code.
                    if (!TextUtils.isEmpty(signSid) && !TextUtils.isEmpty(hospitalCode)) {
                        VaccineActivity.newInstant(this, signSid, hospitalCode);
                    }
                    break;
                case 12:
                    if (mJumpMainMes.getObject() != null && mJumpMainMes.getObject() instanceof JpushHealthRecordType) {
                        JpushHealthRecordType jpushHealthRecordType = (JpushHealthRecordType) mJumpMainMes.getObject();
                        // A null or non-numeric type is treated as 0.
                        // Types outside 1 to 5 open nothing.
                        int type;
                        try {
                            // For example a type of "3" parses to 3 and opens the archive detail,
                            // while "abc" becomes 0 and matches no case.
                            type = Integer.parseInt(jpushHealthRecordType.getType());
                        } catch (NumberFormatException e) {
                            type = 0;
                        }
                        switch (type) {
                            case 1:
                                //体检日常
                                WebViewActivity.newInstance(this, WebUrl.getHealthRecordDetailUrl("https://hybrid.health-app.example/user/MSUI/pages/health-record/index-detail.html") + "&checkupdailyid=" + jpushHealthRecordType.getRecordId(), 15);
                                break;
                            case 2:
                                //体检报告
                                String url = WebUrl.getHealthRecordDetailUrl("https://hybrid.health-app.example/user/MSUI/pages/health-record/report-list-detail.html") +
                                        HttpUrl.TOKEN +
                                        "&mobile=" + jpushHealthRecordType.getMobile() +
                                        "&healthreportid=" + jpushHealthRecordType.getRecordId();
                                // The report URL adds the current token, the mobile number and the
                                // report id, and is opened with type -1.
                                WebViewActivity.newInstance(this, url, -1);
                                break;
                            case 3:
                            case 4:
                            case 5:
                                //档案详情
                                ArchiveItemDetailActivity.newInstance(this, new ArchiveDetail(jpushHealthRecordType.getRecordId(), type, jpushHealthRecordType.getHospitalName(), jpushHealthRecordType.getName(), jpushHealthRecordType.getIdcard()));
                                break;
                        }
                    }
                    break;
                case 13:
                    readyGo(MyServicePackageActivity.class);
                    break;
                case 15:
                    // The action string must match the "loginAfterJumpMyDoctor" case in
                    // doAfterLogin, so the jump can resume after a login that this check starts.
                    if (checkLoginStatus("loginAfterJumpMyDoctor")) {
                        goMyDoctorByWeb();
                    }
                    break;
                case 16:
                    if (mJumpMainMes.getObject() instanceof String) {
                        // The jump object is taken as a doctor id or key for building the booking
                        // URL; a non-String object opens nothing.
                        WebViewActivity.newInstance(this, WebUrl.getDoctorBookingUrl((String) (mJumpMainMes.getObject())), 21);
                    }
                    break;
            }
            // Clearing the request here means later resumes do not repeat the jump.
            mJumpMainMes = null;
        }
    }

    /**
     * Opens My Doctor only when SignUtil reports the user as signed or under sign review;
     * otherwise it just shows a toast.
     */
    public final void goMyDoctorByWeb() {
        if (SignUtil.isSignOrSignAudit()) {
            readyGo(MyDoctorActivity.class);
        } else {
            showToast("您暂未签约，请先选择要签约的家庭医生");
        }
    }

    /**
     * Returns the sid of the current sign record in TempBean, or "" when either level is missing.
     */
    public final String getSignSid() {
        SignInfo signInfo = TempBean.INSTANCE.getSignInfo();
        if (signInfo != null && signInfo.getCurrentSignInfo() != null) {
            return signInfo.getCurrentSignInfo().getSid();
        }

        return "";
    }

    /**
     * Same lookup as getSignSid, but for the hospital code.
     */
    public final String getHospitalCode() {
        SignInfo signInfo = TempBean.INSTANCE.getSignInfo();
        if (signInfo != null && signInfo.getCurrentSignInfo() != null) {
            return signInfo.getCurrentSignInfo().getHospitalCode();
        }

        return "";
    }


    /**
     * The flag defaults to true, so nothing is sent unless an earlier attempt stored false.
     * Success flips it back to true, and an error keeps it false so the next resume tries again.
     * It does nothing while logged out.
     */
    public final void judgeUploadPhysique() {
        if (AccountUtil.checkLoginStatus()) {
            boolean isUpload = SpUtil.getBoolean("physique_is_upload", true);
            if (!isUpload) {
                // If the cached JSON does not turn into a body, the null check skips the upload
                // and the flag stays false.
                SendPhysiqueBody body = GsonUtil.fromJson(SpUtil.getString("physique_result_cache", ""), SendPhysiqueBody.class);
                if (body != null) {
                    body.setToken(HttpUrl.TOKEN);//需要动态改token
                    Sq580Controller.INSTANCE.uploadPhysiqueData(GsonUtil.toJson(body), mUUID, new GenericsCallback<PhysiqueSendData>(true) {
                        @Override
                        public void onCallResponse(PhysiqueSendData response) {
                            SpUtil.putBoolean("physique_is_upload", true);
                        }

                        @Override
                        public void onCallError(int code, String message, Call call, Exception exception) {
                            SpUtil.putBoolean("physique_is_upload", false);
                        }
                    });
                }
            }
        }
    }

    /**
     * The host's first query parameters are appended straight after the given URL.
     */
    public final void goWebView(String url, int jumpOtherViewType) {
        WebViewActivity.newInstance(this, url + WebUrl.getWebHostFirstParams(), jumpOtherViewType);
    }


    @Override
    public void onDestroy() {
        // The receiver is unregistered and the location client released before the base class
        // tears down.
        unregisterReceiver(TimeTickReceiver);
        destroyLocation();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * The social tab maps to page 2 and the chat tab to page 1, following the order of
     * fragmentList rather than any view order.
     */
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.social_ll:
                mViewPager.setCurrentItem(2, false);
                break;
            case R.id.chat_ll:
                mViewPager.setCurrentItem(1, false);
                break;
            case R.id.home_ll:
                mViewPager.setCurrentItem(0, false);
                break;
            case R.id.me_ll:
                mViewPager.setCurrentItem(3, false);
                break;
        }
    }


    /**
     * Keeps the bottom bar in step with the pager for both taps and programmatic page changes.
     */
    public class CustomOnPageChangeListener implements ViewPager.OnPageChangeListener {

        private CustomOnPageChangeListener() {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Every icon is reset first, including the shop icon, which has no page, so only the
            // selected tab is left highlighted.
            mHomeIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_home_nor));
            mChatIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_inquiry_nor));
            mSocialIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_social_nor));
            mShopIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_choice_nor));
            mMeIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_me_nor));
            setDefaultTvColor(mSocialTv, mChatTv, mShopTv, mHomeTv, mMeTv);
            switch (position) {
                case 0:
                    mHomeIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_home_sel));
                    mHomeTv.setTextColor(getResources().getColor(R.color.main_bottom_tv_select));
                    break;
                case 1:
                    mChatIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_inquiry_sel));
                    mChatTv.setTextColor(getResources().getColor(R.color.main_bottom_tv_select));
                    break;
                case 2:
                    mSocialIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_social_sel));
                    mSocialTv.setTextColor(getResources().getColor(R.color.main_bottom_tv_select));
                    break;
                case 3:
                    mMeIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_me_sel));
                    mMeTv.setTextColor(getResources().getColor(R.color.main_bottom_tv_select));
                    break;
                // Positions outside 0 to 3 leave every tab unhighlighted.
                default:
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        /**
         * Applies the normal text colour to each TextView passed in.
         */
        public final void setDefaultTvColor(TextView... tv) {
            for (TextView textView : tv) {
                textView.setTextColor(getResources().getColor(R.color.main_bottom_tv_normal));
            }
        }
    }

    /**
     * Events from a login started by another screen carry a different uuid and are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doAfterLogin(LoginForFunctionEvent event) {
        if (!event.getUuid().equals(mUUID.toString())) {
            return;
        }
        String action = event.getAction();
        switch (action) {
            case "loginAfterJumpMyDoctor":
                goMyDoctorByWeb();
                break;
            case "loginAfterJumpMe":
                // After a login requested for the Me tab, page 3 is shown.
                mViewPager.setCurrentItem(3, false);
                break;
        }
    }


    /**
     * 跳转到首页指定页签
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doViewPage(JumpMainEvent event) {
        // The event's type is used directly as the page index.
        mViewPager.setCurrentItem(event.getType(), false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void myDoctorGoSign(MyDoctorGoSignEvent myDoctorGoSignEvent) {
        // A sign request from My Doctor lands on page 2, the social tab.
        mViewPager.setCurrentItem(2, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doLocLog(DoLocEvent event) {
        // Both this and the city event rerun doLocation, which builds fresh options and starts a
        // new single fix.
        doLocation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cityLocationEvent(CityLocationEvent event) {
        doLocation();
    }

    /**
     * Created when the field is initialised, before initViews registers it.
     */
    public BroadcastReceiver TimeTickReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Reacts only to the time-tick action.
            if (!TextUtils.isEmpty(intent.getAction()) && intent.getAction().equals(Intent.ACTION_TIME_TICK)) {
                timeTickCheck();
            }
        }

    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveUnReadEvent(ShowRedEvent event) {
        // Any positive unread count shows the chat dot; zero or less hides it.
        if (event.getUnReadCount() > 0) {
            mChatUnreadIv.setVisibility(View.VISIBLE);
        } else {
            mChatUnreadIv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Runs on an EventBus background thread. With no connection it posts type 0 straight away; any
     * other network type is confirmed by a ping.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void netStatusChange(NetType netType) {
        if (netType.ordinal() == NetType.NONE.ordinal()) {
            postEvent(new NetWorkTypeEvent(0));
        } else {
            pingCheck();
        }
    }

    /**
     * Emits a single empty string, which handlePingCheck turns into a PingResult on an IO thread.
     * The resulting type is posted as a NetWorkTypeEvent, and errors are dropped without posting
     * anything.
     */
    public final void pingCheck() {
        Observable.just("")
                .subscribeOn(Schedulers.io())
                .compose(NetStatusUtil.handlePingCheck()).subscribeOn(Schedulers.io())
                .subscribe(new DisposableObserver<PingResult>() {
                    @Override
                    public void onNext(PingResult pingResult) {
                        postEvent(new NetWorkTypeEvent(pingResult.getNetType()));
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void newServiceEvent(NewServiceRecordEvent event) {
        // The Me tab's dot shows while the event reports at least one new service record.
        mMeUnreadIv.setVisibility(event.getNewServiceRecordCount() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Receives the event but does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goShopIndex(GoShopIndexEvent event) {
    }

    /**
     * Called once a minute from the tick receiver. Location is rerun when no latitude is known yet
     * or the last fix is over 300000 ms old. For example, a fix stored at 10:00:00 is refreshed by
     * the tick at 10:05:01, since 301000 > 300000.
     */
    public final void timeTickCheck() {
        //定位检测
        long lastLocationTime = SpUtil.getLong(PreferencesConstants.SP_LAST_LOCATION_TIME_KEY);
        if (TextUtils.isEmpty(HttpUrl.LATITUDE) || System.currentTimeMillis() - lastLocationTime > 300000L) {
            // Only an existing client is restarted; without location permission none is ever
            // created.
            if (mLocationClient != null) {
                mLocationClient.startLocation();
            }
        }

        //检测更新
        long lastCheckUpdateTime = SpUtil.getLong(PreferencesConstants.SP_LAST_CHECK_UPDATE_TIME_KEY);
        // 599900 ms is just under ten minutes, so a tick that arrives 599950 ms after the stored
        // time already triggers checkUpdate(false).
        if (System.currentTimeMillis() - lastCheckUpdateTime > 599900L) {
            checkUpdate(false);
        }
    }

    @Override
    public void noUpdateVersion() {
        // Storing the time makes the next check wait about ten minutes more.
        SpUtil.putLong(PreferencesConstants.SP_LAST_CHECK_UPDATE_TIME_KEY, System.currentTimeMillis());
        Logger.i("主页面定时检测更新:暂无更新");
    }

    @Override
    public void checkUpdateSuccess(VersionInfo versionInfo) {
        // When a download is needed, the update time is stored only on completion. After a failed
        // download the old time stays, so the next minute tick checks again.
        if (UpdateUtil.checkNeedDownload(this, versionInfo.getVersion())) {
            //自动下载
            NetManager.INSTANCE.getDownloadClient().download(versionInfo.getUrl())
                    .compose(UserNetUtil.handleDownloadFile())
                    .compose(bindToLifecycle())
                    .subscribe(new DisposableObserver<File>() {
                        @Override
                        public void onNext(File file) {

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            Logger.i("下载失败");
                        }

                        @Override
                        public void onComplete() {
                            //下载完成后提示用户升级
                            SpUtil.putLong(PreferencesConstants.SP_LAST_CHECK_UPDATE_TIME_KEY, System.currentTimeMillis());
                            Logger.i("下载完成.引导用户升级");
                            // The update dialog is shown only after the file has finished
                            // downloading.
                            UpdateUtil.showUpdateDialog(MainActivity.this);
                        }
                    });
        } else {
            //重置上一次检测更新的时间
            SpUtil.putLong(PreferencesConstants.SP_LAST_CHECK_UPDATE_TIME_KEY, System.currentTimeMillis());
            Logger.i("已经下载好最新的apk包,等待安装");
            // In this branch checkNeedDownload returned false, which the log treats as the package
            // already being downloaded, so the dialog is shown at once.
            UpdateUtil.showUpdateDialog(MainActivity.this);
        }
    }

    /**
     * Both transition hooks are overridden with empty bodies.
     */
    @Override
    public void overridePendingTransitionIn() {

    }

    @Override
    public void overridePendingTransitionOut() {

    }

    /**
     * 双击退出
     */
    public static Boolean isExit = Boolean.FALSE;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the first ACTION_DOWN of a back press counts; key repeats and the ACTION_UP fall
        // through to the default handling. Returning true consumes the press, so back never
        // finishes this activity through the normal path.
        if ((KeyEvent.KEYCODE_BACK == event.getKeyCode()) && (event.getRepeatCount() == 0)
                && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            exitBy2Click();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * The first press arms the flag and shows a toast. A second press within 2000 ms launches the
     * home screen in a new task, which sends this activity to the background instead of finishing
     * it.
     */
    public final void exitBy2Click() {
        Timer tExit = null;
        if (!isExit) {
            isExit = true; // 准备退出
            showToast("再按一次退出程序");
            tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    // 取消退出
                    isExit = false;
                }
            }, 2000); // 2秒后取消退出状态
        } else {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
        }
    }

    // 定位客户端
    public AMapLocationClient mLocationClient = null;
    // 定位参数类
    public AMapLocationClientOption mOption = null;


    /**
     * Returns silently unless both fine and coarse location are granted. The client is created
     * once and reused.
     */
    public final void doLocation() {
        if (!AndPermission.hasPermissions(this, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")) {
            return;
        }

        if (mLocationClient == null) {
            try {
                // If construction throws, the exception is only printed, mLocationClient stays
                // null and the next check returns.
                mLocationClient = new AMapLocationClient(getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        if (mLocationClient == null) {
            return;
        }
        // Options are rebuilt on every call. Once-location mode with the latest fix yields a
        // single result per startLocation.
        mOption = new AMapLocationClientOption();

        // 设置定位模式为高精度模式
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置定位监听
        mLocationClient.setLocationListener(this);
        // 只定位一次
        mOption.setOnceLocation(true);
        // 强制获取最新位置
        mOption.setOnceLocationLatest(true);
        // 设置定位结果是否需要地址信息
        mOption.setNeedAddress(true);
        // 不优先使用GPS定位
        mOption.setGpsFirst(false);
        // 设置定位参数
        mLocationClient.setLocationOption(mOption);

        // The result arrives in onLocationChanged, registered above as the listener.
        mLocationClient.startLocation();
    }

    /**
     * 获取定位结果并发送定位事件
     *
     * @param amapLocation
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // City, latitude and longitude are stored only when the fix has a non-empty city, and only
        // then is the client stopped. A LocationEvent is posted either way, carrying "" for a null
        // result so listeners still get an answer.
        if (amapLocation != null) {
            String location = MapUtil.getLocationStr(amapLocation);
            Logger.t("MainActivity").i("local=\n" + location);
            if (!TextUtils.isEmpty(amapLocation.getCity())) {
                if (mLocationClient != null) {
                    mLocationClient.stopLocation();
                }
                //记录此次定位时间
                SpUtil.putLong(PreferencesConstants.SP_LAST_LOCATION_TIME_KEY, System.currentTimeMillis());
                HttpUrl.CITY = amapLocation.getCity();
                //纬度
                HttpUrl.LATITUDE = String.valueOf(amapLocation.getLatitude());
                //经度
                HttpUrl.LONGITUDE = String.valueOf(amapLocation.getLongitude());

            }
            postEvent(new LocationEvent(amapLocation.getCity()));
        } else {
            postEvent(new LocationEvent(""));
        }
    }

    /**
     * The null test lets this run even when location was never started; afterwards doLocation
     * would build a new client.
     */
    public final void destroyLocation() {
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
            mLocationClient = null;
            mOption = null;
        }
    }


}
