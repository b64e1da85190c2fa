/*
 * Shows an order's price and lets the user pay with WeChat or a wallet bank card, or leave the
 * screen. The wallet path runs when the screen opens: a wallet-switch request is followed by a
 * wallet request, and the result fills the card list. The WeChat path first checks whether the
 * order is overdue, then fetches payment parameters and sends a pay request through the shared
 * WeChat API. Results come back as EventBus events, which open the success screen, show a failure
 * dialog, refresh the card list or finish the activity. The field mLoadingDialog is shared by
 * every request and is replaced each time a new one starts.
 */
package com.sq580.user.ui.activity.shop.order;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.net.base.BaseRsp;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.customdialog.CustomButtonCallback;
import com.sq580.lib.frame.wigets.customdialog.CustomDialog;
import com.sq580.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.customhead.ToolBarListener;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.controller.ShopController;
import com.sq580.user.entity.netbody.reservation.SwitchStatus;
import com.sq580.user.entity.netbody.reservation.SwitchStatusBody;
import com.sq580.user.entity.netbody.shop.BaseShopBody;
import com.sq580.user.entity.netbody.shop.PayWayBody;
import com.sq580.user.entity.shop.CheckOrderOverdueData;
import com.sq580.user.entity.shop.PayWay;
import com.sq580.user.entity.shop.PayWayData;
import com.sq580.user.entity.shop.ShopLogin;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.entity.wallet.CardsData;
import com.sq580.user.entity.wallet.WalletInfo;
import com.sq580.user.eventbus.PayStatusEvent;
import com.sq580.user.eventbus.RefreshOrderEvent;
import com.sq580.user.eventbus.shop.OverdueEvent;
import com.sq580.user.eventbus.wallet.BindBankCardSuccessEvent;
import com.sq580.user.manager.ShareManager;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.activity.shop.order.adapter.BankPayAdapter;
import com.sq580.user.ui.activity.wallet.add.BankCardMsgActivity;
import com.sq580.user.ui.activity.wallet.add.SerializableMap;
import com.sq580.user.ui.activity.wallet.add.VerifyIdentityActivity;
import com.sq580.user.ui.base.BaseHeadActivity;
import com.sq580.user.utils.AppUtil;
import com.sq580.user.utils.DividerUtil;
import com.sq580.user.utils.SpannableUtil;
import com.sq580.user.utils.TalkingDataUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;

