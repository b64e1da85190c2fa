/*
 * Shows a paged, pull-to-refresh list of communities for one city and lets the user pick one.
 * Every load goes through getSocialList, which initViews, pull-to-refresh, load-more, the
 * empty-view retry and a city change all call, and mPage carries the next page number between
 * those calls. A tap either reports the chosen community by an event and closes the screen, or,
 * when the screen was opened for booking, checks whether booking needs a signed family doctor and
 * then routes to the doctor, vaccine or department booking flow. EventBus events for a new city, a
 * search selection and a successful doctor booking refresh or close the screen.
 */
package com.sq580.user.ui.activity.querysocial;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.net.retorfit.BaseObserver;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.customdialog.CustomDialog;
import com.sq580.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580HeaderView;
import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580LoadMoreView;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreContainer;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreHandler;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrFrameLayout;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnRefreshListener;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.databinding.ActQuerySocialBinding;
import com.sq580.user.entity.netbody.sq580.reservation.ReservationBody;
import com.sq580.user.entity.sq580.querycity.Social;
import com.sq580.user.entity.sq580.querycity.SocialListData;
import com.sq580.user.entity.sq580.reservation.BookingHospitalStatus;
import com.sq580.user.entity.sq580.sign.SignInfo;
import com.sq580.user.entity.sq580.socialhomepage.BizType;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.eventbus.SelectSocialEvent;
import com.sq580.user.eventbus.reservation.DocReservationSuccessEvent;
import com.sq580.user.eventbus.sq580.querysocial.SelectCityEvent;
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

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//社区列表
public class QuerySocialActivity extends BaseActivity<ActQuerySocialBinding> implements OnItemClickListener<Social>, View.OnClickListener, OnRefreshListener, LoadMoreHandler {
    /**
     * Raw adapter for the community rows; refresh replaces its items, load-more appends, and its
     * item count is compared with the server total to decide whether more pages remain.
     */
    public BaseDBAdapter mAdapter;
    /**
     * Next page to request: reset to 1 on refresh and raised by one after each successful
     * response, so a refresh loads page 1 and the following load-more asks for page 2.
     */
    public int mPage;
    /**
     * Passed on unchanged to the city and search screens and into SelectSocialEvent, so the
     * receiver can tell which selection the result belongs to.
     */
    public String mUuid;
    public String mCityName;
    public int mPageType = 0; //1:为我预约跳转，0：切换社区跳转
    public int mBookingType; //1：接种预约，2：科室预约，3：医生预约

