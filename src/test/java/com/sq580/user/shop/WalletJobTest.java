/*
 * Runs the wallet screens end to end against a StandInServer seeded per test, driving real
 * activities under Robolectric and checking both their views and the server's rows. Screens are
 * followed through the intents they start: open() takes the next started intent and builds that
 * activity from it, so extras travel as in the app. The camera and crop steps are played by the
 * test: a capture handler is registered so the camera intent resolves, the photo is written where
 * the app asked, and results are handed back with receiveResult. Every test starts from setUp's
 * user, token and bank rows.
 */
package com.sq580.user.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.sq580.user.R;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.ui.activity.main.MainActivity;
import com.sq580.user.ui.activity.usermanager.AccountFlows;
import com.sq580.user.ui.activity.wallet.WalletMainActivity;
import com.sq580.user.ui.activity.wallet.add.BankCardMsgActivity;
import com.sq580.user.ui.activity.wallet.add.SmsVerifyActivity;
import com.sq580.user.ui.activity.wallet.add.UploadIdCardActivity;
import com.sq580.user.ui.activity.wallet.add.VerifyIdentityActivity;
import com.sq580.user.ui.activity.wallet.bankmanager.BankCardActivity;
import com.sq580.user.ui.activity.wallet.detail.WalletDetailActivity;
import com.sq580.user.ui.activity.wallet.detail.WalletDetailListActivity;
import com.sq580.user.ui.activity.wallet.setting.SafeSettingActivity;
import com.yalantis.ucrop.UCropActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;

import standin.run.Host;
import standin.server.StandInServer;

