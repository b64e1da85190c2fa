/*
 * Robolectric tests of the account and settings screens, run against one StandInServer shared by
 * the whole class. Because rows stay in the store across tests, each test uses its own mobile
 * number, 13800000041 to 13800000049. Most tests call loggedIn, drive the screen through
 * AccountFlows taps and Host.settle waits, and then check the server's stored rows, local
 * preferences or toasts. The version test runs under InstallingApp and removes its version row
 * when done. The last test round-trips a parsed UserInfo through Java serialization.
 */
package com.sq580.user.ui.activity.me;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sq580.lib.frame.net.util.GsonUtil;
import com.sq580.lib.frame.utils.SpUtil;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.common.PreferencesConstants;
import com.sq580.user.entity.UserInfo;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.ui.activity.main.MainActivity;
import com.sq580.user.ui.activity.usermanager.AccountFlows;
import com.sq580.user.ui.activity.usermanager.LoginActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import standin.run.Host;
import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A6 user info (ID card check, preset avatar upload), A7 phone change, A8 password change, A9 log out and cancel, A10 notify settings. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MeScreensTest {
    /**
     * This field is static because one server serves every test; it is started once before them
     * and stopped once after them.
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

    /**
     * Creates the account with a fixed password and logs in. It returns the stored user row; tests
     * read fields off that row after server calls to see what the server changed.
     */
    private static JsonObject loggedIn(String mobile) throws Exception {
        JsonObject user = AccountFlows.addUser(server, mobile, "Abcd123!");
        AccountFlows.logIn(mobile, "Abcd123!");
        return user;
    }

    @Test
    public void userInfoRefusesABadIdCardAndSavesAGoodOne() throws Exception {
        JsonObject user = loggedIn("13800000041");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        Host.settle(1000);
        info.mBinding.nameEd.setText("张三");
        // This number is refused with a toast, while the one below, which ends in a lowercase x,
        // is accepted.
        info.mBinding.idcardEd.setText("110105194912310021");
        // saveMyInfo is called directly instead of through a view tap.
        info.saveMyInfo();
        Host.settle(300);
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        // A refused number leaves the stored row with no idcard field at all.
        assertFalse(user.has("idcard"));

        info.mBinding.idcardEd.setText("11010519491231002x");
        info.saveMyInfo();
        Host.settle(1500);
        // The trailing x is stored in upper case.
        assertEquals("11010519491231002X", user.get("idcard").getAsString());
        assertEquals("张三", user.get("realname").getAsString());
    }

    @Test
    public void presetAvatarIsUploadedAndBecomesTheHeadPicture() throws Exception {
        JsonObject user = loggedIn("13800000048");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        Host.settle(1000);
        // Tapping the avatar opens mSelectImagePop; head_pic_3 is one of its preset pictures.
        AccountFlows.tap(info, R.id.avatar_iv);
        info.mSelectImagePop.mBinding.getRoot().findViewById(R.id.head_pic_3).performClick();
        Host.settle(2000);
        // Of these tests, only this one uploads an avatar, so the first row is this upload.
        JsonObject file = server.store.rows("avatars").get(0);
        // imageData is base64 text; decoded, it is a bitmap 80 pixels wide.
        byte[] png = java.util.Base64.getDecoder().decode(file.get("imageData").getAsString());
        assertEquals(80, android.graphics.BitmapFactory.decodeByteArray(png, 0, png.length).getWidth());
        // The head picture becomes a server URL that ends in the uploaded file's name.
        assertTrue(user.get("headdir").getAsString().endsWith("/upload/file?name=" + file.get("name").getAsString()));
    }

    @Test
    public void changePhoneWithTheCodeSentToTheNewNumber() throws Exception {
        JsonObject user = loggedIn("13800000042");
        ChangePhoneActivity phone = Robolectric.buildActivity(ChangePhoneActivity.class).setup().get();
        // Ten digits get the phone-number toast; the eleven-digit number below moves on to the
        // next screen.
        phone.phone.setText("1380000004");
        AccountFlows.tap(phone, R.id.change_next);
        assertEquals("请输入正确的手机号码!!", ShadowToast.getTextOfLatestToast());
        phone.phone.setText("13800000043");
        AccountFlows.tap(phone, R.id.change_next);
        // The first screen starts the submit screen for a result; building from that intent
        // carries the new number across.
        Intent next = shadowOf(phone).getNextStartedActivityForResult().intent;
        ChangePhoneSubmitActivity submit = Robolectric.buildActivity(ChangePhoneSubmitActivity.class, next).setup().get();
        AccountFlows.tap(submit, R.id.change_phone_ok);
        // An empty code, and then a five-digit code, are refused locally with toasts before any
        // code has been asked for.
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        submit.mVerifycodeEt.setText("12345");
        AccountFlows.tap(submit, R.id.change_phone_ok);
        assertEquals("请输入6位验证码", ShadowToast.getTextOfLatestToast());
        AccountFlows.tap(submit, R.id.phone_get_verification);
        Host.settle(1000);
        // The code is read from the server's record of what it sent to the new number with the
        // type "REGISTER".
        submit.mVerifycodeEt.setText(AccountFlows.sentCode(server, "13800000043", "REGISTER"));
        AccountFlows.tap(submit, R.id.change_phone_ok);
        Host.settle(1000);
        assertEquals("13800000043", user.get("mobile").getAsString());
        assertTrue(submit.isFinishing());
    }

    @Test
    public void changePasswordWithTheCodeSentToTheStoredMobile() throws Exception {
        JsonObject user = loggedIn("13800000044");
        ChangePasswordActivity pwd = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        AccountFlows.tap(pwd, R.id.tv_get_verify_code);
        Host.settle(1000);
        // The code goes to the account's stored mobile with the type "CHANGEPWD"; nothing is typed
        // into a phone field.
        String code = AccountFlows.sentCode(server, "13800000044", "CHANGEPWD");
        pwd.<android.widget.EditText>findViewById(R.id.et_verify_code).setText(code);
        pwd.mEtPassword.setText("abcd1234");
        // "abcd1234" is enough to enable the button.
        assertTrue(pwd.mConfirmUtv.isEnabled());
        AccountFlows.tap(pwd, R.id.confirm_utv);
        // Right after that tap, the stored password is still the old one.
        assertEquals("Abcd123!", user.get("password").getAsString());
        pwd.mEtPassword.setText("New12345!");
        AccountFlows.tap(pwd, R.id.confirm_utv);
        Host.settle(1000);
        // After "New12345!" and a wait, the server holds the new password.
        assertEquals("New12345!", user.get("password").getAsString());
    }

    @Test
    public void logOutEndsTheTokenAndClearsTheStoredAccount() throws Exception {
        JsonObject user = loggedIn("13800000045");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        AccountFlows.tap(setting, R.id.exit_tv);
        // This confirms the log-out popup.
        setting.mLoginOutPop.mBinding.positiveTv.performClick();
        // Waits up to 3000 ms for the next started activity.
        Intent next = Host.nextStarted(RuntimeEnvironment.getApplication(), 3000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Logging out removes the token row, empties the saved account preference and blanks
        // HttpUrl.TOKEN.
        assertNull(server.store.find("tokens", "userId", user.get("id").getAsString()));
        assertEquals("", SpUtil.getString(PreferencesConstants.ACCOUNT_MES_KEY, ""));
        assertEquals("", HttpUrl.TOKEN);
    }

    @Test
    public void cancelTheAccountAfterConfirmGoesToLogin() throws Exception {
        JsonObject user = loggedIn("13800000047");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        AccountFlows.tap(setting, R.id.cancellation_tv);
        // This taps the dialog's "确定" button, which confirms the cancellation.
        AccountFlows.tapText(setting.mCustomDialog, "确定");
        Intent next = Host.nextStarted(RuntimeEnvironment.getApplication(), 3000);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Cancelling deletes the user row as well as the token.
        assertNull(server.store.find("users", "mobile", "13800000047"));
        assertNull(server.store.find("tokens", "userId", user.get("id").getAsString()));
    }

    /** The app, less its process's end (exitApp, after the installer is called, would end the test's JVM). */
    public static class InstallingApp extends AppContext {
        /**
         * This does nothing, so the test's JVM keeps running after the installer is called.
         */
        @Override
        public void exitApp() {
        }
    }

    @Test
    @Config(application = InstallingApp.class)
    public void checkVersionDownloadsTheUpdateAndHandsItToTheInstaller() throws Exception {
        // A few bytes serve as the download body; their content is not checked.
        server.route("/download/sq580_user.apk", c -> new byte[]{'P', 'K', 3, 4});
        // The stored version row offers "99.0", with a download URL on this server and no forced
        // update.
        JsonObject version = server.store.add("versions", JsonParser.parseString("{\"version\":\"99.0\",\"url\":\""
                + server.url() + "/download/sq580_user.apk\",\"releasenote\":\"新版\",\"forceupdate\":false}").getAsJsonObject());
        try {
            SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
            Host.settle(500);
            AccountFlows.tap(setting, R.id.version_update_ll);
            Host.settle(1000);
            // update_btn in the update popup starts the download.
            setting.mUpdateVersionPop.popupView.findViewById(R.id.update_btn).performClick();
            Intent install = Host.nextStarted(RuntimeEnvironment.getApplication(), 5000);
            // The installer is reached through an ACTION_VIEW intent with a content: URI.
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("content", install.getData().getScheme());
        } finally {
            // The version row is removed even if the test fails, so later tests on the shared
            // server see no update.
            server.store.remove("versions", version);
        }
    }

    @Test
    public void notifyToggleIsSavedAndShownAgain() throws Exception {
        JsonObject user = loggedIn("13800000046");
        // Both notify settings start off (onoff 0) for this user.
        for (String attr : new String[]{"infotype0", "infotype1"}) {
            JsonObject row = new JsonObject();
            row.addProperty("userId", user.get("id").getAsString());
            row.addProperty("attr", attr);
            row.addProperty("onoff", 0);
            server.store.add("soft", row);
        }
        NotifySettingActivity notify = Robolectric.buildActivity(NotifySettingActivity.class).setup().get();
        Host.settle(1000);
        // Toggling the pregnancy switch writes onoff 1 to the infotype0 row.
        notify.mPregnantTb.performClick();
        Host.settle(1000);
        // Of these tests, only this one adds soft rows, so the first infotype0 match is this
        // user's row.
        JsonObject row = server.store.find("soft", "attr", "infotype0");
        assertEquals(user.get("id").getAsString(), row.get("userId").getAsString());
        assertEquals(1, row.get("onoff").getAsInt());

        // A new screen reads the settings back from the server: the pregnancy switch is on and the
        // baby switch is still off.
        NotifySettingActivity again = Robolectric.buildActivity(NotifySettingActivity.class).setup().get();
        Host.settle(1000);
        assertTrue(again.mPregnantTb.isToggleOn());
        assertFalse(again.mBabyTb.isToggleOn());
    }

    @Test
    public void userInfoWithSocialInfoSurvivesJavaSerialization() throws Exception {
        // The JSON nests sid, ssid and stid objects. ObjectOutputStream throws
        // NotSerializableException for any non-transient field object that is not Serializable,
        // which is why types such as Sid and Stid implement it.
        UserInfo info = GsonUtil.fromJson("{\"mobile\":\"13800000049\",\"socialInfo\":{\"uid\":\"s1\","
                + "\"sid\":{\"_id\":\"a\"},\"ssid\":{\"_id\":\"b\"},\"stid\":{\"_id\":\"c\"},\"member\":[{\"uid\":\"m1\"}]},\"breedSet\":{}}", UserInfo.class);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(info);
        // The read-back copy must keep the nested uid and member list.
        UserInfo back = (UserInfo) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("s1", back.getSocialInfo().getUid());
        assertEquals("m1", back.getSocialInfo().getMember().get(0).getUid());
    }
}
