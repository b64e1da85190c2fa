/*
 * Shows the result page after a signing request, for either the user or a family member, with
 * shortcut options and the team's doctors. The screen is launched with a UserSignInfoData, or with
 * only a signed status, from which ownSignData builds the user's own data. initViews splits this
 * data into fields, decides whether the sign is the user's own by comparing person ids, and builds
 * both grids before starting two requests. getBussiness records which community services are open,
 * and judgeCanJump reads the result later; getTeamDoctors fills the doctor grid. The back key and
 * the action bar both leave through complete, and a SignedSucEvent switches the page to the
 * success state.
 */
package com.sq580.user.ui.activity.sign;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.UtilConfig;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.user.R;
import com.sq580.user.controller.Sq580Controller;
import com.sq580.user.databinding.ActSignBinding;
import com.sq580.user.entity.netbody.sq580.GetTeamDoctors;
import com.sq580.user.entity.netbody.sq580.SignBody;
import com.sq580.user.entity.netbody.sq580.reservation.ReservationBody;
import com.sq580.user.entity.netbody.sq580.sign.UserSignInfo;
import com.sq580.user.entity.netbody.sq580.sign.UserSignInfoData;
import com.sq580.user.entity.sq580.familymember.FamilyData;
import com.sq580.user.entity.sq580.familymember.FamilyMember;
import com.sq580.user.entity.sq580.main.JumpMainMes;
import com.sq580.user.entity.sq580.reservation.BookingHospitalStatus;
import com.sq580.user.entity.sq580.sign.CurrentSignInfo;
import com.sq580.user.entity.sq580.sign.SignInfo;
import com.sq580.user.entity.sq580.sign.SignSuccessOptionData;
import com.sq580.user.entity.sq580.socialhomepage.BizType;
import com.sq580.user.entity.sq580.v3.teamdoctors.TeamDoctors;
import com.sq580.user.entity.sq580.v3.teamdoctors.TeamMember;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.entity.webview.SignedStatus;
import com.sq580.user.eventbus.socket.SignedSucEvent;
import com.sq580.user.eventbus.sq580.sign.FamilyMemberSignEvent;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.activity.familymember.FamilyMemberDetailActivity;
import com.sq580.user.ui.activity.main.MainActivity;
import com.sq580.user.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 签约
 */

public class SignActivity extends BaseActivity<ActSignBinding> {
    /**
     * These labels also serve as switch keys in convertOptionAdapter and judgeCanJump. Their order
     * must match the icon array that setOptionRv reads by index.
     */
    public static final String[] mOwnSign = {"接种预约", "医生预约", "量血压、血糖", "返回社区", "服务包"};
    /**
     * The family-member option set, paired by index with its own icon array.
     */
    public static final String[] mMemberSign = {"量血压、血糖", "返回社区", "成员详情"};

    public UserSignInfoData mUserSignInfoData;

    /**
     * Process 1 counts as a completed sign everywhere in this class. Any other value shows the
     * submitted text and restricts the booking options.
     */
    public SignedStatus mSignedStatus;
    public SignBody mSignBody;

    public String mSignHospitalStr;

    public String[] mOptionNameArray;
    public TypedArray mOptionIconArray;

    public List mOptionDataList;
    public BaseDBAdapter mOptionAdapter;
    public BaseDBAdapter mTeamMemberAdapter;

    /**
     * Set true only when getBussiness sees the matching business with status 1, and never reset.
     * Until that reply arrives, both flags stay false, so the vaccination option reports the
     * service as closed.
     */
    public boolean mDepartment;
    public boolean mEpiBook;

    public FamilyMember mFamilyMember;

    public static void newInstance(BaseCompatActivity activity, UserSignInfoData userSignInfoData) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("userSignInfoData", userSignInfoData);
        activity.readyGo(SignActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        mUserSignInfoData = (UserSignInfoData) extras.getSerializable("userSignInfoData");
        if (mUserSignInfoData == null) {
            // The chat invitation and the web sign page start this screen with the signed status
            // alone: the user's own current signing.
            mUserSignInfoData = ownSignData((SignedStatus) extras.getSerializable("signedStatus"));
        }
    }

