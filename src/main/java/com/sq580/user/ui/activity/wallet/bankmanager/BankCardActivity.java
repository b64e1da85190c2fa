/*
 * Shows the user's bound bank card with its limits, or an empty bind-now state when there is none.
 * The card and a wallet flag arrive in the extras, and setBankCardContent picks which view to
 * show. The toolbar's right icon opens a popup. Its unbind path first logs in to the shop, then
 * asks whether a refund order exists. Only then does it confirm and unbind. A successful unbind
 * switches to the empty state and posts UnBindBankCardEvent, and a BindBankCardSuccessEvent from
 * the bind flow switches back to the card view.
 */
package com.sq580.user.ui.activity.wallet.bankmanager;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.utils.PixelUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.customdialog.CustomButtonCallback;
import com.sq580.lib.frame.wigets.customdialog.CustomDialog;
import com.sq580.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.customhead.ToolBarListener;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.user.R;
import com.sq580.user.controller.ShopController;
import com.sq580.user.controller.WalletController;
import com.sq580.user.entity.netbody.shop.BaseShopBody;
import com.sq580.user.entity.shop.ShopLogin;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.entity.wallet.CardsData;
import com.sq580.user.entity.wallet.ExistsDealingOrderData;
import com.sq580.user.eventbus.wallet.BindBankCardSuccessEvent;
import com.sq580.user.eventbus.wallet.UnBindBankCardEvent;
import com.sq580.user.net.DataErrorMes;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.activity.wallet.add.BankCardMsgActivity;
import com.sq580.user.ui.activity.wallet.add.SerializableMap;
import com.sq580.user.ui.activity.wallet.add.VerifyIdentityActivity;
import com.sq580.user.ui.base.BaseHeadActivity;
import com.sq580.user.utils.GlideUtil;
import com.sq580.user.utils.SpannableUtil;
import com.sq580.user.utils.TalkingDataUtil;
import com.sq580.user.widgets.Sq580EmptyLayout;
import com.sq580.user.widgets.popuwindow.wallet.BindBankCardPop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BankCardActivity extends BaseHeadActivity {
    public ImageView mBankCardIv;
    public TextView mBankCardNameTv;
    public TextView mBankCardNumberTv;
    public ImageView mEmptyStatusIv;
    public TextView mEmptyStatusTv;
    public Sq580EmptyLayout mEmptyLl;
    public LinearLayout mBankLl;
    public BindBankCardPop mBindBankCardPop;
    /**
     * The card being displayed; showBankCard reads this field directly, so it must hold the card
     * before that method runs.
     */
    public CardsData mCardsData;
    /**
     * Decides where the empty-state button leads: 1 opens BankCardMsgActivity, 0 opens
     * VerifyIdentityActivity, and any other value, including the -1 default, does nothing. It is
     * reset to 0 after an unbind and set to 1 on a bind event.
     */
    public int mWalletAccount;
    /**
     * Built once in setToastView with the unbind-success message and shown only after a successful
     * unbind.
     */
    public Toast toast;
    public TextView mBankCardTypeTv;
    public TextView mSinglePayLimitTv;
    public TextView mDayPayLimitTv;
    public TextView mPayCountLimitTv;
    public ImageView mBankCardBgIv;
    public RelativeLayout mBankCardRl;
    public View mDividingLineView;

    @Override
    public ToolBarListener setToolBarListener() {
        return new ToolBarListenerIml(this);
    }

    @Override
    public void clickRight() {
        // The right icon is visible only while a card is shown, so this popup opens only in the
        // card state.
        mBindBankCardPop.showPopupWindow();
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        mCardsData = (CardsData) extras.getSerializable("cardData");
        // A missing walletAccount extra gives -1, which makes the empty-state button do nothing.
        mWalletAccount = extras.getInt("walletAccount", -1);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBankCardIv = findViewById(R.id.bank_card_iv);
        mBankCardNameTv = findViewById(R.id.bank_card_name_tv);
        mBankCardNumberTv = findViewById(R.id.bank_card_number_tv);
        mEmptyStatusIv = findViewById(R.id.empty_status_iv);
        mEmptyStatusTv = findViewById(R.id.empty_status_tv);
        mEmptyLl = findViewById(R.id.empty_ll);
        mBankLl = findViewById(R.id.bank_ll);
        mBankCardRl = findViewById(R.id.bank_card_rl);
        mBankCardBgIv = findViewById(R.id.bank_card_bg_iv);
        mDividingLineView = findViewById(R.id.dividing_line_view);

        mBankCardTypeTv = findViewById(R.id.bank_card_type_tv);
        mSinglePayLimitTv = findViewById(R.id.single_pay_limit_tv);
        mDayPayLimitTv = findViewById(R.id.day_pay_limit_tv);
        mPayCountLimitTv = findViewById(R.id.pay_count_limit_tv);

        mEmptyStatusTv.setOnClickListener(this::onClick);
        mBindBankCardPop = new BindBankCardPop(this, new ItemClickIml(this));
        mBankCardNameTv.setTextColor(ContextCompat.getColor(this, R.color.default_content_tint_tv_color));
        mBankCardNumberTv.setTextColor(ContextCompat.getColor(this, R.color.default_content_tint_tv_color));
        // The views must be bound first, and the toast must be prepared before any unbind can
        // finish. setBankCardContent runs last because showBankCard fills views found above.
        setEmptyLl();
        setToastView();
        setBankCardContent(mCardsData);
    }

    /**
     * Chooses the view from the argument, but showBankCard renders mCardsData. Both callers pass
     * mCardsData, so the two agree.
     */
    public final void setBankCardContent(CardsData data) {
        if (ValidateUtil.isValidate(data)) {
            showBankCard();
        } else {
            showBindCardView();
        }
    }

    public final void showBindCardView() {
        mEmptyLl.setVisibility(View.VISIBLE);
        mDividingLineView.setVisibility(View.VISIBLE);
        mBankLl.setVisibility(View.GONE);
        // Hiding the right icon keeps the unbind popup out of reach when there is no card.
        mCustomHead.getRightIv().setVisibility(View.GONE);
        mEmptyStatusTv.setText("立即绑卡");
        mEmptyStatusTv.setTextColor(ContextCompat.getColor(this, R.color.default_theme_color));
        mEmptyStatusTv.setBackgroundResource(R.drawable.bg_green_stroke);
        mEmptyStatusIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_unbinding));
    }

    public final void showBankCard() {
        mEmptyLl.setVisibility(View.GONE);
        mDividingLineView.setVisibility(View.GONE);
        mBankLl.setVisibility(View.VISIBLE);
        mCustomHead.getRightIv().setVisibility(View.VISIBLE);

        GlideUtil.loadUrl(mCardsData.getIconUrl(), mBankCardIv, R.drawable.bg_bank_icon, PixelUtil.dp2px(8));
        GlideUtil.loadUrl(mCardsData.getLogoUrl(), mBankCardBgIv, R.drawable.bg_bank_logo, PixelUtil.dp2px(8));

        if (!TextUtils.isEmpty(mCardsData.getOBankName())) {
            mBankCardNameTv.setText(mCardsData.getOBankName());
        } else {
            mBankCardNameTv.setText("");
        }
        if (!TextUtils.isEmpty(mCardsData.getCardNo())) {
            String cardNo = mCardsData.getCardNo();
            // Only the last four digits are kept. For example, "6222021234567890" shows as "****
            // **** **** **** 7890". Numbers shorter than four characters are shown whole, since
            // substring would fail with a negative index.
            if (cardNo.length() >= 4) {
                mBankCardNumberTv.setText("**** **** **** **** " + mCardsData.getCardNo().substring(cardNo.length() - 4));
            } else {
                mBankCardNumberTv.setText(mCardsData.getCardNo());
            }
        } else {
            mBankCardNumberTv.setText("");
        }
        if (!TextUtils.isEmpty(mCardsData.getCardType())) {
            // Only "2" and "1" set a label; any other non-empty type leaves the view's previous
            // text unchanged.
            if (mCardsData.getCardType().equals("2")) {
                mBankCardTypeTv.setText("信用卡");
            } else if (mCardsData.getCardType().equals("1")) {
                mBankCardTypeTv.setText("储蓄卡");
            }
        } else {
            mBankCardTypeTv.setText("");
        }
        // Each limit is shown with a yuan sign when present and as the no-limit label when empty.
        // The monthly count limit gets no currency prefix.
        if (!TextUtils.isEmpty(mCardsData.getSinglePayLimit())) {
            mSinglePayLimitTv.setText("¥" + mCardsData.getSinglePayLimit());
        } else {
            mSinglePayLimitTv.setText("无限制");
        }
        if (!TextUtils.isEmpty(mCardsData.getDayPayLimit())) {
            mDayPayLimitTv.setText("¥" + mCardsData.getDayPayLimit());
        } else {
            mDayPayLimitTv.setText("无限制");
        }
        if (!TextUtils.isEmpty(mCardsData.getMonthPayCountLimit())) {
            mPayCountLimitTv.setText(mCardsData.getMonthPayCountLimit());
        } else {
            mPayCountLimitTv.setText("无限制");
        }
    }

    private void setEmptyLl() {
        ViewGroup.LayoutParams layoutParams = mEmptyStatusTv.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mEmptyStatusTv.setLayoutParams(layoutParams);
        // These padding values are raw pixels, not dp, so the button's size changes with screen
        // density.
        mEmptyStatusTv.setPadding(50, 20, 50, 20);
    }

    private void setToastView() {
        View view = getLayoutInflater().inflate(R.layout.view_bind_success, null);
        TextView toastTv = view.findViewById(R.id.toast_tv);
        toastTv.setText("解绑成功");
        toast = new Toast(getAppContext());
        // A custom toast view pinned to the bottom with no offset, so it does not use the system
        // toast layout.
        toast.setGravity(Gravity.BOTTOM, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
    }

    private void onClick(View view) {
        if (mWalletAccount == 1) {
            SerializableMap data = new SerializableMap();
            // The bind form starts with an empty map, which BankCardMsgActivity fills in.
            data.setMap(new HashMap<>());
            BankCardMsgActivity.newInstant(this, 0, data);
        } else if (mWalletAccount == 0) {
            VerifyIdentityActivity.newInstant(this, 0);
        }
    }


    @Override
    public void onItemClick(View view, int postion) {
        // The popup is dismissed for any item, but only the item with id bing_bank_card_tv starts
        // the shop login and unbind checks.
        if (view.getId() == R.id.bing_bank_card_tv) {
            checkShopLogin();
        }
        mBindBankCardPop.dismiss();
    }

    /**
     * 登录商城后查询是否存在退款中的订单
     */
    private void checkShopLogin() {
        // Each stage creates its own dialog in the shared mLoadingDialog field, so this one is
        // dismissed before checkRefundOrder replaces it.
        mLoadingDialog = LoadingDialog.newInstance(this, "登录中...", false);
        NetManager.INSTANCE
                .getShopClient()
                .doShopNetLogin(new BaseShopBody(HttpUrl.TOKEN, ""))
                .compose(transformerOnMain())
                .subscribe(new Sq580Observer<ShopLogin>(this) {
                    @Override
                    public void onResponse(ShopLogin shopLogin) {
                        mLoadingDialog.dismiss();
                        // The shop login result is stored in TempBean before the refund query is
                        // sent.
                        TempBean.INSTANCE.setShopLogin(shopLogin);
                        checkRefundOrder();
                    }

                    @Override
                    public void onError(int mes, String id) {
                        mLoadingDialog.dismiss();
                        showToast(id);
                    }
                });

    }

    public final void checkRefundOrder() {
        mLoadingDialog = LoadingDialog.newInstance(this, "查询中...", false);
        // The request body is an empty JSON object; only the session UUID identifies the caller.
        ShopController.INSTANCE.existsDealingOrder("{\n" +
                "}", mUUID, new GenericsCallback<ExistsDealingOrderData>(this) {
            @Override
            public void onCallResponse(ExistsDealingOrderData data) {
                if (data.getData() != null) {
                    // hasRefund 0 leads to the unbind confirmation and 1 to the wait-for-refund
                    // notice. Any other value, or null data, ends with just the loading dialog
                    // dismissed.
                    if (data.getData().getHasRefund() == 0) {
                        showUnBindDialog();
                    } else if (data.getData().getHasRefund() == 1) {
                        showRefundDialog();
                    }
                }
            }

            @Override
            public void onCallError(int mes, String id, Call call, Exception e) {
                showToast(id);
            }

            @Override
            public void onAfter() {
                mLoadingDialog.dismiss();
            }
        });
    }

    public final void showRefundDialog() {
        // A single-button notice that only closes itself; the card stays bound.
        showOnlyConfirmCallback(SpannableUtil.defaultTextColor("请等待商品退货完成"), SpannableUtil.defaultTextColor("您存在申请退款的订单，请等待退款流程结束后重新进行银行卡解绑。"), "好的", R.color.default_theme_color, new CustomButtonCallback() {
            @Override
            public void onClick(CustomDialog dialog, CustomDialogAction which) {
                dialog.dismiss();
            }
        });
    }

    public final void showUnBindDialog() {
        showBaseDialog(SpannableUtil.defaultTextColor("是否要解绑银行卡？"), "确定", "取消", R.color.default_theme_color, R.color.default_title_tv_color, new CustomButtonCallback() {
            @Override
            public void onClick(CustomDialog dialog, CustomDialogAction which) {
                // Only the positive button unbinds; the dialog is dismissed whichever button is
                // pressed.
                if (which == CustomDialogAction.POSITIVE) {
                    unBindCard();
                }
                dialog.dismiss();
            }
        });
    }

    public final void unBindCard() {
        Map<String, String> map = new HashMap<>();
        // The server identifies the card by its numeric id, converted to a string for the form
        // map.
        map.put("cardId", String.valueOf(mCardsData.getCardId()));
        mLoadingDialog = LoadingDialog.newInstance(this, "解绑中...", false);
        WalletController.INSTANCE.unBindCard(map, mUUID, new GenericsCallback<DataErrorMes>(this) {
            @Override
            public void onCallResponse(DataErrorMes data) {
                TalkingDataUtil.onEvent("wallet", "钱包-解绑");
                // After an unbind the flag becomes 0, so a tap on the empty-state button goes to
                // identity verification.
                mWalletAccount = 0;
                List<CardsData> list = new ArrayList<>();
                // Listeners receive an empty card list, then the screen switches to the empty
                // state and shows the prepared unbind toast.
                postEvent(new UnBindBankCardEvent(list));
                showBindCardView();
                toast.show();
            }

            @Override
            public void onCallError(int mes, String id, Call call, Exception e) {
                showToast(id);
            }

            @Override
            public void onAfter() {
                mLoadingDialog.dismiss();
            }
        });
    }

    /**
     * Delivered on the main thread by EventBus. The bind flows post this event with the server's
     * card list, and the first element becomes the displayed card.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bindBankCardSuccessEvent(BindBankCardSuccessEvent event) {
        // Setting 1 here means a later unbind-then-tap follows the path for an existing wallet
        // only until unBindCard resets it to 0.
        mWalletAccount = 1;
        mCardsData = (CardsData) event.getCardsData().get(0);
        setBankCardContent(mCardsData);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_bank_card;
    }
}
