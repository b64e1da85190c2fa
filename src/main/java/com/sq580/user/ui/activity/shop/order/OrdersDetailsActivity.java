/*
 * Shows the details of one shop order. The order id comes in through the launch bundle. initViews
 * binds the views, routes the clickable ones to one shared onClick, and calls loadData after a 300
 * ms delay. loadData fetches the order and fills every section from the returned OrderDetail,
 * storing the detail, store phone, courier number and good id in fields that onClick reads later.
 * The pay button shows only for status 1 and goes through checkOrderStatus, which either opens
 * payment or posts an OverdueEvent; two main-thread subscribers reload the order or mark it
 * overdue locally.
 */
package com.sq580.user.ui.activity.shop.order;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.controller.ShopController;
import com.sq580.user.entity.netbody.shop.GetOrderDetailBody;
import com.sq580.user.entity.netbody.shop.PayWayBody;
import com.sq580.user.entity.shop.CheckOrderOverdueData;
import com.sq580.user.entity.shop.Good;
import com.sq580.user.entity.shop.order.OrderDetail;
import com.sq580.user.entity.shop.order.OrderDetailsData;
import com.sq580.user.eventbus.RefreshOrderEvent;
import com.sq580.user.eventbus.shop.OverdueEvent;
import com.sq580.user.manager.ShopManager;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.ui.activity.shop.detail.GoodDetailActivity;
import com.sq580.user.ui.base.BaseHeadActivity;
import com.sq580.user.utils.GlideUtil;
import com.sq580.user.utils.OrderStatusUtil;
import com.sq580.user.utils.SpannableUtil;
import com.sq580.user.widgets.Sq580EmptyLayout;

