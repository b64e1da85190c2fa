/*
 * Shows the home page of one community clinic, keeps it cached per user, and routes the user to
 * its doctors, bookings, drugs, maps and service packages. A pull-to-refresh decides which
 * community to load: the signed one, a valid application's one, the cached one, or the nearest by
 * location. Two requests then run: getSocialMes for the base data and getPackList for service
 * packages. Each records its outcome in mRequestArray, and checkRefreshEnd ends the refresh once
 * both have reported. Results are written to the SocialStorage table by storageData and replayed
 * by getStorageData on start. EventBus handlers re-enter these same loading paths.
 */
package com.sq580.user.ui.fragment.nativesocial;

import android.annotation.SuppressLint;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.orhanobut.logger.Logger;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.net.base.StandardArrayResponse;
import com.sq580.lib.frame.net.util.RxNetUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580HeaderView;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrDefaultHandler;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrFrameLayout;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.user.R;
import com.sq580.user.controller.Sq580Controller;
import com.sq580.user.database.DaoUtil;
import com.sq580.user.database.SocialStorage;
import com.sq580.user.database.SocialStorageDao;
import com.sq580.user.databinding.FraSocialBinding;
import com.sq580.user.entity.netbody.reservation.QuerySignArticleListBody;
import com.sq580.user.entity.netbody.sq580.servicepack.GetPackListBody;
import com.sq580.user.entity.shop.GoodData;
import com.sq580.user.entity.sq580.servicepackage.ServicePackListData;
import com.sq580.user.entity.sq580.servicepackage.ServicePackage;
import com.sq580.user.entity.sq580.sign.SignInfo;
import com.sq580.user.entity.sq580.socialhomepage.BizType;
import com.sq580.user.entity.sq580.socialhomepage.SocialBase;
import com.sq580.user.entity.sq580.v4.SocialHomePage;
import com.sq580.user.entity.sq580.v4.SocialHomePageData;
import com.sq580.user.entity.sq580.v4.Socialtopic;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.eventbus.AskDoctorEvent;
import com.sq580.user.eventbus.ClearInquiryEvent;
import com.sq580.user.eventbus.GetDefaultSocialEvent;
import com.sq580.user.eventbus.LoginForFunctionEvent;
import com.sq580.user.eventbus.MyDoctorGoSignEvent;
import com.sq580.user.eventbus.SelectSocialEvent;
import com.sq580.user.eventbus.SignEvent;
import com.sq580.user.eventbus.sq580.querysocial.CityLocationEvent;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.net.WebUrl;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.activity.drugdirectory.DrugDirectoryActivity;
import com.sq580.user.ui.activity.information.InformationActivity;
import com.sq580.user.ui.activity.mydoctor.CheckIdCardActivity;
import com.sq580.user.ui.activity.querysocial.QueryCityActivity;
import com.sq580.user.ui.activity.querysocial.QuerySocialActivity;
import com.sq580.user.ui.activity.reservation.department.DepartmentTypeActivity;
import com.sq580.user.ui.activity.reservation.vaccine.main.VaccineActivity;
import com.sq580.user.ui.activity.servicepackage.ServicePackageActivity;
import com.sq580.user.ui.activity.servicepackage.ServicePackageDetailActivity;
import com.sq580.user.ui.activity.usermanager.LoginActivity;
import com.sq580.user.ui.activity.webview.WebViewActivity;
import com.sq580.user.ui.base.BaseFragment;
import com.sq580.user.utils.AccountUtil;
import com.sq580.user.utils.CallPhoneUtil;
import com.sq580.user.utils.TalkingDataUtil;
import com.sq580.user.widgets.popuwindow.tel.SocialTelPhonePop;
import com.sq580.user.widgets.popuwindow.tel.TelPhoneData;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;

public class SocialFragment extends BaseFragment<FraSocialBinding> implements View.OnClickListener {

    /**
     * Last community page received or restored from cache; storageData serializes it and
     * refreshSocialData renders it.
     */
    public SocialHomePage mSocialHomePage;
    public SocialStorageDao mSocialStorageDao;
    public LoadingDialog mLoadingDialog;
    public SocialBase mCurrentSocialBase;
    public BaseDBAdapter mDoctorAdapter;
    public BaseDBAdapter mConsultAdapter;
    public BaseDBAdapter mServicePackageAdapter;
    /**
     * Service-package wrapper that is cached as JSON. It is set to null when a new community is
     * selected, so the previous community's packages are not stored under the new one.
     */
    public ServicePackListData mServicePackListData;
    public List mAvatarList;
    public List mConsultList;
    public List mServicePackageList;
    public GoodData mGoodData;
    public TextView mTitleTv;
    /**
     * Phone numbers split from the community's tel field. Null means the field was empty;
     * contactSocial treats null and a zero-length array the same way.
     */
    public String[] mPhones;
    /**
     * True once a package list has been applied by updateServicePackage. getPackList uses it to
     * choose between showing the old list and a loading animation.
     */
    public boolean mServicePackLoadSuccess;
    public AnimationDrawable mServicePackLoadAnim;
    /**
     * Static, so every instance shares the current community id. The delayed lookup, request
     * bodies and built page links read it at the moment they run.
     */
    public static String mSocialId = "";
    public static String mSocialHospitalCode = "";
    public String url;
    /**
     * Set when the nearest community was picked without a toast, so setUserVisibleHint can show
     * the recommendation toast once the page is actually shown.
     */
    public boolean isFirstSelect;//默认推荐社区，为true
    /**
     * Keys into mRequestArray: 0 for the base community request and 1 for the service-package
     * request.
     */
    public final int SOCIAL_BASE = 0;
    public final int SOCIAL_SERVICE_PACKAGE = 1;
    /**
     * Holds one entry per finished request, true on success and false on failure. It is cleared at
     * the start of every getSocialMes, so a size of 2 means both requests of the current round
     * have reported.
     */
    public SparseBooleanArray mRequestArray = new SparseBooleanArray();

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // Each time the page becomes visible, starts the nearest-community flow with a toast, but
        // only if no cache row exists.
        judgeNeedSelectSocial(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Shows the deferred recommendation toast the first time the page becomes visible after a
        // silent nearest-community pick. The flag is then cleared so the toast appears only once.
        if (isVisibleToUser && isFirstSelect) {//当前页切换到该页面时
            showToast("已为您推荐最近的社区");
            isFirstSelect = false;
        }
    }

