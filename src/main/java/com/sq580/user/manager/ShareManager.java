package com.sq580.user.manager;

import android.app.Activity;
import android.graphics.BitmapFactory;

import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Holds the WeChat API that sharing, WeChat pay and the wxapi result screens use.
 */
public enum ShareManager {

    INSTANCE;

    private IWXAPI mIWXAPI;

    /**
     * Runs from InitUtil once the user has agreed to the privacy protocol; getIWXAPI returns null
     * until then.
     */
    public void init() {
        String appId = AppContext.getInstance().getString(R.string.wx_app_id);
        mIWXAPI = WXAPIFactory.createWXAPI(AppContext.getInstance(), appId, true);
        mIWXAPI.registerApp(appId);
    }

    public IWXAPI getIWXAPI() {
        return mIWXAPI;
    }

    /**
     * Shares a web page. platform 0 is WeChat moments, 1 a WeChat friend; the result comes back to
     * WXEntryActivity.
     */
    public void shareMes(Activity activity, int shareType, int platform, String url, String title, String content) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = content;
        msg.setThumbImage(BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_launcher));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = platform == 0 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        mIWXAPI.sendReq(req);
    }
}
