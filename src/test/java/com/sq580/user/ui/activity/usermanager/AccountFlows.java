/*
 * Test helpers shared by the account tests. addUser seeds a users row in the server's store, and
 * sentCode reads back the code the server stored for an SMS request. tap and tapText click a view
 * and then drain the paused main looper, so toasts and dialogs posted by the click exist before
 * any assertion runs. openLogin builds LoginActivity with the phone-state permission granted and
 * biometrics unavailable. logIn builds on openLogin and tap, and waits for the next started
 * activity.
 */
package com.sq580.user.ui.activity.usermanager;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.sq580.user.R;
import com.sq580.user.ui.activity.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.run.Host;
import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the account tests share: a stand-in user, and a login through LoginActivity as a user does it. */
public final class AccountFlows {
    private AccountFlows() {
    }

    /**
     * The username is the mobile and the guid is "g" plus the mobile, so "13800000011" gives guid
     * "g13800000011". The tests read "id" from the returned object, which is whatever store.add
     * returns.
     */
    public static JsonObject addUser(StandInServer server, String mobile, String password) {
        JsonObject u = new JsonObject();
        u.addProperty("mobile", mobile);
        u.addProperty("username", mobile);
        u.addProperty("password", password);
        u.addProperty("guid", "g" + mobile);
        return server.store.add("users", u);
    }

    /** The code the stand-in kept for the mobile and business (what the SMS would have carried). */
    public static String sentCode(StandInServer server, String mobile, String business) {
        // The first row for this mobile whose business matches wins. The result is null when there
        // is none, which RegisterOrForgetActivityTest relies on to assert that no code was sent.
        for (JsonObject row : server.store.where("smscodes", "mobile", mobile)) {
            if (business.equals(row.get("business").getAsString())) {
                return row.get("code").getAsString();
            }
        }
        return null;
    }

    /** Taps the view and lets the main looper run what the tap posted (toasts, dialogs). */
    public static void tap(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        // The tests run with a paused looper, so anything the click posted runs only when the
        // looper is idled here.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Taps the view showing this text in the dialog (CustomDialog keeps its buttons private). */
    public static void tapText(android.app.Dialog dialog, String text) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        for (android.view.View v : found) {
            // findViewsWithText also collects views whose text merely contains the string, so the
            // exact comparison narrows the matches. Every exact match is clicked.
            if (text.contentEquals(((android.widget.TextView) v).getText())) {
                v.performClick();
            }
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    public static LoginActivity openLogin() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the activity is built, because setup() runs the whole create, start and
        // resume sequence.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // A device with no fingerprint enrolled: login goes on without the biometric prompt.
        ((org.robolectric.shadows.ShadowBiometricManager) org.robolectric.shadow.api.Shadow.extract(
                app.getSystemService(android.hardware.biometrics.BiometricManager.class))).setCanAuthenticate(false);
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Account + password login on the screen; returns once MainActivity is started. */
    public static void logIn(String account, String password) throws Exception {
        LoginActivity login = openLogin();
        // The agreement box is ticked first. Without it the tap only shows the agreement toast, as
        // LoginActivityTest checks.
        login.mBinding.protocolCheckbox.setChecked(true);
        login.mBinding.editAccount.setText(account);
        login.mBinding.editPwd.setText(password);
        tap(login, R.id.login_tv);
        // Host.nextStarted returns null if nothing starts within the limit (LoginActivityTest
        // asserts that case), so 8000 bounds how long login may take.
        Intent next = Host.nextStarted(RuntimeEnvironment.getApplication(), 8000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
