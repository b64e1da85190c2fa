/*
 * Lets the user pick a reason and then either cancel one shop order or request a refund for it.
 * newInstant packs the order id, goods type code and an action type into the bundle, and
 * getBundleExtras reads them back. initViews sets up the list and calls getData, which fetches
 * reasons for that goods type and action. Tapping confirm takes the checked reason from
 * CancelOrderAdapter and, by action type, sends a cancel or a refund request through ShopManager.
 * Both requests use BaseCancelOrderCallback, which shares the loading dialog field, and both post
 * a RefreshOrderEvent on success before the screen closes.
 */
package com.sq580.user.ui.activity.shop.order;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.customdialog.CustomButtonCallback;
import com.sq580.lib.frame.wigets.customdialog.CustomDialog;
import com.sq580.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.user.R;
import com.sq580.user.controller.ShopController;
import com.sq580.user.entity.netbody.shop.CancelOrderReasonBody;
import com.sq580.user.entity.shop.CancelOrderReasonData;
import com.sq580.user.entity.shop.order.OrderCenter;
import com.sq580.user.eventbus.RefreshOrderEvent;
import com.sq580.user.manager.ShopManager;
import com.sq580.user.net.DataErrorMes;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.ui.activity.shop.order.adapter.CancelOrderAdapter;
import com.sq580.user.ui.base.BaseRvHelperHeadActivity;
import com.sq580.user.utils.DividerUtil;
import com.sq580.user.utils.OrderStatusUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mehdi.sakout.fancybuttons.FancyButton;

import okhttp3.Call;

