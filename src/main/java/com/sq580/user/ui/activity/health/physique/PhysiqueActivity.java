/*
 * Shows the constitution entry screen. Tapping the image opens the constitution type list; tapping
 * submit starts the hosted questionnaire page. If answers are already stored under the preference
 * key physique_question_cache, a dialog appears first, where the negative choice clears them, and
 * either choice then logs the start event and opens the page.
 */
package com.sq580.user.ui.activity.health.physique;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.sq580.lib.frame.utils.SpUtil;
import com.sq580.customdialog.CustomDialogAction;
import com.sq580.user.R;
import com.sq580.user.ui.activity.webview.WebViewActivity;
import com.sq580.user.ui.base.BaseHeadActivity;
import com.sq580.user.utils.MedicalCareUtil;
import com.sq580.user.utils.TalkingDataUtil;

public class PhysiqueActivity extends BaseHeadActivity {
    public ImageView mPhysiqueTypeIv;
    public View mSubmitBtn;

    @Override
    public void initViews(Bundle savedInstanceState) {
        mPhysiqueTypeIv = (ImageView) findViewById(R.id.physique_type_iv);
        mSubmitBtn = findViewById(R.id.submit_btn);
        // Both views go through one onClick, which branches on the view id.
        mSubmitBtn.setOnClickListener(this::onClick);
        mPhysiqueTypeIv.setOnClickListener(this::onClick);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.physique_type_iv:
                readyGo(PhysiqueTypeActivity.class);
                break;
            case R.id.submit_btn:
                // An empty string means no saved answers, so the dialog is skipped.
                if (!TextUtils.isEmpty(SpUtil.getString("physique_question_cache", ""))) {
                    MedicalCareUtil.showPhysiqueCacheDialog(this, (dialog, action) -> {
                        if (action == CustomDialogAction.NEGATIVE) {
                            // Clearing the key makes the page start over; other actions leave the
                            // saved answers in place.
                            SpUtil.putString("physique_question_cache", "");
                        }
                        dialog.dismiss();
                        TalkingDataUtil.onEvent("tcmconstitution", "中医体质-开始测试");
                        WebViewActivity.newInstance(PhysiqueActivity.this, "https://hybrid.health.example/user/MSUI/pages/tcm-constitution/index.html", 17);
                    });
                } else {
                    TalkingDataUtil.onEvent("tcmconstitution", "中医体质-开始测试");
                    WebViewActivity.newInstance(PhysiqueActivity.this, "https://hybrid.health.example/user/MSUI/pages/tcm-constitution/index.html", 17);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_physique_main;
    }
}
