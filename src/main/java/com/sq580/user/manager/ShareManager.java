/*
 * Shares a link in one of two ways: it hands plain text to QQ through an ACTION_SEND intent, or it
 * builds a WeChat web page message and sends it through the IWXAPI that init created. The WeChat
 * branch needs init to have run first; the QQ branch never touches the API.
 */
package com.sq580.user.manager;

import android.app.Activity;
import android.content.Intent;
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
        // The app id comes from a string resource and is registered right after creation, before
        // any request is sent.
        mIWXAPI = WXAPIFactory.createWXAPI(AppContext.getInstance(), appId, true);
        mIWXAPI.registerApp(appId);
    }

    public IWXAPI getIWXAPI() {
        return mIWXAPI;
    }

    /**
     * Shares a web page. platform 0 is WeChat moments, 1 a WeChat friend (the result comes back to
     * WXEntryActivity), 2 a QQ friend (the link handed to QQ's own share screen).
     */
    public void shareMes(Activity activity, int shareType, int platform, String url, String title, String content) {
        if (platform == 2) {
            // Targets the QQ package when it has a launch intent and otherwise the other named
            // package; the text joins title, content and url with line breaks.
            Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .setPackage(activity.getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq") != null ? "com.tencent.mobileqq" : "com.tencent.tim")
                    .putExtra(Intent.EXTRA_SUBJECT, title)
                    .putExtra(Intent.EXTRA_TEXT, title + "\n" + content + "\n" + url);
            activity.startActivity(intent);
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = content;
        // The thumbnail is the launcher icon, decoded again on every share.
        msg.setThumbImage(BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_launcher));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A time-stamped transaction tag sets this request apart from earlier ones when the result
        // comes back.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // Any platform other than 0 or 2 falls into the session scene, so 1 means a friend chat.
        req.scene = platform == 0 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        mIWXAPI.sendReq(req);
    }
}
