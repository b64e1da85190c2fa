/*
 * Lets the user search community health centres by name, keep a per-user search history, and
 * either return the chosen centre to the caller or go on to book a service there. The screen shows
 * one of two lists at a time. Typing filters the local history list. Pressing search saves the
 * term to the greenDAO search-record table, switches to the result list and loads it page by page
 * from the server. Tapping a result either posts a SelectSocialEvent and closes, or, in booking
 * mode, checks whether the hospital requires signing and whether the chosen business is open
 * before opening the booking screen.
 */
package com.sq580.user.ui.activity.querysocial;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.net.retorfit.BaseObserver;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580LoadMoreView;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreContainer;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreHandler;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseMixtureDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.database.DaoUtil;
import com.sq580.user.database.SearchRecord;
import com.sq580.user.database.SearchRecordDao;
import com.sq580.user.databinding.ActSearchBinding;
import com.sq580.user.entity.netbody.sq580.reservation.ReservationBody;
import com.sq580.user.entity.sq580.querycity.Social;
import com.sq580.user.entity.sq580.querycity.SocialListData;
import com.sq580.user.entity.sq580.reservation.BookingHospitalStatus;
import com.sq580.user.entity.sq580.sign.SignInfo;
import com.sq580.user.entity.sq580.socialhomepage.BizType;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.eventbus.SelectSocialEvent;
import com.sq580.user.eventbus.reservation.DocReservationSuccessEvent;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.net.WebUrl;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.activity.reservation.department.DepartmentTypeActivity;
import com.sq580.user.ui.activity.reservation.vaccine.main.VaccineActivity;
import com.sq580.user.ui.activity.webview.WebViewActivity;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.user.utils.DividerUtil;
import com.sq580.user.utils.TalkingDataUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchActivity extends BaseActivity<ActSearchBinding> implements View.OnClickListener, OnItemClickListener<Social>, LoadMoreHandler {

    /**
     * Uuid passed in by the caller; it is sent back unchanged inside SelectSocialEvent so the
     * caller can match the reply.
     */
    public String mUuid;
    public BaseDBAdapter mAdapter;
    /**
     * Next page number to request. It is reset to 1 on refresh and incremented after every
     * successful response, so load-more continues from where the last page ended.
     */
    public int mPage;
    public BaseMixtureDBAdapter mSearchAdapter;
    public SearchRecordDao mSearchRecordDao;
    /**
     * Last history query result, as a raw list. querySearchRecord may append mClearHistoryRecord
     * to it, so it can hold one extra entry that is not a stored row.
     */
    public List mHistoryList;
    /**
     * Sentinel row shown as the clear-history button. This code never sets its tag, and it is told
     * apart from stored rows, which are all tagged "searchSocial", by an empty tag.
     */
    public SearchRecord mClearHistoryRecord;
    /**
     * 1 means booking mode (item taps go through getBookingDocStatus). Any other value, including
     * the default 0, means select-and-return mode.
     */
    public int mPageType = 0;
    /**
     * Chooses the booking target in jumpToBooking: 3 opens a web page, 1 opens vaccine booking,
     * and anything else opens department booking.
     */
    public int mBookingType;

    /**
     * Packs the arguments under the same keys that getBundleExtras reads back, so both methods
     * must change together.
     */
    public static void newInstance(BaseCompatActivity baseCompatActivity, String uuid, int isBooking, int bookingType) {
        Bundle bundle = new Bundle();
        bundle.putString("selectSocialUuid", uuid);
        bundle.putInt("jumpSelectSocialType", isBooking);
        bundle.putInt("SocialBookingBundle", bookingType);
        baseCompatActivity.readyGo(SearchActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Bundle.getInt returns 0 for missing keys, so a caller that omits the type flags gets
        // select mode and the department branch.
        mUuid = extras.getString("selectSocialUuid", "");
        mPageType = extras.getInt("jumpSelectSocialType");
        mBookingType = extras.getInt("SocialBookingBundle");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.setAct(this);
        mBinding.setClick(this);
        mSearchRecordDao = DaoUtil.INSTANCE.getDaoSession().getSearchRecordDao();
        mHistoryList = new ArrayList();
        mClearHistoryRecord = new SearchRecord();
        SparseIntArray viewTypes = new SparseIntArray();
        viewTypes.put(0, R.layout.item_db_search_record);
        viewTypes.put(1, R.layout.item_db_clear_history);
        // Result list adapter; its item clicks are meant for onItemClick, which this class
        // implements.
        mAdapter = new BaseDBAdapter<>(this, R.layout.item_db_social);

        //初始化社区列表
        mBinding.socialRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.socialRv.addItemDecoration(DividerUtil.getDefaultDivider(AppContext.getInstance(), false));

        mBinding.socialRv.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.socialRv.setAdapter(mAdapter);
        mBinding.socialRv.setEmptyOnClick(this);
        // Scrolling to the end triggers onLoadMore, which fetches the next page without resetting
        // mPage.
        mBinding.socialRv.setLoadMoreHandler(this, new Sq580LoadMoreView(this));

        //初始化搜索记录列表
        mBinding.searchRecordRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.searchRecordRv.addItemDecoration(DividerUtil.getDefaultDivider(AppContext.getInstance(), true));
        mBinding.searchRecordRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // History starts visible and results hidden; onClick and onTextChanged swap the two lists
        // later.
        mBinding.searchRecordRv.setVisibility(View.VISIBLE);

        mBinding.socialRv.setVisibility(View.GONE);
        mSearchAdapter = new BaseMixtureDBAdapter<SearchRecord>((view, position, searchRecord) -> {
            // An empty tag marks the clear-history sentinel. With an empty search box every
            // history row for this user is deleted. Otherwise only rows whose content contains the
            // typed text are deleted.
            if (TextUtils.isEmpty(searchRecord.getSearchTag())) {//清除记录按钮
                String searchText = mBinding.searchEd.getText().toString();
                if (TextUtils.isEmpty(searchText)) {//删除全部文本
                    deleteAllSearchRecord();
                } else {//删除指定文本
                    deleteSearchRecord(searchText);
                }
            } else {//搜索记录
                // Moving the cursor to the end after setText lets the user keep typing after the
                // chosen term.
                mBinding.searchEd.setText(searchRecord.getSearchContent());
                mBinding.searchEd.setSelection(searchRecord.getSearchContent().length());
                querySearchRecord(searchRecord.getSearchContent());
            }
        }, viewTypes) {
            @Override
            public int getItemViewType(int position) {
                // Must agree with viewTypes above: type 1 maps to the clear-history layout and
                // type 0 to a record layout.
                if (TextUtils.isEmpty(((SearchRecord) mSearchAdapter.getData().get(position)).getSearchTag())) {
                    return 1;
                } else {
                    return 0;
                }
            }
        };
        mBinding.searchRecordRv.setAdapter(mSearchAdapter);
        // Empty text loads the full history for the current user.
        querySearchRecord("");
    }

    private void getSocialList(boolean isRefresh) {
        if (isRefresh) {
            mPage = 1;
        }
        // Missing coordinates stay 0. If either coordinate ends up 0, haveLocationData is false.
        // For example, a latitude of "23.1" with an empty longitude gives longitude 0, and every
        // returned Social is then flagged as having no location data.
        double latitude = 0;
        double longitude = 0;
        if (!TextUtils.isEmpty(HttpUrl.LATITUDE))
            latitude = Double.valueOf(HttpUrl.LATITUDE);
        if (!TextUtils.isEmpty(HttpUrl.LONGITUDE))
            longitude = Double.valueOf(HttpUrl.LONGITUDE);
        final boolean haveLocationData = (longitude != 0 && latitude != 0) ? true : false;
        // The query is the current search box text, read when the request is built, so load-more
        // pages use whatever is typed at that moment.
        NetManager.INSTANCE.getSq580Service().getSocialList("", "", mBinding.searchEd.getText().toString(), mPage, longitude, latitude)
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SocialListData>() {
                    @Override
                    public void onNext(SocialListData socialListData) {
                        List<Social> list = socialListData.getRows();
                        // Increment before rendering so that the next onLoadMore asks for the
                        // following page even if this page came back empty.
                        mPage++;
                        if (isRefresh) {
                            if (ValidateUtil.isValidate(list)) {
                                setNoLocationDataList(haveLocationData, list);
                                mAdapter.update(list);
                            } else {
                                // Refresh with no rows shows the empty view in its no-result form.
                                // handleError uses a different empty type for failures.
                                mBinding.socialRv.setEmptyType(2147483628L);
                                mAdapter.clear();
                            }
                        } else {
                            if (ValidateUtil.isValidate(list)) {
                                setNoLocationDataList(haveLocationData, list);
                                mAdapter.addAll(list);
                            } else {
                                mBinding.socialRv.loadMoreFinish(false, true);
                            }
                        }
                        // Stops load-more once the adapter holds at least the server total. For
                        // example, with a total of 25 and 25 rows shown, loading finishes with the
                        // second flag false; with 20 shown it stays true and the next page can be
                        // requested.
                        if (mAdapter.getItemCount() >= socialListData.getTotal()) {
                            mBinding.socialRv.loadMoreFinish(false, false);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mBinding.socialRv.loadMoreFinish(false, true);
                        }
                    }

                    @Override
                    public void handleError(int code, String error) {
                        if (isRefresh) {
                            // A failed refresh clears the list and shows the error form of the
                            // empty view, whose tap is routed to onClick through setEmptyOnClick.
                            // A failed load-more keeps the rows and reports the error on the
                            // footer.
                            mBinding.socialRv.setEmptyType(2147483647L);
                            mAdapter.clear();
                        } else {
                            mBinding.socialRv.loadMoreError(-1, "");
                        }
                    }
                });
    }

    /**
     * Marks items in place before they reach the adapter. With location data present the list is
     * left untouched.
     */
    private void setNoLocationDataList(boolean haveLocationData, List<Social> list) {
        if (!haveLocationData) {
            for (Social social : list) {
                social.setNoLocationData(true);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_tv:
                String searchText = mBinding.searchEd.getText().toString();
                // The button reads as cancel while the box is empty, so an empty tap closes the
                // screen instead of searching.
                if (!TextUtils.isEmpty(searchText)) {
                    // The term is saved before the request, so it enters the history even if the
                    // search then fails.
                    insertSearchRecord(searchText);
                    mBinding.searchRecordRv.setVisibility(View.GONE);
                    mBinding.socialRv.setVisibility(View.VISIBLE);
                    mBinding.socialRv.showLoadingView();
                    getSocialList(true);
                } else {
                    finish();
                }
                break;
            case R.id.empty_status_tv:
                // Tapping the empty view retries page 1 with the current text.
                getSocialList(true);
                break;
        }
    }

    /**
     * Called with the current text after each edit. Clearing the box returns to the history view,
     * while typing only filters history and leaves the visible list unchanged.
     */
    public void onTextChanged(CharSequence s) {
        if (TextUtils.isEmpty(s.toString())) {
            mBinding.searchTv.setText("取消");
            querySearchRecord("");
            mBinding.searchRecordRv.setVisibility(View.VISIBLE);
            mBinding.socialRv.setVisibility(View.GONE);
        } else {
            mBinding.searchTv.setText("搜索");
            querySearchRecord(s.toString());
        }
    }

    public final void querySearchRecord(String mysearchContent) {
        if (TextUtils.isEmpty(mysearchContent)) {
            // History is scoped to the logged-in user id and to the "searchSocial" tag, so other
            // users' and other screens' records in the same table are excluded.
            mHistoryList = mSearchRecordDao.queryBuilder()
                    .where(SearchRecordDao.Properties.UserId.eq(HttpUrl.USER_ID))
                    .where(SearchRecordDao.Properties.SearchTag.eq("searchSocial"))
                    .list();
        } else {
            mHistoryList = mSearchRecordDao.queryBuilder()
                    .where(SearchRecordDao.Properties.UserId.eq(HttpUrl.USER_ID))
                    .where(SearchRecordDao.Properties.SearchTag.eq("searchSocial"))
                    .where(SearchRecordDao.Properties.SearchContent.like("%" + mysearchContent + "%"))
                    .list();
        }
        // The clear button is appended only when at least one record matched, so an empty history
        // shows no button.
        if (ValidateUtil.isValidate(mHistoryList)) {
            mHistoryList.add(mClearHistoryRecord);
        }
        mSearchAdapter.update(mHistoryList);

    }

    public final void deleteAllSearchRecord() {
        // Deletes rows directly in the database; entities already loaded by the DAO are not
        // detached. Only the adapter is cleared, and mHistoryList is not.
        mSearchRecordDao.queryBuilder()
                .where(SearchRecordDao.Properties.UserId.eq(HttpUrl.USER_ID))
                .where(SearchRecordDao.Properties.SearchTag.eq("searchSocial")).buildDelete()
                .executeDeleteWithoutDetachingEntities();
        mSearchAdapter.clear();
    }

    public final void deleteSearchRecord(String searchText) {
        // Uses the same substring match as the history filter, so every record shown for the
        // current text is removed, not only an exact match.
        mSearchRecordDao.queryBuilder()
                .where(SearchRecordDao.Properties.UserId.eq(HttpUrl.USER_ID))
                .where(SearchRecordDao.Properties.SearchContent.like("%" + searchText + "%"))
                .where(SearchRecordDao.Properties.SearchTag.eq("searchSocial"))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        mSearchAdapter.clear();
    }

    public final void insertSearchRecord(String searchText) {
        // Refreshes mHistoryList (and the visible history) with substring matches, then checks
        // them for an exact match.
        querySearchRecord(searchText);
        // Despite its name, this stays true only when no exact match exists, and true means
        // insert. For example, with "abc" stored, searching "ab" matches by substring but not
        // exactly, so "ab" is inserted. Searching "abc" again inserts nothing.
        boolean isHasRecord = true;
        for (SearchRecord history : (List<SearchRecord>) mHistoryList) {
            if (!TextUtils.isEmpty(history.getSearchContent()) && history.getSearchContent().equals(searchText)) {
                isHasRecord = false;
            }
        }
        if (isHasRecord) {
            SearchRecord history = new SearchRecord();
            history.setSearchContent(searchText);
            history.setUserId(HttpUrl.USER_ID);
            history.setSearchTag("searchSocial");
            mSearchRecordDao.insert(history);
        }
    }

    @Override
    public void onItemClick(View itemView, int pos, Social data) {
        // Booking mode checks the hospital first. Select mode returns the centre together with the
        // caller's uuid and closes this screen.
        if (mPageType == 1) {
            getBookingDocStatus(data);
        } else {
            postEvent(new SelectSocialEvent(mUuid, data, true));
            finish();
        }
    }

    private void getBookingDocStatus(Social data) {
        mLoadingDialog = LoadingDialog.newInstance(this, "加载中…", false);
        NetManager.INSTANCE.getReservationClient().getDocBookingStatus(new ReservationBody(data.getHospitalCode()))
                .compose(this.transformerOnMain())
                .subscribe(new Sq580Observer<BookingHospitalStatus>(this) {
                    @Override
                    public void onResponse(BookingHospitalStatus response) {
                        mLoadingDialog.dismiss();
                        // needSign of 1 means the service is limited to signed users. Both dialog
                        // buttons dismiss it, and only the positive one opens the family-doctor
                        // page for this centre's id.
                        if (response.getNeedSign() == 1) {
                            showBaseDialog("此服务该社区暂时只对签约用户开通，请先签约您的家庭医生。", "去签约", "取消", (dialog, action) -> {
                                if (action == CustomDialogAction.POSITIVE) {
                                    goFamilyDoctor(data.getId());
                                }
                                dialog.dismiss();
                            });
                        } else {
                            jumpToBooking(mBookingType, data);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errMsg) {
                        mLoadingDialog.dismiss();
                        showToast(errMsg);
                    }
                });
    }

    private void jumpToBooking(int bookingType, Social data) {
        if (bookingType == 3) {
            WebViewActivity.newInstance(this, "https://hybrid.health-app.example/user/VUE/index.html#/doctor-booking?hospitalCode=" + data.getHospitalCode() + WebUrl.getWebHostParams(), 21);
        } else if (bookingType == 1) {
            TalkingDataUtil.onEvent("homepage", "首页-我要预约-接种预约");
            // Both native branches verify through getBusiness that the named business is open for
            // this centre before opening its screen.
            getBusiness("EPIBooking", VaccineActivity.class, data.getId(), data.getHospitalCode());
        } else {
            TalkingDataUtil.onEvent("homepage", "首页-我要预约-科室预约");
            getBusiness("ksyy", DepartmentTypeActivity.class, data.getId(), data.getHospitalCode());
        }
    }

    private void goFamilyDoctor(String socialId) {
        goFamilyDoctor(socialId, "");
    }

    private void goFamilyDoctor(String socialId, String enterType) {
        TalkingDataUtil.onEvent("social", "社区医生");
        SignInfo signInfo = TempBean.INSTANCE.getSignInfo();
        String url = "https://hybrid.health-app.example/user/MSUI/pages/community/doctors.html" + WebUrl.getWebHostFirstParams() + "&socialid=" + socialId;
        // The team id is appended only when sign info exists, reports signed and has a current
        // record. Otherwise the plain doctors URL is used.
        Bundle b = WebViewActivity.newInstance(true, this, signInfo != null && signInfo.isSigned() && signInfo.getCurrentSignInfo() != null ? url + "&signedtid=" + signInfo.getCurrentSignInfo().getTeamid() : url, 11);
        // The one-argument overload passes "", so no enter type is added on that path.
        if (!TextUtils.isEmpty(enterType)) {
            b.putString("mEnterType", enterType);
        }
        readyGo(WebViewActivity.class, b);
    }

    private void getBusiness(String bizType, Class<?> cls, String socialId, String hospitalCode) {
        showNoTitleLoadingDialog("正在查询业务开通状态...");
        NetManager.INSTANCE.getSq580Service().getSocialBusinesses(socialId)
                .compose(this.transformerOnMain())
                .subscribe(new Sq580Observer<List<BizType>>(this) {
                    @Override
                    public void onResponse(List<BizType> response) {
                        hideDialog();
                        // Uses the first entry whose biztype equals the requested one. Status 1
                        // opens the target screen with the centre id and hospital code, any other
                        // status shows a toast, and no matching entry does nothing after the
                        // dialog hides.
                        for (BizType bizApply : response) {
                            if (bizApply.getBiztype().equals(bizType)) {
                                if (bizApply.getStatus() == 1) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("vaccineSocialId", socialId);
                                    bundle.putString("vaccineHospitalCode", hospitalCode);
                                    readyGo(cls, bundle);
                                } else {
                                    showToast(R.string.no_social_epi_function_tips);
                                }
                                break;
                            }
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errMsg) {
                        hideDialog();
                        showToast(errMsg);
                    }
                });
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        // Continues from mPage as left by the last successful response. A failed load-more does
        // not advance it, so the same page is retried.
        getSocialList(false);
    }

    /**
     * A successful doctor booking, posted on the event bus, closes this screen as well.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doctorBookSuccess(DocReservationSuccessEvent event) {
        finish();
    }
}
