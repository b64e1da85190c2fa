/*
 * Receives the pay result that the WeChat SDK delivers in an Intent and turns it into a
 * PayStatusEvent on the default EventBus. Both a fresh start and a re-delivered Intent go to the
 * SDK's handleIntent, which calls back onReq or onResp on this activity. onResp posts for pay
 * responses only and closes the screen in every case.
 */
package com.sq580.user.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sq580.user.eventbus.PayStatusEvent;
import com.sq580.user.manager.ShareManager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat opens this screen with the pay result; the pay screens wait for the PayStatusEvent it
 * posts.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent parses the Intent and calls this activity's onResp, so the event is posted
        // during onCreate.
        ShareManager.INSTANCE.getIWXAPI().handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent pointing at the newest result if the activity is recreated
        // later.
        setIntent(intent);
        ShareManager.INSTANCE.getIWXAPI().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    /**
     * errCode 0 is paid; a cancel (-2) or an error (-1) is reported as not paid.
     */
    @Override
    public void onResp(BaseResp resp) {
        // Other response types post nothing; only an errCode equal to ERR_OK makes the event carry
        // true.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new PayStatusEvent(resp.errCode == BaseResp.ErrCode.ERR_OK));
        }
        // The screen finishes for every response, so it never stays visible after the SDK returns.
        finish();
    }
}
