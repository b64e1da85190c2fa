/*
 * Entry point for URI launches: it reads the jumpType query parameter, turns a known value into a
 * JumpMainMes, hands it to InitActivity and closes itself.
 */
package com.sq580.user.ui.activity.init;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.sq580.lib.frame.utils.UtilConfig;
import com.sq580.user.entity.sq580.main.JumpMainMes;
import com.sq580.user.ui.base.BaseActivity;

/**
 * Scheme入口处理页面
 */
public class SchemeFilterActivity extends BaseActivity {
    public JumpMainMes mJumpMainMes;

    @Override
    public void initViews(Bundle savedInstanceState) {
        UtilConfig.clearToTop();
        Uri uri = getIntent().getData();
        String jumpType = "";
        if (uri != null) {
            StringBuilder stringBuilder = new StringBuilder();
            // Each query parameter is written to the log as a key and value pair.
            for (String key : uri.getQueryParameterNames()) {
                stringBuilder.append("key:").append(key).append("\t").append("val:").append(uri.getQueryParameter(key));
            }
            Logger.i(stringBuilder.toString());
            jumpType = uri.getQueryParameter("jumpType");
        }
        // Only "myDoctor" produces a message; any other or missing value leaves mJumpMainMes null,
        // which InitActivity treats as no target.
        if (!TextUtils.isEmpty(jumpType)) {
            switch (jumpType) {
                case "myDoctor":
                    mJumpMainMes = new JumpMainMes(0, 15);
                    break;
                default:
            }
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("jumpMainCacheMes", mJumpMainMes);
        readyGoThenKill(InitActivity.class, bundle);
    }
}
