/*
 * Lets the user pick a service date and then a time slot for a shop good, before moving on to
 * order entry. On start it requests the good's bookable dates and fills the booking calendar with
 * them. Days whose count is zero are marked full, and each date's entry is cached under its
 * "yyyy-MM-dd" string. Picking a day clears any earlier slot, rejects a newly picked full day with
 * a dialog, and otherwise requests that day's time slots into a four-column grid. Tapping a slot
 * with a nonzero count makes it the only selection and enables the confirm button, which passes
 * the good, slot and referrer to the order-writing screen; a submit-order event closes this
 * screen.
 */
package com.sq580.user.ui.activity.shop.order;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.logger.Logger;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.bookingcalendar.BookingCalendarView;
import com.sq580.lib.frame.wigets.bookingcalendar.MonthView;
import com.sq580.lib.frame.wigets.bookingcalendar.OnDayPickListener;
import com.sq580.lib.frame.wigets.bookingcalendar.OnMonthPickListener;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;
import com.sq580.user.R;
import com.sq580.user.controller.ShopController;
import com.sq580.user.entity.netbody.shop.OrderDateBody;
import com.sq580.user.entity.netbody.shop.OrderTimeBody;
import com.sq580.user.entity.shop.Good;
import com.sq580.user.entity.shop.order.OrderDateIntervalData;
import com.sq580.user.entity.shop.order.OrderTimeIntervalData;
import com.sq580.user.entity.shop.order.TimeInterval;
import com.sq580.user.eventbus.SubmitOrderEvent;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.ui.activity.shop.order.adapter.OrderTimeSelectAdapter;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.user.ui.base.BaseHeadActivity;
import com.sq580.user.widgets.Sq580EmptyLayout;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrdersDatePickActivity extends BaseHeadActivity implements OnDayPickListener, OnMonthPickListener, View.OnClickListener {
    public static final String TAG = OrdersDatePickActivity.class.getSimpleName();
    /**
     * Packs the good and the referrer name and id under the same keys that getBundleExtras reads
     * back, then opens this screen with that bundle.
     */
    public static void newInstant(BaseCompatActivity baseCompatActivity, Good goodData, String recommendedPersonName, String recommendedPersonId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("goodData", goodData);
        bundle.putString("recommendedPersonName", recommendedPersonName);
        bundle.putString("recommendedPersonId", recommendedPersonId);
        baseCompatActivity.readyGo(OrdersDatePickActivity.class, bundle);
    }

    public BookingCalendarView mBookingCalendarView;

    public TextView mReservationFullTv;

    public UltimaTextView mConfirmUtv;

    /**
     * Day last passed to onPickDay; onChooseMonthClick checks it against the newly shown month to
     * decide whether to reload that day's slots.
     */
    public Calendar mSelectCalendar;

    // 当前选中的日期
    public String selectDate = "";

    // 推荐人
    public String recPersonName;

    // 推荐人编号
    public String recPersonId;

    /**
     * Stays empty when no good arrives in the extras, and then both date and slot requests carry
     * an empty good id.
     */
    public String goodsId = "";

    public Good goodData;

    public LinearLayout mReservationView;

    public Sq580EmptyLayout mEmptyView;

    public RecyclerView mRecyclerView;

    // 已约满的日期列表
    public List mFullCalendarList = new ArrayList<>();

    /**
     * Keys are service dates formatted "yyyy-MM-dd" and values are the matching entries from the
     * date response. onPickDay and onChooseMonthClick look entries up by formatting the picked day
     * the same way, so every writer and reader must keep that exact pattern.
     */
    public HashMap hashMap;

    public OrderTimeSelectAdapter mAdapter;

    public AVLoadingIndicatorView mTimeLotLoadingView;

    // 已选择的预约时间段
    public TimeInterval mSelectTimeLot;

    public LinearLayout mEmptyLl;

    public LoadingDialog mLoadingDialog;

    public boolean mDateLoadSuccess; // 时间段是否请求成功

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);

        goodData = (Good) extras.getSerializable("goodData");

        // 获取推荐人信息
        recPersonName = extras.getString("recommendedPersonName", "");
        // A missing or null referrer value falls back to an empty string, so confirmClick never
        // forwards null for either referrer field.
        recPersonId = extras.getString("recommendedPersonId", "");
        // The numeric good id is sent as a string in both request bodies.
        if (null != goodData) goodsId = String.valueOf(goodData.getGoodId());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBookingCalendarView = findViewById(R.id.booking_calendar_view);
        mReservationFullTv = findViewById(R.id.reservation_full_tv);
        mConfirmUtv = findViewById(R.id.confirm_utv);
        mReservationView = findViewById(R.id.reservation_ll);
        mEmptyView = findViewById(R.id.empty_view);
        mRecyclerView = findViewById(R.id.time_lot_rv);
        mTimeLotLoadingView = findViewById(R.id.time_loading_aliv);
        mEmptyLl = findViewById(R.id.empty_ll);

        mConfirmUtv.setOnClickListener(view -> confirmClick());

        hashMap = new HashMap();
        mBookingCalendarView.setOnDayPickListener(this);
        mBookingCalendarView.setOnMonthPickListener(this);
        // A four-column grid shows the slots; taps on a slot are handled by onItemClick below.
        mAdapter = new OrderTimeSelectAdapter(new BaseActivity.ItemClickIml(this));
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerView.setVerticalScrollBarEnabled(false);
        mRecyclerView.setAdapter(mAdapter);
        mEmptyView.setOnClickListener(this);
        // Dates load at once, and confirm starts disabled because no slot can be chosen yet.
        getOrderPickDate();
        setResetPwBtStatus(false);
    }

    public final void confirmClick() {
        OrdersWriteActivity.newInstant(this, goodData, mSelectTimeLot, 1, recPersonName, recPersonId);
    }

    /**
     * Changes the enabled state and the text colour together, so a disabled button also looks
     * disabled.
     */
    private void setResetPwBtStatus(boolean isCanClick) {
        if (isCanClick) {
            mConfirmUtv.setEnabled(true);
            mConfirmUtv.setTextColor(getResources().getColor(R.color.tv_default_normal));
        } else {
            mConfirmUtv.setEnabled(false);
            mConfirmUtv.setTextColor(getResources().getColor(R.color.tv_default_disable));
        }
    }

    @Override
    public void onClick(View v) {
        // Clicking the empty-status text retries the whole date request.
        switch (v.getId()) {
            case R.id.empty_status_tv:
                getOrderPickDate();
                break;
        }
    }

    /**
     * 获取可预约日期
     */
    public final void getOrderPickDate() {
        // The dialog must be assigned before the request starts because onAfter dismisses it
        // through this field.
        mLoadingDialog = LoadingDialog.newInstance(this, "加载中...", false);
        OrderDateBody OrderDateBody = new OrderDateBody(goodsId);
        ShopController.INSTANCE.getServiceDate(GsonUtil.toJson(OrderDateBody), mUUID, new GenericsCallback<OrderDateIntervalData>(this) {
            @Override
            public void onCallResponse(OrderDateIntervalData response) {
                // Clearing first drops any dates cached by an earlier load, such as one made from
                // a retry.
                hashMap.clear();
                List<OrderDateIntervalData.DataBean.DateIntervalBean> dateInterval = response.getData().getDate();
                if (ValidateUtil.isValidate(dateInterval)) {
                    mEmptyView.setVisibility(View.GONE);
                    mReservationView.setVisibility(View.VISIBLE);

                    // 设置初始显示日期和结束日期
                    Calendar selectCalendar = Calendar.getInstance();
                    // A start date of 0 counts as absent, and the first listed service date is
                    // shown first instead; with entries for three days and startDate 0, the
                    // calendar opens on the first of the three.
                    if (response.getData().getStartDate() != 0) {
                        selectCalendar.setTimeInMillis(response.getData().getStartDate());
                    } else {
                        selectCalendar.setTimeInMillis(dateInterval.get(0).getServiceDate()); // 设置默认显示时间
                    }

                    Calendar minCalendar = Calendar.getInstance();
                    // Same fallback for the end bound: an endDate of 0 is replaced by the last
                    // listed service date.
                    if (response.getData().getEndDate() != 0) {
                        minCalendar.setTimeInMillis(response.getData().getEndDate());
                    } else {
                        minCalendar.setTimeInMillis(dateInterval.get(dateInterval.size() - 1).getServiceDate()); // 设置结束日期
                    }

                    List<Calendar> dateTypeArray = new ArrayList<>(); // 用于可预约日期
                    for (OrderDateIntervalData.DataBean.DateIntervalBean dateIntervalBean : dateInterval) {
                        // Caches each entry under its formatted date so a later day pick can find
                        // the entry needed for the slot request.
                        hashMap.put(TimeUtil.longToString(dateIntervalBean.getServiceDate(), "yyyy-MM-dd"), dateIntervalBean); // 记录日期和对应的预约数据
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(dateIntervalBean.getServiceDate());
                        Logger.i(TimeUtil.dateToStr(calendar.getTime(), "yyyy-MM-dd"));

                        // A zero count marks the day as full, but it is still added to the
                        // bookable list, so it shows on the calendar and then gets flagged full.
                        if (dateIntervalBean.getNumcount() == 0) {
                            mFullCalendarList.add(calendar);
                        }
                        dateTypeArray.add(calendar);
                    }

                    for (Calendar calendar1 : dateTypeArray) {
                        BookingCalendarView.printCalendar(calendar1);
                    }
                    // The shown month starts at selectCalendar, and the full-days list is applied
                    // after the bookable days are set.
                    mBookingCalendarView.setSpecialDay(dateTypeArray, selectCalendar, null);
                    mBookingCalendarView.setBookingFullDays(mFullCalendarList); // 标记已约满的日期
                } else {
                    // Uses a different empty type from the error path, so the empty layout can
                    // tell "no dates" apart from a failed request.
                    mEmptyView.setEmptyType(2147483646L);
                    mEmptyView.setVisibility(View.VISIBLE);
                    mReservationView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCallError(int errorCode, String errorMsg, Call call, Exception e) {
                Logger.t(TAG).i("errorCode=" + errorCode + "\t" + "errorMsg=" + errorMsg);
                mEmptyView.setEmptyType(2147483647L);
                mEmptyView.setVisibility(View.VISIBLE);
                mReservationView.setVisibility(View.GONE);
            }

            @Override
            public void onAfter() {
                // Closes the loading dialog opened at the start of getOrderPickDate.
                mLoadingDialog.dismiss();
            }
        });
    }

    @Override
    public boolean onPickDay(Calendar calendar) {
        // Every pick first drops the chosen slot and disables confirm, so a slot from an earlier
        // day can never be confirmed for a new one.
        Log.i(TAG, "onPickDay: " + BookingCalendarView.printCalendar(calendar));
        mSelectCalendar = calendar;
        setResetPwBtStatus(false);
        mSelectTimeLot = null;
        if (null != calendar) {
            String date = TimeUtil.dateToStr(calendar.getTime(), "yyyy-MM-dd");
            //选择的日期发生变化时先判断是否已约满
            if (!selectDate.equals(date)) {
                if (MonthView.isInCalendarList(mFullCalendarList, calendar)) {
                    // Returns before selectDate is updated, so a rejected full day never becomes
                    // the remembered date and the method returns true only in this case.
                    showOnlyConfirmCallback(getString(R.string.reservation_full_reservation), getString(R.string.reservation_ok), (dialog, which) -> dialog.dismiss());
                    return true;
                } else {
                    mReservationFullTv.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    // The entry comes from the cache filled by the date response, looked up by the
                    // same "yyyy-MM-dd" key.
                    getOrderPickTime((OrderDateIntervalData.DataBean.DateIntervalBean) hashMap.get(date));// 获取可预约时间段
                }
            } else {
                getOrderPickTime((OrderDateIntervalData.DataBean.DateIntervalBean) hashMap.get(date));// 获取可预约时间段
            }
            selectDate = date;
        } else {
            // A null day hides the slot grid; selectDate keeps the last real pick.
            mRecyclerView.setVisibility(View.GONE);
        }
        return false;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {

            TimeInterval timeLot = mAdapter.getItem(position);
            // A slot with zero remaining count is ignored, leaving any earlier selection and the
            // confirm state unchanged.
            if (timeLot.getNum() == 0) {  // 为0是不能预约
                return;
            }
            // Tapping the slot that is already selected only redraws it, so the selection and the
            // enabled confirm button both stay.
            mSelectTimeLot = timeLot;
            if (timeLot.isSelect()) {
                mAdapter.notifyItemChanged(position);
                return;
            }

            // 重置上次选择
            for (int i = 0; i < mAdapter.getItemCount(); i++) {
                // Clears every other selected slot, which keeps at most one slot selected in the
                // grid.
                TimeInterval timeLot1 = mAdapter.getItem(i);
                if (timeLot1.isSelect()) {
                    timeLot1.setSelect(false);
                    mAdapter.notifyItemChanged(i);
                }
            }

            //当前选择选项
            timeLot.setSelect(true);
            mAdapter.notifyItemChanged(position);
            setResetPwBtStatus(true);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取预约时间段
     *
     * @param dateIntervalBean
     */
    public final void getOrderPickTime(OrderDateIntervalData.DataBean.DateIntervalBean dateIntervalBean) {
        // Hides the grid, error and full views and shows the spinner until the slot request
        // answers.
        mRecyclerView.setVisibility(View.GONE);
        mEmptyLl.setVisibility(View.GONE);
        mReservationFullTv.setVisibility(View.GONE);
        mTimeLotLoadingView.setVisibility(View.VISIBLE);
        final OrderTimeBody OrderTimeBody = new OrderTimeBody();
        OrderTimeBody.setGoodId(goodsId);
        // The service date is sent as its millisecond value in string form, taken from the cached
        // date entry.
        OrderTimeBody.setServiceDateTime(String.valueOf(dateIntervalBean.getServiceDate()));

        ShopController.INSTANCE.getServiceTime(GsonUtil.toJson(OrderTimeBody), mUUID, new GenericsCallback<OrderTimeIntervalData>(this) {
            @Override
            public void onCallResponse(OrderTimeIntervalData response) {
                mRecyclerView.setVisibility(View.VISIBLE);
                mTimeLotLoadingView.setVisibility(View.GONE);
                mDateLoadSuccess = true;
                // An empty or invalid slot list clears the adapter, so slots from the previously
                // picked day do not linger.
                if (ValidateUtil.isValidate(response.getData())) {
                    mAdapter.update(response.getData());
                } else {
                    mAdapter.clear();
                }
            }

            @Override
            public void onCallError(int errorCode, String errorMsg, Call call, Exception e) {
                // On failure the message is shown, old slots are removed, and the error layout
                // replaces both the grid and the spinner.
                showToast(errorMsg);
                mDateLoadSuccess = false;
                mAdapter.clear();
                mRecyclerView.setVisibility(View.GONE);
                mTimeLotLoadingView.setVisibility(View.GONE);
                mEmptyLl.setVisibility(View.VISIBLE);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void submitOrderEvent(SubmitOrderEvent event) {
        // Closes this picker when a submit-order event is posted, delivered on the main thread.
        finish();
    }

    @Override
    public boolean onChooseMonthClick(Calendar calendar) {

        // If the month now shown matches the selected day by compareCalendar, that day's slots are
        // fetched again; otherwise the whole slot area is hidden.
        if (mSelectCalendar != null && BookingCalendarView.compareCalendar(mSelectCalendar, calendar)) {
            String date = TimeUtil.dateToStr(mSelectCalendar.getTime(), "yyyy-MM-dd");
            getOrderPickTime((OrderDateIntervalData.DataBean.DateIntervalBean) hashMap.get(date));// 获取可预约时间段
        } else {
            mRecyclerView.setVisibility(View.GONE);
            mTimeLotLoadingView.setVisibility(View.GONE);
            mEmptyLl.setVisibility(View.GONE);
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        // Supplies the layout holding every view looked up in initViews.
        return R.layout.act_order_datepick;
    }
}
