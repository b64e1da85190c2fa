/*
 * Builds the shop home screen as one two-column list: a banner row, then health-device,
 * community-service and health-insurance sections, each shown as its goods plus a "more" row or as
 * a loading, error or empty placeholder. loadData marks the three sections as loading, renders the
 * placeholders, then sends the banner and section requests. Each callback records a status in
 * mStatusArray, stores its goods and rebuilds the whole list through getGoodList. The
 * community-service section is neither requested nor shown when checkSign reports a signed user.
 * Row, banner and toolbar clicks lead to retries, store or detail screens, an insurance web page,
 * or a shop login before the order center, and afterLogin reloads the list and resumes a
 * login-gated action.
 */
package com.sq580.user.ui.fragment.selfshop;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.slider.library.sliderTypes.BaseSliderView;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.utils.PixelUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.customhead.ToolBarListener;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrFrameLayout;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnRefreshListener;
import com.sq580.user.R;
import com.sq580.user.database.DaoUtil;
import com.sq580.user.databinding.FraDbSelfShopBinding;
import com.sq580.user.entity.netbody.shop.BaseShopBody;
import com.sq580.user.entity.netbody.shop.GetGoodDetailBody;
import com.sq580.user.entity.netbody.shop.OtherServiceBody;
import com.sq580.user.entity.netbody.shop.RecommendBody;
import com.sq580.user.entity.shop.Banner;
import com.sq580.user.entity.shop.Good;
import com.sq580.user.entity.shop.ShopLogin;
import com.sq580.user.entity.sq580.LonLat;
import com.sq580.user.entity.sq580.sign.SignInfo;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.eventbus.LoginForFunctionEvent;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.activity.shop.detail.GoodDetailActivity;
import com.sq580.user.ui.activity.shop.order.OrdersCenterActivity;
import com.sq580.user.ui.activity.shop.store.StoreActivity;
import com.sq580.user.ui.activity.webview.WebViewActivity;
import com.sq580.user.ui.base.BaseHeadFragment;
import com.sq580.user.ui.base.BaseHeadRvHelperFragment;
import com.sq580.user.utils.LocationUtil;
import com.sq580.user.utils.TalkingDataUtil;
import com.sq580.user.widgets.GridItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the slider, pull-to-refresh and item click listener for its own list, so banner taps,
 * pulls and row taps from the adapter all land in the methods below.
 */
