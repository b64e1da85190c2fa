/*
 * Lists the health services a user can open and fills the blood pressure and blood sugar entries
 * from the home-page request. A logged-in user can also pick which services to save for the home
 * page. getBloodDataByNet fetches data when logged in and finishes in initHealthService, which
 * builds the list from InitManager defaults and pushes it to HealthServiceAdapter. Taps on rows
 * and on the HealthToolPop buttons both arrive in onItemClick, where a row's service type picks a
 * native screen or a hybrid web page. EventBus handlers, filtered by this screen's mUUID, resume a
 * flow after login or after the ID card has been completed.
 */
package com.sq580.user.ui.activity.health;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.utils.SpUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.customhead.ToolBarListener;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrFrameLayout;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnRefreshListener;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.common.PreferencesConstants;
import com.sq580.user.common.Sq580Constants;
import com.sq580.user.controller.Sq580Controller;
import com.sq580.user.database.DaoUtil;
import com.sq580.user.database.HealthService;
import com.sq580.user.database.HealthServiceDao;
import com.sq580.user.entity.netbody.sq580.BaseBody;
import com.sq580.user.entity.netbody.sq580.SendPhysiqueBody;
import com.sq580.user.entity.sq580.sign.SignInfo;
import com.sq580.user.entity.sq580.v4.UserHomePageData;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.eventbus.ClearInquiryEvent;
import com.sq580.user.eventbus.LoginForFunctionEvent;
import com.sq580.user.eventbus.RefreshHealth;
import com.sq580.user.eventbus.sq580.familymemeber.ConsummateIdCardEvent;
import com.sq580.user.manager.InitManager;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.net.WebUrl;
import com.sq580.user.ui.activity.health.archive.HealthArchiveActivity;
import com.sq580.user.ui.activity.health.physique.PhysiqueActivity;
import com.sq580.user.ui.activity.health.physique.PhysiqueResultActivity;
import com.sq580.user.ui.activity.illnesscheckagreement.IllnessCheckAgreementActivity;
import com.sq580.user.ui.activity.mydoctor.CheckIdCardActivity;
import com.sq580.user.ui.activity.mydoctor.MyDoctorActivity;
import com.sq580.user.ui.activity.telemedicine.TelemedicineDoctorsActivity;
import com.sq580.user.ui.activity.usermanager.LoginActivity;
import com.sq580.user.ui.activity.webview.WebViewActivity;
import com.sq580.user.ui.base.BaseHeadActivity;
import com.sq580.user.ui.base.BaseRvHelperHeadActivity;
import com.sq580.user.ui.fragment.homepage.HomePageFragment;
import com.sq580.user.ui.fragment.nativesocial.SocialFragment;
import com.sq580.user.utils.AccountUtil;
import com.sq580.user.utils.AppUtil;
import com.sq580.user.utils.DividerUtil;
import com.sq580.user.utils.FamilyMemberUtil;
import com.sq580.user.utils.MedicalCareUtil;
import com.sq580.user.utils.TalkingDataUtil;
import com.sq580.user.widgets.popuwindow.health.HealthToolPop;

import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.DeleteQuery;

/**
 * 用于设置首页展示的健康服务
 */
public class HealthManageActivity extends BaseRvHelperHeadActivity implements OnRefreshListener {

    /**
     * The pop-up and the adapter are both given mItemClickIml, built on this activity, and
     * onItemClick handles view ids from both.
     */
    public HealthToolPop mHealthToolPop;
    public HealthServiceAdapter mAdapter;
    public HealthServiceDao mHealthServiceDao;
    public ItemClickIml mItemClickIml;
    /**
     * Last home-page response, kept between refreshes and reused when logged out or when a request
     * fails.
     */
    public UserHomePageData mUserBloodData;

    @Override
    public int getLayoutId() {
        return R.layout.act_health_manage;
    }

    @Override
    public ToolBarListener setToolBarListener() {
        return new BaseHeadActivity.ToolBarListenerIml(this);
    }

