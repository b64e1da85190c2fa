/*
 * Lets the user pay one shop order through WeChat. The launcher passes an enter type, order id and
 * amount; a tap on the WeChat button first asks the server whether the order is overdue, then
 * fetches signed pay parameters and sends them to the WeChat SDK. The pay result comes back later
 * as a PayStatusEvent on the main thread, and an OverdueEvent closes the screen. The back key and
 * both toolbar buttons go through one leave-confirmation dialog, and mLoadingDialog is shared by
 * the pay and login flows.
 */
package com.sq580.user.ui.activity.shop.order;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.wigets.customdialog.CustomButtonCallback;
import com.sq580.lib.frame.wigets.customdialog.CustomDialog;
import com.sq580.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.customhead.ToolBarListener;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.controller.ShopController;
import com.sq580.user.entity.netbody.shop.BaseShopBody;
import com.sq580.user.entity.netbody.shop.PayWayBody;
import com.sq580.user.entity.shop.CheckOrderOverdueData;
import com.sq580.user.entity.shop.PayWay;
import com.sq580.user.entity.shop.PayWayData;
import com.sq580.user.entity.shop.ShopLogin;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.eventbus.PayStatusEvent;
import com.sq580.user.eventbus.RefreshOrderEvent;
import com.sq580.user.eventbus.shop.OverdueEvent;
import com.sq580.user.manager.ShareManager;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.base.BaseHeadActivity;
import com.sq580.user.utils.AppUtil;
import com.sq580.user.utils.TalkingDataUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 确认订单
 */

public class OrdersPaymentActivityV42 extends BaseHeadActivity {

    /**
     * Bundle key for the order id; newInstant, getBundleExtras and payStatusEvent all use this
     * key, so they must stay in step.
     */
    public static final String ORDER_ID = "order_id";
    public static final String ORDER_AMOUNT = "orderAmount";

    public TextView mPriceTv;
    public View mWetchatPayTv;
    public double mOrderAmount;
    /**
     * Text returned by right() for the toolbar; it is set only when the enter type is 1.
     */
    public String mTitleStr = "";
    public int mType;
    public String mOrderId = "";
    public LoadingDialog mLoadingDialog;
    /**
     * Chosen from the enter type in getBundleExtras; when true, leaving through the dialog also
     * opens the order details.
     */
    public boolean isGoOrderDetail;//是否跳转到订单详情

    @Override
    public Object right() {
        return mTitleStr;
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // A missing key gives -1, which falls to the last branch: no right title and no jump to
        // details on leave.
        mType = extras.getInt("pay_enter_key", -1);
        mOrderId = extras.getString(ORDER_ID, "");
        mOrderAmount = extras.getDouble(ORDER_AMOUNT, 0.0);
        // For example, enter type 1 gives the title 订单中心 and isGoOrderDetail true, while 0 gives
        // an empty title with the same jump.
        if (mType == 0) {//重新支付未支付订单
            mTitleStr = "";
            isGoOrderDetail = true;
        } else if (mType == 1) {//从订单列表-到订单中心登录
            mTitleStr = "订单中心";
            isGoOrderDetail = true;
        } else {
            isGoOrderDetail = false;
        }
    }

    @Override
    public ToolBarListener setToolBarListener() {
        return new ToolBarListenerIml(this);
    }

    @Override
    public void clickLeft() {
        // Left button and back key both mean leaving the page (isLeave true).
        showPayDialog(true, isGoOrderDetail);
    }

    @Override
    public void clickRight() {
        // The right button uses the same dialog, but on confirm it logs into the shop and opens
        // the order center instead of leaving.
        showPayDialog(false, isGoOrderDetail);
    }

    /**
     * Packs the three extras under the same keys getBundleExtras reads, then starts this screen.
     */
    public static void newInstant(BaseCompatActivity activity, int enterType, String orderId, double orderAmount) {
        Bundle bundle = new Bundle();
        bundle.putInt("pay_enter_key", enterType);
        bundle.putString(ORDER_ID, orderId);
        bundle.putDouble(ORDER_AMOUNT, orderAmount);
        activity.readyGo(OrdersPaymentActivityV42.class, bundle);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mPriceTv = findViewById(R.id.price_tv);
        mWetchatPayTv = findViewById(R.id.wetChat_pay_tv);
        mWetchatPayTv.setOnClickListener(v -> wetChatClick());

        // Shows the amount from the extras, or 0.0 when the launcher gave none.
        mPriceTv.setText(String.format(getString(R.string.price_tip), mOrderAmount));
    }

