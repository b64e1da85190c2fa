/*
 * Shows one community shop's hot goods: a banner header row followed by a paged list of goods,
 * plus an order-center entry whose dot marks unpaid orders. When the intent carries no community
 * id, the screen first asks the server for another shop, takes that shop's id and title, and then
 * runs the normal refresh. A refresh resets the page to 1, loads the banner URL into the adapter
 * and fetches the goods. Load-more asks for the page that the last successful, non-final response
 * moved the counter to. When the first page fails or comes back empty, the screen records an
 * empty-state type; a tap on the empty view and a later login event both read it to choose how to
 * reload.
 */
package com.sq580.user.ui.activity.shop.hot;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rallavel.ptrlib.PtrFrameLayout;
import com.orhanobut.logger.Logger;
import com.sq580.library.base.BaseCompatActivity;
import com.sq580.library.util.ValidateUtil;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.controller.ShopController;
import com.sq580.user.controller.ShopUserController;
import com.sq580.user.controller.Sq580Controller;
import com.sq580.user.entity.netbody.shop.BaseShopBody;
import com.sq580.user.entity.netbody.shop.GetHotGoodListBody;
import com.sq580.user.entity.netbody.sq580.BaseBody;
import com.sq580.user.entity.shop.Good;
import com.sq580.user.entity.shop.GoodData;
import com.sq580.user.entity.shop.HotImageData;
import com.sq580.user.entity.shop.OrderStatusData;
import com.sq580.user.entity.sq580.OtherSqShopData;
import com.sq580.user.entity.UserInfo;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.ui.activity.shop.detail.GoodDetailActivity;
import com.sq580.user.ui.activity.shop.order.OrdersCenterActivity;
import com.sq580.user.ui.activity.usermanager.LoginActivity;
import com.sq580.user.ui.base.BaseRvHelperActivity;
import com.tendcloud.tenddata.TCAgent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.CareLoginCallback;
import unnamed.HealthCallback;
import unnamed.HttpError;
import unnamed.LoadMoreLayout;
import unnamed.LoadingDialog;
import unnamed.LoginEvent;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.PtrHeaderView;
import unnamed.RequestBuilder;
import unnamed.ScrollStateListener;
import unnamed.ShopStatusCallback;
import unnamed.UserSession;

