/*
 * Shows an order form for one good and submits it. newInstant packs the good, an optional time
 * slot, the order type and an optional recommender into a Bundle. getBundleExtras copies these
 * into fields that initViews then uses to show the price, reveal the service or delivery section
 * and prefill contact data from the cached user and shop login. Tapping the confirm button runs
 * confirmClick, which checks the fields of the section that matches orderType and every mandatory
 * supplementary item, then submits or sends the user to login. submitOrder builds an
 * OrderSubmitBody from those same fields and the adapter's items and posts it as JSON; on success
 * it opens payment, finishes and posts SubmitOrderEvent.
 */
package com.sq580.user.ui.activity.shop.order;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.timepickerview.TimePickerDialog;
import com.sq580.lib.frame.wigets.timepickerview.data.Type;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.controller.ShopController;
import com.sq580.user.entity.netbody.shop.OrderSubmitBody;
import com.sq580.user.entity.shop.ExpandDescribe;
import com.sq580.user.entity.shop.Good;
import com.sq580.user.entity.shop.ShopLogin;
import com.sq580.user.entity.shop.order.OrderWriteData;
import com.sq580.user.entity.shop.order.TimeInterval;
import com.sq580.user.entity.UserInfo;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.eventbus.RefreshOrderEvent;
import com.sq580.user.eventbus.SubmitOrderEvent;
import com.sq580.user.listener.ICityAreaListener;
import com.sq580.user.manager.ShopManager;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.ui.activity.shop.order.adapter.SupplyMsgAdapter;
import com.sq580.user.ui.activity.usermanager.LoginActivity;
import com.sq580.user.ui.base.BaseHeadActivity;
import com.sq580.user.utils.AccountUtil;
import com.sq580.user.utils.DividerUtil;
import com.sq580.user.utils.GlideUtil;
import com.sq580.user.utils.SpannableUtil;
import com.sq580.user.utils.TalkingDataUtil;
import com.sq580.user.widgets.popuwindow.SupplyMsgPop;
import com.sq580.user.widgets.popuwindow.province.ProvinceAreaPop;
import com.sq580.user.widgets.popuwindow.shop.SelectShopPop;
import com.sq580.user.widgets.popuwindow.shop.bean.SpecsBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc 填写订单
 */

public class OrdersWriteActivity extends BaseHeadActivity implements ItemClickListener
{
    public ImageView ivNotice; //商品头像
    public TextView tvShopName; //商品名称
    public TextView tvShopDesc; //商品描述
    public TextView tvPrice; //商品价格
    public TextView tvObjectTip; //提供服务对象
    public TextView tvContactTip; //服务联系方式
    public EditText edServiceUser; //服务联系人
    public EditText edServiceMobile; //服务手机号
    public TextView mTvServiceDate; //服务时间
    public EditText edConsignee; //收货人
    public EditText edConsigneeMobile; //收货人电话
    public TextView tvArea; //所在地区
    public EditText edAddress; //详细地址

    public LinearLayout llSupplyMsg; //补充信息列表
    public RecyclerView rvList; //补充信息列表
    public ImageView imgShopLogo; //商户logo

    public LinearLayout llDateSelect; //选择时间
    public Space spaceMessage; //服务补充信息Space

    /**
     * Set to 1 in getBundleExtras whenever a good is passed; it is sent as the order quantity and
     * multiplied by the unit price in initServer and initGoods.
     */
    public int mServiceNum; //服务提供数量
    /**
     * Computed as mServicePrice * mServiceNum, e.g. 59.0 * 1 = 59.0.
     */
    public double mServiceAmount; //服务提供总金额
    public double mServicePrice; //商品单价

    public LoadingDialog mLoadingDialog;
    /**
     * getBundleExtras defaults this and recPersonId to an empty string; submitOrder attaches
     * recommender data only when both are non-empty.
     */
    public String recPersonName; //推荐人名字
    public String recPersonId; //推荐人id

