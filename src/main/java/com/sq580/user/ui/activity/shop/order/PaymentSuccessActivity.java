/*
 * Shows the result of a shop order payment by asking the server for the order's pay status when
 * the views are created and again each time the error text is tapped. The order id and an entry
 * type come from the launching bundle, and getOrderStatus sends mOrderId, so the extras must be
 * read before initViews runs the first query. A successful response hides the error layout and
 * fills the result panel, while a failed call shows the error layout instead. onAfter dismisses
 * the loading dialog in both cases. The buttons and the toolbar's right action lead to the main
 * screen, the order detail screen, the order list, or simply close this screen.
 */
package com.sq580.user.ui.activity.shop.order;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.wigets.customhead.ToolBarListener;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.controller.ShopController;
import com.sq580.user.entity.netbody.shop.GetPayStatusBody;
import com.sq580.user.entity.shop.GetPayStatusData;
import com.sq580.user.entity.shop.OrderPayStatus;
import com.sq580.user.entity.sq580.main.JumpMainMes;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.ui.activity.main.MainActivity;
import com.sq580.user.ui.base.BaseHeadActivity;
import com.sq580.user.utils.SpannableUtil;
import com.sq580.user.widgets.Sq580EmptyLayout;

import okhttp3.Call;

public class PaymentSuccessActivity extends BaseHeadActivity {
    public TextView mConsumeCodeTv;
    public TextView mOrderInformationTv;
    public TextView mOrderNumberTv;
    public TextView mTransactionModeTv;
    public TextView mOrderTimeTv;
    public TextView mPayTimeTv;
    public ImageView mEmptyStatusIv;
    public TextView mEmptyStatusTv;
    public Sq580EmptyLayout mEmptyLl;
    /**
     * Theme-coloured span that highlights only the retry phrase inside emptyStr.
     */
    public ForegroundColorSpan lightSpan;
    public LinearLayout mPaySuccessLl;
    public TextView mPayStatusTv;
    public View mBtnBack;
    public View mBtnCheck;

    public String emptyStr = "网络出问题了，点击重试";

    public LoadingDialog loadingDialog;
    /**
     * Entry type read from the "pay_enter_key" extra, or -1 when it is absent; clickRight treats
     * only 0 specially, so -1 behaves like any other non-zero type.
     */
    public int mType;

    /**
     * Starts empty and falls back to "" when the extra is missing, so the status body and the
     * detail screen get an empty id rather than null.
     */
    public String mOrderId = "";

    @Override
    public Object left() {
        return "";
    }

    @Override
    public ToolBarListener setToolBarListener() {
        return new ToolBarListenerIml(this);
    }

    /**
     * Type 0 just closes this screen; every other type, including the -1 default, goes through
     * readyGoThenKill to the order center.
     */
    @Override
    public void clickRight() {
        if (mType == 0) {
            finish();
        } else {
            readyGoThenKill(OrdersCenterActivity.class);
        }
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        mType = extras.getInt("pay_enter_key", -1);
        mOrderId = extras.getString("order_id", "");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mConsumeCodeTv = findViewById(R.id.consume_code_tv);
        mOrderInformationTv = findViewById(R.id.order_information_tv);
        mOrderNumberTv = findViewById(R.id.order_number_tv);
        mTransactionModeTv = findViewById(R.id.transaction_mode_tv);
        mOrderTimeTv = findViewById(R.id.order_time_tv);
        mPayTimeTv = findViewById(R.id.pay_amount_tv);
        mEmptyStatusIv = findViewById(R.id.empty_status_iv);
        mEmptyStatusTv = findViewById(R.id.empty_status_tv);
        mEmptyLl = findViewById(R.id.empty_ll);
        mPaySuccessLl = findViewById(R.id.pay_success_ll);
        mPayStatusTv = findViewById(R.id.pay_status_tv);
        mBtnBack = findViewById(R.id.btn_back);
        mBtnCheck = findViewById(R.id.btn_check);
        mBtnBack.setOnClickListener(this::onClick);
        mBtnCheck.setOnClickListener(this::onClick);
        mEmptyStatusTv.setOnClickListener(this::onClick);

        // Created before the first query so that onAfter has a dialog to dismiss when the call
        // ends.
        loadingDialog = LoadingDialog.newInstance(this, "查询中...", false);

        // The query is issued before the panels are reset below, and the result panel and error
        // layout both start hidden.
        getOrderStatus();
        lightSpan = new ForegroundColorSpan(ContextCompat.getColor(AppContext.getInstance(), R.color.default_theme_color));
        // Neither panel is visible until a response or an error decides which one to show.
        mPaySuccessLl.setVisibility(View.GONE);
        mEmptyLl.setVisibility(View.GONE);
        mEmptyStatusIv.setImageResource(R.drawable.ic_list_status_net_error);
        // The whole message is set as text, and the span colours only its "点击重试" part.
        mEmptyStatusTv.setText(SpannableUtil.changeTextColor(lightSpan, emptyStr, "点击重试"));
    }

