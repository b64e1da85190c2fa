/*
 * Shows a signing-success screen with three choices, all handled the same way. Each sets
 * InquiryMainFragment.needRefresh, closes all activities through AppManager, and starts
 * MainActivity with FLAG_ACTIVITY_CLEAR_TOP. Only the extra's key differs between them
 * ("CreateAccount", "Message" or "SocialFroDocter"); its value is always "message". The screen
 * then finishes itself.
 */
package com.sq580.user.ui.activity.signguide;

import android.content.Intent;

import butterknife.OnClick;

import com.sq580.user.R;
import com.sq580.user.ui.activity.main.MainActivity;
import com.sq580.user.ui.base.BaseHeadActivity;
import com.sq580.user.ui.fragment.inquiry.InquiryMainFragment;

import unnamed.AppManager;
import unnamed.SignGuideCallback;

public class SignGuideActivity extends BaseHeadActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_guide;
    }

    @OnClick(R.id.create_account_tv)
    public void gotoCreateAccount() {
        // The flag is set before the activities are closed and MainActivity is started, so it is
        // already set when MainActivity starts.
        InquiryMainFragment.needRefresh = true;
        AppManager.getInstance().finishAllActivity();
        Intent intent = new Intent(SignGuideActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("CreateAccount", "message");
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.message_account_tv)
    public void gotoInquiry() {
        InquiryMainFragment.needRefresh = true;
        AppManager.getInstance().finishAllActivity();
        Intent intent = new Intent(SignGuideActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("Message", "message");
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.contract_pack_selection_tv)
    public void gotoSocial() {
        InquiryMainFragment.needRefresh = true;
        AppManager.getInstance().finishAllActivity();
        Intent intent = new Intent(SignGuideActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("SocialFroDocter", "message");
        startActivity(intent);
        finish();
    }

    @Override
    protected void initViews() {
        setHeadTitle("签约成功");
        // The title is set twice: once directly and once through initHead, which also receives a
        // SignGuideCallback.
        initHead("签约成功", new SignGuideCallback(this));
    }

}
