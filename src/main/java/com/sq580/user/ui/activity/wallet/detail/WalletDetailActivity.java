/*
 * Shows one wallet order's details, fetched with the order id passed in the launching bundle.
 * getBundleExtras stores the id before initViews binds the views, styles the error placeholder and
 * calls getData. getData shows a loading dialog and asks WalletController for the order. On
 * success it fills the text views; on failure it swaps the content for the placeholder. Tapping
 * the placeholder text calls getData again, so a retry reuses the same stored id, and the dialog
 * is dismissed in onAfter.
 */
package com.sq580.user.ui.activity.wallet.detail;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.user.R;
import com.sq580.user.controller.WalletController;
import com.sq580.user.entity.wallet.GetOrderDetailData;
import com.sq580.user.entity.wallet.OrderDetail;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.ui.base.BaseHeadActivity;
import com.sq580.user.utils.SpannableUtil;
import com.sq580.user.widgets.Sq580EmptyLayout;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class WalletDetailActivity extends BaseHeadActivity
{
    public LinearLayout mOrderContentLl;
    public ImageView mEmptyStatusIv;
    public TextView mEmptyStatusTv;
    public Sq580EmptyLayout mEmptyLl;
    public TextView mPriceTv;
    public TextView mMoneyTypeTv;
    public TextView mTimeTv;
    public TextView mTradeNumberTv;
    public TextView mTradeTypeTv;
    public TextView mOrderNumberTv;
    public TextView mRemarkTv;

    /**
     * Order id from the "order_id" extra. It is -1 when the extra is absent, and that -1 is still
     * sent to the server as "-1".
     */
    public int mOrderId;

    @Override
    public void getBundleExtras(Bundle extras)
    {
        super.getBundleExtras(extras);
        // Must run before initViews, because getData reads this field when it builds the request.
        mOrderId = extras.getInt("order_id", -1);
    }

    @Override
    public void initViews(Bundle savedInstanceState)
    {
        mPriceTv = (TextView)findViewById(R.id.price_tv);
        mMoneyTypeTv = (TextView)findViewById(R.id.money_type_tv);
        mTimeTv = (TextView)findViewById(R.id.time_tv);
        mTradeNumberTv = (TextView)findViewById(R.id.trade_number_tv);
        mTradeTypeTv = (TextView)findViewById(R.id.trade_type_tv);
        mOrderNumberTv = (TextView)findViewById(R.id.order_number_tv);
        mRemarkTv = (TextView)findViewById(R.id.remark_tv);
        mEmptyStatusIv = (ImageView)findViewById(R.id.empty_status_iv);
        mEmptyStatusTv = (TextView)findViewById(R.id.empty_status_tv);
        mEmptyLl = (Sq580EmptyLayout)findViewById(R.id.empty_ll);
        mOrderContentLl = (LinearLayout)findViewById(R.id.order_content_ll);
        // The empty-state text doubles as the retry control.
        mEmptyStatusTv.setOnClickListener(this::onClick);

        // Styled once here; later failures only toggle visibility, so the retry text and icon stay
        // as set.
        setEmptyLl();

        getData();
    }

    private void getData()
    {
        // Kept in the inherited field so onAfter can dismiss it.
        mLoadingDialog = LoadingDialog.newInstance(this, "加载中...", false);
        Map<String, String> map = new HashMap<>();
        // The server takes the id as a string under "orderId"; for example, id 42 is sent as "42".
        map.put("orderId", String.valueOf(mOrderId));
        WalletController.INSTANCE.getOrderDetail(map, mUUID, new GenericsCallback<GetOrderDetailData>(this)
        {
            @Override
            public void onCallResponse(GetOrderDetailData response)
            {
                // Visibility flips before the null check, so a response without data shows the
                // content area with whatever the views already held.
                mOrderContentLl.setVisibility(View.VISIBLE);
                mEmptyLl.setVisibility(View.GONE);
                OrderDetail orderDetail = response.getData();
                if (orderDetail != null)
                {
                    // Type 1 shows the amount with a leading minus in the title color, and type 2
                    // with a plus in the theme color, so 12.5 becomes "-12.5" or "+12.5". Any
                    // other type leaves the price view untouched.
                    if (orderDetail.getOrderType() == 1)
                    {
                        mPriceTv.setText("-" + orderDetail.getPayAmount());
                        mPriceTv.setTextColor(ContextCompat.getColor(getAppContext(), R.color.default_title_tv_color));
                    }
                    else if (orderDetail.getOrderType() == 2)
                    {
                        mPriceTv.setText("+" + orderDetail.getPayAmount());
                        mPriceTv.setTextColor(ContextCompat.getColor(getAppContext(), R.color.default_theme_color));
                    }

                    // Each optional text field is set to "" when empty, so an empty field never
                    // shows text from an earlier call.
                    if (!TextUtils.isEmpty(orderDetail.getOrderTypeDesc()))
                    {
                        mMoneyTypeTv.setText(orderDetail.getOrderTypeDesc());
                    }
                    else
                    {
                        mMoneyTypeTv.setText("");
                    }

                    // The long order date is formatted as year-month-day with 24-hour time to the
                    // second.
                    mTimeTv.setText(TimeUtil.longToString(orderDetail.getOrderDate(), "yyyy-MM-dd HH:mm:ss"));
                    if (!TextUtils.isEmpty(orderDetail.getOrderSeq()))
                    {
                        mTradeNumberTv.setText(orderDetail.getOrderSeq());
                    }
                    else
                    {
                        mTradeNumberTv.setText("");
                    }

                    // Builds the payment method from the bank name followed by the card number in
                    // parentheses, so bank "ABC" and card "6222" give "ABC(6222)". Either part is
                    // skipped when empty, and if both are empty the view is blank.
                    StringBuilder stringBuilder = new StringBuilder();
                    if (!TextUtils.isEmpty(orderDetail.getOBankName()))
                    {
                        stringBuilder.append(orderDetail.getOBankName());
                    }

                    if (!TextUtils.isEmpty(orderDetail.getCardNo()))
                    {
                        stringBuilder.append("(");
                        stringBuilder.append(orderDetail.getCardNo());
                        stringBuilder.append(")");
                    }
                    mTradeTypeTv.setText(stringBuilder);

                    if (!TextUtils.isEmpty(orderDetail.getOrderNo()))
                    {
                        mOrderNumberTv.setText(orderDetail.getOrderNo());
                    }
                    else
                    {
                        mOrderNumberTv.setText("");
                    }

                    if (!TextUtils.isEmpty(orderDetail.getRemark()))
                    {
                        mRemarkTv.setText(orderDetail.getRemark());
                    }
                    else
                    {
                        mRemarkTv.setText("");
                    }
                }
            }

            @Override
            public void onCallError(int errNo, String tips, Call call, Exception e)
            {
                // Hides the content and shows the placeholder whose text, styled in setEmptyLl,
                // triggers a retry.
                mOrderContentLl.setVisibility(View.GONE);
                mEmptyLl.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAfter()
            {
                // Closes the dialog created at the start of getData.
                mLoadingDialog.dismiss();
            }
        });
    }

    private void setEmptyLl()
    {
        // Hands the full message and its retry phrase to SpannableUtil together with a theme-color
        // span, so the retry phrase stands out from the rest of the message.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.default_theme_color));
        mEmptyStatusTv.setText(SpannableUtil.changeTextColor(foregroundColorSpan, "网络出问题了，点击重试", "点击重试"));
        mEmptyStatusTv.setBackgroundColor(Color.TRANSPARENT);
        mEmptyStatusIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_list_status_net_error));
    }

    /**
     * Repeats the request for the same mOrderId; the previous content stays hidden until a
     * response arrives.
     */
    private void onClick(View v)
    {
        getData();
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.act_wallet_detail;
    }
}
