/*
 * Shows a two-column grid of goods whose data source and title are chosen from the "storeType"
 * extra. getBundleExtras maps the type to one IStorePresenter implementation. initViews builds the
 * adapter and list, then asks that presenter for the first page. Pull-to-refresh, load-more and
 * the empty-view button all route back to loadData with mTargetId, and the presenter is handed
 * this activity, whose public getters expose the list, adapter, target id and title. The toolbar's
 * right icon opens the order center after a shop login, and a login event whose UUID matches this
 * screen resumes that jump.
 */
package com.sq580.user.ui.activity.shop.store;

import android.os.Bundle;
import android.view.View;
import android.webkit.URLUtil;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.ui.base.BaseCompatFragment;
import com.sq580.lib.frame.utils.PixelUtil;
import com.sq580.lib.frame.wigets.customhead.ToolBarListener;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreContainer;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreHandler;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrFrameLayout;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDataDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnRefreshListener;
import com.sq580.user.R;
import com.sq580.user.entity.netbody.shop.BaseShopBody;
import com.sq580.user.entity.netbody.shop.GetGoodDetailBody;
import com.sq580.user.entity.shop.Good;
import com.sq580.user.entity.shop.ShopLogin;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.eventbus.LoginForFunctionEvent;
import com.sq580.user.eventbus.shop.GoShopIndexEvent;
import com.sq580.user.manager.ShopManager;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.activity.shop.detail.GoodDetailActivity;
import com.sq580.user.ui.activity.shop.order.OrdersCenterActivity;
import com.sq580.user.ui.activity.shop.store.presenter.HealthDevIml;
import com.sq580.user.ui.activity.shop.store.presenter.HotStoreIml;
import com.sq580.user.ui.activity.shop.store.presenter.IStorePresenter;
import com.sq580.user.ui.activity.shop.store.presenter.InsuranceIml;
import com.sq580.user.ui.activity.shop.store.presenter.SelfStoreIml;
import com.sq580.user.ui.activity.shop.store.presenter.SocialServiceIml;
import com.sq580.user.ui.activity.shop.store.presenter.StoreIml;
import com.sq580.user.ui.activity.shop.store.presenter.VenueIml;
import com.sq580.user.ui.activity.webview.WebViewActivity;
import com.sq580.user.ui.base.BaseHeadActivity;
import com.sq580.user.ui.base.BaseRvHelperHeadActivity;
import com.sq580.user.utils.TalkingDataUtil;
import com.sq580.user.widgets.GridItemDecoration;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：多种类型，由mType区分
 */
public class StoreActivity extends BaseRvHelperHeadActivity implements View.OnClickListener, OnRefreshListener, LoadMoreHandler, OnItemClickListener {
    /**
     * Built in initViews, so it is null until that runs; which row layout it uses depends on
     * mType.
     */
    public BaseDataDBAdapter mAdapter;
    /**
     * Chosen in getBundleExtras; it stays null for a type that matches no case in the switch.
     */
    public IStorePresenter mStorePresenter;
    /**
     * Defaults to -1, the hot-store case, but getBundleExtras overwrites it with getInt, which
     * returns 0 when "storeType" is absent.
     */
    public int mType = -1;
    public String mTitleStr = "";
    /**
     * Passed to every loadData call; it is empty unless the four-argument fragment overload
     * supplied it.
     */
    public String mTargetId = "";
    public int mLayoutRes = R.layout.item_db_store_shop;
    /**
     * Used instead of mLayoutRes for the insurance and health-device types.
     */
    public int mDevLayoutRes = R.layout.item_db_self_shop_health_dev;

    /**
     * Passes an empty service name, so the title is whatever getBundleExtras sets for the type, or
     * empty.
     */
    public static void newInstance(BaseCompatFragment baseCompatFragment, int type) {
        newInstance(baseCompatFragment, type, "");
    }

    public static void newInstance(BaseCompatFragment baseCompatFragment, int type, String name) {
        Bundle bundle = new Bundle();
        bundle.putInt("storeType", type);
        bundle.putString("serviceName", name);
        baseCompatFragment.readyGo(StoreActivity.class, bundle);
    }