    /**
     * Rebuilds sign data for the logged-in user from cached values: the person id comes from the
     * login info; the doctor uid, social id, team id, hospital code and hospital name come from
     * the current sign info. The cached sign info and its current entry must be non-null when this
     * runs.
     */
    public static UserSignInfoData ownSignData(SignedStatus signedStatus) {
        CurrentSignInfo current = TempBean.INSTANCE.getSignInfo().getCurrentSignInfo();
        SignBody signBody = new SignBody();
        signBody.setPersonId(TempBean.INSTANCE.getLoginInfo().getPersonId());
        UserSignInfo userSignInfo = new UserSignInfo(current.getDoctorUid(), current.getSid(), current.getTeamid());
        userSignInfo.setHospitalcode(current.getHospitalCode());
        UserSignInfoData data = new UserSignInfoData();
        data.setSignStatus(signedStatus);
        data.setSignBody(signBody);
        data.setUserSignInfo(userSignInfo);
        data.setHospitalStr(current.getHospital());
        return data;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mSignedStatus = mUserSignInfoData.getSignStatus();
        mSignBody = mUserSignInfoData.getSignBody();
        mFamilyMember = mUserSignInfoData.getFamilyMember();

        mSignHospitalStr = mUserSignInfoData.getHospitalStr();

        // The flag set here chooses the option labels, the icon array and the doctor heading for
        // the whole page.
        mBinding.setIsOwnSign(mSignBody.getPersonId() == TempBean.INSTANCE.getLoginInfo().getPersonId());
        mBinding.signStatusTv.setText(mSignedStatus.getProcess() == 1 ? "签约成功!" : "已提交!");
        mBinding.doctorTitleTv.setText(mBinding.getIsOwnSign() ? "咨询您的家庭医生" : "咨询家庭医生");
        // The action bar's right text and the back key both go through complete, so the
        // member-flow event is posted either way.
        mBinding.commonActionbar.getRightTv().setOnClickListener(v -> {
            complete();
        });
        setOptionRv();
        setDoctorRv();
        mBinding.scrollView.smoothScrollTo(0, 0);

        mBinding.socialNameTv.setText(mSignHospitalStr);

        // Both requests are asynchronous, so an option tapped before getBussiness replies still
        // sees mEpiBook as false.
        getBussiness();
        getTeamDoctors();
    }

    /**
     * When the page was reached from a family member's detail sign flow, posts
     * FamilyMemberSignEvent before finishing; otherwise it only finishes.
     */
    public final void complete() {
        if ((mFamilyMember != null) && (mFamilyMember.isFamilyMemberDetailSign())) {
            postEvent(new FamilyMemberSignEvent());
        }
        finish();
    }

    public final void setOptionRv() {
        mOptionNameArray = mBinding.getIsOwnSign() ? mOwnSign : mMemberSign;
        mOptionIconArray = getResources().obtainTypedArray(mBinding.getIsOwnSign() ? R.array.own_sign_success_icon_array : R.array.family_member_sign_success_icon_array);
        mOptionDataList = new ArrayList();
        for (int i = 0; i < mOptionNameArray.length; i++) {
            SignSuccessOptionData data = new SignSuccessOptionData();
            data.setOptionName(mOptionNameArray[i]);
            // getResourceId returns the fallback 0 for any index the icon array lacks.
            data.setIcon(mOptionIconArray.getResourceId(i, 0));
            mOptionDataList.add(data);
        }
        mOptionAdapter = new BaseDBAdapter(this::convertOptionAdapter, R.layout.item_db_success_option);
        // Four columns: the five own options fill one row of four plus a row of one, and the three
        // member options fit in a single row.
        mBinding.optionRv.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.optionRv.setAdapter(mOptionAdapter);
        // Nested scrolling is turned off so the grid moves with the outer scroll view instead of
        // scrolling on its own.
        mBinding.optionRv.setNestedScrollingEnabled(false);
        mOptionAdapter.update(mOptionDataList);
    }