import io.reactivex.rxjava3.core.ObservableSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrdersPaymentActivity extends BaseHeadActivity {
    public View mWetchatPayTv;
    public TextView mPriceTv;
    public TextView mUseNewBankCardTv;
    public RecyclerView mRecyclerView;
    public NestedScrollView mScrollView;
    /**
     * Starts as "" so the request bodies get a string when the "order_id" extra is missing.
     */
    public String mOrderId = "";
    public double mOrderAmount;
    /**
     * Set from WalletInfo.getIsExist() and forced to 1 after a card is bound; bindNewCard opens
     * card-detail entry for 1 and identity verification for 0, and does nothing for any other
     * value.
     */
    public int mWalletAccount;
    public int mType;
    /**
     * Not read here except to pass to OrdersPayDetailActivity when a saved card is chosen.
     */
    public int mIdentifyCodeFlag;
    /**
     * Decides whether leaving through the dialog opens the order details first; derived from mType
     * in initViews.
     */
    public boolean isGoOrderDetail;
    public BankPayAdapter mAdapter;
    /**
     * Each flow assigns a new dialog here so its callbacks, onPause and payOrder's onAfter dismiss
     * the current one.
     */
    public LoadingDialog mLoadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.act_order_payment;
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // A missing "pay_enter_key" gives -1, which initViews maps to isGoOrderDetail = false.
        mType = extras.getInt("pay_enter_key", -1);
        mOrderId = extras.getString("order_id", "");
        mOrderAmount = extras.getDouble("orderAmount", 0);
    }

    @Override
    public ToolBarListener setToolBarListener() {
        return new ToolBarListenerIml(this);
    }

    @Override
    public void clickLeft() {
        // The left toolbar button behaves like the back key: it asks before leaving.
        showPayDialog(true, isGoOrderDetail);
    }

    @Override
    public void clickRight() {
        // The right button (the order-center label set for mType 1) reuses the leave dialog with
        // isLeave false, so confirming logs into the shop and opens the order center.
        showPayDialog(false, isGoOrderDetail);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mPriceTv = findViewById(R.id.price_tv);
        mUseNewBankCardTv = findViewById(R.id.use_new_bank_card_tv);
        mRecyclerView = findViewById(R.id.recycler_view);
        mScrollView = findViewById(R.id.scroll_view);
        mWetchatPayTv = findViewById(R.id.wetChat_pay_tv);
        mWetchatPayTv.setOnClickListener(this::onClick);
        mUseNewBankCardTv.setOnClickListener(this::onClick);
        // price_tip is formatted with the double amount, so its format specifier must accept a
        // floating value.
        mPriceTv.setText(String.format(getString(R.string.price_tip), mOrderAmount));
        setRecyclerView();
        getWalletInfo();

        // Entry type 0 or 1 sends the user to order details on leave, and only type 1 shows the
        // order-center button; any other value, including -1, skips the details screen.
        if (mType == 0) {
            isGoOrderDetail = true;
        } else if (mType == 1) {
            mCustomHead.setRightStr("订单中心");
            isGoOrderDetail = true;
        } else {
            isGoOrderDetail = false;
        }
    }

    private void setRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(DividerUtil.getDefaultDivider(this, false));
        // Nested scrolling is off so the list scrolls together with the enclosing NestedScrollView
        // and does not scroll inside it.
        mRecyclerView.setNestedScrollingEnabled(false);
        mAdapter = new BankPayAdapter(new ItemClickIml(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    public final void getWalletInfo() {
        mLoadingDialog = LoadingDialog.newInstance(this, "加载中...", false);
        // The switch response feeds getWalletInfoIfEnabled through flatMap, so the wallet request
        // is only issued after the switch answer arrives; results are delivered on the main
        // thread.
        NetManager.INSTANCE.getSq580Service()
                .getSwitchStatus(new SwitchStatusBody("gf_wallet"))
                .flatMap(this::getWalletInfoIfEnabled)
                .compose(transformerOnMain())
                .subscribe(new Sq580Observer(this) {
                    @Override
                    public void onResponse(@NonNull Object object) {
                        WalletInfo walletInfo = (WalletInfo) object;
                        mLoadingDialog.dismiss();
                        // A null wallet dismisses the dialog but leaves the list's visibility and
                        // mWalletAccount unchanged.
                        if (walletInfo != null) {
                            mRecyclerView.setVisibility(View.VISIBLE);
                            mIdentifyCodeFlag = walletInfo.getIdentifyCodeFlag();
                            mWalletAccount = walletInfo.getIsExist();
                            setAdapter(walletInfo.getCards());
                        }
                    }

                    @Override
                    public void onError(int statusCode, String error) {
                        mLoadingDialog.dismiss();
                        mRecyclerView.setVisibility(View.GONE);
                    }
                });
    }

    // Loads the wallet only when the wallet switch is on
    private ObservableSource<BaseRsp<WalletInfo>> getWalletInfoIfEnabled(BaseRsp<SwitchStatus> rsp) {
        // The rsp null check protects only the response itself; the status is read from its data.
        if (rsp != null && rsp.getData().isStatus()) {
            return NetManager.INSTANCE.getSq580Service().getWalletInfo(HttpUrl.TOKEN);
        }
        // No wallet request follows in this branch, so the loading dialog is closed here and not
        // in the observer.
        mLoadingDialog.dismiss();
        return null;
    }

    /**
     * A non-empty list is shown as is; otherwise a single placeholder marked noData is shown,
     * which onItemClick turns into a bind-card action. The "use new card" button is hidden in that
     * case because the placeholder already offers binding.
     */
    public final void setAdapter(List<CardsData> cards) {
        if (ValidateUtil.isValidate(cards)) {
            mAdapter.update(cards);
            mUseNewBankCardTv.setVisibility(View.VISIBLE);
        } else {
            List<CardsData> cardsData = new ArrayList<>();
            CardsData noData = new CardsData();
            noData.setNoData(true);
            cardsData.add(noData);
            mAdapter.update(cardsData);
            mUseNewBankCardTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any dialog still open from a pending request is closed when the screen leaves the
        // foreground.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    private void onClick(View v) {
        int id = v.getId();
        if (id == R.id.wetChat_pay_tv) {
            //商城-微信支付
            TalkingDataUtil.onEvent("shop", "商城-微信支付");
            // The check runs before the loading dialog is created, so a missing WeChat app leaves
            // no dialog open.
            if (!AppUtil.isWechatAvailable(AppContext.getInstance())) {
                showToast("亲，请检查是否安装了微信！");
                return;
            }
            // The flow runs checkOrderStatus, then payOrder, then a WeChat sendReq; the result
            // arrives later as a PayStatusEvent.
            mLoadingDialog = LoadingDialog.newInstance(this, "获取支付信息中...", false);
            checkOrderStatus();
        } else if (id == R.id.use_new_bank_card_tv) {
            showTheDialog();
        }
    }

    private void checkOrderStatus() {
        ShopController.INSTANCE
                .checkOrderIsOverdue(
                        GsonUtil.toJson(new PayWayBody(mOrderId)),
                        mUUID,
                        new GenericsCallback<CheckOrderOverdueData>(this) {
                            @Override
                            public void onCallResponse(CheckOrderOverdueData checkOrderOverdueData) {
                                if (checkOrderOverdueData.getData() != null) {
                                    // Overdue flag 0 continues to payment and keeps the dialog
                                    // open for payOrder to close; flag 1 stops here.
                                    if (checkOrderOverdueData.getData().getIsOverdue() == 0) {
                                        payOrder();
                                    } else if (checkOrderOverdueData.getData().getIsOverdue() == 1) {
                                        mLoadingDialog.dismiss();
                                        // The order id is parsed as an integer for the event;
                                        // overdueEvent below finishes this activity when an
                                        // OverdueEvent arrives.
                                        postEvent(new OverdueEvent(Integer.valueOf(mOrderId)));
                                        showToast("订单已过期");
                                    }
                                }
                            }

                            @Override
                            public void onCallError(int errorCode, String errorMsg, Call call, Exception e) {
                                showToast(errorMsg);
                                mLoadingDialog.dismiss();
                            }
                        });
    }

    @Override
    public void onItemClick(View view, int position) {
        // Saved cards open the card pay detail screen with the card and identify-code flag; the
        // noData placeholder starts card binding.
        if (!mAdapter.getItem(position).isNoData()) {
            OrdersPayDetailActivity.newInstant(this, mType, mOrderId, mOrderAmount, mIdentifyCodeFlag, mAdapter.getItem(position));
        } else {
            bindNewCard();
        }
    }

    public final void bindNewCard() {
        if (mWalletAccount == 1) {
            SerializableMap myMap = new SerializableMap();
            // An empty map is passed so the card-entry screen starts with no prefilled fields.
            myMap.setMap(new HashMap<>());
            BankCardMsgActivity.newInstant(this, 1, myMap);
        } else if (mWalletAccount == 0) {
            VerifyIdentityActivity.newInstant(this, 0);
        }
    }

    public final void showTheDialog() {
        showBaseDialog(SpannableUtil.defaultTextColor("使用新的银行卡后，将会自动\n替换原银行卡，确定使用吗？"), "确定", "取消", R.color.default_theme_color, R.color.default_title_tv_color, new CustomButtonCallback() {
            @Override
            public void onClick(@NonNull CustomDialog dialog, @NonNull CustomDialogAction which) {
                // Only the positive button binds a new card; the dialog is dismissed for either
                // button.
                if (which == CustomDialogAction.POSITIVE) {
                    bindNewCard();
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * The PayReq is filled from the server's PayWay fields, with the numeric timestamp turned into
     * a string. An error code of 0 sends it at once. Any other code shows the server's message and
     * still sends the same request if the user chooses to continue.
     */
    public final void payOrder() {
        ShopController.INSTANCE.choosePayWay(GsonUtil.toJson(new PayWayBody(mOrderId)),
                mUUID, new GenericsCallback<PayWayData>(this) {
                    @Override
                    public void onCallResponse(PayWayData payWayData) {
                        PayWay payWay = payWayData.getData();
                        final PayReq request = new PayReq();
                        request.appId = payWay.getAppid();
                        request.partnerId = payWay.getPartnerid();
                        request.prepayId = payWay.getPrepayid();
                        request.packageValue = payWay.getPackageStr();
                        request.nonceStr = payWay.getNoncestr();
                        request.timeStamp = String.valueOf(payWay.getTimestamp());
                        request.sign = payWay.getSign();

                        if (payWay.getErrCode() == 0) {
                            ShareManager.INSTANCE.getIWXAPI().sendReq(request);
                        } else {
                            showBaseDialog(payWay.getErrMsg() + "", "继续支付", "取消",
                                    R.color.default_theme_color,
                                    R.color.default_content_tint_tv_color, new CustomButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull CustomDialog dialog, @NonNull CustomDialogAction which) {
                                            if (which == CustomDialogAction.POSITIVE) {
                                                ShareManager.INSTANCE.getIWXAPI().sendReq(request);
                                            }
                                            dialog.dismiss();
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onCallError(int errorCode, String errorMsg, Call call, Exception e) {
                        showToast(errorMsg);
                    }

                    @Override
                    public void onAfter() {
                        // onAfter closes the dialog opened in onClick, after both the response and
                        // error callbacks; the null check covers a call made before any dialog
                        // exists.
                        if (mLoadingDialog != null) {
                            mLoadingDialog.dismiss();
                        }
                    }
                });
    }

    @Override
    public void onBackPressedSupport() {
        // The system back key does not finish directly; it goes through the same leave
        // confirmation as the left button.
        showPayDialog(true, isGoOrderDetail);
    }

    /**
     * On the positive button, isLeave true finishes, after opening order details when
     * isGoOrderDetail is set; isLeave false starts the shop login. The negative "continue paying"
     * button only closes the dialog.
     */
    public final void showPayDialog(final boolean isLeave, final boolean isGoOrderDetail) {
        showBaseDialog("确认离开支付？", "30分钟内未支付订单将会自动取消，请尽快完成支付",
                "确认离开", "继续支付", R.color.default_content_tint_tv_color, R.color.default_content_tint_tv_color, new CustomButtonCallback() {
                    @Override
                    public void onClick(@NonNull CustomDialog dialog, @NonNull CustomDialogAction which) {
                        if (which == CustomDialogAction.POSITIVE) {
                            if (isLeave) {
                                if (isGoOrderDetail) {
                                    OrdersDetailsActivity.newInstall(OrdersPaymentActivity.this, mOrderId);
                                }
                                finish();
                            } else {
                                checkShopLogin();
                            }
                        }
                        dialog.dismiss();
                    }
                });
    }

    public final void checkShopLogin() {
        mLoadingDialog = LoadingDialog.newInstance(this, "登录中...", false);
        // Logs into the shop with the app token; on success the ShopLogin is stored in TempBean
        // before this screen is replaced by the order center.
        NetManager.INSTANCE.getShopClient().doShopNetLogin(new BaseShopBody(HttpUrl.TOKEN, ""))
                .compose(transformerOnMain())
                .subscribe(new Sq580Observer(this) {
                    @Override
                    public void onResponse(@NonNull Object object) {
                        ShopLogin data = (ShopLogin) object;
                        mLoadingDialog.dismiss();
                        TempBean.INSTANCE.setShopLogin(data);
                        readyGoThenKill(OrdersCenterActivity.class);
                    }

                    @Override
                    public void onError(int statusCode, String error) {
                        mLoadingDialog.dismiss();
                        showToast(error);
                    }
                });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payStatusEvent(PayStatusEvent event) {
        if (event.isSuccess()) {
            Bundle bundle = new Bundle();
            bundle.putInt("pay_enter_key", mType);
            bundle.putString("order_id", mOrderId);
            postEvent(new RefreshOrderEvent(mType, -1));
            readyGoThenKill(PaymentSuccessActivity.class, bundle);
        } else {
            showOnlyConfirmCallback("温馨提示", "支付失败，请稍后重试", "确定", R.color.default_theme_color, new CustomButtonCallback() {
                @Override
                public void onClick(@NonNull CustomDialog dialog, @NonNull CustomDialogAction which) {
                    dialog.dismiss();
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccess(RefreshOrderEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bindBankCardSuccessEvent(BindBankCardSuccessEvent event) {
        // A bound card means the wallet account now exists, so the next bindNewCard opens card
        // entry; the list is redrawn from the event's cards, with the placeholder if they are
        // empty.
        mWalletAccount = 1;
        setAdapter(event.getCardsData());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void overdueEvent(OverdueEvent overdueEvent) {
        // Finishes on any OverdueEvent, including the one checkOrderStatus posts for this order.
        finish();
    }
}