    public String mShopName; //服务名称
    public ProvinceAreaPop provinceAreaPop;
    public SupplyMsgAdapter supplyMsgAdapter;
    public SupplyMsgPop supplyMsgPop;
    public TimePickerDialog mTimePickerDialog;
    /**
     * The date picker dialog and its callback are built only once and then reused, so the callback
     * reads this field to write into the row tapped most recently rather than the row from the
     * first tap.
     */
    private int mDatePickerPosition; //日期选择对应的补充信息位置
    public View contentServer, contentGoods;
    public View mLlAreaSelect, mLlDateSelect, mConfirmButton;

    public String storeId;
    public String goodsId;
    /**
     * Stays 0 when the extra is missing; then neither section's visibility is changed or
     * prefilled, confirmClick skips both field checks and submitOrder sets no contact fields.
     */
    public int orderType; // 1 服务 2商品

    //服务条目
    public int isGoodServiceTime; //1显示时间选择，其他不显示
    /**
     * Optional slot from newInstant; initServer shows its service time, and submitOrder sends its
     * item id when isGoodServiceTime is 1, so a slot must be passed whenever that flag is 1.
     */
    public TimeInterval mSelectTimeLot;

    /**
     * Read from the "goodData" extra; initViews and submitOrder use it directly, so newInstant
     * must be given a non-null good.
     */
    public Good goodData;

    public LinearLayout mSelectedTypeLl;
    public TextView mSelectedTypeTv;

    /**
     * Opens the activity through readyGo. The keys written here must match those read in
     * getBundleExtras. The slot key is written only when a slot is given, so the reader then gets
     * null.
     */
    public static void newInstant(BaseCompatActivity baseCompatActivity, Good good, TimeInterval selectTimeLot, int orderType, String recommendedPersonName, String recommendedPersonId) {
        Bundle extras = new Bundle();
        if (selectTimeLot != null) {
            extras.putSerializable("SelectTimeLot", selectTimeLot);
        }
        extras.putSerializable("goodData", good);
        extras.putInt("OrderType", orderType); //1 服务 2商品
        extras.putString("recommendedPersonName", recommendedPersonName);
        extras.putString("recommendedPersonId", recommendedPersonId);
        baseCompatActivity.readyGo(OrdersWriteActivity.class, extras);
    }

    /**
     * Unit price, ids, the service-time flag and a quantity of 1 are copied only when a good is
     * present; the numeric ids become strings because the request body takes strings.
     */
    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        goodData = (Good) extras.getSerializable("goodData");
        recPersonName = extras.getString("recommendedPersonName", "");
        recPersonId = extras.getString("recommendedPersonId", "");

        if (goodData != null) {
            mServicePrice = goodData.getPrice();
            // mShopName stays null when the good's name is empty.
            if (!TextUtils.isEmpty(goodData.getName())) {
                mShopName = goodData.getName();
            }
            goodsId = String.valueOf(goodData.getGoodId());
            mServiceNum = 1;
            isGoodServiceTime = goodData.getIsGoodServiceTime();
            storeId = String.valueOf(goodData.getStoreId());
        }
        mSelectTimeLot = (TimeInterval) extras.getSerializable("SelectTimeLot");
        orderType = extras.getInt("OrderType", 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_order_write;
    }

