/*
 * Health tab that shows four summary cards: baby age, days to the due date, latest blood pressure
 * and latest blood sugar. Tapping a card opens a bundled H5 page, and tapping the care entry
 * starts the care flow. refreshAll starts the four requests when logged in, or resets every card
 * to its default when not. Each callback fills its card, records its slot in loadFlags and calls
 * checkLoadComplete, which ends the pull-to-refresh once all four slots are present. A LoginEvent
 * carrying this fragment's uuid triggers a refresh and, for the care-login action, resumes the tap
 * on the care entry.
 */
package com.sq580.user.ui.fragment.health;

import android.os.Bundle;
import android.support.v4.widget.Space;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rallavel.ptrlib.PtrClassicFrameLayout;
import com.rallavel.ptrlib.PtrFrameLayout;
import com.sq580.library.util.TimeUtil;
import com.sq580.library.util.ValidateUtil;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.controller.CareUserController;
import com.sq580.user.controller.Sq580Controller;
import com.sq580.user.entity.care.publicentity.CareLogin;
import com.sq580.user.entity.netbody.sq580.BaseBody;
import com.sq580.user.entity.sq580.health.HealthBabyData;
import com.sq580.user.entity.sq580.health.HealthBloodPressureData;
import com.sq580.user.entity.sq580.health.HealthBloodSugarData;
import com.sq580.user.entity.sq580.health.HealthDeliveryLeftDayData;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.manager.CareManager;
import com.sq580.user.ui.activity.care.caredevices.CareDeviceListActivity;
import com.sq580.user.ui.activity.usermanager.LoginActivity;
import com.sq580.user.ui.activity.webview.WebViewActivity;
import com.tendcloud.tenddata.TCAgent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppUtil;
import unnamed.BaseTabFragment;
import unnamed.CareLoginCallback;
import unnamed.HealthCallback;
import unnamed.HttpError;
import unnamed.LoadingDialog;
import unnamed.LoginEvent;
import unnamed.PtrHelper;
import unnamed.PtrRefreshHandler;
import unnamed.RequestBuilder;
import unnamed.AppUrlHelper;
import unnamed.UserSession;

public class TabHealthFragment extends BaseTabFragment implements View.OnClickListener {

    @BindView(R.id.tv_child) TextView tvChild;
    @BindView(R.id.ll_baby_yes) LinearLayout llBabyYes;
    @BindView(R.id.ll_baby_no) LinearLayout llBabyNo;
    @BindView(R.id.tv_baby_day) TextView tvBabyDay;
    @BindView(R.id.ll_blood_pressure) LinearLayout llBloodPressure;
    @BindView(R.id.tv_bp_time) TextView tvBpTime;
    @BindView(R.id.tv_bp_data) TextView tvBpData;
    @BindView(R.id.tv_bp_status) TextView tvBpStatus;
    @BindView(R.id.ll_blood_sugar) LinearLayout llBloodSugar;
    @BindView(R.id.tv_bs_time) TextView tvBsTime;
    @BindView(R.id.tv_bs_data) TextView tvBsData;
    @BindView(R.id.tv_bs_status) TextView tvBsStatus;
    @BindView(R.id.ptr_layout) PtrClassicFrameLayout mPtrLayout;
    @BindView(R.id.care_tv) TextView mCareTv;
    @BindView(R.id.care_divider_tv) Space mCareDividerTv;

    /**
     * Keys 0 to 3 stand for baby age, due date, blood pressure and blood sugar, and the value says
     * whether that load succeeded. Completion counts only keys, so a failed load still counts as
     * done. The array is cleared at the start of each logged-in refresh, and a repeated put on the
     * same key keeps its size at 4 or less.
     */
    private SparseBooleanArray loadFlags = new SparseBooleanArray();

    /**
     * Shown while the care login runs and dismissed in both of its callbacks.
     */
    private LoadingDialog loadingDialog;

    @Override protected int getLayoutId() {
        return R.layout.fragment_health;
    }

    @Override
    public Object getRightContent() {
        return "";
    }

    @Override
    protected String getTitle() {
        return "健康";
    }

