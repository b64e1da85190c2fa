/*
 * Receives the WeChat SDK's callbacks: onCreate and onNewIntent hand the incoming intent to the
 * shared API, which calls onResp with the result. onResp maps the error code to a message, shows
 * it as a toast and finishes the activity. A promotion share placed in the static field beforehand
 * changes the success message and triggers a share analysis report.
 */
package com.sq580.user.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.user.R;
import com.sq580.user.controller.Sq580Controller;
import com.sq580.user.entity.netbody.sq580.PromotionShareAnalyze;
import com.sq580.user.entity.webview.promotion.PromotionShare;
import com.sq580.user.manager.ShareManager;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ShareManager.INSTANCE.getIWXAPI().handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see this one.
        setIntent(intent);
        ShareManager.INSTANCE.getIWXAPI().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        req.getType();
    }

    @Override
    public void onResp(BaseResp resp) {
        String resultMsg;
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                resultMsg = getString(R.string.errcode_success);
                // A pending promotion share swaps in its own success tip and reports its URL.
                if (mPromotionShare != null) {
                    resultMsg = mPromotionShare.getSucceedTips();
                    Sq580Controller.INSTANCE.shareAnalyze(GsonUtil.toJson(new PromotionShareAnalyze(mPromotionShare.getUrl())));
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                resultMsg = getString(R.string.errcode_cancel);
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                resultMsg = getString(R.string.errcode_deny);
                break;
            default:
                resultMsg = getString(R.string.errcode_unknown);
                break;
        }

        // Cleared on every result, so the next share starts without a promotion.
        mPromotionShare = null;
        Toast.makeText(this, "" + resultMsg, Toast.LENGTH_SHORT).show();
        finish();
    }

    public static PromotionShare mPromotionShare;
}