    /**
     * Click handler for an option, chosen by its label. Doctor booking goes straight to the main
     * screen once judgeCanJump allows it, and otherwise asks the server. Vaccination booking jumps
     * only when judgeCanJump allows it. The other shortcuts call UtilConfig.clearToTop and reopen
     * MainActivity with a bundle, then close this page.
     */
    private void convertOptionAdapter(View view, int position, Object object) {
        SignSuccessOptionData data = (SignSuccessOptionData) object;
        String optionName = data.getOptionName();
        switch (optionName) {
            case "医生预约":
                if (judgeCanJump("医生预约")) {
                    goToDoctorBooking();
                } else {
                    getBookingDocStatus();
                }
                break;
            case "接种预约":
                if (judgeCanJump("接种预约")) {
                    UtilConfig.clearToTop();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("jumpMainCacheMes", new JumpMainMes(0, 11));
                    readyGoThenKill(MainActivity.class, bundle);
                }
                break;
            case "量血压、血糖":
                UtilConfig.clearToTop();
                Bundle bundleTool = new Bundle();
                bundleTool.putBoolean("goTools", true);
                readyGoThenKill(MainActivity.class, bundleTool);
                break;
            case "返回社区":
                UtilConfig.clearToTop();
                Bundle bundleSocial = new Bundle();
                bundleSocial.putSerializable("jumpMainCacheMes", new JumpMainMes(2, -1));
                readyGoThenKill(MainActivity.class, bundleSocial);
                break;
            case "服务包":
                UtilConfig.clearToTop();
                Bundle bundlePackage = new Bundle();
                bundlePackage.putSerializable("jumpMainCacheMes", new JumpMainMes(2, 13));
                readyGoThenKill(MainActivity.class, bundlePackage);
                break;
            case "成员详情":
                // The member's sign status becomes 2 when process is 1 and 1 otherwise. The real
                // name is copied from the sign body before the member is passed on.
                mFamilyMember.setSignStatus((mUserSignInfoData.getSignStatus().getProcess() == 1) ? 2 : 1);
                mFamilyMember.setRealname(mSignBody.getRealname());
                // From the member detail flow, an event is posted instead of opening another
                // detail screen. Both paths then finish this page.
                if (mFamilyMember.isFamilyMemberDetailSign()) {
                    postEvent(new FamilyMemberSignEvent());
                } else {
                    FamilyMemberDetailActivity.newInstance(this, new FamilyData(mFamilyMember, true, true));
                }
                finish();
                break;
        }
    }

    public final void goToDoctorBooking() {
        UtilConfig.clearToTop();
        Bundle bundle = new Bundle();
        // The hospital code of this sign goes along, so the booking opens for that hospital.
        bundle.putSerializable("jumpMainCacheMes", new JumpMainMes(0, 16, mUserSignInfoData.getUserSignInfo().getHospitalcode()));
        readyGoThenKill(MainActivity.class, bundle);
    }

    public final void setDoctorRv() {
        mTeamMemberAdapter = new BaseDBAdapter(this::convertDoctorAdapter, R.layout.item_db_sign_doctor);
        mBinding.doctorRv.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.doctorRv.setAdapter(mTeamMemberAdapter);
        mBinding.doctorRv.setNestedScrollingEnabled(false);
    }

    /**
     * Opens the main screen with the tapped TeamMember carried in the JumpMainMes.
     */
    private void convertDoctorAdapter(View view, int position, Object object) {
        TeamMember doctor = (TeamMember) object;
        UtilConfig.clearToTop();
        JumpMainMes jumpMainMes = new JumpMainMes(1, 9, doctor);
        Bundle bundle = new Bundle();
        bundle.putSerializable("jumpMainCacheMes", jumpMainMes);
        readyGoThenKill(MainActivity.class, bundle);
    }