    //本地没有缓存的社区时，走默认社区选择流程
    public final boolean judgeNeedSelectSocial(boolean showNearToast) {
        // Matches rows saved before login (empty uid) as well as rows for the current user. Only
        // when neither exists does the nearest-community lookup start; true then tells callers to
        // skip their own load.
        QueryBuilder builder = mSocialStorageDao.queryBuilder();
        List list = builder.whereOr(SocialStorageDao.Properties.Uid.eq(""), SocialStorageDao.Properties.Uid.eq(HttpUrl.USER_ID)).list();
        if (!ValidateUtil.isValidate(list)) {
            getNearestSocialByNet(showNearToast);
            return true;
        }
        return false;
    }

    @Override
    public void initViews(View view) {
        mBinding.setClick(this);
        mBinding.commonActionbar.getRightTv().setTextColor(ContextCompat.getColor(mContext, R.color.default_theme_color));
        mBinding.commonActionbar.getRightTv().setOnClickListener(v -> goSelectSocial());

        mTitleTv = mBinding.commonActionbar.getTitleTv();
        // Switches to the empty state and straight back to content, leaving the empty-state click
        // handler registered for later failures. Retrying from the empty state either starts the
        // nearest-community flow or reloads mSocialId as a new selection.
        mBinding.statusView.showEmpty(Integer.MAX_VALUE);
        mBinding.statusView.setEmptyClick(v -> {
            if (!judgeNeedSelectSocial(true)) {
                getSocialMes(mSocialId, true, false, false);
            }
        });
        mBinding.statusView.showContent();

        mAvatarList = new ArrayList();
        mConsultList = new ArrayList();

        initConsultAdapter();
        initAvatarAdapter();
        initServicePackageAdapter();

        Sq580HeaderView ptrClassicHeader = new Sq580HeaderView(mContext);
        mBinding.ptrLayout.setHeaderView(ptrClassicHeader);
        mBinding.ptrLayout.addPtrUIHandler(ptrClassicHeader);
        mBinding.ptrLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The permission check applies only to manual pulls; refreshes started by
                // autoRefresh skip it. On grant, a city-location event is posted and a new auto
                // refresh is started. The current pull is ended at once because no request was
                // made.
                if (!frame.isAutoRefresh() && !AndPermission.hasPermissions(mContext, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")) {
                    checkAndShowRequestPermission("开启定位权限", "开启后，可根据目前定位位置推荐最近的社区医院。社区580在未经许可前，不会访问您的定位信息", param -> {
                        postEvent(new CityLocationEvent());
                        mBinding.ptrLayout.autoRefresh();
                    }, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
                    mBinding.ptrLayout.refreshComplete();
                    return;
                }
                SignInfo signInfo = TempBean.INSTANCE.getSignInfo();
                // With no sign info, the id is empty, so getSocialMap sends the location instead.
                // This loads the nearest community with a toast.
                if (signInfo == null) {
                    getSocialMes("", true, true, true);
                } else {
                    // The signed community takes priority, then a valid application's community.
                    // mSocialId is set first so the package request started inside getSocialMes
                    // uses the same id.
                    if (signInfo.isSigned()) {//已经签约
                        mSocialId = signInfo.getCurrentSignInfo().getSid();
                        getSocialMes(signInfo.getCurrentSignInfo().getSid(), false, false, false);
                    } else {
                        if (signInfo.getSignedapplication() != null && signInfo.getSignedapplication().getValid() == 1) {//申请有效
                            mSocialId = signInfo.getSignedapplication().getSid();
                            getSocialMes(signInfo.getSignedapplication().getSid(), false, false, false);
                        } else {
                            // When no cache exists, judgeNeedSelectSocial has already started the
                            // delayed nearest lookup with its own dialog, so this pull is simply
                            // ended.
                            if (!judgeNeedSelectSocial(false)) {
                                getSocialMes(mSocialId, false, false, false);
                            } else {
                                mBinding.ptrLayout.refreshComplete();
                            }
                        }
                    }
                }
            }
        });

        mLoadingDialog = LoadingDialog.newInstance(mContext, "", false, false, null, null);
        // The DAO is obtained before the cache read below. The refresh handler and empty-click
        // handler only use it later, after autoRefresh.
        mSocialStorageDao = DaoUtil.INSTANCE.getDaoSession().getSocialStorageDao();
        mServicePackLoadAnim = (AnimationDrawable) mBinding.servicePackageLoading.getDrawable();

