/*
 * Sends a successful SendMessageToWX response straight to WXEntryActivity.onResp while a
 * PromotionShare is pending in the static mPromotionShare. It then checks four results: the
 * succeedTips toast, a shares row on the server holding the share url, the cleared static, and the
 * finishing screen.
 */
package com.sq580.user.wxapi;

import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.user.entity.webview.promotion.PromotionShare;
import com.sq580.user.manager.ShareManager;
import com.sq580.user.ui.activity.usermanager.AccountFlows;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import standin.run.Host;
import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A12: WeChat's answer to a share (WeChat itself is absent: the answer is handed to the screen as the SDK would). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WXEntryActivityTest {
    /**
     * One server serves the whole class, so rows written by one test stay visible to the next. The
     * get(0) check relies on this test writing the first shares row.
     */
    private static StandInServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = StandInServer.startForApp();
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    @Test
    public void promotionShareSucceededIsReportedOnceAndShowsItsTips() throws Exception {
        ShareManager.INSTANCE.init(); // what InitUtil does once the privacy protocol is agreed
        // This is static state read by the activity, so it must be set before the response is
        // delivered.
        WXEntryActivity.mPromotionShare = GsonUtil.fromJson("{\"succeedTips\":\"分享成功，已成为会员\",\"url\":\"https://share.example/p1\"}", PromotionShare.class);
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        BaseResp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        // Called directly, as the WeChat SDK would call it after a share.
        entry.onResp(resp);
        // Lets the share report reach the server before its shares table is read.
        Host.settle(1000);
        assertEquals("分享成功，已成为会员", ShadowToast.getTextOfLatestToast());
        assertEquals("https://share.example/p1", server.store.rows("shares").get(0).get("shareUrl").getAsString());
        // Cleared after reporting, so a later response cannot report the same share again.
        assertNull(WXEntryActivity.mPromotionShare);
        assertTrue(entry.isFinishing());
    }
}
