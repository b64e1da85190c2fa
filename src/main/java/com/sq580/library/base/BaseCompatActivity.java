/*
 * Shared base for the app's screens. onCreate picks an enter animation, reads the default dialog
 * labels and theme colour, inflates getLayoutId, passes any Intent extras to readIntentExtras,
 * records screen metrics, registers with ActivityStackManager and EventBus, builds the main-thread
 * handler, and then calls setupWidgets before initViews so subclasses can wire views before
 * filling them. onResume drives the runtime-permission flow through PermissionHelper, and the
 * PermissionCallbacks methods feed back into rationaleAskAgain to choose between a plain request
 * and a never-ask-again prompt on the next pass. onDestroy and finish undo the registrations. The
 * static Weak* classes reach the activity only through weak references, so handler messages, item
 * clicks and toolbar clicks are dropped once it has been collected.
 */
package com.sq580.library.base;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sq580.library.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityStackManager;
import unnamed.BaseEvent;
import unnamed.CustomDialog;
import unnamed.DialogButtonListener;
import unnamed.OnViewClickListener;
import unnamed.PermissionGranted;
import unnamed.PermissionHelper;
import unnamed.ToolBarListener;

public abstract class BaseCompatActivity extends AppCompatActivity implements PermissionHelper.PermissionCallbacks {
    /**
     * Random identifier generated once for each activity instance when the object is constructed.
     */
    public UUID uuid = UUID.randomUUID();
    /**
     * Created in onCreate, so postToMainThread, showToast and showToastById must not be called
     * before onCreate has run; it is bound to the main looper whichever thread posts to it.
     */
    public WeakHandler handler;//handler
    /**
     * Created lazily by the first showToast or showToastById and reused afterwards, so later
     * messages reset the text of this one Toast instead of creating new ones.
     */
    public Toast toast;//吐司
    /**
     * Holds only the latest message or progress dialog; each showMessageDialog or
     * showProgressDialog call overwrites the reference, so isDialogShowing and dismissDialogs see
     * only the last one built.
     */
    protected MaterialDialog materialDialog;//进度对话框
    /**
     * Same rule for the CustomDialog helpers: each show*Dialog call replaces this reference, and
     * only the last dialog built is checked or dismissed.
     */
    protected CustomDialog alertDialog;//普通对话框
    /**
     * These three stay 0 until onCreate reads the default display's metrics after setContentView.
     */
    protected int screenWidth = 0; //屏幕宽度
    protected int screenHeight = 0; //屏幕高度
    protected float density = 0; // 屏幕密度
    /**
     * Set from the "isCanBack" extra by the default readIntentExtras; Bundle.getBoolean yields
     * false when the key is absent, and the field also stays false when the Intent has no extras.
     */
    protected boolean canBack = false; //是否可以返回上一页面

    /**
     * okText and cancelText are filled in onCreate from the platform's OK and Cancel strings and
     * serve as the default button labels for showConfirmDialog and showSingleButtonDialog.
     */
    private CharSequence okText;
    private CharSequence cancelText;
    /**
     * A resolved colour value, not a resource id, read in onCreate from
     * R.color.default_theme_color.
     */
    private int themeColor;
    /**
     * Read only when shouldCheckPermission returns false: the first onResume sees true, skips the
     * permission request and clears it, so every later resume makes the request.
     */
    private boolean firstResume = true;
    /**
     * Starts false and is replaced by the result of PermissionHelper.checkNeverAskAgain in
     * onPermissionsDenied and in requestPermissions; while true, requestPermissions takes the
     * never-ask-again path instead of a fresh request.
     */
    private boolean rationaleAskAgain = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this comes ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The enter animation is applied before super.onCreate. Each mode pairs an incoming
        // animation for this screen with an outgoing one for the screen it covers, and finish
        // picks its own pair for the same mode.
        if (isTransitionEnabled()) {
            switch (getTransitionMode()) {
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
                // A null TransitionMode throws NullPointerException at the switch instead of
                // reaching this branch, so getTransitionMode overrides must return a value.
                default:
            }
        }
        super.onCreate(savedInstanceState);
        okText = getString(android.R.string.ok);
        cancelText = getString(android.R.string.cancel);
        themeColor = getResources().getColor(R.color.default_theme_color);


