/*
 * Shows one good's detail screen as a refreshable list: row 0 is the good itself and the later
 * rows are other goods, fetched page by page. Each load or refresh starts the detail request and
 * the other-goods request together. mBooleanArray records each request's result, so the
 * pull-to-refresh spinner stops only after both have answered. Buying goes through a spec check,
 * then app login (answered through a LoginForFunctionEvent matched on mUUID), then shop login,
 * then the order-writing or date-picking screen. The two hasGet…Suc flags decide whether a failure
 * shows the section's error state or only a toast.
 */
package com.sq580.user.ui.activity.shop.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.slider.library.sliderTypes.BaseSliderView;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.ui.base.BaseCompatFragment;
import com.sq580.lib.frame.utils.UtilConfig;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.customhead.ToolBarListener;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580LoadMoreView;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreContainer;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreHandler;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrFrameLayout;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnRefreshListener;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.controller.ShopController;
import com.sq580.user.controller.Sq580Controller;
import com.sq580.user.entity.netbody.shop.BaseShopBody;
import com.sq580.user.entity.netbody.shop.GetGoodDetailBody;
import com.sq580.user.entity.netbody.shop.GetHotGoodListBody;
import com.sq580.user.entity.shop.Good;
import com.sq580.user.entity.shop.GoodData;
import com.sq580.user.entity.shop.GoodDetailData;
import com.sq580.user.entity.shop.ShopLogin;
import com.sq580.user.entity.UserInfo;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.eventbus.LoginForFunctionEvent;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.activity.shop.order.OrdersCenterActivity;
import com.sq580.user.ui.activity.shop.order.OrdersDatePickActivity;
import com.sq580.user.ui.activity.shop.order.OrdersWriteActivity;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.user.ui.base.BaseHeadActivity;
import com.sq580.user.ui.base.BaseRvHelperHeadActivity;
import com.sq580.user.ui.base.ImageBrowserActivity;
import com.sq580.user.utils.AppUtil;
import com.sq580.user.utils.DividerUtil;
import com.sq580.user.utils.TalkingDataUtil;
import com.sq580.user.widgets.popuwindow.shop.SelectShopPop;
import com.sq580.user.widgets.popuwindow.shop.bean.SpecsBean;
import com.zzhoujay.richtext.callback.OnImageClickListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as refresh listener, load-more handler and list item-click target. Inner callbacks read
 * and write its fields directly, so all list state lives here.
 */
public class GoodDetailActivity extends BaseRvHelperHeadActivity implements OnRefreshListener, LoadMoreHandler, BaseSliderView.OnSliderClickListener
{
    View mShopBuyTv;

    /**
     * Id of the good, taken from the Good passed in the bundle. It is the key for the detail
     * request and the other-goods request; it stays 0 if no Good was passed.
     */
    private int mGoodId;

    private String recPersonId;

    private String recPersonName;

    /**
     * True only when the good's type code equals "good_type1". It picks the title, the decoration
     * mode and which endpoint supplies the other-goods list.
     */
    private boolean isServiceGood = false;

    /**
     * Starts as the Good passed in the bundle and is replaced by the server copy once the detail
     * request succeeds. It is always written into adapter row 0.
     */
    private Good mDetailGood;

    private GoodDetailAdapter mAdapter;

    private BaseActivity.ItemClickIml mItemClickIml;

    private SelectShopPop mSelectShopPop;

    private LoadingDialog mLoadingDialog;

    private GoodDetailDecoration mGoodDetailDecoration;

    private static final int GET_DETAILS = 0; //商品详情接口的接口请求标志(保存到SparseBooleanArray中)

    private static final int GET_OTHER_LIST = 1; //其他商品列表的接口请求标志

    /**
     * Keyed by GET_DETAILS and GET_OTHER_LIST. A size of 2 means both requests have answered since
     * the last clear.
     */
    private SparseBooleanArray mBooleanArray = new SparseBooleanArray(); //接口请求结果总标志

