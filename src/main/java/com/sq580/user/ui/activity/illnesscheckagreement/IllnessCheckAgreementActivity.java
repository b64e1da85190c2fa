/*
 * Shows an agreement screen whose confirm button the caller can show or hide. Tapping the button
 * records an analytics event, opens a web page in WebViewActivity and closes this screen.
 */
package com.sq580.user.ui.activity.illnesscheckagreement;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.user.R;
import com.sq580.user.net.WebUrl;
import com.sq580.user.ui.activity.webview.WebViewActivity;
import com.sq580.user.ui.base.BaseHeadActivity;
import com.sq580.user.utils.TalkingDataUtil;

public class IllnessCheckAgreementActivity extends BaseHeadActivity {

    public boolean isShow = true;

    public TextView mSureTv;

    /**
     * The flag travels under the "SHOW_AGREE" key, which getBundleExtras reads back before
     * initViews uses it to set the button's visibility.
     */
    public static void newInstance(BaseCompatActivity baseCompatActivity, boolean isShowAgree) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("SHOW_AGREE", isShowAgree);
        baseCompatActivity.readyGo(IllnessCheckAgreementActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_illness_check_agreement;
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // A bundle without this key yields false from Bundle.getBoolean and so hides the button,
        // even though the field starts as true.
        isShow = extras.getBoolean("SHOW_AGREE");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mSureTv = (TextView) findViewById(R.id.sure_tv);

        mSureTv.setOnClickListener(view -> {

            TalkingDataUtil.onEvent("baidu", "同意免责");

            WebViewActivity.newInstance(this, WebUrl.getUserInfoParams("https://hybrid.app.example/user/MSUI/pages/mute/index.html"), 18);
            // Finishing right after the launch means that going back from the web page skips this
            // screen.
            finish();
        });

        if (isShow) {
            mSureTv.setVisibility(View.VISIBLE);
        } else {
            mSureTv.setVisibility(View.GONE);
        }
    }
}