/**
 * P7 open the wallet and bind a card (from the Me tab), P8 manage the wallet, against the stand-in
 * server. The camera is a system app: the test registers one, writes its photo and hands its answer in.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletJobTest {
    /**
     * Started fresh in each setUp and stopped in tearDown, so rows never leak between tests.
     */
    private StandInServer server;
    private Application app;

    /**
     * The token row and HttpUrl's TOKEN and USER_ID carry the same values, so the app's requests
     * match the seeded user. The ACTION_IMAGE_CAPTURE filter with the default category gives the
     * camera intent an activity to resolve to; without it the capture step would find no handler.
     */
    @Before
    public void setUp() throws Exception {
        server = StandInServer.startForApp();
        app = RuntimeEnvironment.getApplication();
        row("users", "{id:'u1',mobile:'13800000000'}");
        row("tokens", "{accessToken:'t1',refreshToken:'r1',userId:'u1'}");
        row("banks", "{val:'广发银行',bin:'622202'}");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ComponentName cameraApp = new ComponentName("com.android.camera", "com.android.camera.Camera");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(cameraApp);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(cameraApp, capture);
        HttpUrl.TOKEN = "t1";
        HttpUrl.USER_ID = "u1";
    }

    @After
    public void tearDown() throws Exception {
        // The host property is cleared before the server stops, so a later test does not keep the
        // old value.
        System.clearProperty("sq580.host");
        server.stop();
    }

    /**
     * JsonParser reads the lenient form used here, with unquoted keys and single quotes. The
     * stored row is returned so a test can change it later, as the refund test does.
     */
    private JsonObject row(String table, String json) {
        return server.store.add(table, JsonParser.parseString(json).getAsJsonObject());
    }

    /**
     * Idles the main looper first, so a toast posted by the last click is shown before the latest
     * one is read.
     */
    private static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Waits up to millis for the next started intent and fails if none comes or it names another
     * class. The activity is then built from that same intent, so its extras reach it, and the
     * wait afterwards lets its first requests answer.
     */
    private <T extends Activity> T open(Class<T> screen, long millis) throws Exception {
        Intent next = Host.nextStarted(app, millis);
        assertNotNull("nothing started, expected " + screen.getSimpleName(), next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, next).setup().get();
        Host.settle(300);
        return activity;
    }

    /** The next activity started for a result with this action or class name; those before it are passed over. */
    private static ShadowActivity.IntentForResult forResult(Activity from, String action) {
        // Each call pops the queue, so intents passed over here are gone for later calls. A match
        // is either the intent's action or the class name of its explicit component. If the queue
        // runs dry, the test fails.
        for (ShadowActivity.IntentForResult next; (next = shadowOf(from).getNextStartedActivityForResult()) != null; ) {
            if (action.equals(next.intent.getAction()) || next.intent.getComponent() != null && action.equals(next.intent.getComponent().getClassName())) {
                return next;
            }
        }
        throw new AssertionError("nothing started for a result: " + action);
    }

    /** A slot tapped, the camera chosen; the camera app writes its photo and answers, the crop screen crops it. */
    private void takePhoto(UploadIdCardActivity upload, View slot) throws Exception {
        slot.performClick();
        upload.pictureSelectPop.popupView.findViewById(R.id.pop_camera).performClick();
        Host.settle(300);
        ShadowActivity.IntentForResult shot = forResult(upload, MediaStore.ACTION_IMAGE_CAPTURE);
        // The app passed an output uri in EXTRA_OUTPUT, and the photo is written there as a camera
        // would: an 856x540 JPEG at quality 90.
        try (OutputStream os = app.getContentResolver().openOutputStream(shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            Bitmap.createBitmap(856, 540, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        // The result carries an empty intent because the photo already sits at the output uri.
        shadowOf(upload).receiveResult(shot.intent, Activity.RESULT_OK, new Intent());
        Host.settle(500);
        // The app then starts the crop screen. Building UCropActivity from that intent and handing
        // its own result code and intent back plays out the crop finishing.
        ShadowActivity.IntentForResult crop = forResult(upload, UCropActivity.class.getName());
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        shadowOf(upload).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        Host.settle(300);
    }

    /**
     * Views are looked up from the decor view so that ids under the activity's whole window are
     * found.
     */
    private static View page(Activity a) {
        return a.getWindow().getDecorView();
    }

    @Test
    public void newUserBindsACardThroughTheWallet() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.settle(1000);
        main.mMeLl.performClick();
        Host.settle(500);
        main.findViewById(R.id.wallet_ll).performClick();
        WalletMainActivity wallet = open(WalletMainActivity.class, 1000);
        Host.settle(1000);
        // No card is bound yet, so the wallet shows its bind icon.
        assertEquals(View.VISIBLE, wallet.mBindBankCardIv.getVisibility());
        wallet.mBindBankCardIv.performClick();
        BankCardActivity bank = open(BankCardActivity.class, 500);
        // The empty state of the card list leads on to identity verification.
        bank.mEmptyStatusTv.performClick();

        VerifyIdentityActivity verify = open(VerifyIdentityActivity.class, 500);
        ((EditText) page(verify).findViewById(R.id.name_et)).setText("张三");
        ((EditText) page(verify).findViewById(R.id.id_card_et)).setText("11010519491231002X");
        ((CheckBox) page(verify).findViewById(R.id.agree_btn)).setChecked(true);
        page(verify).findViewById(R.id.next_btn).performClick();

        UploadIdCardActivity upload = open(UploadIdCardActivity.class, 2000);
        // The gallery choice must start PictureSelectorSupporterActivity. The test builds it but
        // picks nothing from it, then fills both slots through the camera path.
        upload.mIdRearIv.performClick();
        upload.pictureSelectPop.popupView.findViewById(R.id.pop_photo).performClick();
        Intent gallery = Host.nextStarted(app, 500);
        assertEquals(PictureSelectorSupporterActivity.class.getName(), gallery.getComponent().getClassName());
        Robolectric.buildActivity(PictureSelectorSupporterActivity.class, gallery).setup();
        Host.settle(1000);
        takePhoto(upload, upload.mIdFrontIv);
        takePhoto(upload, upload.mIdRearIv);
        upload.mConfirmBtn.performClick();

        BankCardMsgActivity card = open(BankCardMsgActivity.class, 500);
        page(card).findViewById(R.id.bank_card_select_tv).performClick();
        Host.settle(1000);
        RecyclerView banks = card.mBankSelectPop.mRecyclerView;
        // The popup's list gets no layout pass here. Measuring and laying it out creates its child
        // views, so row 0, the one seeded bank, can be clicked.
        banks.measure(0, 0);
        banks.layout(0, 0, 1080, 1920);
        banks.getChildAt(0).findViewById(R.id.bank_tv).performClick();
        ((EditText) page(card).findViewById(R.id.id_card_et)).setText("6222020200112233446");
        page(card).findViewById(R.id.next_btn).performClick();

        SmsVerifyActivity sms = open(SmsVerifyActivity.class, 500);
        ((EditText) page(sms).findViewById(R.id.name_et)).setText("13800000000");
        page(sms).findViewById(R.id.get_verify_code_tv).performClick();
        Host.settle(1000);
        // The server stored the code it sent for this phone. The test first types a different one,
        // "654321" if the code is "123456" and "123456" otherwise, so that first try is sure to
        // fail.
        String code = server.store.find("sms", "phoneNo", "13800000000").get("code").getAsString();
        ((EditText) page(sms).findViewById(R.id.id_card_et)).setText(code.equals("123456") ? "654321" : "123456");
        page(sms).findViewById(R.id.next_btn).performClick();
        Host.settle(1500);
        assertEquals("验证码错误", sms.mCustomDialog.getContentTextView().getText().toString());
        // A wrong code writes no card row.
        assertTrue(server.store.rows("cards").isEmpty());
        ((EditText) page(sms).findViewById(R.id.id_card_et)).setText(code);
        page(sms).findViewById(R.id.next_btn).performClick();
        Host.settle(1500);
        // After the right code, all four add screens finish and the wallet, still alive beneath
        // them, shows the bound card masked down to its last four digits.
        assertTrue(sms.isFinishing() && card.isFinishing() && upload.isFinishing() && verify.isFinishing());
        assertEquals("**** **** **** **** 3446", wallet.mBankCardNumberTv.getText().toString());
        assertEquals("广发银行", wallet.mBankCardNameTv.getText().toString());
    }

    @Test
    public void walletShowsItsRecordsSettingAndUnbindsTheCard() throws Exception {
        // A wallet with identifyCodeFlag 0, one bound card, one wallet record and an order with
        // status 3. The order row is kept so its status can be changed later in the test.
        row("gfwallets", "{userId:'u1',isExist:1,identifyCodeFlag:0}");
        row("cards", "{userId:'u1',cardId:7,cardNo:'6222020200112233446',cardType:'1',oBankName:'广发银行'}");
        row("walletorders", "{userId:'u1',orderId:31,orderType:1,orderTypeDesc:'消费',payAmount:'99.00',orderSeq:'T31',orderNo:'SO31',oBankName:'广发银行',cardNo:'3446'}");
        JsonObject refunding = row("orders", "{orderId:5001,userId:'u1',status:3,payStatus:1}");
        WalletMainActivity wallet = Robolectric.buildActivity(WalletMainActivity.class).setup().get();
        Host.settle(1000);
        assertEquals("**** **** **** **** 3446", wallet.mBankCardNumberTv.getText().toString());

        wallet.mWalletDetailTv.performClick();
        WalletDetailListActivity records = open(WalletDetailListActivity.class, 500);
        Host.settle(1000);
        RecyclerView list = records.mOptimumRecyclerView.getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Only the one seeded record is listed, which makes it child 0 after the layout pass.
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        WalletDetailActivity detail = open(WalletDetailActivity.class, 500);
        Host.settle(1000);
        // The record's payAmount of 99.00 is shown with a minus sign, and the trade type joins the
        // bank name with the card's last four digits.
        assertEquals("-99.00", detail.mPriceTv.getText().toString());
        assertEquals("广发银行(3446)", detail.mTradeTypeTv.getText().toString());

        wallet.mSafeSettingTv.performClick();
        SafeSettingActivity safe = open(SafeSettingActivity.class, 500);
        Host.settle(1000);
        // identifyCodeFlag 0 shows the toggle off. One tap must store 1 on the server.
        assertFalse(safe.mSafeSettingTb.isToggleOn());
        safe.mSafeSettingTb.performClick();
        Host.settle(1000);
        assertEquals(1, server.store.find("gfwallets", "userId", "u1").get("identifyCodeFlag").getAsInt());

        // The wallet screen opened at the start is still alive, so its card row can be tapped
        // again after the other screens.
        wallet.mBankCardRl.performClick();
        BankCardActivity bank = open(BankCardActivity.class, 500);
        assertEquals("**** **** **** **** 3446", bank.mBankCardNumberTv.getText().toString());
        // A refund still running refuses the unbind; once it has ended, the card is unbound.
        unbind(bank);
        assertEquals("您存在申请退款的订单，请等待退款流程结束后重新进行银行卡解绑。", bank.mCustomDialog.getContentTextView().getText().toString());
        assertEquals(1, server.store.rows("cards").size());
        // Status 5 on the kept order ends its refund, so the second unbind is no longer refused.
        refunding.addProperty("status", 5);
        unbind(bank);
        // The second unbind asks for confirmation first. Only after that confirmation is the card
        // row removed, and both the card list and the wallet fall back to their empty state.
        AccountFlows.tapText(bank.mCustomDialog, "确定");
        Host.settle(1000);
        assertTrue(server.store.rows("cards").isEmpty());
        assertEquals(View.VISIBLE, bank.mEmptyLl.getVisibility());
        assertEquals(View.VISIBLE, wallet.mBindBankCardIv.getVisibility());
    }

    /**
     * The name and the ID number are checked before anything is started; each refusal shows its
     * own toast.
     */
    @Test
    public void identityStepRefusesANonChineseNameAndABadIdNumber() throws Exception {
        VerifyIdentityActivity verify = Robolectric.buildActivity(VerifyIdentityActivity.class,
                new Intent(app, VerifyIdentityActivity.class).putExtra("mEnterType", 0)).setup().get();
        ((EditText) page(verify).findViewById(R.id.name_et)).setText("Tom");
        ((EditText) page(verify).findViewById(R.id.id_card_et)).setText("110105194912310021");
        ((CheckBox) page(verify).findViewById(R.id.agree_btn)).setChecked(true);
        page(verify).findViewById(R.id.next_btn).performClick();
        assertEquals("请输入正确姓名", toast());
        ((EditText) page(verify).findViewById(R.id.name_et)).setText("张三");
        page(verify).findViewById(R.id.next_btn).performClick();
        // The ID number differs from the one accepted in the first test only in its last
        // character, the check digit.
        assertEquals("请输入正确的身份证信息", toast());
        // Both refusals must leave no activity started.
        assertNull(Host.nextStarted(app, 500));
    }

    /**
     * Needs the card list showing a bound card, since the right icon must be visible. The tap goes
     * to the icon's parent view. The popup's item then sends the unbind, and the wait lets the
     * server answer and the dialog appear.
     */
    private static void unbind(BankCardActivity bank) throws Exception {
        assertEquals(View.VISIBLE, bank.mCustomHead.getRightIv().getVisibility());
        ((View) bank.mCustomHead.getRightIv().getParent()).performClick();
        assertTrue(bank.mBindBankCardPop.isShowing());
        bank.mBindBankCardPop.popupView.findViewById(R.id.bing_bank_card_tv).performClick();
        Host.settle(1500);
    }
}
