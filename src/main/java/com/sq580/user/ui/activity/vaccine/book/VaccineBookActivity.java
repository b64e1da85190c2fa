/*
 * Lets the user pick a vaccination time slot for the date and social id passed in the extras, then
 * passes the choice on to the details screen. The slots for that date are loaded from the server
 * into a four-column staggered grid. The load and item callbacks reach the adapter, the selection,
 * the presenter and the list helper through the static accessors, and a LastVaccineEvent reloads
 * the list. The book button checks that a slot is chosen and has free places, formats its times
 * and starts VaccineBookDataActivity with request code 101. A success there makes this screen
 * return 100 and close.
 */
package com.sq580.user.ui.activity.vaccine.book;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.sq580.library.util.TimeUtil;
import com.sq580.user.R;
import com.sq580.user.entity.EpiTimeLotData.TimeslotBean;
import com.sq580.user.ui.base.BaseRvWithHeadActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiClient;
import unnamed.BookingPresenter;
import unnamed.LastVaccineEvent;
import unnamed.NoSelectionDialogCallback;
import unnamed.NoTimeslotDialogCallback;
import unnamed.RecyclerViewHelper;
import unnamed.TimeslotAdapter2;
import unnamed.TimeslotItemCallback;
import unnamed.TimeslotLoadCallback;
import unnamed.VaccineBookBackListener;

public class VaccineBookActivity extends BaseRvWithHeadActivity {
    private static final String TAG = VaccineBookActivity.class.getSimpleName();

    @BindView(R.id.textView_timeslot)
    public TextView mBookDateTextview;

    @BindView(R.id.button_book)
    public Button mBookButton;

    private TimeslotAdapter2 timeslotAdapter;
    private List<TimeslotBean> timeslots;
    private String vaccineDate = "";
    private String socialId = "";
    /**
     * Set only through setSelectedTimeslot; null means no slot has been chosen, and the book
     * button then shows the no-selection dialog.
     */
    private TimeslotBean selectedTimeslot = null;
    private BookingPresenter presenter2;

    //供回调访问的方法
    public static TimeslotAdapter2 getAdapter(VaccineBookActivity activity) {
        return activity.timeslotAdapter;
    }

    public static TimeslotBean setSelectedTimeslot(VaccineBookActivity activity, TimeslotBean timeslot) {
        activity.selectedTimeslot = timeslot;
        return timeslot;
    }

    public static BookingPresenter getPresenter(VaccineBookActivity activity) {
        return activity.presenter2;
    }

    public static String getTag() {
        return TAG;
    }

    public static RecyclerViewHelper getRecyclerViewHelper(VaccineBookActivity activity) {
        return activity.recyclerViewHelper;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Four columns with vertical scrolling.
        return new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vaccine_book;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Bundle.getString returns null for a missing key; these values are sent unchanged as
        // "date" and "socialid" in loadTimeslots.
        vaccineDate = extras.getString("vaccineSelectDateString");
        socialId = extras.getString("vaccineSocialId");
        Logger.t(TAG).i("search the data="+vaccineDate);
    }

    /**
     * Runs on the main thread for each LastVaccineEvent and reloads the slots with the current
     * date and socialId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getLastVaccineData(LastVaccineEvent event) {
        loadTimeslots();
    }
    @Override
    protected void initViews() {
        presenter2 = new BookingPresenter();
        //标题设置
        setTitleWithImageButton("计划免疫", R.drawable.icon_wujiao, new VaccineBookBackListener(this));
        //日期设置
        mBookDateTextview.setText(vaccineDate);

        timeslots = new ArrayList<>();
        // The adapter is given the timeslots list, which starts empty until a load completes.
        timeslotAdapter = new TimeslotAdapter2(timeslots, new TimeslotItemCallback(this));
        superRecyclerView.setAdapter(timeslotAdapter);
        timeslotAdapter.notifyDataSetChanged();
        //获取所有的预约时段信息
        loadTimeslots();

    }
    //获取所有的预约时段信息
    private void loadTimeslots() {
        Map<String, String> params = new HashMap<>();
        params.put("socialid", socialId);
        params.put("date", vaccineDate);
        ApiClient.loadVaccineTimeslots(params, mUUID, new TimeslotLoadCallback(this));
    }

    @OnClick(R.id.button_book)
    public void clickBookingButton() {
        if (selectedTimeslot != null) {
            // Free places are resources minus books, e.g. 20 resources with 20 books gives 0 and
            // the no-places dialog. Only a difference of exactly zero is blocked.
            if(selectedTimeslot.getResources() - selectedTimeslot.getBooks() == 0){
                //无可用名额
                showOnlyConfirmCallback(getString(2131165484), getString(2131165282), new NoTimeslotDialogCallback(this));
            } else {
                Bundle extras = new Bundle();

                // The begin time is parsed twice, once for the month and day and once for the
                // start hour, and the end time gives the finish, producing text such as "MM月dd日
                // 09:00-09:30".
                String timeStr=TimeUtil.dateToString(TimeUtil.stringToDate(selectedTimeslot.getBegin()), "MM月dd日")+
                        " "+TimeUtil.dateToString(TimeUtil.stringToDate(selectedTimeslot.getBegin()), "HH:mm")+
                        "-"+TimeUtil.dateToString(TimeUtil.stringToDate(selectedTimeslot.getEnd()), "HH:mm");
                extras.putString("timeStr",timeStr);
                // vaccineTime keeps the raw begin string; the details screen sends it as the
                // booking "time".
                extras.putString("vaccineTime", selectedTimeslot.getBegin());
                extras.putString("socialId", socialId);

                readyGoForResult(VaccineBookDataActivity.class, 101, extras);
            }

        } else {
            //未选中时段
            showOnlyConfirmCallback(getString(2131165380), getString(2131165282), new NoSelectionDialogCallback(this));
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 matches readyGoForResult above. On success this screen reports 100 to its own caller
        // and finishes, so both booking screens close together.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            setResult(100);
            finish();
        }
    }

}