public class SelfShopFragment extends BaseHeadRvHelperFragment implements BaseSliderView.OnSliderClickListener, OnRefreshListener, OnItemClickListener<Good> {

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(mContext, 2);
    }

    @Override
    public Object left() {
        return "";
    }

    @Override
    public ToolBarListener setToolBarListener() {
        return new BaseHeadFragment.ToolBarListenerIml(this);
    }

    @Override
    public void clickRight() {
        // The action string passed here is the same one afterLogin matches, so when login is
        // needed first, the order center flow continues after login; if checkLoginStatus returns
        // true it starts at once.
        if (checkLoginStatus("loginAfterJumpOrderCenter")) {
            goOrderAct();
        }
    }

    public FraDbSelfShopBinding mFraDbSelfShopBinding;
    public LoadingDialog mLoadingDialog;

    /**
     * A single banner row that stays first in every built list; getBannerList only replaces its
     * banners, so a failed banner request keeps whatever banners it already held.
     */
    public Good mBannerGood = new Good();

    /**
     * Each section owns five fixed rows reused across rebuilds: title, loading, error, empty and
     * more; the 3 and 4 passed to the error and empty rows are the same values getGoodList reads
     * as the error and empty statuses that select them.
     */
    public Good mHealthDevTitle = new Good("健康设备");
    public Good mHealthDevLoading = new Good(true);
    public Good mHealthDevError = new Good(true, 3, "健康设备");
    public Good mHealthDevEmpty = new Good(true, 4, "健康设备");
    public Good mHealthDevMore = new Good(true, "健康设备");

    public Good mServiceTitle = new Good("社区服务");
    public Good mServiceLoading = new Good(true);
    public Good mServiceError = new Good(true, 3, "社区服务");
    public Good mServiceEmpty = new Good(true, 4, "社区服务");
    public Good mServiceMore = new Good(true, "社区服务");

    public Good mInsuranceTitle = new Good("健康保险");
    public Good mInsuranceLoading = new Good(true);
    public Good mInsuranceError = new Good(true, 3, "健康保险");
    public Good mInsuranceEmpty = new Good(true, 4, "健康保险");
    public Good mInsuranceMore = new Good(true, "健康保险");

    /**
     * Hold the last successful response for each section; loadData does not clear them, so during
     * a refresh the previous goods stay on screen instead of the loading placeholder.
     */
    public List mHealthDevGoodList;
    public List mServiceGoodList;
    public List mInsuranceGoodList;

    public SelfShopDbAdapter mAdapter;

    /**
     * Number of keys mStatusArray holds once every request of a load has reported: the banner key
     * plus the three section keys.
     */
    public final int REQUEST_SIZE = 4;

    public final int GET_BANNER = 0;
    public final int GET_HEALTH_DEVICE = 1;
    public final int GET_SERVICE = 2;
    public final int GET_INSURANCE = 3;

    /**
     * Maps the GET_* keys to a status: 1 loading, 2 done, 3 failed, 4 empty.
     */
    public SparseIntArray mStatusArray = new SparseIntArray();

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFraDbSelfShopBinding = FraDbSelfShopBinding.inflate(inflater, container, false);
        return mFraDbSelfShopBinding.getRoot();
    }

    @Override
    public void initViews(View rootView) {
        // View type to item layout map handed to the adapter; types 1 to 8 cover banner, title,
        // loading, more, health-device more, and the three section item views.
        SparseIntArray itemLayout = new SparseIntArray();
        itemLayout.put(1, R.layout.item_db_shop_banner);//banner图
        itemLayout.put(2, R.layout.item_db_slef_shop_title);   //title
        itemLayout.put(3, R.layout.item_db_layout_rv_viewholder_loading);  //加载
        itemLayout.put(4, R.layout.item_db_slef_shop_more);  //更多
        itemLayout.put(5, R.layout.item_db_self_shop_health_dev_more);  //健康设备更多
        itemLayout.put(6, R.layout.item_db_self_shop_health_dev);  //健康设备itemview
        itemLayout.put(7, R.layout.item_db_self_shop_service);    //社区服务itemview
        itemLayout.put(8, R.layout.item_db_self_shop_insurance);    //保险业务itemview

        mAdapter = new SelfShopDbAdapter(this, this, itemLayout);
        // Keeps horizontal drags, such as swipes on the banner slider, from being taken as a
        // pull-to-refresh.
        mOptimumRecyclerView.getPtrLayout().disableWhenHorizontalMove(true);
        mOptimumRecyclerView.addItemDecoration(new GridItemDecoration(new GridItemDecoration.Builder(mContext)
                .color(R.color.split_line_color).size(PixelUtil.dp2px(1.0F))));
        mOptimumRecyclerView.setAdapter(mAdapter);
        // The list has no paging, so load-more is never triggered automatically.
        mOptimumRecyclerView.getLoadMoreContainer().setAutoLoadMore(false);
        setOnRefreshListener(this);

        // The first load waits 3000 ms only when no latitude is held in HttpUrl and no social
        // cache row exists; otherwise it runs at once. getServiceGoodList reads the location when
        // its request is built, so the delay also defers that read.
        long delay = 0;
        if (TextUtils.isEmpty(HttpUrl.LATITUDE) && LocationUtil.getSocialCache(DaoUtil.INSTANCE.getDaoSession().getSocialCacheDao()) == null) {
            delay = 3000;
        }
        mHandler.postDelayed(this::loadData, delay);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        // Stops load-more before reloading, since every section is fetched again in full.
        mOptimumRecyclerView.getLoadMoreContainer().setEnableLoadMore(false);
        mOptimumRecyclerView.loadMoreFinish(true, true);
        loadData();
    }

    private void loadData() {
        // Clearing also removes the banner key, so checkRequestEnd cannot reach REQUEST_SIZE until
        // the new banner request reports.
        mStatusArray.clear();
        //状态：1加载中，2完成，3失败，4为空；banner的状态在请求结束后才写入
        mStatusArray.put(GET_HEALTH_DEVICE, 1);
        mStatusArray.put(GET_SERVICE, 1);
        mStatusArray.put(GET_INSURANCE, 1);
        // First render shows titles with loading placeholders, or the goods still held from an
        // earlier load, before any response arrives.
        mAdapter.update(getGoodList());

        getBannerList();
        getHealthDevGoodList();
        if (!checkSign()) {//已签约时不请求社区服务
            getServiceGoodList();
        }
        getInsuranceGoodList();
    }

    //判断是否已签约
    public boolean checkSign() {
        // True only when sign info exists and reports signed; a missing sign info counts as not
        // signed.
        SignInfo signInfo = TempBean.INSTANCE.getSignInfo();
        if (signInfo != null && signInfo.isSigned()) {
            return true;
        }
        return false;
    }

    /**
     * Rebuilds the full row list from scratch on each call. Example: signed user, health devices
     * returned two goods, insurance failed gives banner, device title, good, good, device more,
     * insurance title, insurance error, seven rows. It also updates the adapter's section sizes
     * whenever a section has goods.
     */
    public final List getGoodList() {
        List goodList = new ArrayList();
        goodList.add(mBannerGood);
        goodList.add(mHealthDevTitle);
        if (ValidateUtil.isValidate(mHealthDevGoodList)) {
            goodList.addAll(mHealthDevGoodList);
            goodList.add(mHealthDevMore);
            mAdapter.setHealthDevSize(mHealthDevGoodList.size());
        } else {
            // SparseIntArray.get returns 0 for an absent key, so the default loading row covers 0,
            // 1 and 2 alike; a list that is present but fails isValidate falls here too.
            switch (mStatusArray.get(GET_HEALTH_DEVICE)) {
                case 4:
                    goodList.add(mHealthDevEmpty);
                    break;
                case 3:
                    goodList.add(mHealthDevError);
                    break;
                default:
                    goodList.add(mHealthDevLoading);
                    break;
            }
        }

        // The sign check runs on every rebuild, so a sign status change is reflected at the next
        // update even without a new request.
        if (!checkSign()) {//已签约时隐藏【社区服务】模块
            goodList.add(mServiceTitle);
            if (ValidateUtil.isValidate(mServiceGoodList)) {
                goodList.addAll(mServiceGoodList);
                goodList.add(mServiceMore);
                mAdapter.setServiceSize(mServiceGoodList.size());
            } else {
                switch (mStatusArray.get(GET_SERVICE)) {
                    case 4:
                        goodList.add(mServiceEmpty);
                        break;
                    case 3:
                        goodList.add(mServiceError);
                        break;
                    default:
                        goodList.add(mServiceLoading);
                        break;
                }
            }
        }

        goodList.add(mInsuranceTitle);
        if (ValidateUtil.isValidate(mInsuranceGoodList)) {
            goodList.addAll(mInsuranceGoodList);
            goodList.add(mInsuranceMore);
            mAdapter.setInsuranceSize(mInsuranceGoodList.size());
        } else {
            switch (mStatusArray.get(GET_INSURANCE)) {
                case 4:
                    goodList.add(mInsuranceEmpty);
                    break;
                case 3:
                    goodList.add(mInsuranceError);
                    break;
                default:
                    goodList.add(mInsuranceLoading);
                    break;
            }
        }

        return goodList;
    }

    /**
     * 获取Banner图
     */
    public final void getBannerList() {
        NetManager.INSTANCE.getShopClient().getBannerList().compose(this.<List<Banner>>transformerOnMain()).subscribe(new Sq580Observer<List<Banner>>(this) {
            @Override
            public void onResponse(List<Banner> banners) {
                // The status is recorded before the rebuild; when this banner key makes the array
                // reach REQUEST_SIZE, the refresh indicator is released here.
                checkRequestEnd(GET_BANNER, 2);
                mBannerGood.setBanners(banners);
                mAdapter.update(getGoodList());
            }

            @Override
            public void onError(int errCode, String errMessage) {
                checkRequestEnd(GET_BANNER, 3);
                // 即使失败也刷新
                mAdapter.update(getGoodList());
            }
        });
    }

    /**
     * 获取健康设备商品列表接口
     */
    public final void getHealthDevGoodList() {
        // Health-device request; on success each good is tagged with its section name, the list is
        // stored, and status 2 or 4 is chosen by whether the list passes isValidate.
        NetManager.INSTANCE.getShopClient().getHealthDevList(new RecommendBody("1", "5")).compose(this.<List<Good>>transformerOnMain()).subscribe(new Sq580Observer<List<Good>>(this) {
            @Override
            public void onResponse(List<Good> goods) {
                // The tag is what onItemClick switches on for retry and "more" rows, and it
                // travels with the good into its detail screen.
                for (int i = 0; i < goods.size(); i++) { //给下面的都加上标题，进入详情用
                    goods.get(i).setTitleContent("健康设备");
                }
                mHealthDevGoodList = goods;
                if (ValidateUtil.isValidate(mHealthDevGoodList)) {
                    checkRequestEnd(GET_HEALTH_DEVICE, 2);
                } else {
                    checkRequestEnd(GET_HEALTH_DEVICE, 4);
                }
                mAdapter.update(getGoodList());
            }

            @Override
            public void onError(int errCode, String errMessage) {
                checkRequestEnd(GET_HEALTH_DEVICE, 3);
                // 即使失败也刷新
                mAdapter.update(getGoodList());
            }
        });
    }

    /**
     * 获取社区服务商品列表
     */
    public final void getServiceGoodList() {
        // Location is read when the request is built, so the delayed first load in initViews gives
        // it time to become available.
        LonLat lonLat = LocationUtil.getLonLat();
        NetManager.INSTANCE.getShopClient().getServiceList(new OtherServiceBody("1", "3", lonLat.getLongitude(), lonLat.getLatitude())).compose(this.<List<Good>>transformerOnMain()).subscribe(new Sq580Observer<List<Good>>(this) {
            @Override
            public void onResponse(List<Good> goods) {
                for (int i = 0; i < goods.size(); i++) { //给下面的都加上标题，进入详情用
                    goods.get(i).setTitleContent("社区服务");
                }
                mServiceGoodList = goods;
                if (ValidateUtil.isValidate(mServiceGoodList)) {
                    checkRequestEnd(GET_SERVICE, 2);
                } else {
                    checkRequestEnd(GET_SERVICE, 4);
                }
                mAdapter.update(getGoodList());
            }

            @Override
            public void onError(int errCode, String errMessage) {
                checkRequestEnd(GET_SERVICE, 3);
                // 即使失败也刷新
                mAdapter.update(getGoodList());
            }
        });
    }

    /**
     * 健康保险
     */
    public final void getInsuranceGoodList() {
        NetManager.INSTANCE.getShopClient().getInsuranceList(new RecommendBody("1", "3")).compose(this.<List<Good>>transformerOnMain()).subscribe(new Sq580Observer<List<Good>>(this) {
            @Override
            public void onResponse(List<Good> goods) {
                for (int i = 0; i < goods.size(); i++) { //给下面的都加上标题，进入详情用
                    goods.get(i).setTitleContent("健康保险");
                }
                mInsuranceGoodList = goods;
                if (ValidateUtil.isValidate(mInsuranceGoodList)) {
                    checkRequestEnd(GET_INSURANCE, 2);
                } else {
                    checkRequestEnd(GET_INSURANCE, 4);
                }
                mAdapter.update(getGoodList());
            }

            @Override
            public void onError(int errCode, String errMessage) {
                checkRequestEnd(GET_INSURANCE, 3);
                // 即使失败也刷新
                mAdapter.update(getGoodList());
            }
        });
    }

    /**
     * Records a request's status and releases the pull-to-refresh indicator once the array holds
     * REQUEST_SIZE keys. Because loadData pre-fills the three section keys, the count reaches four
     * exactly when the banner key is written. Example: health devices report, still 3 keys; the
     * banner reports, 4 keys, refreshComplete runs even if insurance is still pending; every later
     * report calls it again.
     */
    public final boolean checkRequestEnd(int pos, int status) {
        mStatusArray.put(pos, status);
        if (mStatusArray.size() == REQUEST_SIZE) {
            if (mOptimumRecyclerView != null) {
                mOptimumRecyclerView.refreshComplete();
            }
            // Always true in this branch; no caller in this class uses the result.
            return mStatusArray.size() == REQUEST_SIZE;
        }

        return false;
    }

    //上报记录
    public final void appendVisit(Good good) {
        // Reports a visit to a good without waiting for the result; both callbacks are empty, so
        // failures are ignored.
        NetManager.INSTANCE.getShopClient().appendVisit(new GetGoodDetailBody(good.getGoodId())).
                compose(this.<Void>transformerOnMain()).subscribe(new Sq580Observer<Void>(this) {
            @Override
            public void onError(int errCode, String errMessage) {
            }

            @Override
            public void onResponse(Void obj) {

            }
        });
    }

    @Override
    public void onItemClick(View view, int position, Good good) {
        switch (view.getId()) {
            case R.id.loading_tip_tv:
                // Retry from an error or empty placeholder: the section goes back to status 1, the
                // list is rebuilt so the loading row shows, then the request is sent again. Only
                // the section named by the good's title content is retried.
                if (!TextUtils.isEmpty(good.getTitleContent())) {
                    switch (good.getTitleContent()) {
                        case "健康设备":
                            mStatusArray.put(GET_HEALTH_DEVICE, 1);
                            mAdapter.update(getGoodList());
                            getHealthDevGoodList();
                            break;
                        case "社区服务":
                            mStatusArray.put(GET_SERVICE, 1);
                            mAdapter.update(getGoodList());
                            getServiceGoodList();
                            break;
                        case "健康保险":
                            mStatusArray.put(GET_INSURANCE, 1);
                            mAdapter.update(getGoodList());
                            getInsuranceGoodList();
                            break;
                    }
                }
                break;

            case R.id.more_ll:
                switch (good.getTitleContent()) {
                    case "社区服务":
                        TalkingDataUtil.onEvent("shop", "商城-社区服务入口");
                        // Each section opens the store with its own fixed code; the same code is
                        // used for the same section in the image and "more" branches below.
                        StoreActivity.newInstance(this, 0x7FFFFFFE);
                        break;
                    case "健康保险":
                        TalkingDataUtil.onEvent("shop", "商城-健康保险入口");
                        StoreActivity.newInstance(this, 0x7FFFFFFD);
                        break;
                }
                break;

            case R.id.health_dev_iv:
            case R.id.health_dev_more_rl:
                TalkingDataUtil.onEvent("shop", "商城-健康硬件入口");
                StoreActivity.newInstance(this, 0x7FFFFFFF);
                break;
            // Device and service goods open their detail screen with the tapped good itself.
            case R.id.health_dev_shop_ll:
            case R.id.social_service_ll:
                GoodDetailActivity.newInstant(this, good);
                break;
            case R.id.insurance_iv: //[健康保险]更多-列表
                TalkingDataUtil.onEvent("shop", "商城-健康保险入口");
                StoreActivity.newInstance(this, 0x7FFFFFFD);
                break;
            case R.id.insurance_ll: //[健康保险]详情-h5
                TalkingDataUtil.onEvent("shop", "商城-保险详情入口");
                // The visit is reported before the URL check, so it is recorded even when the page
                // cannot be opened.
                appendVisit(good);
                // Only http or https buy URLs open in the web view, with a title bar and a fixed
                // title; anything else, including an empty URL, shows the error toast.
                if (URLUtil.isHttpUrl(good.getGoodBuyUrl()) || URLUtil.isHttpsUrl(good.getGoodBuyUrl())) {
                    Bundle bundle = WebViewActivity.newInstance(true, this, good.getGoodBuyUrl(), -1);
                    bundle.putBoolean("hasTitle", true);
                    bundle.putString("titileStr", "保险详情");
                    readyGo(WebViewActivity.class, bundle);
                } else {
                    showToast("录入的保险数据有误，请联系管理员！");
                }
                break;
            case R.id.social_service_iv:
                TalkingDataUtil.onEvent("shop", "商城-社区服务入口");
                StoreActivity.newInstance(this, 0x7FFFFFFE);
                break;
        }
    }

    @Override
    public void onSliderClick(BaseSliderView slider) {
        // The banner is read from the slider's bundle under "extra"; a missing one makes the tap
        // do nothing.
        Banner banner = (Banner) slider.getBundle().getSerializable("extra");
        if (banner != null) {
            try {
                // Jump types 1 to 3 open the store with that type and the target id, 4 opens a
                // good's detail, 5 opens the target as a web page, and any other type is ignored.
                switch (banner.getJumpType()) {
                    case 1:
                        TalkingDataUtil.onEvent("banner", "店铺");
                        StoreActivity.newInstance(this, 1, "", banner.getTargetId());
                        break;
                    case 2:
                        TalkingDataUtil.onEvent("banner", "自营平台");
                        StoreActivity.newInstance(this, 2, "", banner.getTargetId());
                        break;
                    case 3:
                        TalkingDataUtil.onEvent("banner", "专场");
                        StoreActivity.newInstance(this, 3, "", banner.getTargetId());
                        break;
                    case 4:
                        TalkingDataUtil.onEvent("banner", "商品详情");
                        Good good = new Good();
                        // The target id must be a decimal integer; a NumberFormatException is
                        // caught below, so the tap then does nothing.
                        good.setGoodId(Integer.parseInt(banner.getTargetId()));
                        GoodDetailActivity.newInstant(this, good);
                        break;
                    case 5:
                        TalkingDataUtil.onEvent("banner", "h5页面");
                        WebViewActivity.newInstance(this, banner.getTargetId());
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public final void goOrderAct() {
        // Logs in to the shop with the app token before opening the order center; the dialog is
        // dismissed on both outcomes, and on failure the server message is shown as a toast.
        mLoadingDialog = LoadingDialog.newInstance(mContext, "登录中...", false);
        NetManager.INSTANCE.getShopClient().doShopNetLogin(new BaseShopBody(HttpUrl.TOKEN, "")).compose(this.<ShopLogin>transformerOnMain()).subscribe(new Sq580Observer<ShopLogin>(this) {

            @Override
            public void onResponse(ShopLogin shopLogin) {
                mLoadingDialog.dismiss();
                // The shop login result is stored in TempBean before the order center opens.
                TempBean.INSTANCE.setShopLogin(shopLogin);
                readyGo(OrdersCenterActivity.class);
            }

            @Override
            public void onError(int errCode, String errMessage) {
                mLoadingDialog.dismiss();
                showToast(errMessage);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void afterLogin(LoginForFunctionEvent loginForFunctionEvent) {
        // Every login event reloads the list, since sign status and the community-service section
        // may change; only an event carrying this fragment's UUID also resumes the pending action.
        loadData();
        if (loginForFunctionEvent.getUuid().equals(mUUID.toString())) {
            switch (loginForFunctionEvent.getAction()) {
                case "loginAfterJumpOrderCenter":
                    goOrderAct();
                    break;
            }
        }
    }
}
