/*
 * Shows one hospital's vaccination schedule on a booking calendar, loads the time slots for a
 * picked day, and opens the booking screen for a chosen slot. initViews wires the views and calls
 * getEpiBookSchedule. That response sets the calendar's bookable range and marks days with no
 * remaining resources as full. Picking a new day that is not full calls getEpiBookTimesLot, whose
 * response fills mTimeslotBeanList and the four-column grid adapter. Tapping a slot in onItemClick
 * records mSelectTimeLot and enables the subscribe button. selectDate, mSelectCalendar,
 * mDateLoadSuccess and mFullCalendarList carry state between these callbacks, and a
 * RefreshVaccineEvent reloads the whole schedule.
 */
package com.sq580.user.ui.activity.reservation.vaccine.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.logger.Logger;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.bookingcalendar.BookingCalendarView;
import com.sq580.lib.frame.wigets.bookingcalendar.MonthView;
import com.sq580.lib.frame.wigets.bookingcalendar.OnDayPickListener;
import com.sq580.lib.frame.wigets.bookingcalendar.OnMonthPickListener;
import com.sq580.lib.frame.wigets.customhead.ToolBarListener;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;
import com.sq580.user.R;
import com.sq580.user.entity.netbody.sq580.reservation.ReservationBody;
import com.sq580.user.entity.netbody.sq580.reservation.epi.EpiTimeSlotBody;
import com.sq580.user.entity.sq580.reservation.epi.EpiScheduleDate;
import com.sq580.user.entity.sq580.reservation.epi.EpiScheduleInfo;
import com.sq580.user.entity.sq580.reservation.epi.EpiScheduleTimeSlot;
import com.sq580.user.entity.sq580.reservation.epi.EpiTimeSlotBean;
import com.sq580.user.eventbus.RefreshVaccineEvent;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.activity.reservation.record.RecordActivity;
import com.sq580.user.ui.activity.reservation.vaccine.book.VaccineBookActivity;
import com.sq580.user.ui.activity.reservation.vaccine.main.adapter.TimeSelectAdapter;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.user.ui.base.BaseHeadActivity;
import com.sq580.user.utils.comparator.BookDateComparator;
import com.sq580.user.utils.comparator.ViaccineDateComparator;
import com.sq580.user.widgets.Sq580EmptyLayout;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VaccineActivity extends BaseHeadActivity implements OnDayPickListener, OnMonthPickListener
{
    public BookingCalendarView mBookingCalendarView;
    public AVLoadingIndicatorView mTimeLotLoadingView;
    public LinearLayout mReservationLl;
    public TextView mReservationFullTv;
    public TextView mRemarkTv;
    public RecyclerView mRecyclerView;
    public TextView mScheduleStatusTv;
    /**
     * Keys are "yyyy-MM-dd" strings and values are schedule infos, filled from the schedule
     * response.
     */
    public Map mScheduleMap;
    public String mSocialId = "";
    public String mHospitalCode = "";
    public TimeSelectAdapter mAdapter;
    /**
     * Slots for the picked day, sorted with BookDateComparator; updateAdapter hands this whole
     * list to the adapter.
     */
    public List                 mTimeslotBeanList;
    public UltimaTextView mSubscribeUtv;
    public String       mVaccineRemark = "";
    public NestedScrollView mNestedScrollView;
    public Sq580EmptyLayout mEmptyView;
    public LinearLayout mEmptyLl;
    public ImageView mEmptyStatusIv;
    public TextView mEmptyStatusTv;
    public ViaccineDateComparator mViaccineDateComparator;
    public BookDateComparator mBookDateComparator;
    /**
     * The slot the user tapped. It is reset to null by every schedule reload and every day pick,
     * and the subscribe click checks it.
     */
    public EpiTimeSlotBean mSelectTimeLot;
    /**
     * Last picked day as "yyyy-MM-dd", or "" after a null pick; onPickDay compares against it to
     * avoid refetching the same day.
     */
    public String selectDate = "";
    /**
     * Set true only by a successful slot response, so that picking the same day again after a
     * failure retries the request.
     */
    public boolean   mDateLoadSuccess;
    /**
     * Calendars of schedule days whose resource minus books is zero or less; the calendar view
     * marks them full and onPickDay blocks them.
     */
    public List      mFullCalendarList = new ArrayList<>();

    /**
     * The bundle keys written here must match the ones getBundleExtras reads.
     */
    public static void newInstant(BaseCompatActivity activity, String socialId, String hospitalCode) {
        Bundle bundle = new Bundle();
        bundle.putString("vaccineSocialId", socialId);
        bundle.putString("vaccineHospitalCode", hospitalCode);
        activity.readyGo(VaccineActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Bundle.getString returns null for a missing key, which replaces the "" defaults.
        mSocialId = extras.getString("vaccineSocialId");
        mHospitalCode = extras.getString("vaccineHospitalCode");
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_booking_vaccine;
    }

    @Override
    public ToolBarListener setToolBarListener() {
        return new ToolBarListenerIml(this);
    }

    /**
     * The right toolbar action opens the record list in its vaccine mode.
     */
    @Override
    public void clickRight() {
        RecordActivity.newInstant(this, RecordActivity.RECORD_VACCINE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBookingCalendarView = findViewById(R.id.booking_calendar_view);
        mRecyclerView = findViewById(R.id.time_lot_rv);
        mReservationLl = findViewById(R.id.reservation_ll);
        mReservationFullTv = findViewById(R.id.reservation_full_tv);
        mNestedScrollView = findViewById(R.id.scroll_view);
        mEmptyView = findViewById(R.id.empty_view);
        mScheduleStatusTv = findViewById(R.id.empty_status_tv);
        mSubscribeUtv = findViewById(R.id.subscribe_utv);
        mRemarkTv = findViewById(R.id.remark_tv);
        mTimeLotLoadingView = findViewById(R.id.time_loading_aliv);
        mEmptyLl = findViewById(R.id.empty_lot_time_ll);
        mEmptyStatusIv = findViewById(R.id.time_lot_empty_status_iv);
        mEmptyStatusTv = findViewById(R.id.time_lot_empty_status_tv);
        // With a slot selected, booking proceeds only if resources minus books is not zero. For
        // example, resources 5 and books 5 shows a toast, while resources 5 and books 3 opens
        // VaccineBookActivity with the slot's begin and end plus the social id and hospital code.
        // With no slot selected, a dialog asks the user to pick one.
        findViewById(R.id.subscribe_utv).setOnClickListener(v -> {
            if (mSelectTimeLot != null) {
                if (mSelectTimeLot.getResources() - mSelectTimeLot.getBooks() ==0){
                    showToast(getString(R.string.vaccine_timelot_has_no_res));
                }else{
                    VaccineBookActivity.newInstant(this, mSelectTimeLot.getBegin(), mSelectTimeLot.getEnd(), mSocialId,
                            mHospitalCode);
                }
            }else {
                showOnlyConfirmCallback(getString(R.string.no_select_one_timelot), getString(R.string.reservation_ok), (dialog, action) -> {
                    dialog.dismiss();
                });
            }
        });
        mBookingCalendarView.setOnDayPickListener(this);
        mBookingCalendarView.setOnMonthPickListener(this);
        // Tapping the empty view is the retry path after a failed or empty schedule load.
        mEmptyView.setOnClickListener(v -> getEpiBookSchedule());
        mViaccineDateComparator = new ViaccineDateComparator();
        mBookDateComparator = new BookDateComparator();
        mTimeslotBeanList = new ArrayList<>();
        mScheduleMap = new HashMap<>();
        mAdapter = new TimeSelectAdapter(new BaseActivity.ItemClickIml(this));
        // Four slots per grid row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerView.setVerticalScrollBarEnabled(false);
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);//去除边界阴影
        mRecyclerView.setAdapter(mAdapter);
        // The subscribe button starts disabled; only onItemClick enables it.
        setResetPwBtStatus(false);
        getEpiBookSchedule();

    }

    /**
     * Clears the day selection and the chosen slot and hides the grid before requesting schedule
     * dates for mHospitalCode, so nothing from an earlier load stays selectable.
     */
    public final void getEpiBookSchedule() {
        mBookingCalendarView.setSelectDay(null);
        mRecyclerView.setVisibility(View.GONE);
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("socialid", mSocialId);
        mDateLoadSuccess = false;
        mSelectTimeLot = null;
        NetManager.INSTANCE.getReservationClient().getEpiScheduleDate(new ReservationBody(mHospitalCode))
                .compose(this.transformerOnMain())
                .subscribe(new Sq580Observer<EpiScheduleDate>(this, "加载中")
                {
                    @Override
                    public void onResponse(EpiScheduleDate data) {
                        Log.i("VaccineActivityV2", "onCallResponse: " + data.toString());
                        mReservationLl.setVisibility(View.VISIBLE);
                        mNestedScrollView.setVisibility(View.VISIBLE);
                        mEmptyView.setVisibility(View.GONE);
                        // The remark is reset to "" when the server sends none, so an older remark
                        // is not kept in the field.
                        if (!TextUtils.isEmpty(data.getRemark())) {
                            mVaccineRemark = data.getRemark();
                        }else{
                            mVaccineRemark = "";
                        }
                        // When the schedule list fails ValidateUtil.isValidate, the else branch
                        // shows the empty view instead of the calendar.
                        if (ValidateUtil.isValidate(data.getSchedule())) {
                            List<EpiScheduleInfo> list = data.getSchedule();
                            //根据日期排序
                            Collections.sort(list, mViaccineDateComparator);
                            // Keys use day precision, so two entries on the same day leave the
                            // later one in sorted order.
                            for (EpiScheduleInfo info : list) {
                                String date = TimeUtil.longToString(info.getDate(), "yyyy-MM-dd");
                                mScheduleMap.put(date, info);
                            }

                            // A startDate of 0 opens the range on the day after today's server
                            // time; otherwise the range starts at startDate.
                            Calendar rangStart = Calendar.getInstance();
                            if (data.getStartDate()==0) {
                                rangStart.setTimeInMillis(data.getToday());
                                rangStart.add(Calendar.DATE, 1);//startDate是0就取第二天开始
                            }else{
                                rangStart.setTimeInMillis(data.getStartDate());
                            }

                            // An endDate of 0 ends the range at the last entry, which the earlier
                            // sort makes the latest scheduled date.
                            Calendar rangEnd = Calendar.getInstance();
                            if (data.getEndDate() == 0) {
                                rangEnd.setTimeInMillis(list.get(list.size() - 1).getDate());
                            }else{
                                rangEnd.setTimeInMillis(data.getEndDate());
                            }

                            mFullCalendarList.clear();
                            List<Calendar> calendarList = new ArrayList<>();
                            // Every day becomes a special day. For example, resource 10 and books
                            // 10 leaves 0 and marks the day full, while resource 10 and books 7
                            // leaves 3 and keeps it bookable.
                            for (EpiScheduleInfo info : list) {
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTimeInMillis(info.getDate());
                                // remain resources
                                if (info.getResource() - info.getBooks() <= 0) {
                                    mFullCalendarList.add(calendar);
                                }
                                calendarList.add(calendar);
                            }
                            // The range and special days are set first, then the full days are
                            // applied on top of them.
                            mBookingCalendarView.setSpecialDay(calendarList, rangStart, rangEnd);
                            mBookingCalendarView.setBookingFullDays((mFullCalendarList));
                        }else{
                            // This is the same empty type that onError uses for errorCode 1001.
                            mEmptyView.setEmptyType(2147483635L);
                            mReservationLl.setVisibility(View.GONE);
                            mEmptyView.setVisibility(View.VISIBLE);
                        }
                        // Every successful load resets the day selection, the slot list and the
                        // button text, so the user must pick a day again.
                        mBookingCalendarView.setSelectDay(null);
                        mTimeslotBeanList.clear();
                        updateAdapter();
                        mSubscribeUtv.setText(R.string.vaccine_book_tips);
                        mScheduleMap.clear();
                    }

                    @Override
                    public void onError(int errorCode, String errorMes) {
                        Logger.t("VaccineActivityV2").i("errorCode=" + errorCode + "\t\terrorMes=" + errorMes);
                        mReservationLl.setVisibility(View.GONE);
                        mEmptyView.setVisibility(View.VISIBLE);
                        mNestedScrollView.setVisibility(View.GONE);
                        // errorCode 1001 picks one empty type and any other code picks the other;
                        // neither retries on its own.
                        if (errorCode == 1001) {
                            mEmptyView.setEmptyType(2147483635L);
                        }else{
                            mEmptyView.setEmptyType(2147483647L);
                        }
                    }
                });
    }

    /**
     * Toggles only the subscribe button's enabled state.
     */
    private void setResetPwBtStatus(boolean isClick) {
        if (isClick) {
            mSubscribeUtv.setEnabled(true);
        }else{
            mSubscribeUtv.setEnabled(false);
        }
    }

    /**
     * The remark view is shown on every update but its text changes only when mVaccineRemark is
     * non-empty; an empty list clears the grid.
     */
    public final void updateAdapter() {
        mRemarkTv.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(mVaccineRemark)) {
            mRemarkTv.setText(mVaccineRemark);
        }
        mAdapter.update(mTimeslotBeanList);
    }

    /**
     * Hides the grid, the empty hint, the remark and the full label, shows the spinner, and
     * empties both the adapter and the list before the request, so old slots never show while
     * loading.
     */
    private void getEpiBookTimesLot(String date) {
        mEmptyLl.setVisibility(View.GONE);
        mRemarkTv.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
        mReservationFullTv.setVisibility(View.GONE);
        mTimeLotLoadingView.setVisibility(View.VISIBLE);
        mAdapter.clear();
        mTimeslotBeanList.clear();
        NetManager.INSTANCE.getReservationClient().getEpiScheduleTimeSlot(
                new EpiTimeSlotBody(mHospitalCode, date))
                .compose(this.transformerOnMain())
                .subscribe(new Sq580Observer<EpiScheduleTimeSlot>(this)
                {
                    @Override
                    public void onResponse(EpiScheduleTimeSlot data) {
                        // Drops stale responses. If the user requested day A and then picked day
                        // B, A's response sees that mSelectCalendar formats to B and returns,
                        // leaving the views to B's request.
                        if (mSelectCalendar != null
                                && !date.equals(TimeUtil.dateToStr(mSelectCalendar.getTime(), "yyyy-MM-dd"))) {
                            return;
                        }
                        mRecyclerView.setVisibility(View.VISIBLE);
                        mTimeLotLoadingView.setVisibility(View.GONE);
                        Logger.t("VaccineActivityV2").i("getEpiBookTimesLot onSuccess" + data.toString());
                        // Marks the current day as loaded, so picking it again does not refetch.
                        mDateLoadSuccess = true;
                        // A null or invalid timeslot list leaves mTimeslotBeanList empty, and
                        // updateAdapter then shows an empty grid.
                        if (data.getTimeslot()!=null && ValidateUtil.isValidate(data.getTimeslot())) {
                            Collections.sort(data.getTimeslot(), mBookDateComparator);
                            mTimeslotBeanList.addAll(data.getTimeslot());
                            mAdapter.setBooking(false);
                        }
                        updateAdapter();
                    }

                    @Override
                    public void onError(int errorCode, String errorMes) {
                        Logger.t("VaccineActivityV2").i("errorCode=" + errorCode + "\t\terrorMes=" + errorMes);
                        mReservationFullTv.setVisibility(View.GONE);
                        mTimeLotLoadingView.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.GONE);
                        mEmptyLl.setVisibility(View.VISIBLE);
                        mRemarkTv.setVisibility(View.VISIBLE);
                        // errorCode 1004 shows the empty-result image with a no-resources message;
                        // any other code shows the network-error image and text.
                        if (errorCode == 1004) {
                            mEmptyStatusIv.setImageResource(R.drawable.ic_list_empty_result);
                            mEmptyStatusTv.setText("暂无号源");
                        }else{
                            mEmptyStatusIv.setImageResource(R.drawable.ic_list_status_net_error);
                            mEmptyStatusTv.setText("网络连接失败");
                        }
                        // Clearing the flag lets onPickDay reload when the same day is picked
                        // again.
                        mDateLoadSuccess = false;
                        mTimeslotBeanList.clear();
                    }
                });
    }


    /**
     * The day last passed to onPickDay; read by the stale-response check and by month changes.
     */
    public Calendar mSelectCalendar;
    @Override
    public boolean onPickDay(Calendar calendar) {
        this.mSelectCalendar = calendar;
        mSelectTimeLot = null;
        // A full day exits here before selectDate is updated, so the previous day stays the
        // remembered pick.
        if (MonthView.isInCalendarList(mFullCalendarList, calendar)) {
            showOnlyConfirmCallback(getString(R.string.reservation_full_reservation), getString(R.string.reservation_ok), (dialog, action) -> {
                dialog.dismiss();
            });
            return true;
        }
        String currentDate = "";
        if (calendar != null) {
            currentDate = TimeUtil.dateToStr(calendar.getTime(), "yyyy-MM-dd");
            // A different day triggers a slot fetch. The same day refetches only if the last slot
            // load failed, for example after a network error.
            if (!selectDate.equals(currentDate)) {
                boolean isFullDay = MonthView.isInCalendarList(mFullCalendarList, calendar);
                if (isFullDay) {
                    mReservationFullTv.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                    mTimeslotBeanList.clear();
                    updateAdapter();
                    showToast("请选择预约日期和时间");
                    setResetPwBtStatus(false);
                }else{
                    getEpiBookTimesLot(currentDate);
                }
            }else {
                if (!mDateLoadSuccess) {
                    getEpiBookTimesLot(currentDate);
                }
            }
        }else {
            mRecyclerView.setVisibility(View.GONE);
        }
        selectDate = currentDate;
        return false;
    }

    @Override
    public void onItemClick(View view, int position) {
        // A slot with resources minus books equal to 0 is ignored and leaves the current selection
        // unchanged.
        EpiTimeSlotBean bean = mAdapter.getItem(position);
        if (bean.getResources() - bean.getBooks() == 0) {
            return;
        }
        mSelectTimeLot = bean;
        // Tapping the already selected slot only redraws it, keeping one selected slot.
        if (bean.isSelect()) {
            mAdapter.notifyItemChanged(position);
            return;
        }else{
            // Clears any other selected slot across all adapter items so that at most one stays
            // selected, then selects this one and enables the button.
            for (int i = 0; i < mAdapter.getItemCount(); i++) {
                EpiTimeSlotBean disBean = mAdapter.getItem(i);
                if (disBean.isSelect()) {
                    disBean.setSelect(false);
                    mAdapter.notifyItemChanged(i);
                }
            }
            bean.setSelect(true);
            mAdapter.notifyItemChanged(position);
            setResetPwBtStatus(true);
        }

    }

    @Override
    public boolean onChooseMonthClick(Calendar calendar) {
        // While the calendar reports a default selection via getDefSelectCalendar, month changes
        // are blocked with a dialog and true is returned.
        if (ValidateUtil.isValidate(mBookingCalendarView.getDefSelectCalendar())) {
            showOnlyConfirmCallback(getString(R.string.reservation_please_cancel_reservation), getString(R.string.reservation_ok), (dialog, action) -> {
                dialog.dismiss();
            });
            return true;

        }
        Log.i("VaccineActivityV2",
                "onChooseMonthClick: " + BookingCalendarView.printCalendar(mBookingCalendarView.getCurCalendar()));
        // When compareCalendar matches mSelectCalendar against the new month's calendar, that
        // day's slots are reloaded; otherwise every slot view is hidden.
        if (mSelectCalendar != null && BookingCalendarView.compareCalendar(mSelectCalendar, calendar)) {
            getEpiBookTimesLot(TimeUtil.dateToStr(mSelectCalendar.getTime(), "yyyy-MM-dd"));
        }else {
            mReservationFullTv.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
            mTimeLotLoadingView.setVisibility(View.GONE);
            mEmptyLl.setVisibility(View.GONE);
        }

        return false;
    }
    /**
     * Delivered on the main thread because the reload touches views; the whole schedule is fetched
     * again and the selection is reset.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshVaccine(RefreshVaccineEvent event) {
        getEpiBookSchedule();
    }

    public final void __bindViews() {
    }

    public final void __bindClicks() {
    }
}