    /**
     * Binds every view, wires the click handlers and the supplementary list, then fills the header
     * and the section chosen by orderType from goodData.
     */
    @Override
    public void initViews(Bundle bundle) {
        ivNotice = findViewById(R.id.notice_iv);
        tvShopName = findViewById(R.id.shop_name_tv);
        tvShopDesc = findViewById(R.id.shop_desc_tv);
        tvPrice = findViewById(R.id.price_tv);

        imgShopLogo = findViewById(R.id.shop_logo_iv);

        //服务填写
        tvObjectTip = findViewById(R.id.tv_service_object_tip);
        tvContactTip = findViewById(R.id.tv_service_contact_style_tip);
        edServiceUser = findViewById(R.id.ed_service_user);
        edServiceMobile = findViewById(R.id.ed_service_mobile);
        llDateSelect = findViewById(R.id.ll_date_select);
        mTvServiceDate = findViewById(R.id.tv_service_date);

        spaceMessage = findViewById(R.id.space_message);

        edConsignee = findViewById(R.id.ed_consignee);
        edConsigneeMobile = findViewById(R.id.ed_consignee_mobile);
        tvArea = findViewById(R.id.tv_area);
        edAddress = findViewById(R.id.ed_address);

        contentServer = findViewById(R.id.content_server);
        contentGoods = findViewById(R.id.content_goods);

        llSupplyMsg = findViewById(R.id.supply_msg_ll);
        rvList = findViewById(R.id.list_rv);
        mSelectedTypeLl = findViewById(R.id.selected_type_ll);
        mSelectedTypeTv = findViewById(R.id.selected_type_tv);

        mLlAreaSelect = findViewById(R.id.ll_area_select);
        mConfirmButton = findViewById(R.id.confirm_button);
        mLlDateSelect = findViewById(R.id.ll_date_select);

        // Tapping the area row calls dateClick, which opens the region picker.
        mLlAreaSelect.setOnClickListener(view -> dateClick());
        mConfirmButton.setOnClickListener(this::confirmClick);
        mLlDateSelect.setOnClickListener(this::confirmClick);

        // The adapter reports taps back to this activity's onItemClick; nested scrolling is off so
        // the list moves with the page instead of scrolling on its own.
        supplyMsgAdapter = new SupplyMsgAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        rvList.addItemDecoration(DividerUtil.getDefaultDivider(AppContext.getInstance(), false));
        rvList.setAdapter(supplyMsgAdapter);
        rvList.setNestedScrollingEnabled(false);

        tvShopName.setText(goodData.getName());
        tvShopDesc.setText(goodData.getIntroduction());

        String price;
        SpecsBean mSpecsBean = goodData.getSpecs();
        // The chosen SKU's price and image are used only when the good has specs with a property
        // list and a SKU group, and a SKU is selected; otherwise the base price and small image
        // are used.
        if (ValidateUtil.isValidate(mSpecsBean) && ValidateUtil.isValidate(mSpecsBean.getPropertyList())
                && ValidateUtil.isValidate(mSpecsBean.getSkuGroup()) && ValidateUtil.isValidate(goodData.getSkuGroupBean())) {
            price = String.format(AppContext.getInstance().getString(R.string.order_price_tip), goodData.getSkuGroupBean().getPrice());
            GlideUtil.loadUrl(goodData.getSkuGroupBean().getImage(), ivNotice, R.drawable.ic_good_empty);
        } else {
            price = String.format(AppContext.getInstance().getString(R.string.order_price_tip), goodData.getPrice());
            GlideUtil.loadUrl(goodData.getGoodImageSmall(), ivNotice, R.drawable.ic_good_empty);
        }
        // Takes the part of the formatted price before the first '.', e.g. "59" from "59.00", and
        // passes it to SpannableUtil.changeTextSize along with the full text.
        String calenderText = price.substring(0, price.indexOf("."));
        tvPrice.setText(SpannableUtil.changeTextSize(16, 1, price, calenderText));

        // Type 1 shows the service contact section, type 2 shows the delivery section; each also
        // prefills its own fields.
        if (orderType == 1) {
            contentServer.setVisibility(View.VISIBLE);
            contentGoods.setVisibility(View.GONE);
            initServer();
        } else if (orderType == 2) {
            contentServer.setVisibility(View.GONE);
            contentGoods.setVisibility(View.VISIBLE);
            initGoods();
        }

        if (goodData.getStoreRole() == 2) {
            imgShopLogo.setVisibility(View.VISIBLE);
        } else {
            imgShopLogo.setVisibility(View.GONE);
        }

        // The adapter holds these ExpandDescribe objects themselves. onItemClick writes values
        // into them, and confirmClick and submitOrder read them back via getData, so user edits
        // reach the request.
        if (ValidateUtil.isValidate(goodData.getExpandDescribe())) {
            llSupplyMsg.setVisibility(View.VISIBLE);
            supplyMsgAdapter.addAll(goodData.getExpandDescribe());
        } else {
            llSupplyMsg.setVisibility(View.GONE);
        }

        // This row is only ever made visible, never hidden, so it keeps its layout default when no
        // SKU type was selected.
        if (ValidateUtil.isValidate(goodData.getSelectSkuType())) {
            mSelectedTypeLl.setVisibility(View.VISIBLE);
            mSelectedTypeTv.setVisibility(View.VISIBLE);
            mSelectedTypeTv.setText(SelectShopPop.getSelectedTypeTitleStr(goodData, true));
        }
    }

