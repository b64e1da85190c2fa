/*
 * Shows the About screen and routes each tapped row to an action: three rows open titled in-app
 * web pages through WebViewActivity, two start a phone call through CallPhoneUtil, and one opens a
 * chat link in an external app when one is installed.
 */
package com.sq580.user.ui.activity.me;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.sq580.user.R;
import com.sq580.user.databinding.ActAboutBinding;
import com.sq580.user.ui.activity.webview.WebViewActivity;
import com.sq580.user.ui.base.BaseHeadActivity;
import com.sq580.user.utils.CallPhoneUtil;

/**
 * 描述: 关于页面
 * <p>
 */
public class AboutActivity extends BaseHeadActivity<ActAboutBinding> implements View.OnClickListener {

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Hands this activity to the data-binding layout as its click handler, so taps on the
        // bound rows arrive in onClick below.
        mBinding.setClick(this);
    }

    @Override
    public void onClick(View view) {
        // A view has one id, so at most one of the separate if blocks below runs for a tap.
        int id = view.getId();
        if (id == R.id.company_website_ll) {
            Bundle bundle = WebViewActivity.newInstance(true, this, "http://www.company.example", -1);
            // The title flags are added to the bundle that WebViewActivity.newInstance builds, so
            // they have to come after that call.
            bundle.putBoolean("hasTitle", true);
            bundle.putString("titileStr", "公司网站");
            readyGo(WebViewActivity.class, bundle);
        }
        if (id == R.id.company_gmcall_ll) {
            CallPhoneUtil.callPhone(this, "4000000000");
        }
        if (id == R.id.company_gmqq_ll) {
            Intent intentQQ = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + "10000"));
            // resolveActivity returns null when no installed app can handle the URI; checking
            // first lets the screen show a toast instead of starting an activity that nothing can
            // open.
            if (intentQQ.resolveActivity(getPackageManager()) != null) {
                startActivity(intentQQ);
            } else {
                showToast("亲，请检查是否安装了QQ！");
            }
        }
        if (id == R.id.company_companycall_ll) {
            CallPhoneUtil.callPhone(this, "02000000000");
        }
        if (id == R.id.user_protocol_tv) {
            Bundle bundle = WebViewActivity.newInstance(true, this, "https://hybrid.company.example/user/MSUI/pages/protocol/user.html");
            bundle.putBoolean("hasTitle", true);
            bundle.putString("titileStr", "用户协议");
            readyGo(WebViewActivity.class, bundle);
        }
        if (id == R.id.privacy_protocol_tv) {
            Bundle bundle = WebViewActivity.newInstance(true, this, "https://hybrid.company.example/user/MSUI/pages/protocol/privacy.html");
            bundle.putBoolean("hasTitle", true);
            bundle.putString("titileStr", "隐私政策");
            readyGo(WebViewActivity.class, bundle);
        }
    }

}