        // 设置视图
        setContentView(getLayoutId());

        // 获取Intent
        Bundle extras = getIntent().getExtras();
        // Extras are null when the starting Intent carried none; readIntentExtras is then not
        // called and canBack stays false.
        if (extras != null) {
            readIntentExtras(extras);
        }

        //获取当前窗口的显示的高和宽
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The metrics are read before setupWidgets and initViews, so both can use them. Density is
        // pixels per dp: at 3.0, a 16 dp margin is 48 px.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        density = displayMetrics.density;
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;

        // Paired with removeActivity in finish, not in onDestroy.
        ActivityStackManager.getInstance().addActivity(this);
        // needsEventBus is read again in onDestroy, so an override must return the same value for
        // the activity's whole life or the unregister will not match the register. EventBus
        // refuses to register a class without @Subscribe methods, and defaultEvent provides one
        // for every subclass.
        if (needsEventBus()) {
            EventBus.getDefault().register(this);
        }
        // Created before setupWidgets and initViews so those hooks can already post toasts or
        // runnables.
        handler = new BaseCompatActivity.WeakHandler(BaseCompatActivity.this);
        // setupWidgets runs before initViews; the list activities in this package override it to
        // find and configure their RecyclerView so that initViews can populate it.
        setupWidgets();

        initViews();
    }


    /**
     * 是否含有EventBus
     *
     * @return 是否含有EventBus
     */
    public boolean needsEventBus() {
        return true;
    }

    /**
     * 添加view控件
     */
    public abstract void initViews();

    /**
     * 设置布局xml
     *
     * @return 布局
     */
    public abstract int getLayoutId();


    /**
     * 设置控件
     */
    public void setupWidgets() {

    }

    /**
     * 页面切换动画
     *
     * @return 动画
     */
    protected BaseCompatActivity.TransitionMode getTransitionMode() {
        // The default RIGHT mode makes the new screen enter with right_in while the old one leaves
        // with left_out, and finish reverses the pair.
        return BaseCompatActivity.TransitionMode.RIGHT;
    }

    /**
     * 通过bundle获取参数
     *
     * @param bundle 参数
     */
    public void readIntentExtras(Bundle bundle) {
        // Overrides that still need canBack must call super.
        canBack = bundle.getBoolean("isCanBack");
    }

    /**
     * 是否使用页面切换动画
     *
     * @return 是否动画
     */
    public boolean isTransitionEnabled() {
        return true;
    }

    /**
     * 处理message
     *
     * @param message 消息
     */
    public void handleMessage2(Message message) {
    }

    /**
     * 处理自定义事件
     *
     * @param id     id值
     * @param action 事件内容
     * @return 是否处理
     */
    public boolean handleCustomAction(int id, String action) {
        return false;
    }

    /**
     * 横竖屏是否可以切换
     *
     * @return 横竖屏
     */
    public boolean isLandscapeAllowed() {
        return false;
    }

    /**
     * 点击其他地方时，瞬间隐藏软键盘
     *
     * @return 是否隐藏
     */
    public boolean isKeyboardAutoHide() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // With the default true, requestPermissions runs on every resume, including each return
        // from another screen.
        if (shouldCheckPermission()) {
            requestPermissions();
        } else {
            // Example with shouldCheckPermission returning false: the first resume clears
            // firstResume and skips the request, and the second and later resumes make it.
            if (!firstResume) {
                requestPermissions();
            } else {
                firstResume = false;
            }
        }
        // Runs on every resume and forces portrait whenever any other orientation is requested,
        // whatever a subclass set earlier.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (needsEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        // A null token removes every pending message and runnable, so queued toasts and
        // handleMessage2 calls do not run after destruction.
        handler.removeCallbacksAndMessages(null);
        // Only the dialogs still referenced by alertDialog and materialDialog are dismissed.
        dismissDialogs();
        hideSoftInput();
        PermissionHelper.release();
    }

    @Override
    public void finish() {
        // super.finish comes first. The activity then leaves ActivityStackManager, and the exit
        // animation is chosen from the same getTransitionMode that onCreate used.
        super.finish();
        ActivityStackManager.getInstance().removeActivity(this);
        if (isTransitionEnabled()) {
            switch (getTransitionMode()) {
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
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    break;
                case FADE:
                    overridePendingTransition(R.anim.scale_in, R.anim.scale_out);
                    break;
                default:
            }
        }
    }

    /**
     * 通过Class跳转界面
     **/
    public void openActivity(Class<?> pClass) {
        startActivity(new Intent(this, pClass));
    }

    /**
     * 通过类名启动Activity,并且携带会视数据
     *
     * @param bundle 数据
     **/
    public void openActivityWithBundle(Class<?> pClass, Bundle bundle) {
        Intent intent = new Intent(this, pClass);
        // With a null bundle the target starts without extras, so a BaseCompatActivity target
        // skips readIntentExtras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 跳转到指定类并关闭当前页面
     *
     * @param cls 对象
     */
    public void openActivityAndFinish(Class<?> cls) {
        startActivity(new Intent(this, cls));
        // finish here also removes this activity from ActivityStackManager and plays its exit
        // animation.
        finish();
    }

    /**
     * 跳转到指定类并关闭当前页面并携带数据
     *
     * @param bundle 数据
     */
    public void openActivityWithBundleAndFinish(Class<?> pClass, Bundle bundle) {
        Intent intent = new Intent(this, pClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        finish();
    }

    /**
     * Activity返回结果
     *
     * @param pClass      跳转对象
     * @param requestCode 标识
     * @param bundle      数据
     **/
    public void openActivityForResult(Class<?> pClass, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, pClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The result comes back through onActivityResult with this requestCode; extras are
        // attached only when the bundle is non-null.
        startActivityForResult(intent, requestCode);
    }

    /**
     * 发送eventbus
     *
     * @param event 事件对象
     */
    public void postEvent(Object event) {
        // Goes to the default EventBus; registered activities receive BaseEvent instances in
        // defaultEvent on the main thread.
        EventBus.getDefault().post(event);
    }


    /**
     * 默认eventbus事件
     *
     * @param pEvent pEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void defaultEvent(BaseEvent pEvent) {
    }


    /**
     * 发送到主线程执行
     */
    public void postToMainThread(Runnable runnable) {
        // Runs the runnable on the main looper through the WeakHandler; runnables still pending
        // are removed in onDestroy.
        handler.post(runnable);
    }

    /**
     * 获取吐司
     *
     * @return 吐司
     */
    public Toast getToast() {
        // Returns null until showToast or showToastById has run once on the main thread.
        return toast;
    }

    /**
     * 短时间吐司消息
     *
     * @param msg 吐司内容
     */
    public void showToast(final String msg) {
        // Posting lets callers on any thread show a toast, because the handler runs on the main
        // looper; TextUtils.isEmpty makes a null or empty msg a no-op inside the runnable.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(msg)) {
                    // The first call creates the Toast with this text, and later calls reuse it
                    // and only reset the text, so rapid calls update one toast instead of stacking
                    // several.
                    if (toast == null) {
                        toast = Toast.makeText(BaseCompatActivity.this, msg, Toast.LENGTH_SHORT);
                    }
                    toast.setText(msg);
                    toast.show();
                }
            }
        });
    }

    /**
     * 短时间吐司消息，使用id
     *
     * @param msgId id值
     */
    public void showToastById(final int msgId) {
        // Unlike showToast there is no emptiness check, so msgId must be a valid string resource
        // id.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (toast == null) {
                    toast = Toast.makeText(BaseCompatActivity.this, msgId, Toast.LENGTH_SHORT);
                }
                toast.setText(msgId);
                toast.show();
            }
        });
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        int panel = getWindow().getAttributes().softInputMode;
        // Skips the hide when the window's softInputMode equals SOFT_INPUT_STATE_HIDDEN or when no
        // view has focus, because without a focused view there is no window token to pass.
        if (panel != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN && getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 是否有对话框正在显示
     *
     * @return boolean
     */
    public boolean isDialogShowing() {
        // True if either the last CustomDialog or the last MaterialDialog is on screen; dialogs
        // whose references were replaced are not checked.
        return (alertDialog != null && alertDialog.isShowing()) || (materialDialog != null && materialDialog.isShowing());
    }

    /**
     * 关闭正在显示的对话框
     */
    public void dismissDialogs() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        if (materialDialog != null && materialDialog.isShowing()) {
            materialDialog.dismiss();
        }
    }

    /**
     * 显示消息对话框
     *
     * @param content 内容
     */
    public void showMessageDialog(CharSequence content) {
        // Replaces materialDialog with a dialog that has content only and no buttons or progress.
        materialDialog = new MaterialDialog.Builder(this)
                .content(content)
                .build();
        materialDialog.show();
    }

    /**
     * 默认显示进度对话框
     *
     * @param content 内容
     */
    public void showProgressDialog(CharSequence content) {
        // progress(true, 0) makes an indeterminate spinner and cancelable(false) stops back
        // presses from closing it, so the caller has to end it with dismissDialogs.
        materialDialog = new MaterialDialog.Builder(this)
                .content(content)
                .progress(true, 0)
                .cancelable(false)
                .build();
        materialDialog.show();
    }


    /**
     * 双按钮的普通对话框
     *
     * @param message  提示内容
     * @param listener 监听
     */
    public void showConfirmDialog(CharSequence message, DialogButtonListener listener) {
        // buttonMode(1) is shared by showConfirmDialog, showFullConfirmDialog and
        // showConfirmDialogWithRes, while the single-button helpers use buttonMode(2) with
        // singleButtonText. Here the same listener is registered for both buttons, and the labels
        // are the OK and Cancel texts captured in onCreate.
        alertDialog = new CustomDialog.Builder(this)
                .content(message)
                .negativeText(cancelText)
                .buttonMode(1)
                .positiveText(okText)
                .onPositive(listener)
                .onNegative(listener)
                .build();
        alertDialog.show();
    }

    /**
     * 双按钮居中内容对话框
     *
     * @param title      抬头
     * @param message    内容
     * @param okText     确定
     * @param cancelText 取消
     * @param listener   监听
     */
    public void showFullConfirmDialog(CharSequence title, CharSequence message, CharSequence okText, CharSequence cancelText, int okColorRes, int cancelColorRes, DialogButtonListener listener) {
        // The okText and cancelText parameters shadow the fields, so the labels come from the
        // caller; okColorRes and cancelColorRes go unchanged to positiveColor and negativeColor.
        alertDialog = new CustomDialog.Builder(this)
                .title(title)
                .content(message)
                .negativeText(cancelText)
                .buttonMode(1)
                .positiveText(okText)
                .onPositive(listener)
                .positiveColor(okColorRes)
                .negativeColor(cancelColorRes)
                .onNegative(listener)
                .build();
        alertDialog.show();
    }


    /**
     * 双按钮居中内容对话框(自定义颜色)
     *
     * @param message  内容
     * @param okText   确定
     * @param listener 监听
     */
    public void showConfirmDialogWithRes(CharSequence message, CharSequence okText, CharSequence cancelText, int okColorRes, int cancelColorRes, DialogButtonListener listener) {
        // Builds the same dialog as showFullConfirmDialog without a title; the okText and
        // cancelText parameters again shadow the field defaults.
        alertDialog = new CustomDialog.Builder(this)
                .content(message)
                .negativeText(cancelText)
                .buttonMode(1)
                .positiveText(okText)
                .onPositive(listener)
                .positiveColor(okColorRes)
                .negativeColor(cancelColorRes)
                .onNegative(listener)
                .build();
        alertDialog.show();
    }

    /**
     * 双按钮居中内容对话框(自定义按钮)
     *
     * @param message        提示内容
     * @param postiveContent 确认内容
     * @param negtiveContent 否定内容
     * @param dialogListener 监听
     */
    public void showConfirmDialogWithButtons(CharSequence message, CharSequence postiveContent, CharSequence negtiveContent, DialogButtonListener dialogListener) {
        // Unlike the other two-button helpers, this sets no buttonMode, so whatever default the
        // builder has applies.
        alertDialog = new CustomDialog.Builder(this)
                .content(message)
                .negativeText(negtiveContent)
                .positiveText(postiveContent)
                .onPositive(dialogListener)
                .onNegative(dialogListener)
                .build();
        alertDialog.show();
    }

    /**
     * 基础按钮为cancel
     *
     * @param title          标题
     * @param message        消息
     * @param negtiveContent 消极按钮
     * @param dialogListener 监听
     */
    public void showNegativeDialog(CharSequence title, CharSequence message, CharSequence negtiveContent, DialogButtonListener dialogListener) {
        // Only onPositive is registered, so pressing the single button reaches the listener
        // through the positive callback even though its label is negtiveContent.
        alertDialog = new CustomDialog.Builder(this)
                .title(title)
                .content(message)
                .buttonMode(2)
                .singleButtonText(negtiveContent)
                .onPositive(dialogListener)
                .build();
        alertDialog.show();
    }

    public void showSingleButtonDialog(CharSequence message, DialogButtonListener dialogListener) {
        // Single-button dialog labelled with the platform OK text captured in onCreate.
        alertDialog = new CustomDialog.Builder(this)
                .content(message)
                .singleButtonText(okText)
                .buttonMode(2)
                .onPositive(dialogListener)
                .build();
        alertDialog.show();
    }

    public void showCustomButtonDialog(CharSequence message, CharSequence positiveTxt, DialogButtonListener dialogListener) {
        // Same as showSingleButtonDialog, but the button label comes from the caller.
        alertDialog = new CustomDialog.Builder(this)
                .content(message)
                .singleButtonText(positiveTxt)
                .buttonMode(2)
                .onPositive(dialogListener)
                .build();
        alertDialog.show();
    }

    /**
     * 基础按钮为confirm
     *
     * @param title          标题
     * @param message        提示
     * @param postiveContent 积极按钮
     * @param dialogListener 监听
     */
    public void showPositiveDialog(CharSequence title, CharSequence message, CharSequence postiveContent, DialogButtonListener dialogListener) {
        // Builds the same dialog as showNegativeDialog, and only the parameter name differs; both
        // reach the listener through onPositive.
        alertDialog = new CustomDialog.Builder(this)
                .title(title)
                .content(message)
                .buttonMode(2)
                .singleButtonText(postiveContent)
                .onPositive(dialogListener)
                .build();
        alertDialog.show();
    }

    /**
     * 自定义确认按钮颜色的对话框
     *
     * @param title          标题
     * @param message        提示
     * @param positiveContent 确认按钮内容
     * @param colorRes       确认按钮颜色
     * @param dialogListener 监听
     */
    public void showDialogWithItem(CharSequence title, CharSequence message, CharSequence positiveContent, int colorRes, DialogButtonListener dialogListener) {
        // Sets only a positive button with a colour resource, and no buttonMode or negative text.
        alertDialog = new CustomDialog.Builder(this)
                .title(title)
                .content(message)
                .positiveText(positiveContent)
                .positiveColor(colorRes)
                .onPositive(dialogListener)
                .build();
        alertDialog.show();
    }

    /**
     * view统一点击时间
     *
     * @param view 控件
     * @param id   view id
     */
    public void onViewClicked(View view, int id) {

    }

    /**
     * 点击返回按钮事件
     */
    public void onBackClicked() {
        // The default back action: finish also removes the activity from ActivityStackManager and
        // plays the exit animation.
        finish();
    }

    /**
     * 点击右边按钮事件
     */
    public void onRightClicked() {

    }


    /**
     * 是否在每次onResume时申请权限，否则首次onResume时跳过
     *
     * @return 是否申请权限判断
     */
    protected boolean shouldCheckPermission() {
        return true;
    }


    /**
     * 所有权限允许了
     */
    public void onPermissionsAllGranted() {

    }

    /**
     * 需要申请的权限
     *
     * @return 权限
     */
    public String[] getPermissions() {
        // Empty by default; subclasses list the runtime permissions they need, and
        // onPermissionsGranted compares its granted list against this array's length.
        return new String[]{};
    }

    /**
     * 权限申请
     */
    @PermissionGranted(requestCode = 256)
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    protected void requestPermissions() {
        // getPermissions is called afresh on each pass. Because this runs from onResume,
        // onPermissionsAllGranted can run on every resume while everything is held, so overrides
        // should tolerate repeated calls.
        String[] permissions = getPermissions();
        if (PermissionHelper.hasPermissions(this, permissions)) {
            onPermissionsAllGranted();
        } else {
            String[] unGrantedPermissions = PermissionHelper.getDeniedPermissions(this, permissions);
            // A first or ordinary pass requests only the denied permissions with code 256, the
            // same code named in @PermissionGranted; once rationaleAskAgain is set, the denied
            // list goes to checkNeverAskAgain instead, and its result replaces the flag.
            if (!rationaleAskAgain) {
                PermissionHelper.requestPermissions(this, getString(R.string.rationale_all), 256, unGrantedPermissions);
            } else {
                List<String> list = new ArrayList<>();
                Collections.addAll(list, unGrantedPermissions);
                rationaleAskAgain = PermissionHelper.checkNeverAskAgain(this, getString(R.string.rationale_ask_again), R.string.setting, android.R.string.cancel, list);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This object is passed as the PermissionCallbacks receiver, which is how the results
        // reach onPermissionsGranted and onPermissionsDenied.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Compares the granted list against the full requested array. Example: three permissions
        // requested and two granted gives 2 != 3, so the result is only logged and
        // onPermissionsAllGranted is not called.
        if (perms.size() == getPermissions().length) {
            onPermissionsAllGranted();
        } else {
            Log.e("BaseAct", "onPermissionsGranted: 有部分权限没有允许");
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The result of checkNeverAskAgain becomes rationaleAskAgain and decides which path the
        // next requestPermissions call takes.
        rationaleAskAgain = PermissionHelper.checkNeverAskAgain(this, getString(R.string.rationale_ask_again), R.string.setting, android.R.string.cancel, perms);
    }

    /**
     * The handler itself does not keep the activity reachable. Messages arriving after the
     * activity has been collected are dropped, and the rest go to handleMessage2.
     */
    public static class WeakHandler extends Handler {

        private final WeakReference<BaseCompatActivity> activityRef;

        public WeakHandler(BaseCompatActivity activity) {
            // Because the looper is fixed to the main one, posting from a background thread still
            // runs on the UI thread.
            super(Looper.getMainLooper());
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            BaseCompatActivity activity = this.activityRef.get();
            if (activity != null) {
                activity.handleMessage2(msg);
            }
        }
    }

    /**
     * Forwards view clicks to onViewClicked only while the activity is still reachable.
     */
    public static class WeakItemClickListener implements OnViewClickListener {

        private WeakReference<BaseCompatActivity> activityRef;

        public WeakItemClickListener(BaseCompatActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onViewClick(View view, int viewId) {
            BaseCompatActivity activity = activityRef.get();
            if (activity != null) {
                activity.onViewClicked(view, viewId);
            }
        }
    }

    /**
     * Routes toolbar left clicks to onBackClicked and right clicks to onRightClicked through a
     * weak reference; an instance can be returned from getToolBarListener in the head activities.
     */
    public static class WeakActivityCallback implements ToolBarListener {

        private WeakReference<BaseCompatActivity> activityRef;

        public WeakActivityCallback(BaseCompatActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onLeftClick() {
            BaseCompatActivity activity = activityRef.get();
            if (activity != null) {
                activity.onBackClicked();
            }
        }

        @Override
        public void onRightClick() {
            BaseCompatActivity activity = activityRef.get();
            if (activity != null) {
                activity.onRightClicked();
            }
        }
    }

    /**
     * Selects the animation pairs used by onCreate and finish; getTransitionMode returns RIGHT by
     * default.
     */
    public enum TransitionMode {
        LEFT, RIGHT, TOP, BOTTOM, SCALE, FADE
    }
}