public class CancelOrderActivity
        extends BaseRvHelperHeadActivity
        implements View.OnClickListener {

    public FancyButton mBtnConfirm; // 底部 确认按钮
    public TextView mIntroductionTv;
    public CancelOrderAdapter mAdapter;
    /**
     * Holds the reasons from the last successful fetch and is replaced on each getData response.
     */
    public List mReasonList;
    /**
     * Empty until getBundleExtras runs; a missing extra also leaves it empty.
     */
    public String mOrderId = "";
    public String mGoodType;
    /**
     * Selects the confirm path, "cancel" or "refund"; onConfirmClick rejects any other value,
     * including empty.
     */
    public String mActionTypeStr;
    /**
     * Set in onConfirmClick just before a request. BaseCancelOrderCallback.onAfter dismisses it,
     * or onConfirmClick does directly when the action type is rejected.
     */
    public LoadingDialog mLoadingDialog;

    /**
     * The order id is stored as a string via String.valueOf. The action type is worked out here
     * from status and pay status, so the pay status itself is not passed on.
     */
    public static void newInstant(BaseCompatActivity activity, OrderCenter orderCenter) {
        Bundle bundle = new Bundle();
        bundle.putString("order_id", String.valueOf(orderCenter.getOrderId()));
        bundle.putInt("orderStatus", orderCenter.getStatus());
        bundle.putString("goodTypeCode", orderCenter.getGoodTypeCode());
        bundle.putString("actionType", OrderStatusUtil.getOrderActionType(orderCenter.getStatus(), orderCenter.getPayStatus()));
        activity.readyGo(CancelOrderActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_order_remove;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Each read falls back to an empty string, so a missing action type later fails both
        // equality checks in onConfirmClick.
        mOrderId = extras.getString("order_id", "");
        mGoodType = extras.getString("goodTypeCode", "");
        mActionTypeStr = extras.getString("actionType", "");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBtnConfirm = (FancyButton) findViewById(R.id.btn_confirm);
        mIntroductionTv = (TextView) findViewById(R.id.introduction_tv);
        // The confirm button uses its own method reference, not the shared onClick switch, which
        // handles only the empty-view retry.
        mBtnConfirm.setOnClickListener(this::onConfirmClick);
        // Starts unclickable and dimmed; the button is then handed to CancelOrderAdapter together
        // with the list.
        mBtnConfirm.setClickable(false);
        mBtnConfirm.setTextColor(ContextCompat.getColor(this, R.color.tv_color_translucent));
        mOptimumRecyclerView.addItemDecoration(DividerUtil.getDefaultDivider(this));
        mAdapter = new CancelOrderAdapter(mBtnConfirm, mOptimumRecyclerView);
        mOptimumRecyclerView.setAdapter(mAdapter);
        // A tap on the empty or error view goes to onClick, which runs getData again.
        mOptimumRecyclerView.setEmptyOnClick(this);
        getData();
    }

    private void getData() {
        // Posts the goods type and action type as JSON, tagged with mUUID. The response either
        // fills the list and shows the confirm button and introduction, or hides both.
        ShopController.INSTANCE.getCancelOrderReason(GsonUtil.toJson(new CancelOrderReasonBody(mGoodType, mActionTypeStr)), mUUID, new GenericsCallback<CancelOrderReasonData>(this) {
            @Override
            public void onCallResponse(CancelOrderReasonData t) {
                mReasonList = t.getData();
                // When ValidateUtil accepts the list, the reasons are shown along with the confirm
                // button and the introduction text.
                if (ValidateUtil.isValidate(mReasonList)) {
                    mAdapter.update(mReasonList);
                    mBtnConfirm.setVisibility(View.VISIBLE);
                    mIntroductionTv.setVisibility(View.VISIBLE);
                } else {
                    // An empty result uses a different empty-view type than the error branch
                    // below. Clearing the adapter drops reasons left from an earlier load, such as
                    // one made before a retry.
                    mOptimumRecyclerView.setEmptyType(2147483646L);
                    mAdapter.clear();
                    mBtnConfirm.setVisibility(View.GONE);
                    mIntroductionTv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCallError(int errorNum, String errorMes, Call call, Exception e) {
                // Toasts the server message and clears the list, so stale reasons from a previous
                // load cannot be picked.
                showToast(errorMes);
                mOptimumRecyclerView.setEmptyType(2147483647L);
                mAdapter.clear();
                mBtnConfirm.setVisibility(View.GONE);
                mIntroductionTv.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 确定事件
     */
    public final void onConfirmClick(View view) {
        // Proceeds only when the adapter reports a checked entry; the key is read as the reason id
        // and the value as the reason text.
        HashMap reasonIdMap = mAdapter.getCheckMap();
        if (ValidateUtil.isValidate(reasonIdMap)) {
            String reasonId = "";
            String reasonContentStr = "";
            // The loop keeps the last entry it visits. With one checked reason, e.g. {"3": "Wrong
            // item"}, reasonId becomes "3" and reasonContentStr becomes "Wrong item".
            for (Object o : reasonIdMap.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                reasonId = (String) entry.getKey();
                reasonContentStr = (String) entry.getValue();
            }
            // Created before branching so both request paths share it; the else branch has to
            // dismiss it itself because no callback runs there.
            mLoadingDialog = LoadingDialog.newInstance(this, "取消中...", false);
            if (mActionTypeStr.equals("cancel")) {
                cancelOrder(reasonId, reasonContentStr);
            } else if (mActionTypeStr.equals("refund")) {
                cancelPhysicalOrder(reasonId, reasonContentStr);
            } else {
                showToast("当前订单状态不允许取消!");
                mLoadingDialog.dismiss();
            }
        }
    }

    public final void cancelPhysicalOrder(String reasonId, String reasonContentStr) {
        // Builds the refund body from the order id and the chosen reason, then sends it;
        // BaseCancelOrderCallback handles error toasts and dialog cleanup.
        ShopManager.INSTANCE.getIShopManager().cancelPhysicalOrder(mUUID, ShopManager.INSTANCE.getIShopManager().getReFundJsonBody(mOrderId, reasonId, reasonContentStr), new BaseCancelOrderCallback<DataErrorMes>(this) {
            @Override
            public void onCallResponse(DataErrorMes t) {
                // On success the screen waits for the user to acknowledge the one-button dialog
                // before it refreshes, opens the order details and closes.
                showOnlyConfirmCallback("退款申请已提交",
                        "商家将在7个工作日内为您处理，项款金额将返还到您支付的账号户，请您耐心等待!", "好的", R.color.btn_default_normal, new CustomButtonCallback() {
                            @Override
                            public void onClick(CustomDialog dialog, CustomDialogAction which) {
                                dialog.dismiss();
                                //退款申请成功，刷新当前订单列表
                                postEvent(new RefreshOrderEvent(-1, -1));
                                // Starting the details screen before finish() leaves it in place
                                // of this one.
                                OrdersDetailsActivity.newInstall(CancelOrderActivity.this, mOrderId);
                                finish();
                            }
                        });
            }
        });
    }

    public final void cancelOrder(String reasonId, String reasonContentStr) {
        // Unlike the refund path, a successful cancel closes at once with no dialog. The event's
        // second argument is 1 here and -1 on the refund path.
        ShopManager.INSTANCE.getIShopManager().cancelOrder(mUUID, ShopManager.INSTANCE.getIShopManager().getCancelJsonBody(mOrderId, reasonId, reasonContentStr), new BaseCancelOrderCallback<DataErrorMes>(this) {
            @Override
            public void onCallResponse(DataErrorMes t) {
                //取消订单成功，刷新当前订单列表
                postEvent(new RefreshOrderEvent(-1, 1));
                finish();
            }
        });
    }

    /**
     * Inner (non-static) so it can reach the activity's showToast and mLoadingDialog; subclasses
     * supply only onCallResponse.
     */
    public abstract class BaseCancelOrderCallback<T> extends GenericsCallback<T> {

        public BaseCancelOrderCallback(BaseCompatActivity mActivity) {
            super(mActivity);
        }

        @Override
        public void onCallError(int errorNum, String errorMes, Call call, Exception e) {
            showToast(errorMes);
        }

        /**
         * Dismisses the shared dialog once the library reports the call finished, which keeps
         * cleanup out of each success handler.
         */
        @Override
        public void onAfter() {
            if (mLoadingDialog != null) {
                mLoadingDialog.dismiss();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Only the empty-status view is handled: it shows the loading view and fetches the reasons
        // again.
        switch (view.getId()) {
            // 加载错误显示空白页面点击事件
            case R.id.empty_status_tv:
                mOptimumRecyclerView.showLoadingView();
                getData();
                break;

            default:
        }
    }
}
