/*
 * Shows one department's booking schedule for a community, lets the user pick a time slot, and
 * submits a booking under a patient name. The reservation type from the launch extras picks the
 * title, the analytics event and both endpoints, so the schedule load and the booking always go to
 * the same type's pair. getBookSchedule stores the response in shared fields (department texts,
 * existing booking date, isAlreadyBook), then showBookTime and initUI render them.
 * DatePickActivity returns the chosen slot into mSelectTimeLot, which the subscribe button
 * validates before bookEpiBook posts it. A successful booking, or any RefreshReservationEvent,
 * reloads the schedule.
 */
package com.sq580.user.ui.activity.reservation.department;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.customdialog.CustomButtonCallback;
import com.sq580.lib.frame.wigets.customdialog.CustomDialog;
import com.sq580.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.customhead.ToolBarListener;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;
import com.sq580.user.R;
import com.sq580.user.controller.Sq580Controller;
import com.sq580.user.entity.reservation.ReservationBookSuccess;
import com.sq580.user.entity.ReservationBookingChildData;
import com.sq580.user.entity.ReservationScheduleChildData;
import com.sq580.user.entity.reservation.ReservationTimeLotBean;
import com.sq580.user.eventbus.RefreshReservationEvent;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.ui.activity.reservation.department.datepick.DatePickActivity;
import com.sq580.user.ui.activity.reservation.record.RecordActivity;
import com.sq580.user.ui.activity.reservation.result.BookResultActivity;
import com.sq580.user.ui.base.BaseHeadActivity;
import com.sq580.user.utils.TalkingDataUtil;
import com.sq580.user.widgets.Sq580EmptyLayout;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookingMainActivity extends BaseHeadActivity implements View.OnClickListener {
    public String TAG = BookingMainActivity.class.getSimpleName();

    /**
     * mSocialId goes into every request; mOrddeptid is sent for every type except chdh;
     * reservationType is expected to be drs, hdept, chdh or other.
     */
    public String mSocialId = "";
    public String reservationType = "";
    public String mOrddeptid = "";

    /**
     * Last schedule response, kept so the date picker can be given it as ScheduleData.
     */
    public ReservationScheduleChildData mReservationScheduleChildData;

    public TextView tvDeptName;
    public TextView tvDeptDesc;
    public TextView tvDeptRemark;
    public TextView tvDeptDate;
    public EditText edDeptUser;
    public TextView tvDeptUser;
    public ImageView imgRearStatus;
    public RelativeLayout rlReadMore;
    public UltimaTextView mSubscribeUtv;
    public RelativeLayout mReservationView;
    public Sq580EmptyLayout mEmptyView;

    public String mDept = "";
    public String mDeptRemark = "";
    public String mDeptDesc = "";
    public String title = "";

    public LoadingDialog mLoadingDialog;

    /**
     * Holds either the server's existing booking date or the slot picked in DatePickActivity, both
     * formatted yyyy-MM-dd HH:mm; isAlreadyBook is set only from the server response, so picking a
     * slot never sets it.
     */
    public String mAlreadyBookDateStr = "";
    public boolean isAlreadyBook = false;
    public boolean isReadMore = false;
    /**
     * Slot chosen in the date picker; null until a pick returns, and reset to null when a refresh
     * event from another screen arrives.
     */
    public ReservationTimeLotBean mSelectTimeLot = null;

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        mSocialId = extras.getString("reservationSocialId");
        reservationType = extras.getString("reservationType");
        mOrddeptid = extras.getString("orddeptid");

        if (reservationType.equals("drs")) {
            title = "专家预约";
        } else if (reservationType.equals("hdept")) {
            title = "科室预约";
        } else if (reservationType.equals("chdh")) {
            title = "儿童保健";
        } else if (reservationType.equals("other")) {
            title = "其他";
        }
    }

    @Override
    public void clickRight() {
        RecordActivity.newInstant(this, RecordActivity.RECORD_DEPARTMENT);
    }

    @Override
    public ToolBarListener setToolBarListener() {
        return new ToolBarListenerIml(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvDeptName = findViewById(R.id.tv_dept_name);
        tvDeptDesc = findViewById(R.id.tv_dept_desc);
        tvDeptRemark = findViewById(R.id.tv_dept_remark);
        tvDeptDate = findViewById(R.id.tv_dept_date);
        edDeptUser = findViewById(R.id.ed_dept_user);
        tvDeptUser = findViewById(R.id.tv_dept_user);
        imgRearStatus = findViewById(R.id.img_read_status);
        rlReadMore = findViewById(R.id.rl_read_more);
        mSubscribeUtv = findViewById(R.id.subscribe_button);
        mReservationView = findViewById(R.id.rl_reservation);
        mEmptyView = findViewById(R.id.empty_view);

        findViewById(R.id.rl_read_more).setOnClickListener(view -> onViewClick(view));
        findViewById(R.id.rl_select_date).setOnClickListener(view -> onViewClick(view));
        findViewById(R.id.subscribe_button).setOnClickListener(view -> onViewClick(view));


        if (reservationType.equals("drs")) {
            TalkingDataUtil.onEvent("appointment", "专家预约");
        } else if (reservationType.equals("hdept")) {
            TalkingDataUtil.onEvent("appointment", "科室预约");
        } else if (reservationType.equals("chdh")) {
            TalkingDataUtil.onEvent("appointment", "儿保预约");
        }

        mCustomHead.setTitleStr(title);
        mEmptyView.setOnClickListener(this);
        getBookSchedule();
    }

    @Override
    public void onClick(View v) {
        // Retry from the empty view: the loading dialog created here is the one onAfter dismisses
        // when the request finishes.
        mLoadingDialog = LoadingDialog.newInstance(this, "加载中...", false);
        getBookSchedule();
    }

    public final void onViewClick(View v) {
        int id = v.getId();
        // Toggles the description between full height and three lines, flipping the arrow icon;
        // isReadMore records which state the user last chose.
        if (id == R.id.rl_read_more) {
            if (!isReadMore) {
                tvDeptDesc.setMaxLines(100);
                isReadMore = true;
                imgRearStatus.setImageResource(R.drawable.icon_up);
            } else {
                tvDeptDesc.setLines(3);
                isReadMore = false;
                imgRearStatus.setImageResource(R.drawable.icon_down);
            }
        }
        if (id == R.id.rl_select_date) {
            // While a booking already exists, the date picker is blocked and only a confirm dialog
            // appears.
            if (isAlreadyBook) {
                showOnlyConfirmCallback(getString(R.string.reservation_please_cancel_reservation), getString(R.string.reservation_ok), (dialog, action) -> {
                    dialog.dismiss();
                });
            } else {
                // Passes the same identifiers plus the last schedule to the picker under request
                // code 1, which onActivityResult matches.
                Bundle bundle = new Bundle();
                bundle.putString("reservationSocialId", mSocialId);
                bundle.putString("reservationType", reservationType);
                bundle.putString("orddeptid", mOrddeptid);
                bundle.putSerializable("ScheduleData", mReservationScheduleChildData);
                readyGoForResult(DatePickActivity.class, 1, bundle);
            }
        }

        if (id == R.id.subscribe_button) {
            // With an existing booking the button opens the records list. Otherwise a picked slot
            // is required, and checks run in order: name not empty, slot still has room (resources
            // minus books not zero, so 5 resources with 5 books is rejected), name at most 50
            // characters, name passes the Chinese-name check; only then is the slot's begin time
            // booked.
            if (isAlreadyBook) {
                RecordActivity.newInstant(this, RecordActivity.RECORD_DEPARTMENT);
            } else if (mSelectTimeLot != null) {
                if (TextUtils.isEmpty(edDeptUser.getText().toString())) {
                    showToast(getString(R.string.reservation_children_name_empty_tips));
                } else if (mSelectTimeLot.getResources() - mSelectTimeLot.getBooks() == 0) {
                    showToast(getString(R.string.vaccine_timelot_has_no_res));
                } else if (edDeptUser.getText().toString().length() > 50) {
                    showToast(getString(R.string.reservation_children_name_too_long_tips));
                } else if (!ValidateUtil.isValidate(ValidateUtil.TYPE_CHINESE_NAME, edDeptUser.getText().toString())) {
                    showToast(getString(R.string.reservation_name_is_chinese));
                } else {
                    bookEpiBook(mSelectTimeLot.getBegin(), edDeptUser.getText().toString());
                }
            } else {
                showToast(getString(R.string.reservation_please_pick_date));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                Bundle extras = data.getBundleExtra("Bundle");
                mSelectTimeLot = (ReservationTimeLotBean) extras.getSerializable("SelectTimeLot");
                if (mSelectTimeLot != null && !TextUtils.isEmpty(mSelectTimeLot.getBegin())) {
                    mAlreadyBookDateStr = TimeUtil.dateToStr(TimeUtil.strToDate(mSelectTimeLot.getBegin()), "yyyy-MM-dd HH:mm");
                    tvDeptDate.setText(mAlreadyBookDateStr);
                }
            }
        }
    }

    /**
     * 获取科室号预约排班
     */
    public final void getBookSchedule() {
        // The endpoint is chosen from reservationType; chdh sends no orddeptid, and an unknown
        // type leaves the url empty.
        Map<String, String> map = new HashMap<>();
        map.put("socialid", mSocialId);
        map.put("token", HttpUrl.TOKEN);
        String url = "";
        switch (reservationType) {
            case "drs":
                map.put("orddeptid", mOrddeptid);
                url = "/user/ord/drs_bookingschedule";
                break;
            case "hdept":
                map.put("orddeptid", mOrddeptid);
                url = "/user/ord/hdept_bookingschedule";
                break;
            case "chdh":
                url = "/user/ord/chdh_bookingschedule";
                break;
            case "other":
                map.put("orddeptid", mOrddeptid);
                url = "/v4/user/ord/otherBookingSchedule";
                break;
            default:
                break;
        }

        Sq580Controller.INSTANCE.getReservationScheduleChild(map, url, mUUID, new GenericsCallback<ReservationScheduleChildData>(this) {
            @Override
            public void onCallResponse(ReservationScheduleChildData response) {
                // On success the booking panel replaces the empty view and the department texts
                // are stored. A non-empty bookingdate is reparsed into yyyy-MM-dd HH:mm and marks
                // the screen as booked, so showBookTime puts that date on both the date row and
                // the button.
                mReservationView.setVisibility(View.VISIBLE);
                mEmptyView.setVisibility(View.GONE);
                mDept = response.getDept();
                mDeptDesc = response.getDeptdesc();
                mDeptRemark = response.getRemark();
                if (!TextUtils.isEmpty(response.getBookingdate())) {
                    mAlreadyBookDateStr = TimeUtil.dateToStr(TimeUtil.strToDate(response.getBookingdate()), "yyyy-MM-dd HH:mm");
                } else {
                    mAlreadyBookDateStr = "";
                }

                isAlreadyBook = !TextUtils.isEmpty(mAlreadyBookDateStr);
                showBookTime(isAlreadyBook, mAlreadyBookDateStr);
                tvDeptUser.setText(response.getRealname());
                mReservationScheduleChildData = response;

                // A missing or empty schedule list swaps the panel back for the empty view, yet
                // initUI still fills the texts.
                if (!ValidateUtil.isValidate(response.getSchedule())) {
                    mEmptyView.setEmptyType(2147483635L);
                    mReservationView.setVisibility(View.GONE);
                    mEmptyView.setVisibility(View.VISIBLE);

                }
                initUI();
            }

            @Override
            public void onCallError(int errorCode, String errorMes, Call call, Exception e) {
                // Any failure hides the panel; code 1001 selects the same empty type used for an
                // empty schedule, any other code a different one.
                mReservationView.setVisibility(View.GONE);
                mEmptyView.setVisibility(View.VISIBLE);
                if (errorCode == 1001) {
                    mEmptyView.setEmptyType(2147483635L);
                } else {
                    mEmptyView.setEmptyType(2147483647L);
                }
            }

            @Override
            public void onAfter() {
                // Runs after success or error; only onClick assigns mLoadingDialog, so the first
                // load from initViews has no dialog to dismiss.
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
            }

        });
    }

    public final void initUI() {
        // An empty department name keeps the previous text, while an empty remark or description
        // hides that view.
        if (!TextUtils.isEmpty(mDept)) {
            tvDeptName.setText(mDept);
        }

        if (!TextUtils.isEmpty(mDeptRemark)) {
            tvDeptRemark.setVisibility(View.VISIBLE);
            tvDeptRemark.setText(mDeptRemark);
        } else {
            tvDeptRemark.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(mDeptDesc)) {
            // The description is first allowed 100 lines so the posted check, which runs after
            // layout, sees its real line count: read-more shows only above 3 lines, and the text
            // is then clamped to 3 lines with the down arrow.
            tvDeptDesc.setMaxLines(100);
            tvDeptDesc.setText(mDeptDesc);
            tvDeptDesc.post(() -> {
                rlReadMore.setVisibility((tvDeptDesc.getLineCount() > 3)
                        ? View.VISIBLE : View.GONE);
                imgRearStatus.setImageResource(R.drawable.icon_down);
                tvDeptDesc.setMaxLines(3);
            });
        } else {
            tvDeptDesc.setVisibility(View.GONE);
        }
    }

    /**
     * 展示记录时间
     */
    public void showBookTime(boolean isBook, String moduleName) {
        // moduleName is the formatted booking date. Booked: the date goes on the date row and the
        // button, and the server's real name appears as read-only text in place of the editable
        // name field. Not booked: the date row is cleared and the editable field returns.
        if (isBook) {
            tvDeptDate.setText(moduleName);
            mSubscribeUtv.setText(String.format("%s", "已预约:  " + moduleName));
            edDeptUser.setVisibility(View.GONE);
            tvDeptUser.setVisibility(View.VISIBLE);
        } else {
            tvDeptDate.setText("");
            mSubscribeUtv.setText(R.string.vaccine_book_tips);
            edDeptUser.setVisibility(View.VISIBLE);
            tvDeptUser.setVisibility(View.GONE);
        }
    }

    /**
     * 预约记录
     */
    public final void bookEpiBook(String timeLot, String patient) {
        // Posts the booking with the slot's begin time sent as both time and bookingTime, choosing
        // the endpoint by type exactly as getBookSchedule does; the loading dialog shown here is
        // hidden in both callbacks.
        TalkingDataUtil.onEvent("social", "科室预约-预约");
        showNoTitleLoadingDialog(getString(R.string.reservation_booking_loading_tips));//显示Dialog

        Map<String, String> map = new HashMap<>();
        map.put("socialid", mSocialId);
        map.put("time", timeLot);
        map.put("bookingTime", timeLot);
        map.put("patient", patient);

        String url = "";
        switch (reservationType) {
            case "drs":
                map.put("orddeptid", mOrddeptid);
                url = "/user/ord/drs_booking";
                break;
            case "hdept":
                map.put("orddeptid", mOrddeptid);
                url = "/user/ord/hdept_booking";
                break;
            case "chdh":
                url = "/user/ord/chdh_booking";
                break;
            case "other":
                map.put("orddeptid", mOrddeptid);
                url = "/v4/user/ord/otherBooking";
                break;
            default:
                break;
        }
        Sq580Controller.INSTANCE.reservationBooking(map, url, mUUID, new GenericsCallback<ReservationBookingChildData>(this) {
            @Override
            public void onCallResponse(ReservationBookingChildData response) {
                hideDialog();//成功显示 dialog消失
                // The refresh event is flagged as self, so this screen's own subscriber keeps
                // mSelectTimeLot, which the summary below still reads. For a slot from 09:00 to
                // 09:30 the summary holds the begin date, then 09:00 至 09:30, together with the
                // returned position and sname.
                postEvent(new RefreshReservationEvent(true));
                getBookSchedule();
                String bookStartTime = "成功预约 " + TimeUtil.dateToStr(TimeUtil.strToDate(mSelectTimeLot.getBegin()), "yyyy-MM-dd")
                        + " " + TimeUtil.dateToStr(TimeUtil.strToDate(mSelectTimeLot.getBegin()), "HH:mm") + " 至 "
                        + TimeUtil.dateToStr(TimeUtil.strToDate((mSelectTimeLot.getEnd())), "HH:mm");
                String place = "地址：" + response.getPosition();
                ReservationBookSuccess mReservationBookSuccess = new ReservationBookSuccess(1, bookStartTime,
                        response.getSname(), place);
                BookResultActivity.newInstance(BookingMainActivity.this, mReservationBookSuccess);
            }

            @Override
            public void onCallError(int errorCode, String errorMes, Call call, Exception e) {
                // Codes 4013 and 4015 show fixed string resources; 4014, 4010 and every other code
                // show the server's errorMes. Each dialog only dismisses itself.
                Logger.t(TAG).i("bookEpiBook onError,errorCode=" + errorCode + "  errorMes=" + errorMes);
                hideDialog();
                if (errorCode == 4013) {
                    showOnlyConfirmCallback(getString(R.string.vaccine_book_onerror_by_out_of_date), getString(R.string.dialog_enter), new CustomButtonCallback() {
                        @Override
                        public void onClick(CustomDialog mCustomDialog, CustomDialogAction mAction) {
                            mCustomDialog.dismiss();
                        }
                    });
                } else if (errorCode == 4015) {
                    showOnlyConfirmCallback(getString(R.string.vaccine_booked_up_tips), getString(R.string.dialog_enter), new CustomButtonCallback() {
                        @Override
                        public void onClick(CustomDialog mCustomDialog, CustomDialogAction mAction) {
                            mCustomDialog.dismiss();
                        }
                    });
                } else if (errorCode == 4014) {
                    showOnlyConfirmCallback(errorMes, getString(R.string.dialog_enter), new CustomButtonCallback() {
                        @Override
                        public void onClick(CustomDialog mCustomDialog, CustomDialogAction mAction) {
                            mCustomDialog.dismiss();
                        }
                    });
                } else if (errorCode == 4010) {
                    showOnlyConfirmCallback(errorMes, getString(R.string.dialog_enter), new CustomButtonCallback() {
                        @Override
                        public void onClick(CustomDialog mCustomDialog, CustomDialogAction mAction) {
                            mCustomDialog.dismiss();
                        }
                    });
                } else {
                    showOnlyConfirmCallback(errorMes, getString(R.string.dialog_enter), new CustomButtonCallback() {
                        @Override
                        public void onClick(CustomDialog mCustomDialog, CustomDialogAction mAction) {
                            mCustomDialog.dismiss();
                        }
                    });
                }
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshReservation(RefreshReservationEvent event) {
        // Events posted by other screens clear the picked slot; this screen's own success event
        // keeps it. The schedule reloads in both cases.
        if (!event.isSelf()) {
            mSelectTimeLot = null;
        }
        getBookSchedule();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_department_booking_main;
    }
}
