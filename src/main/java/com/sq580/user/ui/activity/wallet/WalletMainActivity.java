/*
 * Shows the user's wallet. It loads wallet info from the network, displays the first bound bank
 * card or a bind prompt, and opens related screens. getWalletInfo switches between the content
 * layout and a retry layout. setBankCardContent and showUnBindView switch the card area between
 * card details and the bind image. mCardsData and mWalletAccount are shared state: they are
 * written by the response handler and by the two event-bus handlers, and read by readyGoBankAct,
 * which hands them to the bank-card screen. The bind and unbind events update the screen without
 * reloading from the network.
 */
package com.sq580.user.ui.activity.wallet;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.utils.PixelUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.customhead.ToolBarListener;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.user.R;
import com.sq580.user.entity.wallet.CardsData;
import com.sq580.user.entity.wallet.WalletInfo;
import com.sq580.user.eventbus.wallet.BindBankCardSuccessEvent;
import com.sq580.user.eventbus.wallet.UnBindBankCardEvent;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.net.WebUrl;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.activity.wallet.bankmanager.BankCardActivity;
import com.sq580.user.ui.activity.wallet.detail.WalletDetailListActivity;
import com.sq580.user.ui.activity.wallet.setting.SafeSettingActivity;
import com.sq580.user.ui.activity.webview.WebViewActivity;
import com.sq580.user.ui.base.BaseHeadActivity;
import com.sq580.user.utils.GlideUtil;
import com.sq580.user.utils.SpannableUtil;
import com.sq580.user.utils.TalkingDataUtil;
import com.sq580.user.widgets.Sq580EmptyLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WalletMainActivity extends BaseHeadActivity
{
    public RelativeLayout mBankCardRl;
    public LinearLayout mWalletContentLl;
    public ImageView mBankCardIv;
    public TextView mBankCardNameTv;
    public TextView mBankCardNumberTv;
    public TextView mBountyTv;
    public TextView mSafeSettingTv;
    public TextView mWalletDetailTv;
    public TextView mContactUsTv;
    public ImageView mBankCardBgIv;
    public RelativeLayout mBankCardContentRl;
    public ImageView mBindBankCardIv;
    public TextView mBankCardTypeTv;
    public ImageView mEmptyStatusIv;
    public TextView mEmptyStatusTv;

    /**
     * Holds the first card from the last response or event; it is null before any card arrives and
     * after an unbind that leaves no cards, and it is passed to the bank-card screen even then.
     */
    public CardsData mCardsData;
    public int mWalletAccount; //是否开通钱包 0未开通  1以开通
    public LoadingDialog mLoadingDialog;
    public Sq580EmptyLayout mEmptyLl;

    @Override
    public int getLayoutId()
    {
        return R.layout.act_wallet_main;
    }

    @Override
    public ToolBarListener setToolBarListener()
    {
        return new ToolBarListenerIml(this);
    }

    @Override
    public void clickRight()
    {
        Bundle bundle = new Bundle();
        readyGoBankAct(bundle);
    }
    @Override
    public void initViews(Bundle savedInstanceState)
    {
        mBankCardIv = (ImageView) findViewById(R.id.bank_card_iv);
        mBankCardNameTv = (TextView) findViewById(R.id.bank_card_name_tv);
        mBankCardNumberTv = (TextView) findViewById(R.id.bank_card_number_tv);
        mBountyTv = (TextView) findViewById(R.id.bounty_tv);
        mSafeSettingTv = (TextView) findViewById(R.id.safe_setting_tv);
        mWalletDetailTv = (TextView) findViewById(R.id.wallet_detail_tv);
        mContactUsTv = (TextView) findViewById(R.id.contact_us_tv);
        mBankCardBgIv = (ImageView) findViewById(R.id.bank_card_bg_iv);
        mBankCardContentRl = (RelativeLayout) findViewById(R.id.bank_card_content_rl);
        mBindBankCardIv = (ImageView) findViewById(R.id.bind_bank_card_iv);
        mBankCardRl = (RelativeLayout) findViewById(R.id.bank_card_rl);
        mBankCardTypeTv = (TextView) findViewById(R.id.bank_card_type_tv);
        mEmptyStatusIv = (ImageView) findViewById(R.id.empty_status_iv);
        mEmptyStatusTv = (TextView) findViewById(R.id.empty_status_tv);
        mEmptyLl = (Sq580EmptyLayout)findViewById(R.id.empty_ll);
        mWalletContentLl = (LinearLayout) findViewById(R.id.wallet_content_ll);

        mBankCardRl.setOnClickListener(this::onClick);
        mBindBankCardIv.setOnClickListener(this::onClick);
        mBountyTv.setOnClickListener(this::onClick);
        mSafeSettingTv.setOnClickListener(this::onClick);
        mWalletDetailTv.setOnClickListener(this::onClick);
        mContactUsTv.setOnClickListener(this::onClick);
        mEmptyStatusTv.setOnClickListener(this::onClick);
        // The request is started before setEmptyLl fills in the retry icon and text; setEmptyLl
        // also hides the empty layout again.
        getWalletInfo();
        setEmptyLl();
    }

    private void getWalletInfo()
    {
        // Every call, including a retry from the empty layout, creates a new dialog, and both
        // callbacks dismiss it.
        mLoadingDialog = LoadingDialog.newInstance(this, "加载中...", false);
        mEmptyLl.setVisibility(View.GONE);
        NetManager.INSTANCE.getSq580Service().getWalletInfo(HttpUrl.TOKEN).compose(transformerOnMain()).subscribe(new Sq580Observer<WalletInfo>(this)
        {
            @Override
            public void onResponse(WalletInfo response)
            {
                mLoadingDialog.dismiss();
                mEmptyLl.setVisibility(View.GONE);
                mWalletContentLl.setVisibility(View.VISIBLE);
                // The management text appears only when wallet info has loaded, and onError clears
                // it.
                mCustomHead.setRightStr("管理");
                // A null response still shows the content layout but leaves the card area and the
                // wallet flag as they were.
                if (null != response)
                {
                    mWalletAccount = response.getIsExist();
                    if (ValidateUtil.isValidate(response.getCards()))
                    {
                        // Only the first card in the list is shown and kept, even if the response
                        // lists several.
                        mCardsData = response.getCards().get(0);
                        setBankCardContent();
                    } else
                    {
                        showUnBindView();
                    }
                }
            }

            @Override
            public void onError(int code, String msg)
            {
                mLoadingDialog.dismiss();
                mEmptyLl.setVisibility(View.VISIBLE);
                mWalletContentLl.setVisibility(View.GONE);
                mCustomHead.setRightStr("");
            }
        });
    }

    /**
     * Requires mCardsData to be non-null; each caller assigns it just before calling.
     */
    public final void setBankCardContent()
    {
        mBankCardBgIv.setVisibility(View.VISIBLE);
        mBankCardContentRl.setVisibility(View.VISIBLE);
        mBankCardNumberTv.setVisibility(View.VISIBLE);
        mBindBankCardIv.setVisibility(View.GONE);

        GlideUtil.loadUrl(mCardsData.getIconUrl(), mBankCardIv, R.drawable.bg_bank_icon, PixelUtil.dp2px(8));
        GlideUtil.loadUrl(mCardsData.getLogoUrl(), mBankCardBgIv, R.drawable.bg_bank_logo, PixelUtil.dp2px(8));
        if (TextUtils.isEmpty(mCardsData.getOBankName()))
        {
            mBankCardNameTv.setText("");
        } else
        {
            mBankCardNameTv.setText(mCardsData.getOBankName());
        }
        if (TextUtils.isEmpty(mCardsData.getCardNo()))
        {
            mBankCardNumberTv.setText("");
        } else
        {
            String orderNum = mCardsData.getCardNo();
            // For example, "1234567890123456" is shown as "**** **** **** **** 3456", while a
            // number shorter than four characters is shown in full.
            if (orderNum.length() >= 4)
            {
                String four = orderNum.substring(orderNum.length() - 4);
                mBankCardNumberTv.setText("**** **** **** **** " + four);
            } else
            {
                mBankCardNumberTv.setText(mCardsData.getCardNo());
            }
        }
        if (TextUtils.isEmpty(mCardsData.getCardType()))
        {
            mBankCardTypeTv.setText("");
        } else
        {
            // Only the codes "2" (credit card) and "1" (savings card) set a label; any other
            // non-empty code leaves the previous text in place.
            if (mCardsData.getCardType().equals("2"))
            {
                mBankCardTypeTv.setText("信用卡");
            } else if (mCardsData.getCardType().equals("1"))
            {
                mBankCardTypeTv.setText("储蓄卡");
            }
        }
    }

    /**
     * The bind image shown here opens the same bank-card screen as a tap on the card.
     */
    public final void showUnBindView()
    {
        mBankCardBgIv.setVisibility(View.GONE);
        mBankCardContentRl.setVisibility(View.GONE);
        mBankCardNumberTv.setVisibility(View.GONE);
        mBindBankCardIv.setVisibility(View.VISIBLE);
    }

    private void setEmptyLl()
    {
        // The theme color is applied only to the retry phrase at the end of the message.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.default_theme_color));
        mEmptyLl.setVisibility(View.GONE);
        mEmptyStatusIv.setImageResource(R.drawable.ic_list_status_net_error);
        mEmptyStatusTv.setText(SpannableUtil.changeTextColor(foregroundColorSpan, "网络出问题了，点击重试", "点击重试"));
    }

    private void onClick(View v)
    {
        Bundle bundle = new Bundle();
        // The bundle is used only by the bank-card and safety-settings entries.
        switch (v.getId())
        {
            case R.id.bank_card_rl:
            case R.id.bind_bank_card_iv:
                readyGoBankAct(bundle);
                break;
            case R.id.bounty_tv://奖励金入口
                TalkingDataUtil.onEvent("wallet", "钱包-奖励金入口");
                // The page receives the current token and the web host parameters in its query
                // string.
                WebViewActivity.newInstance(WalletMainActivity.this, "https://hybrid.wallet-app.example/user/MSUI/pages/wallet/detail.html" + "?token=" + HttpUrl.TOKEN + WebUrl.getWebHostParams());
                break;
            case R.id.safe_setting_tv://安全设置
                TalkingDataUtil.onEvent("wallet", "钱包-安全设置入口");
                readyGo(SafeSettingActivity.class, bundle);
                break;
            case R.id.wallet_detail_tv://钱包明细
                TalkingDataUtil.onEvent("wallet", "钱包-钱包明细入口");
                readyGo(WalletDetailListActivity.class);
                break;
            case R.id.contact_us_tv://联系我们
                TalkingDataUtil.onEvent("wallet", "钱包-联系我们入口");
                // ACTION_DIAL opens the dialer with the number filled in but places no call, so it
                // needs no call permission.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:4000000000");
                intent.setData(data);
                startActivity(intent);
                break;
            case R.id.empty_status_tv:
                // A retry reruns the whole load, including a new loading dialog and hiding the
                // empty layout.
                getWalletInfo();
                break;
            default:
                break;
        }
    }

    public final void readyGoBankAct(Bundle bundle)
    {
        TalkingDataUtil.onEvent("wallet", "钱包-管理入口");
        // The card may be null here, for example before the first load finishes or after an unbind
        // with no cards left.
        bundle.putSerializable("cardData", mCardsData);
        bundle.putInt("walletAccount", mWalletAccount);
        readyGo(BankCardActivity.class, bundle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bindBankCardSuccessEvent(BindBankCardSuccessEvent event)
    {
        // The wallet is marked as opened even when the event carries no cards; in that case the
        // view is left unchanged.
        mWalletAccount = 1;
        if (ValidateUtil.isValidate(event.getCardsData()))
        {
            // The content layout is revealed here in case an earlier load failed and left the
            // retry layout showing.
            mEmptyLl.setVisibility(View.GONE);
            mWalletContentLl.setVisibility(View.VISIBLE);
            mCardsData = (CardsData) event.getCardsData().get(0);
            setBankCardContent();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void unBindBankCardEvent(UnBindBankCardEvent event)
    {
        mWalletAccount = 0;
        if (ValidateUtil.isValidate(event.getCardsData()))
        {
            // Any remaining first card is kept for the bank-card screen, but the bind prompt is
            // shown either way.
            mCardsData = (CardsData) event.getCardsData().get(0);
        } else
        {
            mCardsData = null;
        }
        showUnBindView();
    }

}
