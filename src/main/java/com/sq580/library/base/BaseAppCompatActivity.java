/*
 * Base screen that hides the title bar, plays a slide, scale or fade animation on open and the
 * mirrored one on close, reads intent extras, measures the screen, and registers with AppManager
 * and EventBus. Subclasses fill hooks such as getLayoutId, initViews, getPermissions and
 * doPermissinosSuc. On resume it runs a permission cycle: checkPermission, then
 * onRequestPermissionsResult, then onPermissionsGranted or onPermissionsDenied, with
 * isNeverAskAgain carried between rounds. It also offers navigation helpers, dialog and toast
 * helpers, and teardown in onDestroy that undoes the onCreate registrations.
 */
package com.sq580.library.base;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sq580.library.R;
import com.sq580.library.util.CustomDialogFactory;
import com.sq580.library.util.MdDialogFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityHandler;
import unnamed.AppManager;
import unnamed.CustomDialog;
import unnamed.DefaultEvent;
import unnamed.DialogCallback;
import unnamed.EditCallback;
import unnamed.MaterialCallback;
import unnamed.PermissionCallbacks;
import unnamed.PermissionHelper;
import unnamed.PermissionRequest;
import unnamed.ToastResRunnable;
import unnamed.ToastStrRunnable;

/**
 * Base for all screens here. onCreate fixes the setup order: window feature, enter transition,
 * content view, intent extras, screen metrics, AppManager registration, EventBus registration, handler,
 * initSpecialView, then initViews.
 */