    /**
     * Prefills the service contact from the cached user's real name and mobile and leaves blank
     * any field with no data. The date row and its spacer show only when isGoodServiceTime is 1.
     * The passed slot's time is formatted with year, month, day, hour and minute.
     */
    public final void initServer() {
        UserInfo user = TempBean.INSTANCE.getUserInfo();
        if (user != null) {
            if (!TextUtils.isEmpty(user.getRealname())) {
                edServiceUser.setText(user.getRealname());
            }
            if (!TextUtils.isEmpty(user.getMobile())) {
                edServiceMobile.setText(user.getMobile());
            }
        }

        mServiceAmount = mServicePrice * mServiceNum;
        if (isGoodServiceTime == 1) {
            llDateSelect.setVisibility(View.VISIBLE);
            spaceMessage.setVisibility(View.VISIBLE);
        } else {
            llDateSelect.setVisibility(View.GONE);
            spaceMessage.setVisibility(View.GONE);
        }
        if (mSelectTimeLot != null) {
            mTvServiceDate.setText(TimeUtil.longToString(mSelectTimeLot.getServiceDateTime(), "yyyy年MM月dd日HH:mm"));
        }
    }

    /**
     * Works like initServer but fills the consignee fields, then the area and address from the
     * cached shop login.
     */
    public final void initGoods() {
        UserInfo user = TempBean.INSTANCE.getUserInfo();
        if (user != null) {
            if (!TextUtils.isEmpty(user.getRealname())) {
                edConsignee.setText(user.getRealname());
            }
            if (!TextUtils.isEmpty(user.getMobile())) {
                edConsigneeMobile.setText(user.getMobile());
            }
        }
        ShopLogin shopLogin = TempBean.INSTANCE.getShopLogin();
        if (shopLogin != null) {
            if (!TextUtils.isEmpty(shopLogin.getArea())) {
                tvArea.setText(shopLogin.getArea());
            }
            if (!TextUtils.isEmpty(shopLogin.getAddress())) {
                edAddress.setText(shopLogin.getAddress());
            }
        }
        mServiceAmount = mServicePrice * mServiceNum;
    }

    /**
     * Builds the region popup on first use and reuses it afterwards; the listener joins province,
     * city and area with no separator, and confirmClick requires that text to be non-empty before
     * submitOrder sends it as the area.
     */
    public final void dateClick() {
        if (provinceAreaPop == null) {
            provinceAreaPop = new ProvinceAreaPop(this, new ICityAreaListener()
            {
                @Override
                public void onCityArea(String province, String city, String area) {
                    tvArea.setText(province + city + area);
                }
            });
        }
        provinceAreaPop.showPopupWindow();
    }