    /**
     * The only overload that adds "targetId"; the others leave it absent, so getBundleExtras reads
     * "".
     */
    public static void newInstance(BaseCompatFragment baseCompatFragment, int type, String name, String targetId) {
        Bundle bundle = new Bundle();
        bundle.putInt("storeType", type);
        bundle.putString("serviceName", name);
        bundle.putString("targetId", targetId);
        baseCompatFragment.readyGo(StoreActivity.class, bundle);
    }

    public static void newInstance(BaseCompatActivity baseCompatActivity, int type) {
        newInstance(baseCompatActivity, type, "");
    }

    public static void newInstance(BaseCompatActivity baseCompatActivity, int type, String name) {
        Bundle bundle = new Bundle();
        bundle.putInt("storeType", type);
        bundle.putString("serviceName", name);
        baseCompatActivity.readyGo(StoreActivity.class, bundle);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Two columns; the GridItemDecoration added in initViews draws 1dp separators between the
        // cells.
        return new GridLayoutManager(this, 2);
    }

    /**
     * Every type except the insurance value shows the order icon; insurance falls back to the base
     * class's right().
     */
    @Override
    public Object right() {
        // 保险类型不显示订单入口
        if (mType != 2147483645) {
            return R.drawable.ic_head_right_order;
        }
        return super.right();
    }

    @Override
    public ToolBarListener setToolBarListener() {
        return new BaseHeadActivity.ToolBarListenerIml(this);
    }

    @Override
    public void clickRight() {
        goOrderAct();
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // The switch below may replace the passed service name with a fixed title: types -1 and 3
        // keep the passed name, and type 1 clears it to empty.
        mType = extras.getInt("storeType");
        mTitleStr = extras.getString("serviceName", "");
        mTargetId = extras.getString("targetId", "");
        switch (mType) {
            case -1:
                mStorePresenter = new HotStoreIml(this);
                break;
            case 2147483647:
                mTitleStr = "健康设备";
                mStorePresenter = new HealthDevIml(this);
                break;
            case 2:
                mTitleStr = "平台自营";
                mStorePresenter = new SelfStoreIml(this);
                break;
            case 2147483646:
                mTitleStr = "社区服务";
                mStorePresenter = new SocialServiceIml(this);
                break;
            case 2147483645:
                mTitleStr = "健康保险";
                mStorePresenter = new InsuranceIml(this);
                break;
            case 3:
                mStorePresenter = new VenueIml(this);
                break;
            case 1:
                mTitleStr = "";
                mStorePresenter = new StoreIml(this);
                break;
            default:
        }
    }

    @Override
    public String title() {
        return mTitleStr;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Integer.MAX_VALUE is 2147483647, the health-device case, so insurance and health devices
        // use the device row layout and every other type uses the store row.
        if (mType == 2147483645 || mType == Integer.MAX_VALUE) {
            mAdapter = new BaseDBAdapter<>(this, mDevLayoutRes);
        } else {
            mAdapter = new BaseDBAdapter<>(this, mLayoutRes);
        }
        mOptimumRecyclerView.addItemDecoration(new GridItemDecoration(new GridItemDecoration.Builder(this).color(R.color.split_line_color).size(PixelUtil.dp2px(1.0F))));
        mOptimumRecyclerView.setEmptyOnClick(this);
        mOptimumRecyclerView.setAdapter(mAdapter);
        setOnRefreshListener(this);
        setLoadmorehandler(this);
        // true requests the first page; refresh and the empty-view retry make the same call, while
        // onLoadMore passes false.
        mStorePresenter.loadData(mTargetId, true);
        //存在保险服务，进入商城需要进行相关提醒等 checkInsuranceProtocol
        if (mType == 2147483645) {
            // Runs 500 ms later on mHandler rather than inside initViews itself.
            mHandler.postDelayed(() -> ShopManager.INSTANCE.getIShopManager().checkInsuranceProtocol(StoreActivity.this), 500);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_self_shop_store;
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        mStorePresenter.loadData(mTargetId, true);
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        // false asks the presenter to continue past what it already loaded instead of reloading
        // from the start.
        mStorePresenter.loadData(mTargetId, false);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.empty_status_tv) {
            // One empty type sends the user back to the shop index and closes this screen; any
            // other empty state is treated as retryable, showing the loading view and reloading
            // the first page.
            if (mOptimumRecyclerView.getEmptyType() == 2147483637L) {
                postEvent(new GoShopIndexEvent());
                finish();
            } else {
                mOptimumRecyclerView.showLoadingView();
                mStorePresenter.loadData(mTargetId, true);
            }
        }
    }