import mehdi.sakout.fancybuttons.FancyButton;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrdersDetailsActivity extends BaseHeadActivity
{
    /**
     * Row containers for the order information block; setLayoutPaddingAndColor gives the first row
     * extra top padding and the last row extra bottom padding.
     */
    public LinearLayout mOrderInformationLl;
    public LinearLayout mOrderNumberLl;
    public LinearLayout mTransactionModeLl;
    public LinearLayout mOrderTimeLl;
    public LinearLayout mPayAmountLl;
    public LinearLayout mExpressLl;
    public LinearLayout mConsumeCodeLl;
    public LinearLayout mSkuNameLl;
    public TextView mOrderDescribeTv;
    public TextView mSkuNameTv;
    public TextView mOrderInformationDescribeTv;
    public TextView mOrderNumberDescribeTv;
    public TextView mTransactionModeDescribeTv;
    public TextView mOrderTimeDescribeTv;
    public TextView mPayAmountDescribeTv;
    public TextView mOrderSocialTv;
    public TextView mOrderStateTv;
    public TextView mOrderTitleTv;
    public TextView mOrderUserTv;
    public TextView mOrderPriceTv;
    public TextView mOrderContentTv;
    public TextView mOrderInformationTv;
    public TextView mOrderNumberTv;
    public TextView mTransactionModeTv;
    public TextView mOrderTimeTv;
    public TextView mPayAmountTv;
    public TextView mSocialTv;
    public TextView mExpressTv;
    public TextView mCopyTv;
    public TextView mExplainTv;
    public ImageView mOrderIv;
    public FancyButton mBtnPay;
    /**
     * Both colours stay 0 until initViews resolves them from resources, so any code that reads
     * them must run after those two assignments.
     */
    public int mRedColor;
    public int mGrayColor;
    /**
     * Empty until getBundleExtras fills it; it is sent in both the detail request and the overdue
     * check, and it is parsed as an int when an OverdueEvent is posted.
     */
    public String mOrderId = "";
    /**
     * Set only when a response carries a courier number; the copy click does nothing while it is
     * null or empty.
     */
    public String mCourierNum;
    /**
     * The last detail returned by loadData; it stays null until the first successful response, and
     * onClick falls back to an empty bundle for the record screen while it is null.
     */
    public OrderDetail mOrderDetail;
    public View mPhoneIv;
    /**
     * Defaults to 0 until a detail arrives, so tapping the good before loading opens the good
     * screen with id 0.
     */
    public int mGoodId;
    public Sq580EmptyLayout mEmptyLl;
    public NestedScrollView mOrderScrollView;
    public View mOrderContentLl;
    public View mOrderRecordTv;
    /**
     * Store telephone taken from the detail; an empty value makes the phone click show a toast
     * instead of opening the dialer.
     */
    public String mMobile = "";
    public ImageView mOrderTypeIv;
    public TextView mEmptyStatusTv;
    public ImageView mEmptyStatusIv;

    /**
     * Launches this screen with the id stored under "order_id", which is the same key
     * getBundleExtras reads.
     */
    public static void newInstall(BaseCompatActivity baseCompatActivity, String orderId)
    {
        Bundle bundle = new Bundle();
        bundle.putString("order_id", orderId);
        baseCompatActivity.readyGo(OrdersDetailsActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras)
    {
        super.getBundleExtras(extras);
        // A missing key yields an empty id rather than null, so the later request bodies always
        // receive a string.
        mOrderId = extras.getString("order_id", "");
    }

    @Override
    public void initViews(Bundle savedInstanceState)
    {
        mOrderSocialTv = (TextView)findViewById(R.id.order_social_tv);
        mOrderStateTv = (TextView)findViewById(R.id.order_state_tv);
        mOrderIv = (ImageView)findViewById(R.id.order_iv);
        mOrderTitleTv = (TextView)findViewById(R.id.order_title_tv);
        mOrderPriceTv = (TextView)findViewById(R.id.order_price_tv);
        mOrderContentTv = (TextView)findViewById(R.id.order_content_tv);
        mOrderUserTv = (TextView)findViewById(R.id.order_user_tv);
        mOrderInformationTv = (TextView)findViewById(R.id.order_information_tv);
        mOrderNumberTv = (TextView)findViewById(R.id.order_number_tv);
        mTransactionModeTv = (TextView)findViewById(R.id.transaction_mode_tv);
        mOrderTimeTv = (TextView)findViewById(R.id.order_time_tv);
        mPayAmountTv = (TextView)findViewById(R.id.pay_amount_tv);
        mBtnPay = (FancyButton)findViewById(R.id.btn_pay);
        mSocialTv = (TextView)findViewById(R.id.social_tv);
        mExpressTv = (TextView)findViewById(R.id.express_tv);
        mCopyTv = (TextView)findViewById(R.id.copy_tv);
        mExplainTv = (TextView)findViewById(R.id.explain_tv);
        mExpressLl = (LinearLayout)findViewById(R.id.express_ll);
        mConsumeCodeLl = (LinearLayout)findViewById(R.id.consume_code_ll);
        mOrderInformationDescribeTv = (TextView)findViewById(R.id.order_information_describe_tv);
        mOrderInformationLl = (LinearLayout)findViewById(R.id.order_information_ll);
        mOrderNumberDescribeTv = (TextView)findViewById(R.id.order_number_describe_tv);
        mOrderNumberLl = (LinearLayout)findViewById(R.id.order_number_ll);
        mTransactionModeDescribeTv = (TextView)findViewById(R.id.transaction_mode_describe_tv);
        mTransactionModeLl = (LinearLayout)findViewById(R.id.transaction_mode_ll);
        mOrderTimeDescribeTv = (TextView)findViewById(R.id.order_time_describe_tv);
        mOrderTimeLl = (LinearLayout)findViewById(R.id.order_time_ll);
        mPayAmountDescribeTv = (TextView)findViewById(R.id.pay_amount_describe_tv);
        mPayAmountLl = (LinearLayout)findViewById(R.id.pay_amount_ll);
        mOrderTypeIv = (ImageView)findViewById(R.id.order_type_iv);
        mSkuNameTv = (TextView)findViewById(R.id.sku_name_tv);
        mOrderDescribeTv = (TextView)findViewById(R.id.order_describe_tv);
        mSkuNameLl = (LinearLayout)findViewById(R.id.sku_name_ll);
        mEmptyStatusIv = (ImageView)findViewById(R.id.empty_status_iv);
        mEmptyStatusTv = (TextView)findViewById(R.id.empty_status_tv);
        mEmptyLl = (Sq580EmptyLayout)findViewById(R.id.empty_ll);
        mOrderScrollView = (NestedScrollView)findViewById(R.id.order_scroll_view);
        mPhoneIv = findViewById(R.id.phone_iv);
        mOrderContentLl = findViewById(R.id.order_content_ll);
        mOrderRecordTv = findViewById(R.id.order_record_tv);
        // Every clickable view goes to the same onClick, which switches on the view id.
        mPhoneIv.setOnClickListener(this::onClick);
        mBtnPay.setOnClickListener(this::onClick);
        mCopyTv.setOnClickListener(this::onClick);
        mOrderContentLl.setOnClickListener(this::onClick);
        mOrderRecordTv.setOnClickListener(this::onClick);
        mEmptyStatusTv.setOnClickListener(this::onClick);
        // The error layout starts hidden and only shows after a failed detail request.
        setEmptyLl();
        mConsumeCodeLl.setVisibility(View.GONE);
        mBtnPay.setVisibility(View.GONE);
        // The colours are resolved before setLayoutPaddingAndColor runs, because that method
        // applies mGrayColor; called earlier it would set colour 0.
        mGrayColor = ContextCompat.getColor(getAppContext(), R.color.default_content_tv_color);
        mRedColor = ContextCompat.getColor(getAppContext(), R.color.tv_color_red);
        setLayoutPaddingAndColor();
        // The first load is posted 300 ms later on the base class handler rather than run inline,
        // and the loading dialog opens only then.
        mHandler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                loadData();
            }
        }, 300L);
    }

    /**
     * Prepares the network-error view: it hides the view, sets the error icon, and passes the full
     * retry message plus its retry phrase to SpannableUtil.changeTextColor with a theme-colour
     * span.
     */
    private void setEmptyLl()
    {
        mEmptyLl.setVisibility(View.GONE);
        ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.default_theme_color));
        mEmptyStatusIv.setImageResource(R.drawable.ic_list_status_net_error);
        mEmptyStatusTv.setText(SpannableUtil.changeTextColor(span, "网络出问题了，点击重试", "点击重试"));
    }

    /**
     * setPadding takes pixels, so the block gets 7 px above its first row, 7 px below its last and
     * 3 px between rows; the label text views all use the gray colour.
     */
    public final void setLayoutPaddingAndColor()
    {
        mOrderInformationLl.setPadding(0, 7, 0, 3);
        mOrderNumberLl.setPadding(0, 3, 0, 3);
        mTransactionModeLl.setPadding(0, 3, 0, 3);
        mOrderTimeLl.setPadding(0, 3, 0, 3);
        mPayAmountLl.setPadding(0, 3, 0, 7);

        mOrderInformationDescribeTv.setTextColor(mGrayColor);
        mOrderNumberDescribeTv.setTextColor(mGrayColor);
        mTransactionModeDescribeTv.setTextColor(mGrayColor);
        mOrderTimeDescribeTv.setTextColor(mGrayColor);
        mPayAmountDescribeTv.setTextColor(mGrayColor);
    }

    /**
     * Each case reads state filled by loadData, so before the first successful load the copy and
     * phone clicks see empty values.
     */
    private void onClick(View v)
    {
        switch (v.getId())
        {
        case R.id.copy_tv:
            // Only copies when a courier number was stored, then confirms with a toast.
            if (!TextUtils.isEmpty(mCourierNum))
            {
                ClipboardManager clipboard = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(mCourierNum);
                showToast("快递单号已复制");
            }
            break;
        case R.id.phone_iv:
            if (!TextUtils.isEmpty(mMobile))
            {
                //直接打开拨号页面
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Strips every non-digit before building the tel: URI; for example "(01) 23-45"
                // becomes tel:012345.
                intent.setData(Uri.parse("tel:" + mMobile.replaceAll("[^0-9]", "")));
                startActivity(intent);
            }
            else
            {
                showToast("该社区还没有电话号码");
            }
            break;
        case R.id.btn_pay:
            // Payment is never started directly; the server is asked first whether the order has
            // expired.
            checkOrderStatus();
            break;
        case R.id.order_content_ll:
            // Only the good id is set on the new Good, so the detail screen gets nothing else from
            // this order.
            Good good = new Good();
            good.setGoodId(mGoodId);
            GoodDetailActivity.newInstant(this, good);
            break;
        case R.id.order_record_tv:
            Bundle bundle = new Bundle();
            // Without a loaded detail the record screen is opened with an empty bundle.
            if (mOrderDetail != null)
            {
                bundle.putString("goodName", mOrderDetail.getGoodName());
                bundle.putString("orderNumber", mOrderDetail.getOrderNum());
                bundle.putString("order_id", String.valueOf(mOrderDetail.getOrderId()));
            }
            readyGo(OrderRecordActivity.class, bundle);
            break;
        case R.id.empty_status_tv:
            // The retry text on the error layout simply repeats the detail request.
            loadData();
            break;
        default:
            break;
        }
    }

    /**
     * Requests the order detail with a JSON body built from mOrderId and the activity's mUUID. On
     * success it fills the screen; on error it swaps the scroll view for the retry layout; the
     * loading dialog is dismissed in onAfter either way.
     */
    private void loadData()
    {
        LoadingDialog loading = LoadingDialog.newInstance(this, "加载中...", false);
        ShopController.INSTANCE.getOrderDetail(GsonUtil.toJson(new GetOrderDetailBody(mOrderId)), mUUID, new GenericsCallback<OrderDetailsData>(this)
        {
            @Override
            public void onCallResponse(OrderDetailsData orderDetailsData)
            {
                // Each response first resets the state colour, the social text and the pay button,
                // so a reload from RefreshOrderEvent does not keep values from the previous
                // status.
                mEmptyLl.setVisibility(View.GONE);
                mOrderScrollView.setVisibility(View.VISIBLE);
                mOrderDetail = orderDetailsData.getData();
                mOrderStateTv.setTextColor(mGrayColor);
                mOrderSocialTv.setText("");
                mBtnPay.setVisibility(View.GONE);
                // With a null detail only those resets apply, and every other view keeps whatever
                // it showed before.
                if (mOrderDetail != null)
                {
                    mGoodId = mOrderDetail.getGoodId();
                    mOrderStateTv.setText(OrderStatusUtil.getOrderStatusStr(mOrderDetail.getStatus(), mOrderDetail.getPayStatus()));
                    mOrderStateTv.setTextColor(
                            OrderStatusUtil.getOrderStatusColor(mOrderDetail.getStatus(), mOrderDetail.getPayStatus(), AppContext.getInstance()));
                    // The status picks what mOrderSocialTv shows: status 4 shows the cancel time,
                    // statuses 5, 2 and 3 show the consume code for good_type1, and status 1 shows
                    // the 30-minute payment notice in red.
                    if (mOrderDetail.getStatus() == 4)
                    {
                        if (mOrderDetail.getCancelDateTime() > 0)
                        {
                            // The time is formatted with dashes and then every dash becomes a dot,
                            // so "yyyy-MM-dd HH:mm" is shown as "yyyy.MM.dd HH:mm".
                            mOrderSocialTv.setText("取消时间：" + TimeUtil.longToString(mOrderDetail.getCancelDateTime(), "yyyy-MM-dd HH:mm").replace("-", "."));
                        }
                    }
                    else if (mOrderDetail.getStatus() == 5
                            || mOrderDetail.getStatus() == 2
                            || mOrderDetail.getStatus() == 3)
                    {
                        mOrderSocialTv.setTextColor(mGrayColor);
                        // The consume code appears only for good_type1 orders that carry a service
                        // number; otherwise the text stays as the empty string set above.
                        if ("good_type1".equals(mOrderDetail.getGoodTypeCode()) && !TextUtils.isEmpty(mOrderDetail.getServiceNum()))
                        {
                            mOrderSocialTv.setText("消费码：" + mOrderDetail.getServiceNum());
                        }
                    }
                    else if (mOrderDetail.getStatus() == 1)
                    {
                        mOrderSocialTv.setTextColor(mRedColor);
                        mOrderSocialTv.setText("30分钟内未支付订单将会自动取消");
                        // Only status 1 makes the pay button visible. Each response hides it
                        // first, and overdueEvent also sets it back to GONE.
                        mBtnPay.setVisibility(View.VISIBLE);
                    }

                    mOrderUserTv.setVisibility(View.VISIBLE);

                    //联系人
                    StringBuilder nameAndMobileSb = new StringBuilder();
                    // Name and contact are joined with one space only when the name exists; with
                    // just a contact, the line is the contact alone.
                    if (!TextUtils.isEmpty(mOrderDetail.getServiceUserName()))
                    {
                        nameAndMobileSb.append(mOrderDetail.getServiceUserName()).append(" ");
                    }
                    else
                    {
                        nameAndMobileSb.append("");
                    }
                    if (!TextUtils.isEmpty(mOrderDetail.getServiceUserContact()))
                    {
                        nameAndMobileSb.append(mOrderDetail.getServiceUserContact());
                    }
                    else
                    {
                        nameAndMobileSb.append("");
                    }
                    mOrderUserTv.setText(nameAndMobileSb);

                    // good_type1 uses the clock icon with the appointment time, and good_type2
                    // uses the location icon with the shipping address; any other code leaves the
                    // icon and describe text as they were.
                    if (!TextUtils.isEmpty(mOrderDetail.getGoodTypeCode()))
                    {
                        if (mOrderDetail.getGoodTypeCode().equals("good_type1"))
                        {
                            mOrderTypeIv.setImageDrawable(ContextCompat.getDrawable(getAppContext(), R.drawable.ic_clock));
                            //预约时间
                            if (mOrderDetail.getServiceDateTime() > 0)
                            {
                                mOrderDescribeTv.setVisibility(View.VISIBLE);
                                mOrderDescribeTv.setText("预约时间：" + TimeUtil.longToString(mOrderDetail.getServiceDateTime(), "yyyy年MM月dd日 HH:mm"));
                            }
                            else
                            {
                                mOrderDescribeTv.setVisibility(View.GONE);
                                mOrderDescribeTv.setText("");
                            }
                        }
                        else if (mOrderDetail.getGoodTypeCode().equals("good_type2"))
                        {
                            mOrderTypeIv.setImageDrawable(ContextCompat.getDrawable(getAppContext(), R.drawable.ic_locate));
                            //送货地址
                            if (!TextUtils.isEmpty(mOrderDetail.getShippingAddress()))
                            {
                                mOrderDescribeTv.setVisibility(View.VISIBLE);
                                mOrderDescribeTv.setText(mOrderDetail.getShippingAddress());
                            }
                            else
                            {
                                mOrderDescribeTv.setVisibility(View.GONE);
                                mOrderDescribeTv.setText("");
                            }
                        }
                    }

                    // The SKU row is hidden and cleared when the detail has no SKU name.
                    if (!TextUtils.isEmpty(mOrderDetail.getSkuName()))
                    {
                        mSkuNameLl.setVisibility(View.VISIBLE);
                        mSkuNameTv.setText(mOrderDetail.getSkuName());
                    }
                    else
                    {
                        mSkuNameLl.setVisibility(View.GONE);
                        mSkuNameTv.setText("");
                    }

                    // Whether the express row is shown is left entirely to OrderStatusUtil, based
                    // on status, pay status and good type.
                    OrderStatusUtil.setExpressViewVisible(mOrderDetail.getStatus(), mOrderDetail.getPayStatus(), mExpressLl, mOrderDetail.getGoodTypeCode());

                    // These fields are written only when non-empty, so an empty value on reload
                    // leaves the earlier text in place.
                    if (!TextUtils.isEmpty(mOrderDetail.getGoodName()))
                    {
                        mOrderInformationTv.setText(mOrderDetail.getGoodName());
                        mOrderTitleTv.setText(mOrderDetail.getGoodName());
                    }
                    if (!TextUtils.isEmpty(mOrderDetail.getIntroduction()))
                    {
                        mOrderContentTv.setText(mOrderDetail.getIntroduction());
                    }
                    if (!TextUtils.isEmpty(mOrderDetail.getOrderNum()))
                    {
                        mOrderNumberTv.setText(mOrderDetail.getOrderNum());
                    }
                    // Pay type 1 shows WeChat payment and 2 shows bank card payment; any other
                    // value shows "-".
                    if (mOrderDetail.getPayType() == 1)
                    {
                        mTransactionModeTv.setText("微信支付");
                    }
                    else if (mOrderDetail.getPayType() == 2)
                    {
                        mTransactionModeTv.setText("银行卡支付");
                    }
                    else
                    {
                        mTransactionModeTv.setText("-");
                    }
                    mOrderTimeTv.setText(TimeUtil.longToString(mOrderDetail.getCreateDateTime(), "yyyy/MM/dd HH:mm"));
                    // The amount is shown after a yuan sign exactly as the detail returns it, with
                    // no formatting.
                    mPayAmountTv.setText("¥" + mOrderDetail.getOrderAmount());

                    // The amount goes through Double.valueOf into the order_price_tip format
                    // string, and SpannableUtil.changeTextSize is then applied to the result.
                    String orderPriceTip = String.format(AppContext.getInstance().getString(R.string.order_price_tip),
                                                         Double.valueOf(mOrderDetail.getOrderAmount()));
                    mOrderPriceTv.setText(SpannableUtil.changeTextSize(16, 1, orderPriceTip, orderPriceTip));

                    if (!TextUtils.isEmpty(mOrderDetail.getStoreName()))
                    {
                        mSocialTv.setText(mOrderDetail.getStoreName());
                    }

                    if (!TextUtils.isEmpty(mOrderDetail.getStoreTel()))
                    {
                        // mMobile changes only when the store has a phone, so a reload without one
                        // keeps the previous number.
                        mMobile = mOrderDetail.getStoreTel();
                    }

                    GlideUtil.loadUrl(mOrderDetail.getGoodImageSmall(), mOrderIv, R.drawable.ic_good_empty);
                    StringBuilder sb = new StringBuilder();
                    // With neither a logistics company nor a courier number, the row shows the
                    // logistics note, or a "preparing to ship" text if there is no note, and the
                    // copy and explain views are hidden.
                    if (TextUtils.isEmpty(mOrderDetail.getLogisticsCompany()) && TextUtils.isEmpty(mOrderDetail.getCourierNum()))
                    {
                        if (!TextUtils.isEmpty(mOrderDetail.getLogisticsNote()))
                        {
                            mExpressTv.setText(mOrderDetail.getLogisticsNote());
                        }
                        else
                        {
                            mExpressTv.setText("正在准备出仓...");
                        }
                        mExplainTv.setVisibility(View.GONE);
                        mCopyTv.setVisibility(View.GONE);
                    }
                    else
                    {
                        // Otherwise the row reads company, three spaces, then courier number, with
                        // either part left out when empty; for example, a company and a number
                        // give "company   number".
                        if (!TextUtils.isEmpty(mOrderDetail.getLogisticsCompany()))
                        {
                            sb.append(mOrderDetail.getLogisticsCompany()).append("   ");
                        }
                        else
                        {
                            sb.append("");
                        }

                        if (!TextUtils.isEmpty(mOrderDetail.getCourierNum()))
                        {
                            sb.append(mOrderDetail.getCourierNum());
                            mCourierNum = mOrderDetail.getCourierNum();
                            // The copy action becomes visible only when there is a courier number
                            // to copy.
                            mCopyTv.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            sb.append("");
                            mCopyTv.setVisibility(View.GONE);
                        }
                        mExpressTv.setText(sb);

                        if (!TextUtils.isEmpty(mOrderDetail.getLogisticsNote()))
                        {
                            mExplainTv.setText(mOrderDetail.getLogisticsNote());
                        }
                        else
                        {
                            // Without a logistics note, the explain line falls back to the fixed
                            // shipping and return notice.
                            mExplainTv.setText("注：商品已发货，根据法律法规，商品如有质量问题，请于收到商品7天内发回我司进行退货/换货。7日后只换不退。");
                        }
                        mExplainTv.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onCallError(int i, String errorMsg, Call call, Exception e)
            {
                // On any error the scroll view is hidden and the retry layout shown, whose text
                // calls loadData again.
                mEmptyLl.setVisibility(View.VISIBLE);
                mOrderScrollView.setVisibility(View.GONE);
            }

            @Override
            public void onAfter()
            {
                // onAfter runs on both the success and the error path, so the dialog is always
                // closed.
                loading.dismiss();
            }
        });
    }

    /**
     * Asks the server whether the order has expired. isOverdue 0 opens the payment screen with -1,
     * the order id and the loaded amount. isOverdue 1 posts an OverdueEvent and shows an expired
     * toast. Null data or any other value does nothing.
     */
    public final void checkOrderStatus()
    {
        LoadingDialog loading = LoadingDialog.newInstance(this, "查询订单信息...", false);
        ShopController.INSTANCE.checkOrderIsOverdue(GsonUtil.toJson(new PayWayBody(mOrderId)), mUUID, new GenericsCallback<CheckOrderOverdueData>(this)
        {
            @Override
            public void onCallResponse(CheckOrderOverdueData data)
            {
                if (data.getData() != null)
                {
                    if (data.getData().getIsOverdue() == 0)
                    {
                        // This reads the amount from mOrderDetail, which is set because the pay
                        // button only becomes visible after a successful load.
                        ShopManager.INSTANCE.getIShopManager().goToPayAct(OrdersDetailsActivity.this, -1, mOrderId, mOrderDetail.getOrderAmount());
                    }
                    else if (data.getData().getIsOverdue() == 1)
                    {
                        // The event carries mOrderId parsed as an Integer, and its subscribers
                        // include overdueEvent below.
                        OrdersDetailsActivity.this.postEvent(new OverdueEvent(Integer.valueOf(mOrderId)));
                        OrdersDetailsActivity.this.showToast("订单已过期");
                    }
                }
            }

            @Override
            public void onCallError(int i, String errorMsg, Call call, Exception e)
            {
                // On error only the server's message is shown, and the order view is left
                // unchanged.
                OrdersDetailsActivity.this.showToast(errorMsg);
            }

            @Override
            public void onAfter()
            {
                loading.dismiss();
            }
        });
    }

    /**
     * Reloads the whole order on the main thread whenever any RefreshOrderEvent is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOrderEvent(RefreshOrderEvent refreshOrderEvent)
    {
        loadData();
    }

    /**
     * Marks the loaded order expired without a network call: it sets status 4 and pay status 2,
     * recomputes the state text and colour, and hides the pay button. mOrderSocialTv and the other
     * views are left unchanged, and the event's content is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void overdueEvent(OverdueEvent overdueEvent)
    {
        mOrderDetail.setStatus(4);
        mOrderDetail.setPayStatus(2);
        mOrderStateTv.setText(OrderStatusUtil.getOrderStatusStr(mOrderDetail.getStatus(), mOrderDetail.getPayStatus()));
        mOrderStateTv.setTextColor(OrderStatusUtil.getOrderStatusColor(mOrderDetail.getStatus(), mOrderDetail.getPayStatus(), AppContext.getInstance()));
        mBtnPay.setVisibility(View.GONE);
    }

    /**
     * Layout inflated by the base activity before initViews looks up the views.
     */
    @Override
    public int getLayoutId()
    {
        return R.layout.act_order_details;
    }
}