    /**
     * The four bundle keys written here must match the ones read in getBundleExtras, or the values
     * arrive as their defaults.
     */
    public static void newInstance(BaseCompatActivity baseCompatActivity, String uuid, String cityName, int pageType, int bookingType) {
        Bundle bundle = new Bundle();
        bundle.putString("selectSocialUuid", uuid);
        bundle.putString("nowCity", cityName);
        bundle.putInt("jumpSelectSocialType", pageType);
        bundle.putInt("SocialBookingBundle", bookingType);
        baseCompatActivity.readyGo(QuerySocialActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Defaults to an empty string when the key is absent; the city name has no default and may
        // be null.
        mUuid = extras.getString("selectSocialUuid", "");//用户接收SelectSocialEvent 选中了社区的UUID
        mCityName = extras.getString("nowCity");//当初选择的城市
        mPageType = extras.getInt("jumpSelectSocialType");
        mBookingType = extras.getInt("SocialBookingBundle");

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.setClick(this);
        mAdapter = new BaseDBAdapter<>(QuerySocialActivity.this, R.layout.item_db_social);
        mBinding.optimumRv.setLayoutManager(new LinearLayoutManager(QuerySocialActivity.this));
        mBinding.optimumRv.addItemDecoration(DividerUtil.getDefaultDivider(AppContext.getInstance(), false));
        mBinding.optimumRv.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.optimumRv.setAdapter(mAdapter);
        mBinding.optimumRv.setLoadMoreHandler(this, new Sq580LoadMoreView(this));
        mBinding.optimumRv.setRefreshListener(this, new Sq580HeaderView(this));
        mBinding.optimumRv.setEmptyOnClick(this);
        // Only the label falls back to the placeholder; the request still sends mCityName as it
        // is, even when it is null or empty.
        mBinding.setCityName(TextUtils.isEmpty(mCityName) ? "未选择" : mCityName);
        getSocialList(true);
    }

    /**
     * Loads one page of communities. With isRefresh it restarts from page 1 and replaces the list;
     * otherwise it appends the next page.
     */
    public final void getSocialList(final boolean isRefresh) {
        if (isRefresh) {
            mPage = 1;
        }
        // A missing coordinate counts as 0.
        double lat = TextUtils.isEmpty(HttpUrl.LATITUDE) ? 0 : Double.valueOf(HttpUrl.LATITUDE);
        double lng = TextUtils.isEmpty(HttpUrl.LONGITUDE) ? 0 : Double.valueOf(HttpUrl.LONGITUDE);
        // Location counts as missing if either coordinate is exactly 0: with an empty LATITUDE,
        // lat is 0 and every returned row is flagged as having no location data.
        final boolean haveLocationData = !(lat == 0 || lng == 0);
        NetManager.INSTANCE.getSq580Service().getSocialList("", mCityName, "", mPage, lng, lat)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(new BaseObserver<SocialListData>() {
                    @Override
                    public void onNext(SocialListData socialListData) {
                        List<Social> socials = socialListData.getRows();
                        // Raised even when the page came back empty.
                        mPage++;
                        if (isRefresh) {
                            if (ValidateUtil.isValidate(socials)) {
                                setNoLocationDataList(haveLocationData, socials);
                                mAdapter.update(socials);
                            } else {
                                // Empty refresh result: the list is cleared and shown with a
                                // different empty type from the one the error path uses.
                                mBinding.optimumRv.setEmptyType(2147483629L);
                                mAdapter.clear();
                            }
                        } else {
                            if (ValidateUtil.isValidate(socials)) {
                                setNoLocationDataList(haveLocationData, socials);
                                mAdapter.addAll(socials);
                            } else {
                                // An empty load-more page is reported with true as the second
                                // flag, the same value the branch below uses while more rows
                                // remain.
                                mBinding.optimumRv.loadMoreFinish(false, true);
                            }
                        }
                        // Decides whether load-more stays on: with a total of 25, an adapter
                        // holding 20 rows passes true as the second flag and one holding 25 passes
                        // false.
                        if (mAdapter.getItemCount() >= socialListData.getTotal()) {
                            mBinding.optimumRv.loadMoreFinish(false, false);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mBinding.optimumRv.loadMoreFinish(false, true);
                        }

                    }

                    @Override
                    public void handleError(int code, String msg) {
                        if (isRefresh) {
                            mBinding.optimumRv.setEmptyType(2147483647L);
                            mAdapter.clear();
                        } else {
                            mBinding.optimumRv.loadMoreError(-1, "");
                        }
                    }
                });
    }

    /**
     * Flags every row when the location is unknown, so each item can tell it has no location data;
     * with a known location the rows are left untouched.
     */
    public final void setNoLocationDataList(boolean haveLocationData, List<Social> socials) {
        if (!haveLocationData) {
            for (Social social : socials) {
                social.setNoLocationData(true);
            }
        }
    }


    @Override
    public void onItemClick(View view, int tag, Social social) {
        // Only pageType 1 goes through the booking check. Any other value, including the default
        // 0, returns the community to the caller and finishes.
        if (mPageType == 1) {//jumpSelectSocialType标识：1为预约进入
            getBookingDocStatus(social);
        } else {
            postEvent(new SelectSocialEvent(mUuid, social, false));
            finish();
        }
    }

    /**
     * The loading dialog is stored in the inherited mLoadingDialog field and dismissed on both
     * success and error.
     */
    public final void getBookingDocStatus(Social social) {
        mLoadingDialog = LoadingDialog.newInstance(this, "加载中…", false);
        NetManager.INSTANCE.getReservationClient().getDocBookingStatus(new ReservationBody(social.getHospitalCode()))
                .compose(transformerOnMain())
                .subscribe(new Sq580Observer<BookingHospitalStatus>(this) {
                    @Override
                    public void onResponse(BookingHospitalStatus status) {
                        mLoadingDialog.dismiss();
                        if (status.getNeedSign() == 1) { //后台返回1 时 代表 需先签约才能预约，提示用户是否去签约
                            showBaseDialog("此服务该社区暂时只对签约用户开通，请先签约您的家庭医生。", "去签约", "取消",
                                    (CustomDialog dialog, CustomDialogAction which) -> {
                                        if (which == CustomDialogAction.POSITIVE) {
                                            goFamilyDoctor(social.getId());
                                        }
                                        // The dialog closes on either button; only the positive
                                        // one leads to the community doctor page.
                                        dialog.dismiss();
                                    });
                        } else {
                            // No signing needed, so the user goes straight on with the booking
                            // type this screen was opened with.
                            jumpToBooking(mBookingType, social);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        mLoadingDialog.dismiss();
                        showToast(msg);
                    }
                });
    }

    /**
     * Any bookingType other than 1 or 3, including 0, falls through to department booking.
     */
    public final void jumpToBooking(int bookingType, Social social) { //1：接种预约，2：科室预约，3：医生预约
        if (bookingType == 3) { // 3：医生预约
            WebViewActivity.newInstance(this, "https://hybrid.example/user/VUE/index.html#/doctor-booking?hospitalCode=" + social.getHospitalCode() + WebUrl.getWebHostParams(), 21);
        } else if (bookingType == 1) { //接种预约
            TalkingDataUtil.onEvent("homepage", "首页-我要预约-接种预约");
            // Vaccine and department booking share getBusiness and differ only in the business
            // code checked and the activity opened.
            getBusiness("EPIBooking", VaccineActivity.class, social.getId(), social.getHospitalCode());
        } else { //科室预约
            TalkingDataUtil.onEvent("homepage", "首页-我要预约-科室预约");
            getBusiness("ksyy", DepartmentTypeActivity.class, social.getId(), social.getHospitalCode());
        }

    }

    private void goFamilyDoctor(String socialId) { //跳转社区医生页面
        // Uses an empty type, so the two-argument method never adds mEnterType on this path.
        goFamilyDoctor(socialId, "");
    }

    private void goFamilyDoctor(String socialId, String type) { //跳转社区医生页面，已签约时带上签约团队id
        TalkingDataUtil.onEvent("social", "社区医生");
        SignInfo data = TempBean.INSTANCE.getSignInfo(); //从全局拿签约状态做判断
        String url = "https://hybrid.example/user/MSUI/pages/community/doctors.html" + WebUrl.getWebHostFirstParams() + "&socialid=" + socialId;
        // The signed team id is appended only when sign info exists, reports signed and has a
        // current record; otherwise the page opens with only the community id.
        if (data != null && data.isSigned() && data.getCurrentSignInfo() != null) {
            url += "&signedtid=" + data.getCurrentSignInfo().getTeamid();
        }
        Bundle bundle = WebViewActivity.newInstance(true, this, url, 11);
        if (!TextUtils.isEmpty(type)) {
            bundle.putString("mEnterType", type);
        }
        readyGo(WebViewActivity.class, bundle);
    }

    /**
     * Fetches the community's business list and opens clazz only if the entry whose code equals
     * bizType has status 1; a matching entry with any other status shows a not-enabled toast. If
     * no entry matches, the dialog is hidden and nothing else happens.
     */
    private void getBusiness(String bizType, Class clazz, String socialId, String hostCode) {
        showNoTitleLoadingDialog("正在查询业务开通状态...");
        NetManager.INSTANCE.getSq580Service().getSocialBusinesses(socialId).compose(transformerOnMain())
                .subscribe(new Sq580Observer<List<BizType>>(this) {
                    @Override
                    public void onResponse(List<BizType> response) {
                        hideDialog();
                        for (BizType bizType1 : response) {
                            if (bizType1.getBiztype().equals(bizType)) {
                                if (bizType1.getStatus() == 1) {
                                    Bundle bundle = new Bundle();
                                    // The same vaccine-prefixed keys are used whether clazz is the
                                    // vaccine or the department screen.
                                    bundle.putString("vaccineSocialId", socialId);
                                    bundle.putString("vaccineHospitalCode", hostCode);
                                    readyGo(clazz, bundle);
                                } else {
                                    showToast(R.string.no_social_epi_function_tips);
                                }
                                // Stops at the first entry with a matching code, so a later
                                // duplicate is never looked at.
                                break;
                            }
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        hideDialog();
                        showToast(msg);
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.address_tv:
                //选择城市页面
                QueryCityActivity.newInstance(this, mCityName, false, true, mUuid, mPageType, mBookingType); //mUuid和mPageType 是传递回去的
                break;
            case R.id.empty_status_tv:
                // Retry from the empty view shows the loading view first and then reloads from
                // page 1.
                mBinding.optimumRv.showLoadingView();
                getSocialList(true);
                break;
            case R.id.search_tv:
                SearchActivity.newInstance(this, mUuid, mPageType, mBookingType);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh(PtrFrameLayout ptrFrameLayout) {
        getSocialList(true);
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        getSocialList(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void afterLogin(SelectCityEvent event) {
        mCityName = event.getCityName();
        mBinding.setCityName(mCityName);
        mBinding.optimumRv.showLoadingView();
        getSocialList(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectSocialEnd(SelectSocialEvent event) {
        // Only events with the search flag set close this screen; the event posted from
        // onItemClick carries false and is ignored here.
        if (event.isSearch()) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doctorBookSuccess(DocReservationSuccessEvent event) {
        finish();
    }
}