    @Override
    public void clickRight() {
        // The pop-up data is refreshed each time before it is shown; logged-out users are sent to
        // login instead.
        if (AccountUtil.checkLoginStatus()) {
            mHealthToolPop.refreshSelectData();
            mHealthToolPop.showPopupWindow();
        } else {
            LoginActivity.newInstance(this, "");
        }
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mItemClickIml = new ItemClickIml(this);

        mHealthToolPop = new HealthToolPop(this, mItemClickIml);
        setOnRefreshListener(this);

        mHealthServiceDao = DaoUtil.INSTANCE.getDaoSession().getHealthServiceDao();
        mAdapter = new HealthServiceAdapter(mItemClickIml);
        HealthManagerDecoration healthManagerDecoration = new HealthManagerDecoration(this);
        // Two decorations are stacked: the default divider first, then HealthManagerDecoration's
        // grey band above every second row.
        mOptimumRecyclerView.addItemDecoration(DividerUtil.getDefaultDivider(AppContext.getInstance()));
        mOptimumRecyclerView.addItemDecoration(healthManagerDecoration);
        mOptimumRecyclerView.setAdapter(mAdapter);
        // First load; pull-to-refresh and ClearInquiryEvent call the same method again.
        getBloodDataByNet();
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        getBloodDataByNet();
    }

    /***
     * @Description 拉取血压血糖的最新数据
     */
    public final void getBloodDataByNet() {
        if (AccountUtil.checkLoginStatus()) {
            Sq580Controller.INSTANCE.getUserHomePage(GsonUtil.toJson(new BaseBody()), mUUID, new GenericsCallback<UserHomePageData>(this) {
                @Override
                public void onCallResponse(UserHomePageData response) {
                    // Only a successful response replaces mUserBloodData, so after an error it
                    // keeps its previous value, which may be null.
                    mUserBloodData = response;
                }

                @Override
                public void onCallError(int failTransportCode, String msg, Call call, Exception e) {
                    showToast(msg);
                }

                @Override
                public void onAfter() {
                    // The list is rebuilt in onAfter rather than in onCallResponse, so a failed
                    // request still shows the default services with whatever blood data is already
                    // held.
                    initHealthService(mUserBloodData);
                }
            });
        } else {
            //未登录情况使用当前已有的血压血糖数据
            initHealthService(mUserBloodData);
        }
    }

    public final void initHealthService(UserHomePageData homePageData) {
        // Sign state comes from the cached TempBean, not from this request.
        SignInfo signInfo = TempBean.INSTANCE.getSignInfo();
        // 默认配置
        List<HealthService> list = InitManager.INSTANCE.getHealthService("");
        // remove(int) removes by position, so this drops the element at index mHealthType.size() -
        // 1 of the default list, and the list must be at least that long.
        list.remove(Sq580Constants.mHealthType.size() - 1);
        for (HealthService healthService : list) {
            // Type 0 is marked "true" when the user is signed. Types 3 and 4 get the blood
            // pressure or blood sugar part of the response as JSON, and other types keep their
            // default data. A null response, data or reading also leaves the default in place.
            switch (healthService.getType()) {
                case 0:
                    if (signInfo != null && signInfo.isSigned()) {
                        healthService.setData("true");
                    }
                    break;
                case 3:
                    if (homePageData != null && homePageData.getData() != null && homePageData.getData().getBloodPressure() != null) {
                        String bloodPressData = GsonUtil.toJson(homePageData.getData().getBloodPressure());
                        healthService.setData(bloodPressData);
                    }
                    break;
                case 4:
                    if (homePageData != null && homePageData.getData() != null && homePageData.getData().getBloodSugar() != null) {
                        String bloodSugarData = GsonUtil.toJson(homePageData.getData().getBloodSugar());
                        healthService.setData(bloodSugarData);
                    }
                    break;
                default:
                    break;
            }
        }
        // The whole rebuilt list is handed to the adapter on every refresh.
        mAdapter.update(list);
    }