    public final void getBussiness() {
        // Only entries with status 1 set a flag; other business types and statuses are skipped.
        // The error callback is empty, so on failure both flags stay false.
        NetManager.INSTANCE.getSq580Service().getSocialBusinesses(mSignedStatus.getSocialid()).compose(transformerOnMain()).subscribe(new Sq580Observer<List<BizType>>(this) {
            @Override
            public void onResponse(List<BizType> bizTypeList) {
                for (BizType business : bizTypeList) {
                    switch (business.getBiztype()) {
                        case "ksyy":
                            if (business.getStatus() == 1) {
                                mDepartment = true;
                            }
                            break;
                        case "EPIBooking":
                            if (business.getStatus() == 1) {
                                mEpiBook = true;
                            }
                            break;
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * Doctor booking is allowed only when process is 1; on false the caller falls back to a server
     * check. Vaccination with process 1 is allowed only if mEpiBook is set, otherwise a toast says
     * the service is closed. While the sign is pending, vaccination is allowed only when the
     * cached sign info is signed and its current social id equals this status's social id. Any
     * other label returns false.
     */
    public final boolean judgeCanJump(String optionName) {
        if ("医生预约".equals(optionName)) {
            return mSignedStatus.getProcess() == 1;
        }
        if ("接种预约".equals(optionName)) {
            if (mSignedStatus.getProcess() == 1) {
                if (mEpiBook) {
                    return true;
                } else {
                    showToast("此社区未开通此功能");
                    return false;
                }
            }

            SignInfo signInfo = TempBean.INSTANCE.getSignInfo();
            if (signInfo != null && signInfo.isSigned()) {
                if (signInfo.getCurrentSignInfo() != null) {
                    // Example: a pending request to community A while the cache holds a current
                    // sign with sid A returns true; a cached sid B shows the toast and returns
                    // false.
                    if (!signInfo.getCurrentSignInfo().getSid().equals(mSignedStatus.getSocialid())) {
                        showToast("签约申请通过后可使用该服务");

                        return false;
                    }
                    return true;
                }
            }

            showToast("签约申请通过后可使用该服务");
            return false;

        }
        return false;
    }

    public final void getBookingDocStatus() {
        // The dialog is kept in the shared field so that both callbacks can dismiss it.
        mLoadingDialog = LoadingDialog.newInstance(this, "查询中…", false);

        NetManager.INSTANCE.getReservationClient().getDocBookingStatus(new ReservationBody(mUserSignInfoData.getUserSignInfo().getHospitalcode())).compose(transformerOnMain())
                .subscribe(new Sq580Observer<BookingHospitalStatus>(this) {
                    @Override
                    public void onResponse(BookingHospitalStatus bookingHospitalStatus) {
                        mLoadingDialog.dismiss();
                        // needSign equal to 1 shows the toast and keeps the user on this page; any
                        // other value opens doctor booking.
                        if (bookingHospitalStatus.getNeedSign() == 1) {
                            showToast("签约申请通过后可使用该服务");
                        } else {
                            goToDoctorBooking();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        mLoadingDialog.dismiss();
                        showToast(msg);
                    }
                });
    }

    public final void getTeamDoctors() {
        // The team id is sent as a JSON body. The grid is filled only when the reply holds a valid
        // member list; otherwise it stays empty, and errors only show a toast.
        Sq580Controller.INSTANCE.getTeamMember(GsonUtil.toJson(new GetTeamDoctors(mSignedStatus.getTeamid())), mUUID, new GenericsCallback<TeamDoctors>(this) {
            @Override
            public void onCallResponse(TeamDoctors response) {
                if (response.getData() != null) {
                    if (ValidateUtil.isValidate(response.getData().getMembers())) {
                        mTeamMemberAdapter.update(response.getData().getMembers());
                    }
                }
            }

            @Override
            public void onCallError(int code, String msg, Call call, Exception e) {
                showToast(msg);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is routed through complete so that the member-flow event is posted. All
        // other keys keep their default handling.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            complete();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs on the main thread for any SignedSucEvent; its content is not checked. Setting process
     * to 1 makes later judgeCanJump calls and the member detail option treat the sign as complete.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void signEnd(SignedSucEvent event) {
        mBinding.signStatusTv.setText("签约成功!");
        mSignedStatus.setProcess(1);
    }
}
