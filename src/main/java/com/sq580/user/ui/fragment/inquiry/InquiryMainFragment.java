/*
 * A header fragment titled "问诊" that swaps its content area between a not-logged-in child fragment
 * and a message list. initViews creates both children once and then calls loadDefaultView, which
 * chooses a child by whether HttpUrl holds a token and a user id. onUserVisible re-checks login
 * through AccountUtil and can only force the not-logged-in child. Two EventBus handlers,
 * ClearInquiryEvent and DisConnectEvent, reload the default view or force the not-logged-in child
 * on the main thread.
 */
package com.sq580.user.ui.fragment.inquiry;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.sq580.user.R;
import com.sq580.user.eventbus.ClearInquiryEvent;
import com.sq580.user.eventbus.socket.DisConnectEvent;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.ui.base.BaseHeadFragment;
import com.sq580.user.ui.fragment.inquiry.recentmes.MessageListFragment;
import com.sq580.user.ui.fragment.inquiry.tips.NoLoginFragment;
import com.sq580.user.utils.AccountUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InquiryMainFragment extends BaseHeadFragment {
    public Fragment mNoLoginFra;
    public Fragment mMessageListFra;

    @Override
    public String title() {
        return "问诊";
    }

    @Override
    public Object left() {
        return "";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_inquiry_main;
    }

    @Override
    public void initViews(View contentView) {
        // Both child fragments are created once and reused for every replacement. replaceFragment
        // therefore relies on initViews having already run.
        mNoLoginFra = new NoLoginFragment();
        mMessageListFra = new MessageListFragment();
        loadDefaultView();
    }
    //替换Fragment

    /**
     * 根据不同类型,显示相关界面
     *
     * @param replaceType 0=未登录界面，1、2=消息列表
     */
    public final void replaceFragment(int replaceType) {
        // A replaceType other than 0, 1 or 2 still commits, but changes nothing.
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        switch (replaceType) {
            case 0:
                fragmentTransaction.replace(R.id.inquiry_main_content, mNoLoginFra);
                break;
            case 1:
            case 2:
                fragmentTransaction.replace(R.id.inquiry_main_content, mMessageListFra);
                break;
        }
        // Committing with state loss allowed lets a swap triggered by an event still go through
        // after the activity has saved its state. If that happens, the swap can be missing after a
        // restore.
        fragmentTransaction.commitAllowingStateLoss();
    }


    @Override
    public void onUserVisible() {
        // This check only ever switches to the not-logged-in child. Moving to the message list
        // after a login happens through loginEnd instead.
        judgeLogin();
    }

    /**
     * 判断是否登录，返回true代表已登录
     */
    public final boolean judgeLogin() {
        // onUserVisible ignores this result; only the side effect of replacing the child is used
        // there.
        boolean result = true;
        if (!AccountUtil.checkLoginStatus()) {
            replaceFragment(0);
            result = false;
        }
        return result;
    }

    /**
     * 加载默认view，未登录显示未登录界面，已登录显示消息列表
     */
    public final void loadDefaultView() {
        // The check reads the static HttpUrl fields, not AccountUtil, so an empty token or an
        // empty user id alone selects the not-logged-in child. Type 2 is used for the logged-in
        // case, which replaceFragment treats the same as 1.
        if (TextUtils.isEmpty(HttpUrl.TOKEN) || TextUtils.isEmpty(HttpUrl.USER_ID)) {
            replaceFragment(0);
        } else {
            replaceFragment(2);
        }
    }

    /**
     * 登录完成后重新加载界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEnd(ClearInquiryEvent loginEndEvent) {
        loadDefaultView();
    }


    /**
     * 连接断开时显示未登录界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void disConnect(DisConnectEvent disConnectEvent) {
        // Any disconnect swaps in the not-logged-in child without checking the stored token or
        // user id.
        replaceFragment(0);
    }
}