    @Override
    public void onItemClick(View view, int position) {
        switch (view.getId()) {
            case R.id.cancel_tv:
                mHealthToolPop.dismiss();
                break;
            case R.id.confirm_tv:
                // At least one selection is required; otherwise a toast asks for one.
                if (ValidateUtil.isValidate(mHealthToolPop.getSelectAdapter().getData())) {
                    // All stored rows for the current user are deleted first so that services
                    // unticked in the pop-up do not survive, and the selection is then written
                    // back with the user id set. greenDAO runs this delete in SQL without
                    // detaching cached entities.
                    DeleteQuery<HealthService> deleteQuery = mHealthServiceDao.queryBuilder().where(HealthServiceDao.Properties.Uid.eq(HttpUrl.USER_ID)).buildDelete();
                    deleteQuery.executeDeleteWithoutDetachingEntities();
                    for (HealthService healthService : mHealthToolPop.getSelectAdapter().getData()) {
                        healthService.setUid(HttpUrl.USER_ID);
                        mHealthServiceDao.insertOrReplace(healthService);
                    }
                    // A type 7 entry with isShow true is stored on every save, in addition to the
                    // user's choices.
                    HealthService cloudService = new HealthService();
                    cloudService.setUid(HttpUrl.USER_ID);
                    cloudService.setType(7);
                    cloudService.setIsShow(true);
                    mHealthServiceDao.insertOrReplace(cloudService);

                    // Per-version, per-user flag recording that the home-page services were set;
                    // RefreshHealth then tells subscribers to reload.
                    SpUtil.putBoolean(AppUtil.getVersionName(AppContext.getInstance()) + PreferencesConstants.SET_HEALTH + HttpUrl.USER_ID, true);
                    EventBus.getDefault().post(new RefreshHealth());
                    showToast("配置成功");
                    mHealthToolPop.dismiss();
                } else {
                    showToast("最少选择1项配置到首页");
                }
                break;
            case R.id.item_health_ll:
                HealthService healthService = mAdapter.getItem(position);
                // The row's service type picks the destination: 0 doctor signing, 1 health
                // archive, 2 constitution test, 3 and 4 blood pressure and sugar pages, 5
                // childcare, 6 pregnancy.
                switch (healthService.getType()) {
                    case 0:
                        SignInfo signInfo = TempBean.INSTANCE.getSignInfo();
                        if (!AccountUtil.checkLoginStatus()) {
                            LoginActivity.newInstance(this, "");
                        } else if (signInfo != null) {
                            // A signed user, or one with a pending application, goes to
                            // MyDoctorActivity; anyone else is sent to the signing web page.
                            if (signInfo.isSigned() || signInfo.getSignedapplication() != null) {
                                readyGo(MyDoctorActivity.class);
                            } else {
                                goSignDoctor(signInfo);
                            }
                        } else {
                            showToast("签约信息异常，请联系客服处理");
                        }
                        break;
                    case 1:
                        if (AccountUtil.checkLoginStatus()) {
                            readyGo(HealthArchiveActivity.class);
                        } else {
                            LoginActivity.newInstance(this, "");
                        }
                        break;
                    case 2:
                        String physiqueResultCache = SpUtil.getString("physique_result_cache", "");
                        // The cached result is parsed twice, once for this check and again to show
                        // it. An empty cache or an error type restarts the test.
                        if (TextUtils.isEmpty(physiqueResultCache) || MedicalCareUtil.isErrorPhysiqueType(GsonUtil.fromJson(physiqueResultCache, SendPhysiqueBody.class))) {
                            TalkingDataUtil.onEvent("tcmconstitution", "中医体质-入口");
                            //缓存不存在或体质类型异常时重新测评
                            readyGo(PhysiqueActivity.class);
                        } else {
                            //缓存存在去展示缓存结果
                            TalkingDataUtil.onEvent("tcmconstitution", "中医体质-查看结果");
                            PhysiqueResultActivity.newInstance(this, GsonUtil.fromJson(physiqueResultCache, SendPhysiqueBody.class));
                        }
                        break;
                    case 4:
                        TalkingDataUtil.onEvent("hyperglycemia", "进入血糖");
                        // enterType 3 with code 9: goWebView may divert to ID card checking, and
                        // code 9 is what consummateIdCardEvent uses to come back here.
                        goWebView("https://hybrid.health-app.example/user/MSUI/pages/bloodsugar/index.html", 3, 9);
                        break;
                    case 5:
                        TalkingDataUtil.onEvent("childcare", "进入育儿");
                        // enterType 0 and 1 skip the ID check, so the code -1 is never used.
                        goWebView("https://hybrid.health-app.example/user/MSUI/pages/childcare/index.html", 0, -1);
                        break;
                    case 6:
                        TalkingDataUtil.onEvent("pregnant", "进入孕期");
                        goWebView("https://hybrid.health-app.example/user/MSUI/pages/gestation/index.html", 1, -1);
                        break;
                    case 3:
                        TalkingDataUtil.onEvent("hypertension", "进入血压");
                        // enterType 2 with code 8, the pair that consummateIdCardEvent replays in
                        // case 8.
                        goWebView("https://hybrid.health-app.example/user/MSUI/pages/bloodpressure/index.html", 2, 8);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /***
    * @Description 开启疾病自查模块
    */
    private void goIllnessCheck() {
        TalkingDataUtil.onEvent("diseaseselftest", "疾病自查-首页入口");
        readyGo(IllnessCheckAgreementActivity.class);
    }

    @SuppressWarnings("SameParameterValue")
    private void goWebView(String path, int enterType, int code) {
        String pageUrl;
        if (AccountUtil.checkLoginStatus()) {
            pageUrl = path + WebUrl.getWebHostFirstParams();
            // Only the blood pressure (2) and blood sugar (3) pages need personId. If
            // FamilyMemberUtil reports an ID card problem, CheckIdCardActivity is opened with the
            // code and this screen's mUUID instead of the page. The page is reopened later from
            // consummateIdCardEvent.
            if (enterType == 2 || enterType == 3) {
                if (FamilyMemberUtil.checkIdCardAbnormal()) {
                    CheckIdCardActivity.newInstance(this, code, mUUID.toString());
                    return;
                } else {
                    pageUrl += ("&personId=" + TempBean.INSTANCE.getLoginInfo().getPersonId());
                }
            }
        } else {
            // Logged-out users get the same base URL without personId.
            pageUrl = path + WebUrl.getWebHostFirstParams();
        }
        // Example: logged in, blood sugar, ID valid gives the URL as path plus host params plus
        // "&personId=" and the id, opened with enterType 3.
        WebViewActivity.newInstance(this, pageUrl, enterType);
    }

    /***
    * @Description 跳转到签约医生页面
    */
    public final void goSignDoctor(SignInfo signInfo) {
        // Falls back to SocialFragment's id when HomePageFragment has none, and writes that value
        // into HomePageFragment's static field.
        if (TextUtils.isEmpty(HomePageFragment.mSocialId)) {
            HomePageFragment.mSocialId = SocialFragment.mSocialId;
        }
        String url = "https://hybrid.health-app.example/user/MSUI/pages/community/doctors.html" + WebUrl.getWebHostFirstParams() + "&socialid=" + HomePageFragment.mSocialId;
        // signedtid is appended only when the user is signed and a current sign record exists.
        if (signInfo != null && signInfo.isSigned()) {
            if (signInfo.getCurrentSignInfo() != null) {
                url += ("&signedtid=" + signInfo.getCurrentSignInfo().getTeamid());
            }
        }
        int enterType = 5;
        Bundle bundle = WebViewActivity.newInstance(true, this, url, enterType);
        // The bundle from WebViewActivity.newInstance gets an extra "sign" value under mEnterType
        // before launching.
        bundle.putString("mEnterType", "sign");
        readyGo(WebViewActivity.class, bundle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveRefresh(ClearInquiryEvent event) {
        getBloodDataByNet();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEnd(LoginForFunctionEvent event) {
        // Events carrying another screen's uuid are ignored, so only a login started from here
        // resumes its action.
        if (!event.getUuid().equals(mUUID.toString())) {
            return;
        }
        switch (event.getAction()) {
            // Action strings are matched exactly, and unknown ones do nothing.
            case "clickIllnessCheck":
                goIllnessCheck();
                break;
            case "loginAfterJumpRemoteInquiry":
                readyGo(TelemedicineDoctorsActivity.class);
                break;
            default:
                break;
        }
    }

    /***
     * @param event 完善身份证信息后用于跳转血压血糖
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void consummateIdCardEvent(ConsummateIdCardEvent event) {
        // Same uuid filter as loginEnd. enterType 8 and 9 are the codes handed to
        // CheckIdCardActivity, and each replays the matching goWebView call.
        if (!event.getmUuid().equals(mUUID.toString())) {
            return;
        }
        switch (event.getEnterType()) {
            case 8:
                goWebView("https://hybrid.health-app.example/user/MSUI/pages/bloodpressure/index.html", 2, 8);
                break;
            case 9:
                goWebView("https://hybrid.health-app.example/user/MSUI/pages/bloodsugar/index.html", 3, 9);
                break;
            default:
                break;
        }
    }

}