    public final void getOrderStatus() {
        // The body is the order id wrapped in GetPayStatusBody and serialized to JSON, and the
        // callback is tied to this activity.
        ShopController.INSTANCE.getOrderPayStatus(GsonUtil.toJson(new GetPayStatusBody(mOrderId)), mUUID, new GenericsCallback<GetPayStatusData>(this) {
            @Override
            public void onCallResponse(GetPayStatusData response) {
                mEmptyLl.setVisibility(View.GONE);
                mPaySuccessLl.setVisibility(View.VISIBLE);
                Drawable drawable;
                OrderPayStatus orderPayStatus = response.getData();
                // Status 2 together with pay status 4 is shown as still processing, with the wait
                // icon; every other combination is reported as a successful payment.
                if (orderPayStatus.getStatus() == 2 && orderPayStatus.getPayStatus() == 4) {
                    mPayStatusTv.setText("订单处理中");
                    drawable = ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_wait);
                } else {
                    mPayStatusTv.setText("支付成功！");
                    drawable = ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_pay_success);
                }
                // setCompoundDrawables uses the bounds already set on the drawable, so it is sized
                // to its minimum dimensions before it is placed on the left.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mPayStatusTv.setCompoundDrawables(drawable, null, null, null);

                // Empty fields are written as "" so that a retried query never leaves text from an
                // earlier response.
                if (!TextUtils.isEmpty(orderPayStatus.getServiceNum())) {
                    mConsumeCodeTv.setText(orderPayStatus.getServiceNum());
                } else {
                    mConsumeCodeTv.setText("");
                }

                if (!TextUtils.isEmpty(orderPayStatus.getGoodName())) {
                    mOrderInformationTv.setText(orderPayStatus.getGoodName());
                } else {
                    mOrderInformationTv.setText("");
                }

                if (!TextUtils.isEmpty(orderPayStatus.getOrderNum())) {
                    mOrderNumberTv.setText(orderPayStatus.getOrderNum());
                } else {
                    mOrderNumberTv.setText("");
                }

                // Pay type 1 is shown as WeChat, 2 as bank card, and any other value as a dash.
                if (orderPayStatus.getPayType() == 1) {
                    mTransactionModeTv.setText("微信支付");
                } else if (orderPayStatus.getPayType() == 2) {
                    mTransactionModeTv.setText("银行卡支付");
                } else {
                    mTransactionModeTv.setText("-");
                }

                if (orderPayStatus.getCreateDateTime() > 0) {
                    // Dashes become dots, so "yyyy-MM-dd HH:mm" reads as "yyyy.MM.dd HH:mm" and
                    // the colon stays. A timestamp of zero or less shows a single dot.
                    mOrderTimeTv.setText(TimeUtil.longToString(orderPayStatus.getCreateDateTime(), "yyyy-MM-dd HH:mm").replace("-", "."));
                } else {
                    mOrderTimeTv.setText(".");
                }

                // The amount is appended after the yuan sign as returned, with no number
                // formatting.
                mPayTimeTv.setText("¥" + orderPayStatus.getOrderAmount());

            }

            @Override
            public void onCallError(int statusCode, String errorMsg, Call call, Exception e) {
                mEmptyLl.setVisibility(View.VISIBLE);
                mPaySuccessLl.setVisibility(View.GONE);
            }

            @Override
            public void onAfter() {
                // Runs after success and after error alike, so the dialog is dismissed whichever
                // way the query ends.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.empty_status_tv:
                // Each retry creates a new dialog and stores it in the field, and onAfter
                // dismisses whichever dialog the field holds when the call finishes.
                loadingDialog = LoadingDialog.newInstance(this, "查询中...", false);
                getOrderStatus();
                break;
            case R.id.btn_back:
                Bundle bundle = new Bundle();
                // JumpMainMes(2, -1) travels under the "jumpMainCacheMes" key for MainActivity to
                // read, and readyGoThenKill handles the hand-off.
                bundle.putSerializable("jumpMainCacheMes", new JumpMainMes(2, -1));
                readyGoThenKill(MainActivity.class, bundle);
                break;
            case R.id.btn_check:
                // Opens the detail screen for the same order id and then closes this screen.
                OrdersDetailsActivity.newInstall(this, mOrderId);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_payment_success;
    }
}
