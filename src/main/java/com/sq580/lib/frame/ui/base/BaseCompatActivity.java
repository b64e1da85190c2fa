/*
 * Base screen class: onCreate builds the view or binding and registers for EventBus, and onDestroy
 * undoes this, clears queued runnables and closes dialogs. Rx streams are meant to pass through
 * the transformer methods, which end in bindToLifecycle, so the destroy signal stops delivery.
 * Dialog helpers share mMaterialDialog, mBaseDialog and mCustomDialog, and each one calls
 * hideDialog first, so at most one base dialog is shown at a time. Toasts, dialogs and navigation
 * helpers here are also used by BaseCompatFragment through its host.
 */
package com.sq580.lib.frame.ui.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sq580.lib.frame.event.DefaultEvent;
import com.sq580.lib.frame.net.base.BaseRsp;
import com.sq580.lib.frame.net.util.RxNetUtil;
import com.sq580.lib.frame.wigets.customdialog.CustomButtonCallback;
import com.sq580.lib.frame.wigets.customdialog.CustomDialog;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.UUID;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * 所有页面的基类。onCreate 顺序：读取 Intent 参数（getBundleExtras）、设置布局（数据绑定的布局得到 mBinding）、
 * 注册 EventBus、initSpecialView、initViews。
 */
public abstract class BaseCompatActivity<DB extends ViewBinding> extends AppCompatActivity {

    /**
     * 每个页面实例一个，用作网络请求的 tag，页面销毁时按它取消请求
     */
    public UUID mUUID = UUID.randomUUID();
    /**
     * May stay null: when getLayoutId names a layout that is not a data-binding layout, or when no
     * concrete ViewBinding type argument is found.
     */
    public DB mBinding;
    /**
     * Bound to the main looper, so posted work runs on the UI thread whatever thread posts it; all
     * pending callbacks are removed in onDestroy.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * 子类自建的 MaterialDialog，hideDialog 与页面销毁时一并关闭
     */
    public MaterialDialog mMaterialDialog;
    /**
     * 最近一个由基类显示的加载框或消息框（每次显示会替换）
     */
    public Dialog mBaseDialog;
    /**
     * 最近一个按钮对话框（每次显示会替换）
     */
    public CustomDialog mCustomDialog;
    /**
     * Only touched inside runnables posted to mHandler, so it is always read and replaced on the
     * main thread.
     */
    public Toast mToast;