public class ShopHotActivity extends BaseRvHelperActivity implements View.OnClickListener, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.shop_unread_iv)
    ImageView    mShopUnreadIv;
    @BindView(R.id.shop_order_rl)
    RelativeLayout mShopOrderRl;
    @BindView(R.id.topbar_title_tv)
    TextView       mTopbarTitleTv;

    private SocialServeAdapter adapter;
    /**
     * Total goods count from the latest goods response. It is compared with the loaded row count,
     * minus the header, to decide whether more pages remain.
     */
    private int                total;
    /**
     * Mirrors the empty type last passed to rvHelper, so onClick can choose the retry:
     * Integer.MAX_VALUE reruns the full refresh, and 2147483643 reruns the other-shop lookup.
     */
    private int                emptyType;
    /**
     * Community id sent with the banner and goods requests. An empty value means initViews must
     * get one from the other-shop lookup first.
     */
    private String             socialId = "";
    /**
     * Placeholder item kept at adapter position 0, so the banner row takes up a slot in the data
     * list and goods start at position 1.
     */
    private Good               headerGood = new Good();
    /**
     * Next goods page to request. It starts at 1 and is only advanced after a successful page that
     * still leaves goods to load.
     */
    private int                page = 1;

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_shop_hot;
    }

    @Override
    protected void readIntentExtras(Bundle bundle) {
        super.readIntentExtras(bundle);
        // A missing extra becomes an empty id rather than null, which is the value the
        // TextUtils.isEmpty check in initViews tests for.
        socialId = bundle.getString("mSocialId", "");
    }

    @Override
    protected void initViews() {
        adapter = new SocialServeAdapter(new BaseCompatActivity.WeakItemClickListener(this));

        rvHelper.addScrollListener(new ScrollStateListener(this));
        rvHelper.setHeaderView(PtrHeaderView.create(AppContext.getInstance()));
        rvHelper.setEmptyOnClick(this);
        rvHelper.setAdapter(adapter);
        rvHelper.getRecyclerView().setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        setRefreshListener(this);
        setLoadMoreListener(this);
        // Refreshes the unpaid-order dot in the background, whichever list path runs next.
        checkShopStatus(false);
        // Banner and goods requests need a community id. Without one, the other-shop lookup runs
        // first and starts the refresh itself once it has set socialId.
        if (TextUtils.isEmpty(socialId)) {
            loadOtherShopList();
        } else {
            loadHotImage();
            loadHotGoods();
        }
    }

    private void refreshOrderStatus() {
        // The order entry is shown and the dot hidden before the request. The dot appears only if
        // the response reports at least one unpaid order; a failed request leaves it hidden.
        mShopOrderRl.setVisibility(View.VISIBLE);
        mShopUnreadIv.setVisibility(View.GONE);
        ShopController.INSTANCE.getOrderStatus(RequestBuilder.build(new BaseBody(UserSession.token)), uuid, new HealthCallback<OrderStatusData>(this) {
            @Override
            protected void onSuccess(OrderStatusData data) {
                // A null payload and a hasNotPay of zero or less both count as nothing to pay.
                if ((data.getData() == null) || (data.getData().getHasNotPay() <= 0)) {
                    mShopUnreadIv.setVisibility(View.GONE);
                } else {
                    mShopUnreadIv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            protected void onFailure(int errorCode, String erroMsg, HttpError httpError, Exception e) {

            }
        });
    }

    @Override
    public void onRefresh(PtrFrameLayout ptrFrameLayout) {
        // Resetting the page makes the goods response replace the adapter data, with the header
        // prepended, instead of appending to it.
        page = 1;
        loadHotImage();
        loadHotGoods();
    }

    @Override
    public void onLoadMore(LoadMoreLayout loadMoreLayout) {
        // Uses the current page as it is. Because page only moves forward on success, a failed
        // load-more asks for the same page again.
        loadHotGoods();
    }

    /**
     * 加载热门图
     */
    private void loadHotImage() {
        ShopController.INSTANCE.getHotImgUrl(RequestBuilder.build(new BaseShopBody(socialId)), uuid, new HealthCallback<HotImageData>(this) {
            @Override
            protected void onSuccess(HotImageData data) {
                // An empty URL makes the header row show the placeholder drawable. setImageUrl
                // only stores the value, so the header shows it when the row is next bound.
                if (data.getData() != null) {
                    adapter.setImageUrl(data.getData().getBannerImage());
                } else {
                    adapter.setImageUrl("");
                }
            }

            @Override
            protected void onFailure(int errorCode, String erroMsg, HttpError httpError, Exception e) {
                Logger.t("ShopHotActivity").i("errorCode=" + errorCode + "\t\terroMsg=" + erroMsg);
                adapter.setImageUrl("");
            }
        });
    }

    /**
     * 加载热门商品
     */
    private void loadHotGoods() {
        ShopController.INSTANCE.getHotGoods(RequestBuilder.build(new GetHotGoodListBody(socialId, page)), uuid, new HealthCallback<GoodData>(this) {
            @Override
            protected void onSuccess(GoodData data) {
                // total is updated even when this page returns no goods.
                total = data.getTotal();
                if (ValidateUtil.isValidate(data.getData())) {
                    // Page 1 replaces all data and needs the header placeholder inserted; later
                    // pages are appended after the existing rows.
                    if (page == 1) {
                        adapter.setData(insertHeaderGood(data.getData()));
                    } else {
                        adapter.addData(data.getData());
                    }

                    // The minus one leaves out the header placeholder. Example: total is 25 and
                    // page 1 brings 20 goods, so 21 rows give 20 < 25; page becomes 2 and
                    // load-more stays on. Page 2 brings 5 more, so 26 rows give 25 >= 25 and
                    // load-more stops.
                    if (adapter.getData().size() - 1 >= total) {
                        rvHelper.loadMoreFinish(false, false);
                    } else {
                        ++page;
                        rvHelper.loadMoreFinish(false, true);
                    }
                } else {
                    // An empty first page clears the list and sets the empty type that onClick
                    // maps to the other-shop lookup. An empty later page just ends load-more.
                    if (page == 1) {
                        // no goods on the first page
                        rvHelper.setEmptyType(emptyType = 2147483643);
                        adapter.clear();
                    } else {
                        rvHelper.loadMoreFinish(false, false);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            protected void onFailure(int errorCode, String erroMsg, HttpError httpError, Exception e) {
                Logger.t("ShopHotActivity").i("errorCode=" + errorCode + "\t\terroMsg=" + erroMsg);
                // A first-page failure shows the empty view with the type that onClick maps to a
                // full refresh. Later failures report a load-more error and keep the loaded rows
                // and the page counter.
                if (page == 1) {
                    rvHelper.setEmptyType(emptyType = Integer.MAX_VALUE);
                    adapter.clear();
                } else {
                    rvHelper.loadMoreError(0, "");
                }
            }
        });
    }

    /**
     * Changes and returns the caller's list, putting the same headerGood instance in front each
     * time, so position 0 is always the banner row.
     */
    private List<Good> insertHeaderGood(List<Good> list) {
        list.add(0, headerGood);
        return list;
    }

    /**
     * openOrders decides what happens once the shop session is known: false refreshes the
     * unpaid-order dot, true opens the orders center. If there is no shop session, a shop login
     * runs first, and the same choice is applied when it succeeds.
     */
    private void checkShopStatus(final boolean openOrders) {
        ShopUserController.INSTANCE.getShopStatus(uuid, new ShopStatusCallback() {
            @Override
            public void onStatus(boolean registerStatus, boolean loginStatus) {
                //如果已经时登录状态了
                if (loginStatus) {
                    if (!openOrders) {
                        refreshOrderStatus();
                    } else {
                        openActivity(OrdersCenterActivity.class);
                    }
                } else {
                    ShopUserController.INSTANCE.shopLogin(uuid, true, new CareLoginCallback() {
                        @Override
                        public void onLoginSuccess() {
                            if (!openOrders) {
                                refreshOrderStatus();
                            } else {
                                openActivity(OrdersCenterActivity.class);
                            }
                        }

                        @Override
                        public void onLoginFailure(int errorCode, String erroMsg) {
                            Logger.t("ShopHotActivity").i("errorCode=" + errorCode + "\terrorMsg=" + erroMsg);
                            // A toast appears only when the user tapped the order entry. The
                            // background check at start-up fails with nothing but the log line.
                            if (openOrders) {
                                showToast(erroMsg);
                            }
                        }
                    });
                }
            }
        });
    }

    private void loadOtherShopList() {
        // The lookup request is built with an empty body and takes no community id.
        ShopController.INSTANCE.getOtherShopList(RequestBuilder.build(""), uuid, new HealthCallback<OtherSqShopData>(this) {
            @Override
            protected void onSuccess(OtherSqShopData data) {
                if (data.getData() != null) {
                    // Each field is applied only when it is non-empty, so a blank sqId keeps the
                    // current socialId and a blank store name keeps the existing title.
                    if (!TextUtils.isEmpty(data.getData().getSqId())) {
                        socialId = data.getData().getSqId();
                    }
                    if (!TextUtils.isEmpty(data.getData().getStoreName())) {
                        mTopbarTitleTv.setText(data.getData().getStoreName());
                    }
                    // Goes through onRefresh so the page is reset to 1 before the banner and goods
                    // load with the new id.
                    onRefresh(rvHelper.getPtrLayout());
                }
            }

            @Override
            protected void onFailure(int errorCode, String erroMsg, HttpError httpError, Exception e) {
                // Failure sets the full-refresh empty type, so a later tap on the empty view calls
                // onRefresh with the current socialId instead of repeating this lookup.
                rvHelper.setEmptyType(emptyType = Integer.MAX_VALUE);
                adapter.clear();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.empty_status_tv) {
            // Any empty type other than these two falls through the switch, and the tap does
            // nothing.
            switch (emptyType) {
                case Integer.MAX_VALUE:
                    rvHelper.showLoading();
                    onRefresh(rvHelper.getPtrLayout());
                    break;
                case 2147483643:
                    TCAgent.onEvent(this, "shop", "商城-其它社区");
                    rvHelper.showLoading();
                    loadOtherShopList();
                    break;
            }
        }
    }

    @OnClick({R.id.topbar_left_img, R.id.shop_order_rl})
    public void onBkClick(View view) {
        switch (view.getId()) {
            case R.id.topbar_left_img:
                finish();
                break;
            case R.id.shop_order_rl:
                // The order center needs an app login first. The login screen is started with the
                // tag that loginAfterEvent matches to pick up again here.
                if (AppContext.isLogin()) {
                    // Passing true sends the user to the orders center after the shop-session
                    // check, instead of refreshing the dot.
                    checkShopStatus(true);
                } else {
                    LoginActivity.start(this, "loginAfterJumpShop");
                }
                break;
        }
    }

    @Override
    protected void onViewClicked(View v, int position) {
        // Position 0 returns the header placeholder. Only clicks from a view with id
        // social_serve_ll open a detail page; other ids are ignored.
        Good good = adapter.getItem(position);
        switch (v.getId()) {
            case R.id.social_serve_ll:
                GoodDetailActivity.start(this, good);
                break;
        }
    }

    /**
     * Delivered on the main thread, so the dialog and the list reloads below run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginAfterEvent(final LoginEvent event) {
        // Reacts only to logins started from this screen's order entry.
        if (event.getTag().equals("loginAfterJumpShop")) {
            if (TempBean.getInstance().getUserInfo() == null) {
                // The dialog stays up until the user-info callback reaches onFinish, where it is
                // dismissed.
                final LoadingDialog ld = LoadingDialog.show(this, "加载中...", false);
                Sq580Controller.INSTANCE.getUserInfo(uuid, new HealthCallback<UserInfo>(this) {
                    @Override
                    protected void onSuccess(UserInfo userInfo) {
                        TempBean.getInstance().setUserInfo(userInfo);
                    }

                    @Override
                    protected void onFailure(int errorCode, String erroMsg, HttpError httpError, Exception e) {
                    }

                    @Override
                    public void onFinish() {
                        ld.dismiss();
                    }
                });
            }

            // Banner and goods are reloaded only when the list is showing the failure empty state;
            // a list that loaded normally is left alone.
            if (rvHelper.getEmptyType() == Integer.MAX_VALUE) {
                loadHotImage();
                loadHotGoods();
            }
        }
    }
}
