/*
 * Books an appointment slot for a chosen date and booking kind. The extras give the date, social
 * id, kind ("drs", "hdept" or "chdh") and department, and the kind picks the title and the server
 * paths used to list slots and to submit. initViews builds a four-column slot grid and loads it,
 * and the grid reloads whenever a LastVaccineEvent arrives. The book button checks that a slot is
 * chosen and the name is acceptable before submitting the slot's begin time and the name.
 */
package com.sq580.user.ui.activity.reservation.book;

import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.sq580.library.util.ValidateUtils;
import com.sq580.user.R;
import com.sq580.user.entity.ReservationTimelotBean;
import com.sq580.user.ui.base.BaseRvWithHeadActivity;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiClient;
import unnamed.BackClickListener;
import unnamed.BookingCallback;
import unnamed.EmptyNameCallback;
import unnamed.LastVaccineEvent;
import unnamed.NameLengthCallback;
import unnamed.NoSlotCallback;
import unnamed.NotChineseCallback;
import unnamed.ReservationHelper;
import unnamed.SoldOutCallback;
import unnamed.TimeslotAdapter;
import unnamed.TimeslotCallback;
import unnamed.TimeslotClickListener;

public class ReservationBookActivity extends BaseRvWithHeadActivity {
    private static final String TAG = ReservationBookActivity.class.getSimpleName();
    private TimeslotAdapter timeslotAdapter;
    private List<ReservationTimelotBean> timeslots;
    private String selectedDate = "";
    private String socialId = "";
    private String reservationType = "";
    private String deptId = "";
    private String dept = "";
    private String deptDesc = "";
    private String childrenName = "";
    /**
     * Stays null until a slot is picked, and while it is null the book button shows the no-slot
     * prompt instead of booking.
     */
    private ReservationTimelotBean selectedTimeslot = null;
    private ReservationHelper reservationHelper;
    private String titleText;

    @BindView(R.id.book_date_textview)
    public TextView mBookDateTextview;
    @BindView(R.id.children_name_edittext)
    public AppCompatEditText mChildrenNameEdittext;
    @BindView(R.id.book_button)
    public Button mBookButton;

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Slots are laid out four to a row, scrolling vertically.
        return new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
    }

    @OnClick(R.id.book_button)
    public void clickBookingButton() {
        //判断是是否选中时间段
        if (selectedTimeslot != null) {
            //判断名字是否为空
            childrenName = mChildrenNameEdittext.getText().toString();
            // The checks run in a fixed order and only the first failing one shows its prompt:
            // empty name, no places left, name over 50 characters, then non-Chinese text.
            if(TextUtils.isEmpty(childrenName)){
                showOnlyConfirmCallback(getString(R.string.book_patient_name_null), getString(R.string.iknow), new EmptyNameCallback(this));
            } else if (selectedTimeslot.getResources() - selectedTimeslot.getBooks() == 0){
                //判断是否已经加满了
                showOnlyConfirmCallback(getString(R.string.book_is_full), getString(R.string.iknow), new SoldOutCallback(this));
            } else if (mChildrenNameEdittext.length() > 50){
                //判断名字的长度
                showOnlyConfirmCallback(getString(R.string.patient_name_length_less_than_25), getString(R.string.iknow), new NameLengthCallback(this));
            } else if (!ValidateUtils.isChinese(childrenName)) {
                //判断是否包含数字和英文
                showOnlyConfirmCallback(getString(R.string.not_chinese), getString(R.string.iknow), new NotChineseCallback(this));
            } else {
                // Only the slot's begin time is sent as the booking time.
                bookAppointment(selectedTimeslot.getBegin(), childrenName);
            }

        } else {
            showOnlyConfirmCallback(getString(R.string.booking_timeslot_is_full), getString(R.string.iknow), new NoSlotCallback(this));
        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // The base class handles its extras first, then this activity reads its own keys.
        super.getBundleExtras(extras);
        selectedDate = extras.getString("vaccineSelectDateString");
        socialId = extras.getString("vaccineSocialId");
        reservationType = extras.getString("reservationType");
        deptId = extras.getString("orddeptid");
        dept = extras.getString("dept");
        deptDesc = extras.getString("deptdesc");
        Logger.t(TAG).i("search the data=" + selectedDate);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reservation_book;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getLastVaccineData(LastVaccineEvent event) {
        // Runs on the main thread and reloads the slot list for the current date and kind.
        loadTimeslots();
    }

    @Override
    protected void initViews() {
        reservationHelper = new ReservationHelper();

        // A kind other than these three leaves titleText null.
        if(reservationType.equals("drs")){
            titleText = "专家预约";
        }else if (reservationType.equals("hdept")){
            titleText = "科室预约";
        }else if (reservationType.equals("chdh")){
            titleText = "儿童保健";
        }
        setTitleWithImageButton(titleText, R.mipmap.selfreserve_icon, "预约记录", new BackClickListener(this));
        mBookDateTextview.setText(selectedDate);

        timeslots = new ArrayList<>();
        timeslotAdapter = new TimeslotAdapter(timeslots, new TimeslotClickListener(this));
        superRecyclerView.setAdapter(timeslotAdapter);
        // The adapter is notified while the list is still empty, before loadTimeslots requests the
        // slots.
        timeslotAdapter.notifyDataSetChanged();
        loadTimeslots();
    }

    private void bookAppointment(String time, String patient) {
        // Records an "appointment" analytics event before the request is made.
        TCAgent.onEvent(this, "appointment", "计免预约");

        showNoTitleLoadingDialog(getString(R.string.some_thing_is_loading));

        String url = "";

        Map<String, String> params = new HashMap<>();

        // socialid, time and patient are always sent; orddeptid is added only for "hdept" and
        // "drs", and "chdh" sends none.
        params.put("socialid", socialId);
        params.put("time", time);
        params.put("patient", patient);
        
        if(reservationType.equals("chdh")){
            //儿童保健
            url = "/user/ord/chdh_booking";
        }else if (reservationType.equals("hdept")){
            //科室预约
            params.put("orddeptid", deptId);
            url = "/user/ord/hdept_booking";
        }else if(reservationType.equals("drs")){
            //专家预约
            params.put("orddeptid",deptId);
            url = "/user/ord/drs_booking";
        }
        ApiClient.submitBooking(params, url, mUUID, new BookingCallback(this));
    }

    private void loadTimeslots() {
        String url = "";

        // Uses the same branching as bookAppointment, sending the date instead of the time and the
        // name, and ending in each kind's _bookingtimeslot path.
        Map<String, String> params = new HashMap<>();
        params.put("socialid", socialId);
        params.put("date", selectedDate);

        if(reservationType.equals("chdh")){
            //儿童保健
            url = "/user/ord/chdh_bookingtimeslot";
        }else if (reservationType.equals("hdept")){
            //科室预约
            params.put("orddeptid", deptId);
            url = "/user/ord/hdept_bookingtimeslot";
        }else if(reservationType.equals("drs")){
            //专家预约
            params.put("orddeptid", deptId);
            url = "/user/ord/drs_bookingtimeslot";
        }
        ApiClient.fetchBookingTimeslots(params, url, mUUID, new TimeslotCallback(this));
    }
}