    /**
     * 页面销毁时发出一次，bindToLifecycle 用它结束订阅
     */
    private final BehaviorSubject<Boolean> mDestroySubject = BehaviorSubject.create();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A subclass hook that runs before super.onCreate, ahead of any layout work.
        overridePendingTransitionIn();
        super.onCreate(savedInstanceState);
        // Extras are read before the layout is set, so getBundleExtras can fill fields that
        // getLayoutId and initViews rely on.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            getBundleExtras(extras);
        }
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            mBinding = bindContentView(layoutId);
        } else {
            // With no layout id, the binding type comes from the subclass's type argument; the
            // subclass itself is passed so the lookup starts there.
            mBinding = BindingInflater.inflate(getClass(), BaseCompatActivity.class, getLayoutInflater(), null);
            // When no binding type is found, no content view is set here at all.
            if (mBinding != null) {
                setContentView(mBinding.getRoot());
            }
        }
        // EventBus throws when the same object registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initSpecialView runs before initViews, so an intermediate base class can prepare shared
        // views that the concrete screen then uses.
        initSpecialView(savedInstanceState);
        initViews(savedInstanceState);
    }

    @SuppressWarnings("unchecked")
    private DB bindContentView(int layoutId) {
        try {
            // A null result falls through to return null without setting the content view again;
            // only an exception leads to the plain setContentView fallback.
            DB binding = (DB) DataBindingUtil.setContentView(this, layoutId);
            if (binding != null) {
                return binding;
            }
        } catch (RuntimeException e) {
            // 不是数据绑定布局
            setContentView(layoutId);
        }
        return null;
    }

    /**
     * 页面布局；0 时按类型参数 DB 的 inflate 方法生成 mBinding
     */
    protected int getLayoutId() {
        return 0;
    }

    /**
     * Called last in onCreate, after extras, layout, binding and EventBus registration are done.
     */
    protected abstract void initViews(Bundle savedInstanceState);

    /**
     * Intent 带参数时，在设置布局前调用
     */
    protected void getBundleExtras(Bundle extras) {
    }

    /**
     * 在 initViews 前调用，给中间基类初始化公共控件
     */
    public void initSpecialView(Bundle savedInstanceState) {
    }

    /**
     * Called before super.onCreate; paired with overridePendingTransitionOut, which runs right
     * after finish.
     */
    public void overridePendingTransitionIn() {
    }

    public void overridePendingTransitionOut() {
    }

    /**
     * 网络错误的统一处理，返回 true 表示已处理，调用方不再回调 onError
     */
    public boolean doNetError(int errorCode, String errorMsg) {
        return false;
    }

    /**
     * 返回 true 时，返回键交给 onKeyDown 的子类处理
     */
    public boolean isSuperOnKeyDown() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // Routes the back key through one overridable method, so subclasses change back handling
        // in one place.
        onBackPressedSupport();
    }

    /**
     * 返回键，默认按系统处理（关闭页面）
     */
    public void onBackPressedSupport() {
        super.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish, the point at which an exit transition applies to this closing
        // screen.
        overridePendingTransitionOut();
    }

    @Override
    protected void onDestroy() {
        // Signals first, so streams bound with bindToLifecycle stop before handlers are cleared
        // and dialogs closed.
        mDestroySubject.onNext(true);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // A null token removes every pending runnable and message, including queued toast posts.
        mHandler.removeCallbacksAndMessages(null);
        // Closes any shown dialog before the window goes away, so none is left showing on a
        // destroyed screen.
        hideDialog();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void defaultEvent(DefaultEvent event) {
    }

    public void postEvent(Object event) {
        // Goes to every registered subscriber of the event's type, this screen included if it
        // subscribes to that type.
        EventBus.getDefault().post(event);
    }

    /**
     * 页面销毁时结束订阅（不再回调）
     */
    public <T> ObservableTransformer<T, T> bindToLifecycle() {
        // BehaviorSubject replays its latest value, so a stream composed after onDestroy already
        // sees true and ends at once.
        return upstream -> upstream.takeUntil(mDestroySubject);
    }

    public void post(Runnable runnable) {
        mHandler.post(runnable);
    }

    public void postDelayed(Runnable runnable, long delayMillis) {
        mHandler.postDelayed(runnable, delayMillis);
    }

    // ---------- 网络结果 ----------

    /**
     * 在 IO 线程取出 data：err 为 0（或缺省 -1 且无 msg）时发出 data（为 null 时直接完成），否则抛出 SqErrExtException
     */
    public <T> ObservableTransformer<BaseRsp<T>, T> transformerOnIo() {
        // Delegates to RxTransformers.dataOnIo, shared with BaseCompatFragment so both unwrap
        // replies the same way.
        return RxTransformers.dataOnIo();
    }

    /**
     * 切到主线程，页面销毁后不再回调
     */
    public <T> ObservableTransformer<T, T> transformerIoToMain() {
        // takeUntil sits after observeOn, so items still queued for the main thread are dropped
        // once onDestroy signals.
        return upstream -> upstream.observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle());
    }

    public <T> ObservableTransformer<BaseRsp<T>, T> transformerOnMain() {
        // Unwrapping and its error run before the thread switch, so subscribers receive the data
        // or the error on the main thread.
        return upstream -> upstream.compose(this.<T>transformerOnIo()).compose(this.<T>transformerIoToMain());
    }

    /**
     * 只检查 err（为 0 才通过），发出整个应答，在主线程回调
     */
    public <T extends BaseRsp> ObservableTransformer<T, T> transformerCodeOnMain() {
        // Uses the raw BaseRsp bound, so the whole reply, paging fields included, reaches the
        // subscriber.
        return upstream -> upstream.compose(RxNetUtil.<T>handleCodeOnIO()).compose(this.<T>transformerIoToMain());
    }

    // ---------- 跳转 ----------

    public void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    public void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        // A null bundle means the started screen gets no extras and its getBundleExtras is not
        // called.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void readyGoThenKill(Class<?> clazz) {
        readyGoThenKill(clazz, null);
    }

    public void readyGoThenKill(Class<?> clazz, Bundle bundle) {
        // The new screen is started before this one finishes; finish also runs
        // overridePendingTransitionOut.
        readyGo(clazz, bundle);
        finish();
    }

    public void readyGoForResult(Class<?> clazz, int requestCode) {
        readyGoForResult(clazz, requestCode, null);
    }

    public void readyGoForResult(Class<?> clazz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The result comes back to this activity's onActivityResult with requestCode.
        startActivityForResult(intent, requestCode);
    }

    // ---------- 吐司 ----------

    public void showToast(String msg) {
        showToast(msg, Toast.LENGTH_SHORT);
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }

    public void showLongToast(String msg) {
        showToast(msg, Toast.LENGTH_LONG);
    }

    /**
     * 可在任意线程调用；空消息不显示；复用一个 Toast
     */
    private void showToast(final String msg, final int duration) {
        // Null or empty text returns before anything is posted.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // Posted so the Toast is built and shown on the main thread, even when called from a
        // worker thread.
        mHandler.post(() -> {
            if (mToast != null) {
                // Cancelling the previous toast makes a rapid series replace each other instead of
                // queuing up.
                mToast.cancel();
            }
            // The application context keeps the toast from holding this Activity.
            mToast = Toast.makeText(getApplicationContext(), msg, duration);
            mToast.show();
        });
    }

    // ---------- 对话框 ----------

    public boolean isDialogShowing() {
        // True if any of the three dialog fields holds a showing dialog.
        return (mMaterialDialog != null && mMaterialDialog.isShowing()) || (mBaseDialog != null && mBaseDialog.isShowing())
                || (mCustomDialog != null && mCustomDialog.isShowing());
    }

    /**
     * 关闭加载/消息对话框和按钮对话框
     */
    public void hideDialog() {
        // Each dialog is checked for null and isShowing before dismissal; the fields themselves
        // are not cleared.
        if (mMaterialDialog != null && mMaterialDialog.isShowing()) {
            mMaterialDialog.dismiss();
        }
        if (mBaseDialog != null && mBaseDialog.isShowing()) {
            mBaseDialog.dismiss();
        }
        if (mCustomDialog != null && mCustomDialog.isShowing()) {
            mCustomDialog.dismiss();
        }
    }

    /**
     * 只有内容的消息框，点外面可关闭
     */
    public void showOnlyContent(CharSequence content) {
        hideDialog();
        // Builds and shows in one step and keeps the dialog in mBaseDialog, so hideDialog can
        // close it.
        mBaseDialog = new AlertDialog.Builder(this).setMessage(content).setCancelable(true).show();
    }

    public void showLoadingDialog() {
        // The default content text; no title is shown.
        showNoTitleLoadingDialog("加载中...");
    }

    public void showLoadingDialog(CharSequence title, CharSequence content) {
        showNoTitleLoadingDialog(content);
    }

    /**
     * 不可取消的加载框
     */
    public void showNoTitleLoadingDialog(CharSequence content) {
        hideDialog();
        // Replaces mBaseDialog, so hideDialog and onDestroy close this loading dialog too.
        mBaseDialog = LoadingDialog.newInstance(this, content, false);
    }

    public void showOnlyConfirmCallback(CharSequence content, CustomButtonCallback callback) {
        // An empty title and a fixed "确定" positive text are passed on.
        showOnlyConfirmCallback("", content, "确定", callback);
    }

    public void showOnlyConfirmCallback(CharSequence content, CharSequence positiveText, CustomButtonCallback callback) {
        showOnlyConfirmCallback("", content, positiveText, callback);
    }

    public void showOnlyConfirmCallback(CharSequence title, CharSequence content, CharSequence positiveText, CustomButtonCallback callback) {
        hideDialog();
        // Only one button is built, so the callback is tied to the positive action alone.
        mCustomDialog = new CustomDialog.Builder(this).title(title).content(content).onlyPositiveText(positiveText).onPositive(callback).build();
        mCustomDialog.show();
    }

    public void showOnlyConfirmCallback(CharSequence title, CharSequence content, CharSequence positiveText, int positiveColorRes, CustomButtonCallback callback) {
        hideDialog();
        mCustomDialog = new CustomDialog.Builder(this).title(title).content(content).onlyPositiveText(positiveText)
                .positiveColor(getResources().getColor(positiveColorRes)).onPositive(callback).build();
        mCustomDialog.show();
    }

    /**
     * 无标题的两个按钮对话框，两个按钮都回调 callback（按 CustomDialogAction 区分）
     */
    public void showNoTitleCallback(CharSequence content, CharSequence positiveText, CharSequence negativeText, CustomButtonCallback callback) {
        // Same as showBaseDialog with an empty title.
        showBaseDialog("", content, positiveText, negativeText, callback);
    }

    public void showWarningDialog(CharSequence content, CharSequence positiveText, CharSequence negativeText, CustomButtonCallback callback) {
        showBaseDialog("", content, positiveText, negativeText, callback);
    }

    public void showWarningDialog(CharSequence title, CharSequence content, CharSequence positiveText, CharSequence negativeText, CustomButtonCallback callback) {
        showBaseDialog(title, content, positiveText, negativeText, callback);
    }

    /**
     * 确定/取消两个按钮
     */
    public void showBaseDialog(CharSequence content, CustomButtonCallback callback) {
        // Fixed "确定" and "取消" texts and an empty title.
        showBaseDialog("", content, "确定", "取消", callback);
    }

    public void showBaseDialog(CharSequence content, CharSequence positiveText, CharSequence negativeText, CustomButtonCallback callback) {
        showBaseDialog("", content, positiveText, negativeText, callback);
    }

    public void showBaseDialog(CharSequence title, CharSequence content, CharSequence positiveText, CharSequence negativeText, CustomButtonCallback callback) {
        hideDialog();
        mCustomDialog = new CustomDialog.Builder(this).title(title).content(content).positiveText(positiveText).negativeText(negativeText)
                .onPositive(callback).onNegative(callback).build();
        mCustomDialog.show();
    }

    public void showBaseDialog(CharSequence content, CharSequence positiveText, CharSequence negativeText, int positiveColorRes, int negativeColorRes, CustomButtonCallback callback) {
        showBaseDialog("", content, positiveText, negativeText, positiveColorRes, negativeColorRes, callback);
    }

    public void showBaseDialog(CharSequence title, CharSequence content, CharSequence positiveText, CharSequence negativeText, int positiveColorRes, int negativeColorRes, CustomButtonCallback callback) {
        hideDialog();
        mCustomDialog = new CustomDialog.Builder(this).title(title).content(content).positiveText(positiveText).negativeText(negativeText)
                .positiveColor(getResources().getColor(positiveColorRes)).negativeColor(getResources().getColor(negativeColorRes))
                .onPositive(callback).onNegative(callback).build();
        mCustomDialog.show();
    }

    // ---------- 键盘 ----------

    public void hideSoftInputView() {
        View focus = getCurrentFocus();
        // With no focused view there is no window token to use, so nothing is done.
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard open if it was opened with SHOW_FORCED.
            imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
