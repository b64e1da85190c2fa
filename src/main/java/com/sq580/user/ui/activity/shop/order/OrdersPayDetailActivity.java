/*
 * Lets the user pay an order with a stored bank card, and asks for a six-digit SMS code unless the
 * order qualifies to skip it. newInstant packs the order id, amount, entry type, verification flag
 * and card into extras, and getBundleExtras reads them back. initViews then binds the views, shows
 * the card label and calls showIdentifyCodeView, which decides whether the verification row
 * appears. The code button calls sendSms, which stores mCodeSeq, and starts a 60-second countdown.
 * The pay button first asks the server whether the order is overdue, and only then calls
 * orderPayment, which sends the typed code together with mCodeSeq.
 */
package com.sq580.user.ui.activity.shop.order;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.text.AfterTExtChangeWatcher;
import com.sq580.lib.frame.wigets.customhead.ToolBarListener;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.user.R;
import com.sq580.user.controller.ShopController;
import com.sq580.user.entity.netbody.shop.BankCardPayBody;
import com.sq580.user.entity.netbody.shop.GetOrderDetailBody;
import com.sq580.user.entity.netbody.shop.PayWayBody;
import com.sq580.user.entity.shop.CheckOrderOverdueData;
import com.sq580.user.entity.shop.order.BankCardPayData;
import com.sq580.user.entity.wallet.BindCardSendMsgData;
import com.sq580.user.entity.wallet.CardsData;
import com.sq580.user.eventbus.RefreshOrderEvent;
import com.sq580.user.eventbus.shop.OverdueEvent;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.ui.base.BaseHeadActivity;
import com.sq580.user.utils.MyCountDownTimer;
import com.sq580.user.utils.TalkingDataUtil;

import mehdi.sakout.fancybuttons.FancyButton;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：支付详细
 */
public class OrdersPayDetailActivity extends BaseHeadActivity {
    public LinearLayout mSelectPayMethodLl;
    public EditText mVerifyCodeEt;
    public View mDividingLineView;
    public TextView mGetVerifyCodeTv;
    public FancyButton mNextBtn;
    public TextView mIdentityTv;
    public TextView mOrderPriceTv;
    public LinearLayout mVerifyIdentityLl;
    public TextView mBankCardTv;

    public boolean isGoOrderDetail;
    public int mType;
    public double mOrderAmount;
    public String mOrderId;
    public MyCountDownTimer mCountDownTimer;
    public String mCodeSeq;
    public int mIdentifyCodeFlag;
    public CardsData mCardsData;

    /**
     * Starts this screen; the bundle keys must match those read in getBundleExtras. cardData has
     * to be non-null, because initViews reads its fields without a check.
     */
    public static void newInstant(BaseCompatActivity activity, int payBackWhereKey, String orderId,double orderAmount,int identifyCode,CardsData cardData) {
        Bundle bundle = new Bundle();
        bundle.putString("order_id", orderId);
        bundle.putInt("pay_enter_key", payBackWhereKey);
        bundle.putDouble("orderAmount",orderAmount);
        bundle.putInt("identifyCode",identifyCode);
        bundle.putSerializable("cardData", cardData);
        activity.readyGo(OrdersPayDetailActivity.class, bundle);
    }

    @Override
    public ToolBarListener setToolBarListener() {
        return new ToolBarListenerIml(this);
    }