@SuppressLint("InlinedApi")
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public abstract class BaseAppCompatActivity extends AppCompatActivity implements PermissionCallbacks {
    public static final int RC_ALL_PERM = 256;

    /**
     * Random id, fixed once per instance when the object is constructed.
     */
    public UUID mUUID = UUID.randomUUID();
    public Toast mToast;
    public ActivityHandler mHandler;
    /**
     * Screen width, height and density are filled in onCreate from the default display and stay 0
     * until then.
     */
    protected int mScreenWidth = 0;
    public int mScreenHeight = 0;
    protected float mScreenDensity = 0;
    protected MaterialDialog mMaterialDialog;
    protected CustomDialog mCustomDialog;
    /**
     * Set from the "isCanBack" extra by the default getBundleExtras; stays false when the intent
     * has no extras, because getBundleExtras is then never called.
     */
    protected boolean isCanBack = false;

    /**
     * Chooses the animation pair used when the screen opens; finish plays the mirrored pair.
     */
    public enum TransitionMode {
        LEFT, RIGHT, TOP, BOTTOM, SCALE, FADE
    }

    /**
     * Lets onResume skip the check on the first resume when isRequestPermissionOnResume returns
     * false.
     */
    private boolean isFirstResume = true;
    /**
     * Holds the result of the last showAskAgainDialog; while true, checkPermission shows that
     * dialog instead of asking the system again.
     */
    private boolean isNeverAskAgain = false;

    /**
     * Returning false skips the animation override both in onCreate and in finish.
     */
    public boolean toggleOverridePendingTransition() {
        return true;
    }

    public TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    /**
     * Runs only when the intent carries extras; a subclass that overrides this without calling
     * super never reads isCanBack.
     */
    public void getBundleExtras(Bundle extras) {
        isCanBack = extras.getBoolean("isCanBack");
    }

    /**
     * Hook that runs after the handler is created and before initViews, so views bound here can be
     * used in initViews.
     */
    public void initSpecialView() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, which Android enforces for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Example: RIGHT plays right_in for this screen and left_out for the screen it covers.
        if (toggleOverridePendingTransition()) {
            switch (getOverridePendingTransitionMode()) {
                case LEFT:
                    overridePendingTransition(R.anim.left_in, R.anim.right_out);
                    break;
                case RIGHT:
                    overridePendingTransition(R.anim.right_in, R.anim.left_out);
                    break;
                case TOP:
                    overridePendingTransition(R.anim.top_in, R.anim.bottom_out);
                    break;
                case BOTTOM:
                    overridePendingTransition(R.anim.bottom_in, R.anim.top_out);
                    break;
                case SCALE:
                    overridePendingTransition(R.anim.scale_in, R.anim.scale_out);
                    break;
                case FADE:
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    break;
            }
        }
        super.onCreate(savedInstanceState);
        // The content view is set before the extras are read, so getBundleExtras overrides can
        // already find views.
        setContentView(getLayoutId());
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            getBundleExtras(extras);
        }
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mScreenDensity = dm.density;
        mScreenHeight = dm.heightPixels;
        mScreenWidth = dm.widthPixels;
        AppManager.getInstance().addActivity(this);
        // onDestroy checks isRegisterEvent again, so an override must return the same value in
        // both places or register and unregister won't pair up.
        if (isRegisterEvent()) {
            EventBus.getDefault().register(this);
        }
        // The handler gets this activity; onDestroy clears its pending callbacks and messages.
        mHandler = new ActivityHandler(this);
        initSpecialView();
        initViews();
    }

    public boolean isRegisterEvent() {
        return true;
    }

    /**
     * Default flow: isRequestPermissionOnResume is true, so every resume checks. If it is
     * overridden to false, the first resume only clears isFirstResume and each later resume
     * checks.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isRequestPermissionOnResume()) {//每次恢复都检测权限
            checkPermission();
        } else if (!isFirstResume) {//其它界面回来 一定要检测当前权限
            checkPermission();
        } else {//刚打开这个界面
            isFirstResume = false;
        }
        // Forces portrait on every resume, but only calls the setter when the orientation differs.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    protected boolean isRequestPermissionOnResume() {//在不同界面是否需要弹窗的标志位
        return true;
    }

    @PermissionRequest(value = RC_ALL_PERM)
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    protected void checkPermission() {
        String[] permission = getPermissions();
        if (PermissionHelper.hasPermissions(this, permission)) {
            doPermissinosSuc();
        } else {
            // Only the permissions still missing are requested or listed in the ask-again dialog.
            String[] deniedPermissions = PermissionHelper.getDeniedPermissions(this, permission);
            if (!isNeverAskAgain) {
                PermissionHelper.requestPermissions(this, getString(R.string.rationale_all), RC_ALL_PERM, deniedPermissions);
            } else {
                // A List is built because showAskAgainDialog takes a list, the same form
                // onPermissionsDenied receives.
                ArrayList list = new ArrayList();
                Collections.addAll(list, deniedPermissions);
                isNeverAskAgain = PermissionHelper.showAskAgainDialog(this, getString(R.string.rationale_ask_again), R.string.setting, android.R.string.cancel, list);
            }
        }
    }

    public String[] getPermissions() {
        return new String[]{};
    }

    public void doPermissinosSuc() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to PermissionHelper and passes this activity as the PermissionCallbacks
        // receiver.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the registration in onCreate.
        if (isRegisterEvent()) {
            EventBus.getDefault().unregister(this);
        }
        mHandler.removeCallbacksAndMessages(null);
        // Dismisses whichever tracked dialog is still showing so it does not outlive the screen.
        hideDialog();
        PermissionHelper.release();
    }

    /**
     * The readyGo helpers build an explicit Intent. The Bundle variants skip putExtras for a null
     * bundle, and the ThenKill variants call finish, which also removes this screen from
     * AppManager and plays the closing animation.
     */
    public void readyGo(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        startActivity(intent);
    }

    public void readyGoForResult(Class<?> cls, int requestCode) {
        Intent intent = new Intent(this, cls);
        startActivityForResult(intent, requestCode);
    }


    public void readyGo(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void readyGoForResult(Class<?> cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public void readyGoThenKill(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        startActivity(intent);
        finish();
    }

    public void readyGoThenKill(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        finish();
    }

    /**
     * Each show helper replaces mMaterialDialog or mCustomDialog, so hideDialog and
     * isShowIngDialog only see the most recently created dialog of each kind.
     */
    public void showLoadingDialog(String title, String message) {
        mMaterialDialog = MdDialogFactory.showLoading(this, title, message);
        mMaterialDialog.show();
    }

    public void showEditTextCallback(String hint, String title, String confirmName, String cancelName,
                                     EditCallback callback) {
        mMaterialDialog = MdDialogFactory.showEditHasTitle(this, hint, title, confirmName, cancelName, callback);
        mMaterialDialog.show();
    }

    public void showNoTitleCallback(String text, String confirmName, String cancelName, DialogCallback dialogCallback) {
        mCustomDialog = CustomDialogFactory.showAllButtonNoTitle(this, text, confirmName, cancelName, dialogCallback);
        mCustomDialog.show();
    }

    public void showOnlyConfirmCallback(String title, String text, DialogCallback dialogCallback) {
        mCustomDialog = CustomDialogFactory.showOnlyConfirmButtonWithTitle(this, title, text, getString(android.R.string.ok), dialogCallback);
        mCustomDialog.show();
    }

    public void showOnlyConfirmWithTitleCallback(String title, String text, String btnname, DialogCallback dialogCallback) {
        mCustomDialog = CustomDialogFactory.showOnlyConfirmButtonWithTitle(this, title, text, btnname, dialogCallback);
        mCustomDialog.show();
    }

    public void showOnlyConfirmCallback(String text, DialogCallback dialogCallback) {
        mCustomDialog = CustomDialogFactory.showOnlyConfirmButtonNoTitle(this, text, dialogCallback);
        mCustomDialog.show();
    }

    public void showNoTitleLoadingDialog(String message) {
        mMaterialDialog = MdDialogFactory.showNoTitleLoading(this, message);
        mMaterialDialog.show();
    }

    public void showNoTitleLoadingDialog(String message, boolean isCanCancel) {
        mMaterialDialog = MdDialogFactory.showNoTitleLoading(this, message, isCanCancel);
        mMaterialDialog.show();
    }

    public void showNoTitleMdDialog(String text, MaterialCallback callback) {
        mMaterialDialog = MdDialogFactory.showNoTitleCallbacks(this, text, getString(android.R.string.ok), getString(android.R.string.cancel), callback);
        mMaterialDialog.show();
    }

    public void showOnlyContent(String text) {
        mMaterialDialog = MdDialogFactory.showOnlyContent(this, text);
        mMaterialDialog.show();
    }

    public void showBaseDialog(String title, String text, DialogCallback dialogCallback) {
        mCustomDialog = CustomDialogFactory.showAllButtonWithTitle(this, title, text, getString(android.R.string.ok), getString(android.R.string.cancel), dialogCallback);
        mCustomDialog.show();
    }

    public void showBaseDialog(String title, String text, String confirmName, String cancelName, DialogCallback dialogCallback) {
        mCustomDialog = CustomDialogFactory.showAllButtonWithTitle(this, title, text, confirmName, cancelName, dialogCallback);
        mCustomDialog.show();
    }

    /**
     * Posted with runOnUiThread, so both toast helpers may be called from background threads.
     */
    public void showToast(final String content) {
        runOnUiThread(new ToastStrRunnable(this, content));
    }

    public void showToast(int resId) {
        runOnUiThread(new ToastResRunnable(this, resId));
    }

    public void hideDialog() {
        if (mCustomDialog != null && mCustomDialog.isShowing()) {
            mCustomDialog.dismiss();
        }
        if (mMaterialDialog != null && mMaterialDialog.isShowing()) {
            mMaterialDialog.dismiss();
        }
    }

    /**
     * && binds tighter than ||, so the result is true when either tracked dialog is showing.
     */
    public boolean isShowIngDialog() {
        return mCustomDialog != null && mCustomDialog.isShowing() || mMaterialDialog != null && mMaterialDialog.isShowing();
    }

    /**
     * Does nothing when the window's soft input mode is SOFT_INPUT_STATE_HIDDEN or when no view
     * has focus, because the window token comes from the focused view.
     */
    public void hideSoftInputView() {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        int graph = getWindow().getAttributes().softInputMode;
        if (graph != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null) {
                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public void finish() {
        // The removal and the animation override run after super.finish.
        super.finish();
        AppManager.getInstance().removeActivity(BaseAppCompatActivity.this);
        if (toggleOverridePendingTransition()) {
            // Plays the reverse of the onCreate pair. Example: RIGHT opens with right_in/left_out
            // and closes with left_in/right_out. SCALE and FADE reuse their same pair.
            switch (getOverridePendingTransitionMode()) {
                case LEFT:
                    overridePendingTransition(R.anim.right_in, R.anim.left_out);
                    break;
                case RIGHT:
                    overridePendingTransition(R.anim.left_in, R.anim.right_out);
                    break;
                case TOP:
                    overridePendingTransition(R.anim.bottom_in, R.anim.top_out);
                    break;
                case BOTTOM:
                    overridePendingTransition(R.anim.top_in, R.anim.bottom_out);
                    break;
                case SCALE:
                    overridePendingTransition(R.anim.scale_in, R.anim.scale_out);
                    break;
                case FADE:
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    break;
            }
        }
    }

    /**
     * Default no-op message hook for subclasses to override.
     */
    public void handleMes(Message msg) {
    }

    public Toast getToast() {
        return mToast;
    }

    public boolean isSuperOnKeyDown() {
        return false;
    }

    public boolean isSuperOnResume() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void defaultEvent(DefaultEvent defaultEvent) {
    }

    /**
     * Posts to the default bus, so this screen and every other registered subscriber with a
     * matching method receive it.
     */
    public void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Success needs the granted count to equal the full getPermissions length. Example: with 3
        // permissions and only 2 granted, it logs instead of calling doPermissinosSuc.
        if (perms.size() == getPermissions().length) {
            doPermissinosSuc();
        } else {
            Log.e("BaseAct", "onPermissionsGranted: 有部分权限没有允许");
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Any denial shows the ask-again dialog, and its result decides how the next
        // checkPermission round behaves.
        isNeverAskAgain = PermissionHelper.showAskAgainDialog(this, getString(R.string.rationale_ask_again), R.string.setting, android.R.string.cancel, perms);
    }
}