    private Sq580LoadMoreView mLoadMoreView;

    /**
     * Next page to request for the other-goods list. It is reset to 1 on load or refresh and
     * incremented only after a successful page when more remain.
     */
    private int mPage = 1;

    /**
     * Once true it is never set back to false, so a later detail failure shows only a toast and
     * the loaded content stays.
     */
    private boolean hasGetDetailSuc = false;

    private boolean hasGetOtherListSuc = false;

    /**
     * Collects other goods across all pages. Its size is compared with the server total to decide
     * whether load-more continues.
     */
    private List mOtherGoodList;

    /**
     * The "goodId" key carries the whole Good object, not an id, and getBundleExtras reads it back
     * under the same key. No recommender extras are put here, so those fields stay empty strings.
     */
    public static void newInstant(BaseCompatFragment fragment, Good otbGood)
    {
        Bundle bundle = new Bundle();
        bundle.putSerializable("goodId", otbGood);
        fragment.readyGo(GoodDetailActivity.class, bundle);
    }

    public static void newInstant(BaseCompatActivity activity, Good otbGood)
    {
        Bundle bundle = new Bundle();
        bundle.putSerializable("goodId", otbGood);
        activity.readyGo(GoodDetailActivity.class, bundle);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager()
    {
        return new LinearLayoutManager(this);
    }

    @Override
    public ToolBarListener setToolBarListener()
    {
        return new BaseHeadActivity.ToolBarListenerIml(this);
    }

    @Override
    public void clickRight()
    {
        goOrderAct();
    }

    @Override
    public void getBundleExtras(Bundle extras)
    {
        super.getBundleExtras(extras);
        mDetailGood = (Good)extras.getSerializable("goodId");
        recPersonName = extras.getString("recommendedPersonName", "");
        recPersonId = extras.getString("recommendedPersonId", "");
        // Without a Good, mGoodId stays 0 and isServiceGood stays false.
        if (mDetailGood != null)
        {
            mGoodId = mDetailGood.getGoodId();
            isServiceGood = !TextUtils.isEmpty(mDetailGood.getGoodTypeCode())
                    && mDetailGood.getGoodTypeCode().equals("good_type1");
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState)
    {
        mShopBuyTv = findViewById(R.id.shop_buy_tv);
        mShopBuyTv.setOnClickListener(v -> onBkClick(v));
        setTitleTv();
        mItemClickIml = new BaseActivity.ItemClickIml(this);
        mAdapter = new GoodDetailAdapter(mItemClickIml, this, new OnImageClickIml(this));
        mLoadMoreView = new Sq580LoadMoreView(this);
        // The decoration gets isServiceGood at construction, so it uses the value read from the
        // extras before this point.
        mGoodDetailDecoration = new GoodDetailDecoration(this, isServiceGood);
        mOptimumRecyclerView.getPtrLayout().disableWhenHorizontalMove(true);
        mOptimumRecyclerView.addItemDecoration(mGoodDetailDecoration);
        mOptimumRecyclerView.addItemDecoration(DividerUtil.getDefaultDivider(AppContext.getInstance()));
        mOptimumRecyclerView.setAdapter(mAdapter);
        setOnRefreshListener(this);
        // Stops any refresh indicator before the first loadData, which then handles its own
        // loading states through the adapter flags.
        mOptimumRecyclerView.refreshComplete();
        mSelectShopPop = new SelectShopPop(this, mItemClickIml);
        // Redraws the whole list on dismiss so that row 0 shows the spec chosen in the popup.
        mSelectShopPop.setOnDismissListener(() -> mAdapter.notifyDataSetChanged());
        loadData(true);
    }

    private void setTitleTv()
    {
        if (isServiceGood)
        {
            mCustomHead.setTitleStr("服务详情");
        }
        else
        {
            mCustomHead.setTitleStr("商品详情");
        }
    }

    @Override
    public void onDestroy()
    {
        // mAdapter is set to null here, and the network callbacks check for null so that replies
        // arriving after destruction are dropped.
        mAdapter.destroyView();
        mOptimumRecyclerView.removeItemDecoration(mGoodDetailDecoration);
        mGoodDetailDecoration = null;
        mOptimumRecyclerView = null;
        mAdapter = null;
        super.onDestroy();
    }

    @Override
    public void onRefresh(PtrFrameLayout frame)
    {
        mPage = 1;
        // Load-more stays off until a non-empty first page of other goods attaches the handler
        // again.
        mOptimumRecyclerView.getLoadMoreContainer().setEnableLoadMore(false);
        mOptimumRecyclerView.loadMoreFinish(true, true);
        loadData(false);
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer)
    {
        // Requests the page held in mPage, which the previous successful response has already
        // advanced.
        getOtherGoodList();
    }

    /**
     * needDealHeadLoad is true only for the first load, from initViews: it replaces the list with
     * placeholder rows. A refresh keeps the current rows and just redraws them.
     */
    private void loadData(boolean needDealHeadLoad)
    {
        mPage = 1;
        // Clearing lets checkRequestEnd wait again for both requests of this round.
        mBooleanArray.clear();
        // Only a section that has never loaded goes back to its spinner. A section already shown
        // keeps its content during a refresh.
        if (!hasGetDetailSuc)
        {
            mAdapter.setLoadingWebView(true);
            mAdapter.setLoadWebViewFail(false);
        }
        if (!hasGetOtherListSuc)
        {
            mAdapter.setLoadingOtherShop(true);
            mAdapter.setLoadOtherShopFail(false);
        }
        if (needDealHeadLoad)
        {
            mAdapter.update(getFirstLoadGoodList(null));
        }
        else
        {
            mAdapter.notifyDataSetChanged();
        }
        getGoodDetail();
        getOtherGoodList();
    }

    /**
     * @return 第一次加载商品的临时集合
     */
    private List getFirstLoadGoodList(List llBeanList)
    {
        // Row 0 is always the detail good. Example: null or empty input gives [good, new Good()],
        // where the empty Good is a placeholder row for the other-goods section. Three other goods
        // give four rows.
        List list = new ArrayList();
        list.add(mDetailGood);
        if (ValidateUtil.isValidate(llBeanList))
        {
            list.addAll(llBeanList);
        }
        else
        {
            list.add(new Good());
        }
        return list;
    }

    private void getGoodDetail()
    {
        ShopController.INSTANCE.getGoodDetails(
                (GsonUtil.toJson(new GetGoodDetailBody(mGoodId))), mUUID, new GenericsCallback<GoodDetailData>(this)
                {
                    @Override
                    public void onCallResponse(GoodDetailData response)
                    {
                        // Null after onDestroy; the reply is ignored.
                        if (mAdapter == null)
                        {
                            return;
                        }
                        hasGetDetailSuc = true;
                        checkRequestEnd(GET_DETAILS, true);
                        mAdapter.setLoadWebViewFail(false);
                        mAdapter.setLoadingWebView(false);
                        mDetailGood = response.getData();
                        // Replaces row 0 in place, which depends on row 0 always holding the
                        // detail good.
                        mAdapter.getData().set(0, mDetailGood);
                        mAdapter.notifyItemChanged(0);
                        // Gives the spec popup the server copy, since the passed Good may lack
                        // full spec data.
                        mSelectShopPop.setGoodMsg(mDetailGood);
                        setTitleTv();
                    }

                    @Override
                    public void onCallError(int code, String msg, Call call, Exception e)
                    {
                        checkRequestEnd(GET_DETAILS, false);
                        //如果详情商品没有成功过
                        if (!hasGetDetailSuc)
                        {
                            // Keeps the loading flag set along with the fail flag, so the detail
                            // section shows its error state instead of content.
                            mAdapter.setLoadingWebView(true);
                            mAdapter.setLoadWebViewFail(true);
                            mAdapter.notifyDataSetChanged();
                        }
                        else
                        {
                            showToast("获取商品详情失败");
                        }
                    }
                }
        );
    }

    private void getOtherGoodList()
    {
        //如果是服务类型走零散服务接口，如果是商品走商品接口
        if (isServiceGood)
        {
            // Both branches send the same body of good id and page; only the endpoint differs.
            ShopController.INSTANCE.getOtherGoodList(GsonUtil.toJson(new GetHotGoodListBody(mGoodId, mPage)), mUUID, new
                    OtherGoodCallback(this));
        }
        else
        {
            ShopController.INSTANCE.getGuestLikeShopList(GsonUtil.toJson(new GetHotGoodListBody(mGoodId, mPage)), mUUID, new
                    OtherGoodCallback(this));
        }
    }

    /**
     * Records one request's outcome and ends the refresh once both keys are present. Example:
     * detail fails, then other-goods succeeds, so size is 2 and refreshComplete runs. Because only
     * loadData clears the array, every load-more reply also finds size 2 and calls refreshComplete
     * again.
     */
    private boolean checkRequestEnd(int requestTag, boolean isSuccessful)
    {
        mBooleanArray.put(requestTag, isSuccessful);
        if (mBooleanArray.size() == 2 && mOptimumRecyclerView != null)
        {
            mOptimumRecyclerView.refreshComplete();
        }
        return mBooleanArray.size() == 2;
    }

    /**
     * Inner, not static, because it updates the activity's list state, paging and decoration.
     */
    private class OtherGoodCallback extends GenericsCallback<GoodData>
    {
        private OtherGoodCallback(BaseCompatActivity baseCompatActivity)
        {
            super(baseCompatActivity);
        }

        @Override
        public void onCallResponse(GoodData response)
        {
            if (mAdapter == null)
            {
                return;
            }
            hasGetOtherListSuc = true;
            checkRequestEnd(GET_OTHER_LIST, true);
            mAdapter.setLoadOtherShopFail(false);
            if (mOtherGoodList == null)
            {
                mOtherGoodList = new ArrayList();
            }
            // Page 1 rebuilds the list from scratch and covers both the first load and a refresh.
            if (mPage == 1)
            {
                mOtherGoodList.clear();
                mGoodDetailDecoration.setShowTitile(true);
                if (ValidateUtil.isValidate(response.getData()))
                {
                    mOtherGoodList.addAll(response.getData());
                    mAdapter.setLoadingOtherShop(false);
                    mAdapter.update(getFirstLoadGoodList(response.getData()));
                    // The load-more handler is attached only after a non-empty first page, so an
                    // empty list never offers paging.
                    mOptimumRecyclerView.setLoadMoreHandler(GoodDetailActivity.this, mLoadMoreView);
                }
                else
                {
                    // Empty first page: hides the section title and shows the empty state in place
                    // of the section.
                    mGoodDetailDecoration.setShowTitile(false);
                    mAdapter.setLoadingOtherShop(true);
                    mAdapter.setLoadOtherEmptyShop(true);
                    mAdapter.notifyDataSetChanged();
                }
            }
            else
            {
                if (ValidateUtil.isValidate(response.getData()))
                {
                    mOtherGoodList.addAll(response.getData());
                    mAdapter.addAll(response.getData());
                }
                else
                {
                    // An empty later page ends paging even if the total says more remain.
                    mOptimumRecyclerView.loadMoreFinish(false, false);
                }
            }
            // Example: total 25 with 10 per page. After page 1, size 10 < 25, so mPage becomes 2
            // and load-more stays on. After page 3, size 25 >= 25, so paging ends. An empty first
            // page also reaches this check with size 0.
            if (mOtherGoodList.size() >= response.getTotal())
            {
                mOptimumRecyclerView.loadMoreFinish(false, false);
            }
            else
            {
                mPage++;
                mOptimumRecyclerView.loadMoreFinish(false, true);
            }
        }

        @Override
        public void onCallError(int errorCode, String eMsg, Call call, Exception e)
        {
            checkRequestEnd(GET_OTHER_LIST, false);
            // Page 1 failures reach the section state or a toast, depending on whether the list
            // ever loaded; later page failures reach only the load-more footer.
            if (mPage == 1)
            {
                if (!hasGetOtherListSuc)
                {
                    mAdapter.setLoadingOtherShop(true);
                    mAdapter.setLoadOtherShopFail(true);
                    mAdapter.notifyDataSetChanged();
                }
                else
                {
                    showToast("获取社区其他服务信息失败");
                }
            }
            else
            {
                //加载更多失败的处理
                mOptimumRecyclerView.loadMoreError(-1, "");
            }
        }
    }

    /**
     * 现在购买
     */
    private void onBkClick(View view)
    {
        // If the good has specs with properties and a SKU group but no SKU chosen yet, the spec
        // popup opens with a confirm label and the purchase stops here.
        SpecsBean mSpecs = mDetailGood.getSpecs();
        if (ValidateUtil.isValidate(mSpecs) && ValidateUtil.isValidate(mSpecs.getPropertyList()) && ValidateUtil.isValidate(mSpecs.getSkuGroup()))
        {
            if (!ValidateUtil.isValidate(mDetailGood.getSkuGroupBean()))
            {
                goChooseGoodType("确定");
                return;
            }
        }
        switch (view.getId())
        {
            case R.id.shop_buy_tv:
                // The action string is what afterLogin receives if the user has to log in first,
                // and it resumes the purchase from there.
                if (checkLoginStatus("loginAfterJumpOrder"))
                {
                    checkShopLogin(ENTER_SUBMIT_ORDER);
                }
                break;
            default:
                break;
        }
    }

    private final String ENTER_ORDER_CENTER = "enterOrderCenter"; //进入订单中心

    private final String ENTER_SUBMIT_ORDER = "enterSubmitOrder"; //进入提交订单

    /**
     * 判断商城是否登录
     */
    private void checkShopLogin(String from)
    {
        // The dialog is created before the request, and both the response and the error dismiss
        // it.
        mLoadingDialog = LoadingDialog.newInstance(this, "登录中...", false);
        NetManager.INSTANCE.getShopClient().doShopNetLogin(new BaseShopBody(HttpUrl.TOKEN, "")).compose(transformerOnMain
                ()).subscribe(new Sq580Observer<ShopLogin>(this)
        {
            @Override
            public void onResponse(ShopLogin response)
            {
                mLoadingDialog.dismiss();
                // Stores the shop session in TempBean before moving on, so the next screen can
                // read it.
                TempBean.INSTANCE.setShopLogin(response);
                enterOrderCenterOrSubmitOrder(from);
            }

            @Override
            public void onError(int errorCode, String eMsg)
            {
                mLoadingDialog.dismiss();
                showToast(eMsg);
            }
        });
    }

    private void enterOrderCenterOrSubmitOrder(String from)
    {
        // Matches the two constant strings passed by goOrderAct and onBkClick or afterLogin; any
        // other value does nothing.
        switch (from)
        {
            case ENTER_ORDER_CENTER:
                readyGo(OrdersCenterActivity.class);
                break;
            case ENTER_SUBMIT_ORDER:
                writeOrder();
                break;
            default:
                break;
        }
    }

    /**
     * 写订单
     */
    private void writeOrder()
    {
        TalkingDataUtil.onEvent("shop", "商城-立即购买");
        // Closes the spec popup, which may be open when the purchase started from it.
        mSelectShopPop.dismiss();
        // A "good_type2" good goes straight to order writing with mode 2. Other goods go to date
        // picking when getIsGoodServiceTime is 1, and to order writing with mode 1 otherwise.
        if ("good_type2".equals(mDetailGood.getGoodTypeCode()))
        {
            //非预约跳转到订单提交界面
            OrdersWriteActivity.newInstant(this, mDetailGood, null, 2, recPersonName, recPersonId);
            return;
        }
        if (mDetailGood.getIsGoodServiceTime() == 1)
        {
            OrdersDatePickActivity.newInstant(this, mDetailGood, recPersonName, recPersonId);
        }
        else
        {
            OrdersWriteActivity.newInstant(this, mDetailGood, null, 1, recPersonName, recPersonId);
        }
    }

    @Override
    public void onItemClick(View v, int position)
    {
        switch (v.getId())
        {
            case R.id.shop_buy_tv:
                onBkClick(v);
                //不 break，继续刷新第一项
            case R.id.click_to_close_iv:
                mAdapter.notifyItemChanged(0);
                break;
            case R.id.select_shop_type_tv:
                goChooseGoodType("立即购买");
                break;
            case R.id.social_tel_iv:
                // Dials the store number of the clicked row's good.
                AppUtil.callPhone(this, mAdapter.getItem(position).getStoreTel());
                break;
            case R.id.social_serve_ll:
                // Opens a new detail screen for the clicked other good, without recommender
                // extras.
                newInstant(this, mAdapter.getItem(position));
                break;
            default:
                break;
        }
    }

    /**
     * Static and holding only a weak reference, so the rich-text image callback does not keep the
     * activity alive. It opens the browser with the application context.
     */
    private static class OnImageClickIml implements OnImageClickListener
    {
        private WeakReference mWeakReference;

        public OnImageClickIml(GoodDetailActivity activity)
        {
            mWeakReference = new WeakReference(activity);
        }

        @Override
        public void imageClicked(List<String> imagUrlList, int clickIndex)
        {
            if (mWeakReference.get() == null)
            {
                return;
            }
            //查看照片
            ArrayList<String> arrayList = new ArrayList();
            arrayList.addAll(imagUrlList);
            ImageBrowserActivity.startImageBrowser(UtilConfig.getContext(), clickIndex, arrayList);
        }
    }

    private void goChooseGoodType(String confirmStr)
    {
        // The popup is created in initViews, so the check fails only before then.
        if (ValidateUtil.isValidate(mSelectShopPop))
        {
            mSelectShopPop.setConfirmStr(confirmStr);
            mSelectShopPop.showPopupWindow();
        }
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.act_shop_detail;
    }

    @Override
    public void onSliderClick(BaseSliderView slider)
    {
        //不处理
    }

    private void goOrderAct()
    {
        if (checkLoginStatus("loginAfterJumpOrderCenter"))
        {
            checkShopLogin(ENTER_ORDER_CENTER);
        }
    }

    /**
     * Acts only on events whose uuid matches this screen's mUUID, so logins started by other
     * screens are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void afterLogin(LoginForFunctionEvent loginForFunction)
    {
        if (loginForFunction.getUuid().equals(mUUID.toString()))
        {
            switch (loginForFunction.getAction())
            {
                case "loginAfterJumpOrderCenter":
                    goOrderAct();
                    break;
                case "loginAfterJumpOrder":
                    // If no user info is cached, it is fetched first. onAfter runs after the
                    // response and after the error alike, so shop login continues either way.
                    if (TempBean.INSTANCE.getUserInfo() == null)
                    {
                        mLoadingDialog = LoadingDialog.newInstance(this, "加载中...", false);
                        Sq580Controller.INSTANCE.getUserInfo(mUUID, new GenericsCallback<UserInfo>(this)
                        {
                            @Override
                            public void onCallResponse(UserInfo response)
                            {
                                TempBean.INSTANCE.setUserInfo(response);
                            }

                            @Override
                            public void onCallError(int errorCode, String eMsg, Call call, Exception e)
                            {
                            }

                            @Override
                            public void onAfter()
                            {
                                mLoadingDialog.dismiss();
                                checkShopLogin(ENTER_SUBMIT_ORDER);
                            }
                        });
                    }
                    else
                    {
                        checkShopLogin(ENTER_SUBMIT_ORDER);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