    @Override
    public void clickLeft() {
        finish();
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // The -1 defaults matter: a missing verification flag is not 1, so showIdentifyCodeView
        // then always shows the verification row.
        mType = extras.getInt("pay_enter_key", -1);
        mOrderId = extras.getString("order_id", "");
        mOrderAmount = extras.getDouble("orderAmount",0);
        mIdentifyCodeFlag = extras.getInt("identifyCode",-1);
        mCardsData = (CardsData) extras.getSerializable("cardData");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        mSelectPayMethodLl = (LinearLayout) findViewById(R.id.select_pay_method_ll);

        mVerifyCodeEt = (EditText) findViewById(R.id.id_card_et);
        mDividingLineView = findViewById(R.id.dividing_line_view);
        mGetVerifyCodeTv = (TextView) findViewById(R.id.get_verify_code_tv);

        mNextBtn = (FancyButton) findViewById(R.id.next_btn);
        mIdentityTv = (TextView) findViewById(R.id.identity_tv);
        mOrderPriceTv = (TextView) findViewById(R.id.order_price_tv);
        mVerifyIdentityLl = (LinearLayout) findViewById(R.id.verifyIdentityLl);
        mBankCardTv = (TextView) findViewById(R.id.bank_card_tv);

        mGetVerifyCodeTv.setOnClickListener(this::onClick);
        mNextBtn.setOnClickListener(this::onClick);

        // Opens the keyboard on entry so the user can type the SMS code at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        // Must run after the views are bound and after getBundleExtras, because it writes to those
        // views and reads mOrderAmount and mIdentifyCodeFlag.
        showIdentifyCodeView();

        // Entry types 0 and 1 both set the flag to true; any other value, including the -1
        // default, sets it to false.
        if (mType == 0) {
            isGoOrderDetail = true;
        } else if (mType == 1) {
            isGoOrderDetail = true;
        } else {
            isGoOrderDetail = false;
        }

        //显示银行卡
        StringBuilder mStringBuffer = new StringBuilder();
        // The label is the bank name followed by the last four card digits in brackets. For
        // example, bank name B and card number 6225881234567890 give "B(7890)", while a
        // three-digit number is shown whole.
        if (!TextUtils.isEmpty(mCardsData.getOBankName())) {
            mStringBuffer.append(mCardsData.getOBankName());
        }
        if (!TextUtils.isEmpty(mCardsData.getCardNo())) {
            if(mCardsData.getCardNo().length() >= 4){
                String cardNo = mCardsData.getCardNo();
                mStringBuffer.append("(").append(mCardsData.getCardNo().substring(cardNo.length()-4)).append(")");
            }else {
                mStringBuffer.append("(").append(mCardsData.getCardNo()).append(")");
            }
        }
        mBankCardTv.setText(mStringBuffer);

        //控制下一步按钮的显示
        ((EditText) findViewById(R.id.id_card_et)).addTextChangedListener(new AfterTExtChangeWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString()) || s.toString().length() != 6) {
                    setBtStatus(false);
                } else {
                    setBtStatus(true);
                }
            }
        });
    }

    public final void showIdentifyCodeView() {
        mCustomHead.getTitleTv().setText("付款详情");
        mVerifyCodeEt.setVisibility(View.VISIBLE);
        mDividingLineView.setVisibility(View.VISIBLE);
        mGetVerifyCodeTv.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mVerifyCodeEt.getLayoutParams();
        // Weight 4.5 sets how much of the row the code field takes next to its siblings.
        layoutParams.weight = 4.5f;
        mVerifyCodeEt.setLayoutParams(layoutParams);
        mVerifyCodeEt.setHint("短信验证码");
        mVerifyCodeEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        mVerifyCodeEt.setInputType(InputType.TYPE_CLASS_NUMBER);
        mIdentityTv.setText("验证码");
        // The double is concatenated as it is, so an amount of 50 shows as "支付50.0元".
        mNextBtn.setText("支付"+mOrderAmount+"元");
        mOrderPriceTv.setText(mOrderAmount+"元");
        //标志为1且金额不超过100时免验证,否则需要验证身份
        if(mIdentifyCodeFlag != 1 || !(mOrderAmount <= 100)){
            if (TextUtils.isEmpty(mVerifyCodeEt.getText().toString()) || mVerifyCodeEt.getText().toString().length() != 6) {
                setBtStatus(false);
            } else {
                setBtStatus(true);
            }
            mVerifyIdentityLl.setVisibility(View.VISIBLE);
        }else {
            mVerifyIdentityLl.setVisibility(View.GONE);
        }
    }

    /**
     * Only stops the timer; the caller clears the field itself.
     */
    private void cancelCountDownTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    /**
     * The disabled branch leaves the text untouched, so the countdown can write its remaining
     * seconds into it.
     */
    private void setGetVfCodeTv(boolean enable, boolean isRetry) {
        if (enable) {
            if (isRetry) {
                mGetVerifyCodeTv.setText("重新获取");
            } else {
                mGetVerifyCodeTv.setText("获取验证码");
            }
            mGetVerifyCodeTv.setEnabled(true);
            mGetVerifyCodeTv.setTextColor(ContextCompat.getColor(this, R.color.get_vr_code_normal));
        } else {
            mGetVerifyCodeTv.setEnabled(false);
            mGetVerifyCodeTv.setTextColor(ContextCompat.getColor(this, R.color.get_vr_code_disable));
        }
    }

    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.get_verify_code_tv:
                // Disables the button before the request, so repeated taps cannot send several SMS
                // messages while the countdown runs.
                setGetVfCodeTv(false, false);

                sendSms();

                // Counts down 60 s in 1 s ticks, so the label reads, for example, "(59)重新获取". Each
                // accepted tap replaces mCountDownTimer with a new timer.
                mCountDownTimer = new MyCountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        mGetVerifyCodeTv.setText(String.format("(%d)重新获取", millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // After the minute the button is usable again, now labelled as a retry.
                        setGetVfCodeTv(true, true);
                        cancelCountDownTimer();
                        mCountDownTimer = null;
                    }
                };
                mCountDownTimer.start();
                break;
            case R.id.next_btn:
               checkOrderStatus();
                break;

            default:
                break;
        }
    }

    private void checkOrderStatus(){
        // The dialog is kept in the inherited field so that both callback paths can dismiss it.
        mLoadingDialog = LoadingDialog.newInstance(this, "查询订单信息...", false);

        ShopController.INSTANCE.checkOrderIsOverdue(GsonUtil.toJson(new PayWayBody(mOrderId)), mUUID, new GenericsCallback<CheckOrderOverdueData>(this) {
            @Override
            public void onCallResponse(CheckOrderOverdueData object) {
                mLoadingDialog.dismiss();
                if (object.getData() != null) {
                    // A value of 0 goes on to payment. A value of 1 broadcasts an OverdueEvent,
                    // with the order id parsed as an integer, and shows a toast. Any other value,
                    // or null data, only closes the dialog.
                    if (object.getData().getIsOverdue() == 0) {
                        orderPayment();
                    } else if (object.getData().getIsOverdue() == 1) {
                        mLoadingDialog.dismiss();
                        postEvent(new OverdueEvent(Integer.valueOf(mOrderId)));
                        showToast("订单已过期");
                    }
                }
            }

            @Override
            public void onCallError(int code, String msg, Call call, Exception e) {
                showToast(msg);
                mLoadingDialog.dismiss();
            }
        });
    }

    public final void orderPayment() {
        mLoadingDialog = LoadingDialog.newInstance(this, "支付中...", false);

        // Sends whatever is typed and the mCodeSeq from the latest sendSms. If no SMS was
        // requested, mCodeSeq is still null.
        BankCardPayBody bankCardPayBody = new BankCardPayBody(mOrderId, mVerifyCodeEt.getText().toString(), mCodeSeq);
        ShopController.INSTANCE.bankCardPay(GsonUtil.toJson(bankCardPayBody), mUUID, new GenericsCallback<BankCardPayData>(this) {
            @Override
            public void onCallResponse(BankCardPayData object) {
                // Records an analytics event for a successful card payment in the shop.
                TalkingDataUtil.onEvent("wallet", "商城-广发银行卡支付");
                Bundle bundle = new Bundle();
                bundle.putInt("pay_enter_key", mType);
                bundle.putString("order_id", mOrderId);
                // Tells other screens to refresh orders for this entry type. The screen is then
                // replaced by the success screen, which gets the same type and order id.
                postEvent(new RefreshOrderEvent(mType, -1));
                readyGoThenKill(PaymentSuccessActivity.class, bundle);
            }

            @Override
            public void onCallError(int code, String msg, Call call, Exception e) {
                showToast(msg);
            }

            @Override
            public void onAfter() {

                // The dialog is closed here rather than in each branch above.
                mLoadingDialog.dismiss();
            }
        });
    }


    public final void sendSms() {
        // The order-detail body is reused here just to carry the order id in the SMS request.
        GetOrderDetailBody getOrderDetailBody = new GetOrderDetailBody(mOrderId);
        ShopController.INSTANCE.sendSms(GsonUtil.toJson(getOrderDetailBody), mUUID, new GenericsCallback<BindCardSendMsgData>(this) {
            @Override
            public void onCallResponse(BindCardSendMsgData object) {
                if (object.getData() != null) {
                    // Keeps the code sequence, which orderPayment must send together with the code
                    // the user typed.
                    mCodeSeq = object.getData().getCodeSeq();
                }
            }

            @Override
            public void onCallError(int code, String msg, Call call, Exception e) {
                showToast(msg);
            }
        });
    }

    /**
     * Besides enabling or disabling the button, switches its text between solid and translucent
     * white so the state is visible.
     */
    public final void setBtStatus(boolean enable) {
        if (enable) {
            mNextBtn.setEnabled(true);
            mNextBtn.setTextColor(ContextCompat.getColor(this, R.color.text_white));
        } else {
            mNextBtn.setEnabled(false);
            mNextBtn.setTextColor(ContextCompat.getColor(this, R.color.translucent_white_color));
        }
    }
    /**
     * Runs on the main thread and closes this screen for any OverdueEvent, whatever order id it
     * carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void overdueEvent(OverdueEvent event) {
        finish();
    }
    @Override
    public int getLayoutId() {
        return R.layout.act_order_pay_detail;
    }



}
