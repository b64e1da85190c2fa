/*
 * Lets the user pick a bookable day and then a time slot, and returns the chosen slot to the
 * caller. The extras supply the social id, the reservation type and the department id, and the
 * type picks the endpoint for both the schedule and the slot requests. Loading the schedule bounds
 * the calendar and marks the full days. Picking a day that is not full fetches its slots into a
 * four-column grid, and tapping a slot that still has room selects it and enables confirm. Confirm
 * returns mSelectTimeLot with RESULT_OK and closes the screen, and a DepartCancelEvent reloads the
 * schedule.
 */
package com.sq580.user.ui.activity.reservation.department.datepick;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.logger.Logger;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.bookingcalendar.BookingCalendarView;
import com.sq580.lib.frame.wigets.bookingcalendar.MonthView;
import com.sq580.lib.frame.wigets.bookingcalendar.OnDayPickListener;
import com.sq580.lib.frame.wigets.bookingcalendar.OnMonthPickListener;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;
import com.sq580.user.R;
import com.sq580.user.controller.Sq580Controller;
import com.sq580.user.entity.ReservationSchduleBean;
import com.sq580.user.entity.ReservationScheduleChildData;
import com.sq580.user.entity.reservation.ReservationTimeLotBean;
import com.sq580.user.entity.reservation.ReservationTimesLotChildData;
import com.sq580.user.eventbus.reservation.DepartCancelEvent;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.ui.activity.reservation.department.datepick.adapter.TimeSelectAdapter;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.user.ui.base.BaseHeadActivity;
import com.sq580.user.utils.comparator.ReservationBookDateComparator;
import com.sq580.user.utils.comparator.ReservationDateComparator;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DatePickActivity extends BaseHeadActivity implements OnDayPickListener, OnMonthPickListener
{
    public static final String TAG = DatePickActivity.class.getSimpleName();
    public String mSocialId = "";
    public String reservationType = "";//预约类型
    public String mOrddeptid = "";//预约具体部门id
    public BookingCalendarView mBookingCalendarView;
    public TextView mReservationFullTv;
    public UltimaTextView mConfirmUtv;
    public LinearLayout mReservationLl;
    public RelativeLayout mEmptyView;
    public RecyclerView mRecyclerView;
    public TimeSelectAdapter mAdapter;
    /**
     * Holds the Calendar of every schedule day whose resource minus books is zero or less.
     * getBookSchedule rebuilds it, onPickDay checks it, and the calendar view draws these days as
     * full.
     */
    public List mFullCalendarList;
    public AVLoadingIndicatorView mTimeLotLoadingView;
    public LinearLayout mEmptyLl;
    /**
     * Maps a day formatted as yyyy-MM-dd to its schedule entry, and is filled on each schedule
     * load.
     */
    public HashMap mScheduleBeanHashMap;
    public List mTimeslotBeanList;
    public ReservationBookDateComparator mBookDateComparator;
    public ReservationDateComparator mReservationDateComparator;
    /**
     * Holds the slot that confirm returns. It stays null until the user taps a slot whose
     * resources minus books is not 0.
     */
    public ReservationTimeLotBean mSelectTimeLot = null;
    /**
     * Holds the last value passed to onPickDay, which may be null. getEpiBookTimesLot uses it to
     * drop replies for a day that is no longer selected, and onChooseMonthClick uses it to decide
     * whether to reload slots.
     */
    public Calendar mSelectCalendar;
    public boolean mDateLoadSuccess;
    /**
     * Holds the yyyy-MM-dd form of the previously picked day, or "" when none is picked. onPickDay
     * compares against it to tell a new day from a repeated tap.
     */
    public String selectDate = "";

    public DatePickActivity() {
        this.mFullCalendarList = new ArrayList();
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        mSocialId = extras.getString("reservationSocialId");
        reservationType = extras.getString("reservationType");
        mOrddeptid = extras.getString("orddeptid");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBookingCalendarView = (BookingCalendarView)findViewById(R.id.booking_calendar_view);
        mReservationFullTv = (TextView)findViewById(R.id.reservation_full_tv);
        mConfirmUtv = (UltimaTextView)findViewById(R.id.confirm_utv);
        mReservationLl = (LinearLayout)findViewById(R.id.reservation_ll);
        mEmptyView = (RelativeLayout)findViewById(R.id.empty_view);
        mRecyclerView = (RecyclerView)findViewById(R.id.time_lot_rv);
        mTimeLotLoadingView = (AVLoadingIndicatorView)findViewById(R.id.time_loading_aliv);
        mEmptyLl = (LinearLayout)findViewById(R.id.empty_ll);

        // The caller gets the slot from the "Bundle" extra under the key "SelectTimeLot". The
        // button is disabled until a slot is selected, and it is disabled again each time slots
        // reload.
        findViewById(R.id.confirm_utv).setOnClickListener(view ->
        {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("SelectTimeLot", mSelectTimeLot);
            intent.putExtra("Bundle", bundle);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
        mBookingCalendarView.setOnDayPickListener(this);
        mBookingCalendarView.setOnMonthPickListener(this);
        mBookDateComparator = new ReservationBookDateComparator();
        mReservationDateComparator = new ReservationDateComparator();
        mScheduleBeanHashMap = new HashMap<>();
        mTimeslotBeanList = new ArrayList();
        mAdapter = new TimeSelectAdapter(new BaseActivity.ItemClickIml(this));
        // Slots are shown four per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerView.setVerticalScrollBarEnabled(false);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        // The schedule request starts right away and confirm begins disabled, so nothing can be
        // returned before a slot is chosen.
        getBookSchedule();
        setResetPwBtStatus(false);
    }

    /**
     * Called with false whenever slots start loading, and with true only after a new slot becomes
     * selected in onItemClick.
     */
    private void setResetPwBtStatus(boolean isLegal) {
        if (isLegal) {
            mConfirmUtv.setEnabled(true);
        } else {
            mConfirmUtv.setEnabled(false);
        }
    }


    /**
     * Every request carries socialid and token. "drs", "other" and "hdept" also send orddeptid,
     * while "chdh" does not.
     */
    private void getBookSchedule() {
        final Map<String, String> params = new HashMap<>();
        params.put("socialid", mSocialId);
        params.put("token", HttpUrl.TOKEN);
        String url = "";
        switch (reservationType) {
            case "chdh":
                url = "/user/ord/chdh_bookingschedule";
                break;
            case "drs":
                params.put("orddeptid", mOrddeptid);
                url = "/user/ord/drs_bookingschedule";
                break;
            case "other":
                params.put("orddeptid", mOrddeptid);
                url = "/v4/user/ord/otherBookingSchedule";
                break;
            case "hdept":
                params.put("orddeptid", mOrddeptid);
                url = "/user/ord/hdept_bookingschedule";
                break;
            default:
                break;
        }

        Sq580Controller.INSTANCE.getReservationScheduleChild(params, url, mUUID, new GenericsCallback<ReservationScheduleChildData>(this)
        {
            @Override
            public void onCallResponse(ReservationScheduleChildData result) {
                // The booking layout is shown first. An invalid schedule list then swaps back to
                // the empty view, and a request error does the same.
                mReservationLl.setVisibility(View.VISIBLE);
                mEmptyView.setVisibility(View.GONE);
                if (ValidateUtil.isValidate(result.getSchedule())) {
                    List<ReservationSchduleBean> resultList = result.getSchedule();
                    // The list is sorted before anything reads it, because the fallback end date
                    // below takes the date of its last element.
                    Collections.sort(resultList, mReservationDateComparator);
                    for (ReservationSchduleBean bean : resultList) {
                        Date tempDate = TimeUtil.strToDate(bean.getDate());
                        // Each date is parsed and formatted again as yyyy-MM-dd, the same pattern
                        // onPickDay and getEpiBookTimesLot use. A later entry for the same day
                        // replaces the earlier one.
                        String dateStr = TimeUtil.dateToStr(tempDate, "yyyy-MM-dd");
                        mScheduleBeanHashMap.put(dateStr, bean);
                    }

                    Calendar minDate = Calendar.getInstance();
                    // When there is no startDate, booking opens the day after the server's today.
                    // A today of day D gives a first bookable day of D+1.
                    if (TextUtils.isEmpty(result.getStartDate())) {
                        minDate.setTime(TimeUtil.strToDate(result.getToday()));
                        minDate.add(Calendar.DATE, 1);//直接从明天开始进行预约
                    } else {
                        minDate.setTime(TimeUtil.strToDate(result.getStartDate()));
                    }

                    Calendar endDate = Calendar.getInstance();
                    // When there is no endDate, the last bookable day is the date of the final
                    // entry in the sorted schedule.
                    if (TextUtils.isEmpty(result.getEndDate())) {
                        endDate.setTime(TimeUtil.strToDate(resultList.get(resultList.size() - 1).getDate()));
                    } else {
                        endDate.setTime(TimeUtil.strToDate(result.getEndDate()));
                    }

                    mFullCalendarList.clear();
                    // Every schedule day goes into this list whether or not it is full. The full
                    // days are also collected separately for setBookingFullDays.
                    List list = new ArrayList();
                    for (ReservationSchduleBean bean : resultList) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(TimeUtil.strToDate(bean.getDate()));
                        list.add(calendar);
                        // Example: resource 20 and books 20 give 0, so the day is full. Days with
                        // negative remaining count as full too, and mFullCalendarList is rebuilt
                        // on each load.
                        int remaining = bean.getResource() - bean.getBooks();//判断此日期是否还能预约
                        if (remaining <= 0) {
                            mFullCalendarList.add(calendar);
                        }
                    }

                    mBookingCalendarView.setSpecialDay(list, minDate, endDate);
                    mBookingCalendarView.setBookingFullDays(mFullCalendarList);

                } else {
                    mReservationLl.setVisibility(View.GONE);
                    mEmptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onCallError(int errorNum, String msg, Call call, Exception e) {
                mReservationLl.setVisibility(View.GONE);
                mEmptyView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Description :点击年月日监听
     */
    @Override
    public boolean onPickDay(Calendar calendar) {
        // The value is stored even when it is null. A null clears the selection, so a later slot
        // reply is no longer checked against a day.
        mSelectCalendar = calendar;
        String curDate = "";
        if (calendar != null) {

            curDate = TimeUtil.dateToStr(calendar.getTime(), "yyyy-MM-dd");

            if (!selectDate.equals(curDate)) {
                //点击了不同的日期，此时要判断日期是否申请满

                if (MonthView.isInCalendarList(mFullCalendarList, calendar)) {
                    //点击了预约已申请满的日期
                    showOnlyConfirmCallback(getString(R.string.reservation_full_reservation), getString(R.string.reservation_ok), (dialog, action) -> dialog.dismiss());
                    // Returns true only for a full day, after the dialog. selectDate is left
                    // unchanged, so tapping the same full day again goes through the full-day
                    // check and shows the dialog again.
                    return true;
                } else {
                    //如果这天不属于已经申请满的
                    getEpiBookTimesLot(curDate);
                }
            } else {
                //点击了相同的日期，重新获取时间段
                getEpiBookTimesLot(curDate);
            }

        } else {
            // 没有选中日期时，直接隐藏掉时间段选择布局
            mRecyclerView.setVisibility(View.GONE);
            curDate = "";
        }
        // Records the day just handled. A second tap on it then skips the full-day check and
        // simply fetches the slots again.
        selectDate = curDate;
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_booking_timepick;
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // Any exception while reading or updating items is printed, and the tap is then ignored.
        try {
            ReservationTimeLotBean reservationTimeLotBean = mAdapter.getItemData(position);
            // A slot with resources 5 and books 5 gives 0, so the tap leaves both the selection
            // and the confirm button unchanged.
            int remaining = reservationTimeLotBean.getResources() - reservationTimeLotBean.getBooks();
            if (remaining != 0) { // 如果已经预约完了，则不需要给选中状态

                // Set even when the slot was already selected, so confirm always returns the slot
                // tapped last.
                mSelectTimeLot = reservationTimeLotBean;
                if (reservationTimeLotBean.isSelect()) {//如果点击的这个时间已经选中了，则只刷新该项

                    // An already selected slot is only redrawn, and confirm keeps its current
                    // state.
                    mAdapter.notifyItemChanged(position);
                } else {//如果这个时间还没有被选中，则按如下流程来操作

                    // Every other slot marked as selected is cleared and redrawn first, so only
                    // the tapped slot stays marked.
                    for (int i = 0; i < mAdapter.getItemCount(); i++) {
                        ReservationTimeLotBean data = mAdapter.getItemData(i);
                        if (data.isSelect()) {

                            data.setSelect(false);
                            mAdapter.notifyItemChanged(i);
                        }
                    }

                    reservationTimeLotBean.setSelect(true);
                    mAdapter.notifyItemChanged(position);

                    setResetPwBtStatus(true);
                }
            }

        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 获取时间片段
    public final void getEpiBookTimesLot(String date) {
        // Hides the slot list, the empty layout and the full notice and shows the loader. It also
        // disables confirm, so a slot from the previous day cannot be confirmed while the new
        // slots load.
        mEmptyLl.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
        mReservationFullTv.setVisibility(View.GONE);
        mTimeLotLoadingView.setVisibility(View.VISIBLE);
        setResetPwBtStatus(false);
        final Map<String, String> params = new HashMap<>();
        params.put("socialid", mSocialId);
        // The same day is sent under both "date" and "bookingDate".
        params.put("date", date);
        params.put("bookingDate", date);
        String url = "";
        // Uses the same type-to-path mapping as getBookSchedule, but with the time-slot endpoints.
        switch (reservationType) {
            case "chdh":
                url = "/user/ord/chdh_bookingtimeslot";
                break;
            case "drs":
                params.put("orddeptid", mOrddeptid);
                url = "/user/ord/drs_bookingtimeslot";
                break;
            case "other":
                params.put("orddeptid", mOrddeptid);
                url = "/v4/user/ord/otherBookingTimeSlot";
                break;
            case "hdept":
                params.put("orddeptid", mOrddeptid);
                url = "/user/ord/hdept_bookingtimeslot";
                break;
            default:
                break;
        }

        Sq580Controller.INSTANCE.getReservationTimesLot(params, url, mUUID, new GenericsCallback<ReservationTimesLotChildData>(this)
        {
            @Override
            public void onCallResponse(ReservationTimesLotChildData result) {
                // Drops a reply for a day other than the one selected now. If day A is requested
                // and then day B is picked, A's late reply is ignored and the loader stays up for
                // B's request. When nothing is selected, no reply is dropped.
                if (mSelectCalendar != null
                        && !date.equals(TimeUtil.dateToStr(mSelectCalendar.getTime(), "yyyy-MM-dd"))) {
                    return;
                }
                mRecyclerView.setVisibility(View.VISIBLE);
                mTimeLotLoadingView.setVisibility(View.GONE);
                mDateLoadSuccess = true;

                if (ValidateUtil.isValidate(result.getTimeslot())) {

                    Collections.sort(result.getTimeslot(), mBookDateComparator);
                    List<ReservationTimeLotBean> data = result.getTimeslot();
                    //判断是否为剩余的为零，为零不显示
                    boolean isShow = false;
                    // isShow becomes true as soon as any slot has more than 0 remaining, so one
                    // open slot is enough to show the whole sorted list.
                    for (ReservationTimeLotBean bean : data) {
                        int remaining = bean.getResources() - bean.getBooks();
                        if (remaining > 0) {
                            isShow = true;
                        }
                    }

                    // When every slot is full, the adapter keeps its old items, the grid is hidden
                    // and the full notice is shown instead.
                    if (isShow) {
                        mAdapter.update(data);
                    } else {
                        mAdapter.notifyDataSetChanged();
                        mReservationFullTv.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    }


                } else {
                    // An invalid slot list empties the adapter. By this point the loader is hidden
                    // and the grid is visible, so the grid shows no items.
                    mAdapter.clear();
                }

            }

            @Override
            public void onCallError(int errorNum, String msg, Call call, Exception e) {
                // On failure the error is logged and shown as a toast, the adapter is emptied, and
                // the empty layout replaces the loader and the grid.
                Logger.t(TAG).i("errorCode=" + errorNum + "\t\terrorMes=" + msg);
                mDateLoadSuccess = false;
                showToast(msg);
                mAdapter.clear();
                mRecyclerView.setVisibility(View.GONE);
                mTimeLotLoadingView.setVisibility(View.GONE);
                mEmptyLl.setVisibility(View.VISIBLE);

            }
        });
    }

    /**
     * Description :点击年月点击监听，可以用作控制时间点击监听条件
     */
    @Override
    public boolean onChooseMonthClick(Calendar mSelectCalendar) {
        // The parameter has the same name as the field, so this.mSelectCalendar refers to the
        // stored day. When compareCalendar returns true for the stored day and the new month, that
        // day's slots are fetched again; otherwise every slot view is hidden. The method always
        // returns false.
        if (this.mSelectCalendar != null) {
            if (BookingCalendarView.compareCalendar(this.mSelectCalendar, mSelectCalendar)) {
                getEpiBookTimesLot(TimeUtil.dateToStr(this.mSelectCalendar.getTime(), "yyyy-MM-dd"));
            } else {
                mRecyclerView.setVisibility(View.GONE);
                mTimeLotLoadingView.setVisibility(View.GONE);
                mEmptyLl.setVisibility(View.GONE);
            }

        } else {
            // 没有选中日期时，直接隐藏掉时间段选择布局
            mRecyclerView.setVisibility(View.GONE);
            mTimeLotLoadingView.setVisibility(View.GONE);
            mEmptyLl.setVisibility(View.GONE);
        }
        return false;
    }

    /**
     * 收到取消预约事件后重新获取排班
     *
     * @param updata
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshVaccine(DepartCancelEvent updata) {

        // Rebuilding the schedule clears mFullCalendarList and fills it again, so days freed up by
        // a cancellation stop showing as full.
        getBookSchedule();
    }

}