        // getSocialStorage returns an unsaved empty row when this user has none. TextUtils.isEmpty
        // treats its null JSON as empty, which leads to the fallback of the first row saved
        // without a uid.
        SocialStorage socialStorage = getSocialStorage();
        //当前用户没有缓存时，取未登录时的缓存
        if (TextUtils.isEmpty(socialStorage.getSocialStr())) {
            List<SocialStorage> list = mSocialStorageDao.queryBuilder().where(SocialStorageDao.Properties.Uid.eq("")).list();
            if (ValidateUtil.isValidate(list)) {
                getStorageData(list.get(0));
            }
        } else {
            getStorageData(socialStorage);
        }
        //走刷新逻辑
        mBinding.ptrLayout.autoRefresh();
    }

    public final void contactSocial() {
        TalkingDataUtil.onEvent("social", "社区首页-联系社区");
        // Example: a tel of "123，456、789" yields three numbers and opens the popup. A tel of ","
        // splits to a zero-length array and gives the no-number toast.
        if (mPhones != null) {
            if (mPhones.length == 0) {
                showToast("该社区还没有登记电话号码!");
            } else if (mPhones.length == 1) {
                CallPhoneUtil.callPhone(mContext, mPhones[0]);
            } else {
                SocialTelPhonePop telPhonePop = new SocialTelPhonePop();
                List<TelPhoneData> telPhoneList = new ArrayList<>();
                // The popup's first row (type 2) carries the community title as a header. Each
                // number follows as a type 0 row, and only type 0 rows dial.
                telPhoneList.add(new TelPhoneData(2, mCurrentSocialBase.getTitle(), ""));
                for (String phone : mPhones) {
                    telPhoneList.add(new TelPhoneData(0, "", phone));
                }
                telPhonePop.initData(telPhoneList, (v, position, item) -> {
                    if (item.getPlatformType() == 0) {
                        CallPhoneUtil.callPhone(mContext, item.getTelPhone());
                        telPhonePop.dismiss();
                    }
                });
                telPhonePop.show(getSupportFragmentManager());
            }
        } else {
            showToast("该社区还没有登记电话号码!");
        }
    }

    public final void getNearestSocialByNet(boolean showNearToast) {
        mLoadingDialog.show();
        // The dialog appears at once, and the request follows 3000 ms later. mSocialId is read
        // when the delayed task runs; if it is still empty, the request goes out by location.
        mHandler.postDelayed(() -> getSocialMes(mSocialId, true, true, showNearToast), 3000);
    }

    public final void getSocialMes(String socialId, boolean isSelectSocial, boolean isNearSocial, boolean showNearToast) {
        // The nearest-community path has already shown the dialog in getNearestSocialByNet, so
        // only a plain selection shows it here.
        if (mLoadingDialog != null && isSelectSocial && !isNearSocial) {
            mLoadingDialog.show();
        }
        // Starts a new round, so checkRefreshEnd waits for both this base request and its package
        // request.
        mRequestArray.clear();
        if (isSelectSocial) {//选择新社区后将特色服务包置null
            mGoodData = null;
            mServicePackListData = null;
            mServicePackageList = null;
        }
        Sq580Controller.INSTANCE.getSocialMsg(getSocialMap(socialId), mUUID, new GenericsCallback<SocialHomePageData>(this) {
            @Override
            public void onCallResponse(SocialHomePageData response) {
                // Marks the base request done before checkRefreshEnd so the count can reach 2 if
                // packages already reported. refreshSocialData also updates mSocialId from the
                // response.
                mRequestArray.put(SOCIAL_BASE, true);
                mSocialHomePage = response.getData();
                refreshSocialData();
                checkRefreshEnd();
                mBinding.statusView.showContent();
                storageData();
                // For a nearest lookup, the package request starts only now, after
                // refreshSocialData has set mSocialId to the community the server chose. The toast
                // is either shown now or deferred through isFirstSelect until the page is visible.
                if (isNearSocial) {
                    if (showNearToast) {
                        isFirstSelect = false;
                        showToast("已为您推荐最近的社区");
                    } else {
                        isFirstSelect = true;
                    }
                    getPackList(true);
                }
            }

            @Override
            public void onCallError(int errorCode, String errorMes, Call call, Exception e) {
                Logger.t("SocialFragment").i("errorCode=" + errorCode + "\t\terrorMes=" + errorMes);
                mRequestArray.put(SOCIAL_BASE, false);
                // On a nearest lookup, the package request will never start, so it is marked
                // failed here too. That lets the round reach 2 entries and the pull end.
                if (isNearSocial) {
                    mRequestArray.put(SOCIAL_SERVICE_PACKAGE, false);
                }
                // The error toast is shown only by whichever request reports last, so a failed
                // round shows one message.
                if (checkRefreshEnd()) {
                    showToast(errorMes);
                }
                // A failed new selection has no valid content to show, so the empty state with its
                // retry click appears. A failed refresh keeps the cached content.
                if (isSelectSocial) {
                    mBinding.statusView.showEmpty(Integer.MAX_VALUE);
                } else {
                    mBinding.statusView.showContent();
                }
            }

            @Override
            public void onAfter() {
                if (mLoadingDialog != null) {
                    mLoadingDialog.dismiss();
                }
            }
        });
        // Outside the nearest path, packages load in parallel with the base request, using the
        // mSocialId set before the call.
        if (!isNearSocial) {
            getPackList(isSelectSocial);
        }
    }

    public final void getPackList(boolean isSelectSocial) {
        // A new selection always shows the loading animation. A refresh keeps showing the previous
        // list when it loaded successfully or is non-empty, and animates only when nothing is
        // there yet.
        if (isSelectSocial) {
            mBinding.setShowServicePackLoading(true);
            mBinding.setShowPackageLl(false);
            mServicePackLoadAnim.start();
        } else {
            if (mServicePackLoadSuccess) {
                mBinding.setShowServicePackLoading(false);
                mBinding.setShowPackageLl(ValidateUtil.isValidate(mServicePackageList));
            } else {
                if (!ValidateUtil.isValidate(mServicePackageList)) {
                    mBinding.setShowServicePackLoading(true);
                    mBinding.setShowPackageLl(false);
                    mServicePackLoadAnim.start();
                } else {
                    mBinding.setShowServicePackLoading(false);
                    mBinding.setShowPackageLl(ValidateUtil.isValidate(mServicePackageList));
                }
            }
        }
        NetManager.INSTANCE.getSq580Service().getSocialPackList(new GetPackListBody(mSocialId, 1, 3))
                .compose(RxNetUtil.handleStandardArrayResultOnMain())
                .compose(bindToLifecycle())
                .subscribe(new Sq580Observer<StandardArrayResponse<ServicePackage>>(this) {
                    @Override
                    public void onResponse(StandardArrayResponse<ServicePackage> response) {
                        mBinding.setShowServicePackLoading(false);

                        mRequestArray.put(SOCIAL_SERVICE_PACKAGE, true);
                        mServicePackListData = new ServicePackListData();
                        mServicePackListData.setServicePackageList(response.getList());
                        updateServicePackage();
                        //下拉情况下存数据
                        checkRefreshEnd();
                        // A refresh stores right away. A new selection stores only if the base
                        // request already succeeded; otherwise the base callback's storageData
                        // will write both parts later.
                        if (!isSelectSocial) {
                            storageData();
                        } else {
                            if (mRequestArray.get(SOCIAL_BASE, false)) {
                                storageData();
                            }
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        mBinding.setShowServicePackLoading(false);
                        mServicePackLoadSuccess = false;
                        mRequestArray.put(SOCIAL_SERVICE_PACKAGE, false);
                        // After a failed new selection, the section stays visible with its list
                        // hidden and its adapter emptied, so no packages from the old community
                        // remain.
                        if (isSelectSocial) {
                            mBinding.setShowPackageLl(true);
                            mBinding.setShowPackageRv(false);
                            mServicePackageAdapter.clear();
                            if (mRequestArray.get(SOCIAL_BASE, false)) {
                                storageData();
                            }
                        } else {
                            // After a failed refresh: nothing loaded yet shows the section without
                            // a list; a cached non-empty list stays visible; a cached empty list
                            // hides the section.
                            if (mServicePackListData == null) {
                                mBinding.setShowPackageLl(true);
                                mBinding.setShowPackageRv(false);
                            } else {
                                if (ValidateUtil.isValidate(mServicePackageList)) {
                                    mBinding.setShowPackageLl(true);
                                    mBinding.setShowPackageRv(true);
                                } else {
                                    mBinding.setShowPackageLl(false);
                                }
                            }
                        }

                        if (checkRefreshEnd()) {
                            showToast(errorMsg);
                        }
                    }
                });
    }

    public final void getSignArticleList() {//获取公共咨询
        // Public-topic loading is shown with both the section and its list hidden until the result
        // decides their visibility.
        mBinding.setShowConsultLoading(true);
        mBinding.setShowConsultLl(false);
        mBinding.setShowConsultRv(false);
        // Requested by mSocialHospitalCode, which refreshSocialData or selectSocialEnd must set
        // first.
        NetManager.INSTANCE.getReservationClient().queryAppArticleList(new QuerySignArticleListBody(mSocialHospitalCode))
                .compose(RxNetUtil.handleStandardArrayResultOnMain())
                .compose(bindToLifecycle())
                .subscribe(new Sq580Observer<StandardArrayResponse<Socialtopic>>(this) {
                    @Override
                    public void onResponse(StandardArrayResponse<Socialtopic> response) {
                        mBinding.setShowConsultLoading(false);
                        mConsultList = response.getList();
                        updateSocialTopic(mConsultList);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        mBinding.setShowConsultLoading(false);
                        // On failure, the section frame is shown without its list.
                        mBinding.setShowConsultLl(true);
                        mBinding.setShowConsultRv(false);
                    }
                });
    }

    public final void updateServicePackage() {
        // The section and its list are visible only when the package list is non-empty; an empty
        // result hides both.
        mServicePackLoadSuccess = true;
        mServicePackageList = mServicePackListData.getServicePackageList();
        mBinding.setShowPackageLl(ValidateUtil.isValidate(mServicePackageList));
        mBinding.setShowPackageRv(ValidateUtil.isValidate(mServicePackageList));
        mServicePackageAdapter.update(mServicePackageList);
    }

    public final void updateSocialTopic(List list) {//更新公共咨询
        if (ValidateUtil.isValidate(list)) {
            mBinding.setShowConsultLl(true);
            mBinding.setShowConsultRv(true);
            mConsultAdapter.update(list);
        } else {
            mBinding.setShowConsultLl(false);
            mBinding.setShowConsultRv(false);
        }
    }

    public final void refreshSocialData() {
        // A null page leaves the screen unchanged. A page without a community base sends the user
        // to pick a community.
        if (mSocialHomePage != null) {
            if (mSocialHomePage.getSocialbase() != null) {
                mCurrentSocialBase = mSocialHomePage.getSocialbase();
                mBinding.setSocialBase(mCurrentSocialBase);
                // An empty id in the response keeps the previous mSocialId. This matters for
                // location-based requests, whose id comes only from here.
                if (!TextUtils.isEmpty(mCurrentSocialBase.getId())) {
                    mSocialId = mCurrentSocialBase.getId();
                }
                mSocialHospitalCode = mCurrentSocialBase.getHospitalcode();

                // Title precedence is short title, then title, then the bare word. "社区" is
                // appended when missing; for example, a short title of "阳光" becomes "阳光社区".
                if (!TextUtils.isEmpty(mCurrentSocialBase.getShortTitle())) {//简称
                    if (mCurrentSocialBase.getShortTitle().contains("社区")) {
                        mTitleTv.setText(mCurrentSocialBase.getShortTitle());
                    } else {
                        mTitleTv.setText(mCurrentSocialBase.getShortTitle() + "社区");
                    }
                } else if (!TextUtils.isEmpty(mCurrentSocialBase.getTitle())) {//标题
                    if (mCurrentSocialBase.getTitle().contains("社区")) {
                        mTitleTv.setText(mCurrentSocialBase.getTitle());
                    } else {
                        mTitleTv.setText(mCurrentSocialBase.getTitle() + "社区");
                    }
                } else {
                    mTitleTv.setText("社区");
                }
                if (!TextUtils.isEmpty(mCurrentSocialBase.getTel())) {
                    mPhones = mCurrentSocialBase.getTel().replace("，", ",").replace("、", ",").split(",");
                } else {
                    mPhones = null;
                }

                mBinding.setShowDoctorRv(mCurrentSocialBase.getDoctorCount() > 0);
                // At most the first three avatars are shown, plus an empty-string entry when the
                // doctor count exceeds three. For example, 5 images and 8 doctors give four items.
                // With no images, the previous avatar list and doctor text stay as they were.
                if (ValidateUtil.isValidate(mCurrentSocialBase.getNewDoctorImg())) {
                    mAvatarList.clear();
                    for (int i = 0; i < mCurrentSocialBase.getNewDoctorImg().size(); i++) {
                        if (i < 3) {
                            mAvatarList.add(mCurrentSocialBase.getNewDoctorImg().get(i));
                        }
                    }
                    if (mCurrentSocialBase.getDoctorCount() > 3) {
                        mAvatarList.add("");
                    }
                    mDoctorAdapter.update(mAvatarList);//社区医生集合
                    mBinding.checkDoctorTv.setText("查看全部" + mCurrentSocialBase.getDoctorCount() + "位医生");
                }
                // Topics are fetched on each render, including the render of cached data at
                // start-up.
                getSignArticleList();
            } else {
                goSelectSocial();
            }
        }
    }

    /**
     * Writes into this user's existing row, or a new one, and stamps it with the current user id.
     * insertOrReplace then overwrites that user's single cached page, good data and package data.
     */
    public final synchronized void storageData() {
        SocialStorage socialStorage = getSocialStorage();
        socialStorage.setUid(HttpUrl.USER_ID);
        socialStorage.setSocialStr(GsonUtil.toJson(mSocialHomePage));
        socialStorage.setHotRecStr(GsonUtil.toJson(mGoodData));
        socialStorage.setServicePackStr(GsonUtil.toJson(mServicePackListData));
        mSocialStorageDao.insertOrReplace(socialStorage);
    }

    public final SocialStorage getSocialStorage() {
        List<SocialStorage> list = mSocialStorageDao.queryBuilder()
                .where(SocialStorageDao.Properties.Uid.eq(HttpUrl.USER_ID))
                .list();
        SocialStorage socialStorage;
        // Only the first matching row is used. The new SocialStorage returned otherwise is not
        // saved until storageData inserts it.
        if (ValidateUtil.isValidate(list)) {
            socialStorage = list.get(0);
        } else {
            socialStorage = new SocialStorage();
        }
        return socialStorage;
    }

    public final boolean checkRefreshEnd() {
        // Both keys present means base and packages have reported, whatever the outcome. The
        // boolean lets error paths show their toast only when they are last.
        if (mRequestArray.size() == 2) {
            if (mBinding.ptrLayout != null) {
                mBinding.ptrLayout.refreshComplete();
            }
            return true;
        }
        return false;
    }

    public final void getStorageData(SocialStorage socialStorage) {
        // mGoodData is restored here but not rendered; it is only stored again by storageData.
        mSocialHomePage = GsonUtil.fromJson(socialStorage.getSocialStr(), SocialHomePage.class);
        mGoodData = GsonUtil.fromJson(socialStorage.getHotRecStr(), GoodData.class);
        mServicePackListData = GsonUtil.fromJson(socialStorage.getServicePackStr(), ServicePackListData.class);
        refreshSocialData();
        refreshServicePack();
    }

    public final void refreshServicePack() {
        // With no cached packages, the success flag is cleared so the next refresh shows the
        // loading animation instead of an empty section.
        if (mServicePackListData != null) {
            updateServicePackage();
        } else {
            mServicePackLoadSuccess = false;
        }
    }

    public final void initServicePackageAdapter() {
        mServicePackageAdapter = new BaseDBAdapter<ServicePackage>((v, position, item) -> {
            // Opens the detail page with the community id at the time of the tap, not at bind
            // time.
            ServicePackageDetailActivity.newInstance(SocialFragment.this, mSocialId, item);
        }, R.layout.item_db_service_package);
        mBinding.packageRv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.packageRv.setAdapter(mServicePackageAdapter);
        mBinding.packageRv.setNestedScrollingEnabled(false);
    }

    public final void initAvatarAdapter() {
        // Tapping any avatar, including the trailing placeholder, opens the doctor list of the
        // current community.
        mDoctorAdapter = new BaseDBAdapter<String>((v, position, item) -> goFamilyDoctor(mSocialId), R.layout.item_social_avatar);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.socialAvatarRv.setLayoutManager(layoutManager);
        mBinding.socialAvatarRv.setAdapter(mDoctorAdapter);
    }

    public final void initConsultAdapter() {
        // The link combines the web host parameters, the current hospital code and the tapped
        // topic's id, read from the adapter by position.
        mConsultAdapter = new BaseDBAdapter<Socialtopic>((v, position, item) -> {
            TalkingDataUtil.onEvent("social", "公共咨询点击数");
            WebViewActivity.newInstance(SocialFragment.this, "https://hybrid.healthapp.example/user/MSUI/pages/community/news-detail.html" + WebUrl.getWebHostFirstParams()
                    + "&hospitalCode=" + mSocialHospitalCode + "&tid=" + ((Socialtopic) mConsultAdapter.getItem(position)).getId());
        }, R.layout.item_native_social_notice);
        mBinding.socialConsultRv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.socialConsultRv.setAdapter(mConsultAdapter);
        mBinding.socialConsultRv.setNestedScrollingEnabled(false);
    }

    public static Map getSocialMap(String socialId) {
        Map map = new HashMap();
        // A known id is sent on its own. Without one, longitude goes in index 0 and latitude in
        // index 1 with random "0"; with no latitude, random "1" is sent. Both cases request page 1
        // with 3 rows.
        if (!TextUtils.isEmpty(socialId)) {//最部分就用这个
            map.put("socialid", socialId);
        } else {//首次进入或退出登录首页，用定位
            if (!TextUtils.isEmpty(HttpUrl.LATITUDE)) {
                map.put("location[0]", HttpUrl.LONGITUDE);
                map.put("location[1]", HttpUrl.LATITUDE);
                map.put("random", "0");
            } else {
                map.put("random", "1");
            }
        }
        map.put("page", "1");
        map.put("rows", "3");
        return map;
    }

    public final void changeSocial(String sid) {
        mContext.showBaseDialog(mContext.getString(R.string.not_handle_sign_social_tips),
                mContext.getString(R.string.go_select_social), mContext.getString(R.string.dialog_cancel), (dialog, action) -> {
                    // Confirming switches to the given community and loads it as a new selection,
                    // which drops the old service-package data. Cancelling only closes the dialog.
                    if (action == CustomDialogAction.POSITIVE) {
                        dialog.dismiss();
                        mSocialId = sid;
                        getSocialMes(sid, true, false, false);
                    } else if (action == CustomDialogAction.NEGATIVE) {
                        dialog.dismiss();
                    }
                });
    }

    public final void goFamilyDoctor(String socialId) {
        goFamilyDoctor(socialId, "");
    }

    public final void goFamilyDoctor(String socialId, String type) {
        TalkingDataUtil.onEvent("social", "社区医生");
        SignInfo signInfo = TempBean.INSTANCE.getSignInfo();
        Bundle bundle;
        // The link is kept in the url field. When the user is signed with current sign details,
        // the signed team id is appended. A non-empty type is passed as "mEnterType" in the
        // bundle.
        url = "https://hybrid.healthapp.example/user/MSUI/pages/community/doctors.html" + WebUrl.getWebHostFirstParams()
                + "&socialid=" + socialId;
        if (signInfo != null && signInfo.isSigned() && signInfo.getCurrentSignInfo() != null) {
            url = url + "&signedtid=" + signInfo.getCurrentSignInfo().getTeamid();
        }
        bundle = WebViewActivity.newInstance(true, SocialFragment.this, url, 11);
        if (!TextUtils.isEmpty(type)) {
            bundle.putString("mEnterType", type);
        }
        readyGo(WebViewActivity.class, bundle);
    }

    public final void goSelectSocial() {
        // Without a known city, the city picker opens first; otherwise the community picker opens
        // directly for that city.
        if (TextUtils.isEmpty(HttpUrl.CITY)) {
            QueryCityActivity.newInstance(mContext, HttpUrl.CITY, true, false, "", 0, 0);
        } else {
            QuerySocialActivity.newInstance(mContext, "", HttpUrl.CITY, 0, 0);
        }
    }

    @Override
    public void onClick(View v) {
        // Until a community has loaded, every click on the page opens the community picker instead
        // of its own action.
        if (mCurrentSocialBase == null) {
            goSelectSocial();
            return;
        }
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.contact_social_tv://联系社区
                contactSocial();
                break;
            case R.id.check_doctor_tv://查看社区医生点击数
                goFamilyDoctor(mSocialId);
                break;
            case R.id.information_desk_ll://咨询台
                TalkingDataUtil.onEvent("social", "社区首页-咨询台");
                bundle.putSerializable("socialBase", mCurrentSocialBase);
                readyGo(InformationActivity.class, bundle);
                break;
            case R.id.hospital_map_tv://医院地图
                TalkingDataUtil.onEvent("social", "地图");
                // The map page needs the community's location; an empty location gives a toast and
                // nothing opens.
                if (!ValidateUtil.isValidate(mCurrentSocialBase.getLocation())) {
                    showToast("本社区尚未有地区位置标注");
                    return;
                }
                bundle = WebViewActivity.newInstance(true, SocialFragment.this, WebUrl.getMapUrl(mCurrentSocialBase), 6);
                bundle.putBoolean("hasTitle", true);
                bundle.putString("titileStr", "医院位置");
                readyGo(WebViewActivity.class, bundle);
                break;
            case R.id.social_consult_iv://社区介绍
                TalkingDataUtil.onEvent("social", "社区介绍");
                WebViewActivity.newInstance(SocialFragment.this, "https://hybrid.healthapp.example/user/MSUI/pages/community/intro.html" + WebUrl.getWebHostFirstParams()
                        + "&socialid=" + mSocialId, 9);
                break;
            case R.id.consult_check_more_rl://公共咨询-查看更多
                WebViewActivity.newInstance(SocialFragment.this, "https://hybrid.healthapp.example/user/MSUI/pages/community/news-list.html" + WebUrl.getWebHostFirstParams() + "&hospitalCode=" + mSocialHospitalCode);
                break;
            case R.id.prevention_tv:
                jumpToBooking(1);
                break;
            case R.id.doctors_scheduling_tv:
                jumpToBooking(3);
                break;
            case R.id.drug_tv://药品目录
                TalkingDataUtil.onEvent("social", "药品目录");
                SignInfo signInfo = TempBean.INSTANCE.getSignInfo();
                // A user signed to a different community is offered a switch first; the drug
                // directory opens only for the signed community or when unsigned.
                if (signInfo != null && signInfo.isSigned() && signInfo.getCurrentSignInfo() != null) {//签约社区与当前社区不同时提示切换
                    String sid = signInfo.getCurrentSignInfo().getSid();
                    if (!TextUtils.isEmpty(sid) && !sid.equals(mCurrentSocialBase.getId())) {
                        changeSocial(sid);
                        return;
                    }
                }
                bundle.putString("social_name", mCurrentSocialBase.getTitle());
                bundle.putString("sid", mSocialId);
                readyGo(DrugDirectoryActivity.class, bundle);
                break;
            case R.id.service_shop_iv://社区健康服务包界面
                // The first entry of the new banner list is passed only when the banner list is
                // non-empty; otherwise an empty string is passed.
                ServicePackageActivity.newInstance(mContext,
                        mSocialHomePage.getSocialbase().getShortTitle(),
                        mSocialId, ValidateUtil.isValidate(mCurrentSocialBase.getBanner()) ? mCurrentSocialBase.getNewBanner().get(0) : "");
                break;
            case R.id.package_check_more_rl://健康服务包-查看更多
                ServicePackageActivity.newInstance(mContext,
                        mSocialHomePage.getSocialbase().getShortTitle(),
                        mSocialId, ValidateUtil.isValidate(mCurrentSocialBase.getBanner()) ? mCurrentSocialBase.getNewBanner().get(0) : "");
                break;
        }
    }

    public void jumpToBooking(int type) {
        // Requires login, and then an ID card number; without one, the ID card check opens with
        // code 12 and this fragment's UUID. Type 1 leads to vaccine booking, type 2 to department
        // booking, and any other value to doctor scheduling.
        if (!AccountUtil.checkLoginStatus()) {
            LoginActivity.newInstance(mContext, "");
        } else {
            TempBean tempBean = TempBean.INSTANCE;
            if (ValidateUtil.isValidate(tempBean.getUserInfo()) && !TextUtils.isEmpty(tempBean.getUserInfo().getIdcard())) {
                if (1 ==  type) {
                    TalkingDataUtil.onEvent("social", "计免");
                    getSignAndBusiness("EPIBooking", VaccineActivity.class);
                } else if (2 == type) {
                    TalkingDataUtil.onEvent("social", "科室预约");
                    getSignAndBusiness("ksyy", DepartmentTypeActivity.class);
                } else {
                    SignInfo signInfo = tempBean.getSignInfo();
                    if (signInfo != null) {
                        // For scheduling, an unsigned user picks a community with type 3. A signed
                        // user opens the booking page only when viewing the signed community;
                        // otherwise a switch is offered.
                        if (!signInfo.isSigned()) {
                            getSocialCity(3);
                        } else {
                            String sid = signInfo.getCurrentSignInfo().getSid();
                            if(mSocialId.equals(sid)) {
                                url = "https://hybrid.healthapp.example/user/VUE/index.html#/doctor-booking" + WebUrl.getWebHostFirstParams();
                                // When current sign details exist, the link built just above is
                                // replaced by one carrying the signed hospital code.
                                if (signInfo.getCurrentSignInfo() != null) {
                                    url = "https://hybrid.healthapp.example/user/VUE/index.html#/doctor-booking?hospitalCode=" + signInfo.getCurrentSignInfo().getHospitalCode() + WebUrl.getWebHostParams();
                                }
                                WebViewActivity.newInstance(SocialFragment.this, url, 21);
                            } else {
                                changeSocial(sid);
                            }
                        }
                    }
                }
            } else {
                CheckIdCardActivity.newInstance(this, 12, mUUID.toString());
            }
        }
    }

    public final void getSignAndBusiness(String bizType, Class jumpClass) {
        TempBean tempBean = TempBean.INSTANCE;
        // Signed users must be viewing their signed community before its business status is
        // checked. Unsigned users pick a community with type 1 for vaccines or 2 for departments.
        if (tempBean.getSignInfo() != null && tempBean.getSignInfo().isSigned()) {
            if ("EPIBooking".equals(bizType)) {
                TalkingDataUtil.onEvent("social", "计免");
            } else {
                TalkingDataUtil.onEvent("social", "科室预约");
            }
            SignInfo signInfo = tempBean.getSignInfo();
            String sid = signInfo.getCurrentSignInfo().getSid();
            if (mSocialId.equals(sid)) {
                getBusiness(bizType, jumpClass, sid, signInfo.getCurrentSignInfo().getHospitalCode());
            } else {
                changeSocial(sid);
            }
        } else {
            if ("EPIBooking".equals(bizType)) {
                getSocialCity(1);
            } else {
                getSocialCity(2);
            }
        }
    }

    private void getSocialCity(int type) {
        if (TextUtils.isEmpty(HttpUrl.CITY)) {
            // Unlike goSelectSocial, this passes this fragment's UUID, 1 and the booking type to
            // the picker.
            QueryCityActivity.newInstance(mContext, HttpUrl.CITY, true, false, mUUID.toString(), 1, type);
        } else {
            QuerySocialActivity.newInstance(mContext, mUUID.toString(), HttpUrl.CITY, 1, type);
        }
    }

    private void getBusiness(String type, Class jumpClass, String sid, String hospitalCode) {
        mContext.showNoTitleLoadingDialog("正在查询业务开通状态...");
        NetManager.INSTANCE.getSq580Service().getSocialBusinesses(sid)
                .compose(transformerOnMain())
                .subscribe(new Sq580Observer<List<BizType>>(this) {
                    @Override
                    public void onResponse(List<BizType> response) {
                        mContext.hideDialog();
                        // Only the first entry whose biztype equals the requested type is checked.
                        // Status 1 opens the target with the community id and hospital code; any
                        // other status gives a toast. With no matching entry, only the dialog is
                        // hidden.
                        for (BizType bizType : response) {
                            if (bizType.getBiztype().equals(type)) {
                                if (bizType.getStatus() == 1) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("vaccineSocialId", sid);
                                    bundle.putString("vaccineHospitalCode", hospitalCode);
                                    mContext.readyGo(jumpClass, bundle);
                                } else {
                                    showToast(R.string.no_social_epi_function_tips);
                                }
                                break;
                            }
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        mContext.hideDialog();
                        showToast(errorMsg);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void socialRefresh(ClearInquiryEvent event) {//按当前签约社区刷新
        TempBean tempBean = TempBean.INSTANCE;
        // If the signed community is already shown, a pull refresh reloads it. Otherwise the page
        // switches to it as a new selection, unless no cache exists, in which case the nearest
        // flow runs instead.
        if (tempBean.getSignInfo().getCurrentSignInfo().getSid().equals(mSocialId)) {
            mSocialId = tempBean.getSignInfo().getCurrentSignInfo().getSid();
            mBinding.ptrLayout.autoRefresh();
        } else {
            mSocialId = tempBean.getSignInfo().getCurrentSignInfo().getSid();
            if (!judgeNeedSelectSocial(false)) {
                getSocialMes(mSocialId, true, false, false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void selectSocialEnd(SelectSocialEvent event) {
        // The title and hospital code come straight from the event, so they update before the
        // network reply arrives.
        mBinding.statusView.showContent();
        if (!TextUtils.isEmpty(event.getSocial().getTitle())) {
            if (event.getSocial().getTitle().contains("社区")) {
                mTitleTv.setText(event.getSocial().getTitle());
            } else {
                mTitleTv.setText(event.getSocial().getTitle() + "社区");
            }
        } else {
            mTitleTv.setText("社区");
        }
        mSocialHospitalCode = event.getSocial().getHospitalCode();
        // Re-picking the same community refreshes it and keeps its package data; a different
        // community loads as a new selection, clearing the old packages.
        if (mSocialId.equals(event.getSocial().getId())) {
            mSocialId = event.getSocial().getId();
            getSocialMes(mSocialId, false, false, false);
        } else {
            mSocialId = event.getSocial().getId();
            getSocialMes(mSocialId, true, false, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void askDoctor(AskDoctorEvent askDoctorEvent) {
        SignInfo signInfo = TempBean.INSTANCE.getSignInfo();
        Bundle bundle = new Bundle();
        // Builds the same doctor-list link as goFamilyDoctor, including the signed team id, but
        // opens it directly without an enter type.
        String doctorUrl = "https://hybrid.healthapp.example/user/MSUI/pages/community/doctors.html" + WebUrl.getWebHostFirstParams()
                + "&socialid=" + mSocialId;
        if (signInfo != null && signInfo.isSigned() && signInfo.getCurrentSignInfo() != null) {
            doctorUrl = doctorUrl + "&signedtid=" + signInfo.getCurrentSignInfo().getTeamid();
        }
        WebViewActivity.newInstance(SocialFragment.this, doctorUrl, 11);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectDefaultSocial(GetDefaultSocialEvent event) {
        // Picks the nearest community silently; the toast waits in isFirstSelect until the page is
        // visible.
        getNearestSocialByNet(false);
    }

    //登录后继续计免预约
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doAfterLogin(LoginForFunctionEvent event) {
        // Only events carrying this fragment's UUID are handled, and only the "EPIBooking" action,
        // which resumes vaccine booking after login.
        if (event.getUuid().equals(mUUID.toString())) {
            switch (event.getAction()) {
                case "EPIBooking":
                    jumpToBooking(1);
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void signEvent(SignEvent signEvent) {
        Bundle bundle;
        bundle = new Bundle();
        // Opens the doctor list of the community now shown.
        goFamilyDoctor(mSocialId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void myDoctorGoSign(MyDoctorGoSignEvent event) {
        // Same as the doctor list, but tagged with the "sign" enter type.
        goFamilyDoctor(mSocialId, "sign");
    }
}
