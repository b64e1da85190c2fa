/*
 * Builds the "Me" tab. It shows the user header and wallet balance when logged in, or a logged-out
 * header otherwise, and routes each menu tap to its screen. Guarded taps call checkLoginStatus
 * with an action key. After login, loginEnd receives a LoginForFunctionEvent carrying that same
 * key and this fragment's UUID, and resumes the tap. EventBus subscribers refresh the header, the
 * wallet or the service-package badge when account, connection or service-record state changes.
 * Opening the order center first logs in to the shop service and keeps its result in TempBean.
 */
package com.sq580.user.ui.fragment.me;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.utils.PixelUtil;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.databinding.FragmentMeBinding;
import com.sq580.user.entity.netbody.shop.BaseShopBody;
import com.sq580.user.entity.netbody.sq580.BaseBody;
import com.sq580.user.entity.shop.ShopLogin;
import com.sq580.user.entity.sq580.WalletBalance;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.eventbus.ClearInquiryEvent;
import com.sq580.user.eventbus.LoginForFunctionEvent;
import com.sq580.user.eventbus.RefreshHeadEvent;
import com.sq580.user.eventbus.ResidentInfoEvent;
import com.sq580.user.eventbus.bindmobile.BindMobileEvent;
import com.sq580.user.eventbus.servicepackage.NewServiceRecordEvent;
import com.sq580.user.eventbus.socket.DisConnectEvent;
import com.sq580.user.manager.ShopManager;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.net.WebUrl;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.activity.familymember.FamilyMemberListActivity;
import com.sq580.user.ui.activity.me.SettingActivity;
import com.sq580.user.ui.activity.me.UserInfoActivity;
import com.sq580.user.ui.activity.mydoctor.CheckIdCardActivity;
import com.sq580.user.ui.activity.mydoctor.MyDoctorActivity;
import com.sq580.user.ui.activity.reservation.record.MyRecordActivity;
import com.sq580.user.ui.activity.servicepackage.MyServicePackageActivity;
import com.sq580.user.ui.activity.shop.order.OrdersCenterActivity;
import com.sq580.user.ui.activity.telemedicine.TelemedicineRecordActivity;
import com.sq580.user.ui.activity.webview.WebViewActivity;
import com.sq580.user.ui.base.BaseFragment;
import com.sq580.user.utils.AccountUtil;
import com.sq580.user.utils.FamilyMemberUtil;
import com.sq580.user.widgets.popuwindow.SharePop;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TabMeFragment extends BaseFragment<FragmentMeBinding> implements View.OnClickListener {
    /**
     * Holds the dialog from the latest readyGoOrderCenter call so that call's success and error
     * callbacks can dismiss it. Each call replaces it.
     */
    public LoadingDialog mLoadingDialog;

    @Override
    public void initViews(View rootView) {
        // Makes this fragment the handler for every clickable view the layout binds, which all
        // arrive in onClick.
        mBinding.setClick(this);

        loadUserInfo();
        getWalletBalance();
    }

    /**
     * Runs only when logged in. On an error it does nothing, so the balance last bound to the
     * layout stays shown.
     */
    public final void getWalletBalance() {
        if (AccountUtil.checkLoginStatus()) {
            NetManager.INSTANCE.getSq580Service().getWalletBalance(new BaseBody())
                    .compose(this.<WalletBalance>transformerOnMain()).subscribe(new Sq580Observer<WalletBalance>(this) {
                @Override
                public void onResponse(WalletBalance walletBalance) {
                    mBinding.setWalletBalance(walletBalance);
                }

                @Override
                public void onError(int code, String msg) {

                }
            });
        }
    }

    @Override
    public void onUserVisible() {
        loadUserInfo();
        getWalletBalance();
    }

    /**
     * In the logged-out branch the avatar is reset to the placeholder image, so a picture from an
     * earlier session does not stay on screen.
     */
    public final void loadUserInfo() {
        if (AccountUtil.checkLoginStatus()) {
            mBinding.setShowLoginView(true);
            mBinding.setLoginInfo(TempBean.INSTANCE.getLoginInfo());
        } else {
            mBinding.setShowLoginView(false);
            mBinding.avatarIv.setImageResource(R.drawable.ic_my_avatar_no_login);
        }
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.frag_me_titile:
                // Debug builds only. The dialog's input is prefilled from
                // WebUrl.getUserInfoParams, and whatever text is confirmed is opened in
                // WebViewActivity with -1.
                if (AppContext.isDebug) {
                    new MaterialDialog.Builder(mContext).title("请输入要测试的路由").positiveText("确定").input("", WebUrl.getUserInfoParams("https://test-host.example"), false, (dialog, input) -> {
                        WebViewActivity.newInstance(this, input.toString(), -1);
                    }).build().show();
                }
                break;
            case R.id.my_information_rl:
                // Each guarded case passes a distinct action key. loginEnd matches these same
                // strings, so renaming a key here without changing loginEnd would drop the jump
                // after login.
                if (checkLoginStatus("loginAfterJumpInformation")) {
                    readyGo(UserInfoActivity.class);
                }
                break;
            case R.id.account_ll:
                if (checkLoginStatus("loginAfterJumpMyAccount")) {
                    goToCheckIdCardAct(3, FamilyMemberListActivity.class);
                }
                break;
            case R.id.service_package_ll:
                if (checkLoginStatus("loginAfterJumpServicePackage")) {
                    goToCheckIdCardAct(10, MyServicePackageActivity.class);
                }
                break;
            case R.id.my_record_tv:
                if (checkLoginStatus("loginAfterJumpMyRecord")) {
                    readyGo(MyRecordActivity.class);
                }
                break;
            // This entry only shows a notice and does not ask for login.
            case R.id.remote_inquiry_ll:
                showToast("此功能已暂停使用");
                break;
            case R.id.my_doctor_ll:
                if (checkLoginStatus("loginAfterJumpMyDoctor")) {
                    readyGo(MyDoctorActivity.class);
                }
                break;
            case R.id.order_center_ll:
                if (checkLoginStatus("loginAfterJumpOrderCenter")) {
                    readyGoOrderCenter();
                }
                break;
            case R.id.wallet_ll:
                if (checkLoginStatus("loginAfterJumpMyWallet")) {
                    ShopManager.INSTANCE.getIShopManager().goToWalletAct(mContext);
                }
                break;
            case R.id.share_ll:
                // Sharing and settings are not login-guarded.
                SharePop.newInstance(mContext, 0).showPopupWindow();
                break;
            case R.id.setting_ll:
                readyGo(SettingActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * The int both picks the branch and is forwarded as the request code. For example, the
     * service-package tap passes 10: with an abnormal ID card that opens CheckIdCardActivity(this,
     * 10, uuid), otherwise MyServicePackageActivity opens directly.
     */
    public final void goToCheckIdCardAct(int requestAndStartWhat, final Class cls) {
        if (FamilyMemberUtil.checkIdCardAbnormal()) {
            // Code 3 (family accounts) does not go to the ID-card check. It shows a confirm dialog
            // that sends the user to UserInfoActivity with 1.
            if (requestAndStartWhat == 3) {
                mContext.showOnlyConfirmCallback("温馨提示", "添加家人前，请先完善个人信息！", "立即完善", (dialog, which) -> {
                    dialog.dismiss();
                    UserInfoActivity.newInstance(mContext, 1);
                });
            } else {
                CheckIdCardActivity.newInstance(this, requestAndStartWhat, mUUID.toString());
            }
        } else {
            readyGo(cls);
        }
    }

    /**
     * Runs a shop login with HttpUrl.TOKEN before every visit to the order center.
     */
    public final void readyGoOrderCenter() {
        mLoadingDialog = LoadingDialog.newInstance(mContext, "登录中...", false);
        // Passing this to the observer ties the request to the fragment in the way Sq580Observer
        // defines.
        NetManager.INSTANCE.getShopClient().doShopNetLogin(new BaseShopBody(HttpUrl.TOKEN, "")).compose(transformerOnMain()).subscribe(new Sq580Observer<ShopLogin>(this) {
            @Override
            public void onResponse(ShopLogin shopLogin) {
                // Both callbacks dismiss the dialog first, so it closes on success and on failure
                // alike.
                mLoadingDialog.dismiss();
                // The shop login result is saved in TempBean before OrdersCenterActivity is
                // started.
                TempBean.INSTANCE.setShopLogin(shopLogin);
                readyGo(OrdersCenterActivity.class);
            }

            @Override
            public void onError(int code, String msg) {
                mLoadingDialog.dismiss();
                showToast(msg);
            }
        });
    }

    /**
     * Turns a TextView into a red badge. Counts above 99 are capped as text: 150 shows "99+",
     * while 7 shows "7". The padding is 6dp horizontal and 2dp vertical, and the view is made
     * visible.
     */
    public final void setUnRead(TextView rightTv, int newServiceRecordCount) {
        String unReadCount;
        if (newServiceRecordCount > 99) {
            unReadCount = "99+";
        } else {
            unReadCount = newServiceRecordCount + "";
        }
        rightTv.setBackgroundResource(R.drawable.bg_red_point);
        rightTv.setText(unReadCount);
        rightTv.setPadding(PixelUtil.dp2px(6), PixelUtil.dp2px(2), PixelUtil.dp2px(6), PixelUtil.dp2px(2));
        rightTv.setGravity(Gravity.CENTER);
        rightTv.setVisibility(View.VISIBLE);
    }

    /**
     * Mobile binding, avatar and resident-info events only redraw the header, not the wallet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bindMobile(BindMobileEvent event) {
        loadUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshHeadPic(RefreshHeadEvent event) {
        loadUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResidentInfo(ResidentInfoEvent event) {
        loadUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearInquiryData(ClearInquiryEvent event) {
        loadUserInfo();
        getWalletBalance();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void disConnect(DisConnectEvent event) {
        // Hides the service-package badge before redrawing the header.
        mBinding.servicePackageLl.getRightTv().setVisibility(View.GONE);
        loadUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void newServiceEvent(NewServiceRecordEvent event) {
        // Zero or negative counts hide the badge instead of showing "0".
        if (event.getNewServiceRecordCount() > 0) {
            setUnRead(mBinding.servicePackageLl.getRightTv(), event.getNewServiceRecordCount());
        } else {
            mBinding.servicePackageLl.getRightTv().setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEnd(LoginForFunctionEvent event) {
        // The UUID check confines the event to the fragment that raised this login, so other
        // instances subscribed to the same event ignore it.
        if (event.getUuid().equals(mUUID.toString())) {
            switch (event.getAction()) {
                case "loginAfterJumpInformation":
                    readyGo(UserInfoActivity.class);
                    break;
                case "loginAfterJumpMyAccount": //我的家人账户
                    goToCheckIdCardAct(3, FamilyMemberListActivity.class);
                    break;
                case "loginAfterJumpServicePackage": //服务包
                    goToCheckIdCardAct(10, MyServicePackageActivity.class);
                    break;
                case "loginAfterJumpMyRecord": //我的预约
                    readyGo(MyRecordActivity.class);
                    break;
                // This key is not passed by any case in onClick, which only shows a notice for
                // remote inquiry.
                case "loginAfterJumpRemoteInquiry":
                    readyGo(TelemedicineRecordActivity.class);
                    break;
                case "loginAfterJumpMyDoctor":
                    readyGo(MyDoctorActivity.class);
                    break;
                case "loginAfterJumpOrderCenter":
                    readyGoOrderCenter();
                    break;
                // Matches the wallet tap in onClick and opens the wallet through the shop manager
                // with the fragment's context.
                case "loginAfterJumpMyWallet":
                    ShopManager.INSTANCE.getIShopManager().goToWalletAct(mContext);
                    break;
                default:
                    break;
            }
        }
    }
}