    @Override
    public void onPause() {
        super.onPause();
        // mLoadingDialog stays null until the first pay or login attempt, so it is checked before
        // being dismissed when the screen pauses.
        if (mLoadingDialog != null) {
            if (mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        }
    }

    public final void wetChatClick() {
        TalkingDataUtil.onEvent("shop", "商城-微信支付");
        // Stops before any dialog or request is created, so nothing needs dismissing on this path.
        if (!AppUtil.isWechatAvailable(AppContext.getInstance())) {
            showToast("亲，请检查是否安装了微信！");
            return;
        }
        // Each tap makes a new dialog and overwrites the field; the server callbacks dismiss it.
        mLoadingDialog = LoadingDialog.newInstance(this, "获取支付信息中...", false);
        checkOrderStatus();
    }

    private void checkOrderStatus() {
        ShopController.INSTANCE.checkOrderIsOverdue(GsonUtil.toJson(new PayWayBody(mOrderId)), mUUID, new GenericsCallback<CheckOrderOverdueData>(this) {
            @Override
            public void onCallResponse(CheckOrderOverdueData data) {
                if (data.getData() != null) {
                    // 0 goes on to payOrder, which dismisses the dialog in onAfter; 1 dismisses it
                    // here and stops.
                    if (data.getData().getIsOverdue() == 0) {
                        payOrder();
                    } else if (data.getData().getIsOverdue() == 1) {
                        mLoadingDialog.dismiss();
                        // mOrderId must parse as an int here; any subscriber to OverdueEvent,
                        // including overdueEvent below, receives it.
                        postEvent(new OverdueEvent(Integer.valueOf(mOrderId)));
                        showToast("订单已过期");
                    }
                }
            }

            @Override
            public void onCallError(int httpCode, String errorMsg, Call call, Exception e) {
                showToast(errorMsg);
                mLoadingDialog.dismiss();
            }
        });
    }

    private void payOrder() {
        ShopController.INSTANCE.choosePayWay(GsonUtil.toJson(new PayWayBody(mOrderId)), mUUID, new GenericsCallback<PayWayData>(this) {
            @Override
            public void onCallResponse(PayWayData data) {
                PayWay payWay = data.getData();
                // The request is filled from the server's fields before the error code is checked,
                // so the dialog branch can send the same request.
                final PayReq request = new PayReq();
                request.appId = payWay.getAppid();
                request.partnerId = payWay.getPartnerid();
                request.prepayId = payWay.getPrepayid();
                request.packageValue = payWay.getPackageStr();
                request.nonceStr = payWay.getNoncestr();
                // The SDK field is a String, so the numeric timestamp from the server is
                // converted.
                request.timeStamp = String.valueOf(payWay.getTimestamp());
                request.sign = payWay.getSign();
                // Code 0 sends at once. Any other code shows the server message, and only the
                // continue button sends the request.
                if (payWay.getErrCode() == 0) {
                    ShareManager.INSTANCE.getIWXAPI().sendReq(request);
                } else {
                    showBaseDialog(payWay.getErrMsg() + "", "继续支付", "取消", R.color.default_theme_color, R.color.default_content_tint_tv_color, new CustomButtonCallback() {
                        @Override
                        public void onClick(CustomDialog dialog, CustomDialogAction action) {
                            if (action == CustomDialogAction.POSITIVE) {
                                ShareManager.INSTANCE.getIWXAPI().sendReq(request);
                            }
                            dialog.dismiss();
                        }
                    });
                }
            }

            @Override
            public void onCallError(int httpCode, String errorMsg, Call call, Exception e) {
                showToast(errorMsg);
            }

            @Override
            public void onAfter() {
                // Dismisses the dialog that wetChatClick opened.
                if (mLoadingDialog != null) {
                    mLoadingDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onBackPressedSupport() {
        // The system back key does not finish directly; it opens the same confirmation as the left
        // button.
        showPayDialog(true, isGoOrderDetail);
    }

    /**
     * @param isLeave          true：离开页面  false:登录中心
     * @param isGoOrderDetails true:跳转到订单详情 false:不做处理
     */
    private void showPayDialog(boolean isLeave, boolean isGoOrderDetails) {
        // Only the positive button, confirm leave, acts. Continue paying just closes the dialog
        // and keeps the screen open.
        showBaseDialog("确认离开支付？", "30分钟内未支付订单将会自动取消，请尽快完成支付", "确认离开", "继续支付", R.color.default_content_tint_tv_color, R.color.default_content_tint_tv_color, new CustomButtonCallback() {
            @Override
            public void onClick(CustomDialog dialog, CustomDialogAction action) {
                if (action == CustomDialogAction.POSITIVE) {
                    if (isLeave) {
                        // Order details open before finish() so that the next screen is started
                        // first.
                        if (isGoOrderDetails) {
                            OrdersDetailsActivity.newInstall(OrdersPaymentActivityV42.this, mOrderId);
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

    private void checkShopLogin() {
        // Replaces the shared dialog reference, so onPause dismisses this one if the screen pauses
        // during login.
        mLoadingDialog = LoadingDialog.newInstance(this, "登录中...", false);
        NetManager.INSTANCE.getShopClient().doShopNetLogin(new BaseShopBody(HttpUrl.TOKEN, "")).compose(transformerOnMain()).subscribe(new Sq580Observer<ShopLogin>(this) {
            @Override
            public void onResponse(ShopLogin shopLogin) {
                mLoadingDialog.dismiss();
                // Stores the login result in TempBean before the order center opens, and this
                // screen is then closed.
                TempBean.INSTANCE.setShopLogin(shopLogin);
                readyGoThenKill(OrdersCenterActivity.class);
            }

            @Override
            public void onError(int i, String errMessage) {
                mLoadingDialog.dismiss();
                showToast(errMessage);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payStatusEvent(PayStatusEvent statusEvent) {
        // On success the enter type and order id go on to the success screen; RefreshOrderEvent
        // carries mType with -1 as its second value.
        if (statusEvent.isSuccess()) {
            Bundle bundle = new Bundle();
            bundle.putInt("pay_enter_key", mType);
            bundle.putString(ORDER_ID, mOrderId);
            postEvent(new RefreshOrderEvent(mType, -1));
            readyGoThenKill(PaymentSuccessActivity.class, bundle);
        } else {
            // On failure the screen stays open, so the user can tap the WeChat button again.
            showOnlyConfirmCallback("温馨提示", "支付失败，请稍后重试", "确定", R.color.btn_default_normal, new CustomButtonCallback() {
                @Override
                public void onClick(CustomDialog dialog, CustomDialogAction action) {
                    dialog.dismiss();
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void overdueEvent(OverdueEvent overdueEvent) {
        // Closes the payment screen when an order is reported overdue, including the event posted
        // by checkOrderStatus.
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_order_payment_v42;
    }
}
