/*
 * Shows the user's family-doctor team, or an empty state explaining why none can be shown, based
 * on the user and sign info cached in TempBean. initViews fetches user info when it is not cached,
 * then checkSignInfo picks either setNoSignResult or setUserSignInfo, and the latter binds the
 * team header and loads its members through getDoctorMember. The empty type shown in statusView
 * doubles as state: onClick reads it back to decide whether the empty-view button retries, opens
 * the doctor search page or starts the ID card check. Withdrawing a pending application cancels
 * it, re-fetches sign info and switches to the not-signed state, while the two EventBus handlers
 * rerun checkSignInfo.
 */
package com.sq580.user.ui.activity.mydoctor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.controller.Sq580Controller;
import com.sq580.user.databinding.ActMyDoctorBinding;
import com.sq580.user.entity.netbody.sq580.BaseBody;
import com.sq580.user.entity.netbody.sq580.mydoctor.CancelSignedBody;
import com.sq580.user.entity.netbody.sq580.mydoctor.GetMyDoctorMemberBody;
import com.sq580.user.entity.UserInfo;
import com.sq580.user.entity.sq580.mydoctor.MyDoctorMember;
import com.sq580.user.entity.sq580.mydoctor.MyDoctorMemberData;
import com.sq580.user.entity.sq580.mydoctor.SelectSignSocial;
import com.sq580.user.entity.sq580.sign.CurrentSignInfo;
import com.sq580.user.entity.sq580.sign.SignApplication;
import com.sq580.user.entity.sq580.sign.SignInfo;
import com.sq580.user.entity.sq580.v3.MessageBean;
import com.sq580.user.entity.sq580.v3.MessageData;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.entity.webview.GoShare;
import com.sq580.user.eventbus.sq580.sign.RefreshMyDoctorEvent;
import com.sq580.user.eventbus.sq580.sign.UserSignSuccessEvent;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.net.WebUrl;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.activity.im.chat.ChatActivity;
import com.sq580.user.ui.activity.im.teamchat.TeamChatActivity;
import com.sq580.user.ui.activity.webview.WebViewActivity;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.user.ui.fragment.nativesocial.SocialFragment;
import com.sq580.user.utils.DividerUtil;
import com.sq580.user.widgets.popuwindow.SharePop;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyDoctorActivity extends BaseActivity<ActMyDoctorBinding> implements OnItemClickListener<MyDoctorMember>, View.OnClickListener {
    public BaseDBAdapter mAdapter;
    /**
     * Current signed team and pending application; both are re-read from TempBean on every
     * checkSignInfo call.
     */
    public CurrentSignInfo mCurrentSignInfo;
    public SignApplication mSignApplication;

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.setClick(this);

        // The share label only has text in the signed case; the popup uses the current sign's sid,
        // team id, hospital and team name.
        mBinding.customHead.getRightTv().setOnClickListener(v -> {
            GoShare goShare = new GoShare();
            goShare.setSid(mCurrentSignInfo.getSid());
            goShare.setTid(mCurrentSignInfo.getTeamid());
            SharePop.newInstance(MyDoctorActivity.this, 2, mCurrentSignInfo.getHospital(), mCurrentSignInfo.getTeamname(), goShare).showPopupWindow();
        });


        mBinding.doctorRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.doctorRv.addItemDecoration(DividerUtil.getDefaultDivider(AppContext.getInstance(), true));
        mBinding.doctorRv.setNestedScrollingEnabled(false);

        mAdapter = new BaseDBAdapter(this, R.layout.item_db_my_doctor);

        // The empty view's button is routed to onClick, where it is handled as empty_status_tv.
        mBinding.statusView.setEmptyClick(this);
        mBinding.doctorRv.setAdapter(mAdapter);

        // checkSignInfo reads the cached user's ID card, so user info has to be loaded first when
        // it is not cached.
        if (TempBean.INSTANCE.getUserInfo() == null) {
            getUserInfo();
        } else {
            checkSignInfo();
        }

    }

    public final void getUserInfo() {
        mLoadingDialog = LoadingDialog.newInstance(this, "获取中...", false);
        Sq580Controller.INSTANCE.getUserInfo(mUUID, new GenericsCallback<UserInfo>(MyDoctorActivity.this) {
            @Override
            public void onCallResponse(UserInfo response) {
                mLoadingDialog.dismiss();
                // Cached before checkSignInfo runs, because that method reads it back from
                // TempBean.
                TempBean.INSTANCE.setUserInfo(response);
                checkSignInfo();
            }

            @Override
            public void onCallError(int code, String errorMsg, Call call, Exception e) {
                mLoadingDialog.dismiss();
                // Without user info nothing can be decided, so the confirm dialog closes the
                // screen.
                showOnlyConfirmCallback(getResources().getString(R.string.check_user_info_error), (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                });
            }
        });
    }

    public final void checkSignInfo() {
        mCurrentSignInfo = TempBean.INSTANCE.getSignInfo().getCurrentSignInfo();
        mSignApplication = TempBean.INSTANCE.getSignInfo().getSignedapplication();

        // empty type 2147483642: no ID card yet
        if (TextUtils.isEmpty(TempBean.INSTANCE.getUserInfo().getIdcard())) {
            setNoSignResult(2147483642);
            return;
        }

        // Signed means the current sign has a non-empty sid; otherwise a valid application
        // (getValid non-zero) shows the team as pending.
        if (mCurrentSignInfo == null || TextUtils.isEmpty(mCurrentSignInfo.getSid())) {

            // empty type 2147483641: neither signed nor a pending application
            if (mSignApplication == null || mSignApplication.getValid() == 0) {

                setNoSignResult(2147483641);
                return;
            }
            setUserSignInfo(false);
            return;

        }

        setUserSignInfo(true);

    }

    /**
     * statusView keeps the given type, and onClick uses it later to choose the empty button's
     * action.
     */
    public final void setNoSignResult(int emptyType) {
        mBinding.customHead.getRightTv().setText("");
        mBinding.statusView.showEmpty(emptyType);
    }

    public final void setUserSignInfo(boolean isSuccess) {
        // The share label gets text only when signed and is blanked for a pending application.
        mBinding.customHead.getRightTv().setText(isSuccess ? "分享" : "");
        if (isSuccess) {

            // In the signed case the expiry flag comes from the current sign, followed by false
            // and an empty message; the pending case passes false, true and a waiting notice
            // instead.
            mBinding.setSocialInfo(new SelectSignSocial(mCurrentSignInfo.getHospital(), mCurrentSignInfo.getSid(), mCurrentSignInfo.getTeamid(), mCurrentSignInfo.getTeamname()
                    , mCurrentSignInfo.getTeamDepict(), mCurrentSignInfo.isGoingExpire(), false, ""));

        } else {

            mBinding.setSocialInfo(new SelectSignSocial(mSignApplication.getHospital(), mSignApplication.getSid(), mSignApplication.getTeamid(), mSignApplication.getTeamname()
                    , mSignApplication.getTeamDepict(), false, true, "请等待医生通过您的签约申请"));

        }

        // Must come after setSocialInfo, because getDoctorMember reads the sid and team id back
        // from the binding.
        getDoctorMember();

    }

    public final void getDoctorMember() {
        mBinding.statusView.showLoading();

        NetManager.INSTANCE.getSq580Service().getMyDoctor(new GetMyDoctorMemberBody(mBinding.getSocialInfo().getSid(), mBinding.getSocialInfo().getTeamid())).compose(transformerOnMain()).subscribe(new Sq580Observer<MyDoctorMemberData>(this) {

            @Override
            public void onResponse(MyDoctorMemberData data) {

                mAdapter.update(data.getMembers());
                mBinding.statusView.showContent();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Integer.MAX_VALUE marks a failed load, so pressing the empty button calls
                // getDoctorMember again.
                mBinding.statusView.showEmpty(Integer.MAX_VALUE);
            }
        });
    }

    @Override
    public void onItemClick(View view, int position, MyDoctorMember data) {
        // Each member row has two clickable views: one opens a one-to-one chat keyed by the member
        // uid, the other opens the doctor detail page with the member's uid and sid.
        switch (view.getId()) {
            case R.id.consultation_tv: {
                MessageBean messageBean = new MessageBean();
                MessageData messageData = new MessageData();
                messageData.setUid(data.getUid());
                messageBean.setTitle(data.getRealname());
                messageBean.setNewIco(data.getNewHeadDir());
                messageBean.setData(messageData);
                ChatActivity.newInstance(this, messageBean);
                break;
            }
            case R.id.doctor_info_ll: {
                WebViewActivity.newInstance(this, WebUrl.getDoctorDetailUrl(data.getUid(), data.getSid()), 11);
                break;
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.consultation_utv:
                // The team chat is built from the first loaded member, so the list must hold at
                // least one item; for team "A" and member "B" the title is "A_B".
                MyDoctorMember myDoctorMember = (MyDoctorMember) mAdapter.getItem(0);
                MessageBean messageBean = new MessageBean();
                messageBean.setTitle(mBinding.getSocialInfo().getTeamName() + "_" + myDoctorMember.getRealname());
                messageBean.setTeamid(myDoctorMember.getTeamid());
                MessageData data = new MessageData();
                data.setRoomid("");
                messageBean.setData(data);
                TeamChatActivity.newInstance(this, myDoctorMember.getTeamid(), messageBean);
                break;
            case R.id.withdraw_utv:
                showBaseDialog("确定要撤回签约申请吗？", "撤回", "取消", (dialog, which) -> {
                    dialog.dismiss();
                    if (which == CustomDialogAction.POSITIVE) {
                        // The ssid is read from TempBean when the user confirms, not from
                        // mSignApplication.
                        SignApplication signedapplication = TempBean.INSTANCE.getSignInfo().getSignedapplication();
                        mLoadingDialog = LoadingDialog.newInstance(this, "撤回中...", false);
                        NetManager.INSTANCE.getSq580Service().cancelSigned(new CancelSignedBody(signedapplication.getSsid())).compose(transformerOnMain()).subscribe(new Sq580Observer<Void>(this) {

                            @Override
                            public void onResponse(Void data) {

                            }

                            @Override
                            public void onComplete() {
                                // Chained in onComplete, since the Void response carries nothing;
                                // fresh sign info is fetched, cached, and the not-signed empty
                                // state is shown directly without rerunning checkSignInfo.
                                NetManager.INSTANCE.getSq580Service().getSignInfo(new BaseBody()).compose(transformerOnMain()).subscribe(new Sq580Observer<SignInfo>(MyDoctorActivity.this) {

                                    @Override
                                    public void onResponse(SignInfo data) {
                                        mLoadingDialog.dismiss();
                                        TempBean.INSTANCE.setSignInfo(data);

                                        mBinding.customHead.getRightTv().setText("");
                                        mBinding.statusView.showEmpty(2147483641);
                                    }

                                    @Override
                                    public void onError(int errorCode, String errorMsg) {
                                        mLoadingDialog.dismiss();
                                        showToast(errorMsg);
                                    }
                                });

                            }

                            @Override
                            public void onError(int errorCode, String errorMsg) {
                                mLoadingDialog.dismiss();
                                showToast(errorMsg);
                            }
                        });

                    }
                });
                break;
            case R.id.renew_utv:
                showToast("续签");
                break;
            case R.id.empty_status_tv:
                // The action depends on which empty state is showing: a load-failure retry, the
                // doctor search page, or the ID card check with enter type 1, whose success posts
                // RefreshMyDoctorEvent back to this screen.
                switch (mBinding.statusView.getEmptyType()) {
                    case Integer.MAX_VALUE:
                        getDoctorMember();
                        break;
                    case 2147483641:
                        goFamilyDoctor();
                        break;
                    case 2147483642:
                        CheckIdCardActivity.newInstance(this, 1, mUUID.toString());
                        break;
                }

                break;
        }


    }

    public final void goFamilyDoctor() {
        // The page address is built from the web host parameters plus the social id kept
        // statically in SocialFragment.
        String url = "https://hybrid.clinic-app.example/user/MSUI/pages/community/doctors.html" + WebUrl.getWebHostFirstParams() + "&socialid=" + SocialFragment.mSocialId;
        Bundle bundle = WebViewActivity.newInstance(true, this, url, 11);
        // Marks the web page entry as "sign" in the bundle returned by
        // WebViewActivity.newInstance.
        bundle.putString("mEnterType", "sign");
        readyGo(WebViewActivity.class, bundle);
    }

    /**
     * Both subscriptions run on the main thread and rebuild the screen from the cached sign info
     * via checkSignInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void signSuccessEvent(UserSignSuccessEvent event) {
        checkSignInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMyDoctorEvent(RefreshMyDoctorEvent event) {
        checkSignInfo();
    }
}