    @Override
    public void onItemClick(View itemView, int position, Object t) {
        // The adapter holds Good items, so the generic callback narrows to the typed overload
        // below.
        onItemClick(itemView, position, (Good) t);
    }

    public void onItemClick(View itemView, int pos, Good good) {
        // Insurance items log an analytics event and record a visit on the server, then open the
        // buy URL in a web view; the visit call's result and errors are ignored.
        if (mType == 2147483645) {
            TalkingDataUtil.onEvent("shop", "商城-保险详情入口");
            NetManager.INSTANCE.getShopClient()
                    .appendVisit(new GetGoodDetailBody(good.getGoodId()))
                    .compose(transformerOnMain())
                    .subscribe(new Sq580Observer<Void>(this) {
                        @Override
                        public void onResponse(Void data) {
                        }

                        @Override
                        public void onError(int code, String msg) {
                        }
                    });
            // Only http or https buy links are opened; any other value shows an error toast
            // instead.
            if (URLUtil.isHttpUrl(good.getGoodBuyUrl()) || URLUtil.isHttpsUrl(good.getGoodBuyUrl())) {
                Bundle bundle = WebViewActivity.newInstance(true, this, good.getGoodBuyUrl(), -1);
                bundle.putBoolean("hasTitle", true);
                bundle.putString("titileStr", "保险详情");
                readyGo(WebViewActivity.class, bundle);
            } else {
                showToast("录入的保险数据有误，请联系管理员！");
            }
            return;
        }
        // Non-insurance types open the goods detail for the adapter item at pos.
        GoodDetailActivity.newInstant(this, (Good) mAdapter.getItem(pos));
    }

    public OptimumRecyclerView getOpRv() {
        return mOptimumRecyclerView;
    }

    public BaseDataDBAdapter getAdapter() {
        return mAdapter;
    }

    public String getTargetId() {
        return mTargetId;
    }

    public void setTitleTv(String title) {
        mCustomHead.setTitleStr(title);
    }

    private void goOrderAct() {
        // checkLoginStatus receives the action key that afterLogin later matches; when it returns
        // false nothing happens here, and afterLogin calls goOrderAct again on a
        // LoginForFunctionEvent with this action and this screen's UUID.
        if (checkLoginStatus("loginAfterJumpOrderCenter")) {
            mLoadingDialog = LoadingDialog.newInstance(this, "登录中...", false);
            // A shop login with the app token comes first; its result is stored in TempBean before
            // the order center opens, and the loading dialog is dismissed on both success and
            // error.
            NetManager.INSTANCE.getShopClient().doShopNetLogin(new BaseShopBody(HttpUrl.TOKEN, ""))
                    .compose(transformerOnMain())
                    .subscribe(new Sq580Observer<ShopLogin>(this) {
                        @Override
                        public void onResponse(ShopLogin data) {
                            mLoadingDialog.dismiss();
                            TempBean.INSTANCE.setShopLogin(data);
                            readyGo(OrdersCenterActivity.class);
                        }

                        @Override
                        public void onError(int code, String msg) {
                            mLoadingDialog.dismiss();
                            showToast(msg);
                        }
                    });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void afterLogin(LoginForFunctionEvent event) {
        // For the social-service type, any login event reloads the first page with an empty target
        // id, whether or not the event came from this screen.
        if (mType == 2147483646) {
            mStorePresenter.loadData("", true);
        }
        // Only events carrying this activity's UUID can trigger the order-center jump, so logins
        // started from other screens do not open it here.
        if (event.getUuid().equals(mUUID.toString())) {
            switch (event.getAction()) {
                case "loginAfterJumpOrderCenter":
                    goOrderAct();
                    break;
                default:
                    break;
            }
        }
    }
}