    /**
     * The care entry and its divider are made visible only when the app version string equals
     * "3.2.0"; otherwise they keep the layout's visibility. refreshAll runs before the pull
     * handler is attached, so the first load happens without a pull, though its completion still
     * calls refreshComplete on the layout.
     */
    @Override
    protected void initViews(View view) {
        if (AppUtil.getAppVersion(getHostContext()).equals("3.2.0")) {
            mCareTv.setVisibility(View.VISIBLE);
            mCareDividerTv.setVisibility(View.VISIBLE);
        }
        refreshAll();
        mPtrLayout.setEnabled(true);
        mPtrLayout.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Logged out, no request is sent and checkLoadComplete would never see four keys,
                // so refreshComplete() is called directly here instead.
                if (AppContext.isLogin()) {
                    refreshAll();
                } else {
                    mPtrLayout.refreshComplete();
                }
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrHelper.checkCanDoRefresh(frame, content, header);
            }
        });
    }

    /**
     * Logged out, no request is made and the four cards go straight to their defaults: the generic
     * childcare text, the no-pregnancy block, and both measurement cards hidden.
     */
    private void refreshAll() {
        if (AppContext.isLogin()) {
            loadFlags.clear();
            loadBabyAge();
            loadDeliveryLeftDay();
            loadBloodPressure();
            loadBloodSugar();
        } else {
            setChildTip(false, null);
            setBabyStatus(false, null);
            setBloodSugarView(false, null, null, null);
            setBloodPressureView(false, null, null, null);
        }
    }

    @OnClick({
            R.id.child_ll, R.id.baby_ll, R.id.bpressure_ll, R.id.bsugar_ll, R.id.care_tv
    })
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.child_ll:
                TCAgent.onEvent(AppContext.getContext(), "childcare", "进入育儿");
                openH5Page("file:///android_asset/www/h5-user/pages/childcare/index.html", 0);
                break;
            case R.id.baby_ll:
                TCAgent.onEvent(AppContext.getContext(), "pregnant", "进入孕期");
                openH5Page("file:///android_asset/www/h5-user/pages/gestation/index.html", 1);
                break;
            case R.id.bpressure_ll:
                TCAgent.onEvent(AppContext.getContext(), "hypertension", "进入血压");
                openH5Page("file:///android_asset/www/h5-user/pages/bloodpressure/index.html", 2);
                break;
            case R.id.bsugar_ll:
                TCAgent.onEvent(AppContext.getContext(), "hyperglycemia", "进入血糖");
                openH5Page("file:///android_asset/www/h5-user/pages/bloodsugar/index.html", 3);
                break;
            case R.id.care_tv:
                // Logged out, the bundle marks the login as started from the care entry. The uuid
                // and the "careLogin580" action are the same values doAfterLogin compares against
                // the returning LoginEvent.
                if (!AppContext.isLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("fromOtherFuction", true);
                    bundle.putString("fromOtherFuctionAction", "careLogin580");
                    bundle.putString("fromUuid", uuid.toString());
                    openActivityWithBundle(LoginActivity.class, bundle);
                } else {
                    TCAgent.onEvent(AppContext.getContext(), "care", "照护-健康入口");
                    loadingDialog = LoadingDialog.show(getActivity(), "加载照护信息中...", false);
                    // On success, the device list opens only if the stored CareLogin has a valid
                    // device list; otherwise the care home opens. Both callbacks dismiss the
                    // dialog first, and a failure shows the server message as a toast.
                    CareUserController.INSTANCE.careLogin(uuid, true, new CareLoginCallback() {
                        @Override
                        public void onSuccess() {
                            loadingDialog.dismiss();
                            CareLogin careLogin = TempBean.getInstance().getCareLogin();
                            if (careLogin != null && ValidateUtil.isValidate(careLogin.getDevices())) {
                                openActivity(CareDeviceListActivity.class);
                            } else {
                                CareManager.INSTANCE.getCareManager().openCareHome(TabHealthFragment.this, false);
                            }
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            loadingDialog.dismiss();
                            showToast(msg);
                        }
                    });
                }
                break;
        }
    }

    /**
     * Builds the URL from the bundled asset page. Logged in, it appends token and uid from
     * UserSession plus the login query; otherwise it appends only the guest query. For example, a
     * logged-in tap on the blood sugar card opens
     * .../bloodsugar/index.html?token=<token>&uid=<uid>, followed by the login query, with type 3.
     */
    private void openH5Page(final String url, final int type) {
        String open_url;
        if (AppContext.isLogin()) {
            open_url = url + "?token=" + UserSession.token + "&uid=" + UserSession.uid + AppUrlHelper.getLoginQuery();
        } else {
            open_url = url + AppUrlHelper.getGuestQuery();
        }
        Bundle bd = new Bundle();
        bd.putString("url", open_url);
        bd.putInt("type", type);
        openActivityWithBundle(WebViewActivity.class, bd);
    }

    //1，育儿。加载宝宝的年龄。年龄显示规则为：如果大于1岁显示xx岁，如果小于1岁大于1月就显示几个月，如果是1个月以下以天为单位显示，
    // 以上都没有就显示默认值。
    private void loadBabyAge() {
        // Every outcome (err 0, a non-zero err, or onError) puts key 0 and calls
        // checkLoadComplete, so this slot always reports and the refresh can finish.
        Sq580Controller.INSTANCE.getBabyAge(RequestBuilder.build(new BaseBody()), uuid, new HealthCallback(this) {
            @Override protected void onSuccess(Object response) {
                handleBabyAge((HealthBabyData) response);
            }

            protected void handleBabyAge(HealthBabyData response) {
                if (response.getErr() == 0) {
                    // Picks the largest unit that is neither empty nor "0". For example, year "0"
                    // and month "5" gives "您的宝宝已经5个月啦！", and Integer.valueOf turns "05" into 5. If
                    // all three units are empty or "0", the default childcare text shows, yet key
                    // 0 is still recorded as a success.
                    if (!TextUtils.isEmpty(response.getData().getYear()) && !response.getData().getYear().equals("0")) {
                        String tip = "您的宝宝已经" + Integer.valueOf(response.getData().getYear()) + "岁啦！";
                        setChildTip(true, tip);
                    } else {
                        if (!TextUtils.isEmpty(response.getData().getMonth()) && !response.getData().getMonth().equals("0")) {
                            String tip = "您的宝宝已经" + Integer.valueOf(response.getData().getMonth()) + "个月啦！";
                            setChildTip(true, tip);
                        } else {
                            if (!TextUtils.isEmpty(response.getData().getDay()) && !response.getData().getDay().equals("0")) {
                                String tip = "您的宝宝已经" + Integer.valueOf(response.getData().getDay()) + "天啦！";
                                setChildTip(true, tip);
                            } else {
                                setChildTip(false, "");
                            }
                        }
                    }
                    loadFlags.put(0, true);
                } else {
                    setChildTip(false, null);
                    loadFlags.put(0, false);
                }
                checkLoadComplete();
            }

            @Override
            protected void onError(int errCode, String err, HttpError httpError, Exception exception) {
                setChildTip(false, null);
                loadFlags.put(0, false);
                checkLoadComplete();
            }
        });
    }

    /**
     * On failure the fixed childcare and vaccine text is shown and tip is ignored, which is why
     * callers may pass null or "".
     */
    private void setChildTip(boolean loadSuccess, String tip) {
        if (loadSuccess) {
            tvChild.setText(tip);
        } else {
            tvChild.setText("育儿百科、疫苗通知");
        }
    }

    //孕期，读取距离预产期的天数
    private void loadDeliveryLeftDay() {
        // Only a non-empty leftDay counts as success for key 1. An empty value, a non-zero err and
        // a network error all show the no-pregnancy block.
        Sq580Controller.INSTANCE.getDeliveryLeftDay(RequestBuilder.build(new BaseBody()), uuid, new HealthCallback(this) {
            @Override protected void onSuccess(Object response) {
                handleDeliveryLeftDay((HealthDeliveryLeftDayData) response);
            }

            protected void handleDeliveryLeftDay(HealthDeliveryLeftDayData response) {
                if (response.getErr() == 0) {
                    if (!TextUtils.isEmpty(response.getData().getLeftDay())) {
                        setBabyStatus(true, response.getData().getLeftDay());
                        loadFlags.put(1, true);
                    } else {
                        setBabyStatus(false, null);
                        loadFlags.put(1, false);
                    }
                } else {
                    setBabyStatus(false, null);
                    loadFlags.put(1, false);
                }
                checkLoadComplete();
            }

            @Override protected void onError(int errCode, String err, HttpError httpError, Exception exception) {
                setBabyStatus(false, null);
                loadFlags.put(1, false);
                checkLoadComplete();
            }
        });
    }

    /**
     * Shows one of two alternative blocks and hides the other. On failure tvBabyDay keeps its old
     * text, hidden along with its block.
     */
    private void setBabyStatus(boolean loadSuccess, String day) {
        if (loadSuccess) {
            llBabyYes.setVisibility(View.VISIBLE);
            llBabyNo.setVisibility(View.GONE);
            tvBabyDay.setText(day);
        } else {
            llBabyYes.setVisibility(View.GONE);
            llBabyNo.setVisibility(View.VISIBLE);
        }
    }

    private void loadBloodPressure() {
        Sq580Controller.INSTANCE.getBloodPressure(RequestBuilder.build(new BaseBody()), uuid, new HealthCallback(this) {
            @Override protected void onSuccess(Object response) {
                handleBloodPressure((HealthBloodPressureData) response);
            }

            protected void handleBloodPressure(HealthBloodPressureData response) {
                if (response.getErr() == 0) {
                    // Success needs both the high and low readings. The date is reformatted as
                    // MM月dd日 HH:mm and the reading is shown as high/low, for example 135/85.
                    if (!TextUtils.isEmpty(response.getData().getHighPressure()) && !TextUtils.isEmpty(response.getData().getLowPressure())) {
                        String time = TimeUtil.dateToString(TimeUtil.stringToDate(response.getData().getDate()), "MM月dd日 HH:mm");
                        String bpData = response.getData().getHighPressure() + "/" + response.getData().getLowPressure();
                        setBloodPressureView(true, time, bpData, response.getData().getLevel());
                        loadFlags.put(2, true);
                    } else {
                        setBloodPressureView(false, null, null, null);
                        loadFlags.put(2, false);
                    }
                } else {
                    setBloodPressureView(false, null, null, null);
                    loadFlags.put(2, false);
                }
                checkLoadComplete();
            }

            @Override protected void onError(int errCode, String err, HttpError httpError, Exception exception) {
                setBloodPressureView(false, null, null, null);
                loadFlags.put(2, false);
                checkLoadComplete();
            }
        });
    }

    /**
     * The card is hidden on failure.
     */
    private void setBloodPressureView(boolean loadSuccess, String time, String bpData, String level) {
        if (loadSuccess) {
            llBloodPressure.setVisibility(View.VISIBLE);
            tvBpTime.setText(time);
            tvBpData.setText(bpData);
            int statusInt;
            // Level "1", "2" and "3" map to low, normal and high. Low and high share
            // pressure_level_3, and normal uses pressure_level_1. Any other level leaves the
            // status text empty and the colour as an earlier call set it.
            switch (level) {
                case "1":
                    statusInt = 0;
                    break;
                case "2":
                    statusInt = 1;
                    break;
                case "3":
                    statusInt = 2;
                    break;
                default:
                    statusInt = -1;
                    break;
            }
            String statusStr = "";
            switch (statusInt) {
                case 0:
                    //偏低
                    statusStr = "偏低";
                    tvBpStatus.setTextColor(getResources().getColor(R.color.pressure_level_3));
                    break;
                case 1:
                    //正常
                    statusStr = "正常";
                    tvBpStatus.setTextColor(getResources().getColor(R.color.pressure_level_1));
                    break;
                case 2:
                    //偏高
                    statusStr = "偏高";
                    tvBpStatus.setTextColor(getResources().getColor(R.color.pressure_level_3));
                    break;
                default:
                    break;
            }
            tvBpStatus.setText(statusStr);
        } else {
            llBloodPressure.setVisibility(View.GONE);
        }
    }

    private void loadBloodSugar() {
        Sq580Controller.INSTANCE.getBloodSugar(RequestBuilder.build(new BaseBody()), uuid, new HealthCallback(this) {
            @Override protected void onSuccess(Object response) {
                handleBloodSugar((HealthBloodSugarData) response);
            }

            protected void handleBloodSugar(HealthBloodSugarData response) {
                if (response.getErr() == 0) {
                    // Success depends only on a non-empty value, with the date formatted as
                    // MM月dd日.
                    if (!TextUtils.isEmpty(response.getData().getValue())) {
                        String time = TimeUtil.dateToString(TimeUtil.stringToDate(response.getData().getDate()), "MM月dd日");
                        String value = response.getData().getValue();
                        String bodyckType = response.getData().getBodycktype();
                        int timeStrInt;
                        // Slots bodycktype4 to bodycktype11 map to 0 to 7, then to a meal-time
                        // label appended to the date. For example, bodycktype6 gives the date
                        // followed by 午餐前. An unknown slot leaves just the date.
                        switch (bodyckType) {
                            case "bodycktype4":
                                timeStrInt = 0;
                                break;
                            case "bodycktype5":
                                timeStrInt = 1;
                                break;
                            case "bodycktype6":
                                timeStrInt = 2;
                                break;
                            case "bodycktype7":
                                timeStrInt = 3;
                                break;
                            case "bodycktype8":
                                timeStrInt = 4;
                                break;
                            case "bodycktype9":
                                timeStrInt = 5;
                                break;
                            case "bodycktype10":
                                timeStrInt = 6;
                                break;
                            case "bodycktype11":
                                timeStrInt = 7;
                                break;
                            default:
                                timeStrInt = -1;
                                break;
                        }
                        switch (timeStrInt) {
                            case 0:
                                time += "早餐前";
                                break;
                            case 1:
                                time += "早餐后";
                                break;
                            case 2:
                                time += "午餐前";
                                break;
                            case 3:
                                time += "午餐后";
                                break;
                            case 4:
                                time += "晚餐前";
                                break;
                            case 5:
                                time += "晚餐后";
                                break;
                            case 6:
                                time += "睡觉前";
                                break;
                            case 7:
                                time += "空腹";
                                break;
                            default:
                                break;
                        }
                        setBloodSugarView(true, time, value, response.getData().getLevel());
                        loadFlags.put(3, true);
                    } else {
                        setBloodSugarView(false, null, null, null);
                        loadFlags.put(3, false);
                    }
                } else {
                    setBloodSugarView(false, null, null, null);
                    loadFlags.put(3, false);
                }
                checkLoadComplete();
            }

            @Override protected void onError(int errCode, String err, HttpError httpError, Exception exception) {
                setBloodSugarView(false, null, null, null);
                loadFlags.put(3, false);
                checkLoadComplete();
            }
        });
    }

    private void setBloodSugarView(boolean loadSuccess, String time, String value, String level) {
        if (loadSuccess) {
            llBloodSugar.setVisibility(View.VISIBLE);
            // A trailing 血糖 is added, giving for example MM月dd日午餐前血糖.
            tvBsTime.setText(time + "血糖");
            tvBsData.setText(value);
            int statusInt;
            // Level "1" to "4" map to hypoglycaemia, low, good and high. Only good uses
            // sugar_level_3; the other three use sugar_level_4. An unknown level leaves the status
            // text empty and the colour as before.
            switch (level) {
                case "1":
                    statusInt = 0;
                    break;
                case "2":
                    statusInt = 1;
                    break;
                case "3":
                    statusInt = 2;
                    break;
                case "4":
                    statusInt = 3;
                    break;
                default:
                    statusInt = -1;
                    break;
            }
            String statusStr = "";
            switch (statusInt) {
                case 0:
                    //  低血糖
                    statusStr = "低血糖";
                    tvBsStatus.setTextColor(getResources().getColor(R.color.sugar_level_4));
                    break;
                case 1:
                    //  偏低
                    statusStr = "偏低";
                    tvBsStatus.setTextColor(getResources().getColor(R.color.sugar_level_4));
                    break;
                case 2:
                    //  良好
                    statusStr = "良好";
                    tvBsStatus.setTextColor(getResources().getColor(R.color.sugar_level_3));
                    break;
                case 3:
                    //  偏高
                    tvBsStatus.setTextColor(getResources().getColor(R.color.sugar_level_4));
                    statusStr = "偏高";
                    break;
                default:
                    break;
            }
            tvBsStatus.setText(statusStr);
        } else {
            llBloodSugar.setVisibility(View.GONE);
        }
    }

    /**
     * Counts keys, not successes: the size reaches 4 once each of the four loads has answered,
     * whatever its result. mPtrLayout is checked because unbind sets it to null, and a callback
     * can arrive after that.
     */
    private boolean checkLoadComplete() {
        if (loadFlags.size() == 4) {
            if (mPtrLayout != null) {
                mPtrLayout.refreshComplete();
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean needsEventBus() {
        // Needed so that doAfterLogin receives LoginEvent.
        return true;
    }

    /**
     * Only events whose uuid matches this fragment's uuid act, so logins started from other
     * screens are ignored here. For the careLogin580 action, the care entry is clicked again, now
     * while logged in, before the cards are reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doAfterLogin(LoginEvent event) {
        if (event.getUuid().equals(uuid.toString())) {
            if (event.getAction().equals("careLogin580")) {
                mCareTv.performClick();
            }
            refreshAll();
        }
    }
}
