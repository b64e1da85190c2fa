/*
 * Shows a timeline of one person's archive records. getArchiveDetailList fetches the list for the
 * ArchiveBody passed in by the previous screen, reverses it, and hands it to both the adapter and
 * the ArchiveDecoration. setHeadAndEndSet then walks the list in order and sets monthSet, daySet
 * and the last-of-day and last-of-month flags on each entry; the decoration and the item layouts
 * read these to group entries by day and month. A tap opens a web page or a native detail screen
 * depending on the record's type. Tapping the empty view retries the fetch.
 */
package com.sq580.user.ui.activity.health.archive;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sq580.lib.frame.net.base.PageWrapper;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.net.util.RxNetUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.databinding.ActArchiveDetailBinding;
import com.sq580.user.databinding.ItemArchiveDetailContentBinding;
import com.sq580.user.entity.healtharchive.ArchiveBody;
import com.sq580.user.entity.healtharchive.ArchiveDetail;
import com.sq580.user.net.WebUrl;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.activity.health.followup.FollowUpVisitActivity;
import com.sq580.user.ui.activity.webview.WebViewActivity;
import com.sq580.user.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ArchiveDetailActivity extends BaseActivity<ActArchiveDetailBinding> implements OnItemClickListener<ArchiveDetail>, View.OnClickListener {

    /**
     * This list is replaced, not refilled, on each successful fetch, so the decoration must be
     * handed the new list explicitly.
     */
    public List<ArchiveDetail> mArchiveDetails = new ArrayList<>();
    public BaseDBAdapter<ArchiveDetail> mAdapter;
    public ArchiveDecoration mDecoration;

    /**
     * Must be present: initViews reads its name without a null check, and onItemClick copies its
     * id-card number, name and mobile into each tapped record.
     */
    public ArchiveBody mArchiveBody;//上个页面传过来的数据 name idCardNo mobile

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        mArchiveBody = (ArchiveBody) extras.getSerializable("healthArchiveKey");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        mBinding.commonActionbar.setTitleStr(mArchiveBody.getName());//设置患者的姓名显示在标题上

        mAdapter = new BaseDBAdapter<>(this, R.layout.item_archive_detail_content);
        mBinding.optimumRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.optimumRv.setVerticalScrollBarEnabled(false);
        mBinding.optimumRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The decoration starts with the empty initial list; getArchiveDetailList swaps in the
        // fetched one.
        mDecoration = new ArchiveDecoration(this, mArchiveDetails);
        mBinding.optimumRv.addItemDecoration(mDecoration);
        mBinding.optimumRv.setEmptyType(2147483634L);
        // Clicks inside the empty view come back to onClick, which retries the fetch.
        mBinding.optimumRv.setEmptyOnClick(this);
        mAdapter.setDecorator((holder, position, viewType) -> {
            ItemArchiveDetailContentBinding binding = holder.getBinding();
            ArchiveDetail archiveDetail = mAdapter.getItem(position);
            if (ValidateUtil.isValidate(archiveDetail)) {
                // Shows the day of month of the millisecond check date in the device's time zone;
                // for example, a check on the 7th shows "7".
                binding.setDayNum("" + new Date(archiveDetail.getCheckDate()).getDate());
            }
            binding.setIsShowItemLine(true);
        });
        mBinding.optimumRv.setAdapter(mAdapter);
        getArchiveDetailList();
    }

    //获取病历档案的数据
    public final void getArchiveDetailList() {
        // Without a body, no request is made and the rows are just cleared.
        if (ValidateUtil.isValidate(mArchiveBody)) {
            NetManager.INSTANCE.getDocClient().getArchiveDetailList(mArchiveBody).compose(RxNetUtil.handleArrayResultOnMain())
                    .compose(this.bindToLifecycle())
                    .subscribe(new Sq580Observer<PageWrapper<List<ArchiveDetail>>>(this) {
                        @Override
                        public void onResponse(PageWrapper<List<ArchiveDetail>> listPageWrapper) {
                            mArchiveDetails = listPageWrapper.getData();
                            if (mArchiveDetails != null) {
                                // The list is reversed before use, so every index-based pass below
                                // works on the reversed order.
                                Collections.reverse(mArchiveDetails);
                            }
                            if (ValidateUtil.isValidate(mArchiveDetails)){
                                // Needed because mArchiveDetails now points to a new list that the
                                // decoration does not hold yet.
                                mDecoration.setArchiveDetailList(mArchiveDetails);
                                mAdapter.update(mArchiveDetails);
                                // Sets the grouping marks on the same entry objects the adapter
                                // was just given.
                                setHeadAndEndSet();
                            } else {
                                // An empty or invalid list clears the rows but leaves the
                                // decoration's previous list in place.
                                mAdapter.clear();
                            }

                        }
                        @Override
                        public void onError(int code, String msg) {
                            showToast(msg);
                            // On failure the empty view switches to a different type from the one
                            // set in initViews, then the rows are cleared.
                            mBinding.optimumRv.setEmptyType(2147483647L);
                            mAdapter.clear();
                        }
                    });
        } else {
            mAdapter.clear();
        }
    }

    /**
     * 频繁循环操作，较为耗时
     */
    public final void setHeadAndEndSet() {
        if (ValidateUtil.isValidate(mArchiveDetails)) {
            Date date = new Date();
            date.setTime(mArchiveDetails.get(0).getCheckDate());
            // Date's year is offset from 1900 and its month is zero-based, but only equality is
            // compared, so the offsets do not matter.
            int yearTmp = date.getYear();
            int monthTmp = date.getMonth();
            int dayTmp = date.getDate();
            int setDayTmp = 0;
            int setMonthTmp = 0;
            // First pass: monthSet gets the running count inside the tracked month and daySet the
            // running count inside the tracked day. These are set only for entries that match what
            // is being tracked. An entry that starts a new month or day only resets the counters
            // and keeps the values it already had. Example: entries on the 3rd, 3rd, 5th and 5th
            // of one month get monthSet 0, 1, 2, 3 and daySet 0, 1, unchanged, 1.
            for (int m = 0; m < mArchiveDetails.size(); m++) {
                ArchiveDetail archiveDetail = mArchiveDetails.get(m);
                Date dateTmp = new Date();
                dateTmp.setTime(archiveDetail.getCheckDate());
                // A new year resets the counters but not monthTmp, so the same month number in the
                // next year still counts as a match.
                if (yearTmp != dateTmp.getYear()) {
                    setMonthTmp = 0;
                    setDayTmp = 0;
                    yearTmp = dateTmp.getYear();
                }
                if (monthTmp == dateTmp.getMonth()) {
                    archiveDetail.setMonthSet(setMonthTmp);
                    if (dayTmp == dateTmp.getDate()) {
                        archiveDetail.setDaySet(setDayTmp);
                    } else {
                        dayTmp = dateTmp.getDate();
                        setDayTmp = 0;
                    }
                } else {
                    monthTmp = dateTmp.getMonth();
                    dayTmp = dateTmp.getDate();
                    setDayTmp = 0;
                    setMonthTmp = 0;
                }
                setMonthTmp++;
                setDayTmp++;
            }
            // Order matters: setDaySet turns the raw counts into 0/1/2 marks, and findLastDay
            // reads those marks.
            setDaySet();
            findLastDay();
            for (ArchiveDetail archiveDetail : mArchiveDetails) {
                Log.i("archiveDetail", "initViews: "+archiveDetail.toString());
            }
        }
    }

    //找出当月中的最后一天，时间显示的问题，所以得找出分割线最后一条的线
    public final void findLastDay() {
        // Needs at least one entry because of get(0); it is called only from setHeadAndEndSet,
        // after the list check and after setDaySet.
        int dayTmp = mArchiveDetails.get(0).getMonthSet();
        //找出每个月份的最后一天
        for (int i = 1; i < mArchiveDetails.size(); i++) {
            // A monthSet that does not rise means a new month began at i, so entry i-1 is the last
            // of its month and also the last of its day.
            if (mArchiveDetails.get(i).getMonthSet() <= dayTmp) {
                mArchiveDetails.get(i - 1).setLastDaySet(true);
                mArchiveDetails.get(i - 1).setLastDayOfMonthSet(true);
            }
            dayTmp = mArchiveDetails.get(i).getMonthSet();
        }
        //找出每一天的最后一条
        for (int i = 0; i < mArchiveDetails.size(); i++) {
            if (i == mArchiveDetails.size() - 1) {
                break;
            }
            // Two consecutive 0 marks mean entry i is a day on its own; the loop stops before the
            // last index so i+1 stays in range.
            if ((mArchiveDetails.get(i).getDaySet() == 0) && (mArchiveDetails.get(i + 1).getDaySet() == 0)) {
                mArchiveDetails.get(i).setLastDaySet(true);
            }
        }
        //找出每一天的最后一条
        for (int i = 0; i < mArchiveDetails.size(); i++) {
            // A 2 mark ends a day with several entries.
            if (mArchiveDetails.get(i).getDaySet() == 2) {
                mArchiveDetails.get(i).setLastDaySet(true);
            }
        }
        // The final entry always closes its day, whatever its marks.
        mArchiveDetails.get(mArchiveDetails.size() - 1).setLastDaySet(true);
    }

    /**
     * Rewrites each raw daySet count as a mark by comparing it with the previous entry's raw
     * count. Equal gives 0 and a rise gives 1. A fall marks the previous entry 2 and leaves the
     * current one unchanged, and a non-zero last entry becomes 2. Example: raw 0, 1, 2, 0 becomes
     * 0, 1, 2, 0.
     */
    public final void setDaySet() {
        int dayTmp = 0;
        for (int i = 0; i < mArchiveDetails.size(); i++) {
            int dayCurrent = mArchiveDetails.get(i).getDaySet();
            if (dayTmp == dayCurrent) {
                mArchiveDetails.get(i).setDaySet(0);
            } else if (dayTmp < dayCurrent) {
                mArchiveDetails.get(i).setDaySet(1);
            } else {
                mArchiveDetails.get(i - 1).setDaySet(2);
            }
            if (i == mArchiveDetails.size() - 1) {
                if (mArchiveDetails.get(i).getDaySet() != 0) {
                    mArchiveDetails.get(i).setDaySet(2);
                }
            }
            // Keeps the raw value read before the rewrite, not the new mark, for the next
            // comparison.
            dayTmp = dayCurrent;
        }
    }


    @Override
    public void onItemClick(View view, int position, ArchiveDetail archiveDetail) {
        // Fills in the person's identity so the link builders and the next screen have it.
        archiveDetail.setIdCardNo(mArchiveBody.getIdCardNo());
        archiveDetail.setName(mArchiveBody.getName());
        archiveDetail.setMobile(mArchiveBody.getMobile());
        //接口跳转
        switch (archiveDetail.getType()) {
            case 1:
                WebViewActivity.newInstance(this, WebUrl.getHealthRecordDetailUrl("https://hybrid.app.example/user/MSUI/pages/health-record/index-detail.html")+
                        "&idnum=" + archiveDetail.getIdCardNo()+"&checkupdailyid=" + archiveDetail.getId(), 15);
                break;
            case 2:
                WebViewActivity.newInstance(this, WebUrl.getHealthRecordDetailUrl("https://hybrid.app.example/user/MSUI/pages/health-record/report-list-detail.html")+"&mobile=" + archiveDetail.getMobile()+"&healthreportid=" + archiveDetail.getId(), -1);
                break;
            case 3://就诊信息
            case 4://住院记录
            case 5://检测记录
                ArchiveItemDetailActivity.newInstance(this,archiveDetail);
                break;
            case 6:
            case 7:
            case 8:
            case 9:
                FollowUpVisitActivity.newInstance(this,archiveDetail);
                break;
            default:
                showToast("亲，您的版本过低，请更新版本！");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the empty view's text triggers a retry, which first shows the loading view.
        if (v.getId() == R.id.empty_status_tv) {
            mBinding.optimumRv.showLoadingView();
            getArchiveDetailList();
        }
    }

}
