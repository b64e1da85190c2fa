/*
 * Fragment counterpart of BaseCompatActivity with the same binding, EventBus and Rx lifecycle
 * rules, spread over the fragment lifecycle: arguments and EventBus in onCreate, binding in
 * onCreateView, view setup in onViewCreated, and teardown in onDestroy. onResume and onPause drive
 * the visibility hooks. Toast, dialog and navigation helpers forward to the host activity and do
 * nothing when the host is not a BaseCompatActivity.
 */
package com.sq580.lib.frame.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.sq580.lib.frame.event.DefaultEvent;
import com.sq580.lib.frame.net.base.BaseRsp;
import com.sq580.lib.frame.net.util.RxNetUtil;
import com.sq580.lib.frame.wigets.customdialog.CustomButtonCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.UUID;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * 所有 Fragment 的基类。getLayoutId 不为 0 时加载该布局（数据绑定布局得到 mBinding）；
 * 为 0 时按类型参数 DB 的 inflate 方法生成 mBinding。创建视图后调用 initSpecialView、initViews。
 */
public abstract class BaseCompatFragment<DB extends ViewBinding> extends Fragment {

    /**
     * Separate from the host activity's mUUID, so the fragment's requests can be tagged and
     * cancelled on their own.
     */
    public UUID mUUID = UUID.randomUUID();
    public DB mBinding;
    /**
     * 所在的页面
     */
    public BaseCompatActivity mContext;

    public Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * True until the first onResume, which decides between onFirstUserVisible and onUserVisible.
     */
    private boolean isFirstVisible = true;
    private final BehaviorSubject<Boolean> mDestroySubject = BehaviorSubject.create();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // mContext stays null when the host is not a BaseCompatActivity, which turns the
        // forwarding helpers into no-ops.
        if (context instanceof BaseCompatActivity) {
            mContext = (BaseCompatActivity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Arguments are read in onCreate, before any view exists, so the fields they set are
            // ready for onCreateView.
            getBundleExtras(getArguments());
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            // Guarded like the activity, since registering twice makes EventBus throw.
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            View view = inflater.inflate(layoutId, container, false);
            // A plain layout gives a null binding, but the view is still returned and used.
            mBinding = bind(view);
            return view;
        }
        mBinding = BindingInflater.inflate(getClass(), BaseCompatFragment.class, inflater, container);
        // A null view means the fragment has no UI; onViewCreated is then not called.
        return mBinding == null ? null : mBinding.getRoot();
    }

    @SuppressWarnings("unchecked")
    private DB bind(View view) {
        try {
            // Catches the RuntimeException thrown for a layout that is not a data-binding layout
            // and returns null instead.
            return (DB) DataBindingUtil.bind(view);
        } catch (RuntimeException e) {
            // 不是数据绑定布局
            return null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Same order as the activity: shared setup first, then the concrete fragment's views.
        initSpecialView(view);
        initViews(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume calls onFirstUserVisible; each later one, for example after returning
        // from another screen, calls onUserVisible.
        if (isFirstVisible) {
            isFirstVisible = false;
            onFirstUserVisible();
        } else {
            onUserVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Called on every pause, including the one before the fragment is destroyed.
        onUserInvisible();
    }

    @Override
    public void onDestroy() {
        // Fires on fragment destruction, not view destruction, so bound streams keep delivering
        // while the fragment is on the back stack without a view.
        mDestroySubject.onNext(true);
        mHandler.removeCallbacksAndMessages(null);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * 布局；0 时按类型参数 DB 的 inflate 方法生成 mBinding
     */
    protected int getLayoutId() {
        return 0;
    }

    protected abstract void initViews(View rootView);

    protected void getBundleExtras(Bundle extras) {
    }

    public void initSpecialView(View rootView) {
    }

    /**
     * 第一次可见
     */
    public void onFirstUserVisible() {
    }

    /**
     * 再次可见
     */
    public void onUserVisible() {
    }

    public void onUserInvisible() {
    }

    /**
     * 网络错误的统一处理，返回 true 表示已处理
     */
    public boolean doNetError(int errorCode, String errorMsg) {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void defaultEvent(DefaultEvent event) {
    }

    public void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }

    public <T> ObservableTransformer<T, T> bindToLifecycle() {
        return upstream -> upstream.takeUntil(mDestroySubject);
    }

    public <T> ObservableTransformer<BaseRsp<T>, T> transformerOnIo() {
        return RxTransformers.dataOnIo();
    }

    public <T> ObservableTransformer<T, T> transformerIoToMain() {
        // As in the activity, items still queued for the main thread are dropped once the destroy
        // signal fires.
        return upstream -> upstream.observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle());
    }

    public <T> ObservableTransformer<BaseRsp<T>, T> transformerOnMain() {
        return upstream -> upstream.compose(this.<T>transformerOnIo()).compose(this.<T>transformerIoToMain());
    }

    public <T extends BaseRsp> ObservableTransformer<T, T> transformerCodeOnMain() {
        return upstream -> upstream.compose(RxNetUtil.<T>handleCodeOnIO()).compose(this.<T>transformerIoToMain());
    }

    /**
     * 在本 Fragment 的视图中查找，视图未创建时返回 null
     */
    public <T extends View> T findViewById(int id) {
        // getView is null before onCreateView and after the view is destroyed, and then null is
        // returned.
        return getView() == null ? null : getView().findViewById(id);
    }

    public FragmentManager getSupportFragmentManager() {
        // Despite the name this returns the child manager, so fragments added through it are
        // nested inside this fragment.
        return getChildFragmentManager();
    }

    public void showWarningDialog(CharSequence content, CharSequence positiveText, CharSequence negativeText, CustomButtonCallback callback) {
        // Does nothing when the fragment is not hosted by a BaseCompatActivity.
        if (mContext != null) {
            mContext.showWarningDialog(content, positiveText, negativeText, callback);
        }
    }

    public void showToast(String msg) {
        if (mContext != null) {
            mContext.showToast(msg);
        }
    }

    public void showToast(int resId) {
        if (mContext != null) {
            mContext.showToast(resId);
        }
    }

    public void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    public void readyGo(Class<?> clazz, Bundle bundle) {
        if (mContext != null) {
            mContext.readyGo(clazz, bundle);
        }
    }

    public void readyGoForResult(Class<?> clazz, int requestCode, Bundle bundle) {
        // Started from the fragment, so the result is delivered to this fragment's
        // onActivityResult rather than only the host's.
        android.content.Intent intent = new android.content.Intent(getActivity(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }
}