    /**
     * Checks run in display order and stop at the first failure with one toast. Names need at
     * least 2 characters and must pass the Chinese-name check; mobiles need exactly 11 characters
     * and must pass the mobile check; an address needs at least 5 characters. E.g. a 10-digit
     * mobile fails on length, and the || skips the pattern check.
     */
    private void confirmClick(View view) {
        switch (view.getId()) {
            case R.id.confirm_button:
                if (orderType == 1) {//验证服务条目
                    // The time is required only when the date row is shown; the check reads the
                    // displayed text, which initServer fills only from a passed slot.
                    if (isGoodServiceTime == 1 && TextUtils.isEmpty(mTvServiceDate.getText())) {
                        showToast("请选择服务时间");
                        return;
                    }
                    if (TextUtils.isEmpty(edServiceUser.getText().toString())) {
                        showToast("请完善订单信息");
                        return;
                    }
                    if (edServiceUser.getText().toString().length() < 2) {
                        showToast("请填写正确的服务对象姓名");
                        return;
                    }
                    if (!ValidateUtil.isValidate(ValidateUtil.TYPE_CHINESE_NAME, edServiceUser.getText().toString())) {
                        showToast("服务对象不可包含非中文字符");
                        return;
                    }
                    if (TextUtils.isEmpty(edServiceMobile.getText().toString())) {
                        showToast("请完善订单信息");
                        return;
                    }
                    if (edServiceMobile.getText().toString().length() != 11 || !ValidateUtil.isValidate(ValidateUtil.TYPE_MOBILE, edServiceMobile.getText().toString())) {
                        showToast("请填写正确的手机号码");
                        return;
                    }
                } else if (orderType == 2) {//验证收货条目
                    if (TextUtils.isEmpty(edConsignee.getText().toString())) {
                        showToast("请完善订单信息");
                        return;
                    }
                    if (edConsignee.getText().toString().length() < 2) {
                        showToast("请填写正确的收货人姓名");
                        return;
                    }
                    if (!ValidateUtil.isValidate(ValidateUtil.TYPE_CHINESE_NAME, edConsignee.getText().toString())) {
                        showToast("收货人不可包含非中文字符");
                        return;
                    }
                    if (TextUtils.isEmpty(edConsigneeMobile.getText().toString())) {
                        showToast("请完善订单信息");
                        return;
                    }
                    if (edConsigneeMobile.getText().toString().length() != 11 || !ValidateUtil.isValidate(ValidateUtil.TYPE_MOBILE, edConsigneeMobile.getText().toString())) {
                        showToast("请填写正确的手机号码");
                        return;
                    }
                    if (TextUtils.isEmpty(tvArea.getText().toString())) {
                        showToast("请完善订单信息");
                        return;
                    }
                    if (TextUtils.isEmpty(edAddress.getText().toString())) {
                        showToast("请完善订单信息");
                        return;
                    }

                    if (edAddress.getText().toString().length() < 5) {
                        showToast("请填写不少于5个字的详细地址");
                        return;
                    }
                }

                //验证服务必填补充信息是否填写了
                if (ValidateUtil.isValidate(goodData.getExpandDescribe())) {
                    for (ExpandDescribe expandDescribe : supplyMsgAdapter.getData()) {
                        if (expandDescribe.getIsMandatory() == 1 && (!ValidateUtil.isValidate(expandDescribe.getValue()) || TextUtils.isEmpty(expandDescribe.getValue().get(0)))) {
                            showToast("请完善订单信息");
                            return;
                        }
                    }
                }

                // When the user is not logged in, the form opens LoginActivity with a tag string
                // and does not submit on this path.
                if (AccountUtil.checkLoginStatus()) {
                    submitOrder();
                } else {
                    LoginActivity.newInstance(this, "loginAfterJumpMe");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Closes the form when a RefreshOrderEvent with enter key 1 arrives on the main thread; all
     * other keys are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccess(RefreshOrderEvent refreshOrderEvent) {
        if (refreshOrderEvent.getEnterKey() == 1) {
            finish();
        }
    }

    /**
     * Builds the request from the form's current state and posts it with the loading dialog shown.
     */
    public final void submitOrder() {
        TalkingDataUtil.onEvent("shop", "商城-提交订单");
        mLoadingDialog = LoadingDialog.newInstance(this, "提交订单中...", false);
        OrderSubmitBody mOrderSubmitBody = new OrderSubmitBody();
        mOrderSubmitBody.setGoodId(goodsId);
        mOrderSubmitBody.setNum(String.valueOf(mServiceNum));
        // A SKU id is sent only for a selected SKU whose id is not 0.
        if (ValidateUtil.isValidate(goodData.getSkuGroupBean()) && goodData.getSkuGroupBean().getSkuId() != 0) { //有规格值
            mOrderSubmitBody.setSkuId(String.valueOf(goodData.getSkuGroupBean().getSkuId()));
        }


        // Both recommender name and id must be non-empty; attribution is then always set to "1".
        if (!TextUtils.isEmpty(recPersonId) && !TextUtils.isEmpty(recPersonName)) { //如果存在推荐人
            mOrderSubmitBody.setRecommendName(recPersonName);
            mOrderSubmitBody.setRecommendAccount(recPersonId);
            mOrderSubmitBody.setRecommendAttribution("1");
        }

        //收货条目
        if (orderType == 2) {
            mOrderSubmitBody.setServiceUserContact(edConsigneeMobile.getText().toString());
            mOrderSubmitBody.setServiceUserName(edConsignee.getText().toString());
            mOrderSubmitBody.setArea(tvArea.getText().toString());
            mOrderSubmitBody.setAddress(edAddress.getText().toString());
        } else if (orderType == 1) {//服务条目
            if (isGoodServiceTime == 1) { //选择时间
                // Reads mSelectTimeLot directly, so it relies on a slot having been passed
                // whenever the flag is 1.
                mOrderSubmitBody.setGoodServiceTimeItemId(String.valueOf(mSelectTimeLot.getGoodServiceTimeItemId()));
            }
            mOrderSubmitBody.setServiceUserContact(edServiceMobile.getText().toString());
            mOrderSubmitBody.setServiceUserName(edServiceUser.getText().toString());
        }

        // Supplementary items are sent with whatever values onItemClick stored in them, only when
        // the list is non-empty.
        if (ValidateUtil.isValidate(supplyMsgAdapter.getData())) {
            mOrderSubmitBody.setExpandDescribe(supplyMsgAdapter.getData());
        }
        // The request carries the JSON body and mUUID; both callbacks dismiss the dialog created
        // above.
        ShopController.INSTANCE.submitOrder(GsonUtil.toJson(mOrderSubmitBody), mUUID, new GenericsCallback<OrderWriteData>(this)
        {
            @Override
            public void onCallResponse(OrderWriteData response) {
                mLoadingDialog.dismiss();
                ShopManager.INSTANCE.getIShopManager().goToPayAct(OrdersWriteActivity.this, 1, String.valueOf(response.getData().getOrderId()), response.getData().getOrderAmount());
                finish();
                postEvent(new SubmitOrderEvent());
            }

            @Override
            public void onCallError(int errType, String errContent, Call call, Exception e) {
                mLoadingDialog.dismiss();
                showToast(errContent);
            }
        });
    }

    /**
     * Data type "4" opens a choice popup over the item's options, and the picked text becomes the
     * item's only value. Type "3" opens a year-month-day picker and stores the picked date as
     * yyyy-MM-dd. Other types do nothing on tap.
     */
    @Override
    public void onItemClick(View itemView, final int position) {
        final ExpandDescribe expandDescribe = supplyMsgAdapter.getItem(position);
        switch (expandDescribe.getDataType()) {
            case "4":
                // A new popup is built on every tap and the lambda captures this tap's position,
                // so the pick is written back to the row that was tapped.
                supplyMsgPop = new SupplyMsgPop(this, expandDescribe.getProperty(), expandDescribe.getSelectItem(), (view, type) -> {
                    List<String> values = new ArrayList<>();
                    values.add(type);
                    supplyMsgAdapter.getItem(position).setValue(values);
                    supplyMsgAdapter.notifyItemChanged(position);
                });
                supplyMsgPop.showPopupWindow();
                break;
            case "3":
                // The picker is built once, with fixed lower and upper date limits, and its
                // callback reads mDatePickerPosition, so one dialog serves every date row.
                if (mTimePickerDialog == null) {
                    mTimePickerDialog = new TimePickerDialog.Builder().setType(Type.YEAR_MONTH_DAY)
                            .setThemeColor(Color.parseColor("#fafafa"))
                            .setToolBarTitleTextColor(Color.parseColor("#666666"))
                            .setToolBarSureColor(Color.parseColor("#27C6C6"))
                            .setToolBarCancelColor(Color.parseColor("#27C6C6"))
                            .setTitleStringId("日期选择")
                            .setMinMillseconds(TimeUtil.strToLong("1900-01-01", "yyyy-MM-dd"))
                            .setMaxMillseconds(TimeUtil.strToLong("2020-12-31", "yyyy-MM-dd"))
                            .setCallBack((timePickerView, millSeconds) -> {
                                List<String> values = new ArrayList<>();
                                values.add(TimeUtil.longToString(millSeconds, "yyyy-MM-dd"));
                                supplyMsgAdapter.getItem(mDatePickerPosition).setValue(values);
                                supplyMsgAdapter.notifyItemChanged(mDatePickerPosition);
                            })
                            .build();
                }
                // This must be set before show so the shared callback writes into the row tapped
                // now.
                mDatePickerPosition = position;
                mTimePickerDialog.show(getSupportFragmentManager(), "year_month_day");
                break;
            default:
                break;
        }
    }

}
